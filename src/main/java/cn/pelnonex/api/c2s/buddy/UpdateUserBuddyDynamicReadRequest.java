/*
 * Carries four boolean flags that a client sends by POST to /buddy/updateUserBuddyDynamicRead. The
 * POST annotation is supplied through AnnotationWrapper. Each flag is bound twice under one name:
 * to a JSON key through fastjson's JSONField on the getter and setter, and to a query parameter
 * through JAX-RS QueryParam on the field. The same value can therefore arrive as JSON or as a
 * query string. Fields shared with other requests come from CommonRequest and show up in the log
 * text through super.toString().
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/buddy/updateUserBuddyDynamicRead")
@AnnotationWrapper(POST.class)
public class UpdateUserBuddyDynamicReadRequest extends CommonRequest {

    /**
     * Keep this value fixed so that serialized instances stay readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 3370409469575288302L;

    public UpdateUserBuddyDynamicReadRequest() {
        super();
    }

    /**
     * Bean naming of isReadDoctorFriend already gives readDoctorFriend, but the explicit name
     * keeps the JSON key fixed if the method is renamed.
     */
    @JSONField(name = "readDoctorFriend")
    public boolean isReadDoctorFriend() {
        return this._readDoctorFriend;
    }

    @JSONField(name = "readDoctorFriend")
    public void setReadDoctorFriend(final boolean readDoctorFriend) {
        this._readDoctorFriend = readDoctorFriend;
    }

    @JSONField(name = "readDoctorFollowing")
    public boolean isReadDoctorFollowing() {
        return this._readDoctorFollowing;
    }

    @JSONField(name = "readDoctorFollowing")
    public void setReadDoctorFollowing(final boolean readDoctorFollowing) {
        this._readDoctorFollowing = readDoctorFollowing;
    }

    @JSONField(name = "readPmdToBeAccepted")
    public boolean isReadPmdToBeAccepted() {
        return this._readPmdToBeAccepted;
    }

    @JSONField(name = "readPmdToBeAccepted")
    public void setReadPmdToBeAccepted(final boolean readPmdToBeAccepted) {
        this._readPmdToBeAccepted = readPmdToBeAccepted;
    }

    @JSONField(name = "readPmdInService")
    public boolean isReadPmdInService() {
        return this._readPmdInService;
    }

    @JSONField(name = "readPmdInService")
    public void setReadPmdInService(final boolean readPmdInService) {
        this._readPmdInService = readPmdInService;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Labels keep the leading underscore of the field names, and the parent's text is nested
        // before the closing bracket.
        builder.append("UpdateUserBuddyDynamicReadRequest [_readDoctorFriend=").append(_readDoctorFriend)
                .append(", _readDoctorFollowing=")
                .append(_readDoctorFollowing).append(", _readPmdToBeAccepted=").append(_readPmdToBeAccepted)
                .append(", _readPmdInService=").append(_readPmdInService).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    /**
     * Primitive booleans default to false, so a missing query parameter and an explicit false look
     * the same here.
     */
    @QueryParam("readDoctorFriend")
    private boolean _readDoctorFriend;
    @QueryParam("readDoctorFollowing")
    private boolean _readDoctorFollowing;
    @QueryParam("readPmdToBeAccepted")
    private boolean _readPmdToBeAccepted;
    @QueryParam("readPmdInService")
    private boolean _readPmdInService;
}
