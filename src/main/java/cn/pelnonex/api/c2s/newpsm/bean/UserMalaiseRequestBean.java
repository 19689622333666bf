/*
 * Carries the ids a client sends to record a malaise: a type id, a score id and a pain score id,
 * plus two flags and a description string. Each property is a plain field that fastjson reads and
 * writes under the key given on its accessor, and nothing here ties the flags to the ids or to the
 * text.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserMalaiseRequestBean implements Serializable {
    private static final long serialVersionUID = 5732147066958616695L;
    private String _malaiseTypeId;
    private String _malaiseScoreId;
    private String _painScoreId;
    private boolean _isOther;
    private boolean _isPain;
    private String _otherDescription;

    @JSONField(name = "otherDescription")
    public String getOtherDescription() {
	return this._otherDescription;
    }

    @JSONField(name = "otherDescription")
    public void setOtherDescription(String otherDescription) {
	this._otherDescription = otherDescription;
    }

    /**
     * The explicit name keeps the JSON key as "isPain". Without it fastjson would derive the key
     * "pain" from this accessor, so a client sending {"isPain":true} would leave the field false.
     */
    @JSONField(name = "isPain")
    public boolean isPain() {
	return this._isPain;
    }

    @JSONField(name = "isPain")
    public void setPain(boolean isPain) {
	this._isPain = isPain;
    }

    /**
     * As with isPain, the key stays "isOther" rather than the derived "other"; if the key is
     * missing, the primitive stays false.
     */
    @JSONField(name = "isOther")
    public boolean isOther() {
	return this._isOther;
    }

    @JSONField(name = "isOther")
    public void setOther(boolean isOther) {
	this._isOther = isOther;
    }

    @JSONField(name = "malaiseTypeId")
    public String getMalaiseTypeId() {
	return this._malaiseTypeId;
    }

    @JSONField(name = "malaiseTypeId")
    public void setMalaiseTypeId(String malaiseTypeId) {
	this._malaiseTypeId = malaiseTypeId;
    }

    @JSONField(name = "malaiseScoreId")
    public String getMalaiseScoreId() {
	return this._malaiseScoreId;
    }

    @JSONField(name = "malaiseScoreId")
    public void setMalaiseScoreId(String malaiseScoreId) {
	this._malaiseScoreId = malaiseScoreId;
    }

    @JSONField(name = "painScoreId")
    public String getPainScoreId() {
	return this._painScoreId;
    }

    @JSONField(name = "painScoreId")
    public void setPainScoreId(String painScoreId) {
	this._painScoreId = painScoreId;
    }

    @Override
    public String toString() {
	return "UserMalaiseRequestBean [_malaiseTypeId=" + this._malaiseTypeId
		+ ", _malaiseScoreId=" + this._malaiseScoreId
		+ ", _painScoreId=" + this._painScoreId + ", _isOther="
		+ this._isOther + ", _isPain=" + this._isPain
		+ ", _otherDescription=" + this._otherDescription + "]";
    }

}
