/*
 * Returns a page of ExperienceBean objects under key experiences together with a hasMore flag,
 * both carried through fastjson-annotated accessors on top of CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryExperiencesResponse extends CommonResponse {
	private static final long serialVersionUID = -8875595643147199423L;
	private boolean _hasMore;
	/**
	 * Shared by reference with whoever sets or reads it; no copy is made.
	 */
	private ExperienceBean[] _experiences;
	
	@JSONField(name ="hasMore")
	public boolean isHasMore() {
		return this._hasMore;
	}
	
	@JSONField(name = "hasMore")
	public void setHasMore( final boolean hasMore) {
		this._hasMore = hasMore;
	}
	
	@JSONField(name = "experiences")
	public ExperienceBean[] getExperiences( ) {
		return this._experiences;
	}
	
	@JSONField(name = "experiences")
	public void setExperiences( final ExperienceBean[] experiences) {
		this._experiences = experiences;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryExperiencesResponse [")
			.append("hasMore=").append(this._hasMore).append(", ")
			.append("experiences=").append(Arrays.toString(this._experiences))
			.append(",").append(super.toString())
			.append("]");
		return builder.toString();
	}
}
