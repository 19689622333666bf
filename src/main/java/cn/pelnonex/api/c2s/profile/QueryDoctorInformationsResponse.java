/*
 * Returns one page of information records under the key informations, together with a hasMore flag
 * that tells the caller whether more data remains beyond this page.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorInformationsResponse extends CommonResponse {
	private static final long serialVersionUID = 7203143149169587737L;
	/**
	 * 是否还有数据
	 */
	private boolean _hasMore;
	/**
	 * 信息列表
	 */
	private InformationBean[] _informations;

	/**
	 * A primitive, so it reads false unless the producer sets it explicitly.
	 */
	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return this._hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(final boolean hasMore) {
		this._hasMore = hasMore;
	}

	@JSONField(name = "informations")
	public InformationBean[] getInformations() {
		return this._informations;
	}

	/**
	 * Stores the array reference itself, so changes the caller makes to that array later remain
	 * visible through the getter.
	 */
	@JSONField(name = "informations")
	public void setInformations(final InformationBean[] informations) {
		this._informations = informations;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorInformationsResponse [_informations=");
		// Arrays.toString prints each record through its own toString, and prints null for an
		// unset array.
		builder.append(Arrays.toString(this._informations));
		builder.append(", _hasMore=");
		builder.append(this._hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
