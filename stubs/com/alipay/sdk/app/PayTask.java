/*
 * Stand-in for the Alipay payment SDK, which is not served by any registry: written from this
 * app's callers. Nothing is paid: pay answers "cancelled by the user" (resultStatus 6001) unless a
 * run or a test set another answer beforehand with setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	/** The answer when none was set: the user cancelled. */
	private static final String CANCELLED = "resultStatus={6001};memo={cancelled};result={}";

	private static String _nextResult;

	public PayTask(Activity activity) {
	}

	/**
	 * Sets what the next pay returns (for one payment only), in the form
	 * resultStatus={9000};memo={...};result={...}; null clears it.
	 */
	public static synchronized void setNextResult(String result) {
		_nextResult = result;
	}

	/**
	 * Returns at once with the answer set by setNextResult, or the cancelled answer. orderInfo is
	 * not checked.
	 */
	public String pay(String orderInfo) {
		synchronized (PayTask.class) {
			String result = _nextResult != null ? _nextResult : CANCELLED;
			_nextResult = null;
			return result;
		}
	}
}
