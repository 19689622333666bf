package cn.pelnonex.onco.widget.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarCardTest {

	private CustomDate _clicked;
	private CustomDate _month;

	private final CalendarCard.OnCellClickListener _listener = new CalendarCard.OnCellClickListener() {
		@Override
		public void clickDate(CustomDate date) {
			_clicked = date;
		}

		@Override
		public void changeDate(CustomDate date) {
			_month = date;
		}
	};

	private static void tap(CalendarCard card, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		card.dispatchTouchEvent(down);
		card.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
	}

	@Test
	public void laysDecember2026FromTuesdayAndReportsTheTappedDay() {
		CalendarCard card = new CalendarCard(RuntimeEnvironment.getApplication(), _listener);
		// Page from the current month to December 2026.
		Calendar now = Calendar.getInstance();
		int steps = (2026 * 12 + 11) - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
		for (int i = 0; i < Math.abs(steps); i++) {
			if (steps > 0) {
				card.rightSlide(null);
			} else {
				card.leftSlide(null);
			}
		}
		assertEquals(2026, _month.year);
		assertEquals(12, _month.month);

		// 7 columns x 7 rows (weekday names, then six weeks) of 100 x 100 pixels.
		card.layout(0, 0, 700, 700);

		// First week row, Monday column: 30 November belongs to no day of this card.
		tap(card, 150, 150);
		assertNull(_clicked);

		// First week row, Tuesday column.
		tap(card, 250, 150);
		assertEquals("2026-12-01", _clicked.toString());
		assertEquals(2, _clicked.week);

		// Fifth week row, Thursday column: the month's last day.
		tap(card, 450, 550);
		assertEquals("2026-12-31", _clicked.toString());
	}
}
