package cn.pelnonex.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算工具类
 */
public class DensityUtils {

	/**
	 * dp 转 px
	 * 
	 * @param context
	 * @param dpVal
	 * @return
	 */
	public static int dp2px(Context context, float dpVal) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpVal, context.getResources().getDisplayMetrics());
	}
}
