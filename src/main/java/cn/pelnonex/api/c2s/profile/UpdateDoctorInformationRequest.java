/*
 * Holds the fields for a POST to /profile/updateDoctorInformation: a title, content, a type id, an
 * id for the item being updated, a visibility setting and a flag. Each is bound both from a query
 * parameter and from a JSON key of the same name. The values are only stored and read back;
 * nothing here checks or converts them, so every id and type arrives as the client's string.
 * toString lists the fields in declaration order and then appends the inherited CommonRequest
 * text.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/profile/updateDoctorInformation")
@AnnotationWrapper(POST.class)
public class UpdateDoctorInformationRequest extends CommonRequest {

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

	@JSONField(name = "content")
	public String getContent() {
		return _content;
	}

	@JSONField(name = "content")
	public void setContent(String content) {
		this._content = content;
	}

	/**
	 * hasTop is a primitive boolean, so an absent query parameter or JSON key leaves it false
	 * rather than null, and that case can't be told apart from an explicit false.
	 */
	@JSONField(name = "hasTop")
	public boolean isHasTop() {
		return _hasTop;
	}

	@JSONField(name = "hasTop")
	public void setHasTop(boolean hasTop) {
		this._hasTop = hasTop;
	}

	@JSONField(name = "canSeeType")
	public String getCanSeeType() {
		return _canSeeType;
	}

	@JSONField(name = "canSeeType")
	public void setCanSeeType(String canSeeType) {
		this._canSeeType = canSeeType;
	}
	
	@JSONField(name = "informationId")
	public String getInformationId() {
		return _informationId;
	}

	@JSONField(name = "informationId")
	public void setInformationId(String informationId) {
		this._informationId = informationId;
	}
    

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateDoctorInformationRequest [_title=");
		builder.append(_title);
		builder.append(", _informationTypeId=");
		builder.append(_informationTypeId);
		builder.append(", _content=");
		builder.append(_content);
		builder.append(", _hasTop=");
		builder.append(_hasTop);
		builder.append(", _canSeeType=");
		builder.append(_canSeeType);
		builder.append(", _informationId=");
		builder.append(_informationId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * The fixed serialVersionUID keeps Java serialization of this class stable when members are
	 * added or reordered.
	 */
	private static final long serialVersionUID = 8951265400133377917L;
	
	@QueryParam("title")
	private String _title;
	
	@QueryParam("informationTypeId")
	private String _informationTypeId;
	
	@QueryParam("content")
	private String _content;
	
	@QueryParam("hasTop")
	private boolean _hasTop;
	
	@QueryParam("canSeeType")
	private String _canSeeType;
	
	@QueryParam("informationId")
	private String _informationId;

}
