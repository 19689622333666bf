/*
 * Holds the settings a payment request needs: partner id, seller, merchant private key and the
 * asynchronous notification address. Each value moves in and out of JSON under the key set on its
 * accessors.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AlipayBean implements Serializable {
	private static final long serialVersionUID = 629315355602025043L;

	// 合作者身份ID
	private String _partner;

	// 商户
	private String _seller;

	// 商户私钥
	private String _privateKey;
	
	// 支付宝异步通知页面路径
	private String _notifyURL;

	
	@JSONField(name = "partner")
	public String getPartner() {
		return _partner;
	}

	@JSONField(name = "partner")
	public void setPartner(String partner) {
		this._partner = partner;
	}

	@JSONField(name = "seller")
	public String getSeller() {
		return _seller;
	}

	@JSONField(name = "seller")
	public void setSeller(String seller) {
		this._seller = seller;
	}

	/**
	 * The key is returned exactly as stored; only toString hides it.
	 */
	@JSONField(name = "privateKey")
	public String getPrivateKey() {
		return _privateKey;
	}

	@JSONField(name = "privateKey")
	public void setPrivateKey(String privateKey) {
		this._privateKey = privateKey;
	}

	@JSONField(name = "notifyURL")
	public String getNotifyURL() {
		return _notifyURL;
	}

	@JSONField(name = "notifyURL")
	public void setNotifyURL(String notifyURL) {
		this._notifyURL = notifyURL;
	}

	
	
	
	@Override
	public String toString() {
		// 私钥不输出明文
		return "AlipayBean [_partner=" + _partner + ", _seller=" + _seller
				+ ", _privateKey=" + (_privateKey == null ? null : "******") + ", _notifyURL="
				+ _notifyURL + "]";
	}
	
	
}
