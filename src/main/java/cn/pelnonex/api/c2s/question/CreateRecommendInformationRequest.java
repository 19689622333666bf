/*
 * Request bound to the /question/createRecommendInformation path and wrapped as POST, carrying an
 * array of disease strings that arrive as a repeated "diseases" query parameter or under the
 * "diseases" JSON key; shared request fields come from the common base class.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/question/createRecommendInformation")
@AnnotationWrapper(POST.class)
public class CreateRecommendInformationRequest extends CommonRequest {

	private static final long serialVersionUID = 1699425541911377204L;

	public CreateRecommendInformationRequest() {

	}

	@JSONField(name = "diseases")
	public String[] getDiseases() {
		return _diseases;
	}

	@JSONField(name = "diseases")
	public void setDiseases(String[] diseases) {
		this._diseases = diseases;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints each element, or "null" when no array was set, before the base
		// class text.
		builder.append("CreateRecommendInformationRequest [_diseases=")
				.append(Arrays.toString(_diseases)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	@QueryParam("diseases")
	private String[] _diseases;
}
