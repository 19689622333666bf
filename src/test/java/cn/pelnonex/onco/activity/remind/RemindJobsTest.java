package cn.pelnonex.onco.activity.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ListView;

import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.widget.Calendar.CalendarCard;
import cn.pelnonex.onco.widget.Calendar.CalendarViewAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The reminders from the home tab's 提醒: each month shown asks for its own reminders and marks
 * their days on the card shown; a tapped day lists its reservations, whose rows open the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindJobsTest {

	private StubServer _server;
	private Activity _remind;

	@Before
	public void openReminders() throws Exception {
		_server = Jobs.server();
		Activity main = Jobs.startLoggedIn(_server);
		_remind = Jobs.tapAndFollow(main, "提醒", _server);
		assertTrue(_remind instanceof RemindMainActivity);
		// Page from the current month to December 2026, the month the stand-in has reminders for.
		Calendar now = Calendar.getInstance();
		int steps = (2026 * 12 + 11) - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
		for (int i = 0; i < Math.abs(steps); i++) {
			turn(steps > 0 ? R.id.btnNextMonth : R.id.btnPreMonth);
		}
	}

	@After
	public void stopServer() {
		_server.stop();
	}

	private void turn(int button) throws Exception {
		_remind.findViewById(button).performClick();
		Jobs.follow(_remind, _server);
	}

	/** The card the pager shows: page n shows the adapter's card n % 3. */
	@SuppressWarnings("unchecked")
	private CalendarCard shownCard() {
		ViewPager pager = (ViewPager) _remind.findViewById(R.id.vp_calendar);
		CalendarCard[] cards = ((CalendarViewAdapter<CalendarCard>) pager.getAdapter()).getAllItems();
		return cards[pager.getCurrentItem() % cards.length];
	}

	/** The days the card shown marks as holding an order. */
	@SuppressWarnings("unchecked")
	private Set<String> marks() throws Exception {
		Field days = CalendarCard.class.getDeclaredField("_orderDays");
		days.setAccessible(true);
		return (Set<String>) days.get(shownCard());
	}

	private ListView list() {
		return (ListView) _remind.findViewById(R.id.common_push_to_refresh_list);
	}

	@Test
	public void eachMonthMarksItsRemindersAndADayListsItsReservations() throws Exception {
		assertEquals("20261201", _server.lastRequest("/yjy_common/queryRemindOrders").params.get("startDate"));
		assertEquals(new HashSet<String>(Arrays.asList("2026-12-18", "2026-12-22")), marks());
		assertEquals(2, list().getAdapter().getCount() - list().getFooterViewsCount());

		// December 2026 starts on a Tuesday (column 2): the 18th is in the third week, column 5.
		CalendarCard card = shownCard();
		tap(card, (5 + 0.5f) * card.getWidth() / 7, (3 + 0.5f) * card.getHeight() / 7);
		assertOpens("电话咨询", "已回复", "2026-12-15 09:12", "王建国");

		turn(R.id.btnNextMonth);
		assertEquals("20270101", _server.lastRequest("/yjy_common/queryRemindOrders").params.get("startDate"));
		assertEquals(new HashSet<String>(Arrays.asList("2027-01-08")), marks());
		assertTrue(Jobs.texts(_remind).contains("2027年1月"));
		// January 2027 starts on a Friday (column 5): the 8th is in the second week.
		card = shownCard();
		tap(card, (5 + 0.5f) * card.getWidth() / 7, (2 + 0.5f) * card.getHeight() / 7);
		assertOpens("预约加号", "待就诊", "2026-12-28 15:00", "2027-01-08 上午");
	}

	/** The day's only reservation opens its order, which shows texts. */
	private void assertOpens(String... texts) throws Exception {
		assertEquals(1, list().getAdapter().getCount() - list().getFooterViewsCount());
		list().performItemClick(list().getAdapter().getView(0, null, list()), 0, 0);
		Activity order = Jobs.follow(_remind, _server);
		assertTrue(order instanceof OrderDetailsActivity);
		assertTrue(Jobs.texts(order).toString(), Jobs.texts(order).containsAll(Arrays.asList(texts)));
	}

	@Test
	public void aMonthWithoutRemindersMarksNothingAndListsNothing() throws Exception {
		turn(R.id.btnPreMonth);

		assertEquals("20261101", _server.lastRequest("/yjy_common/queryRemindOrders").params.get("startDate"));
		assertTrue(marks().isEmpty());
		assertEquals(0, list().getAdapter().getCount() - list().getFooterViewsCount());
	}

	private static void tap(CalendarCard card, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		card.dispatchTouchEvent(down);
		card.dispatchTouchEvent(up);
		Jobs.idle();
	}
}
