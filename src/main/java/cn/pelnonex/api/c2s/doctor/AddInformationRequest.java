/*
 * Carries the values for the /yjy_doctor/addInformation POST call on top of CommonRequest. Each
 * private field takes its query-parameter name from @QueryParam and its JSON key from the
 * @JSONField on its accessor pair, and the two names match for every field here. toString lists
 * the fields and then the parent's text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/addInformation")
@AnnotationWrapper(POST.class)
public class AddInformationRequest extends CommonRequest{

	private static final long serialVersionUID = 8416166494928376829L;
	@QueryParam("title")private String _title;
	@QueryParam("informationTypeId")private String _informationTypeId;
	@QueryParam("comment")private String _comment;
	/**
	 * Primitive boolean, so it is false unless set.
	 */
	@QueryParam("hasTop")private boolean _hasTop;
	/**
	 * Kept as a string, not a boolean, so any value passes through unchanged; nothing here checks
	 * its contents.
	 */
	@QueryParam("canSeeFlg")private String _canSeeFlg;
	
	@JSONField(name="title")
	public String getTitle() {
		return _title;
	}
	
	@JSONField(name="title")
	public void setTitle(String title) {
		this._title = title;
	}
	
	@JSONField(name="informationTypeId")
	public String getInformationTypeId() {
		return _informationTypeId;
	}
	
	@JSONField(name="informationTypeId")
	public void setInformationTypeId(String informationTypeId) {
		this._informationTypeId = informationTypeId;
	}
	
	@JSONField(name="comment")
	public String getComment() {
		return _comment;
	}
	
	@JSONField(name="comment")
	public void setComment(String comment) {
		this._comment = comment;
	}
	
	@JSONField(name="hasTop")
	public boolean isHasTop() {
		return _hasTop;
	}
	
	@JSONField(name="hasTop")
	public void setHasTop(boolean hasTop) {
		this._hasTop = hasTop;
	}
	
	@JSONField(name="canSeeFlg")
	public String getCanSeeFlg() {
		return _canSeeFlg;
	}
	
	@JSONField(name="canSeeFlg")
	public void setCanSeeFlg(String canSeeFlg) {
		this._canSeeFlg = canSeeFlg;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddInformationRequest [_title=").append(_title)
				.append(", _informationTypeId=").append(_informationTypeId)
				.append(", _comment=").append(_comment)
				.append(", _hasTop=").append(_hasTop)
				.append(", _canSeeFlg=").append(_canSeeFlg)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
