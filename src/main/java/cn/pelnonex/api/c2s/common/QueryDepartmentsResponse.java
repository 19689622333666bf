/*
 * Response body returning an array of DepartmentBean under the JSON key "departments", plus
 * CommonResponse's fields. The array is kept and returned by reference, so callers share it with
 * this object.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DepartmentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/***
 * @description
 * 科室列表查询返回结果
 *
 */
public class QueryDepartmentsResponse extends CommonResponse {
    private static final long serialVersionUID = 7782942206148111504L;
    private DepartmentBean[] _departments;

    @JSONField(name = "departments")
    public DepartmentBean[] getDepartments() {
        return _departments;
    }

    @JSONField(name = "departments")
    public void setDepartments(DepartmentBean[] departments) {
        this._departments = departments;
    }
    
    /**
     * Arrays.toString yields "null" for no array, "[]" for an empty one, or each department's own
     * text in order. The parent's text follows after a comma.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDepartmentsResponse [departments=")
                .append(Arrays.toString(_departments)).append(",")
                .append(super.toString()).append("]");
        return builder.toString();
    }
}
