/*
 * Holds five relationship counters for a doctor: user fans, patients, doctor friends, doctor fans
 * and doctor follows, each mapped to a JSON key by fastjson. Every counter is a String, not a
 * number, so the bean passes through whatever text the JSON holds and does no parsing or
 * arithmetic. A key missing from the JSON leaves its field null rather than zero. Callers that
 * need numbers must convert the text themselves and handle null or non-numeric values.
 */
package cn.pelnonex.api.c2s.buddy.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorBuddyCountBean implements Serializable {

    private static final long serialVersionUID = 1125845079040610470L;

    public DoctorBuddyCountBean() {
        super();
    }

    /**
     * Getter and setter share one JSONField name so reading and writing use the same key; giving
     * them different names would split the counter across two JSON keys.
     */
    @JSONField(name = "userFansCount")
    public String getUserFansCount() {
        return this._userFansCount;
    }

    @JSONField(name = "userFansCount")
    public void setUserFansCount(final String userFansCount) {
        this._userFansCount = userFansCount;
    }

    @JSONField(name = "myPatientCount")
    public String getMyPatientCount() {
        return this._myPatientCount;
    }

    @JSONField(name = "myPatientCount")
    public void setMyPatientCount(final String myPatientCount) {
        this._myPatientCount = myPatientCount;
    }

    @JSONField(name = "doctorFriendCount")
    public String getDoctorFriendCount() {
        return this._doctorFriendCount;
    }

    @JSONField(name = "doctorFriendCount")
    public void setDoctorFriendCount(final String doctorFriendCount) {
        this._doctorFriendCount = doctorFriendCount;
    }

    @JSONField(name = "doctorFansCount")
    public String getDoctorFansCount() {
        return this._doctorFansCount;
    }

    @JSONField(name = "doctorFansCount")
    public void setDoctorFansCount(final String doctorFansCount) {
        this._doctorFansCount = doctorFansCount;
    }

    @JSONField(name = "doctorFollowCount")
    public String getDoctorFollowCount() {
        return this._doctorFollowCount;
    }

    @JSONField(name = "doctorFollowCount")
    public void setDoctorFollowCount(final String doctorFollowCount) {
        this._doctorFollowCount = doctorFollowCount;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Unset counters print as null, which keeps a missing value distinguishable from "0" in
        // logs.
        builder.append("DoctorBuddyCountBean [_userFansCount=").append(_userFansCount).append(", _myPatientCount=")
                .append(_myPatientCount).append(", _doctorFriendCount=").append(_doctorFriendCount)
                .append(", _doctorFansCount=")
                .append(_doctorFansCount).append(", _doctorFollowCount=").append(_doctorFollowCount).append("]");
        return builder.toString();
    }

    private String _userFansCount;
    private String _myPatientCount;
    private String _doctorFriendCount;
    private String _doctorFansCount;
    private String _doctorFollowCount;
}
