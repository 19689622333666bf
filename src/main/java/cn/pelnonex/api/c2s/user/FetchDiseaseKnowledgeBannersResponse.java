/*
 * Reply listing disease-knowledge banners as an array under the JSON key
 * "diseaseKnowledgeBanners". toString expands the array element by element.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.DiseaseKnowledgeBannerDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchDiseaseKnowledgeBannersResponse extends CommonResponse {

	private static final long serialVersionUID = 7680948144884255026L;
	
	/**
	 * The setter stores the given array reference itself, so later changes to that array made by
	 * the caller are visible through the getter.
	 */
	private DiseaseKnowledgeBannerDetailBean[] _diseaseKnowledgeBanners;

	@JSONField(name="diseaseKnowledgeBanners")
	public DiseaseKnowledgeBannerDetailBean[] getDiseaseKnowledgeBanners() {
		return _diseaseKnowledgeBanners;
	}
	
	@JSONField(name="diseaseKnowledgeBanners")
	public void setDiseaseKnowledgeBanners(
			DiseaseKnowledgeBannerDetailBean[] diseaseKnowledgeBanners) {
		this._diseaseKnowledgeBanners = diseaseKnowledgeBanners;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints each element's toString inside brackets, e.g. "[a, b]", and
		// prints "null" when the array was never set.
		builder.append("FetchDiseaseKnowledgeBannersResponse [diseaseKnowledgeBanners=")
				.append(Arrays.toString(_diseaseKnowledgeBanners))
				.append(", ")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}
	
}
