package cn.pelnonex.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的 JSON 文件
 */
public class AppJsonFileReader {
	private static final String TAG = "AppJsonFileReader";

	/**
	 * 把 assets 中的文件按 UTF-8 读成字符串
	 * 
	 * @param context
	 * @param fileName
	 *            path inside assets, e.g. "metadata.json"
	 * @return the text, or null when the file cannot be read
	 */
	public static String getJson(Context context, String fileName) {
		InputStream in = null;
		try {
			in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			Log.e(TAG, "read asset " + fileName + " failed", e);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
