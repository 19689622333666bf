/*
 * Reply with no field beyond CommonResponse; toString prints the inherited text inside
 * ResetAccountPasswordResponse [...].
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class ResetAccountPasswordResponse extends CommonResponse {

	private static final long serialVersionUID = 2009951776492342013L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ResetAccountPasswordResponse [").append(super.toString()).append("]");
		return builder.toString();
	}

}
