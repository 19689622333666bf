/*
 * Returns one ExperienceBean under the key experience, beside the CommonResponse fields, as the
 * reply to the experience-detail request.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryExperienceDetailResponse extends CommonResponse {

	private static final long serialVersionUID = -2429010429528808868L;
	
	/**
	 * 职业经历详情
	 */
	private ExperienceBean _experience;

	@JSONField(name = "experience")
	public ExperienceBean getExperience() {
		return this._experience;
	}

	@JSONField(name = "experience")
	public void setExperience(final ExperienceBean experience) {
		this._experience = experience;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryExperienceDetailResponse [experience=");
		// The nested bean prints through its own toString, or as null if it was never set.
		builder.append(this._experience);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
