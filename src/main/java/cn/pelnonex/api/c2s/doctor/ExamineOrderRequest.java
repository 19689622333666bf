/*
 * Request bean for POST /yjy_doctor/examineOrder naming an order by id, with a flag for accepting
 * it and a free-text reason. Each is marked as the query parameter of its own name and exposed
 * under a JSON key of the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/examineOrder")
@AnnotationWrapper({POST.class})
public class ExamineOrderRequest extends CommonRequest {
	private static final long serialVersionUID = 5368257293885067538L;
	@QueryParam("orderId")
    private String _orderId;
    // This is a primitive boolean, so an absent isAccept value leaves it false.
    @QueryParam("isAccept")
    private boolean _isAccept;
    @QueryParam("reason")
    private String _reason;
	
    
    @JSONField(name="reason")
	public String getReason() {
		return _reason;
	}
	@JSONField(name="reason")
	public void setReason(String reason) {
		this._reason = reason;
	}
	
    // The getter and setter are named isAccept and setAccept, from which bean naming would derive
    // the property accept. The annotations keep the key isAccept on both sides.
    @JSONField(name="isAccept")
	public boolean isAccept() {
        return _isAccept;
    }

    @JSONField(name="isAccept")
	public void setAccept(boolean isAccept) {
        this._isAccept = isAccept;
    }
	
    @JSONField(name="orderId")
	public String getOrderId() {
        return _orderId;
    }

    @JSONField(name="orderId")
	public void setOrderId(String orderId) {
        this._orderId = orderId;
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ExamineOrderRequest [_orderId=");
		builder.append(_orderId);
		builder.append(", _isAccept=");
		builder.append(_isAccept);
		builder.append(", _reason=");
		builder.append(_reason);
		// Inherited fields are labelled "toString()=". For example: "ExamineOrderRequest
		// [_orderId=o1, _isAccept=true, _reason=null, toString()=...]".
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
