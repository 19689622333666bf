/*
 * Request for all doctors' activity details that adds no fields of its own. It relies on
 * CommonRequest for everything it sends, and toString wraps the parent's output.
 */
package cn.pelnonex.api.c2s.activity.jhzsbql;

import cn.pelnonex.api.common.CommonRequest;

/**
 * 查询所有医生活动详情请求
 */
public class QueryDoctorIcecreamDetailsRequest extends CommonRequest {
	private static final long serialVersionUID = 4906703037158532580L;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorIcecreamDetailsRequest [ ").append(super.toString()).append("]");
		return builder.toString();
	}
}
