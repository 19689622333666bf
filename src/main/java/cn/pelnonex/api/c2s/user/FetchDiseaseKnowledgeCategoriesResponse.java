/*
 * Reply listing disease-knowledge categories as an array under the JSON key
 * "diseaseKnowledgeCategories", next to the common response data.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.DiseaseKnowledgeCategoryBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchDiseaseKnowledgeCategoriesResponse extends CommonResponse {

	private static final long serialVersionUID = -5594016114889181051L;
	
	/**
	 * Held by reference as given; null and an empty array are distinct: one prints "null", the
	 * other "[]".
	 */
	private DiseaseKnowledgeCategoryBean[] _diseaseKnowledgeCategories;

	@JSONField(name="diseaseKnowledgeCategories")
	public DiseaseKnowledgeCategoryBean[] getDiseaseKnowledgeCategories() {
		return _diseaseKnowledgeCategories;
	}
	
	@JSONField(name="diseaseKnowledgeCategories")
	public void setDiseaseKnowledgeCategories(
			DiseaseKnowledgeCategoryBean[] diseaseKnowledgeCategories) {
		this._diseaseKnowledgeCategories = diseaseKnowledgeCategories;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString is needed here because appending an array directly would print only its
		// type and identity hash, not its elements.
		builder.append("FetchDiseaseKnowledgeCategoriesResponse [diseaseKnowledgeCategories=")
				.append(Arrays.toString(_diseaseKnowledgeCategories))
				.append(", ")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}

}
