/*
 * Response body carrying one DoctorAccountBean under the JSON key "doctorAccount", next to
 * CommonResponse's fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @description
 *      查看医生详情响应
 *
 */
public class QueryDoctorDetailResponse extends CommonResponse {
    private static final long serialVersionUID = 7989306569679894262L;
    
    /**
     * Null until set. The getter returns the stored instance itself, so changes made through it
     * show here.
     */
    private DoctorAccountBean _doctorAccount;
    
    @JSONField(name = "doctorAccount")
    public DoctorAccountBean getDoctorAccount() {
        return _doctorAccount;
    }

    @JSONField(name = "doctorAccount")
    public void setDoctorAccount(DoctorAccountBean doctorAccount) {
        this._doctorAccount = doctorAccount;
    }
    
    /**
     * Uses the account bean's own toString, or "null" when absent, then the parent's text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDoctorDetailResponse [doctorAccount=")
                .append(_doctorAccount).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
}
