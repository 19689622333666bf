/*
 * Response body carrying one InteractionBean under the JSON key "interaction", next to
 * CommonResponse's fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.InteractionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @description
 *     查询医生的互动信息响应
 *
 */
public class QueryDoctorInteractionResponse extends CommonResponse {
    private static final long serialVersionUID = -3378213651781108729L;
    /**
     * Null until set, and the getter returns the very instance that was stored.
     */
    private InteractionBean _interaction; 
    
    @JSONField(name = "interaction")
    public InteractionBean getInteraction() {
        return _interaction;
    }

    @JSONField(name = "interaction")
    public void setInteraction(InteractionBean interaction) {
        this._interaction = interaction;
    }
    
    /**
     * Prints the interaction bean's own toString, or "null" when absent, then a comma and the
     * parent's text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDoctorInteractionResponse [interaction=")
                .append(_interaction).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
}
