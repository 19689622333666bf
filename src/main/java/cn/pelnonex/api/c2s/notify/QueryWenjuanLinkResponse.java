/*
 * Response that adds one nested WenjuanLinkBean, written by fastjson under the key wenjuanLink, to
 * the fields inherited from CommonResponse; it declares no toString of its own.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryWenjuanLinkResponse extends CommonResponse {

    private static final long serialVersionUID = 4437784464669092993L;

    private WenjuanLinkBean _wenjuanLink;

    @JSONField(name = "wenjuanLink")
    public WenjuanLinkBean getWenjuanLink() {
	return this._wenjuanLink;
    }

    @JSONField(name = "wenjuanLink")
    public void setWenjuanLink(WenjuanLinkBean wenjuanLink) {
	this._wenjuanLink = wenjuanLink;
    }
}
