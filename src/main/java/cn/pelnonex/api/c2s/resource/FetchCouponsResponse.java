/*
 * Response returning a page of coupons as coupon beans under "coupons" with a "hasMore" flag, on
 * top of the common response fields.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchCouponsResponse extends CommonResponse {

	private static final long serialVersionUID = -5823085905245767951L;

	public FetchCouponsResponse() {

	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@JSONField(name = "coupons")
	public CouponBean[] getCoupons() {
		return _coupons;
	}

	@JSONField(name = "coupons")
	public void setCoupons(CouponBean[] coupons) {
		this._coupons = coupons;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null coupon array prints as "null"; otherwise each coupon prints through its own
		// toString.
		builder.append("FetchCouponsResponse [coupons=")
				.append(Arrays.toString(_coupons)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

	/**
	 * Primitive, so false until set or when the JSON omits the key.
	 */
	private boolean _hasMore;
	private CouponBean[] _coupons;
}
