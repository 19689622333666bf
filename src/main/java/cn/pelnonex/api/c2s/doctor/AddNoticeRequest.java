/*
 * Mirrors AddInformationRequest for the /yjy_doctor/addNotice POST path, with noticeTypeId in
 * place of informationTypeId. Each field's @QueryParam name equals its @JSONField key, and the
 * CommonRequest text closes toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/addNotice")
@AnnotationWrapper(POST.class)
public class AddNoticeRequest extends CommonRequest{

	/**
	 * Serialization checks this number per class, so sharing it with AddInformationRequest and
	 * AddQuestionnaireRequest has no effect; changing it stops earlier serialized instances of
	 * this class from being read.
	 */
	private static final long serialVersionUID = 8416166494928376829L;
	@QueryParam("title")private String _title;
	@QueryParam("noticeTypeId")private String _noticeTypeId;
	@QueryParam("comment")private String _comment;
	/**
	 * Primitive, so false when never set.
	 */
	@QueryParam("hasTop")private boolean _hasTop;
	/**
	 * A free-form string flag; no value is checked or converted here.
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
	
	@JSONField(name="noticeTypeId")
	public String getNoticeTypeId() {
		return _noticeTypeId;
	}
	
	@JSONField(name="noticeTypeId")
	public void setNoticeTypeId(String noticeTypeId) {
		this._noticeTypeId = noticeTypeId;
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
		builder.append("AddNoticeRequest [_title=").append(_title)
				.append(", _noticeTypeId=").append(_noticeTypeId)
				.append(", _comment=").append(_comment)
				.append(", _hasTop=").append(_hasTop)
				.append(", _canSeeFlg=").append(_canSeeFlg)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
