/*
 * Drives the doctor page end to end under Robolectric against a stub server. Each test starts the
 * app logged in or as a guest and reaches a doctor's page through the same list taps a user would
 * make. It then taps controls and checks the screens and extras that follow, plus the parameters
 * of the last request the stub recorded for a path. The helpers share the server and main-screen
 * fields that start sets, so start must run first in every test. Started activities are read one
 * at a time from Robolectric's queue, so each started call consumes the intent the tap before it
 * produced.
 */
package cn.pelnonex.onco.activity.doctordetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.activity.onetoone.ConsultInfoEditActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDialogActivity;
import cn.pelnonex.onco.activity.reserveplus.ReservePlusMainActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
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
 * A doctor's page, opened from a doctor row (10001 王建国 found by name, 10002 李秀英 on the 医生
 * tab): the detail and its services, follow and unfollow, feedback and thank notes, presents.
 * Doctor 10001 has every service and is not followed; doctor 10002 has none and follows back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class DoctorDetailJobsTest {

	// Set by start and stopped after each test; params, follow and the request counts all read
	// this one server's recorded requests.
	private StubServer _server;
	// The main screen start returns; open begins every doctor lookup from it, so a second open in
	// the same test reuses this screen.
	private MainActivity _main;

	@After
	public void stopServer() {
		_server.stop();
	}

	@Test
	public void detailShowsTheDoctorAndOpensItsServicesAndPages() throws Exception {
		start(false);
		NewDoctorDetailActivity page = open("王建国");
		assertEquals("王建国", text(page, R.id.tv_doctor_name));
		assertEquals("北京肿瘤医院  胸外科", text(page, R.id.tv_doctor_hospital));
		assertEquals("患者关注  128", text(page, R.id.tv_patient_follow));
		assertEquals("肺癌、食管癌的微创手术治疗", text(page, R.id.tv_good_at));
		assertEquals("¥200/次 >", text(page, R.id.tv_bespoke_consult));
		assertEquals("¥300/月 >", text(page, R.id.tv_private_doctor));
		assertEquals("心意礼物（2）", text(page, R.id.tv_present_count));

		// The avatar tap passes the large picture as a serialized bean, not a plain string, so the
		// extra is cast before its address is read.
		page.findViewById(R.id.img_doctor_avatar).performClick();
		MultiMediaBean picture = (MultiMediaBean) started(ShowBigImageActivity.class)
				.getSerializableExtra("multiMedia");
		assertEquals("http://api.backend.example/static/doctor/10001_big.png", picture.getMultiMediaUrl());
		// Each service tap is checked against the next queued start only, so the taps must stay in
		// this order for every started call to match its own intent.
		page.findViewById(R.id.lay_bespoke_consult).performClick();
		Intent consult = started(ConsultInfoEditActivity.class);
		assertEquals("10001", consult.getStringExtra("doctorId"));
		assertEquals("王建国", consult.getStringExtra("doctorName"));
		page.findViewById(R.id.lay_private_doctor).performClick();
		assertEquals("10001", ((DoctorAccountBean) started(PmdBuyDialogActivity.class)
				.getSerializableExtra("doctor_account_bean")).getDoctorDetail().getDoctorId());
		page.findViewById(R.id.lay_bespoke_plus).performClick();
		assertEquals("10001", started(ReservePlusMainActivity.class).getStringExtra("doctorId"));
		// No calls left on a private doctor not bought: the dialog offers the purchase.
		page.findViewById(R.id.lay_one_key_call).performClick();
		// The confirm button of the latest dialog accepts the purchase offer; the buy page it
		// starts is told the one-key call entry led there.
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_confirm).performClick();
		Intent buy = started(PmdBuyDetailActivity.class);
		assertEquals("10001", buy.getStringExtra("doctor_account_id"));
		assertEquals("oneKeyCall", buy.getStringExtra("fromType"));
		Jobs.tap(page, "送心意");
		assertEquals("10001", started(PresentAddActivity.class).getStringExtra("doctorId"));

		// tapAndFollow taps the text and returns the screen reached once the server has answered,
		// here the full introduction page.
		Activity about = Jobs.tapAndFollow(page, "查看更多", _server);
		assertTrue(about instanceof DoctorDetailAboutTreat);
		assertTrue(Jobs.texts(about).contains("从事胸部肿瘤外科工作二十余年，擅长胸腔镜微创手术。"));

		Jobs.tap(page, "问答");
		// Both tabs' fragments show a list under the same id, so list picks the fragment by its
		// type; row 0 opens the question whose id is checked.
		clickRow(list(page, DoctorDetailAnswerFragment.class), 0);
		assertEquals("402", started(QuestionDetailActivity.class).getStringExtra("questionId"));
		Jobs.tap(page, "动态");
		clickRow(list(page, DoctorDetailDynamicFragment.class), 1);
		// The dynamic detail loads its content with its own request; the informationId it sends
		// confirms that row position 1 was the one opened.
		Activity dynamic = Jobs.follow(page, _server);
		assertTrue(dynamic instanceof DynamicDetailActivity);
		assertTrue(Jobs.texts(dynamic).contains("术后早期下床活动，坚持呼吸功能锻炼。"));
		assertEquals("501", params("/profile/queryDoctorInformationDetail").get("informationId"));
	}

	@Test
	public void followAndUnfollowSendTheStateAndReloadTheCounts() throws Exception {
		start(false);
		NewDoctorDetailActivity page = open("王建国");
		// Counted before following, so the later assertion proves the interaction counts were
		// queried exactly once more after the follow succeeded.
		int queries = _server.count("/yjy_common/queryDoctorInteraction");
		Jobs.tap(page, "关注");
		// Following first shows a dialog with a message field; the text typed there is what the
		// request carries as verifyMessage.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.editText)).setText("我是李明，想请您看看我的片子");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.follow(page, _server);
		Map<String, Object> sent = params("/yjy_common/attentionDoctor");
		assertEquals("10001", sent.get("doctorId"));
		// String.valueOf lets the check pass whether the stub recorded isCancel as a Boolean or as
		// a string.
		assertEquals("false", String.valueOf(sent.get("isCancel")));
		assertEquals("我是李明，想请您看看我的片子", sent.get("verifyMessage"));
		assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
		assertEquals(queries + 1, _server.count("/yjy_common/queryDoctorInteraction"));

		// The second doctor already follows back, so its button reads as a mutual follow; tapping
		// it asks to cancel, and the positive button sends isCancel true.
		page = open("李秀英");
		Jobs.tap(page, "已互相关注");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.follow(page, _server);
		sent = params("/yjy_common/attentionDoctor");
		assertEquals("10002", sent.get("doctorId"));
		assertEquals("true", String.valueOf(sent.get("isCancel")));
		assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void experienceIsWrittenWithScoresConfirmedAndTheListReloads() throws Exception {
		start(false);
		NewDoctorDetailActivity page = open("李秀英");
		assertEquals("患者反馈（3）", text(page, R.id.tv_feedback));
		page.findViewById(R.id.tv_feedback_more).performClick();
		Activity list = Jobs.follow(page, _server);
		// The feedback list is told through its fromType extra which kind of notes to show, and it
		// keeps that extra on its intent.
		assertEquals("from_type_doctor_experience", list.getIntent().getStringExtra("fromType"));
		assertTrue(Jobs.texts(list).contains("化疗期间李医生解答很耐心。"));
		// The list's end is on the screen, so the next page comes as the list scrolls there.
		assertEquals("11", params("/profile/queryExperiences").get("max"));
		assertTrue(Jobs.texts(list).contains("复诊时李医生讲得很清楚。"));

		list.findViewById(R.id.tv_feedback).performClick();
		Activity add = Jobs.follow(list, _server);
		((EditText) add.findViewById(R.id.et_feedback_input)).setText("李医生的方案很有效");
		// Position 0 for effect and position 1 for attitude are sent below as scores 3 and 2, so
		// earlier dialog entries carry higher scores.
		chooseScore(add, R.id.lay_feedback_choose_effect, 0);
		chooseScore(add, R.id.lay_feedback_choose_attitude, 1);
		add.findViewById(R.id.btn_next_step).performClick();
		// The confirm screen shows the typed text before anything is sent; only its own button
		// submits the note.
		Activity confirm = Jobs.follow(add, _server);
		assertTrue(Jobs.texts(confirm).contains("李医生的方案很有效"));
		confirm.findViewById(R.id.btn_feedback_next_step).performClick();
		Jobs.follow(confirm, _server);
		Map<String, Object> sent = params("/yjy/writeExperience");
		assertEquals("10002", sent.get("doctorId"));
		assertEquals("李医生的方案很有效", sent.get("experienceContent"));
		assertEquals("3", sent.get("effectScore"));
		assertEquals("2", sent.get("attitudeScore"));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

		// Requests are counted before going back, so the request at this index is the first one
		// sent after the back navigation.
		int before = _server.getRequests().size();
		// Returning from confirm and then from the form hands each result down the stack; the form
		// is finishing afterward and the list reloads.
		Jobs.returnTo(add, confirm);
		Jobs.returnTo(list, add);
		assertTrue(add.isFinishing());
		Jobs.follow(list, _server);
		StubServer.Request reload = _server.getRequests().get(before);
		assertEquals("/profile/queryExperiences", reload.path);
		// The reload asks with max set to LAST rather than a page size.
		assertEquals("LAST", reload.params.get("max"));

		// The note as MyActivityMainActivity opens it from the user's activities.
		Intent note = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class)
				.putExtra("experienceId", "11").putExtra("fromType", "from_type_doctor_experience")
				.putExtra("isUpdate", false);
		// AppStart.launch starts the detail directly with the extras given; the screen then loads
		// the note by the experienceId it was handed.
		Activity shown = Jobs.follow(AppStart.launch(note), _server);
		assertTrue(Jobs.texts(shown).contains("周丽"));
		assertEquals("11", params("/yjy_common/queryExperience").get("experienceId"));
	}

	@Test
	public void presentIsChosenSentAndItsOrderOpened() throws Exception {
		start(false);
		NewDoctorDetailActivity page = open("王建国");
		page.findViewById(R.id.tv_present_more).performClick();
		Activity presents = Jobs.follow(page, _server);
		assertTrue(Jobs.texts(presents).contains("妙手仁心，医德高尚！"));
		presents.findViewById(R.id.tv_expression_mind).performClick();
		Activity add = Jobs.follow(presents, _server);
		GridView grid = (GridView) add.findViewById(R.id.gv_present_add);
		// Grid position 1 is clicked with id 1; the request later sends presentTypeId 2, and the
		// choice fills the message field with that present's default text.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		EditText message = (EditText) add.findViewById(R.id.et_present_add_thank_doctor);
		assertEquals("妙手仁心，医德高尚！", message.getText().toString());
		// Replacing the default text makes the sent presentMessage distinct from it, proving the
		// edited field is what is sent.
		message.setText("谢谢王医生");
		Activity order = Jobs.tapAndFollow(add, "送出心意", _server);
		assertTrue(order instanceof OrderDetailsActivity);
		// The order page is opened with the order id from the send reply, and it shows that
		// order's service, time, state and doctor.
		assertEquals("90033", order.getIntent().getStringExtra("orderId"));
		assertTrue(Jobs.texts(order).containsAll(Arrays.asList("送心意(锦旗)", "2026-12-16 10:30", "未支付", "王建国")));
		Map<String, Object> sent = params("/yjy/sendPresent");
		assertEquals("10001", sent.get("doctorId"));
		assertEquals("2", sent.get("presentTypeId"));
		assertEquals("谢谢王医生", sent.get("presentMessage"));
		assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guestIsSentToLoginToFollowOrSendAPresent() throws Exception {
		start(true);
		// A guest's doctor lists ask for a login: the page as a row opens it.
		Intent row = new Intent(_main, NewDoctorDetailActivity.class).putExtra("title", "王建国")
				.putExtra("doctorId", "10001");
		// The intent carries the same title and doctorId extras a list row would pass, since a
		// guest's lists ask for a login first.
		NewDoctorDetailActivity page = (NewDoctorDetailActivity) Jobs.follow(AppStart.launch(row), _server);
		Jobs.tap(page, "关注");
		// Each started call takes one queued start, so the two calls prove that each tap on its
		// own went to the login screen.
		started(LoginActivity.class);
		Jobs.tap(page, "送心意");
		started(LoginActivity.class);
		// A null last request shows that the guest's follow tap never reached the server.
		assertNull(_server.lastRequest("/yjy_common/attentionDoctor"));
	}

	@Test
	public void feedbackFollowsTheFollowStateAndAsksForWhatIsMissing() throws Exception {
		start(false);
		NewDoctorDetailActivity page = open("李秀英");
		page.findViewById(R.id.tv_feedback_more).performClick();
		Activity list = Jobs.follow(page, _server);
		list.findViewById(R.id.tv_feedback).performClick();
		Activity add = Jobs.follow(list, _server);
		add.findViewById(R.id.btn_next_step).performClick();
		// Checks run in a fixed order, content first, then effect, then attitude; each tap stops
		// at the first item missing and toasts it.
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.et_feedback_input)).setText("很好");
		add.findViewById(R.id.btn_next_step).performClick();
		assertEquals("请选择疗效", ShadowToast.getTextOfLatestToast());
		chooseScore(add, R.id.lay_feedback_choose_effect, 0);
		add.findViewById(R.id.btn_next_step).performClick();
		assertEquals("请选择态度", ShadowToast.getTextOfLatestToast());
		// No start was queued, so the incomplete form never moved on to the confirm screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// A doctor not followed gets a thank note: text only, no scores.
		page = open("王建国");
		page.findViewById(R.id.tv_feedback_more).performClick();
		list = Jobs.follow(page, _server);
		list.findViewById(R.id.tv_feedback).performClick();
		add = Jobs.follow(list, _server);
		// This doctor is not followed, so the score block is hidden and submitting the text alone
		// goes to writeThankNote.
		assertEquals(View.GONE, add.findViewById(R.id.lay_feedback_score).getVisibility());
		((EditText) add.findViewById(R.id.et_feedback_input)).setText("感谢王医生");
		add.findViewById(R.id.btn_next_step).performClick();
		Activity confirm = Jobs.follow(add, _server);
		confirm.findViewById(R.id.btn_feedback_next_step).performClick();
		Jobs.follow(confirm, _server);
		assertEquals("感谢王医生", params("/yjy/writeThankNote").get("thankContent"));

		Activity present = Jobs.tapAndFollow(page, "送心意", _server);
		Jobs.tap(present, "送出心意");
		// Sending with no present chosen only toasts; the null request below shows nothing was
		// sent.
		assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy/sendPresent"));
	}

	@Test
	public void doctorWithoutPrivateServiceCanBeInvited() throws Exception {
		start(false);
		NewDoctorDetailActivity page = open("李秀英");
		assertEquals("乳腺癌、宫颈癌的化学治疗", text(page, R.id.tv_good_at));
		// For this doctor the present section is hidden entirely.
		assertEquals(View.GONE, page.findViewById(R.id.lay_present).getVisibility());
		Jobs.tap(page, "私人医生");
		assertEquals("李秀英医生尚未开通私人医生服务", ShadowToast.getTextOfLatestToast());
		page.findViewById(R.id.lay_bespoke_consult).performClick();
		assertEquals("李秀英医生尚未开通预约咨询服务", ShadowToast.getTextOfLatestToast());
		// The invite tap sends the doctor id, and the stub's reply that the doctor was already
		// invited is shown as a toast.
		Jobs.tapAndFollow(page, "去邀请", _server);
		assertEquals("10002", params("/pmd/invitationDoctorOpenPmd").get("doctorId"));
		assertEquals("您已经邀请过该医生了", ShadowToast.getTextOfLatestToast());
		page.findViewById(R.id.lay_one_key_call).performClick();
		// One-key call on a doctor without the private service starts nothing.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	// ---------------------------------------------------------------- helpers

	private void start(boolean guest) throws Exception {
		// A new stub server for each test; the main screen then depends on whether the session is
		// a guest.
		_server = Jobs.server();
		_main = guest ? Jobs.startAsGuest(_server) : Jobs.startLoggedIn(_server);
	}

	/** Taps the doctor's row: 王建国 in 找医生's 按姓名找, the others in the 医生 tab's list. */
	private NewDoctorDetailActivity open(String name) throws Exception {
		// For doctors other than the first, the rows sit on the main screen's doctor tab, so the
		// list stays the main screen.
		Activity list = _main;
		if (name.equals("王建国")) {
			_main.findViewById(R.id.lay_home_finddoctor).performClick();
			Activity find = Jobs.follow(_main, _server);
			list = Jobs.tapAndFollow(find, "按姓名找", _server);
			((EditText) list.findViewById(R.id.edit_search_findfellowers_by_doctorname)).setText(name);
			list.findViewById(R.id.btn_search).performClick();
		} else {
			Jobs.tap(_main, "医生");
		}
		// Waits for the list's requests to answer before scanning its rows.
		Jobs.follow(list, _server);
		ListView rows = (ListView) list.findViewById(R.id.common_push_to_refresh_list);
		// Only laid-out children are scanned, so the named doctor's row must be on screen when the
		// loop runs.
		int i = 0;
		while (Jobs.findText(rows.getChildAt(i), name) == null) {
			i++;
		}
		// getPositionForView turns the child index into an adapter position, which differs from it
		// once the list has scrolled or has headers.
		clickRow(rows, rows.getPositionForView(rows.getChildAt(i)));
		return (NewDoctorDetailActivity) Jobs.follow(list, _server);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static Intent started(Class<? extends Activity> type) {
		// Idling first lets posted work that starts an activity run before the queue is read; a
		// wrong class fails the assertion, and an empty queue fails with an exception.
		Jobs.idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static ListView list(NewDoctorDetailActivity page, Class<? extends Fragment> type) {
		// AssertionError if no fragment of the type exists yet, for example when its tab was never
		// shown.
		for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) {
				return (ListView) fragment.getView().findViewById(R.id.common_push_to_refresh_list);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static void clickRow(ListView list, int position) {
		// The row view is built fresh from the adapter rather than taken from the screen, so the
		// position need not be visible.
		list.performItemClick(list.getAdapter().getView(position, null, list), position,
				list.getAdapter().getItemId(position));
		Jobs.idle();
	}

	private static void chooseScore(Activity form, int row, int position) {
		// The score row opens a bottom dialog, and the entry is clicked in the latest dialog's
		// list.
		form.findViewById(row).performClick();
		clickRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_bottom_dialog_content), position);
	}

	private Map<String, Object> params(String path) {
		// A path that was never requested makes lastRequest give null, so this throws instead of
		// returning empty parameters.
		return _server.lastRequest(path).params;
	}
}
