/*
 * Request that carries a single wenjuanNumber, bound from the query parameter of that name and
 * mapped by fastjson under the same key. If the parameter is absent, the field stays null.
 * toString wraps the number together with the base request's string.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class QueryWenjuanLinkRequest extends CommonRequest {

    private static final long serialVersionUID = 4437784464669092993L;

    @QueryParam("wenjuanNumber")
    private String _wenjuanNumber;

    @JSONField(name = "wenjuanNumber")
    public String getWenjuanNumber() {
	return this._wenjuanNumber;
    }

    @JSONField(name = "wenjuanNumber")
    public void setWenjuanNumber(String wenjuanNumber) {
	this._wenjuanNumber = wenjuanNumber;
    }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("FetchWenjuanLinkRequest [_wenjuanNumber=")
		.append(this._wenjuanNumber).append(", ")
		.append(super.toString()).append("]");
	return builder.toString();
    }
}
