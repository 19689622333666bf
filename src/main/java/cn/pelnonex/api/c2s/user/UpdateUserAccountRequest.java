/*
 * Request for the POST endpoint at /yjy/updateUserAccount, carrying profile fields to change and
 * two head-picture flags. Unlike the neighbouring request types, no field has @QueryParam, so
 * every value is filled only through the JSON accessors. Text values such as height, weight and
 * birthDate stay strings and are never parsed here. Missing strings stay null and missing flags
 * stay false.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/updateUserAccount")
@AnnotationWrapper(POST.class)
public class UpdateUserAccountRequest extends CommonRequest {

	/**
	 * The getter name yields the bean property removeHeadPicture. The JSONField name is what keeps
	 * the JSON key as isRemoveHeadPicture.
	 */
	@JSONField(name = "isRemoveHeadPicture")
    public boolean isRemoveHeadPicture() {
        return this._isRemoveHeadPicture;
    }

	/**
	 * The setter is named setRemoveHeadPicture, not setIsRemoveHeadPicture. The annotation ties it
	 * to the same isRemoveHeadPicture key as the getter.
	 */
	@JSONField(name = "isRemoveHeadPicture")
    public void setRemoveHeadPicture(final boolean isRemoveHeadPicture) {
        this._isRemoveHeadPicture = isRemoveHeadPicture;
    }

	@JSONField(name = "firstName")
    public String getFirstName() {
        return this._firstName;
    }

	@JSONField(name = "firstName")
    public void setFirstName(final String firstName) {
        this._firstName = firstName;
    }

	@JSONField(name = "lastName")
    public String getLastName() {
        return this._lastName;
    }

	@JSONField(name = "lastName")
    public void setLastName(final String lastName) {
        this._lastName = lastName;
    }

	@JSONField(name = "nickName")
    public String getNickName() {
        return this._nickName;
    }

	@JSONField(name = "nickName")
    public void setNickName(final String nickName) {
        this._nickName = nickName;
    }

	@JSONField(name = "sex")
    public String getSex() {
        return this._sex;
    }

	@JSONField(name = "sex")
    public void setSex(final String sex) {
        this._sex = sex;
    }

	@JSONField(name = "birthDate")
    public String getBirthDate() {
        return this._birthDate;
    }

	@JSONField(name = "birthDate")
    public void setBirthDate(final String birthDate) {
        this._birthDate = birthDate;
    }

	@JSONField(name = "cityId")
    public String getCityId() {
        return this._cityId;
    }

	@JSONField(name = "cityId")
    public void setCityId(final String cityId) {
        this._cityId = cityId;
    }

	/**
	 * Height and weight are kept as text, so a value like "170" is stored verbatim, with no unit
	 * or range check.
	 */
	@JSONField(name = "height")
    public String getHeight() {
        return this._height;
    }

	@JSONField(name = "height")
    public void setHeight(final String height) {
        this._height = height;
    }

	@JSONField(name = "weight")
    public String getWeight() {
        return this._weight;
    }

	@JSONField(name = "weight")
    public void setWeight(final String weight) {
        this._weight = weight;
    }

	/**
	 * Independent of isRemoveHeadPicture: both flags are stored as sent, and nothing here rejects
	 * a request that sets both to true.
	 */
	@JSONField(name = "hasHeadPicture")
    public boolean isHasHeadPicture() {
        return this._hasHeadPicture;
    }

	@JSONField(name = "hasHeadPicture")
    public void setHasHeadPicture(final boolean hasHeadPicture) {
        this._hasHeadPicture = hasHeadPicture;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Lists the ten own fields with isRemoveHeadPicture last, although it is declared first,
        // then appends the base class's string.
        builder.append("UpdateUserAccountRequest [firstName=")
                .append(this._firstName).append(", lastName=")
                .append(this._lastName).append(", nickName=")
                .append(this._nickName).append(", sex=").append(this._sex)
                .append(", birthDate=").append(this._birthDate)
                .append(", cityId=").append(this._cityId).append(", height=")
                .append(this._height).append(", weight=").append(this._weight)
                .append(", hasHeadPicture=").append(this._hasHeadPicture)
                .append(", isRemoveHeadPicture=")
                .append(this._isRemoveHeadPicture).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    private static final long serialVersionUID = -3454374469551412028L;
    /**
     * Primitive booleans default to false, so an absent key cannot be told apart from an explicit
     * false.
     */
    private boolean _isRemoveHeadPicture;
    private String _firstName;
    private String _lastName;
    private String _nickName;
    private String _sex;
    private String _birthDate;
    private String _cityId;
    private String _height;
    private String _weight;
    private boolean _hasHeadPicture;
}
