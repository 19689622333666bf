/*
 * Reply to the memo update. It holds one CaseMemoBean under the JSON key caseMemo in addition to
 * the CommonResponse fields, and toString shows it first.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseMemoBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateCaseMemoResponse extends CommonResponse {

    private static final long serialVersionUID = -525146487654881298L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseMemoResponse [caseMemo=").append(this._caseMemo).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    @JSONField(name = "caseMemo")
    public CaseMemoBean getCaseMemo() {
        return this._caseMemo;
    }

    @JSONField(name = "caseMemo")
    public void setCaseMemo(final CaseMemoBean caseMemo) {
        this._caseMemo = caseMemo;
    }

    /**
     * Null until setCaseMemo is called.
     */
    private CaseMemoBean _caseMemo;
}
