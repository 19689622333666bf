/*
 * Drives the consultation, order-management and add-on-reservation screens under Robolectric,
 * starting from a logged-in MainActivity and checking each step against the requests the
 * StubServer recorded. Each test gets a new server and main screen in start(), acts through the
 * private helpers, and uses Jobs.follow after a tap to open whatever activity it started and to
 * let pending server calls finish. The helpers fall into navigation paths (oneToOne,
 * followedDoctorButton, orders, openOrder, openSession, payWith) and single gestures (click,
 * enter, tapItem, confirm, back, addPicture, toTheEnd). Every helper reads the shared _server
 * field, so when a test reassigns it, all later calls use the new instance.
 */
package cn.pelnonex.onco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.CommonPayActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.activity.onetoone.ConsultInfoEditActivity;
import cn.pelnonex.onco.activity.onetoone.MyAttentionsActivity;
import cn.pelnonex.onco.activity.onetoone.OneToOneMainActivity;
import cn.pelnonex.onco.activity.onetoone.OrderCommitSuccessfullyActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderManageActivity;
import cn.pelnonex.onco.activity.reserveplus.ReserveOrderEditActivity;
import cn.pelnonex.onco.activity.reserveplus.ReservePlusMainActivity;
import cn.pelnonex.onco.widget.webview.MWebView;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Jobs from the main screen of a logged-in user: booking a consultation, paying an
 * order, managing orders and reserving an add-on session, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

	/**
	 * The server that every helper hands to Jobs.follow and whose lastRequest and count the
	 * assertions read; one test replaces it mid-test.
	 */
	private StubServer _server;
	/**
	 * The logged-in main screen that every navigation path starts from; orders() opens its
	 * action-bar menu.
	 */
	private MainActivity _main;

	@Before
	public void start() throws Exception {
		// Created before logging in, because Jobs.startLoggedIn is given this server to talk to.
		_server = Jobs.server();
		_main = Jobs.startLoggedIn(_server);
	}

	@After
	public void stopServer() {
		// setNextResult is called on the class, so an answer set by one test is cleared here
		// rather than carried into the next test.
		PayTask.setNextResult(null);
		// In the retry test the first server is already stopped and _server then refers to the
		// second one, which is the one stopped here.
		_server.stop();
	}

	@Test
	public void bookAConsultationWithAFollowedDoctor() throws Exception {
		// Row 0 of the followed doctors is the doctor with id 2001, as followedDoctorButton
		// asserts; the consult button goes straight to the edit form.
		Activity consult = followedDoctorButton(0, R.id.btn_doctor_consult);

		assertTrue(consult instanceof ConsultInfoEditActivity);
		// The price shown on the form comes from this query, made for the chosen doctor.
		assertEquals("2001", _server.lastRequest("/profile/queryChargeServiceV2").params.get("doctorId"));
		List<String> texts = Jobs.texts(consult);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("预约王建国医生的咨询", "200元/次", "13800000000")));
		enter(consult, R.id.et_phoneconsultactivity_discribe, "肺癌术后三个月，近来咳嗽加重");
		enter(consult, R.id.et_phoneconsultactivity_question, "想知道是否需要复查胸部CT");
		// Item 0 of the grid is the add tile, so the first picture added sits at position 1.
		String picture = addPicture(consult, R.id.no_scroll_gridview_phoneconsultactivity_upload_image);
		// Tapping a picture tile (not the add tile) opens it full-size; the extra carries the same
		// URL that addPicture returned.
		tapItem((AdapterView<?>) consult.findViewById(R.id.no_scroll_gridview_phoneconsultactivity_upload_image), 1);
		Activity big = Jobs.follow(consult, _server);
		assertTrue(big instanceof ShowBigImageActivity);
		assertEquals(picture, ((MultiMediaBean) big.getIntent().getSerializableExtra("multiMedia")).getMultiMediaUrl());
		// Finished so that the next follow returns the screen the confirm dialog leads to.
		big.finish();
		click(consult, R.id.btn_phoneconsultactivity_next);
		// The next button only shows a confirmation dialog; the order is sent when its confirm
		// button is clicked.
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_confirm).performClick();
		Activity done = Jobs.follow(consult, _server);

		StubServer.Request order = _server.lastRequest("/yjy/createConsultOrder");
		assertEquals("2001", order.params.get("doctorId"));
		assertEquals("13800000000", order.params.get("contactPhone"));
		assertEquals("肺癌术后三个月，近来咳嗽加重", order.params.get("description"));
		assertEquals("想知道是否需要复查胸部CT", order.params.get("needHelp"));
		// The single picture added above travels with the order as one attachment.
		assertEquals(1, order.attachments.size());
		assertTrue(done instanceof OrderCommitSuccessfullyActivity);
		texts = Jobs.texts(done);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王建国", "电话咨询", "200元/次", "2026-12-16 15:30")));
	}

	@Test
	public void payAnUnpaidOrderTheStandInLeavesUnpaid() throws Exception {
		Activity detail = openOrder(orders(), 0);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_order_details_pay).getVisibility());
		// Way 0 is the first entry of the pay screen's list, Alipay; no PayTask answer is set, so
		// the attempt reports failure.
		Activity pay = payWith(detail, 0);

		assertEquals("1001", _server.lastRequest("/order/queryOrderDetail").params.get("orderId"));
		assertTrue(_server.lastRequest("/pay/queryAlipayInformation") != null);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(pay.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
		// After a failed payment no completion call reaches the server.
		assertNull(_server.lastRequest("/pay/alipayComplete"));
		back(detail, pay);
		// Back on the detail screen the order is still unpaid, so the pay button stays visible.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_order_details_pay).getVisibility());
	}

	@Test
	public void manageOrders() throws Exception {
		Activity orders = orders();
		assertEquals("28", _server.lastRequest("/yjy_common/queryOrders").params.get("max"));
		// The adapter holds one row beyond the orders, so a count of 6 means 5 orders listed.
		assertEquals(5, ((AdapterView<?>) orders.findViewById(R.id.common_push_to_refresh_list)).getAdapter().getCount() - 1);
		assertTrue(Jobs.texts(orders).containsAll(Arrays.asList("电话咨询", "未支付", "私人医生", "待评价", "已取消")));

		// A paid, finished private-doctor order: four stars and a few words.
		Activity pmd = openOrder(orders, 1);
		click(pmd, R.id.btn_order_details_evaluate);
		Dialog evaluate = ShadowDialog.getLatestDialog();
		// The dialog is wide enough for all five stars.
		assertTrue(evaluate.findViewById(R.id.cb_start_five).getWidth() > 0);
		// Clicking the fourth star sets the score the request carries (4) and the grade label.
		evaluate.findViewById(R.id.cb_start_four).performClick();
		assertEquals("满意", ((TextView) evaluate.findViewById(R.id.tv_evaluate_grade)).getText().toString());
		((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("医生很耐心");
		evaluate.findViewById(R.id.btn_evaluate_commit).performClick();
		// Lets the evaluation request finish before it is read back.
		Jobs.follow(pmd, _server);
		StubServer.Request evaluation = _server.lastRequest("/order/evaluatePmdOrder");
		assertEquals("1002", evaluation.params.get("orderId"));
		assertEquals("4", evaluation.params.get("evaluateScore"));
		assertEquals("医生很耐心", evaluation.params.get("evaluateContent"));
		assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
		back(orders, pmd);

		// A paid consult order waiting for the reply: one more picture, saved.
		Activity consult = openOrder(orders, 3);
		click(consult, R.id.btn_order_details_save);
		// Saving with no new picture only shows a prompt; nothing is uploaded.
		assertEquals("请先添加要上传的图片", ShadowToast.getTextOfLatestToast());
		addPicture(consult, R.id.no_scroll_gridview_consult_order_upload_image);
		click(consult, R.id.btn_order_details_save);
		Jobs.follow(consult, _server);
		StubServer.Request upload = _server.lastRequest("/yjy/updateConsultOrderMultiMedias");
		assertEquals("1004", upload.params.get("orderId"));
		assertEquals(1, upload.attachments.size());
		assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
		// A successful upload closes the detail screen.
		assertTrue(consult.isFinishing());
	}

	@Test
	public void reserveAnAddOnSession() throws Exception {
		// The add-on button of the first followed doctor opens the session list for doctor 2001.
		Activity sessions = followedDoctorButton(0, R.id.btn_doctor_plus);
		assertTrue(sessions instanceof ReservePlusMainActivity);
		assertEquals("2001", _server.lastRequest("/yjy/queryReservationPlusView").params.get("doctorId"));
		// The list shows a full session next to an open one; row 0 is the open one used below.
		assertTrue(Jobs.texts(sessions).containsAll(Arrays.asList("2026-12-22 星期二 上午", "专家门诊", "已约满")));

		Activity edit = openSession(sessions, 0);
		List<String> texts = Jobs.texts(edit);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王建国", "北京肿瘤医院门诊楼3层", "专家门诊", "100元",
				"2026-12-22 星期二 上午", "13800000000")));
		click(edit, R.id.tv_reserve_order_edit_user_plus_protocol);
		// The agreement link only starts MWebView, so its intent is read without following it.
		Intent notice = shadowOf(edit.getApplication()).getNextStartedActivity();
		assertEquals(MWebView.class.getName(), notice.getComponent().getClassName());
		assertTrue(notice.getStringExtra("url").endsWith("type=user.reservationlicense"));
		enter(edit, R.id.et_reserve_order_edit_discribe, "肺癌靶向治疗一年，想当面复诊");
		enter(edit, R.id.et_reserve_order_edit_say_to_doctor, "希望医生帮忙调整用药方案");
		click(edit, R.id.btn_reserve_order_edit_commit);
		Jobs.follow(edit, _server);

		StubServer.Request order = _server.lastRequest("/yjy/createReservationOrder");
		assertEquals("2001", order.params.get("doctorId"));
		// The session date shown on the list is sent as eight digits, year, month and day.
		assertEquals("20261222", order.params.get("outpatientTime"));
		assertEquals("1", order.params.get("ap"));
		assertEquals("13800000000", order.params.get("contactPhone"));
		assertEquals("肺癌靶向治疗一年，想当面复诊", order.params.get("description"));
		assertEquals("希望医生帮忙调整用药方案", order.params.get("toDoctor"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("预约加号服务免费，医生确认后会通知您", shadowOf(dialog).getMessage().toString());
		// Counted before confirming, so the reload that comes after the dialog can be seen.
		int loads = _server.count("/yjy/queryReservationPlusView");
		// Confirming the success dialog and returning to the session list makes that list query
		// the sessions once more.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.idle();
		back(sessions, edit);
		Jobs.follow(sessions, _server);
		assertEquals(loads + 1, _server.count("/yjy/queryReservationPlusView"));
	}

	@Test
	public void shortDescriptionsGetThePromptAndNothingIsSent() throws Exception {
		// 请帮我推荐: no doctor, so no price is asked for.
		Activity oneToOne = oneToOne();
		click(oneToOne, R.id.lay_recommend_doctor);
		Activity consult = Jobs.follow(oneToOne, _server);
		assertTrue(Jobs.texts(consult).containsAll(Arrays.asList("预约肿瘤专科医生的咨询", "未确定")));
		assertNull(_server.lastRequest("/profile/queryChargeServiceV2"));
		// An empty description is refused with the same prompt as a short one.
		click(consult, R.id.btn_phoneconsultactivity_next);
		assertEquals("病情描述至少需要10个字", ShadowToast.getTextOfLatestToast());
		// Two characters, below the minimum of 10, so the form refuses it and sends nothing.
		enter(consult, R.id.et_phoneconsultactivity_discribe, "咳嗽");
		enter(consult, R.id.et_phoneconsultactivity_question, "想知道是否需要复查胸部CT");
		click(consult, R.id.btn_phoneconsultactivity_next);
		assertEquals("病情描述至少需要10个字", ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy/createConsultOrder"));
		// Fourteen characters, punctuation included, which passes the 10-character minimum.
		enter(consult, R.id.et_phoneconsultactivity_discribe, "肺癌术后三个月，近来咳嗽加重");
		click(consult, R.id.btn_phoneconsultactivity_next);
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_confirm).performClick();
		Activity done = Jobs.follow(consult, _server);
		// With no doctor chosen, the order leaves the doctorId parameter out entirely.
		assertFalse(_server.lastRequest("/yjy/createConsultOrder").params.containsKey("doctorId"));
		assertTrue(done instanceof OrderCommitSuccessfullyActivity);
		assertTrue(Jobs.texts(done).contains("2026-12-16 15:32"));

		// The add-on form: a full session opens nothing, a short description is not sent.
		Activity sessions = followedDoctorButton(0, R.id.btn_doctor_plus);
		// Row 1 is the full session; tapping it starts no screen.
		tapItem((AdapterView<?>) sessions.findViewById(R.id.common_push_to_refresh_list), 1);
		assertNull(shadowOf(sessions.getApplication()).getNextStartedActivity());
		Activity edit = openSession(sessions, 0);
		// Three characters, so the add-on form refuses it just as the consult form does.
		enter(edit, R.id.et_reserve_order_edit_discribe, "想复诊");
		enter(edit, R.id.et_reserve_order_edit_say_to_doctor, "希望医生帮忙调整用药方案");
		click(edit, R.id.btn_reserve_order_edit_commit);
		assertEquals("病情描述至少需要10个字", ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy/createReservationOrder"));
	}

	@Test
	public void followedDoctorsAskedForOfflineCanBeAskedForAgain() throws Exception {
		Activity oneToOne = oneToOne();
		click(oneToOne, R.id.lay_self_select_doctor);
		Activity select = Jobs.follow(oneToOne, _server);
		// The current network is kept so it can be restored after the offline part.
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network the app treats itself as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity attentions = Jobs.tapAndFollow(select, "我的关注", _server);
		assertTrue(attentions instanceof MyAttentionsActivity);
		// Loading more while offline shows the network error and sends no request.
		Jobs.tap(attentions, "加载更多");
		assertEquals(attentions.getString(R.string.error_system_network_fail), ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy/queryMyAttentionDoctors"));

		// Restores the network saved above, so the same tap now reaches the server.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		Jobs.tapAndFollow(attentions, "加载更多", _server);
		assertEquals("LAST", _server.lastRequest("/yjy/queryMyAttentionDoctors").params.get("max"));
		assertTrue(Jobs.texts(attentions).contains("王建国"));
	}

	@Test
	public void aConsultationSentAgainAfterAFailureKeepsItsPictures() throws Exception {
		Activity oneToOne = oneToOne();
		click(oneToOne, R.id.lay_recommend_doctor);
		Activity consult = Jobs.follow(oneToOne, _server);
		enter(consult, R.id.et_phoneconsultactivity_discribe, "肺癌术后三个月，近来咳嗽加重");
		enter(consult, R.id.et_phoneconsultactivity_question, "想知道是否需要复查胸部CT");
		// Two pictures, so the grid holds the add tile plus two picture tiles.
		addPicture(consult, R.id.no_scroll_gridview_phoneconsultactivity_upload_image);
		addPicture(consult, R.id.no_scroll_gridview_phoneconsultactivity_upload_image);
		// Stopping the server makes the order request fail.
		_server.stop();
		click(consult, R.id.btn_phoneconsultactivity_next);
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_confirm).performClick();
		Jobs.follow(consult, _server);
		assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
		AdapterView<?> grid = (AdapterView<?>) consult.findViewById(R.id.no_scroll_gridview_phoneconsultactivity_upload_image);
		// After the failure the grid still has three items: the add tile first, then both
		// pictures.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("add", ((MultiMediaBean) grid.getAdapter().getItem(0)).getMultiMediaId());

		// A new server for the retry; the pictures kept on the form go with the second request.
		_server = Jobs.server();
		click(consult, R.id.btn_phoneconsultactivity_next);
		ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_dialog_confirm).performClick();
		assertTrue(Jobs.follow(consult, _server) instanceof OrderCommitSuccessfullyActivity);
		assertEquals(2, _server.lastRequest("/yjy/createConsultOrder").attachments.size());
	}

	@Test
	public void paymentCancelledByUnionPayAndPaidByATestSetAlipayAnswer() throws Exception {
		Activity detail = openOrder(orders(), 0);

		// Way 1 is UnionPay; payWith backs out of its screen, which answers as if the user
		// cancelled.
		Activity pay = payWith(detail, 1);
		assertEquals("20261215001001", _server.lastRequest("/pay/fetchUnionPaySerialNumber").params.get("orderNumber"));
		assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
		back(detail, pay);

		// The resultStatus in this answer is what the pay screen later hands back as its data
		// extra.
		PayTask.setNextResult("resultStatus={9000};memo={};result={success=\"true\"}");
		// Taken before paying, so both later loads of the order are counted.
		int loads = _server.count("/order/queryOrderDetail");
		pay = payWith(detail, 0);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1001", _server.lastRequest("/pay/alipayComplete").params.get("orderId"));
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		assertEquals("9000", shadowOf(pay).getResultIntent().getStringExtra("data"));
		back(detail, pay);
		Jobs.follow(detail, _server);
		// The order is asked for again (by the pay screen, then by the detail screen).
		assertEquals(loads + 2, _server.count("/order/queryOrderDetail"));
	}

	@Test
	public void cancelAndDeleteByStateAndNoEvaluationWithoutStars() throws Exception {
		Activity orders = orders();

		// Unpaid: cancelled after the confirmation; back on the list, the list reloads.
		Activity unpaid = openOrder(orders, 0);
		assertEquals(View.VISIBLE, unpaid.findViewById(R.id.btn_order_details_pay).getVisibility());
		// Cancelling asks for confirmation first; confirm clicks the positive button and waits for
		// the request.
		confirm(unpaid, R.id.btn_order_details_apply_cancel, "确定要取消订单吗？");
		assertEquals("", _server.lastRequest("/yjy_common/cancelOrder").params.get("cancelReason"));
		assertEquals("1001", _server.lastRequest("/yjy_common/cancelOrder").params.get("orderId"));
		assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
		// Taken before going back, so the reload the list makes on return can be seen.
		int loads = _server.count("/yjy_common/queryOrders");
		back(orders, unpaid);
		// The list reloads when it is shown again; scrolling to the end loads the rest.
		toTheEnd(Jobs.follow(orders, _server));
		assertTrue(_server.count("/yjy_common/queryOrders") > loads);

		// Paid: the server refuses and says why.
		Activity paid = openOrder(orders, 3);
		confirm(paid, R.id.btn_order_details_apply_cancel, "确定要取消订单吗？");
		assertEquals("订单已付款，请联系客服取消", ShadowToast.getTextOfLatestToast());
		back(orders, paid);

		// Cancelled: only deleting is offered; deleted, it leaves the list.
		Activity cancelled = openOrder(orders, 2);
		// A cancelled order offers neither cancel nor pay, only delete.
		assertEquals(View.GONE, cancelled.findViewById(R.id.btn_order_details_apply_cancel).getVisibility());
		assertEquals(View.GONE, cancelled.findViewById(R.id.btn_order_details_pay).getVisibility());
		confirm(cancelled, R.id.btn_order_details_detele_order, "确定要删除订单吗？");
		assertEquals("1003", _server.lastRequest("/yjy_common/deleteOrder").params.get("orderId"));
		assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
		// Read before going back, so the row count can drop by one once the deleted order leaves
		// the list.
		int rows = ((AdapterView<?>) orders.findViewById(R.id.common_push_to_refresh_list)).getAdapter().getCount();
		back(orders, cancelled);
		assertEquals(rows - 1, ((AdapterView<?>) orders.findViewById(R.id.common_push_to_refresh_list)).getAdapter().getCount());

		// Evaluating: without a star the submit stays disabled.
		Activity pmd = openOrder(orders, 1);
		click(pmd, R.id.btn_order_details_evaluate);
		Dialog evaluate = ShadowDialog.getLatestDialog();
		((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("医生很耐心");
		// Text alone does not enable submitting; at least one star must be picked.
		assertFalse(evaluate.findViewById(R.id.btn_evaluate_commit).isEnabled());
		// Closing the dialog sends nothing.
		evaluate.findViewById(R.id.iv_evaluate_close).performClick();
		assertNull(_server.lastRequest("/order/evaluatePmdOrder"));
	}

	// ----------------------------------------------------------------- the way there

	private Activity oneToOne() throws InterruptedException {
		// Taps the home-tab entry by its text and opens the screen it starts.
		Activity oneToOne = Jobs.tapAndFollow(_main, "一对一咨询", _server);
		assertTrue(oneToOne instanceof OneToOneMainActivity);
		// Its banner, from the start's /yjy_common/fetchAdvertBanners (advert.one2one).
		assertEquals(1, ((ViewPager) oneToOne.findViewById(R.id.pager_banner_one_to_one)).getAdapter().getCount());
		return oneToOne;
	}

	/**
	 * 一对一咨询 → 自己选医生 → 我的关注 (both pages of the followed doctors), then a button of a row.
	 */
	private Activity followedDoctorButton(int row, int button) throws InterruptedException {
		Activity oneToOne = oneToOne();
		click(oneToOne, R.id.lay_self_select_doctor);
		Activity select = Jobs.follow(oneToOne, _server);
		// Goes to the end of the list so both pages of followed doctors are loaded before the row
		// is used.
		Activity attentions = toTheEnd(Jobs.tapAndFollow(select, "我的关注", _server));
		assertTrue(attentions instanceof MyAttentionsActivity);
		assertEquals("11", _server.lastRequest("/yjy/queryMyAttentionDoctors").params.get("max"));
		assertTrue(Jobs.texts(attentions).containsAll(Arrays.asList("王建国", "北京肿瘤医院", "李芳", "赵敏")));
		AdapterView<?> list = (AdapterView<?>) attentions.findViewById(R.id.common_push_to_refresh_list);
		// Tapping the row only starts the doctor's page, which is checked from its intent and not
		// opened.
		tapItem(list, row);
		Intent page = shadowOf(attentions.getApplication()).getNextStartedActivity();
		assertEquals(NewDoctorDetailActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("2001", page.getStringExtra("doctorId"));
		// getChildAt(row) matches the list position because populateItems laid out the rows from
		// the top and nothing scrolled.
		list.getChildAt(row).findViewById(button).performClick();
		return Jobs.follow(attentions, _server);
	}

	/** MainActivity's menu → 我的订单. */
	private Activity orders() throws InterruptedException {
		// The main menu is a popup window anchored on the action bar's more button.
		_main.getActionBar().getCustomView().findViewById(R.id.img_bar_main_more).performClick();
		shadowOf(_main.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.txt_bar_main_item_order).performClick();
		Activity orders = Jobs.follow(_main, _server);
		assertTrue(orders instanceof OrderManageActivity);
		// Scrolls to the end so every order page is loaded before rows are tapped.
		return toTheEnd(orders);
	}

	private Activity openOrder(Activity orders, int row) throws InterruptedException {
		// The row number is the position in the order list as loaded.
		tapItem((AdapterView<?>) orders.findViewById(R.id.common_push_to_refresh_list), row);
		Activity detail = Jobs.follow(orders, _server);
		assertTrue(detail instanceof OrderDetailsActivity);
		return detail;
	}

	private Activity openSession(Activity sessions, int row) throws InterruptedException {
		// Only open sessions lead to the form; a full one starts nothing, and the cast check would
		// fail.
		tapItem((AdapterView<?>) sessions.findViewById(R.id.common_push_to_refresh_list), row);
		Activity edit = Jobs.follow(sessions, _server);
		assertTrue(edit instanceof ReserveOrderEditActivity);
		return edit;
	}

	/** 去支付, then the way to pay (0 Alipay, 1 UnionPay) in the pay screen's list. */
	private Activity payWith(Activity detail, int way) throws InterruptedException {
		click(detail, R.id.btn_order_details_pay);
		Activity pay = Jobs.follow(detail, _server);
		assertTrue(pay instanceof CommonPayActivity);
		// Every test paying through this helper uses the first order, 1001.
		assertEquals("1001", pay.getIntent().getStringExtra("orderId"));
		// The way is picked from the bottom dialog the pay screen shows.
		tapItem((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.lv_bottom_dialog_content), way);
		// When the chosen way starts a screen of its own, follow returns it and back closes it
		// into pay; when follow returns pay itself, nothing more is done.
		Activity unionPay = Jobs.follow(pay, _server);
		if (unionPay != pay) {
			back(pay, unionPay);
		}
		return pay;
	}

	// ----------------------------------------------------------------- what a finger does

	/** Scrolls the screen's list to its end, where it loads the next page. */
	private Activity toTheEnd(Activity screen) throws InterruptedException {
		// Laying out the list's rows reaches its end, which starts the next page's request.
		shadowOf((AdapterView<?>) screen.findViewById(R.id.common_push_to_refresh_list)).populateItems();
		return Jobs.follow(screen, _server);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Runs what the click posted, so dialogs and toasts exist when the caller looks for them.
		Jobs.idle();
	}

	/**
	 * Only sets the text; nothing is posted, so no idle is needed.
	 */
	private static void enter(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static void tapItem(AdapterView<?> list, int position) {
		// Rows must be laid out before getChildAt can return the tapped view.
		shadowOf(list).populateItems();
		// The position also serves as the item id.
		list.performItemClick(list.getChildAt(position), position, position);
		Jobs.idle();
	}

	/** Taps button, checks the dialog's question and confirms it. */
	private void confirm(Activity screen, int button, String question) throws InterruptedException {
		click(screen, button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(question, shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the request the confirmation started finish before the caller checks the toast.
		Jobs.follow(screen, _server);
	}

	/** Leaves callee (by its back key unless it has finished) and hands its result to caller. */
	private static void back(Activity caller, Activity callee) {
		// A screen that already finished itself is not sent a second back press.
		if (!callee.isFinishing()) {
			callee.onBackPressed();
		}
		// Delivers the callee's result to the caller, as returning to it does on a device.
		Jobs.returnTo(caller, callee);
	}

	/**
	 * The grid's add tile → SelectImageActivity → 从相册选择 (storage allowed) → the system's picker
	 * answers with a picture file → the picture comes back to screen. Returns its path.
	 */
	private String addPicture(Activity screen, int grid) throws Exception {
		// Position 0 of the grid is the add tile.
		tapItem((AdapterView<?>) screen.findViewById(grid), 0);
		Activity select = Jobs.follow(screen, _server);
		// Granted before choosing, since the album entry needs storage permission.
		shadowOf(select.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Item 1 of the bottom dialog is the album entry.
		tapItem((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.lv_bottom_dialog_content), 1);
		File picture = Jobs.picture();
		Intent picker = shadowOf(select).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, picker.getAction());
		// Answers the picker with the picture file's URI, as the system picker would.
		shadowOf(select).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		back(screen, select);
		// The result intent stays readable after back, so the new picture's URL can be read from
		// it.
		return ((MultiMediaBean) shadowOf(select).getResultIntent().getSerializableExtra("multiMedia")).getMultiMediaUrl();
	}
}
