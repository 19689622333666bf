package cn.pelnonex.onco.widget.Calendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * One day of the calendar: year, month 1 to 12, day of the month, and its weekday (0 for Sunday
 * to 6 for Saturday). toString gives "yyyy-MM-dd", e.g. "2026-12-16", the form the reminder screen
 * compares with the first 10 characters of an order's date.
 */
public class CustomDate implements Serializable {

	private static final long serialVersionUID = 1L;

	public int year;
	/** 1 to 12. */
	public int month;
	public int day;
	/** 0 (Sunday) to 6 (Saturday). */
	public int week;

	public CustomDate(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day);
		this.week = c.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/** The first day of the month after this one. */
	public CustomDate nextMonth() {
		return month == 12 ? new CustomDate(year + 1, 1, 1) : new CustomDate(year, month + 1, 1);
	}

	/** The first day of the month before this one. */
	public CustomDate previousMonth() {
		return month == 1 ? new CustomDate(year - 1, 12, 1) : new CustomDate(year, month - 1, 1);
	}

	/** How many days this date's month has. */
	public int daysInMonth() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public boolean isSameDay(CustomDate other) {
		return other != null && other.year == year && other.month == month && other.day == day;
	}

	@Override
	public String toString() {
		return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
	}
}
