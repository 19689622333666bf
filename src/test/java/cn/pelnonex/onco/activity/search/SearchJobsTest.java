/*
 * Drives MainActivity's search bar under Robolectric against a StubServer created before each test
 * and stopped after it. search opens the search screen, types the words and presses search,
 * returning the SearchResultActivity; tab switches result tabs by their label. rows reads the
 * texts under the tab content, and assertOnce counts each expected text there, so a row doubled by
 * a reload fails. open climbs from a text to its AdapterView row, clicks it and returns the
 * recorded start intent without launching that screen.
 */
package cn.pelnonex.onco.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.common.DepartmentsActivity;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * MainActivity's search bar, the typed words and the results' three tabs (医院, 医生,
 * 提问), each row opening its hospital, doctor or question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class SearchJobsTest {

	private StubServer _server;

	@Before
	public void setUp() throws Exception {
		_server = Jobs.server();
	}

	@After
	public void tearDown() {
		_server.stop();
	}

	@Test
	public void searchesHospitalsDoctorsAndQuestions() throws Exception {
		// Each tab sends the typed words as keyWord to its own search path, and each row's start
		// carries that item's id.
		Activity screen = search(Jobs.startLoggedIn(_server), "肺癌");
		assertEquals("肺癌", _server.lastRequest("/search/serachHospitals").params.get("keyWord"));
		assertOnce(screen, "中山大学肿瘤防治中心", "中国医学科学院肿瘤医院");
		Intent started = open(screen, "中山大学肿瘤防治中心", DepartmentsActivity.class);
		assertEquals("2001", started.getStringExtra("hospitalId"));

		screen = tab(screen, "医生");
		assertEquals("肺癌", _server.lastRequest("/search/serachDoctors").params.get("keyWord"));
		assertOnce(screen, "王建国", "赵敏");
		started = open(screen, "赵敏", NewDoctorDetailActivity.class);
		assertEquals("5004", started.getStringExtra("doctorId"));
		// The doctor intent is handed to Jobs.assertShows together with the texts the opened
		// screen must show.
		Jobs.assertShows(started, _server, "赵敏", "中国医学科学院肿瘤医院  胸外科");

		screen = tab(screen, "提问");
		assertEquals("肺癌", _server.lastRequest("/search/serachQuestions").params.get("keyWord"));
		assertOnce(screen, "肺癌术后多久复查一次？", "肺癌靶向药耐药后怎么办？");
		started = open(screen, "肺癌靶向药耐药后怎么办？", QuestionDetailActivity.class);
		assertEquals("7002", started.getStringExtra("questionId"));
		Jobs.assertShows(started, _server, "肺癌靶向药耐药后怎么办？", "先做基因检测，再决定换哪种药。");

		screen = tab(screen, "医院");
		// Coming back to the first tab shows each of its rows exactly once, not appended a second
		// time.
		assertOnce(screen, "中山大学肿瘤防治中心", "中国医学科学院肿瘤医院");
	}

	@Test
	public void guestsAreSentToLoginAndWordsWithoutResultsShowTheFooterAlone() throws Exception {
		Activity main = Jobs.startAsGuest(_server);
		// A guest tapping the search bar gets a login start instead of the search screen.
		main.getActionBar().getCustomView().findViewById(R.id.lay_bar_main_search).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

		Activity screen = search(Jobs.startLoggedIn(_server), "无此病");
		// A word with no results leaves only the footer text in each tab.
		assertEquals(Collections.singletonList("没有更多了"), rows(screen));
		assertEquals(Collections.singletonList("没有更多了"), rows(tab(screen, "医生")));
		assertEquals(Collections.singletonList("没有更多了"), rows(tab(screen, "提问")));
	}

	@Test
	public void aResultPageThatFailsIsLoadedAgainFromTheFooter() throws Exception {
		Activity screen = Jobs.startLoggedIn(_server);
		screen.getActionBar().getCustomView().findViewById(R.id.lay_bar_main_search).performClick();
		screen = Jobs.follow(screen, _server);
		((EditText) screen.findViewById(R.id.edit_search_main_key)).setText("肺癌");
		// Each pair is a tab label and a row text expected once the tab's page has loaded.
		String[][] tabs = {{"医院", "中山大学肿瘤防治中心"}, {"医生", "王建国"}, {"提问", "肺癌术后多久复查一次？"}};
		for (String[] tab : tabs) {
			// The server can't be reached: the tab's first page fails, and so does a tap on the footer.
			_server.stop();
			// The first pass reaches its tab through the search button, while the others switch by
			// label; the identity check against tabs[0] picks out the first pass.
			if (tab == tabs[0]) {
				screen.findViewById(R.id.btn_search_main_search).performClick();
				screen = Jobs.follow(screen, _server);
			} else {
				screen = tab(screen, tab[0]);
			}
			// This footer tap fails too, leaving the footer in place for the retry.
			Jobs.tapAndFollow(screen, "加载更多", _server);
			// Reached again, the footer loads the page.
			_server = Jobs.server();
			screen = Jobs.tapAndFollow(screen, "加载更多", _server);
			// Each pass reassigns _server, so tearDown stops the last server started.
			assertOnce(screen, tab[1]);
		}
	}

	@Test
	public void answersThatFailToLoadAreLoadedAgainFromTheFooter() throws Exception {
		Intent started = open(tab(search(Jobs.startLoggedIn(_server), "肺癌"), "提问"), "肺癌靶向药耐药后怎么办？",
				QuestionDetailActivity.class);
		// The server is stopped before the detail intent is launched, so the answers' first load
		// fails.
		_server.stop();
		Activity detail = Jobs.follow(AppStart.launch(started), _server);
		Jobs.tapAndFollow(detail, "加载更多", _server);
		_server = Jobs.server();
		Jobs.tapAndFollow(detail, "加载更多", _server);
		// Once the new server is reached, the footer loads the answer the first load missed.
		assertTrue(Jobs.texts(detail).contains("先做基因检测，再决定换哪种药。"));
	}

	/** The search bar of MainActivity, the words typed, the search button. */
	private Activity search(Activity main, String words) throws InterruptedException {
		// The search bar sits in the action bar's custom view, so it is looked up there and not in
		// the content view.
		main.getActionBar().getCustomView().findViewById(R.id.lay_bar_main_search).performClick();
		Activity screen = Jobs.follow(main, _server);
		((EditText) screen.findViewById(R.id.edit_search_main_key)).setText(words);
		screen.findViewById(R.id.btn_search_main_search).performClick();
		screen = Jobs.follow(screen, _server);
		assertTrue(screen instanceof SearchResultActivity);
		return screen;
	}

	private Activity tab(Activity screen, String name) throws InterruptedException {
		return Jobs.tapAndFollow(screen, name, _server);
	}

	/** The texts of the shown result list. */
	private static List<String> rows(Activity screen) {
		// Only texts under android.R.id.tabcontent are read, which leaves out the tab labels.
		return Jobs.texts(screen.findViewById(android.R.id.tabcontent));
	}

	private static void assertOnce(Activity screen, String... texts) {
		List<String> shown = rows(screen);
		for (String text : texts) {
			// The message lists every shown text, so a failure shows whether a row was missing or
			// doubled.
			assertEquals(text + " once in " + shown, 1, Collections.frequency(shown, text));
		}
	}

	/** Taps the row with text; returns the intent it starts, which must be for type. */
	private static Intent open(Activity screen, String text, Class<?> type) {
		View row = Jobs.findText(screen.getWindow().getDecorView(), text);
		// The loop climbs from the text to the AdapterView's direct child, and performItemClick
		// receives that child's position and item id as a real tap would.
		while (!(row.getParent() instanceof AdapterView)) {
			row = (View) row.getParent();
		}
		AdapterView<?> list = (AdapterView<?>) row.getParent();
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		// The start is only recorded, not launched, so callers decide whether to open the screen.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), started.getComponent().getClassName());
		return started;
	}
}
