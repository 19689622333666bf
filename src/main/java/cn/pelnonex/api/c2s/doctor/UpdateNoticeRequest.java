/*
 * Describes the POST to /yjy_doctor/updateNotice, the notice counterpart of
 * UpdateInformationRequest: a notice id, title, notice type id, body text, pin-to-top flag and
 * visibility flag. Each is bound as a query parameter and, through the annotated accessors, as a
 * JSON key of the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/updateNotice")
@AnnotationWrapper(POST.class)
public class UpdateNoticeRequest extends CommonRequest {

	/**
	 * This value equals the one in UpdateInformationRequest, but since it is compared only within
	 * one class, the two do not affect each other.
	 */
	private static final long serialVersionUID = 8416166494928376829L;
	// 通知id
	@QueryParam("noticeId")
	private String _noticeId;
	// 标题
	@QueryParam("title")
	private String _title;
	// 通知类型Id
	@QueryParam("noticeTypeId")
	private String _noticeTypeId;
	// 内容
	@QueryParam("comment")
	private String _comment;
	// 置顶标志
	@QueryParam("hasTop")
	private boolean _hasTop;
	// 可见标志
	@QueryParam("canSeeFlg")
	private String _canSeeFlg;

	@JSONField(name = "title")
	public String getTitle() {
		return _title;
	}

	@JSONField(name = "title")
	public void setTitle(String title) {
		this._title = title;
	}

	@JSONField(name = "noticeTypeId")
	public String getNoticeTypeId() {
		return _noticeTypeId;
	}

	@JSONField(name = "noticeTypeId")
	public void setNoticeTypeId(String noticeTypeId) {
		this._noticeTypeId = noticeTypeId;
	}

	@JSONField(name = "comment")
	public String getComment() {
		return _comment;
	}

	@JSONField(name = "comment")
	public void setComment(String comment) {
		this._comment = comment;
	}

	/**
	 * hasTop defaults to false when absent because it is a primitive boolean, while the other five
	 * values are Strings and stay null instead.
	 */
	@JSONField(name = "hasTop")
	public boolean isHasTop() {
		return _hasTop;
	}

	@JSONField(name = "hasTop")
	public void setHasTop(boolean hasTop) {
		this._hasTop = hasTop;
	}

	@JSONField(name = "canSeeFlg")
	public String getCanSeeFlg() {
		return _canSeeFlg;
	}

	@JSONField(name = "canSeeFlg")
	public void setCanSeeFlg(String canSeeFlg) {
		this._canSeeFlg = canSeeFlg;
	}

	@JSONField(name = "noticeId")
	public String getNoticeId() {
		return _noticeId;
	}

	@JSONField(name = "noticeId")
	public void setNoticeId(String noticeId) {
		this._noticeId = noticeId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// noticeId is printed first even though its accessors are declared last, and the printed
		// labels use the underscored field names.
		builder.append("UpdateNoticeRequest [_noticeId=").append(_noticeId)
				.append(", _title=").append(_title).append(", _noticeTypeId=")
				.append(_noticeTypeId).append(", _comment=").append(_comment)
				.append(", _hasTop=").append(_hasTop).append(", _canSeeFlg=")
				.append(_canSeeFlg).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
