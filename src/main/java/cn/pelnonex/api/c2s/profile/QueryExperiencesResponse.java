/*
 * Carries the reply to the experience query: an array of ExperienceBean entries and a hasMore
 * flag, on top of the common response fields. Both properties have explicit JSON keys on getter
 * and setter, so writing and parsing use the same names.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryExperiencesResponse extends CommonResponse {

	private static final long serialVersionUID = 415435755228836690L;

	public QueryExperiencesResponse() {
		super();
	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@JSONField(name = "experiences")
	public ExperienceBean[] getExperiences() {
		return _experiences;
	}

	@JSONField(name = "experiences")
	public void setExperiences(ExperienceBean[] experiences) {
		this._experiences = experiences;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryExperiencesResponse [hasMore=");
		builder.append(_hasMore);
		builder.append(", experiences=");
		// Arrays.toString prints each element and prints null rather than throwing when no array
		// was set.
		builder.append(Arrays.toString(_experiences));
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Primitive flag, so it reads false until set, including when the key is missing from parsed
	 * JSON.
	 */
	private boolean _hasMore;

	private ExperienceBean[] _experiences;

}
