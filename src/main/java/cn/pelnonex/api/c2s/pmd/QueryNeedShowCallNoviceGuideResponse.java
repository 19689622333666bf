/*
 * Answers the novice-guide query with a single flag on top of the CommonResponse fields; with no
 * JSONField annotation, its JSON key follows the bean accessor name.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonResponse;

public class QueryNeedShowCallNoviceGuideResponse extends CommonResponse {
	private static final long serialVersionUID = 3623147438071627373L;
	/**
	 * A primitive that defaults to false, so a response that never had the flag set reads as no
	 * guide to show.
	 */
	private boolean _needShowNoviceGuide;
	
	public boolean isNeedShowNoviceGuide() {
		return _needShowNoviceGuide;
	}

	public void setNeedShowNoviceGuide(boolean needShowNoviceGuide) {
		this._needShowNoviceGuide = needShowNoviceGuide;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryNeedShowCallNoviceGuideResponse [_needShowNoviceGuide=");
		builder.append(this._needShowNoviceGuide);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
