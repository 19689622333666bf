/*
 * These tests drive the question screens through the whole app. Each test gets its own StubServer
 * from Jobs.server. Jobs.startLoggedIn or Jobs.startAsGuest opens the main screen, and open taps a
 * home-tab entry to reach AskMainActivity. Helpers tap list rows as a finger would and follow the
 * screens those taps start. returnResult hands a finished screen's result back to its caller,
 * which the tests must do themselves. Because the server keeps every request of the test, many
 * checks compare a request count before and after a step. count tells first-page list loads (max
 * "LAST") apart from later pages, which carry a number.
 */
package cn.pelnonex.onco.activity.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.widget.webview.MWebView;

import com.iflytek.cloud.SpeechRecognizer;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Questions: from the home tab's 我要提问 and 看回答 (AskMainActivity), asking a question,
 * my and others' questions, editing and deleting mine, a question's detail with its answers, the
 * asker's follow-ups and the agreeing doctors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class AskQuestionJobsTest {

	// Created fresh for each test in setUp and stopped in tearDown.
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
	public void asksAQuestionTypedAndDictated() throws Exception {
		AskMainActivity ask = open(Jobs.startLoggedIn(_server), "我要提问");
		Activity notice = Jobs.tapAndFollow(ask, "如何提问？", _server);
		assertTrue(notice instanceof MWebView);
		// The how-to-ask entry opens an MWebView whose url extra ends with the good-question type.
		assertTrue(notice.getIntent().getStringExtra("url").endsWith("type=user.goodquestion"));

		EditText question = (EditText) ask.findViewById(R.id.et_ask_input_quetion);
		question.setText("化疗后");
		// Queues the text the recognizer returns next. The dictated text is appended to the typed
		// text: "化疗后" + "白细胞低怎么办？" gives the full question.
		SpeechRecognizer.setNextResult("白细胞低怎么办？");
		Jobs.tap(ask, "语音输入");
		assertEquals("化疗后白细胞低怎么办？", question.getText().toString());

		// The disease picker has two levels: a class screen, then a disease screen started from
		// it.
		Activity classes = Jobs.tapAndFollow(ask, "所患疾病", _server);
		tapRow(classes, "胸部肿瘤");
		Activity diseases = Jobs.follow(classes, _server);
		tapRow(diseases, "肺癌");
		// Results go back innermost first. The disease screen reports to the class screen, and
		// then the class screen reports to the question screen, which shows 肺癌.
		returnResult(classes, diseases);
		returnResult(ask, classes);
		assertTrue(Jobs.texts(ask).contains("肺癌"));

		Jobs.tapAndFollow(ask, "提交", _server);
		Map<String, Object> sent = _server.lastRequest("/yjy/askQuestion").params;
		assertEquals("化疗后白细胞低怎么办？", sent.get("questionContent"));
		// "201" is the id carried by the 肺癌 row in the stubs data.
		assertEquals("201", sent.get("diseaseId"));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		List<String> shown = Jobs.texts(ask);
		// The new question appears at once in the list, marked as awaiting review (待审核).
		assertTrue(shown.toString(), shown.contains("化疗后白细胞低怎么办？") && shown.contains("待审核"));

		// 提问 → 看问答 makes both tabs' views again: the lists keep their rows, and dictation goes on
		// in the field shown, which keeps the question typed.
		String rows = rows(ask);
		Jobs.tap(ask, "提问");
		Jobs.tapAndFollow(ask, "看问答", _server);
		assertEquals(rows, rows(ask));
		Jobs.tap(ask, "提问");
		SpeechRecognizer.setNextResult("白细胞低怎么办？");
		Jobs.tap(ask, "语音输入");
		// Dictating again appends to the kept text, which doubles the dictated part.
		assertEquals("化疗后白细胞低怎么办？白细胞低怎么办？",
				((EditText) ask.findViewById(R.id.et_ask_input_quetion)).getText().toString());
	}

	@Test
	public void pagesMyAndOthersQuestionsAndOpensThem() throws Exception {
		AskMainActivity ask = open(Jobs.startLoggedIn(_server), "看回答");
		scrollToEnd(ask, R.id.list_my_question);
		// Reaching the end of my questions asks for the next page with max "2".
		assertEquals("2", _server.lastRequest("/yjy/queryMyQuestions").params.get("max"));
		List<String> shown = Jobs.texts(ask);
		// A rejected question is shown with its status and the reason given.
		assertTrue(shown.toString(), shown.contains("胃癌术后饮食要注意什么？") && shown.contains("未通过  请写明症状"));
		tapRow(ask, "胃癌术后饮食要注意什么？");
		Activity mine = Jobs.follow(ask, _server);
		assertEquals("3002", mine.getIntent().getStringExtra("questionId"));
		assertTrue(Jobs.texts(mine).toString(), Jobs.texts(mine).contains("少量多餐，先吃流食，再慢慢过渡到软食。"));

		Jobs.tap(ask, "其他人的问题");
		scrollToEnd(ask, R.id.list_others_question);
		// The next page of others' questions is requested with max "11".
		assertEquals("11", _server.lastRequest("/yjy/queryOthersQuestions").params.get("max"));
		assertTrue(Jobs.texts(ask).contains("宫颈癌早期能治愈吗？"));
		tapRow(ask, "肺癌靶向药耐药后怎么办？");
		Activity others = Jobs.follow(ask, _server);
		assertTrue(others instanceof QuestionDetailActivity);
		assertEquals("4001", others.getIntent().getStringExtra("questionId"));
		assertEquals("王建国", others.getIntent().getStringExtra("doctorName"));
		Jobs.tap(others, "查看王建国医生的其他回答");
		// Pops the next intent that the application started, which here is the doctor page opened
		// from the detail. Jobs.assertShows then opens that intent against the server and checks
		// the texts shown.
		Intent doctor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NewDoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
		assertEquals("501", doctor.getStringExtra("doctorId"));
		assertEquals("王建国", doctor.getStringExtra("title"));
		assertEquals("from_type_doctor_detail_answer", doctor.getStringExtra("fromType"));
		Jobs.assertShows(doctor, _server, "王建国医生", "北京肿瘤医院  胸外科");

		tapRow(ask, "宫颈癌早期能治愈吗？");
		shown = Jobs.texts(Jobs.follow(ask, _server));
		assertTrue(shown.toString(), shown.contains("宫颈癌早期能治愈吗？") && shown.contains("早期宫颈癌规范治疗，治愈率很高。"));
	}

	@Test
	public void aPageOfMyQuestionsThatFailsCanBeLoadedAgain() throws Exception {
		AskMainActivity ask = open(Jobs.startLoggedIn(_server), "看回答");
		// As after a question is asked, the list starts again from its first page; the next page,
		// which it asks for once the first is in, meets a failing server (every request answered 404).
		int firstPages = count("/yjy/queryMyQuestions", "LAST");
		ask.setLookAnswer();
		// Waits up to 100 × 50 ms = 5 s for the restarted first page to reach _server. The
		// next-page request is only sent once the first page is in.
		for (int i = 0; i < 100 && count("/yjy/queryMyQuestions", "LAST") == firstPages; i++) {
			Thread.sleep(50);
		}
		// A second server with an empty data folder takes over as proxy, so the next-page request
		// gets a 404.
		StubServer failing = new StubServer(0, new File("target/no-data"), null).start();
		failing.useAsProxy();
		Jobs.follow(ask, _server);
		failing.stop();
		// The failed request was the next page, with max "2".
		assertEquals("2", failing.lastRequest("/yjy/queryMyQuestions").params.get("max"));

		// With the working server back, tapping 加载更多 sends exactly one more request for the same
		// page.
		_server.useAsProxy();
		int pages = count("/yjy/queryMyQuestions", "2");
		Jobs.tapAndFollow(ask, "加载更多", _server);
		assertEquals(pages + 1, count("/yjy/queryMyQuestions", "2"));
	}

	@Test
	public void editsAndDeletesMyQuestion() throws Exception {
		AskMainActivity ask = open(Jobs.startLoggedIn(_server), "看回答");
		tapRow(ask, "化疗后白细胞低怎么办？");
		Activity edit = Jobs.follow(ask, _server);
		// This row opens EditQuestionActivity, while 胃癌术后饮食要注意什么？ in myQuestion opens
		// QuestionDetailActivity. The edit screen starts with the question's disease already
		// filled in.
		assertTrue(edit instanceof EditQuestionActivity);
		assertTrue(Jobs.texts(edit).contains("肺癌"));
		((EditText) edit.findViewById(R.id.et_ask_input_quetion)).setText("化疗后白细胞低，吃什么能升上来？");
		Jobs.tapAndFollow(edit, "提交", _server);
		Map<String, Object> sent = _server.lastRequest("/yjy/updateQuestion").params;
		assertEquals("3001", sent.get("questionId"));
		assertEquals("化疗后白细胞低，吃什么能升上来？", sent.get("questionContent"));
		assertEquals("201", sent.get("diseaseId"));
		int lists = count("/yjy/queryMyQuestions", "LAST");
		// Handing back the edit screen's result makes the list reload from its first page, which
		// is one more "LAST" request.
		returnResult(ask, edit);
		Jobs.follow(ask, _server);
		assertEquals(lists + 1, count("/yjy/queryMyQuestions", "LAST"));

		tapRow(ask, "化疗后白细胞低怎么办？");
		edit = Jobs.follow(ask, _server);
		// The right-hand bar button asks for confirmation. Only the positive button sends
		// deleteQuestion.
		edit.findViewById(R.id.common_bar_lay_right).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.follow(edit, _server);
		assertEquals("3001", _server.lastRequest("/yjy/deleteQuestion").params.get("questionId"));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		returnResult(ask, edit);
		Jobs.follow(ask, _server);
		// The result of the deletion reloads the list once more, which makes two "LAST" loads
		// since the count was taken.
		assertEquals(lists + 2, count("/yjy/queryMyQuestions", "LAST"));
	}

	@Test
	public void readsAnswersFollowsUpAndOpensTheDoctors() throws Exception {
		QuestionDetailActivity detail = myQuestion();
		List<String> shown = Jobs.texts(detail);
		// The detail shows the answering doctor, the asker's timed follow-up and the count of
		// agreeing doctors.
		assertTrue(shown.toString(), shown.contains("胃癌术后饮食要注意什么？") && shown.contains("王建国 医生")
				&& shown.contains("12-15 11:00 追问") && shown.contains("2位医生赞"));

		((EditText) detail.findViewById(R.id.edit_question_answer_content)).setText(" 出院后能吃水果吗？ ");
		Jobs.tapAndFollow(detail, "发送", _server);
		Map<String, Object> sent = _server.lastRequest("/yjy_common/answerQuestion").params;
		// The follow-up is sent with its surrounding spaces trimmed, and the field is cleared
		// afterwards.
		assertEquals("出院后能吃水果吗？", sent.get("answerContent"));
		assertEquals("3002", sent.get("questionId"));
		assertEquals("", ((EditText) detail.findViewById(R.id.edit_question_answer_content)).getText().toString());
		// Two queryQuestion requests in this test mean the detail loaded once on opening and once
		// more after the follow-up was sent.
		assertEquals(2, count("/yjy_common/queryQuestion", null));

		detail.findViewById(R.id.img_doctor_photo).performClick();
		Intent doctor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NewDoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
		assertEquals("501", doctor.getStringExtra("doctorId"));
		assertEquals("王建国", doctor.getStringExtra("title"));

		// Opens the list of doctors who agree with answer 6001. Tapping a row there starts that
		// doctor's page.
		detail.findViewById(R.id.ll_agree_doctor_picture).performClick();
		Activity agrees = Jobs.follow(detail, _server);
		assertEquals("6001", _server.lastRequest("/yjy_common/queryDoctorsFormAgrees").params.get("answerId"));
		tapRow(agrees, "刘洋");
		doctor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("503", doctor.getStringExtra("doctorId"));
		assertEquals("刘洋", doctor.getStringExtra("title"));
	}

	@Test
	public void sendsAGuestToLoginAndPromptsForAnEmptyQuestion() throws Exception {
		AskMainActivity ask = open(Jobs.startAsGuest(_server), "我要提问");
		((EditText) ask.findViewById(R.id.et_ask_input_quetion)).setText("化疗后掉头发怎么办？");
		assertTrue(Jobs.tapAndFollow(ask, "提交", _server) instanceof LoginActivity);

		ask = open(Jobs.startLoggedIn(_server), "我要提问");
		// The prompts come in order: an empty question is refused first, then a missing disease.
		// Neither case reaches the server.
		Jobs.tap(ask, "提交");
		assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
		((EditText) ask.findViewById(R.id.et_ask_input_quetion)).setText("化疗后掉头发怎么办？");
		Jobs.tap(ask, "提交");
		assertEquals("请选择疾病类型", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count("/yjy/askQuestion", null));
	}

	@Test
	public void promptsForAnEmptyFollowUpAndDeletesOneOnlyWhenConfirmed() throws Exception {
		QuestionDetailActivity detail = myQuestion();
		// Sending with an empty field only shows a prompt.
		Jobs.tap(detail, "发送");
		assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());

		View row = rowOf(detail, "请问术后多久可以正常饮食？");
		row.performLongClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要删除吗？", shadowOf(confirm).getMessage().toString());
		// Cancelling the confirmation sends no delete, even after the app is followed.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Jobs.follow(detail, _server);
		assertEquals(0, count("/yjy_common/deleteQuestionAnswer", null));

		row.performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Counted after confirming but before following, so the reload that the deletion triggers
		// is counted as the extra one.
		int answers = count("/yjy_common/queryQuestionAnswers", null);
		Jobs.follow(detail, _server);
		Map<String, Object> sent = _server.lastRequest("/yjy_common/deleteQuestionAnswer").params;
		assertEquals("6002", sent.get("answerId"));
		assertEquals("3002", sent.get("questionId"));
		// The deleted follow-up is identified by both its answer id and its question id, and the
		// answers reload once.
		assertEquals(answers + 1, count("/yjy_common/queryQuestionAnswers", null));
	}

	// entry is the visible text of a home-tab button. The screen it leads to must be an
	// AskMainActivity.
	private AskMainActivity open(Activity main, String entry) throws InterruptedException {
		return (AskMainActivity) Jobs.tapAndFollow(main, entry, _server);
	}

	/** My reviewed question's detail, opened from my questions. */
	private QuestionDetailActivity myQuestion() throws InterruptedException {
		AskMainActivity ask = open(Jobs.startLoggedIn(_server), "看回答");
		tapRow(ask, "胃癌术后饮食要注意什么？");
		return (QuestionDetailActivity) Jobs.follow(ask, _server);
	}

	/** The row counts of my and others' questions. */
	private static String rows(Activity ask) {
		return ((ListView) ask.findViewById(R.id.list_my_question)).getCount() + " "
				+ ((ListView) ask.findViewById(R.id.list_others_question)).getCount();
	}

	/** The list row that shows text. */
	private static View rowOf(Activity screen, String text) {
		// The text must sit inside a list row. The loop climbs from the view that shows the text
		// up to the child whose parent is the AdapterView, which is the row itself.
		View view = Jobs.findText(screen.getWindow().getDecorView(), text);
		while (!(view.getParent() instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	/** Scrolls the list to its end, where the next page loads. */
	private void scrollToEnd(Activity screen, int list) throws InterruptedException {
		ListView view = (ListView) screen.findViewById(list);
		// Selecting the last row brings the list to its end, where it asks for its next page.
		// follow then lets that load run against the server.
		view.setSelection(view.getCount() - 1);
		Jobs.follow(screen, _server);
	}

	/** Taps the list row that shows text, as a finger would. */
	private static void tapRow(Activity screen, String text) {
		View row = rowOf(screen, text);
		AdapterView<?> list = (AdapterView<?>) row.getParent();
		// Uses the row's own position and id, so the item click listener gets the same arguments a
		// real tap would give it.
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		Jobs.idle();
	}

	/** How many requests the server got on path (for a list's page max, or any). */
	private int count(String path, String max) {
		int count = 0;
		for (StubServer.Request request : _server.getRequests()) {
			// With max null, every request on the path counts. Otherwise only requests whose "max"
			// parameter equals max are counted.
			if (request.path.equals(path) && (max == null || max.equals(request.params.get("max")))) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Hands the result callee finished with back to caller, as the system does (callee being the
	 * last screen started for a result).
	 */
	private static void returnResult(Activity caller, Activity callee) {
		// Takes the request code the caller used when it started a screen for a result.
		int requestCode = shadowOf(caller).getNextStartedActivityForResult().requestCode;
		// Delivers the result code and intent that callee set, then idles so the caller's reaction
		// runs.
		shadowOf(caller).callOnActivityResult(requestCode, shadowOf(callee).getResultCode(),
				shadowOf(callee).getResultIntent());
		Jobs.idle();
	}
}
