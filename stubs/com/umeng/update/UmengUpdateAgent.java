/*
 * Stand-in for the Umeng update SDK, which is not served by any registry: written from this app's
 * callers. No server is asked: every check finds that no update exists.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	/** The status an update check reports when the app is the latest version. */
	private static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener _listener;

	private UmengUpdateAgent() {
	}

	public static void setDeltaUpdate(boolean delta) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	/**
	 * The listener told of every later check, until another one is set (null for none).
	 */
	public static void setUpdateListener(UmengUpdateListener listener) {
		_listener = listener;
	}

	/**
	 * Checks for an update: the listener, if one is set, is told at once, on the calling thread,
	 * that there is none (status 1, no UpdateResponse).
	 */
	public static void update(Context context) {
		UmengUpdateListener listener = _listener;
		if (listener != null) {
			listener.onUpdateReturned(STATUS_NO_UPDATE, null);
		}
	}

	/**
	 * Shows nothing: the stand-in never reports an update.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
	}
}
