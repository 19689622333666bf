/*
 * Response bean for a doctor login holding the account bean, a token, a timeout and a review
 * status as strings, and two primitive flags. Each is exposed under a JSON key equal to its name,
 * on top of CommonResponse, and toString masks only the token.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class DoctorLoginResponse extends CommonResponse {
	private static final long serialVersionUID = 3795356128184097606L;
	private DoctorAccountBean _doctorAccount;
    private String _token;
    /**
     * The timeout travels as a String, so any unit or number format comes from the producer, not
     * from this class.
     */
    private String _timeOut;
    private String _reviewStatus;
    /**
     * Both flags are primitive booleans, so they read false until a setter or the JSON mapping
     * sets them true.
     */
    private boolean _hasEnableIFlySpeech;
    private boolean _chatServerDomainIgnored;

    /**
     * Explicit no-argument constructor, so object fields start null and both flags start false.
     */
    public DoctorLoginResponse() {
    }
    
    @JSONField(name="reviewStatus")
	public String getReviewStatus() {
        return _reviewStatus;
    }

    @JSONField(name="reviewStatus")
	public void setReviewStatus(String reviewStatus) {
        this._reviewStatus = reviewStatus;
    }

    @JSONField(name="doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
        return _doctorAccount;
    }

    @JSONField(name="doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
        this._doctorAccount = doctorAccount;
    }

    @JSONField(name="token")
	public String getToken() {
        return _token;
    }

    @JSONField(name="token")
	public void setToken(String token) {
        this._token = token;
    }
    
    @JSONField(name="timeOut")
	public String getTimeOut() {
        return _timeOut;
    }

    @JSONField(name="timeOut")
	public void setTimeOut(String timeOut) {
        this._timeOut = timeOut;
    }

    /**
     * This is an is-prefixed getter for a boolean, and the annotation pins the key to
     * chatServerDomainIgnored.
     */
    @JSONField(name="chatServerDomainIgnored")
	public boolean isChatServerDomainIgnored() {
        return _chatServerDomainIgnored;
    }

    @JSONField(name="chatServerDomainIgnored")
	public void setChatServerDomainIgnored(boolean chatServerDomainIgnored) {
        this._chatServerDomainIgnored = chatServerDomainIgnored;
    }
    
    @JSONField(name="hasEnableIFlySpeech")
	public boolean isHasEnableIFlySpeech() {
        return _hasEnableIFlySpeech;
    }
    @JSONField(name="hasEnableIFlySpeech")
	public void setHasEnableIFlySpeech(boolean hasEnableIFlySpeech) {
        this._hasEnableIFlySpeech = hasEnableIFlySpeech;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DoctorLoginResponse [doctorAccount=");
        builder.append(_doctorAccount);
        builder.append(", token=");
        // The token prints as ****** when present and as null when absent, so for example token
        // "abc" gives "token=******".
        builder.append(_token == null ? null : "******");
        builder.append(", timeOut=");
        builder.append(_timeOut);
        builder.append(", reviewStatus=");
		// Review status and timeout print unmasked, as given.
		builder.append(_reviewStatus);
        builder.append(", hasEnableIFlySpeech=");
        builder.append(_hasEnableIFlySpeech);
        builder.append(", chatServerDomainIgnored=");
		builder.append(_chatServerDomainIgnored);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
