/*
 * Reply to the case update. It wraps one CaseBean under the JSON key caseBean, beside the
 * CommonResponse fields, and prints it first in toString.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateCaseResponse extends CommonResponse {

    private static final long serialVersionUID = 2295693118256011757L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseResponse [caseBean=").append(this._caseBean).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    @JSONField(name = "caseBean")
    public CaseBean getCaseBean() {
        return this._caseBean;
    }

    @JSONField(name = "caseBean")
    public void setCaseBean(final CaseBean caseBean) {
        this._caseBean = caseBean;
    }

    /**
     * Null until setCaseBean runs, and toString shows "null".
     */
    private CaseBean _caseBean;
}
