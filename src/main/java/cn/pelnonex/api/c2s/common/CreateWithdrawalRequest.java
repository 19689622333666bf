/*
 * Holds a withdrawal request for the /yjy_common/createWithdrawal path, tagged with POST through
 * AnnotationWrapper. The amount, pay type and account come from query parameters of the same
 * names. They are exposed to fastjson under those names, alongside whatever CommonRequest
 * supplies.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/createWithdrawal")
@AnnotationWrapper(value = POST.class)
public class CreateWithdrawalRequest extends CommonRequest {
	
	private static final long serialVersionUID = -3287356082071088767L;
	
	/**
	 * The amount is kept as text exactly as received. This class does no number parsing and no
	 * range or sign check, so any conversion must happen where the value is used.
	 */
	private @QueryParam("withdrawalMoney") String _withdrawalMoney;
	private @QueryParam("payTypeId") String _payTypeId;
	private @QueryParam("payAccount") String _payAccount;
	
	@JSONField(name = "withdrawalMoney")
	public String getWithdrawalMoney() {
		return _withdrawalMoney;
	}
	
	@JSONField(name = "withdrawalMoney")
	public void setWithdrawalMoney(String withdrawalMoney) {
		this._withdrawalMoney = withdrawalMoney;
	}
	
	@JSONField(name = "payTypeId")
	public String getPayTypeId() {
		return _payTypeId;
	}
	
	@JSONField(name = "payTypeId")
	public void setPayTypeId(String payTypeId) {
		this._payTypeId = payTypeId;
	}
	
	@JSONField(name = "payAccount")
	public String getPayAccount() {
		return _payAccount;
	}
	
	@JSONField(name = "payAccount")
	public void setPayAccount(String payAccount) {
		this._payAccount = payAccount;
	}
	
	/**
	 * Lists the three fields in declaration order and then the superclass's text, with null values
	 * shown as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CreateWithdrawalRequest [withdrawalMoney=");
		builder.append(_withdrawalMoney).append(", payTypeId=")
				.append(_payTypeId).append(", payAccount=").append(_payAccount)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	
	
	

}
