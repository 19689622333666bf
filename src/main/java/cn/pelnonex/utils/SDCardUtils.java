/*
 * Reports whether external storage is mounted read-write, going by Environment's storage state.
 */
package cn.pelnonex.utils;

import android.os.Environment;

/**
 * SD 卡工具类
 */
public class SDCardUtils {

	/**
	 * SD 卡是否已挂载可用
	 * 
	 * @return
	 */
	public static boolean isSDCardEnable() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}
}
