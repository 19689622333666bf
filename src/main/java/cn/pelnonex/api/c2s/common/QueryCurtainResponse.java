/*
 * Response body describing a curtain: an action URL, an image URL, a show rule, a version string
 * and a flag for hiding after action. Each sits under a fixed JSON key, next to CommonResponse's
 * fields. All values are stored exactly as set, with no validation and no derived state between
 * them.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @description 
 *     查询幕布响应
 *
 */
public class QueryCurtainResponse extends CommonResponse {
	private static final long serialVersionUID = -7315075569432464767L;
	
	private String _actionUrl;
	private String _curtainImageUrl;
	private String _curtainShowRule;
	private String _curtainVersion;
	/**
	 * Boxed Boolean, so it has three states: true, false, or null when the key was never supplied.
	 * Unboxing the getter's result while it is null throws a NullPointerException.
	 */
	private Boolean _hidesCurtainAfterActioned;

	/**
	 * Lists actionUrl, curtainImageUrl, curtainVersion and hidesCurtainAfterActioned in that
	 * order, then the parent's text. A null flag prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryCurtainResponse [actionUrl=").append(_actionUrl)
				.append(", curtainImageUrl=").append(_curtainImageUrl)
				.append(", curtainVersion=").append(_curtainVersion)
				.append(", hidesCurtainAfterActioned=")
				.append(_hidesCurtainAfterActioned).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	@JSONField(name = "actionUrl")
	public String getActionUrl() {
		return _actionUrl;
	}

	@JSONField(name = "actionUrl")
	public void setActionUrl(String actionUrl) {
		this._actionUrl = actionUrl;
	}

	@JSONField(name = "curtainImageUrl")
	public String getCurtainImageUrl() {
		return _curtainImageUrl;
	}

	@JSONField(name = "curtainImageUrl")
	public void setCurtainImageUrl(String curtainImageUrl) {
		this._curtainImageUrl = curtainImageUrl;
	}

	@JSONField(name = "curtainVersion")
	public String getCurtainVersion() {
		return _curtainVersion;
	}

	@JSONField(name = "curtainVersion")
	public void setCurtainVersion(String curtainVersion) {
		this._curtainVersion = curtainVersion;
	}

	@JSONField(name = "curtainShowRule")
	public String getCurtainShowRule() {
		return _curtainShowRule;
	}

	@JSONField(name = "curtainShowRule")
	public void setCurtainShowRule(String curtainShowRule) {
		this._curtainShowRule = curtainShowRule;
	}
	
	@JSONField(name = "hidesCurtainAfterActioned")
	public Boolean isHidesCurtainAfterActioned() {
		return _hidesCurtainAfterActioned;
	}

	@JSONField(name = "hidesCurtainAfterActioned")
	public void setHidesCurtainAfterActioned(Boolean hidesCurtainAfterActioned) {
		this._hidesCurtainAfterActioned = hidesCurtainAfterActioned;
	}
}
