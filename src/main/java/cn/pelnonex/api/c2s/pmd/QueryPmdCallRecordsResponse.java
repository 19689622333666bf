/*
 * Holds the call records returned by the call-records query as an array exposed under the JSON key
 * pmdCallRecords, next to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryPmdCallRecordsResponse extends CommonResponse {
	private static final long serialVersionUID = -9141768255210794401L;
	
	/**
	 * 通话纪录详情
	 */
	private PmdCallRecordsDetailBean[] _pmdCallRecords;

	@JSONField(name = "pmdCallRecords")
	public PmdCallRecordsDetailBean[] getPmdCallRecords() {
		return this._pmdCallRecords;
	}

	@JSONField(name = "pmdCallRecords")
	public void setPmdCallRecords(final PmdCallRecordsDetailBean[] pmdCallRecords) {
		this._pmdCallRecords = pmdCallRecords;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryPmdCallRecordsResponse [_pmdCallRecords=");
		// Arrays.toString prints each record through its own toString, and prints null for an
		// unset array instead of throwing.
		builder.append(Arrays.toString(this._pmdCallRecords));
		builder.append(", ");
		builder.append(" ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
