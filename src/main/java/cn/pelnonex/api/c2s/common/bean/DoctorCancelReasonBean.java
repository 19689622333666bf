/*
 * Holds one cancel reason as an id and a name, which fastjson maps to the keys cancelReasonId and
 * cancelReasonName through the annotated accessors; Java serialization is also supported.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorCancelReasonBean implements Serializable {
    /**
     * Fixed so that stored instances stay readable when fields change.
     */
    private static final long serialVersionUID = 224732749759709758L;
    private String _cancelReasonId;
    private String _cancelReasonName;

    @JSONField(name="cancelReasonId")
	public String getCancelReasonId() {
		return _cancelReasonId;
	}

    @JSONField(name="cancelReasonId")
	public void setCancelReasonId(String _cancelReasonId) {
		this._cancelReasonId = _cancelReasonId;
	}

    @JSONField(name="cancelReasonName")
	public String getCancelReasonName() {
		return _cancelReasonName;
	}

    @JSONField(name="cancelReasonName")
	public void setCancelReasonName(String _cancelReasonName) {
		this._cancelReasonName = _cancelReasonName;
	}

	/**
	 * Prints both fields, showing null for any that was not set.
	 */
	@Override
	public String toString() {
		return "DoctorCancelReasonBean [_cancelReasonId=" + _cancelReasonId
				+ ", _cancelReasonName=" + _cancelReasonName + "]";
	}
    
}
