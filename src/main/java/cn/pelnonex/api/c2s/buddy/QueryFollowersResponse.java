/*
 * Returns followers as an array of DoctorDoctorRelevantBean entries together with a hasMore flag,
 * each mapped to the JSON key of the same name.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * 查询用户粉丝
 * 
 *
 */
public class QueryFollowersResponse extends CommonResponse {

	private static final long serialVersionUID = -1019506007733451973L;
	
	/**
	 * The setter keeps the caller's array and the getter hands back that same array, so edits to
	 * it show through.
	 */
	private DoctorDoctorRelevantBean[] _followers;
	
	/**
	 * A primitive flag that reads false unless a value is set.
	 */
	private boolean _hasMore;

	@JSONField(name = "followers")
	public DoctorDoctorRelevantBean[] getFollowers() {
		return _followers;
	}

	@JSONField(name = "followers")
	public void setFollowers(DoctorDoctorRelevantBean[] followers) {
		this._followers = followers;
	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryFollowersResponse [followers=").append(Arrays.toString(_followers))
				.append(", hasMore=").append(_hasMore).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
	
}
