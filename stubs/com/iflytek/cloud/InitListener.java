/*
 * Stand-in for the iFlytek speech SDK's init listener, which is not served by any registry:
 * written from this app's callers.
 */
package com.iflytek.cloud;

public interface InitListener {

	/**
	 * code is 0 when the engine is ready.
	 */
	void onInit(int code);
}
