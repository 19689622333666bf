/*
 * These tests start the app at SplashActivity and check which screen it settles on.
 * AppStart.follow runs the launched screen and each screen it starts, while a StubServer set as
 * proxy answers the app's HTTP requests from a data folder. Each test calls start first, which
 * creates _server and can seed saved preferences from JSON before launch. The tests then check the
 * last screen, the requests the server recorded, and the guest flag in MetadataUtils.
 */
package cn.pelnonex.onco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.MetadataUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The app's start from its launcher, through the real Application and HTTP client, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Set by start and stopped after each test by stopServer. Every test here calls start first,
	 * so the field is set when stopServer runs.
	 */
	private StubServer _server;

	private Activity start(String dataFolder, String preferences) throws IOException, InterruptedException {
		// The folder supplies the answers. A folder with no data makes every request fail with
		// 404, which is the case aFailingServerStillLeadsToTheMainScreenAsAGuest uses.
		_server = new StubServer(0, new File(dataFolder), null).start();
		// Sends the app's HTTP traffic to this server so that its recorded requests can be checked
		// afterwards.
		_server.useAsProxy();
		// With null, nothing is restored before launch. theFirstRunShowsTheGuide and the
		// guide-button test rely on this to reach the guide.
		if (preferences != null) {
			AppStart.restorePreferences(preferences);
		}
		// follow returns every screen reached, starting with the launched one. The last entry is
		// the screen the app settled on.
		List<Activity> screens = AppStart.follow(AppStart.launch(SplashActivity.class), _server);
		return screens.get(screens.size() - 1);
	}

	@After
	public void stopServer() {
		_server.stop();
	}

	private static List<String> texts(Activity screen) {
		List<String> texts = new ArrayList<String>();
		// Collects the text of every visible view in the whole window, so a test can check tab
		// labels and loaded content together.
		AppStart.visibleTexts(screen.getWindow().getDecorView(), texts);
		return texts;
	}

	@Test
	public void aSavedAccountLogsInAndReachesTheMainScreen() throws Exception {
		// The guide is marked as seen and a phone and password are saved, so the splash screen
		// logs in with them instead of showing the guide.
		Activity screen = start("stubs/data",
				"{\"isFirstIn\":false,\"accountPhone\":\"13800000000\",\"accountPwd\":\"123456\"}");

		assertTrue(screen instanceof MainActivity);
		StubServer.Request login = _server.lastRequest("/yjy/userLogin");
		assertEquals("13800000000", login.params.get("mobile"));
		assertEquals("123456", login.params.get("password"));
		// The metadata fetch carries the account id taken from the login answer in stubs/data,
		// which shows that it runs after login.
		assertEquals("user-0001", _server.lastRequest("/yjy_common/fetchMetadata").params.get("accountId"));
		assertFalse(MetadataUtils.getInstance().isGuest());
		List<String> texts = texts(screen);
		assertTrue(texts.containsAll(java.util.Arrays.asList("首页", "资讯", "医生", "病历")));
		// The home tab's question banner, from the stand-in's answer.
		assertTrue(texts.toString(), texts.contains("化疗期间饮食要注意什么？"));
	}

	@Test
	public void theFirstRunShowsTheGuide() throws Exception {
		Activity screen = start("stubs/data", null);

		assertTrue(screen instanceof GuideActivity);
		// On a first run the guide opens without a single request being sent.
		assertTrue(_server.getRequests().isEmpty());
	}

	@Test
	public void aSecondTapOnTheGuidesButtonStartsNoSecondLogin() throws Exception {
		Activity guide = start("stubs/data", null);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		// Jumps to the last guide page, where the enter button is, without the smooth-scroll
		// animation. The idle call then lets the page settle.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
		Jobs.idle();
		View go = guide.findViewById(R.id.btn_goin);
		touch(go);
		touch(go);
		// Both taps happen before the app is followed, so a second guest login would show up as a
		// second guestLogin request or a third screen.
		List<Activity> screens = AppStart.follow(guide, _server);

		assertEquals(1, _server.count("/yjy_resource/guestLogin"));
		// The two screens are the guide and the main screen.
		assertEquals(2, screens.size());
		assertTrue(screens.get(1) instanceof MainActivity);
	}

	/** Taps view as a finger does: down and up on it, then the app runs. */
	private static void touch(View view) {
		// Both events share one timestamp and land at (1, 1) inside the view, with no meta keys
		// pressed.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		// Runs the work the tap queued on the main thread before the test goes on.
		Jobs.idle();
	}

	@Test
	public void aFailingServerStillLeadsToTheMainScreenAsAGuest() throws Exception {
		// No data: every request is answered 404.
		Activity screen = start("target/no-data",
				"{\"isFirstIn\":false,\"accountPhone\":\"13800000000\",\"accountPwd\":\"123456\"}");

		assertTrue(screen instanceof MainActivity);
		// The saved login is still tried. Its failure leaves the app in guest mode instead of
		// stopping it on the splash screen.
		assertTrue(_server.lastRequest("/yjy/userLogin") != null);
		assertTrue(MetadataUtils.getInstance().isGuest());
	}
}
