/*
 * Adds nothing to CommonResponse; toString only wraps the inherited text in DeleteOrderResponse
 * [...].
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class DeleteOrderResponse extends CommonResponse {

	private static final long serialVersionUID = -6120373630236679771L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DeleteOrderResponse [").append(super.toString()).append("]");
		return builder.toString();
	}

}
