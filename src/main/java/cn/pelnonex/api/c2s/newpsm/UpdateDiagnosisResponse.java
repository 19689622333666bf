/*
 * Reply to the diagnosis update. It holds one CaseDiagnosisBean under the JSON key caseDiagnosis
 * beside the CommonResponse fields, and toString shows it first.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseDiagnosisBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateDiagnosisResponse extends CommonResponse {

    private static final long serialVersionUID = -2761606955239030009L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateDiagnosisResponse [caseDiagnosis=").append(this._caseDiagnosis).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    @JSONField(name = "caseDiagnosis")
    public CaseDiagnosisBean getCaseDiagnosis() {
        return this._caseDiagnosis;
    }

    @JSONField(name = "caseDiagnosis")
    public void setCaseDiagnosis(CaseDiagnosisBean caseDiagnosis) {
        this._caseDiagnosis = caseDiagnosis;
    }

    /**
     * Null until setCaseDiagnosis runs, and toString then prints "null".
     */
    private CaseDiagnosisBean _caseDiagnosis;
}
