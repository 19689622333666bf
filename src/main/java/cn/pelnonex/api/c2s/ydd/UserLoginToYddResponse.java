/*
 * Carries the outcome of a login as a fastjson-mapped response whose JSON keys are result,
 * nickName, token, timeOut, enableIFlySpeech and bean. Each of these is a private underscore field
 * read and written through an annotated getter and setter that name the key without the
 * underscore. Every value is a plain string apart from the nested UserMst record.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.c2s.ydd.bean.UserMst;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UserLoginToYddResponse extends CommonResponse {

	/** serialVersionUID */
	private static final long serialVersionUID = -4749381498055551685L;

	private String _result;

	private String _nickName;

	private String _token;

	private String _timeOut;

	private String _enableIFlySpeech;

	/**
	 * Starts as an empty UserMst rather than null, so getBean returns an object on a fresh
	 * instance; setBean stores whatever it is given, null included.
	 */
	private UserMst _bean = new UserMst();

	@JSONField(name = "result")
	public String getResult() {
		return _result;
	}

	@JSONField(name = "result")
	public void setResult(String result) {
		this._result = result;
	}

	@JSONField(name = "bean")
	public UserMst getBean() {
		return _bean;
	}

	@JSONField(name = "bean")
	public void setBean(UserMst bean) {
		this._bean = bean;
	}

	@JSONField(name = "nickName")
	public String getNickName() {
		return _nickName;
	}

	@JSONField(name = "nickName")
	public void setNickName(String nickName) {
		this._nickName = nickName;
	}

	@JSONField(name = "token")
	public String getToken() {
		return _token;
	}

	@JSONField(name = "token")
	public void setToken(String token) {
		this._token = token;
	}

	@JSONField(name = "timeOut")
	public String getTimeOut() {
		return _timeOut;
	}

	@JSONField(name = "timeOut")
	public void setTimeOut(String timeOut) {
		this._timeOut = timeOut;
	}

	@JSONField(name = "enableIFlySpeech")
	public String getEnableIFlySpeech() {
		return _enableIFlySpeech;
	}

	@JSONField(name = "enableIFlySpeech")
	public void setEnableIFlySpeech(String enableIFlySpeech) {
		this._enableIFlySpeech = enableIFlySpeech;
	}

}
