/*
 * Stand-in for the iFlytek speech SDK's recognizer listener, which is not served by any registry:
 * written from this app's callers.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {

	void onVolumeChanged(int volume, byte[] data);

	void onBeginOfSpeech();

	void onEndOfSpeech();

	/**
	 * isLast is true on the last result of a session.
	 */
	void onResult(RecognizerResult result, boolean isLast);

	void onError(SpeechError error);

	void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
