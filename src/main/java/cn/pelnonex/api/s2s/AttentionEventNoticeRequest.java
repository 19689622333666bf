/*
 * Describes an event notice posted to /s2s_wechat/attentionEventNotice, carrying a byte type code,
 * a WeChat id and a doctor id. Each value binds from a query parameter or a JSON key of the same
 * name.
 */
package cn.pelnonex.api.s2s;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_wechat/attentionEventNotice")
@AnnotationWrapper({POST.class})
public class AttentionEventNoticeRequest {
	
	// Bound as a byte, so a query value outside -128..127, or one that is not numeric, cannot be
	// converted into this field.
	@QueryParam("type")
	private byte _type;
	
	@QueryParam("weChatId")
	private String _weChatId;
	
	@QueryParam("doctorId")
	private String _doctorId;

	@JSONField(name = "weChatId")
	public String getWeChatId() {
		return _weChatId;
	}

	// The setters carry no @JSONField, but fastjson derives weChatId, type and doctorId from their
	// names, and these match the getter keys.
	public void setWeChatId(final String to) {
		this._weChatId = to;
	}
	
	@JSONField(name = "type")
	public byte getType() {
		return _type;
	}

	public void setType(final byte type) {
		this._type = type;
	}
	
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@Override
	public String toString() {
		return "EventNoticeRequest{" +
				"_type=" + _type +
				", _weChatId='" + _weChatId + '\'' +
				", _answerId='" + _doctorId + '\'' +
				'}';
	}
}
