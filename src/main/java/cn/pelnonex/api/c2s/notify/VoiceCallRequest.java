/*
 * Request for a voice call that carries two flags and a called id. Each value is bound from the
 * query parameter of the same name and mapped by fastjson under the key on its accessor. toString
 * prints the three values, then the base request's string.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class VoiceCallRequest extends CommonRequest {

	private static final long serialVersionUID = -5999795313955080002L;

	/**
	 * These are primitive booleans, so when the isFree or isPatient query parameter is absent,
	 * JAX-RS leaves the default false and both flags read false.
	 */
	@QueryParam("isFree")
    private boolean _isFree;
    
    @QueryParam("isPatient")
    private boolean _isPatient;
    
    @QueryParam("calledId")
    private String _calledId;
    
    
    /**
     * The explicit key keeps "isFree" in JSON; fastjson would otherwise derive "free" from this
     * accessor, and the same holds for isPatient below.
     */
    @JSONField(name = "isFree")
    public boolean isFree() {
        return _isFree;
    }

    @JSONField(name = "isFree")
    public void setFree(boolean free) {
        this._isFree = free;
    }

    @JSONField(name = "isPatient")
    public boolean isPatient() {
        return _isPatient;
    }

    @JSONField(name = "isPatient")
    public void setPatient(boolean patient) {
        this._isPatient = patient;
    }

    @JSONField(name = "calledId")
    public String getCalledId() {
        return _calledId;
    }

    @JSONField(name = "calledId")
    public void setCalledId(String calledId) {
        this._calledId = calledId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VoiceCallRequest [_isFree=").append(this._isFree)
                .append(", _isPatient=").append(this._isPatient)
                .append(", _calledId=").append(this._calledId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
