/*
 * Request for the /yjy_common/fetchAdvertBanners path, tagged with POST through AnnotationWrapper.
 * Its only own field is advertType, a String bound from the query parameter and JSON key of the
 * same name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/fetchAdvertBanners")
@AnnotationWrapper(value = POST.class)
public class FetchAdvertBannersRequest extends CommonRequest {
	
	private static final long serialVersionUID = 6680257671411345985L;
	/**
	 * No set of allowed advertType values is defined here, and the text is passed on as received.
	 */
	private @QueryParam("advertType") String _advertType;
	
	@JSONField(name = "advertType")
	public String getAdvertType() {
		return _advertType;
	}
	
	@JSONField(name = "advertType")
	public void setAdvertType(String advertType) {
		this._advertType = advertType;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchAdvertBannersRequest [advertType=");
		builder.append(_advertType).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	

}
