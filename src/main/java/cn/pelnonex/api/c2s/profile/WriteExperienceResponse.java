/*
 * Returns one ExperienceBean in reply to writing an experience, under the JSON key experience,
 * together with the common response fields; toString embeds the bean's own text followed by the
 * inherited text.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class WriteExperienceResponse extends CommonResponse {

	private static final long serialVersionUID = -2904652426096572656L;

	@JSONField(name = "experience")
	public ExperienceBean getExperience() {
		return _experience;
	}

	@JSONField(name = "experience")
	public void setExperience(ExperienceBean experience) {
		this._experience = experience;
	}

	/**
	 * Null until setExperience is called, and toString then prints it as null.
	 */
	private ExperienceBean _experience;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WriteExperienceResponse [experience=");
		builder.append(_experience);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
