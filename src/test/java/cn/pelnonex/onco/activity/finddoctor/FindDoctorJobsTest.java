/*
 * Walks the four doctor-finding paths from the logged-in home tab, with a fresh stub server per
 * test. Each step taps a row by its visible text, waits for the app's requests, then checks the
 * parameters the stub recorded last for a path and the doctor names on screen. clickRow climbs
 * from the matching text to its adapter row, so any list or grid in a screen or dialog can be
 * tapped by text. assertRows checks the expected names' order and uniqueness and that every other
 * known doctor is absent. assertDoctorOpens ends each path on the doctor page.
 */
package cn.pelnonex.onco.activity.finddoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.DepartmentsActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Finding doctors from the home tab's 找医生 by disease, by hospital and department, by
 * name and by recommendation; each doctor row opens the doctor's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class FindDoctorJobsTest {

	// Created before each test and stopped after it; each test's open starts the app against this
	// server.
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
	public void findsDoctorsByDisease() throws Exception {
		Activity screen = open("按疾病找");
		screen = next(screen, "胸部肿瘤");
		screen = next(screen, "肺癌");
		screen = next(screen, "化疗");
		// The city step is queried with the domain chosen one step earlier.
		assertEquals("CT02", param("/yjy_common/queryCitiesByDisease", "domainId"));
		screen = next(screen, "广东");
		screen = next(screen, "广州");
		assertTrue(screen instanceof DoctorsByDiseaseActivity);
		assertEquals(Arrays.asList("201", "CT02", "440100"), Arrays.asList(param("/yjy_common/queryDoctorsByDisease",
				"diseaseId"), param("/yjy_common/queryDoctorsByDisease", "domainId"), param(
				"/yjy_common/queryDoctorsByDisease", "cityId")));
		// The first page leaves the list's end in sight, so the next page loads by itself.
		assertEquals("2", param("/yjy_common/queryDoctorsByDisease", "max"));
		assertRows(screen, "王建国", "李红", "陈志强");

		// The vitality sort re-queries the list, and the rows come back reordered and fewer.
		screen.findViewById(R.id.btn_doctor_list_vitality).performClick();
		screen = Jobs.follow(screen, _server);
		assertEquals("1", param("/yjy_common/queryDoctorsByDisease", "sortType"));
		assertRows(screen, "陈志强", "王建国");

		screen.findViewById(R.id.btn_doctor_list_hospital).performClick();
		// Idling lets the hospital dialog appear before its rows are searched by text.
		Jobs.idle();
		clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广东省人民医院");
		screen = Jobs.follow(screen, _server);
		assertEquals("2002", param("/yjy_common/queryDoctorsByDisease", "hospitalId"));
		assertRows(screen, "陈志强");
		assertDoctorOpens(screen, "陈志强", "广东省人民医院  放疗科");
	}

	@Test
	public void findsDoctorsByHospitalAndDepartment() throws Exception {
		Activity screen = open("按医院找");
		assertEquals("0", param("/yjy_common/fetchCities", "cityType"));
		screen = next(screen, "北京");
		assertEquals("110100", param("/yjy_common/fetchHospitals", "cityId"));
		screen = next(screen, "中国医学科学院肿瘤医院");
		assertTrue(screen instanceof DepartmentsActivity);
		assertEquals("1001", param("/yjy_common/queryDepartments", "hospitalId"));
		// The hospital screen switches tabs by their text; the department tab is tapped again to
		// bring its list back.
		screen = Jobs.tapAndFollow(screen, "医院简介", _server);
		assertTrue(Jobs.texts(screen).contains("中国医学科学院肿瘤医院是集医疗、科研、教学于一体的三级甲等肿瘤专科医院。"));
		screen = Jobs.tapAndFollow(screen, "科室", _server);
		assertRows(screen, "胸外科", "肿瘤内科");

		screen = next(screen, "胸外科");
		assertTrue(screen instanceof DoctorsByHospitalActivity);
		assertEquals("3101", param("/yjy_common/queryDoctorsByHospital", "departmentId"));
		screen = Jobs.tapAndFollow(screen, "科室简介", _server);
		assertTrue(Jobs.texts(screen).contains("胸外科以肺癌、食管癌的微创手术见长。"));
		screen = Jobs.tapAndFollow(screen, "医生", _server);
		assertRows(screen, "赵敏");
		assertDoctorOpens(screen, "赵敏", "中国医学科学院肿瘤医院  胸外科");
	}

	@Test
	public void findsDoctorsByName() throws Exception {
		Activity screen = open("按姓名找");
		search(screen, "张");
		assertEquals("张", param("/yjy_common/queryDoctorsByDoctorName", "doctorName"));
		// Page 2 loads by itself, after the first page's last doctor.
		assertEquals("7", param("/yjy_common/queryDoctorsByDoctorName", "max"));
		assertRows(screen, "张伟", "张丽华", "张国庆");
		assertDoctorOpens(screen, "张丽华", "北京大学肿瘤医院  消化肿瘤内科");
	}

	@Test
	public void theNameSearchPromptsForANameAndShowsAnEmptyResult() throws Exception {
		Activity screen = open("按姓名找");
		int sent = _server.getRequests().size();
		// A name of spaces only is rejected before any request, so the request count stays as it
		// was.
		search(screen, "  ");
		assertEquals("请输入医生姓名", ShadowToast.getTextOfLatestToast());
		assertEquals(sent, _server.getRequests().size());

		search(screen, "无此人");
		// With no names given, assertRows asserts that none of the known doctors appears at all.
		assertRows(screen);
		assertTrue(Jobs.texts(screen).contains("没有更多了"));
	}

	@Test
	public void aSearchWithoutANameClearsTheDoctorsShown() throws Exception {
		Activity screen = open("按姓名找");
		search(screen, "张");
		assertRows(screen, "张伟", "张丽华", "张国庆");
		// The blank search both warns and clears the rows the earlier search showed.
		search(screen, "  ");
		assertEquals("请输入医生姓名", ShadowToast.getTextOfLatestToast());
		assertRows(screen);
	}

	@Test
	public void recommendsDoctorsForTheChosenCityDiseaseAndDomains() throws Exception {
		RecommendInfoActivity form = (RecommendInfoActivity) open("推荐医生");
		// Baseline for proving that the rejected attempts below send nothing.
		int sent = _server.getRequests().size();
		Jobs.tap(form, "推荐医生");
		assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());

		// Tapping a city row lets the picker return, and returnTo hands its result back to the
		// form.
		Jobs.returnTo(form, choose(form, R.id.lay_personal_info_base_address, "北京"));
		Activity level1 = choose(form, R.id.lay_personal_info_disease, "胸部肿瘤");
		// The disease picker has two levels; the first opens the second, and the two return in
		// reverse order of opening.
		Activity level2 = Jobs.follow(level1, _server);
		clickRow(level2.getWindow().getDecorView(), "肺癌");
		Jobs.returnTo(level1, level2);
		Jobs.returnTo(form, level1);
		Activity domains = choose(form, R.id.lay_personal_info_health_riskFactorsType, "饮食营养");
		Jobs.tap(domains, "确定");
		Jobs.returnTo(form, domains);
		Jobs.tap(form, "推荐医生");
		// With only the first domain chosen the form asks for confirmation in a dialog, and the
		// unchanged count shows nothing was sent.
		assertEquals("请确认所选的治疗领域", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(sent, _server.getRequests().size());

		domains = choose(form, R.id.lay_personal_info_health_riskFactorsType, "化学治疗");
		Jobs.tap(domains, "确定");
		Jobs.returnTo(form, domains);
		// domainIds below holds two ids joined by a comma, one for each domain chosen.
		Activity screen = Jobs.tapAndFollow(form, "推荐医生", _server);
		assertEquals(Arrays.asList("110100", "201", "CT02,NT01"), Arrays.asList(param("/yjy/updateRecommendInformation",
				"cityId"), param("/yjy/updateRecommendInformation", "diseaseId"), param(
				"/yjy/updateRecommendInformation", "domainIds")));
		assertTrue(screen instanceof DoctorsByRecommendActivity);
		assertRows(screen, "赵敏", "王建国");

		// Each filter re-queries the recommendation with the new city or hospital; the hospital
		// choices are fetched for the city picked before.
		pick(screen, R.id.btn_doctor_list_city, "广州");
		assertEquals("440100", param("/yjy/queryRecommendDoctors", "cityId"));
		assertRows(screen, "王建国", "陈志强");
		pick(screen, R.id.btn_doctor_list_hospital, "广东省人民医院");
		assertEquals("440100", param("/yjy/queryRecommendHospitals", "cityId"));
		assertEquals("2002", param("/yjy/queryRecommendDoctors", "hospitalId"));
		assertRows(screen, "陈志强");
		assertDoctorOpens(screen, "陈志强", "广东省人民医院  放疗科");
	}

	/** Logged in, the home tab's 找医生, then the entry with text. */
	private Activity open(String entry) throws InterruptedException {
		// Each call logs in afresh, so every test begins at the home tab.
		Activity main = Jobs.startLoggedIn(_server);
		main.findViewById(R.id.lay_home_finddoctor).performClick();
		Activity screen = Jobs.follow(main, _server);
		assertTrue(screen instanceof FindDoctorMainActivity);
		return Jobs.tapAndFollow(screen, entry, _server);
	}

	/** Taps the list row with text and returns the screen the app rests on. */
	private Activity next(Activity screen, String text) throws InterruptedException {
		clickRow(screen.getWindow().getDecorView(), text);
		return Jobs.follow(screen, _server);
	}

	/** Opens a picker from the form and taps its row with text; returns the picker. */
	private Activity choose(Activity form, int entry, String text) throws InterruptedException {
		form.findViewById(entry).performClick();
		Activity picker = Jobs.follow(form, _server);
		clickRow(picker.getWindow().getDecorView(), text);
		return picker;
	}

	/** A filter button: the first tap fetches its choices and shows them. */
	private void pick(Activity screen, int button, String text) throws InterruptedException {
		screen.findViewById(button).performClick();
		// The first follow waits for the choices request; the second waits for the doctor request
		// after the row tap.
		Jobs.follow(screen, _server);
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickRow(dialog.getWindow().getDecorView(), text);
		Jobs.follow(screen, _server);
	}

	private void search(Activity screen, String name) throws InterruptedException {
		((EditText) screen.findViewById(R.id.edit_search_findfellowers_by_doctorname)).setText(name);
		screen.findViewById(R.id.btn_search).performClick();
		Jobs.follow(screen, _server);
	}

	private static void clickRow(View root, String text) {
		View row = Jobs.findText(root, text);
		if (row == null) {
			throw new AssertionError("no row \"" + text + "\": " + Jobs.texts(root));
		}
		// Climbs from the text view until its parent is an AdapterView, so the view clicked is the
		// row itself and its position resolves.
		while (!(row.getParent() instanceof AdapterView)) {
			row = (View) row.getParent();
		}
		AdapterView<?> list = (AdapterView<?>) row.getParent();
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		Jobs.idle();
	}

	/** The doctor names the screen's list shows, in order. */
	private static void assertRows(Activity screen, String... names) {
		List<String> texts = Jobs.texts(screen);
		// at holds the index of the previous name; for names A, B and texts x, A, y, B, the
		// indexes 1 and then 3 pass.
		int at = -1;
		for (String name : names) {
			assertEquals(name + " once in " + texts, texts.indexOf(name), texts.lastIndexOf(name));
			assertTrue(name + " after the row before in " + texts, texts.indexOf(name) > at);
			at = texts.indexOf(name);
		}
		// Every name in this fixed set that is not expected must be absent, so extra rows fail as
		// well as missing ones.
		for (String other : Arrays.asList("王建国", "李红", "陈志强", "赵敏", "刘洋", "张伟", "张丽华", "张国庆")) {
			assertTrue(other + " not in " + texts, Arrays.asList(names).contains(other) || !texts.contains(other));
		}
	}

	/** The row opens the doctor's page, which shows the doctor's name, hospital and department. */
	private void assertDoctorOpens(Activity screen, String name, String hospital) throws InterruptedException {
		// The row's texts have their width beside the avatar, not taken by the message area.
		assertTrue(name + " laid out", Jobs.findText(screen.getWindow().getDecorView(), name).getWidth() > 0);
		clickRow(screen.getWindow().getDecorView(), name);
		Activity page = Jobs.follow(screen, _server);
		// Ends on the doctor page, whose name and joined hospital and department lines must match
		// the row.
		assertTrue(page instanceof NewDoctorDetailActivity);
		assertEquals(name, ((TextView) page.findViewById(R.id.tv_doctor_name)).getText().toString());
		assertEquals(hospital, ((TextView) page.findViewById(R.id.tv_doctor_hospital)).getText().toString());
	}

	private String param(String path, String name) {
		// String.valueOf turns a missing parameter into the text null, so the mismatch reads
		// clearly; a path never requested throws instead.
		return String.valueOf(_server.lastRequest(path).params.get(name));
	}
}
