/*
 * Reply to the examination update that returns one CaseExaminationBean under the JSON key
 * caseExamination, next to the CommonResponse fields, and prints both in one bracketed line.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseExaminationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateCaseExaminationResponse extends CommonResponse {

    private static final long serialVersionUID = -5619887922401658735L;
    /**
     * A single bean, while the request sends an array of examination request beans; null when it
     * is not set.
     */
    private CaseExaminationBean _caseExamination;

    @JSONField(name = "caseExamination")
    public CaseExaminationBean getCaseExamination() {
        return _caseExamination;
    }

    @JSONField(name = "caseExamination")
    public void setCaseExamination(final CaseExaminationBean caseExamination) {
        this._caseExamination = caseExamination;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseExaminationResponse [caseExamination=");
        builder.append(_caseExamination);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
