/*
 * Describes a POST call to /yjy/submitResource that carries ten String values about a resource, a
 * person, a city, a disease and a contact. Each value is held in one field. JAX-RS can fill that
 * field from the query parameter of the same name, and fastjson maps it under the same JSON key
 * through the annotated getter and setter. Nothing here checks or converts any value, so an
 * omitted one stays null.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/submitResource")
@AnnotationWrapper(POST.class)
public class SubmitResourceRequest extends CommonRequest{

	private static final long serialVersionUID = 8088720664371740856L;

	@JSONField(name="resourceId")
	public String getResourceId() {
		return _resourceId;
	}

	@JSONField(name="resourceId")
	public void setResourceId(String resourceId) {
		this._resourceId = resourceId;
	}

	@JSONField(name="userName")
	public String getUserName() {
		return _userName;
	}

	@JSONField(name="userName")
	public void setUserName(String userName) {
		this._userName = userName;
	}

	@JSONField(name="sex")
	public String getSex() {
		return _sex;
	}

	@JSONField(name="sex")
	public void setSex(String sex) {
		this._sex = sex;
	}

	/**
	 * Age is kept as text, not a number. "42" and "forty-two" are both stored unchanged, and no
	 * range is enforced.
	 */
	@JSONField(name="age")
	public String getAge() {
		return _age;
	}

	@JSONField(name="age")
	public void setAge(String age) {
		this._age = age;
	}

	@JSONField(name="cityName")
	public String getCityName() {
		return _cityName;
	}

	@JSONField(name="cityName")	
	public void setCityName(String cityName) {
		this._cityName = cityName;
	}

	@JSONField(name="diseaseName")
	public String getDiseaseName() {
		return _diseaseName;
	}

	@JSONField(name="diseaseName")
	public void setDiseaseName(String diseaseName) {
		this._diseaseName = diseaseName;
	}

	@JSONField(name="contactName")
	public String getContactName() {
		return _contactName;
	}

	@JSONField(name="contactName")
	public void setContactName(String contactName) {
		this._contactName = contactName;
	}

	/**
	 * Stored exactly as given, with no format check on the mobile value in this class.
	 */
	@JSONField(name="contactMobile")
	public String getContactMobile() {
		return _contactMobile;
	}

	@JSONField(name="contactMobile")	
	public void setContactMobile(String contactMobile) {
		this._contactMobile = contactMobile;
	}

	@JSONField(name="explain")
	public String getExplain() {
		return _explain;
	}

	@JSONField(name="explain")
	public void setExplain(String explain) {
		this._explain = explain;
	}

	@JSONField(name="conditionDescription")
	public String getConditionDescription() {
		return _conditionDescription;
	}

	@JSONField(name="conditionDescription")
	public void setConditionDescription(String conditionDescription) {
		this._conditionDescription = conditionDescription;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Appends all ten values in declaration order and then the parent's toString. The whole
		// request, contact details included, therefore appears in one line of text.
		StringBuilder builder = new StringBuilder();
		builder.append("SubmitResourceRequest [resourceId=");
		builder.append(_resourceId);
		builder.append(", userName=");
		builder.append(_userName);
		builder.append(", sex=");
		builder.append(_sex);
		builder.append(", age=");
		builder.append(_age);
		builder.append(", cityName=");
		builder.append(_cityName);
		builder.append(", diseaseName=");
		builder.append(_diseaseName);
		builder.append(", contactName=");
		builder.append(_contactName);
		builder.append(", contactMobile=");
		builder.append(_contactMobile);
		builder.append(", explain=");
		builder.append(_explain);
		builder.append(", conditionDescription=");
		builder.append(_conditionDescription);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Each field below carries a QueryParam whose name matches its JSON key. A query-string value
	 * and a JSON value for the same name therefore land in the same field.
	 */
	@QueryParam("resourceId")
	private String _resourceId;
	
	@QueryParam("userName")
	private String _userName;
	
	@QueryParam("sex")
	private String _sex;
	
	@QueryParam("age")	
	private String _age;
	
	@QueryParam("cityName")
	private String _cityName;
	
	@QueryParam("diseaseName")
	private String _diseaseName;
	
	@QueryParam("contactName")
	private String _contactName;
	
	@QueryParam("contactMobile")
	private String _contactMobile;
	
	@QueryParam("explain")
	private String _explain;
	
	@QueryParam("conditionDescription")
	private String _conditionDescription;
}
