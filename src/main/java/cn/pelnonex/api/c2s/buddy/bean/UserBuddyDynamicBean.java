/*
 * Reports, as four JSON booleans, whether there is something new in each of four buddy lists:
 * doctor friends, doctor following, Pmd to be accepted and Pmd in service. Its four keys mirror by
 * name the four read flags of UpdateUserBuddyDynamicReadRequest. Each key has a plain getter and
 * setter pair mapped by fastjson.
 */
package cn.pelnonex.api.c2s.buddy.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserBuddyDynamicBean implements Serializable {

    private static final long serialVersionUID = -1053183496749198970L;

    public UserBuddyDynamicBean() {
        super();
    }

    /**
     * fastjson strips the "is" prefix, which would already give hasNewDoctorFriend; the explicit
     * name keeps the key fixed if the method is renamed.
     */
    @JSONField(name = "hasNewDoctorFriend")
    public boolean isHasNewDoctorFriend() {
        return this._hasNewDoctorFriend;
    }

    @JSONField(name = "hasNewDoctorFriend")
    public void setHasNewDoctorFriend(final boolean hasNewDoctorFriend) {
        this._hasNewDoctorFriend = hasNewDoctorFriend;
    }

    @JSONField(name = "hasNewDoctorFollowing")
    public boolean isHasNewDoctorFollowing() {
        return this._hasNewDoctorFollowing;
    }

    @JSONField(name = "hasNewDoctorFollowing")
    public void setHasNewDoctorFollowing(final boolean hasNewDoctorFollowing) {
        this._hasNewDoctorFollowing = hasNewDoctorFollowing;
    }

    @JSONField(name = "hasNewPmdToBeAccepted")
    public boolean isHasNewPmdToBeAccepted() {
        return this._hasNewPmdToBeAccepted;
    }

    @JSONField(name = "hasNewPmdToBeAccepted")
    public void setHasNewPmdToBeAccepted(final boolean hasNewPmdToBeAccepted) {
        this._hasNewPmdToBeAccepted = hasNewPmdToBeAccepted;
    }

    @JSONField(name = "hasNewPmdInService")
    public boolean isHasNewPmdInService() {
        return this._hasNewPmdInService;
    }

    @JSONField(name = "hasNewPmdInService")
    public void setHasNewPmdInService(final boolean hasNewPmdInService) {
        this._hasNewPmdInService = hasNewPmdInService;
    }

    /**
     * Primitive booleans default to false, so a reply that omits a key reads as nothing new for
     * that list.
     */
    private boolean _hasNewDoctorFriend;
    private boolean _hasNewDoctorFollowing;
    private boolean _hasNewPmdToBeAccepted;
    private boolean _hasNewPmdInService;
}
