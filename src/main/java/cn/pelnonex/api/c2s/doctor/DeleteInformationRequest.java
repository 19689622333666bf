/*
 * Request bean for POST /yjy_doctor/deleteInformation with one information id. The id is marked as
 * query parameter informationId and written under the JSON key of the same name, and the remaining
 * state comes from CommonRequest.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/deleteInformation")
@AnnotationWrapper({POST.class})
public class DeleteInformationRequest extends CommonRequest {
	private static final long serialVersionUID = -7009152219498690984L;
	@QueryParam("informationId")
    private String _informationId;

	
	@JSONField(name="informationId")
    
	public String getInformationId() {
        return _informationId;
    }
	@JSONField(name="informationId")
	public void setInformationId(String informationId) {
        this._informationId = informationId;
    }
	
	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    // The label drops the field's underscore, so id "i9" prints as "DeleteInformationRequest
	    // [informationId=i9,...]", followed by the inherited fields.
	    builder.append("DeleteInformationRequest [informationId=");
	    builder.append(_informationId);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}

}
