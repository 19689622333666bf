/*
 * Response holding an array of question banners, which fastjson maps to the "questionBanners" key,
 * next to the base fields inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.QuestionBannersBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryQuestionBannersResponse extends CommonResponse {

	private static final long serialVersionUID = -1332195213844870588L;
	/**
	 * Stays null until it is set or deserialized, and the getter returns the stored array
	 * reference itself.
	 */
	private QuestionBannersBean[] _questionBanners;

	@JSONField(name = "questionBanners")
	public QuestionBannersBean[] getQuestionBanners() {
		return _questionBanners;
	}

	@JSONField(name = "questionBanners")
	public void setQuestionBanners(QuestionBannersBean[] questionBanners) {
		this._questionBanners = questionBanners;
	}

	@Override
	public String toString() {
		// Adds super.toString() after this class's field, so logs show the inherited fields too.
		StringBuilder builder = new StringBuilder();
		builder.append("QueryQuestionBannersResponse [questionBanners=")
				.append(Arrays.toString(_questionBanners)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
