/*
 * Reply to the medicine update. It exposes a single CaseMedicineBean under the JSON key
 * caseMedicine, added to the fields CommonResponse supplies, and toString lists that bean before
 * the parent's string.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseMedicineBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateCaseMedicineResponse extends CommonResponse {

    private static final long serialVersionUID = 8472357737923380673L;

    @JSONField(name = "caseMedicine")
    public CaseMedicineBean getCaseMedicine() {
        return this._caseMedicine;
    }

    @JSONField(name = "caseMedicine")
    public void setCaseMedicine(final CaseMedicineBean caseMedicine) {
        this._caseMedicine = caseMedicine;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseMedicineResponse [caseMedicine=").append(this._caseMedicine).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Stays null until setCaseMedicine runs, and toString prints "null" in that case.
     */
    private CaseMedicineBean _caseMedicine;
}
