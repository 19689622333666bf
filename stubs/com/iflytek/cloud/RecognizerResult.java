/*
 * Stand-in for the iFlytek speech SDK's recognition result, which is not served by any registry:
 * written from this app's callers.
 */
package com.iflytek.cloud;

public class RecognizerResult {

	private final String _resultString;

	public RecognizerResult(String resultString) {
		_resultString = resultString;
	}

	/**
	 * The result as dictation JSON:
	 * {"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"text"}]}]}.
	 */
	public String getResultString() {
		return _resultString;
	}
}
