/*
 * Response that returns an array of QuestionnaireDetailBean under the key wenjuans, alongside the
 * fields of CommonResponse. toString lists each element through Arrays.toString, so every bean's
 * own toString appears, and an absent array prints as null.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryWenjuansResponse extends CommonResponse {

	private static final long serialVersionUID = 903073036671925966L;
	private QuestionnaireDetailBean[] _wenjuans;
	
	@JSONField(name = "wenjuans")
	public QuestionnaireDetailBean[] getWenjuans() {
		return _wenjuans;
	}
	
	@JSONField(name = "wenjuans")
	public void setWenjuans(QuestionnaireDetailBean[] _wenjuans) {
		this._wenjuans = _wenjuans;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryWenjuansResponse [_wenjuans=");
		builder.append(Arrays.toString(_wenjuans)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
