package cn.pelnonex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 设备唯一标识。The id is made once and kept in the preferences file "device_id", so it stays the
 * same across starts: it is derived from ANDROID_ID when that is usable, otherwise random.
 */
public class DeviceUuidFactory {
	private static final String PREFS_FILE = "device_id";
	private static final String PREFS_DEVICE_ID = "device_id";
	/** ANDROID_ID shared by many devices of one buggy Android 2.2 build */
	private static final String BAD_ANDROID_ID = "9774d56d682e549c";

	private static volatile UUID _uuid;

	public DeviceUuidFactory(Context context) {
		if (_uuid == null) {
			synchronized (DeviceUuidFactory.class) {
				if (_uuid == null) {
					SharedPreferences prefs = context.getApplicationContext()
							.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
					String id = prefs.getString(PREFS_DEVICE_ID, null);
					if (id != null) {
						_uuid = UUID.fromString(id);
					} else {
						_uuid = createUuid(context);
						prefs.edit().putString(PREFS_DEVICE_ID, _uuid.toString())
								.commit();
					}
				}
			}
		}
	}

	private static UUID createUuid(Context context) {
		String androidId = Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId != null && androidId.length() > 0
				&& !BAD_ANDROID_ID.equals(androidId)) {
			try {
				return UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported; fall through to a random id.
			}
		}
		return UUID.randomUUID();
	}

	/**
	 * 获取设备标识
	 * 
	 * @return
	 */
	public UUID getDeviceUuid() {
		return _uuid;
	}
}
