/*
 * Response body for the fellowings query: an array of DoctorDoctorRelevantBean under "fellowings"
 * and a hasMore flag, layered on the CommonResponse fields. fastjson maps both keys through the
 * annotated accessors.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryFellowingsResponse extends CommonResponse {

    private static final long serialVersionUID = 2043045202946004780L;
    
    private DoctorDoctorRelevantBean[] _fellowings;
    
    /**
     * A primitive, so an absent key yields false rather than null.
     */
    private boolean _hasMore;
    
    @JSONField(name="fellowings")
    public DoctorDoctorRelevantBean[] getFellowings() {
        return _fellowings;
    }

    @JSONField(name="fellowings")
    public void setFellowings(DoctorDoctorRelevantBean[] fellowings) {
        this._fellowings = fellowings;
    }

    @JSONField(name="hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name="hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Arrays.toString renders each element through its own toString, or prints "null" when no
        // array is set.
        builder.append("QueryFellowingsResponse [fellowings=").append(Arrays.toString(_fellowings)).append(", hasMore=").append(_hasMore).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
