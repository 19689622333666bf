/*
 * Drives the app's patient-record tab under Robolectric against a stub server, one user path per
 * test. Each test starts the app logged in or as a guest, taps screens by the text they show, and
 * checks what the server recorded: request parameters, attachments and call counts. It also checks
 * toasts and dialog messages. A tap is followed by Jobs.follow to reach the screen that opens, and
 * back hands a finished child's result to its parent. The only shared state is the stub server,
 * which is made fresh for each test.
 */
package cn.pelnonex.onco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.pmd.PmdPaySuccesActivity;
import cn.pelnonex.onco.activity.selfmanage.PatientEditActivity;

import com.iflytek.cloud.SpeechRecognizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The 病历 tab's jobs: the user's patients, the treatment diary of a patient with its cases,
 * diagnosis, examinations and treatments, medicines, malaise and memo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class PatientDiaryJobsTest {

	// Stub server for the current test, created in startServer and stopped in stopServer, so count
	// and lastRequest only ever see this test's requests.
	private StubServer _server;

	@Before
	public void startServer() throws IOException {
		_server = Jobs.server();
		// Granted on the Robolectric application before any screen starts, so the app's checks for
		// this permission succeed when pictures are picked or saved.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@After
	public void stopServer() {
		// Stopped after every test so the next test's startServer begins with no recorded
		// requests.
		_server.stop();
	}

	@Test
	public void patients() throws Exception {
		Activity main = tabPatients();
		assertTrue(Jobs.texts(main).containsAll(Arrays.asList("王芳", "张伟")));

		// add one: picture, name, sex, birth date, region, insurance type, hospital
		Activity edit = Jobs.follow(row(main, 2, R.id.lay_self_manage_add), _server);
		Jobs.tap(edit, "头像");
		// The picked picture is the single attachment that createPatient is later asserted to
		// carry.
		pickPicture(edit);
		((EditText) edit.findViewById(R.id.et_patient_detail_base_name)).setText("李强");
		Jobs.tap(edit, "性别");
		tapIn(ShadowDialog.getLatestDialog(), "男");
		Jobs.tap(edit, "出生日期");
		DatePicker date = (DatePicker) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.date_picker);
		// DatePicker months are zero-based: updateDate(1960, 2, 8) is 8 March 1960, which reaches
		// the server as birthDate 19600308.
		date.updateDate(1960, 2, 8);
		ok();
		// Opens the region picker, taps its 北京 row, then hands the picker's result back to the
		// edit screen.
		back(edit, tapRow(Jobs.tapAndFollow(edit, "所在地区", _server), "北京"));
		Jobs.tap(edit, "医保类型");
		tapIn(ShadowDialog.getLatestDialog(), "新农合");
		Jobs.tap(edit, "+ 新增住院号");
		((EditText) edit.findViewById(R.id.et_self_manage_hospital_name)).setText("北京肿瘤医院");
		((EditText) edit.findViewById(R.id.et_self_manage_hospital_number)).setText("ZY0308");
		Jobs.tapAndFollow(edit, "完成", _server);
		Map<String, Object> sent = _server.lastRequest("/psm/createPatient").params;
		// Five fields are joined into one string so a single assertion checks them all; choosing 男
		// is sent as sex 0.
		assertEquals("李强|0|19600308|110100|新农合", sent.get("patientName") + "|" + sent.get("sex") + "|"
				+ sent.get("birthDate") + "|" + sent.get("cityId") + "|" + sent.get("healthcareTypeName"));
		assertTrue(String.valueOf(sent.get("hospitalizationNumbers")).contains("ZY0308"));
		assertEquals(1, _server.lastRequest("/psm/createPatient").attachments.size());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		// Counted before going back, so the +1 afterwards shows that returning from the edit
		// screen reloads the patient list exactly once.
		int lists = _server.count("/psm/queryPatients");
		back(main, edit);
		assertEquals(lists + 1, _server.count("/psm/queryPatients"));

		// open one and edit it
		edit = Jobs.follow(row(main, 0, R.id.lay_self_manage_record), _server);
		// Row 0 is 王芳, whose detail query carries patientId 1001.
		assertEquals("1001", _server.lastRequest("/psm/queryPatientDetail").params.get("patientId"));
		assertTrue(Jobs.texts(edit).containsAll(Arrays.asList("女", "1968-05-12", "北京", "城镇职工医保")));
		((EditText) edit.findViewById(R.id.et_patient_detail_base_name)).setText("王芳芳");
		Jobs.tapAndFollow(edit, "完成", _server);
		sent = _server.lastRequest("/psm/updatePatient").params;
		assertEquals("1001|王芳芳|19680512", sent.get("patientId") + "|" + sent.get("patientName") + "|" + sent.get("birthDate"));
		// A successful update closes the edit screen.
		assertTrue(edit.isFinishing());

		// after a private-doctor purchase: the paid order's page opens the same list
		Intent paid = new Intent(main, PmdPaySuccesActivity.class).putExtra("orderId", "8001");
		// The success page is launched directly with only an order id; its 填写治疗记录 button must lead
		// to the same two-patient list, where row 1's record button opens 张伟's diary (id 1002).
		Activity success = AppStart.launch(paid);
		Activity manage = Jobs.tapAndFollow(success, "填写治疗记录", _server);
		assertTrue(Jobs.texts(manage).containsAll(Arrays.asList("王芳", "张伟")));
		Activity diary = Jobs.follow(row(manage, 1, R.id.btn_self_manage_record), _server);
		assertEquals("1002", _server.lastRequest("/psm/queryMedicalCases").params.get("patientId"));
		assertTrue(Jobs.texts(diary).contains("2026-11-20"));
	}

	@Test
	public void diaryCases() throws Exception {
		Activity diary = diary(0);
		// The first diary load asks with max LAST for the patient's cases.
		assertEquals("1001|LAST", _server.lastRequest("/psm/queryMedicalCases").params.get("patientId") + "|"
				+ _server.lastRequest("/psm/queryMedicalCases").params.get("max"));
		assertTrue(Jobs.texts(diary).containsAll(Arrays.asList("王芳", "腺癌", "胃腺癌", "IIA期", "2026-12-10",
				"ZPS评分：1分", "替吉奥胶囊", "下周复查血常规")));

		// a day's item deleted, confirmed
		swipeAndTap((ListView) diary.findViewById(R.id.list_diary_item_memo), 0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ok();
		// The delete request is checked only after following the app with the server, once the
		// confirmed delete has run.
		Jobs.follow(diary, _server);
		assertEquals("3001|MEM", _server.lastRequest("/psm/deleteCaseSubitem").params.get("caseId") + "|"
				+ _server.lastRequest("/psm/deleteCaseSubitem").params.get("subitemType"));

		// the next page, from the footer at the bottom of the list
		ListView cases = (ListView) diary.findViewById(R.id.list_diary);
		((ViewGroup) cases.getAdapter().getView(cases.getAdapter().getCount() - 1, null, cases)).getChildAt(0).performClick();
		Jobs.follow(diary, _server);
		assertEquals("11", _server.lastRequest("/psm/queryMedicalCases").params.get("max"));
		// After the next page, asked for with max 11, the expandable list holds three day groups.
		assertEquals(3, ((ExpandableListView) cases).getExpandableListAdapter().getGroupCount());

		// the sort button: oldest first
		diary.findViewById(R.id.btn_self_manage_patient_sort).performClick();
		Jobs.follow(diary, _server);
		// Sorting oldest first reloads with since FIRST and brings the earliest case, 2026-11-15,
		// onto the screen.
		assertEquals("FIRST", _server.lastRequest("/psm/queryMedicalCases").params.get("since"));
		assertTrue(Jobs.texts(diary).contains("2026-11-15"));

		// add today's case: its kind, then its score, then the kind's screen
		diary.findViewById(R.id.btn_diary_add).performClick();
		Jobs.follow(diary, _server);
		// The add button first asks whether a case exists on today's date; the expected value uses
		// the same yyyyMMdd pattern and default time zone.
		String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		assertEquals(today, _server.lastRequest("/psm/queryMedicalCaseDetailByCaseDate").params.get("caseDate"));
		// Three dialogs come in turn: the case kind, then the score, then the save button.
		tapIn(ShadowDialog.getLatestDialog(), "病历");
		tapIn(ShadowDialog.getLatestDialog(), "能自由走动，从事轻体力活动");
		tapIn(ShadowDialog.getLatestDialog(), "保存");
		Activity record = Jobs.follow(diary, _server);
		Map<String, Object> sent = _server.lastRequest("/psm/updateMedicalCase").params;
		// The score option tapped above is sent as zpsScoreId 1 together with today's date.
		assertEquals("1001|1|" + today, sent.get("patientId") + "|" + sent.get("zpsScoreId") + "|" + sent.get("caseDate"));
		Activity item = tapRow(record, "门诊病历");
		((EditText) item.findViewById(R.id.et_self_manage_remarks)).setText("门诊复查，病情稳定");
		Jobs.tap(item, "确定");
		back(record, item);
		Jobs.tapAndFollow(record, "保存", _server);
		sent = _server.lastRequest("/psm/updateCase").params;
		// The record screen saves under caseId 3009, and the item's remark travels inside
		// userCaseRequests.
		assertEquals("1001|3009", sent.get("patientId") + "|" + sent.get("caseId"));
		assertTrue(String.valueOf(sent.get("userCaseRequests")).contains("门诊复查，病情稳定"));
		int lists = _server.count("/psm/queryMedicalCases");
		back(diary, record);
		// Same counting pattern as the patient list: returning to the diary reloads its cases
		// once.
		assertEquals(lists + 1, _server.count("/psm/queryMedicalCases"));

		// the patient row opens the patient
		diary.findViewById(R.id.lay_diary_patient_info).performClick();
		Activity edit = Jobs.follow(diary, _server);
		// The patient info row on the diary opens the edit screen for the same patient, which
		// queries 1001's detail.
		assertTrue(edit instanceof PatientEditActivity);
		assertEquals("1001", _server.lastRequest("/psm/queryPatientDetail").params.get("patientId"));
	}

	@Test
	public void diagnosis() throws Exception {
		Activity diary = diary(0);
		Activity screen = Jobs.tapAndFollow(diary, "胃腺癌", _server);
		// 疾病名称 opens a list of diagnosis kinds; 病理诊断 opens the names within it, and 鳞癌 is handed
		// back up two levels.
		Activity kinds = Jobs.tapAndFollow(screen, "疾病名称", _server);
		Activity names = tapRow(kinds, "病理诊断");
		tapRow(names, "鳞癌");
		back(kinds, names);
		back(screen, kinds);
		Jobs.tap(screen, "分期");
		// The staging dialog takes IB期 and is closed with its own 保存 before the screen is saved.
		tapIn(ShadowDialog.getLatestDialog(), "IB期");
		tapIn(ShadowDialog.getLatestDialog(), "保存");
		((EditText) screen.findViewById(R.id.et_diary_diagnosis_add_info)).setText("胃鳞癌");
		assertTrue(Jobs.texts(screen).containsAll(Arrays.asList("鳞癌", "IB期")));
		Jobs.tapAndFollow(screen, "保存", _server);
		Map<String, Object> sent = _server.lastRequest("/psm/updateDiagnosis").params;
		// The save carries id 12 both as diagnosisId and as tnmStagingId, plus the typed custom
		// name.
		assertEquals("1001|12|12|胃鳞癌", sent.get("patientId") + "|" + sent.get("diagnosisId") + "|"
				+ sent.get("tnmStagingId") + "|" + sent.get("customDiagnosisName"));
		int asked = _server.count("/psm/queryDiagnosisDetail");
		back(diary, screen);
		// Returning to the diary asks for the diagnosis detail once more.
		assertEquals(asked + 1, _server.count("/psm/queryDiagnosisDetail"));
	}

	@Test
	public void examinationsAndTreatments() throws Exception {
		Activity diary = diary(0);
		// Tapping an examination's text as shown on the diary opens the examinations screen.
		tapIn(diary.getWindow().getDecorView(), "白细胞偏低");
		Activity examinations = Jobs.follow(diary, _server);
		Activity item = tapRow(examinations, "肝肾功能");
		// Queues the text the next dictation returns; the remarks field starts empty here, so
		// afterwards it holds exactly this text.
		SpeechRecognizer.setNextResult("转氨酶略高");
		Jobs.tap(item, "语音输入");
		assertEquals("转氨酶略高", ((EditText) item.findViewById(R.id.et_self_manage_remarks)).getText().toString());
		addPicture(item, R.id.img_self_manage_patient_common_item);
		Jobs.tap(item, "确定");
		// A second quick tap, while the screen closes, keeps the picture.
		Jobs.tap(item, "确定");
		back(examinations, item);
		Jobs.tapAndFollow(examinations, "保存", _server);
		StubServer.Request sent = _server.lastRequest("/psm/updateCaseExamination");
		// hasHeadMultiMedia is true and one attachment is sent because of the picture added to the
		// item.
		assertEquals("1001|3001|true", sent.params.get("patientId") + "|" + sent.params.get("caseId") + "|"
				+ sent.params.get("hasHeadMultiMedia"));
		assertTrue(String.valueOf(sent.params.get("userExaminationRequests")).contains("转氨酶略高"));
		// The untouched 白细胞偏低 entry is still sent alongside the edited one.
		assertTrue(String.valueOf(sent.params.get("userExaminationRequests")).contains("白细胞偏低"));
		assertEquals(1, sent.attachments.size());
		back(diary, examinations);

		tapIn(diary.getWindow().getDecorView(), "第三周期化疗");
		Activity treatments = Jobs.follow(diary, _server);
		item = tapRow(treatments, "放疗");
		((EditText) item.findViewById(R.id.et_self_manage_remarks)).setText("放疗第一次");
		Jobs.tap(item, "确定");
		back(treatments, item);
		Jobs.tapAndFollow(treatments, "保存", _server);
		sent = _server.lastRequest("/psm/updateCaseTreatment");
		assertEquals("1001|3001", sent.params.get("patientId") + "|" + sent.params.get("caseId"));
		assertTrue(String.valueOf(sent.params.get("userTreatmentRequests")).contains("放疗第一次"));
		// Saving treatments closes the treatments screen.
		assertTrue(treatments.isFinishing());
	}

	@Test
	public void aPictureDeletedFromOneExaminationIsStillDeletedAfterAnotherIsEdited() throws Exception {
		Activity diary = diary(0);
		tapIn(diary.getWindow().getDecorView(), "白细胞偏低");
		Activity examinations = Jobs.follow(diary, _server);
		Activity item = tapRow(examinations, "白细胞偏低");
		((AdapterView<?>) item.findViewById(R.id.img_self_manage_patient_common_item)).performItemClick(null, 1, 1);
		Activity picture = Jobs.follow(item, _server);
		// The viewer's delete button sits in the action bar's custom view and is confirmed through
		// the alert.
		picture.getActionBar().getCustomView().findViewById(R.id.common_bar_right_delete).performClick();
		ok();
		back(item, picture);
		Jobs.tap(item, "确定");
		back(examinations, item);
		item = tapRow(examinations, "肝肾功能");
		((EditText) item.findViewById(R.id.et_self_manage_remarks)).setText("转氨酶略高");
		Jobs.tap(item, "确定");
		back(examinations, item);
		Jobs.tapAndFollow(examinations, "保存", _server);
		StubServer.Request sent = _server.lastRequest("/psm/updateCaseExamination");
		// Picture 801 stays listed for deletion even though a different item was edited
		// afterwards.
		assertTrue(String.valueOf(sent.params.get("deleteMultiMediaIds")).contains("801"));
		assertTrue(String.valueOf(sent.params.get("userExaminationRequests")).contains("转氨酶略高"));
	}

	@Test
	public void medicines() throws Exception {
		Activity diary = diary(0);
		tapIn(diary.getWindow().getDecorView(), "替吉奥胶囊");
		Activity screen = Jobs.follow(diary, _server);
		screen.findViewById(R.id.lay_diary_medicine_select_medicine).performClick();
		Activity kinds = Jobs.follow(screen, _server);
		// The medicine picker's first query asks for the root classification.
		assertEquals("root", _server.lastRequest("/yjy_psm/queryMedicines").params.get("medicinesClassify"));

		// the user's own medicines: one added, one removed
		Activity mine = tapRow(kinds, "自定义药物");
		assertTrue(Jobs.texts(mine).containsAll(Arrays.asList("自备中药汤剂", "灵芝孢子粉")));
		mine.getActionBar().getCustomView().findViewById(R.id.common_bar_right_add).performClick();
		Activity add = Jobs.follow(mine, _server);
		((EditText) add.findViewById(R.id.edit_self_manage_add_medicine_name)).setText("黄芪颗粒");
		Jobs.tapAndFollow(add, "确定", _server);
		// The new custom medicine is created for the diary's patient 1001.
		assertEquals("1001|黄芪颗粒", _server.lastRequest("/yjy_psm/createCustomMedicine").params.get("patientId") + "|"
				+ _server.lastRequest("/yjy_psm/createCustomMedicine").params.get("medicineName"));
		back(mine, add);
		// Row 1 of the custom list is swiped open and deleted after confirmation: medicine 902,
		// classification custom.
		swipeAndTap((ListView) mine.findViewById(R.id.common_swipe_list), 1);
		ok();
		Jobs.follow(mine, _server);
		assertEquals("902|custom", _server.lastRequest("/yjy_psm/deleteMedicine").params.get("medicineId") + "|"
				+ _server.lastRequest("/yjy_psm/deleteMedicine").params.get("medicinesClassify"));
		// one ticked: it stays chosen after 已选择 → back
		checkBox(mine, "自备中药汤剂");
		// The label counts the ticked medicines, here two; after the back key on the chosen list
		// the count must still read 2.
		Activity chosen = Jobs.tapAndFollow(mine, "已选择2种药物", _server);
		chosen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		back(mine, chosen);
		assertTrue(Jobs.texts(mine).toString(), Jobs.texts(mine).contains("已选择2种药物"));
		Jobs.tap(mine, "返回");
		back(kinds, mine);

		// search, then the list by letter
		Activity search = tapRow(kinds, "搜索药物");
		((EditText) search.findViewById(R.id.edit_common_search)).setText("替吉奥");
		// The search button sends the typed keyword, and the matching medicine is listed.
		search.findViewById(R.id.image_common_search).performClick();
		Jobs.follow(search, _server);
		assertTrue(Jobs.texts(search).contains("替吉奥胶囊"));
		Jobs.tap(search, "返回");
		back(kinds, search);
		// The category row shows its count, 化疗药物(3); it opens a letter-indexed list with the side
		// bar visible and letter headers A and T.
		Activity letters = tapRow(kinds, "化疗药物(3)");
		assertEquals(View.VISIBLE, letters.findViewById(R.id.school_friend_sidrbar).getVisibility());
		assertTrue(Jobs.texts(letters).containsAll(Arrays.asList("A", "阿帕替尼", "T", "替吉奥胶囊")));
		checkBox(letters, "阿帕替尼");
		// Ticking 阿帕替尼 raises the count to three; 替吉奥胶囊 is then unticked inside the chosen list.
		chosen = Jobs.tapAndFollow(letters, "已选择3种药物", _server);
		checkBox(chosen, "替吉奥胶囊");
		chosen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		back(letters, chosen);
		Jobs.tap(letters, "完成");
		back(kinds, letters);
		// Robolectric keys request codes by the intent without its extras, so the picker's own
		// starts of itself hide the screen's code (7004): handed over with it.
		shadowOf(screen).callOnActivityResult(7004, shadowOf(kinds).getResultCode(), shadowOf(kinds).getResultIntent());
		// Lets the screen handle the handed-over result before its text is checked.
		Jobs.idle();
		assertTrue(Jobs.texts(screen).contains("阿帕替尼"));

		// The added picture is the single attachment the medicine save carries.
		addPicture(screen, R.id.common_upload_image);
		Jobs.tapAndFollow(screen, "保存", _server);
		StubServer.Request sent = _server.lastRequest("/psm/updateCaseMedicine");
		// The save lists ["701"] under deleteUserMedicineIds, while both ticked medicines appear
		// under medicines.
		assertEquals("1001|3001|[\"701\"]", sent.params.get("patientId") + "|" + sent.params.get("caseId") + "|"
				+ sent.params.get("deleteUserMedicineIds"));
		assertTrue(String.valueOf(sent.params.get("medicines")).contains("阿帕替尼")
				&& String.valueOf(sent.params.get("medicines")).contains("自备中药汤剂"));
		assertEquals(1, sent.attachments.size());
	}

	@Test
	public void malaiseAndMemo() throws Exception {
		Activity diary = diary(0);
		// Tapping the disposal text shown on the diary opens the malaise screen.
		tapIn(diary.getWindow().getDecorView(), "多喝水，按时休息");
		Activity malaise = Jobs.follow(diary, _server);
		tapIn(malaise.getWindow().getDecorView(), "乏力");
		// The symptom's severity dialog takes one option and is closed with its 保存.
		tapIn(ShadowDialog.getLatestDialog(), "重度，严重影响日常生活");
		tapIn(ShadowDialog.getLatestDialog(), "保存");
		// The 其他 row opens a screen for a free-text symptom with its own severity.
		Activity other = tapRow(malaise, "其他");
		((EditText) other.findViewById(R.id.et_self_manage_malaise_other)).setText("手脚麻木");
		tapIn(other.getWindow().getDecorView(), "中度，部分影响日常生活");
		Jobs.tap(other, "保存");
		back(malaise, other);
		// Dictation appends to the existing text: 多喝水，按时休息 plus ，已服止吐药 gives the disposeContent
		// asserted below.
		SpeechRecognizer.setNextResult("，已服止吐药");
		Jobs.tap(malaise, "语音输入");
		Jobs.tapAndFollow(malaise, "保存", _server);
		Map<String, Object> sent = _server.lastRequest("/psm/updateCaseMalaise").params;
		assertEquals("1001|3001|true|多喝水，按时休息，已服止吐药", sent.get("patientId") + "|" + sent.get("caseId") + "|"
				+ sent.get("hasDispose") + "|" + sent.get("disposeContent"));
		String malaises = String.valueOf(sent.get("userMalaiseRequests"));
		// The whole list is the failure message, so a missing id or text is visible when the
		// assertion fails.
		assertTrue(malaises, malaises.contains("212") && malaises.contains("313") && malaises.contains("手脚麻木"));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		back(diary, malaise);

		tapIn(diary.getWindow().getDecorView(), "下周复查血常规");
		Activity memo = Jobs.follow(diary, _server);
		SpeechRecognizer.setNextResult("，空腹抽血");
		Jobs.tap(memo, "语音输入");
		addPicture(memo, R.id.img_self_manage_patient_common_item);
		Jobs.tapAndFollow(memo, "保存", _server);
		StubServer.Request saved = _server.lastRequest("/psm/updateCaseMemo");
		// Dictation appends to the memo here too: 下周复查血常规 plus ，空腹抽血.
		assertEquals("1001|3001|下周复查血常规，空腹抽血", saved.params.get("patientId") + "|" + saved.params.get("caseId")
				+ "|" + saved.params.get("memo"));
		assertEquals(1, saved.attachments.size());
	}

	@Test
	public void guestGetsTheLoginPrompt() throws Exception {
		Activity main = Jobs.startAsGuest(_server);
		Jobs.tapAndFollow(main, "病历", _server);
		// A guest's tab sends no patient query and shows a single row, the add row, whose tap
		// opens login.
		assertEquals(0, _server.count("/psm/queryPatients"));
		assertEquals(1, ((ListView) main.findViewById(R.id.list_common)).getAdapter().getCount());
		assertTrue(Jobs.follow(row(main, 0, R.id.lay_self_manage_add), _server) instanceof LoginActivity);
	}

	@Test
	public void patientFieldsAndDeletion() throws Exception {
		Activity main = tabPatients();
		Activity edit = Jobs.follow(row(main, 2, R.id.lay_self_manage_add), _server);
		// Each 完成 tap, with one more field filled in, shows the toast for the next missing field
		// in the order name, sex, birth date, city and insurance type.
		Jobs.tap(edit, "完成");
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		((EditText) edit.findViewById(R.id.et_patient_detail_base_name)).setText("李强");
		Jobs.tap(edit, "完成");
		assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
		Jobs.tap(edit, "性别");
		tapIn(ShadowDialog.getLatestDialog(), "女");
		Jobs.tap(edit, "完成");
		assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
		Jobs.tap(edit, "出生日期");
		// Confirming without changing the picker accepts its initial date.
		ok();
		Jobs.tap(edit, "完成");
		assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
		back(edit, tapRow(Jobs.tapAndFollow(edit, "所在地区", _server), "北京"));
		Jobs.tap(edit, "完成");
		assertEquals("请选择医保类型", ShadowToast.getTextOfLatestToast());
		assertEquals(0, _server.count("/psm/createPatient"));

		// deletion cancelled, then confirmed twice (the patient has cases)
		edit = Jobs.follow(row(main, 0, R.id.lay_self_manage_record), _server);
		Jobs.tap(edit, "删除患者");
		// The negative button cancels, and the zero sum proves that neither the case query nor the
		// delete was sent.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Jobs.follow(edit, _server);
		assertEquals(0, _server.count("/psm/queryMedicalCases") + _server.count("/psm/deletePatient"));
		Jobs.tap(edit, "删除患者");
		ok();
		Jobs.follow(edit, _server);
		// The confirmed delete first queries the patient's cases with max LAST; because 王芳 has
		// cases, a second warning follows, and only confirming it sends deletePatient.
		assertEquals("1001|LAST", _server.lastRequest("/psm/queryMedicalCases").params.get("patientId") + "|"
				+ _server.lastRequest("/psm/queryMedicalCases").params.get("max"));
		assertEquals("删除患者后，该患者的所有记录都将被删除，确定删除吗？",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ok();
		Jobs.follow(edit, _server);
		assertEquals("1001", _server.lastRequest("/psm/deletePatient").params.get("patientId"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// A successful delete toasts and closes the edit screen.
		assertTrue(edit.isFinishing());
	}

	@Test
	public void caseScoresAndDictation() throws Exception {
		// a case with items keeps its score
		Activity diary = diary(0);
		// A score whose case still holds items cannot be deleted; the alert explains this and ok
		// only dismisses it.
		Jobs.tap(diary, "ZPS评分：1分");
		tapIn(ShadowDialog.getLatestDialog(), "删除");
		assertEquals("该记录下还有内容，请先删除所有内容后再删除评分",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ok();

		// a dictation that fails leaves the memo as it was
		tapIn(diary.getWindow().getDecorView(), "下周复查血常规");
		Activity memo = Jobs.follow(diary, _server);
		// A null queued result makes the dictation fail: the error toast shows and the memo text
		// stays unchanged.
		SpeechRecognizer.setNextResult(null);
		Jobs.tap(memo, "语音输入");
		assertEquals("识别错误，请重试：", ShadowToast.getTextOfLatestToast());
		assertEquals("下周复查血常规", ((EditText) memo.findViewById(R.id.et_self_manage_remarks)).getText().toString());

		// the other patient's case has no items: its score deletes the case, once confirmed
		diary = diary(1);
		assertTrue(Jobs.texts(diary).contains("2026-11-20"));
		assertTrue(!Jobs.texts(diary).contains("2026-12-10"));
		Jobs.tap(diary, "ZPS评分：2分");
		tapIn(ShadowDialog.getLatestDialog(), "删除");
		assertEquals("确定要删除这条记录吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ok();
		Jobs.follow(diary, _server);
		assertEquals("1002|3011", _server.lastRequest("/psm/deleteMedicalCase").params.get("patientId") + "|"
				+ _server.lastRequest("/psm/deleteMedicalCase").params.get("caseId"));
	}

	@Test
	public void medicineNameAndSearch() throws Exception {
		Activity diary = diary(0);
		tapIn(diary.getWindow().getDecorView(), "替吉奥胶囊");
		Activity screen = Jobs.follow(diary, _server);
		screen.findViewById(R.id.lay_diary_medicine_select_medicine).performClick();
		Activity kinds = Jobs.follow(screen, _server);
		Activity mine = tapRow(kinds, "自定义药物");
		mine.getActionBar().getCustomView().findViewById(R.id.common_bar_right_add).performClick();
		Activity add = Jobs.follow(mine, _server);
		// An empty medicine name shows a toast and sends no create request.
		Jobs.tap(add, "确定");
		assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());
		assertEquals(0, _server.count("/yjy_psm/createCustomMedicine"));

		Activity search = tapRow(kinds, "搜索药物");
		// An empty keyword is refused before any search request; a keyword that matches nothing
		// shows the not-found toast.
		search.findViewById(R.id.image_common_search).performClick();
		assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, _server.count("/yjy_psm/searchMedicines"));
		((EditText) search.findViewById(R.id.edit_common_search)).setText("维生素");
		search.findViewById(R.id.image_common_search).performClick();
		Jobs.follow(search, _server);
		assertEquals("未搜索到药物，请重新搜索！", ShadowToast.getTextOfLatestToast());
	}

	/** MainActivity of a logged-in user, on the 病历 tab with the patients loaded. */
	private Activity tabPatients() throws InterruptedException {
		Activity main = Jobs.startLoggedIn(_server);
		return Jobs.tapAndFollow(main, "病历", _server);
	}

	/** The diary of the patient at position on the 病历 tab (王芳 at 0, 张伟 at 1). */
	private Activity diary(int position) throws InterruptedException {
		// Row 1 is 张伟, as the patients test shows.
		return Jobs.follow(row(tabPatients(), position, R.id.btn_self_manage_record), _server);
	}

	/** Swipes a row of a swipe-menu list open and taps its menu. */
	private static void swipeAndTap(ListView list, int row) {
		// Vertical middle of the row: for a row from top 100 to bottom 200, y is 150.
		float y = (list.getChildAt(row).getTop() + list.getChildAt(row).getBottom()) / 2f;
		// Starts 20 pixels inside the list's right edge, where the swipe begins.
		float x = list.getWidth() - 20;
		// A down, moves 100 and then 300 pixels left, and an up open the row's menu; a second down
		// and up at the start point tap the menu revealed there.
		for (float[] move : new float[][] { { MotionEvent.ACTION_DOWN, x }, { MotionEvent.ACTION_MOVE, x - 100 },
				{ MotionEvent.ACTION_MOVE, x - 300 }, { MotionEvent.ACTION_UP, x - 300 }, { MotionEvent.ACTION_DOWN, x },
				{ MotionEvent.ACTION_UP, x } }) {
			// Down and event times are 0, the action is cast back from the float array, and meta
			// state is 0; each event is recycled after dispatch.
			MotionEvent event = MotionEvent.obtain(0, 0, (int) move[0], move[1], y, 0);
			list.dispatchTouchEvent(event);
			event.recycle();
		}
		Jobs.idle();
	}

	/** Taps the view id in the patient list's row at position, as its adapter draws the row. */
	private Activity row(Activity main, int position, int id) {
		ListView list = (ListView) main.findViewById(R.id.list_common);
		// getView with no convert view builds a fresh, detached row for that position; the click
		// works through the listeners the adapter sets on it.
		list.getAdapter().getView(position, null, list).findViewById(id).performClick();
		Jobs.idle();
		return main;
	}

	/** Taps the list row that shows text on screen and lets the app run. */
	private Activity tapRow(Activity screen, String text) throws InterruptedException {
		tapIn(screen.getWindow().getDecorView(), text);
		return Jobs.follow(screen, _server);
	}

	private static void tapIn(Dialog dialog, String text) {
		tapIn(dialog.getWindow().getDecorView(), text);
	}

	/** Taps the shown text: as a list item click inside a list, else on its clickable holder. */
	private static void tapIn(View root, String text) {
		View view = Jobs.findText(root, text);
		// On failure the message lists every text under root, to show what was on screen instead.
		assertNotNull("no \"" + text + "\" in " + Jobs.texts(root), view);
		// Climbs from the text view until something clickable is reached; a row inside an
		// AdapterView is clicked as a list item, because such rows are often not clickable
		// themselves.
		while (!view.isClickable() && view.getParent() instanceof View) {
			if (view.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view.getParent();
				// Gives the adapter position of the row holding view, so the listener receives the
				// same position and id a real tap would pass.
				int position = list.getPositionForView(view);
				list.performItemClick(view, position, list.getItemIdAtPosition(position));
				Jobs.idle();
				return;
			}
			view = (View) view.getParent();
		}
		view.performClick();
		Jobs.idle();
	}

	/** The latest alert dialog's positive button. */
	private static void ok() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.idle();
	}

	/** Hands the finished child's result to parent, as the system does, and lets the app run. */
	private Activity back(Activity parent, Activity child) throws InterruptedException {
		// Jobs.returnTo passes the child's result to the parent, and following the parent lets it
		// handle the result and any reload with the server.
		Jobs.returnTo(parent, child);
		return Jobs.follow(parent, _server);
	}

	/** Taps the check box in the list row that shows text. */
	private static void checkBox(Activity screen, String text) {
		View row = Jobs.findText(screen.getWindow().getDecorView(), text);
		// findViewById also matches the view itself, so the climb stops at the first ancestor
		// whose subtree holds the check box.
		while (row.findViewById(R.id.common_checkbox) == null) {
			row = (View) row.getParent();
		}
		row.findViewById(R.id.common_checkbox).performClick();
		Jobs.idle();
	}

	/** Taps the add cell (the first) of a picture grid and picks a picture. */
	private void addPicture(Activity screen, int grid) throws Exception {
		AdapterView<?> pictures = (AdapterView<?>) screen.findViewById(grid);
		// Position 0 is the add cell; neither a view nor an id is needed to open the picker.
		pictures.performItemClick(null, 0, 0);
		pickPicture(screen);
	}

	/** In the SelectImageActivity that screen started: the album, answered with a real picture. */
	private void pickPicture(Activity screen) throws Exception {
		Activity picker = Jobs.follow(screen, _server);
		tapIn(ShadowDialog.getLatestDialog(), "从相册选择");
		// Answers the album pick intent the picker started with a file Uri for Jobs.picture(),
		// then hands the picker's result back to the screen.
		shadowOf(picker).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Jobs.picture())));
		back(screen, picker);
	}
}
