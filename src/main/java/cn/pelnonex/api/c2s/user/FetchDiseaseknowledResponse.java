/*
 * Reply carrying one DiseaseKnowledgeDetailBean under the JSON key "diseaseKnowledge", together
 * with the common response data.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.DiseaseKnowledgeDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchDiseaseknowledResponse extends CommonResponse {
	
	private static final long serialVersionUID = -1999081176232274836L;
	
	/**
	 * Null until it is set or parsed, in which case toString prints "null" for it.
	 */
	private DiseaseKnowledgeDetailBean _diseaseKnowledge;

	@JSONField(name="diseaseKnowledge")
	public DiseaseKnowledgeDetailBean getDiseaseKnowledge() {
		return _diseaseKnowledge;
	}
	
	@JSONField(name="diseaseKnowledge")
	public void setDiseaseKnowledge(DiseaseKnowledgeDetailBean diseaseKnowledge) {
		this._diseaseKnowledge = diseaseKnowledge;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDiseaseknowledResponse [diseaseKnowledge=")
				.append(_diseaseKnowledge).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
