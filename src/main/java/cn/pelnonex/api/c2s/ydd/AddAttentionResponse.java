/*
 * Holds the single result string returned for an add-attention call, read and written by fastjson
 * under the "result" key, with CommonResponse's fields added in toString.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AddAttentionResponse extends CommonResponse{

	private static final long serialVersionUID = -7275501655982532208L;
	private String _result;
	@JSONField(name = "result")
	public String getResult() {
		return _result;
	}
	@JSONField(name = "result")
	public void setResult(String result) {
		this._result = result;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddAttentionResponse [_result=").append(_result)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
