/*
 * Response carrying DoctorPatientRelevantBean entries under the JSON key "fans", plus a hasMore
 * flag, and extends CommonResponse. fastjson maps both keys through the annotated accessors.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryMyFansResponse extends CommonResponse {

    private static final long serialVersionUID = 2043045202946004780L;
    
    /**
     * Stored and returned as the same array reference, and null until set.
     */
    private DoctorPatientRelevantBean[] _fans;
    
    /**
     * False by default when the payload omits it.
     */
    private boolean _hasMore;
    
    @JSONField(name="fans")
    public DoctorPatientRelevantBean[] getFans() {
        return _fans;
    }

    @JSONField(name="fans")
    public void setFans(DoctorPatientRelevantBean[] fans) {
        this._fans = fans;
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
        // A null fans array prints as "null" through Arrays.toString.
        builder.append("QueryMyFansResponse [fans=").append(Arrays.toString(_fans)).append(", hasMore=").append(_hasMore).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
