/*
 * Request for the /yjy_common/fetchHospitals path (plural, unlike the class name), tagged with
 * POST through AnnotationWrapper. Its two fields, cityId and hospitalType, are Strings bound from
 * query parameters and carried in JSON under the same keys.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/fetchHospitals")
@AnnotationWrapper(value = POST.class)
public class FetchHospitalRequest extends CommonRequest {

	private static final long serialVersionUID = 8700782218212903537L;
	
	/**
	 * Nothing in this class rejects a null or empty cityId or hospitalType; how such a value is
	 * treated is left to the code that reads the request.
	 */
	@QueryParam("cityId") 
	private String _cityId;
	@QueryParam("hospitalType") 
	private String _hospitalType;
	
	@JSONField(name = "cityId")
	public String getCityId() {
		return _cityId;
	}
	
	@JSONField(name = "cityId")
	public void setCityId(String cityId) {
		this._cityId = cityId;
	}
	
	@JSONField(name = "hospitalType")
	public String getHospitalType() {
		return _hospitalType;
	}
	
	@JSONField(name = "hospitalType")
	public void setHospitalType(String hospitalType) {
		this._hospitalType = hospitalType;
	}
	
	/**
	 * Prints cityId, hospitalType and then the superclass's text, in that order.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchHospitalRequest [cityId=").append(_cityId)
				.append(", hospitalType=").append(_hospitalType).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
	
	
}
