/*
 * Request for one doctor's activity detail that adds no fields of its own. Everything it carries
 * comes from CommonRequest, and toString wraps the parent's output.
 */
package cn.pelnonex.api.c2s.activity.jhzsbql;

import cn.pelnonex.api.common.CommonRequest;

/**
 * 查询医生活动详情请求
 */
public class QueryDoctorIcecreamDetailRequest extends CommonRequest {
	private static final long serialVersionUID = 4906703037158532580L;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorIcecreamDetailRequest [ ").append(super.toString()).append("]");
		return builder.toString();
	}
}
