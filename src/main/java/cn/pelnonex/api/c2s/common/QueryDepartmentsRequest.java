/*
 * Request bean posted to /yjy_common/queryDepartments that names a hospital by identifier and
 * carries a hasConsult flag. Each value is bound to a query parameter and a JSON key of the same
 * name.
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
 *     查询医院下辖的科室列表
 *
 */
@Path("/yjy_common/queryDepartments")
@AnnotationWrapper(POST.class)
public class QueryDepartmentsRequest extends CommonRequest {
    
    private static final long serialVersionUID = 7782942206148111504L;
    
    @QueryParam("hospitalId")
    private String _hospitalId;
    /**
     * Primitive boolean, so an unset flag reads false. The request cannot express "not specified"
     * apart from false.
     */
    @QueryParam("hasConsult")
    private boolean _hasConsult;
    
    @JSONField(name = "hospitalId")
    public String getHospitalId() {
        return _hospitalId;
    }
    
    @JSONField(name = "hospitalId")
    public void setHospitalId(String hospitalId) {
        this._hospitalId = hospitalId;
    }
    
    @JSONField(name = "hasConsult")
    public boolean isHasConsult() {
        return _hasConsult;
    }
    
    @JSONField(name = "hasConsult")
    public void setHasConsult(boolean hasConsult) {
        this._hasConsult = hasConsult;
    }
    
    /**
     * With hospitalId="5" and hasConsult=true this gives "QueryDepartmentsRequest [hospitalId=5,
     * hasConsult=true," then the parent's text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDepartmentsRequest [hospitalId=")
                .append(_hospitalId).append(", hasConsult=").append(_hasConsult)
                .append(",").append(super.toString()).append("]");
        return builder.toString();
    }
  
}
