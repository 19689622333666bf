/*
 * Wraps a single InformationBean under the JSON key "information" as the reply to the single-item
 * information query, alongside the fields of CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryInformationResponse extends CommonResponse {
    private static final long serialVersionUID = -6691489038750564956L;

    @JSONField(name = "information")
    public InformationBean getInformation() {
        return _information;
    }

    @JSONField(name = "information")
    public void setInformation(InformationBean information) {
        this._information = information;
    }

    /**
     * Null until the setter runs, so a reply without an "information" value leaves this null.
     */
    private InformationBean _information;

    @Override
    public String toString() {
        // Appends the bean through its own toString, printing "null" when nothing was set, before
        // the CommonResponse text.
        StringBuilder builder = new StringBuilder();
        builder.append("QueryInformationResponse [information=");
        builder.append(_information);
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
