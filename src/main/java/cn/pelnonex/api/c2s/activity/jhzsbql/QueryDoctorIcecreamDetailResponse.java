/*
 * Response holding a single JhzsbqlActivityBean, plus the code and message inherited from
 * CommonResponse. The JSON key JhzsbqlActivity keeps its leading capital J.
 */
package cn.pelnonex.api.c2s.activity.jhzsbql;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询医生活动详情响应
 */
public class QueryDoctorIcecreamDetailResponse extends CommonResponse {
	private static final long serialVersionUID = -4023063999441110068L;
	
	private JhzsbqlActivityBean _JhzsbqlActivity;
	
	@JSONField(name="JhzsbqlActivity")
	public JhzsbqlActivityBean getJhzsbqlActivity() {
		return _JhzsbqlActivity;
	}
	@JSONField(name="JhzsbqlActivity")
	public void setJhzsbqlActivity(JhzsbqlActivityBean JhzsbqlActivity) {
		this._JhzsbqlActivity = JhzsbqlActivity;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Appends the parent's toString after the activity bean, so the inherited status fields
		// appear at the end.
		builder.append("QueryDoctorIcecreamDetailResponse [_JhzsbqlActivity=").append(_JhzsbqlActivity).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	
}
