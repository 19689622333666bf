/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's call-back, which is not served by any registry:
 * written from this app's callers.
 */
package com.hyphenate;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String error);

	void onProgress(int progress, String status);
}
