/*
 * Adds nothing to CommonResponse; toString prints the inherited text inside DeleteQuestionResponse
 * [...].
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonResponse;

public class DeleteQuestionResponse extends CommonResponse {

	private static final long serialVersionUID = 7606440239471477585L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DeleteQuestionResponse [").append(super.toString()).append("]");
		return builder.toString();
	}

}
