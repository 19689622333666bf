/*
 * Holds a response returning an array of ChartBean under "charts" and a hasMore flag, with the
 * inherited code and message, shaped like FetchJourneysResponse. The array is stored by reference,
 * and hasMore stays false if never set.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.ChartBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryChartsResponse extends CommonResponse {
    private static final long serialVersionUID = 8626382383949628601L;
    private ChartBean[] _charts;
    private boolean _hasMore;
	
    @JSONField(name = "charts")
    public ChartBean[] getCharts() {
        return _charts;
    }
    @JSONField(name = "charts")
	public void setCharts(ChartBean[] charts) {
		this._charts = charts;
	}
	
	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}
	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" for an unset charts array rather than throwing.
		return "QueryChartsResponse [_charts=" + Arrays.toString(_charts)
				+ ", _hasMore=" + _hasMore + ", _code=" + _code + ", _message="
				+ _message + "]";
	}
    
}
