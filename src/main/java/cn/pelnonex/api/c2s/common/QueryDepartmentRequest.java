/*
 * Request bean posted to /yjy_common/queryDepartment carrying one department identifier, mapped to
 * the "departmentId" query parameter and JSON key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @description 
 *     查询科室信息
 *
 */
@Path("/yjy_common/queryDepartment")
@AnnotationWrapper(POST.class)
public class QueryDepartmentRequest extends CommonRequest {
    private static final long serialVersionUID = 7782942206148111504L;
    
    /**
     * Kept as a string and passed on as given, and null when unset.
     */
    @QueryParam("departmentId")
    private String _departmentId;
    

    @JSONField(name = "departmentId")
    public String getDepartmentId() {
        return _departmentId;
    }

    @JSONField(name = "departmentId")
    public void setDepartmentId(String departmentId) {
        this._departmentId = departmentId;
    }
    
    /**
     * For example, departmentId="12" gives "QueryDepartmentRequest [departmentId=12,", followed
     * directly by the parent's text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDepartmentRequest [departmentId=")
                .append(_departmentId).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
}
