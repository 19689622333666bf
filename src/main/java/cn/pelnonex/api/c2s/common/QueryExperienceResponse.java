/*
 * Holds one ExperienceBean under JSON key experience as the reply to an experience query, next to
 * the inherited common fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryExperienceResponse extends CommonResponse {
	private static final long serialVersionUID = 8367979737935019898L;
	/**
	 * Null until set, for example when no experience was filled in.
	 */
	private ExperienceBean _experience;
	
	@JSONField(name ="experience")
	public ExperienceBean getExperience() {
		return this._experience;
	}
	
	@JSONField(name = "experience")
	public void setExperience( final ExperienceBean experience) {
		this._experience = experience;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Relies on ExperienceBean's own toString for the nested text.
		builder.append("QueryExperienceResponse [")
		.append("experience=").append(this._experience)
		.append(",").append(super.toString())
		.append("]");
		return builder.toString();
	}
}
