/*
 * Carries an array of GroupBean under the JSON key groups, plus the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.common.bean.GroupBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryGroupBuddyCountResponse extends CommonResponse {

	private static final long serialVersionUID = 4547830954931140682L;
	
	/**
	 * The same array the setter received; null until set.
	 */
	private GroupBean[] _groups;

	@JSONField(name = "groups")
	public GroupBean[] getGroups() {
		return _groups;
	}

	@JSONField(name = "groups")
	public void setGroups(GroupBean[] groups) {
		this._groups = groups;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString renders each group through GroupBean's toString, and gives "null" for an
		// unset array.
		builder.append("QueryGroupBuddyCountResponse [_groups=").append(Arrays.toString(_groups))
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}


}
