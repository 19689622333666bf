/*
 * Request that carries one parent id, bound from the wenJuanParentId query parameter and mapped by
 * fastjson under the same key. If the parameter is absent, the field stays null, and toString then
 * prints "null" before the base request's string.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class QueryWenjuansRequest extends CommonRequest {

	private static final long serialVersionUID = 9064006161897828205L;
	
	@QueryParam("wenJuanParentId")
	private String _wenJuanParentId;

	@JSONField(name = "wenJuanParentId")
	public String getWenJuanParentId() {
		return _wenJuanParentId;
	}

	@JSONField(name = "wenJuanParentId")
	public void setWenJuanParentId(String _wenJuanParentId) {
		this._wenJuanParentId = _wenJuanParentId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryWenjuansRequest [_wenJuanParentId=");
		builder.append(_wenJuanParentId).append(", ").append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
	
}
