/*
 * Groups call records together with a doctor account and a user account. It holds an array of
 * CallRecordsDetailBean, string counts of calls and missed calls, and a missed-call flag. The
 * accessors fix the JSON keys, and the bean is nested inside LastestPmdCallRecordDetailBean.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * @description pmd通话记录对象
 * 
 */
public class PmdCallRecordsDetailBean implements Serializable {

    private static final long serialVersionUID = 3695208175230898434L;

	/**
	 * Stored as given and not derived from missedCallCount or the record array, so the three agree
	 * only if whoever fills the bean sets them together.
	 */
	private boolean _hasMissedCall;

	/**
	 * The setter stores and the getter returns the same array reference, so a change made through
	 * either one is seen by both.
	 */
	private CallRecordsDetailBean[] _callRecords;

	private DoctorAccountBean _doctorAccount;
	
	private String _callCount;
	
	private String _missedCallCount;
	
	private UserAccountBean _userAccount;

	public PmdCallRecordsDetailBean() {
	}

	@JSONField(name = "hasMissedCall")
	public boolean isHasMissedCall() {
		return _hasMissedCall;
	}

	@JSONField(name = "hasMissedCall")
	public void setHasMissedCall(boolean hasMissedCall) {
		this._hasMissedCall = hasMissedCall;
	}

	@JSONField(name = "callRecords")
	public CallRecordsDetailBean[] getCallRecords() {
		return _callRecords;
	}

	@JSONField(name = "callRecords")
	public void setCallRecords(CallRecordsDetailBean[] callRecords) {
		this._callRecords = callRecords;
	}

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@JSONField(name = "callCount")
	public String getCallCount() {
		return _callCount;
	}

	@JSONField(name = "callCount")
	public void setCallCount(String callCount) {
		this._callCount = callCount;
	}

	@JSONField(name = "missedCallCount")
	public String getMissedCallCount() {
		return _missedCallCount;
	}

	@JSONField(name = "missedCallCount")
	public void setMissedCallCount(String missedCallCount) {
		this._missedCallCount = missedCallCount;
	}

	@JSONField(name = "userAccount")
    public UserAccountBean getUserAccount() {
        return _userAccount;
    }

	@JSONField(name = "userAccount")
    public void setUserAccount(UserAccountBean userAccount) {
        this._userAccount = userAccount;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each record through its own toString and yields null for a null
        // array, so a missing array does not break this output.
        return "PmdCallRecordsDetailBean [_hasMissedCall=" + _hasMissedCall
                + ", _callRecords=" + Arrays.toString(_callRecords)
                + ", _doctorAccount=" + _doctorAccount + ", _callCount="
                + _callCount + ", _missedCallCount=" + _missedCallCount
                + ", _userAccount=" + _userAccount + "]";
    }
}
