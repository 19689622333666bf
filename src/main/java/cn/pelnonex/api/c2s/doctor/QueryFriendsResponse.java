/*
 * Carries friend entries as DoctorDoctorRelevantBean under the JSON key "friends", plus a hasMore
 * flag, and extends CommonResponse. fastjson uses the annotated getter and setter pairs for both
 * keys.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryFriendsResponse extends CommonResponse {

    private static final long serialVersionUID = 2043045202946004780L;
    
    /**
     * Null until setFriends is called; the array reference is kept, not copied.
     */
    private DoctorDoctorRelevantBean[] _friends;
    
    /**
     * Defaults to false.
     */
    private boolean _hasMore;
    
    @JSONField(name="friends")
    public DoctorDoctorRelevantBean[] getFriends() {
        return _friends;
    }

    @JSONField(name="friends")
    public void setFriends(DoctorDoctorRelevantBean[] friends) {
        this._friends = friends;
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
        // Prints the array contents, then the flag, then the superclass text.
        builder.append("QueryFriendsResponse [friends=").append(Arrays.toString(_friends)).append(", hasMore=").append(_hasMore).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
