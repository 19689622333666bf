/*
 * Describes one kind of gift by id, name, image URL, default message, points cost and price, with
 * @JSONField on each getter/setter pair fixing its JSON key. PresentBean nests it under
 * presentType.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 礼物种类实体.
 */
public class PresentTypeBean implements Serializable {

	private static final long serialVersionUID = 4601744009378081956L;

	private String _presentTypeId;

	private String _presentTypeName;
	
	private String _presentUrl;
	
	private String _defaultMessage; //留言
	
	/**
	 * Points cost and price are both strings, so this bean does no numeric validation; any
	 * arithmetic needs the caller to parse them and handle null or non-numeric text.
	 */
	private String _score; //兑换积分
	
	private String _price; //价格

	@JSONField(name="price")
	public String getPrice() {
		return _price;
	}

	@JSONField(name="price")
	public void setPrice(String price) {
		this._price = price;
	}

	@JSONField(name="presentUrl")
	public String getPresentUrl() {
		return _presentUrl;
	}

	@JSONField(name="presentUrl")
	public void setPresentUrl(String presentUrl) {
		this._presentUrl = presentUrl;
	}

	@JSONField(name="defaultMessage")
	public String getDefaultMessage() {
		return _defaultMessage;
	}

	@JSONField(name="defaultMessage")
	public void setDefaultMessage(String defaultMessage) {
		this._defaultMessage = defaultMessage;
	}

	@JSONField(name="score")
	public String getScore() {
		return _score;
	}

	@JSONField(name="score")
	public void setScore(String score) {
		this._score = score;
	}

	@JSONField(name="presentTypeId")
	public String getPresentTypeId() {
		return _presentTypeId;
	}

	@JSONField(name="presentTypeId")
	public void setPresentTypeId(String presentTypeId) {
		this._presentTypeId = presentTypeId;
	}

	@JSONField(name="presentTypeName")
	public String getPresentTypeName() {
		return _presentTypeName;
	}

	@JSONField(name="presentTypeName")
	public void setPresentTypeName(String presentTypeName) {
		this._presentTypeName = presentTypeName;
	}

	/**
	 * Prints all six fields; any unset field appears as the text null.
	 */
	@Override
	public String toString() {
		return "PresentTypeBean [_presentTypeId=" + _presentTypeId
				+ ", _presentTypeName=" + _presentTypeName + ", _presentUrl="
				+ _presentUrl + ", _defaultMessage=" + _defaultMessage
				+ ", _score=" + _score + ", _price=" + _price + "]";
	}
}
