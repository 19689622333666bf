/*
 * Carries the id of the information record to delete in a POST to
 * /profile/deleteDoctorInformation; the id is read from the informationId query parameter or from
 * the informationId JSON key.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/deleteDoctorInformation")
public class DeleteDoctorInformationRequest extends CommonRequest {
private static final long serialVersionUID = -4397033913999623195L;
/**
 * 信息id
 */
@QueryParam("informationId")
private String _informationId;

/**
 * The getter and the setter share the key informationId, so the same name works when writing and
 * when reading JSON.
 */
@JSONField(name = "informationId")
	public String getInformationId() {
		return this._informationId;
	}

	@JSONField(name = "informationId")
	public void setInformationId(final String informationId) {
		this._informationId = informationId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DeleteDoctorInformationRequest [_informationId=");
		// Prints null when no id was supplied.
		builder.append(this._informationId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
