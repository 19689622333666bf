/*
 * Carries doctor B's userId for checking whether that doctor has received a ticket. The value can
 * be bound to the field from the doctorId query parameter, or read and written as the JSON key
 * doctorId through the accessors.
 */
package cn.pelnonex.api.c2s.activity.gdbzlj;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * 验证医生是否领取门票
 *
 */
public class QueryReceivedResultRequest extends CommonRequest {
	private static final long serialVersionUID = 9173650333647272923L;
	/**
	 * 医生B的userId
	 */
	@QueryParam("doctorId")
	private String _doctorId;	
	
	@JSONField(name="doctorId")
	public String getDoctorId() {
		return _doctorId;
	}
	
	@JSONField(name="doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Puts doctorId first and then appends the inherited CommonRequest text, so a logged
		// request shows both.
		builder.append("QueryReceivedResultRequest [ doctorId=").append(_doctorId).append(",  ").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
