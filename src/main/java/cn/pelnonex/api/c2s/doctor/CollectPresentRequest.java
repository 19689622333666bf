/*
 * Carries one present id for the /yjy_doctor/collectPresent POST call, named presentId as both
 * query parameter and JSON key. The CommonRequest content is inherited and printed after it in
 * toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/collectPresent")
@AnnotationWrapper(POST.class)
public class CollectPresentRequest extends CommonRequest {

	private static final long serialVersionUID = 6607273884630843295L;
	/**
	 * Stored as given; nothing here checks it.
	 */
	@QueryParam("presentId") private String _presentId;

	@JSONField(name="presentId")
	public String getPresentId() {
		return _presentId;
	}

	@JSONField(name="presentId")
	public void setPresentId(String presentId) {
		this._presentId = presentId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CollectPresentRequest [presentId=").append(_presentId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
}
