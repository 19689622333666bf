/*
 * Holds a response returning an array of JourneyBean under "journeys" and a hasMore flag, plus the
 * inherited code and message. The array is kept by reference. As a primitive boolean, hasMore
 * reads false whenever it was never set.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.JourneyBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchJourneysResponse extends CommonResponse {

    private static final long serialVersionUID = -106006842159104844L;
    private JourneyBean[] _journeys;

    private boolean _hasMore;

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
     return _hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean _hasMore) {
        this._hasMore = _hasMore;
    }

    @JSONField(name = "journeys")
    public JourneyBean[] getJourneys() {
        return _journeys;
    }

    @JSONField(name = "journeys")
    public void setJourneys(JourneyBean[] _journeys) {
        this._journeys = _journeys;
    }

    @Override
    public String toString() {
        // Arrays.toString writes "null" for an unset journeys array instead of throwing.
        return "FetchJourneysResponse [_journeys=" + Arrays.toString(_journeys) + ", _hasMore=" + _hasMore + ", _code="
                + _code + ", _message=" + _message + "]";
    }
    
}
