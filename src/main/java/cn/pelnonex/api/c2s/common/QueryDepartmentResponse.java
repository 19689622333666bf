/*
 * Response body carrying one DepartmentBean under the JSON key "department", next to
 * CommonResponse's fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DepartmentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/***
 * @description
 * 查询科室信息响应
 *
 */
public class QueryDepartmentResponse extends CommonResponse {
    private static final long serialVersionUID = 6801564926229728839L;
    
    /**
     * The same instance goes in and comes out, and it is null until a department is set.
     */
    private DepartmentBean _department;
    
    @JSONField(name = "department")
    public DepartmentBean getDepartment() {
        return _department;
    }

    @JSONField(name = "department")
    public void setDepartment(DepartmentBean department) {
        this._department = department;
    }
    
    /**
     * Appends the bean's toString, or "null", then a comma and the parent's text with no space
     * between.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDepartmentResponse [department=")
                .append(_department).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
}
