/*
 * Stand-in for the iFlytek speech SDK's error, which is not served by any registry: written from
 * this app's callers, which only receive it.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

	private static final long serialVersionUID = 1L;

	public SpeechError(String description) {
		super(description);
	}
}
