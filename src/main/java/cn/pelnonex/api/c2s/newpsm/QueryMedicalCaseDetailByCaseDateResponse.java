/*
 * Reply to the by-date case query that returns one MedicalCaseBean under the JSON key medicalCase,
 * with CommonResponse supplying the shared fields.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 按就诊日期查找就诊病历的回复
 *
 */
public class QueryMedicalCaseDetailByCaseDateResponse extends CommonResponse {

    private static final long serialVersionUID = -6506119136186173750L;
    /**
     * Same bean type as the entries of the medical-case list reply, but only one; null when no
     * case is set.
     */
    private MedicalCaseBean _medicalCase;

    @JSONField(name = "medicalCase")
    public MedicalCaseBean getMedicalCase() {
        return _medicalCase;
    }

    @JSONField(name = "medicalCase")
    public void setMedicalCase(final MedicalCaseBean medicalCase) {
        this._medicalCase = medicalCase;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryMedicalCaseDetailByCaseDateResponse [medicalCase=");
        builder.append(_medicalCase);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
