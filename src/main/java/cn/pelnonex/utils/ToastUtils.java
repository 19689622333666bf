package cn.pelnonex.utils;

import android.content.Context;
import android.widget.Toast;

import cn.pelnonex.onco.R;

/**
 * Toast 工具类
 */
public class ToastUtils {

	/**
	 * 显示提示
	 * 
	 * @param context
	 * @param message
	 */
	public static void showMessage(Context context, CharSequence message) {
		if (context == null || message == null) {
			return;
		}
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示字符串资源提示
	 * 
	 * @param context
	 * @param resId
	 */
	public static void showMessage(Context context, int resId) {
		if (context == null) {
			return;
		}
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示网络连接失败提示
	 * 
	 * @param context
	 */
	public static void showNetErrorMessage(Context context) {
		showMessage(context, R.string.error_system_network_fail);
	}
}
