/*
 * Stand-in for the registrar of the Umeng push SDK, which is not served by any registry: written
 * from this app's callers. The registration id is generated here, not given by a push service.
 */
package com.umeng.message;

import java.util.UUID;

import android.content.Context;
import android.content.SharedPreferences;

public class UmengRegistrar {

	private static final String PREFS_NAME = "push_stand_in";
	private static final String KEY_REGISTRATION_ID = "registration_id";

	private UmengRegistrar() {
	}

	/**
	 * The device's push registration id: a random id made on the first call and kept in shared
	 * preferences, so it stays the same until the app's data is cleared.
	 */
	public static synchronized String getRegistrationId(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String id = sp.getString(KEY_REGISTRATION_ID, null);
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			sp.edit().putString(KEY_REGISTRATION_ID, id).commit();
		}
		return id;
	}
}
