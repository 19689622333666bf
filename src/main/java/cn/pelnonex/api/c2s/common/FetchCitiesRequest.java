/*
 * Request for the /yjy_common/fetchCities path, tagged with POST through AnnotationWrapper. It has
 * a single cityType String, bound from the query parameter and JSON key of that name, beside the
 * CommonRequest fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/fetchCities")
@AnnotationWrapper(value = POST.class)
public class FetchCitiesRequest extends CommonRequest {
	
	private static final long serialVersionUID = 9106139860637400066L;
	
	/**
	 * cityType is passed on as text. This class defines no allowed values and leaves the field
	 * null when the parameter is absent.
	 */
	@QueryParam("cityType")
	private String _cityType;
	
	@JSONField(name = "cityType")
	public String getCityType() {
		return _cityType;
	}
	
	@JSONField(name = "cityType")
	public void setCityType(String cityType) {
		this._cityType = cityType;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchCitiesRequest [cityType=").append(_cityType)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	

}
