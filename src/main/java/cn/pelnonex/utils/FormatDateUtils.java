package cn.pelnonex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具类
 */
public class FormatDateUtils {

	/**
	 * 按格式把日期转为字符串，如 DateToString(date, "yyyy-MM-dd") 为 "2016-03-07"
	 * 
	 * @param date
	 * @param pattern
	 * @return "" when date is null
	 */
	public static String DateToString(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/**
	 * 当前日期，格式 yyyy-MM-dd
	 * 
	 * @return
	 */
	public static String getCurrentDate() {
		return DateToString(new Date(), "yyyy-MM-dd");
	}

	/**
	 * 去掉日期中的分隔符："2016-03-07" 变为 "20160307"；已是 yyyyMMdd 的原样返回
	 * 
	 * @param date
	 * @return "" when date is null
	 */
	public static String formatWithYYYYMMDD(String date) {
		if (date == null) {
			return "";
		}
		return date.trim().replace("-", "").replace("/", "").replace(".", "");
	}

	/**
	 * 格式化通话等时间（"yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd" 或 13 位毫秒数）：今天显示
	 * "今天 HH:mm"，昨天显示 "昨天 HH:mm"，其余显示 "yyyy-MM-dd HH:mm"；无法解析的原样返回
	 * 
	 * @param time
	 * @return
	 */
	public static String formatDateByTime(String time) {
		if (CommonUtils.isStringEmpty(time)) {
			return "";
		}
		Date date = parse(time.trim());
		if (date == null) {
			return time;
		}
		Calendar target = Calendar.getInstance();
		target.setTime(date);
		Calendar today = Calendar.getInstance();
		String hm = DateToString(date, "HH:mm");
		if (isSameDay(target, today)) {
			return "今天 " + hm;
		}
		today.add(Calendar.DAY_OF_MONTH, -1);
		if (isSameDay(target, today)) {
			return "昨天 " + hm;
		}
		return DateToString(date, "yyyy-MM-dd HH:mm");
	}

	private static Date parse(String time) {
		if (time.matches("\\d{13}")) {
			return new Date(Long.parseLong(time));
		}
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
				"yyyy-MM-dd" };
		for (String pattern : patterns) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
			format.setLenient(false);
			try {
				return format.parse(time);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return null;
	}

	private static boolean isSameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
