/*
 * Holds the reply to the disease knowledge fetch: an array of DiseaseKnowledgeDetailBean items and
 * a hasMore flag, each exposed to fastjson under the key named in its @JSONField.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.DiseaseKnowledgeDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchDiseaseknowledgesResponse extends CommonResponse {

	private static final long serialVersionUID = -2985513260455989808L;

	private DiseaseKnowledgeDetailBean[]	_diseaseKnowledges;
	
	/**
	 * Defaults to false, so a reply that never calls setHasMore carries hasMore as false.
	 */
	private boolean _hasMore;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/**
	 * Returns the stored array itself rather than a copy, so changes a caller makes to it show up
	 * in this response.
	 */
	@JSONField(name = "diseaseKnowledges")
	public DiseaseKnowledgeDetailBean[] getDiseaseKnowledges() {
		return _diseaseKnowledges;
	}

	@JSONField(name = "diseaseKnowledges")
	public void setDiseaseKnowledges(
			DiseaseKnowledgeDetailBean[] diseaseKnowledges) {
		_diseaseKnowledges = diseaseKnowledges;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDiseaseknowledgesResponse [diseaseKnowledges=");
		// Arrays.toString prints each element in turn, or the word null when no array was set.
		builder.append(Arrays.toString(_diseaseKnowledges));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
