/*
 * Holds a page of DoctorDoctorRelevantBean records under the JSON key "fellowers", plus a hasMore
 * flag, and extends CommonResponse. fastjson reads and writes both keys through the annotated
 * getter and setter pairs.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryFellowersResponse extends CommonResponse {

    private static final long serialVersionUID = 2043045202946004780L;
    
    /**
     * The setter stores the caller's array itself and the getter hands back that same array, so
     * changes made through either reference are seen by both.
     */
    private DoctorDoctorRelevantBean[] _fellowers;
    
    /**
     * Left false when no value is set.
     */
    private boolean _hasMore;
    
    @JSONField(name="fellowers")
    public DoctorDoctorRelevantBean[] getFellowers() {
        return _fellowers;
    }

    @JSONField(name="fellowers")
    public void setFellowers(DoctorDoctorRelevantBean[] fellowers) {
        this._fellowers = fellowers;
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
        builder.append("QueryFellowersResponse [fellowers=").append(Arrays.toString(_fellowers)).append(", hasMore=").append(_hasMore).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
