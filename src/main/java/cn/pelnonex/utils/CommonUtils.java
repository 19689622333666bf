/*
 * Stateless static helpers for strings, network state, image loading and list layout. The path
 * helpers lean on isStringEmpty, so null and "" behave alike. The two image-option builders make a
 * fresh options object on each call, with one placeholder for loading, empty and failed images.
 */
package cn.pelnonex.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.pelnonex.onco.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.net.URLConnection;
import java.util.Locale;

/**
 * 公共工具类
 */
public class CommonUtils {

	/**
	 * 字符串是否为空（null 或 ""）；空白不算空，需要时由调用方先 trim
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isStringEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 是否有可用的网络连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetWorkConnected(Context context) {
		return NetUtils.isNetWorkConnected(context);
	}

	/**
	 * 头像显示配置：加载中、无地址、失败时显示默认头像
	 * 
	 * @return
	 */
	public static DisplayImageOptions getProtraitDisplayImageOptions() {
		// Memory and disk caching are both on, and the loader applies the EXIF orientation when
		// decoding, so photos show upright.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ease_default_avatar)
				.showImageForEmptyUri(R.drawable.ease_default_avatar)
				.showImageOnFail(R.drawable.ease_default_avatar)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
	}

	/**
	 * 普通图片显示配置：加载中、无地址、失败时显示默认图
	 * 
	 * @return
	 */
	public static DisplayImageOptions getDefaultImageOptions() {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.pic_error)
				.showImageForEmptyUri(R.mipmap.pic_error)
				.showImageOnFail(R.mipmap.pic_error)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
	}

	/**
	 * 本地文件路径转为 ImageLoader 可用的地址："/sdcard/a.jpg" 变为 "file:///sdcard/a.jpg"；
	 * 已带 scheme 的地址（http://、file://、content:// 等）原样返回
	 * 
	 * @param path
	 * @return
	 */
	public static String getImagePath(String path) {
		if (isStringEmpty(path) || path.contains("://")) {
			return path;
		}
		return "file://" + path;
	}

	/**
	 * 按文件扩展名取 MIME 类型，如 "a.jpg" 为 "image/jpeg"；无法识别时为
	 * "application/octet-stream"
	 * 
	 * @param path
	 * @return
	 */
	public static String getContentType(String path) {
		String ext = "";
		if (path != null) {
			// The dot must come after the last slash, so "/dir.v2/file" has no extension rather
			// than "v2/file". The US-locale lowercase turns "a.JPG" into "jpg" whatever the device
			// locale.
			int dot = path.lastIndexOf('.');
			if (dot >= 0 && dot > path.lastIndexOf('/')) {
				ext = path.substring(dot + 1).toLowerCase(Locale.US);
			}
		}
		if ("jpg".equals(ext) || "jpeg".equals(ext)) {
			return "image/jpeg";
		} else if ("png".equals(ext)) {
			return "image/png";
		} else if ("gif".equals(ext)) {
			return "image/gif";
		} else if ("bmp".equals(ext)) {
			return "image/bmp";
		} else if ("webp".equals(ext)) {
			return "image/webp";
		} else if ("mp4".equals(ext)) {
			return "video/mp4";
		} else if ("3gp".equals(ext)) {
			return "video/3gpp";
		} else if ("amr".equals(ext)) {
			return "audio/amr";
		} else if ("mp3".equals(ext)) {
			return "audio/mpeg";
		}
		// Extensions outside the table fall back to the JDK's guess from the name, then to the
		// generic binary type; a null path goes straight to the generic type.
		String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
		return type != null ? type : "application/octet-stream";
	}

	/**
	 * 按子项高度之和设置 ListView 高度（ListView 嵌在 ScrollView 中时使用）
	 * 
	 * @param listView
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		// Before layout the width is 0, so rows are measured UNSPECIFIED. After layout they are
		// measured AT_MOST the list's width, so wrapping text gets its real height.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(
				listView.getWidth() > 0 ? listView.getWidth() : 0,
				listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST
						: View.MeasureSpec.UNSPECIFIED);
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row view is made fresh (no convertView) only to be measured and is then
			// dropped.
			View item = adapter.getView(i, null, listView);
			item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED));
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers only go between rows. For example, 3 rows of 50px with a 2px divider and 10px
		// padding on each side give 150 + 4 + 20 = 174.
		int height = totalHeight + listView.getDividerHeight()
				* Math.max(adapter.getCount() - 1, 0)
				+ listView.getPaddingTop() + listView.getPaddingBottom();
		// When the list has no layout params yet, new ones are made at full width with the
		// computed height.
		if (params == null) {
			params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, height);
		} else {
			params.height = height;
		}
		listView.setLayoutParams(params);
	}
}
