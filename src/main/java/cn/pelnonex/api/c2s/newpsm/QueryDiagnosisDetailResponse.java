/*
 * Reply to a diagnosis query that carries one CaseDiagnosisBean under the JSON key caseDiagnosis.
 * Its toString nests the bean's text and then the CommonResponse text in one bracketed line.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseDiagnosisBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询诊断回复
 *
 */
public class QueryDiagnosisDetailResponse extends CommonResponse {

    private static final long serialVersionUID = -1617555108600168470L;
    /**
     * Single object, not an array, so the reply holds at most one diagnosis; null when none is
     * set.
     */
    private CaseDiagnosisBean _caseDiagnosis;

    @JSONField(name = "caseDiagnosis")
    public CaseDiagnosisBean getCaseDiagnosis() {
        return _caseDiagnosis;
    }

    @JSONField(name = "caseDiagnosis")
    public void setCaseDiagnosis(final CaseDiagnosisBean caseDiagnosis) {
        this._caseDiagnosis = caseDiagnosis;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDiagnosisDetailResponse [caseDiagnosis=");
        builder.append(_caseDiagnosis);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
