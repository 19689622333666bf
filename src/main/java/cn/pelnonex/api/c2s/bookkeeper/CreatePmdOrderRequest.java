/*
 * Carries the parameters for creating an order posted to /order/createPmdOrder. Each of the five
 * fields is bound to a query parameter through @QueryParam and is also exposed as a JSON property
 * of the same name through a fastjson-annotated getter and setter pair. The fields are plain
 * mutable state with no validation, so null strings and a false flag pass through unchanged.
 * toString prints every field and then the superclass's own text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/createPmdOrder")
@AnnotationWrapper({POST.class})
public class CreatePmdOrderRequest extends CommonRequest {

    // Java serialization uses this as the class version id; changing it stops older serialized
    // instances from loading.
    private static final long serialVersionUID = 3553354874618913390L;

    @QueryParam("durationId")
    private String  _durationId;
    
    @QueryParam("userDescribe")
    private String  _userDescribe;
    
    @QueryParam("toDoctor")
    private String  _toDoctor;
    
    // This field is primitive, so it reads false when the parameter is absent rather than null.
    @QueryParam("hasMultiMedia")
    private boolean _hasMultiMedia;
    
    @QueryParam("doctorId")
	private String _doctorId;
	    
    @JSONField(name="durationId")
    public String getDurationId() {
        return _durationId;
    }

    @JSONField(name="durationId")
    public void setDurationId(String state) {
        this._durationId = state;
    }

    @JSONField(name="userDescribe")
    public String getUserDescribe() {
        return _userDescribe;
    }

    @JSONField(name="userDescribe")
    public void setUserDescribe(String userDescribe) {
        this._userDescribe = userDescribe;
    }

    @JSONField(name="toDoctor")
    public String getToDoctor() {
        return _toDoctor;
    }

    @JSONField(name="toDoctor")
    public void setToDoctor(String toDoctor) {
        this._toDoctor = toDoctor;
    }

    // The explicit name pins the JSON key to hasMultiMedia, so it does not depend on the
    // is-prefixed accessor name.
    @JSONField(name="hasMultiMedia")
    public boolean isHasMultiMedia() {
        return _hasMultiMedia;
    }
    
    @JSONField(name="hasMultiMedia")
    public void setHasMultiMedia(boolean hasMultiMedia) {
        this._hasMultiMedia = hasMultiMedia;
    }

    @JSONField(name="doctorId")
    public String getDoctorId() {
        return _doctorId;
    }

    @JSONField(name="doctorId")
    public void setDoctorId(String doctorId) {
        this._doctorId = doctorId;
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null field prints as the text null because StringBuilder.append writes that for a null
		// reference. The superclass text comes last inside the brackets.
		builder.append("CreatePmdOrderRequest [_durationId=")
				.append(_durationId).append(", _userDescribe=")
				.append(_userDescribe).append(", _toDoctor=").append(_toDoctor)
				.append(", _hasMultiMedia=").append(_hasMultiMedia)
				.append(", _doctorId=").append(_doctorId)
				.append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

    

}
