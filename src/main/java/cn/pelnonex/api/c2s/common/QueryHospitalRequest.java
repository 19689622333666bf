/*
 * Describes a POST to queryHospital that names a single hospital by hospitalId, bound from the
 * query parameter and JSON key of that name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryHospital")
@AnnotationWrapper(value = POST.class)
public class QueryHospitalRequest extends CommonRequest {
	private static final long serialVersionUID = 8416166494928376829L;
	/**
	 * Kept as text; nothing here checks that it is present.
	 */
	@QueryParam("hospitalId")
	private String _hospitalId;
	
	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return this._hospitalId;
	}
	
	@JSONField(name = "hospitalId")
	public void setHospitalId(final String hospitalId) {
		this._hospitalId = hospitalId;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryHospitalRequest [")
			.append("hospitalId=").append(this._hospitalId)
			.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
