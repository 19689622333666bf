/*
 * Holds one malaise entry of a case as returned to clients: its id, a malaise type, a malaise
 * score and a pain score, each nested bean written by fastjson under the key named on its
 * accessor. The case id stays on the server side, because both of its accessors are excluded from
 * JSON in both directions. toString still prints the case id, so log lines can tie an entry to its
 * case.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.psm.bean.PainScoreBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserMalaiseBean implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6910658791524236541L;
    private String _caseId;
    private String _userMalaiseId;
    private CaseMalaiseTypeBean _malaiseType;
    private CaseMalaiseScoreBean _malaiseScore;
    private PainScoreBean _painScore;

    /**
     * Excluded from JSON in both directions, so a caseId key in incoming JSON is ignored and
     * outgoing JSON never carries it; the value must be set in code.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getCaseId() {
	return this._caseId;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setCaseId(String caseId) {
	this._caseId = caseId;
    }

    @JSONField(name = "userMalaiseId")
    public String getUserMalaiseId() {
	return this._userMalaiseId;
    }

    @JSONField(name = "userMalaiseId")
    public void setUserMalaiseId(String malaiseId) {
	this._userMalaiseId = malaiseId;
    }

    @JSONField(name = "malaiseType")
    public CaseMalaiseTypeBean getMalaiseType() {
	return this._malaiseType;
    }

    @JSONField(name = "malaiseType")
    public void setMalaiseType(CaseMalaiseTypeBean malaiseType) {
	this._malaiseType = malaiseType;
    }

    @JSONField(name = "malaiseScore")
    public CaseMalaiseScoreBean getMalaiseScore() {
	return this._malaiseScore;
    }

    @JSONField(name = "malaiseScore")
    public void setMalaiseScore(CaseMalaiseScoreBean malaiseScore) {
	this._malaiseScore = malaiseScore;
    }

    @JSONField(name = "painScore")
    public PainScoreBean getPainScore() {
	return this._painScore;
    }

    @JSONField(name = "painScore")
    public void setPainScore(PainScoreBean painScore) {
	this._painScore = painScore;
    }

    @Override
    public String toString() {
	return "UserMalaiseBean [_userMalaiseId=" + this._userMalaiseId
		+ ", _malaiseType=" + this._malaiseType + ", _malaiseScore="
		+ this._malaiseScore + ", _painScore=" + this._painScore
		+ ", _caseId=" + this._caseId + "]";
    }

}
