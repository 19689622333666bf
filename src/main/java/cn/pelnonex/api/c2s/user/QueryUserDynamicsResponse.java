/*
 * Holds a user-dynamics payload on top of the shared fields of CommonResponse. fastjson reads and
 * writes it under the JSON key userDynamics through the annotated getter and setter. toString
 * lists it before the parent's text.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.UserDynamicsBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryUserDynamicsResponse extends CommonResponse {
	private static final long serialVersionUID = 443777953903084035L;
	
	@JSONField(name="userDynamics")
	public UserDynamicsBean getUserDynamics() {
		return _userDynamics;
	}


	@JSONField(name="userDynamics")
	public void setUserDynamics(UserDynamicsBean userDynamics) {
		this._userDynamics = userDynamics;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryUserDynamicsResponse [userDynamics=");
		builder.append(_userDynamics);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}


	/**
	 * Stays null until setUserDynamics runs, and toString then prints "userDynamics=null".
	 */
	private UserDynamicsBean _userDynamics;
	
}
