package cn.pelnonex.utils;

import android.content.Context;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 对象磁盘缓存：把 Serializable 对象按名字存进 DiskLruCache，再按名字读出。
 * 
 * DiskLruCache only takes keys matching [a-z0-9_-]{1,64}, while callers use names such as
 * "commonRequest" or "userAccount"; each name is therefore stored under the MD5 hex of its UTF-8
 * bytes, so every name works and distinct names stay apart.
 */
public class CacheUtils {
	private static final String TAG = "CacheUtils";
	/** 缓存目录名（在应用的 files 目录下，系统清理缓存时不会丢失登录信息） */
	private static final String OBJECT_CACHE_DIR = "objectCache";
	private static final int APP_VERSION = 1;
	private static final int VALUE_COUNT = 1;
	private static final long MAX_SIZE = 10 * 1024 * 1024;

	private static DiskLruCache _objectCache;

	/**
	 * 打开对象缓存。The cache is opened once per process and the same instance is returned until
	 * it is closed; null when the directory cannot be opened.
	 * 
	 * @param context
	 * @return
	 */
	public static synchronized DiskLruCache openObjectCache(Context context) {
		if (_objectCache != null && !_objectCache.isClosed()) {
			return _objectCache;
		}
		if (context == null) {
			return null;
		}
		File dir = new File(context.getApplicationContext().getFilesDir(),
				OBJECT_CACHE_DIR);
		try {
			_objectCache = DiskLruCache.open(dir, APP_VERSION, VALUE_COUNT,
					MAX_SIZE);
		} catch (IOException e) {
			Log.e(TAG, "open object cache failed", e);
			_objectCache = null;
		}
		return _objectCache;
	}

	/**
	 * 保存对象到缓存，覆盖同名的旧值；cache 为 null 时不做任何事
	 * 
	 * @param cache
	 * @param key
	 *            any non-empty name
	 * @param obj
	 */
	public static void saveDataToDiskLruCache(DiskLruCache cache, String key,
			Serializable obj) {
		if (cache == null || key == null) {
			return;
		}
		DiskLruCache.Editor editor = null;
		try {
			editor = cache.edit(hashKey(key));
			if (editor == null) {
				// Another edit of the same entry is in progress.
				return;
			}
			OutputStream out = editor.newOutputStream(0);
			ObjectOutputStream oos = new ObjectOutputStream(out);
			try {
				oos.writeObject(obj);
			} finally {
				oos.close();
			}
			editor.commit();
			cache.flush();
		} catch (IOException e) {
			Log.e(TAG, "save " + key + " failed", e);
			if (editor != null) {
				try {
					editor.abort();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * 读取缓存对象
	 * 
	 * @param cache
	 * @param key
	 * @return the object stored under key, or null when there is none or it cannot be read back
	 *         (an unreadable entry is removed)
	 */
	public static Object getDataCache(DiskLruCache cache, String key) {
		if (cache == null || key == null) {
			return null;
		}
		String hashed = hashKey(key);
		DiskLruCache.Snapshot snapshot = null;
		try {
			snapshot = cache.get(hashed);
			if (snapshot == null) {
				return null;
			}
			InputStream in = snapshot.getInputStream(0);
			ObjectInputStream ois = new ObjectInputStream(in);
			try {
				return ois.readObject();
			} finally {
				ois.close();
			}
		} catch (IOException | ClassNotFoundException e) {
			Log.e(TAG, "read " + key + " failed", e);
			if (snapshot != null) {
				snapshot.close();
				snapshot = null;
			}
			try {
				cache.remove(hashed);
			} catch (IOException ignored) {
			}
			return null;
		} finally {
			if (snapshot != null) {
				snapshot.close();
			}
		}
	}

	/**
	 * 名字转为合法的缓存 key："commonRequest" 变为其 MD5 的 32 位小写十六进制
	 */
	static String hashKey(String key) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(key.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				sb.append(Character.forDigit((b >> 4) & 0xf, 16));
				sb.append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			// MD5 and UTF-8 are always present on Android.
			throw new IllegalStateException(e);
		}
	}
}
