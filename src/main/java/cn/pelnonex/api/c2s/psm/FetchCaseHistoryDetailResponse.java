/*
 * Holds a response with one CaseHistoryBean under the key "caseHistory", together with the
 * inherited code and message. The bean is stored and returned by reference through the annotated
 * accessor pair.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.CaseHistoryBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchCaseHistoryDetailResponse extends CommonResponse {

    private static final long serialVersionUID = -5925847208550863908L;
    private CaseHistoryBean _caseHistory;
    
    @JSONField(name="caseHistory")
    public CaseHistoryBean getCaseHistory() {
     return _caseHistory;
    }
    
    @JSONField(name="caseHistory")
    public void setCaseHistory(CaseHistoryBean _caseHistory) {
        this._caseHistory = _caseHistory;
    }

    @Override
    public String toString() {
        // The bean prints through its own toString, and as null when it was never set.
        return "CaseHistoryDetailResponse [_caseHistory=" + _caseHistory + ", _code=" + _code + ", _message="
                + _message + "]";
    }
    
    
}
