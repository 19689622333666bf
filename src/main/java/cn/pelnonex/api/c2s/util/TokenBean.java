/*
 * Pairs a token string with a java.sql.Timestamp. It has plain accessors and no JSON annotations,
 * and both fields start null.
 */
package cn.pelnonex.api.c2s.util;

import java.sql.Timestamp;

public class TokenBean {

	private String _token;
	private Timestamp _time;

	public TokenBean() {}
	public String getToken() {
		return _token;
	}
	public void setToken(String token) {
		_token = token;
	}
	public Timestamp getTime() {
		return _time;
	}
	public void setTime(Timestamp time) {
		_time = time;
	}
}
