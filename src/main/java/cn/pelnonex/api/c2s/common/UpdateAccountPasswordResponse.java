/*
 * Adds nothing to CommonResponse; its toString wraps the inherited text as
 * UpdateAccountPasswordResponse [...].
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class UpdateAccountPasswordResponse extends CommonResponse {

	private static final long serialVersionUID = 3953534150356888952L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateAccountPasswordResponse [").append(super.toString()).append("]");
		return builder.toString();
	}

}
