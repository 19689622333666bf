/*
 * Checks the user's activity list reached from the home tab. Setup logs in, opens the list and
 * keeps both it and the stub server in fields for every test. Row taps build the row from the
 * adapter and read the intent queued on the screen's shadow, so each row's target is checked
 * without following it. Jobs.assertShows then launches that intent to check the content it shows.
 * The type filter is driven through its bottom dialog and checked by the activityType the stub
 * recorded.
 */
package cn.pelnonex.onco.activity.myactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.FeedbackDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * My activities from the home tab's 我的活动: the pages of the user's activities, each row opening
 * what it names, and the type dialog asking again.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivityJobsTest {

	private StubServer _server;
	/**
	 * Opened once per test in setup; every helper reads its list and buttons.
	 */
	private Activity _activities;

	@Before
	public void openActivities() throws Exception {
		_server = Jobs.server();
		Activity main = Jobs.startLoggedIn(_server);
		_activities = Jobs.tapAndFollow(main, "我的活动", _server);
		assertTrue(_activities instanceof MyActivityMainActivity);
	}

	@After
	public void stopServer() {
		_server.stop();
	}

	private ListView list() {
		// Looked up on each call so it always reflects the list as currently bound.
		return (ListView) _activities.findViewById(R.id.my_activity_push_to_refresh_list);
	}

	private Intent tapRow(int position) {
		// Item id 0 is passed for every row; the checks rely on the position alone.
		list().performItemClick(list().getAdapter().getView(position, null, list()), position, 0);
		// Reads the start queued on this screen's shadow, without following it.
		return shadowOf(_activities).getNextStartedActivity();
	}

	/** Picks the type dialog's entry at position and lets the app ask for it. */
	private void chooseType(int position) throws Exception {
		_activities.findViewById(R.id.btn_activity_type).performClick();
		ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_bottom_dialog_content);
		types.performItemClick(types.getAdapter().getView(position, null, types), position, 0);
		// Waits for the re-query that picking a type sends.
		Jobs.follow(_activities, _server);
	}

	@Test
	public void theActivitiesPageOnAndEachRowOpensWhatItNames() throws Exception {
		// The short first page shows the footer, which loads the second page after the last row.
		StubServer.Request page = _server.lastRequest("/yjy/queryUserActivities");
		assertEquals("ALL", page.params.get("activityType"));
		assertEquals("3", page.params.get("max"));
		// Footers are subtracted, so the four counted are data rows from both pages.
		assertEquals(4, list().getAdapter().getCount() - list().getFooterViewsCount());
		assertTrue(Jobs.texts(_activities).contains("化疗期间饮食要注意什么？"));

		Intent doctor = tapRow(0);
		assertEquals(NewDoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
		assertEquals("2001", doctor.getStringExtra("doctorId"));
		// Each intent is launched on its own to check that the screen it opens shows the expected
		// texts.
		Jobs.assertShows(doctor, _server, "王建国", "北京肿瘤医院  胸外科");
		Intent question = tapRow(1);
		assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
		assertEquals("2001", question.getStringExtra("questionId"));
		Jobs.assertShows(question, _server, "化疗期间饮食要注意什么？", "化疗期间清淡饮食，多喝水，吃易消化的食物。");
		Intent feedback = tapRow(2);
		assertEquals(FeedbackDetailActivity.class.getName(), feedback.getComponent().getClassName());
		assertEquals("3001", feedback.getStringExtra("experienceId"));
		Jobs.assertShows(feedback, _server, "李明", "王医生很耐心");
		Intent order = tapRow(3);
		assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("1001", order.getStringExtra("orderId"));
		assertEquals("02", order.getStringExtra("serviceTypeId"));
		Jobs.assertShows(order, _server, "电话咨询", "2026-12-15 09:12", "已回复", "王建国");
	}

	@Test
	public void theTypeDialogAsksAgainAndATypeWithoutRowsShowsTheFooterAlone() throws Exception {
		// Position 2 shows on the button as 问问题 and is sent as activityType 1.
		chooseType(2);
		assertEquals("问问题", ((Button) _activities.findViewById(R.id.btn_activity_type)).getText().toString());
		assertEquals("1", _server.lastRequest("/yjy/queryUserActivities").params.get("activityType"));
		assertEquals(1, list().getAdapter().getCount() - list().getFooterViewsCount());

		chooseType(4);
		assertEquals("3", _server.lastRequest("/yjy/queryUserActivities").params.get("activityType"));
		// A type with no rows leaves only the footer, which shows its end text.
		assertEquals(0, list().getAdapter().getCount() - list().getFooterViewsCount());
		assertTrue(Jobs.texts(_activities).contains("没有更多了"));
	}
}
