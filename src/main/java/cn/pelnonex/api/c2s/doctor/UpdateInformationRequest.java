/*
 * Describes the POST to /yjy_doctor/updateInformation, which edits one information item: its id,
 * title, type id, body text, a pin-to-top flag and a visibility flag. Each value is bound both as
 * a JAX-RS query parameter and, through the accessors, as a JSON key of the same name. toString
 * prints the underscored field names and ends with the CommonRequest part.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/updateInformation")
@AnnotationWrapper(POST.class)
public class UpdateInformationRequest extends CommonRequest {

	private static final long serialVersionUID = 8416166494928376829L;
	// 资讯id
	@QueryParam("informationId")
	private String _informationId;
	// 标题
	@QueryParam("title")
	private String _title;
	// 资讯类型Id
	@QueryParam("informationTypeId")
	private String _informationTypeId;
	// 内容
	@QueryParam("comment")
	private String _comment;
	// 置顶标志
	@QueryParam("hasTop")
	private boolean _hasTop;
	// 可见标志
	@QueryParam("canSeeFlg")
	private String _canSeeFlg;

	@JSONField(name = "informationId")
	public String getInformationId() {
		return _informationId;
	}

	@JSONField(name = "informationId")
	public void setInformationId(String informationId) {
		this._informationId = informationId;
	}

	@JSONField(name = "title")
	public String getTitle() {
		return _title;
	}

	@JSONField(name = "title")
	public void setTitle(String title) {
		this._title = title;
	}

	@JSONField(name = "informationTypeId")
	public String getInformationTypeId() {
		return _informationTypeId;
	}

	@JSONField(name = "informationTypeId")
	public void setInformationTypeId(String informationTypeId) {
		this._informationTypeId = informationTypeId;
	}

	/**
	 * The body text travels under the name comment, so that is the parameter and key a client must
	 * send for it.
	 */
	@JSONField(name = "comment")
	public String getComment() {
		return _comment;
	}

	@JSONField(name = "comment")
	public void setComment(String comment) {
		this._comment = comment;
	}

	/**
	 * hasTop is a primitive boolean, so an absent hasTop leaves it false. canSeeFlg is a String
	 * and stays null when absent, so the two flags default differently.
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

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateInformationRequest [_informationId=")
				.append(_informationId).append(", _title=").append(_title)
				.append(", _informationTypeId=").append(_informationTypeId)
				.append(", _comment=").append(_comment).append(", _hasTop=")
				.append(_hasTop).append(", _canSeeFlg=").append(_canSeeFlg)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
