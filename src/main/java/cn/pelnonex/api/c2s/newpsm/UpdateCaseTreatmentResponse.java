/*
 * Reply to the treatment update. It carries one CaseTreatmentBean under the JSON key caseTreatment
 * in addition to the CommonResponse fields, and toString prints that bean before the parent's
 * text.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseTreatmentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateCaseTreatmentResponse extends CommonResponse {

    private static final long serialVersionUID = 6405381180540645146L;

    @JSONField(name = "caseTreatment")
    public CaseTreatmentBean getCaseTreatment() {
        return this._caseTreatment;
    }

    @JSONField(name = "caseTreatment")
    public void setCaseTreatment(final CaseTreatmentBean caseTreatment) {
        this._caseTreatment = caseTreatment;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseTreatmentResponse [caseTreatment=").append(this._caseTreatment).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Null until setCaseTreatment is called.
     */
    private CaseTreatmentBean _caseTreatment;
}
