/*
 * Stand-in for the iFlytek speech recognizer, which is not served by any registry: written from
 * this app's callers. Nothing is recorded or recognized: a run or a test sets the text beforehand
 * with setNextResult, and the next startListening delivers it as if it had been dictated.
 */
package com.iflytek.cloud;

import org.json.JSONObject;

import android.content.Context;

public class SpeechRecognizer {

	private static String _nextResult;

	private SpeechRecognizer() {
	}

	/**
	 * Sets the text the next startListening delivers (for one session only); null clears it.
	 */
	public static synchronized void setNextResult(String text) {
		_nextResult = text;
	}

	private static synchronized String takeNextResult() {
		String text = _nextResult;
		_nextResult = null;
		return text;
	}

	/**
	 * A new recognizer; listener, if not null, is told at once that the engine is ready (code 0).
	 */
	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		if (listener != null) {
			listener.onInit(0);
		}
		return new SpeechRecognizer();
	}

	/**
	 * Runs one session on the calling thread before returning 0. With a text set: onBeginOfSpeech,
	 * onEndOfSpeech, then onResult with the text as dictation JSON and isLast true. Without one:
	 * only onError.
	 */
	public int startListening(RecognizerListener listener) {
		String text = takeNextResult();
		if (text == null) {
			listener.onError(new SpeechError("no speech result was set"));
		} else {
			listener.onBeginOfSpeech();
			listener.onEndOfSpeech();
			listener.onResult(new RecognizerResult(toDictationJson(text)), true);
		}
		return 0;
	}

	/**
	 * {"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":text}]}]}
	 */
	private static String toDictationJson(String text) {
		return "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":"
				+ JSONObject.quote(text) + "}]}]}";
	}
}
