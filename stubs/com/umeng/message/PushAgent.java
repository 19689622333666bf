/*
 * Stand-in for the Umeng push SDK, which is not served by any registry: written from this app's
 * callers. No push service is reached; enabling only makes sure the registration id exists.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

	private static PushAgent _instance;

	private final Context _context;

	private PushAgent(Context context) {
		Context app = context.getApplicationContext();
		_context = app != null ? app : context;
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (_instance == null) {
			_instance = new PushAgent(context);
		}
		return _instance;
	}

	/**
	 * Creates the registration id that {@link UmengRegistrar#getRegistrationId} gives, if it does
	 * not exist yet.
	 */
	public void enable() {
		UmengRegistrar.getRegistrationId(_context);
	}
}
