/*
 * Describes an image-and-text consultation product: whether one is offered, its notes, and its
 * price both raw and preformatted. The two price strings are set independently, and nothing here
 * keeps them in step. Each JSON key comes from the annotation on its accessors.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 图文商品结构
 * 
 * 
 */
public class ConsultBean implements Serializable {

	/**
	 * Java serialization compares this value when reading, so changing it breaks instances
	 * serialized earlier.
	 */
	private static final long serialVersionUID = -283691031745542277L;

	/** 是否有图文商品 */
	private boolean _hasConsult;

	/** 图文备注 */
	private String _consultRemarks;

	/** 原始图文价格 */
	private String _consultPrice;

	/** 格式化后的图文价格 */
	private String _formatConsultPrice;

	@JSONField(name = "formatConsultPrice")
	public String getFormatConsultPrice() {
		return _formatConsultPrice;
	}

	@JSONField(name = "formatConsultPrice")
	public void setFormatConsultPrice(String formatConsultPrice) {
		this._formatConsultPrice = formatConsultPrice;
	}

	/**
	 * hasConsult neither clears nor guards the other fields, so they keep whatever values were set
	 * even when it is false.
	 */
	@JSONField(name = "hasConsult")
	public boolean isHasConsult() {
		return _hasConsult;
	}

	@JSONField(name = "hasConsult")
	public void setHasConsult(boolean hasConsult) {
		this._hasConsult = hasConsult;
	}

	@JSONField(name = "consultRemarks")
	public String getConsultRemarks() {
		return _consultRemarks;
	}

	@JSONField(name = "consultRemarks")
	public void setConsultRemarks(String consultRemarks) {
		this._consultRemarks = consultRemarks;
	}

	@JSONField(name = "consultPrice")
	public String getConsultPrice() {
		return _consultPrice;
	}

	@JSONField(name = "consultPrice")
	public void setConsultPrice(String consultPrice) {
		this._consultPrice = consultPrice;
	}

	@Override
	public String toString() {
		return "ConsultBean [_hasConsult=" + _hasConsult + ", _consultRemarks=" + _consultRemarks + ", _consultPrice=" + _consultPrice + ", _formatConsultPrice=" + _formatConsultPrice + "]";
	}

	

	
}
