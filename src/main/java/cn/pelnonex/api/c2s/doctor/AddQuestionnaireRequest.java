/*
 * Describes the /yjy_doctor/addQuestionnaire POST call: a title and comment, an array of
 * OptionVoteBean options, a multiselect flag, and a start and end date, on top of CommonRequest.
 * Query-parameter names come from the field annotations and JSON keys from the accessor
 * annotations; for the options the two names differ.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.OptionVoteBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/addQuestionnaire")
@AnnotationWrapper(POST.class)
public class AddQuestionnaireRequest extends CommonRequest {

	private static final long serialVersionUID = 8416166494928376829L;
	@QueryParam("title")	
	private String _title;
	@QueryParam("comment")	
	private String _comment;
	/**
	 * The query name is voteOption while the JSON key is voteOptions, so the two names must be
	 * renamed separately.
	 */
	@QueryParam("voteOption")	
	private OptionVoteBean[] _voteOptions;
	/**
	 * Primitive, so false unless set. Its accessors are isMultiselect and setMultiselect, and the
	 * JSON key keeps the "is" prefix as isMultiselect.
	 */
	@QueryParam("isMultiselect")	
	private boolean _isMultiselect;
	/**
	 * Both dates stay as the strings received; nothing here parses them or compares the start with
	 * the end.
	 */
	@QueryParam("startDate")	
	private String _startDate;
	@QueryParam("endDate")	
	private String _endDate;

	@JSONField(name = "title")
	public String getTitle() {
		return this._title;
	}

	@JSONField(name = "title")
	public void setTitle(final String title) {
		this._title = title;
	}

	@JSONField(name = "comment")
	public String getComment() {
		return this._comment;
	}

	@JSONField(name = "comment")
	public void setComment(final String comment) {
		this._comment = comment;
	}

	@JSONField(name = "voteOptions")
	public OptionVoteBean[] getVoteOptions() {
		return this._voteOptions;
	}

	@JSONField(name = "voteOptions")
	public void setVoteOptions(final OptionVoteBean[] voteOptions) {
		this._voteOptions = voteOptions;
	}

	@JSONField(name = "isMultiselect")
	public boolean isMultiselect() {
		return this._isMultiselect;
	}

	@JSONField(name = "isMultiselect")
	public void setMultiselect(final boolean isMultiselect) {
		this._isMultiselect = isMultiselect;
	}

	@JSONField(name = "startDate")
	public String getStartDate() {
		return this._startDate;
	}

	@JSONField(name = "startDate")
	public void setStartDate(final String startDate) {
		this._startDate = startDate;
	}

	@JSONField(name = "endDate")
	public String getEndDate() {
		return this._endDate;
	}

	@JSONField(name = "endDate")
	public void setEndDate(final String endDate) {
		this._endDate = endDate;
	}

	/**
	 * The options array is appended as an object, so the text shows its type and identity hash
	 * rather than its elements.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddQuestionnaireRequest [_title=").append(_title)
				.append(", _comment=").append(_comment)
				.append(", _voteOptions=").append(_voteOptions)
				.append(", _isMultiselect=").append(_isMultiselect)
				.append(", _startDate=").append(_startDate)
				.append(", _endDate=").append(_endDate)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
