/*
 * Response bean for the hospital search. It returns HospitalBean results plus a hasMore flag under
 * the JSON keys hospitals and hasMore, on top of the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SerachHospitalsResponse extends CommonResponse {
    private static final long serialVersionUID = 3381769661928801891L;

    /**
     * Typed as HospitalBean[], so fastjson builds HospitalBean elements when reading, unlike the
     * Object[] used for doctors.
     */
    private HospitalBean[] _hospitals;

    private boolean _hasMore;

    @JSONField(name = "hospitals")
    public HospitalBean[] getHospitals() {
        return this._hospitals;
    }

    @JSONField(name = "hospitals")
    public void setHospitals(HospitalBean[] hospitals) {
        this._hospitals = hospitals;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return this._hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    @Override
    public String toString() {
        // Each HospitalBean is printed by its own toString through Arrays.toString, and a null
        // array prints as "null".
        return "SerachHospitalsResponse{" +
                "_hospitals=" + Arrays.toString(_hospitals) +
                ", _hasMore=" + _hasMore +
                "} " + super.toString();
    }
}
