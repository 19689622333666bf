/*
 * Carries the body of a POST to /yjy_doctor/updateQuestionnaire. It holds the questionnaire id,
 * title, comment, an array of vote options, a multiselect flag, and start and end dates kept as
 * plain strings. Fastjson reads and writes the values through the annotated accessors, and each
 * private field also carries a @QueryParam name. toString prints every field, with the options
 * going through Arrays.toString, and then the CommonRequest text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.OptionVoteBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/updateQuestionnaire")
@AnnotationWrapper(POST.class)
public class UpdateQuestionnaireRequest extends CommonRequest {
	private static final long serialVersionUID = 8416166494928376829L;

	@JSONField(name = "questionnaireId")
	public String getQuestionnaireId() {
		return this._questionnaireId;
	}

	@JSONField(name = "questionnaireId")
	public void setQuestionnaireId(final String questionnaireId) {
		this._questionnaireId = questionnaireId;
	}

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

	/**
	 * The setter keeps the array it receives and the getter hands back that same array, so a
	 * change made through either reference shows up in the request.
	 */
	@JSONField(name = "voteOptions")
	public OptionVoteBean[] getVoteOptions() {
		return this._voteOptions;
	}

	@JSONField(name = "voteOptions")
	public void setVoteOptions(final OptionVoteBean[] voteOptions) {
		this._voteOptions = voteOptions;
	}

	/**
	 * Bean naming alone would turn isMultiselect and setMultiselect into the key multiselect; the
	 * explicit annotation keeps the key as isMultiselect.
	 */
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

	@QueryParam(value = "questionnaireId")
	private String _questionnaireId;

	@QueryParam(value = "title")
	private String _title;

	@QueryParam(value = "comment")
	private String _comment;

	/**
	 * The query parameter name is the singular voteOption, while the JSON key is voteOptions.
	 */
	@QueryParam(value = "voteOption")
	private OptionVoteBean[] _voteOptions;

	@QueryParam(value = "isMultiselect")
	private boolean _isMultiselect;

	@QueryParam(value = "startDate")
	private String _startDate;

	@QueryParam(value = "endDate")
	private String _endDate;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Arrays.toString lists each OptionVoteBean through its own toString instead of printing
		// the array identity, and it prints null when no options were set.
		builder.append("UpdateQuestionnaireRequest [_questionnaireId=")
				.append(this._questionnaireId).append(", _title=")
				.append(this._title).append(", _comment=")
				.append(this._comment).append(", _voteOptions=")
				.append(Arrays.toString(this._voteOptions))
				.append(", _isMultiselect=").append(this._isMultiselect)
				.append(", _startDate=").append(this._startDate)
				.append(", _endDate=").append(this._endDate).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
