/*
 * Posts to /yjy_common/createDepartment a department name and introduction for the hospital named
 * by hospitalId. Values are bound only through the JSONField names on the accessors. Unlike most
 * sibling requests, the fields carry no QueryParam annotations.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/createDepartment")
@AnnotationWrapper(POST.class)
public class CreateDepartmentRequest extends CommonRequest {

    private static final long serialVersionUID = 8416166494928376829L;

    public CreateDepartmentRequest() {
        super();
    }

    @JSONField(name = "hospitalId")
    public String getHospitalId() {
        return this._hospitalId;
    }

    @JSONField(name = "hospitalId")
    public void setHospitalId(final String hospitalId) {
        this._hospitalId = hospitalId;
    }

    @JSONField(name = "introduction")
    public String getIntroduction() {
        return this._introduction;
    }

    @JSONField(name = "introduction")
    public void setIntroduction(final String introduction) {
        this._introduction = introduction;
    }

    @JSONField(name = "departmentName")
    public String getDepartmentName() {
        return this._departmentName;
    }

    @JSONField(name = "departmentName")
    public void setDepartmentName(final String departmentName) {
        this._departmentName = departmentName;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The parent's text follows a bare comma with no space, matching some sibling requests but
        // not all.
        builder.append("CreateDepartmentRequest [hospitalId=").append(_hospitalId).append(", departmentName=")
                .append(_departmentName).append(", introduction=").append(_introduction).append(",")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * All three stay null unless set; nothing in this class requires any of them.
     */
    private String _hospitalId;
    private String _departmentName;
    private String _introduction;
}
