/*
 * Returns the department as a nested DepartmentBean under the JSON key department, beside the
 * fields of CommonResponse. The field is null when the reply has no such key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DepartmentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateDepartmentResponse extends CommonResponse {

    private static final long serialVersionUID = 3330198687024552501L;

    public CreateDepartmentResponse() {
        super();
    }

    @JSONField(name = "department")
    public DepartmentBean getDepartment() {
        return this._department;
    }

    @JSONField(name = "department")
    public void setDepartment(final DepartmentBean department) {
        this._department = department;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The parent's text follows a bare comma, so the output reads as department=..., followed
        // directly by the parent's text.
        builder.append("CreateDepartmentResponse [department=").append(_department).append(",")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    private DepartmentBean _department;
}
