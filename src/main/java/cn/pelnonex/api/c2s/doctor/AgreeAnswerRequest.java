/*
 * Carries a single answer id for the /yjy_doctor/agreeAnswer POST call, named answerId both as
 * query parameter and as JSON key. The CommonRequest content is inherited and appended last in
 * toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

//赞同答案
@Path("/yjy_doctor/agreeAnswer")
@AnnotationWrapper(POST.class)
public class AgreeAnswerRequest extends CommonRequest {

	private static final long serialVersionUID = -7009152219498690984L;
	/**
	 * Passed through as given; no format or null check happens here.
	 */
	@QueryParam("answerId")private String _answerId;
	
	@JSONField(name="answerId")
	public String getAnswerId() {
		return _answerId;
	}
	
	@JSONField(name="answerId")
	public void setAnswerId(String answerId) {
		this._answerId = answerId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AgreeAnswerRequest [_answerId=").append(_answerId)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
	
	
}
