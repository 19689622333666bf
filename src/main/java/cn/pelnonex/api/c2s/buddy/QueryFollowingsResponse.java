/*
 * Returns the followings as DoctorDoctorRelevantBean entries plus a hasMore flag, serialized under
 * the keys followings and hasMore.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * 查询用户关注
 * 
 *
 */
public class QueryFollowingsResponse extends CommonResponse {

	private static final long serialVersionUID = 2031455390998364809L;
	
	/**
	 * Stored and returned as the same array reference; null until the setter runs.
	 */
	private DoctorDoctorRelevantBean[] _followings;
	
	private boolean _hasMore;

	@JSONField(name = "followings")
	public DoctorDoctorRelevantBean[] getFollowings() {
		return _followings;
	}

	@JSONField(name = "followings")
	public void setFollowings(DoctorDoctorRelevantBean[] followings) {
		this._followings = followings;
	}

	/**
	 * hasMore is a primitive, so a response where it was never set serializes it as false.
	 */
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
		// A null array prints as null and an empty one as [].
		builder.append("QueryFollowingsResponse [followings=").append(Arrays.toString(_followings))
				.append(", hasMore=").append(_hasMore).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
	
}
