/*
 * Returns the experience entry produced by a write-experience call, as a single ExperienceBean
 * under the JSON key "experience", on top of the fields of CommonResponse.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class WriteExperienceResponse extends CommonResponse {

	private static final long serialVersionUID = -1310844573850550083L;
	
	private ExperienceBean _experience;

	@JSONField(name="experience")
	public ExperienceBean getExperience() {
		return _experience;
	}

	@JSONField(name="experience")
	public void setExperience(ExperienceBean experience) {
		this._experience = experience;
	}

	

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The bean prints through its own toString, or as "null" when no experience was set.
		builder.append("WriteExperienceResponse [experience=")
		    .append(_experience)
		    .append(", ")
		    .append(super.toString())
		.append("]");
		return builder.toString();
	}
	

}
