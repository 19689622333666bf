/*
 * Request bean for the internal call that creates a user's base data, posted to
 * registerUserInternal on top of the CommonRequest fields. Each field has a getter/setter pair
 * whose @JSONField name equals the field name without its underscore.
 */
package cn.pelnonex.api.s2s.entrance;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 内部调用,创建用户基础数据
 **/
@AnnotationWrapper(value = POST.class)
@Path("/s2s_entrance/registerUserInternal")
public class RegisterUserInternalRequest  extends CommonRequest{

	private static final long serialVersionUID = -4603196307071812077L;

	/**
	 * 账户昵称
	 */
	private String _nickName;
	
	/**
	 * 用户手机号
	 */
	@QueryParam("mobile")
	private String _mobile;
	
	/**
	 * 用户姓名
	 */
	@QueryParam("userName")
	private String _userName;
	
	/**
	 * 用户性别
	 */
	@QueryParam("sex")
	private String _sex;
	
	/**
	 * 用户注册来源
	 */
	@QueryParam("registerOrigin")
	private String _registerOrigin;
	
	@JSONField(name="nickName")
	public String getNickName() {
		return _nickName;
	}
	
	@JSONField(name="nickName")
	public void setNickName(String nickName) {
		this._nickName = nickName;
	}

	@JSONField(name="mobile")
	public String getMobile() {
		return _mobile;
	}

	@JSONField(name="mobile")
	public void setMobile(String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name="userName")
	public String getUserName() {
		return _userName;
	}

	@JSONField(name="userName")
	public void setUserName(String userName) {
		this._userName = userName;
	}

	@JSONField(name="sex")
	public String getSex() {
		return _sex;
	}

	@JSONField(name="sex")
	public void setSex(String sex) {
		this._sex = sex;
	}
	
	@JSONField(name="registerOrigin")
	public String getRegisterOrigin() {
		return _registerOrigin;
	}

	@JSONField(name="registerOrigin")
	public void setRegisterOrigin(String registerOrigin) {
		this._registerOrigin = registerOrigin;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The text lists fields in a different order from their declaration: mobile comes first
		// and nickName last. The CommonRequest part from super.toString() is appended at the end.
		builder.append("RegisterUserInternalRequest [_mobile=").append(_mobile).append(", _userName=")
				.append(_userName).append(", _sex=").append(_sex).append(", _registerOrigin=")
				.append(_registerOrigin).append(", _nickName=").append(_nickName).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
