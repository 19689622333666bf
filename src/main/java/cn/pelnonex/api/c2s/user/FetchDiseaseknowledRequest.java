/*
 * Request for one disease-knowledge entry, identified by a String knowledge id bound from the
 * query parameter or JSON key "knowledgeId".
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * The path string must match the server route character for character, including the spelling
 * "fetchDiseaseknowled" as it stands.
 */
@Path("/yjy/fetchDiseaseknowled")
@AnnotationWrapper(value = POST.class)
public class FetchDiseaseknowledRequest extends CommonRequest {

	private static final long serialVersionUID = -6407163818635027013L;
	
	@QueryParam("knowledgeId")
	private String _knowledgeId;
	
	@JSONField(name="knowledgeId")
	public String getKnowledgeId() {
		return _knowledgeId;
	}
	
	@JSONField(name="knowledgeId")
	public void setKnowledgeId(String knowledgeId) {
		this._knowledgeId = knowledgeId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDiseaseknowledRequest [knowledgeId=")
				.append(_knowledgeId).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	
	
}
