/*
 * Reply to the malaise update. It carries one CaseMalaiseBean under the JSON key caseMalaise, on
 * top of whatever CommonResponse holds, and toString prints that bean before the inherited fields.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateCaseMalaiseResponse extends CommonResponse {

    private static final long serialVersionUID = -8196448501702077931L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseMalaiseResponse [caseMalaise=").append(this._caseMalaise).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    @JSONField(name = "caseMalaise")
    public CaseMalaiseBean getCaseMalaise() {
        return this._caseMalaise;
    }

    @JSONField(name = "caseMalaise")
    public void setCaseMalaise(final CaseMalaiseBean caseMalaise) {
        this._caseMalaise = caseMalaise;
    }

    /**
     * Null until setCaseMalaise is called, and toString then shows "null" for it.
     */
    private CaseMalaiseBean _caseMalaise;
}
