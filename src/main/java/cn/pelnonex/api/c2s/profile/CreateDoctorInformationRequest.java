/*
 * Carries the fields needed to create an information record in a POST to
 * /profile/createDoctorInformation: a title, a type id, the content, a top flag and a visibility
 * type. Each field is bound from the query parameter of the same name and is read and written
 * under the same JSON key by its accessor pair. CommonRequest supplies the shared request fields.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/createDoctorInformation")
public class CreateDoctorInformationRequest extends CommonRequest {
	private static final long serialVersionUID = -454181448856657963L;
	/**
	 * 信息标题
	 */
	@QueryParam("title")
	private String _title;

	/**
	 * 信息类型id
	 */
	@QueryParam("informationTypeId")
	private String _informationTypeId;
	/**
	 * 信息内容
	 */
	@QueryParam("content")
	private String _content;
	/**
	 * 是否置顶
	 */
	@QueryParam("hasTop")
	private boolean _hasTop;
	/**
	 * 可读情况类型
	 */
	@QueryParam("canSeeType")
	private String _canSeeType;

	

	@JSONField(name = "title")
	public String getTitle() {
		return this._title;
	}

	@JSONField(name = "title")
	public void setTitle(final String title) {
		this._title = title;
	}

	/**
	 * The type id travels as a plain string, and nothing here checks its value.
	 */
	@JSONField(name = "informationTypeId")
	public String getInformationTypeId() {
		return this._informationTypeId;
	}

	@JSONField(name = "informationTypeId")
	public void setInformationTypeId(final String informationTypeId) {
		this._informationTypeId = informationTypeId;
	}

	@JSONField(name = "content")
	public String getContent() {
		return this._content;
	}

	@JSONField(name = "content")
	public void setContent(final String content) {
		this._content = content;
	}

	/**
	 * Because the field is a primitive boolean, an instance that never had hasTop set reports
	 * false rather than null.
	 */
	@JSONField(name = "hasTop")
	public boolean isHasTop() {
		return this._hasTop;
	}

	@JSONField(name = "hasTop")
	public void setHasTop(final boolean hasTop) {
		this._hasTop = hasTop;
	}

	/**
	 * Like the type id, the visibility type is kept as a string with no check on its value here.
	 */
	@JSONField(name = "canSeeType")
	public String getCanSeeType() {
		return this._canSeeType;
	}

	@JSONField(name = "canSeeType")
	public void setCanSeeType(final String canSeeType) {
		this._canSeeType = canSeeType;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order, followed by the superclass text.
		final StringBuilder builder = new StringBuilder();
		builder.append("CreateDoctorInformationRequest [_title=");
		builder.append(this._title);
		builder.append(", _informationTypeId=");
		builder.append(this._informationTypeId);
		builder.append(", _content=");
		builder.append(this._content);
		builder.append(", _hasTop=");
		builder.append(this._hasTop);
		builder.append(", _canSeeType=");
		builder.append(this._canSeeType);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
