/*
 * Serializable data holder for a PMD offer. It records whether one exists, its raw and formatted
 * price, remarks, a price explanation, a free-call flag with its counts and text, and an array of
 * DurationBean choices. Every value is set and read through fastjson-annotated accessors with no
 * logic between them. The raw and formatted prices are kept as separate strings, and neither is
 * derived from the other.
 */
package cn.pelnonex.api.c2s.bookkeeper.bean;

import cn.pelnonex.api.c2s.pmd.DurationBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class PMDBean implements Serializable {

	/**
	 * Java serialization compares a stream's class version against this fixed value rather than a
	 * computed one, so changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -6862806507859888399L;
	
	private boolean _hasPmd;
	private String _pmdPrice;
	private String _formatPmdPrice;
	/**
	 * 套餐备注信息
	 */
	private String _pmdRemarks;
	private boolean _hasFreeCall;
	/**
	 * The counts are held as strings, so nothing here checks that they are numeric or
	 * non-negative.
	 */
	private String _freeCallCount;
	private String _surplusCount;
	private String _freeCallText;
	/**
     * 
     * priceExplain ==》 pmd套餐的价格说明
     * 
     */
    private String _priceExplain;
    
    /**
     * Stored as given. The getter returns this same array, so a caller that changes an element
     * changes the bean.
     */
    private DurationBean[] _durations;

    //========================================  getter/setter ===============================================
	@JSONField(name = "priceExplain")
	public String getPriceExplain() {
		return _priceExplain;
	}

	@JSONField(name = "priceExplain")
	public void setPriceExplain(String priceExplain) {
		this._priceExplain = priceExplain;
	}

	@JSONField(name = "durations")
	public DurationBean[] getDurations() {
		return _durations;
	}

	@JSONField(name = "durations")
	public void setDurations(DurationBean[] durations) {
		this._durations = durations;
	}

	@JSONField(name = "surplusCount")
	public String getSurplusCount() {
		return _surplusCount;
	}

	@JSONField(name = "surplusCount")
	public void setSurplusCount(String surplusCount) {
		this._surplusCount = surplusCount;
	}

	@JSONField(name = "freeCallText")
	public String getFreeCallText() {
		return _freeCallText;
	}

	@JSONField(name = "freeCallText")
	public void setFreeCallText(String freeCallText) {
		this._freeCallText = freeCallText;
	}

	/**
	 * This boolean getter uses a get prefix, but the explicit JSONField name keeps the key as
	 * hasPmd on both read and write.
	 */
	@JSONField(name = "hasPmd")
	public boolean getHasPmd() {
		return _hasPmd;
	}
	
	@JSONField(name = "hasPmd")
	public void setHasPmd(boolean hasPmd) {
		this._hasPmd = hasPmd;
	}
	
	@JSONField(name = "pmdPrice")
	public String getPmdPrice() {
		return _pmdPrice;
	}
	
	@JSONField(name = "pmdPrice")
	public void setPmdPrice(String pmdPrice) {
		this._pmdPrice = pmdPrice;
	}
	
	@JSONField(name = "formatPmdPrice")
	public String getFormatPmdPrice() {
		return _formatPmdPrice;
	}
	
	@JSONField(name = "formatPmdPrice")
	public void setFormatPmdPrice(String formatPmdPrice) {
		this._formatPmdPrice = formatPmdPrice;
	}
	
	@JSONField(name = "pmdRemarks")
	public String getPmdRemarks() {
		return _pmdRemarks;
	}
	
	@JSONField(name = "pmdRemarks")
	public void setPmdRemarks(String pmdRemarks) {
		this._pmdRemarks = pmdRemarks;
	}
	@JSONField(name = "hasFreeCall")
	public boolean isHasFreeCall() {
		return _hasFreeCall;
	}
	@JSONField(name = "hasFreeCall")
	public void setHasFreeCall(boolean hasFreeCall) {
		this._hasFreeCall = hasFreeCall;
	}
	@JSONField(name = "freeCallCount")
	public String getFreeCallCount() {
		return _freeCallCount;
	}
	@JSONField(name = "freeCallCount")
	public void setFreeCallCount(String freeCallCount) {
		this._freeCallCount = freeCallCount;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each DurationBean in turn instead of the array's identity, and
		// prints null when no durations were set.
		return "PMDBean [_hasPmd=" + _hasPmd + ", _pmdPrice=" + _pmdPrice + ", _formatPmdPrice=" + _formatPmdPrice
				+ ", _pmdRemarks=" + _pmdRemarks + ", _hasFreeCall=" + _hasFreeCall + ", _freeCallCount="
				+ _freeCallCount + ", _surplusCount=" + _surplusCount + ", _freeCallText=" + _freeCallText
				+ ", _priceExplain=" + _priceExplain + ", _durations=" + Arrays.toString(_durations) + "]";
	}
	
}
