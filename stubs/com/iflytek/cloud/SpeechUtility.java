/*
 * Stand-in for the iFlytek speech SDK's set-up entry, which is not served by any registry: written
 * from this app's callers. Nothing is set up: recognition is not rebuilt (see SpeechRecognizer).
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

	private static SpeechUtility _utility;

	private SpeechUtility() {
	}

	/**
	 * params is the SDK's "key=value" set-up string (such as the app id); it is ignored.
	 */
	public static synchronized SpeechUtility createUtility(Context context, String params) {
		if (_utility == null) {
			_utility = new SpeechUtility();
		}
		return _utility;
	}
}
