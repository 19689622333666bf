/*
 * Drives the doctor tab of MainActivity under Robolectric against a StubServer, checking which
 * screen each tap leads to and which requests the server recorded. Each test starts its own
 * server, mostly through doctorTab, and keeps it in _server so the @After method can stop it.
 * Tests that stop the server partway put a new one in _server before the end, so stopServer stops
 * the one still running. tapInRow and tapItem find a row by its visible text and click in it or on
 * it, then call Jobs.idle. buyPage, writeToDoctor and pay chain the purchase steps so one test can
 * repeat them with different input.
 */
package cn.pelnonex.onco.activity.mydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.common.ChatActivity;
import cn.pelnonex.onco.activity.common.CommonPayActivity;
import cn.pelnonex.onco.activity.doctordetail.PresentAddActivity;
import cn.pelnonex.onco.activity.onetoone.ConsultInfoEditActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDialogActivity;
import cn.pelnonex.onco.activity.pmd.PmdPatientSelfManageActivity;
import cn.pelnonex.onco.activity.pmd.PmdPaySuccesActivity;
import cn.pelnonex.onco.activity.reserveplus.ReservePlusMainActivity;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The 医生 tab's jobs, from MainActivity: buying the private-doctor service, the tab and its
 * entries, asking for a call, and chatting with a doctor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class PrivateDoctorJobsTest {

	// Assigned by doctorTab or directly by a test, and reassigned by tests that stop one server
	// and start another.
	private StubServer _server;

	@After
	public void stopServer() {
		// Every test assigns _server before it can fail for other reasons, so there is always a
		// server to stop here.
		_server.stop();
	}

	/** Logged in, on the 医生 tab with its doctor list loaded. */
	private MainActivity doctorTab() throws Exception {
		// A new server for each test, stored in the field so stopServer can reach it.
		_server = Jobs.server();
		MainActivity main = Jobs.startLoggedIn(_server);
		// Following after the tab tap lets the my-doctors request reach the server, so callers can
		// rely on the list rows being present.
		Jobs.tapAndFollow(main, "医生", _server);
		return main;
	}

	/** Taps the text in the list's row that shows rowText. */
	private static void tapInRow(Activity screen, String rowText, String text) {
		// getChildCount and getChildAt walk only the row views that are laid out, not the whole
		// adapter, so a row outside the visible area is not searched.
		ListView list = (ListView) screen.findViewById(R.id.common_push_to_refresh_list);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// Matching the row's identifying text first, then looking for the target text inside
			// that same row, keeps a button label shared by every row from hitting another
			// doctor's row.
			if (Jobs.findText(row, rowText) != null) {
				Jobs.findText(row, text).performClick();
				Jobs.idle();
				return;
			}
		}
		// The message names the searched text, so a row that was never loaded shows up clearly in
		// the failure.
		throw new AssertionError("no row " + rowText);
	}

	/** Taps the item that shows text in the view's list, as a finger would. */
	private static void tapItem(View root, String text) {
		// The visible text is usually nested inside the row, so the loop climbs parents until it
		// reaches the direct child of the nearest AdapterView, which performItemClick needs.
		View view = Jobs.findText(root, text);
		while (!(view.getParent() instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		AdapterView<?> list = (AdapterView<?>) view.getParent();
		// getPositionForView maps that child back to its adapter position, for example the second
		// shown row gives 1 when the list starts at 0, and the item id is read for that position
		// as a real tap would pass it.
		int position = list.getPositionForView(view);
		list.performItemClick(view, position, list.getItemIdAtPosition(position));
		Jobs.idle();
	}

	@Test
	public void buysThePrivateDoctorServiceFromAMyDoctorRow() throws Exception {
		MainActivity main = doctorTab();
		// The row's texts have their width beside the avatar and 发消息.
		assertTrue(Jobs.findText(main.getWindow().getDecorView(), "张伟").getWidth() > 0);
		tapInRow(main, "张伟", "私人医生");
		// The row's private-doctor button opens the buy dialog, which follow returns so its type
		// can be checked.
		Activity dialog = Jobs.follow(main, _server);
		assertTrue(dialog instanceof PmdBuyDialogActivity);
		// The dialog is wide enough for 立即购买: room for its four characters.
		TextView buyNow = Jobs.findText(dialog.getWindow().getDecorView(), "立即购买");
		// Four characters at about one text size each: for example, 16px text needs at least 64px
		// of width.
		assertTrue(buyNow.getWidth() >= 4 * buyNow.getTextSize());
		// Choosing the three-month item updates the price line checked next; the durationId
		// asserted on the order later is what the app sends for this choice.
		tapItem(dialog.getWindow().getDecorView(), "3个月");
		assertTrue(Jobs.texts(dialog).contains("服务价格 ¥800元"));
		Activity buy = Jobs.tapAndFollow(dialog, "立即购买", _server);
		assertTrue(Jobs.texts(buy).contains("咨询总时长：3个月"));

		// The illness-information editor uses ids from cn.pelnonex.pmd.R, not the app's own R.
		Activity edit = Jobs.tapAndFollow(buy, "病情资料", _server);
		((EditText) edit.findViewById(cn.pelnonex.pmd.R.id.et_user_describe)).setText("肺癌术后一年，咳嗽");
		((EditText) edit.findViewById(cn.pelnonex.pmd.R.id.et_to_doctor)).setText("请帮我看看复查结果");
		GridView pictures = (GridView) edit.findViewById(cn.pelnonex.pmd.R.id.gv_choose_picture);
		// Clicking position 0 of the picture grid opens the selection screen; after one picture is
		// added the grid holds 2 items, so it starts with one cell before any picture.
		pictures.performItemClick(pictures.getChildAt(0), 0, 0);
		Activity select = Jobs.follow(edit, _server);
		// The storage permission is granted before the gallery entry is tapped, because that entry
		// is where the picture is read from storage.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		tapItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
		// The picker was started for a result; its intent is answered with RESULT_OK and a file
		// Uri, so the selection screen handles it as a real pick.
		Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
		shadowOf(select).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Jobs.picture())));
		Jobs.returnTo(edit, select);
		assertEquals(2, pictures.getAdapter().getCount());
		Jobs.tap(edit, "保存");
		// Saving and returning to the purchase page is what makes the description show there, as
		// the next assertion checks.
		Jobs.returnTo(buy, edit);
		assertTrue(Jobs.texts(buy).contains("肺癌术后一年，咳嗽"));

		// The order request recorded just before the pay screen carries the input from every
		// earlier step: doctor 1001, the chosen duration, both texts and the one picture as an
		// attachment.
		assertTrue(Jobs.tapAndFollow(buy, "确认购买", _server) instanceof CommonPayActivity);
		StubServer.Request order = _server.lastRequest("/order/createPmdOrder");
		assertEquals("1001", order.params.get("doctorId"));
		assertEquals("12", order.params.get("durationId"));
		assertEquals("请帮我看看复查结果", order.params.get("toDoctor"));
		assertEquals("肺癌术后一年，咳嗽", order.params.get("userDescribe"));
		assertEquals(1, order.attachments.size());
	}

	/** From the 医生 tab's row to the purchase page, with toDoctor written for the doctor. */
	private Activity buyPage(String toDoctor) throws Exception {
		MainActivity main = doctorTab();
		tapInRow(main, "张伟", "私人医生");
		Activity dialog = Jobs.follow(main, _server);
		Activity buy = Jobs.tapAndFollow(dialog, "立即购买", _server);
		// The message for the doctor is written last, so each caller controls only that field; an
		// empty string leaves it blank for the validation case.
		writeToDoctor(buy, toDoctor);
		return buy;
	}

	// Only et_to_doctor is set; the description field keeps whatever it already held.
	private void writeToDoctor(Activity buy, String toDoctor) throws Exception {
		Activity edit = Jobs.tapAndFollow(buy, "病情资料", _server);
		((EditText) edit.findViewById(cn.pelnonex.pmd.R.id.et_to_doctor)).setText(toDoctor);
		Jobs.tap(edit, "保存");
		Jobs.returnTo(buy, edit);
	}

	/** Confirms the purchase and pays with Alipay; returns the screen the purchase page opens. */
	private Activity pay(Activity buy) throws Exception {
		// The pay screen's method dialog is reached through ShadowDialog, since it is not part of
		// the activity's own view tree.
		Activity pay = Jobs.tapAndFollow(buy, "确认购买", _server);
		tapItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝");
		Jobs.follow(pay, _server);
		Jobs.returnTo(buy, pay);
		// Back on the purchase page, the payment outcome decides which screen opens next; that
		// screen is returned so callers can tell paid from unpaid.
		return Jobs.follow(buy, _server);
	}

	@Test
	public void thePurchaseChecksTheInformationAndFollowsThePaymentsAnswer() throws Exception {
		// Nothing written for the doctor: the server's prompt, no payment.
		Activity buy = buyPage("");
		// Getting the same activity back means no new screen was started, so the purchase stayed
		// on its page and only showed the prompt.
		assertTrue(Jobs.tapAndFollow(buy, "确认购买", _server) == buy);
		assertEquals("请填写给医生的话", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers cancelled: the unpaid order opens.
		writeToDoctor(buy, "请帮我看看复查结果");
		// This pay call runs before any PayTask result is set, so it ends on the unpaid order 5001
		// instead of the success page.
		Activity unpaid = pay(buy);
		assertTrue(unpaid instanceof OrderDetailsActivity);
		assertEquals("5001", unpaid.getIntent().getStringExtra("orderId"));
		assertTrue(Jobs.texts(unpaid).containsAll(Arrays.asList("2026-12-16 10:20", "待支付", "张伟")));

		// Paid: the success page, whose buttons open the order and the self-management page.
		PayTask.setNextResult("resultStatus={9000};memo={};result={}");
		// setNextResult takes effect on the next PayTask call, so this second pay reads status
		// 9000, reports order 5001 to alipayComplete and opens the success page.
		Activity paid = pay(buy);
		assertEquals("5001", _server.lastRequest("/pay/alipayComplete").params.get("orderId"));
		assertTrue(paid instanceof PmdPaySuccesActivity);
		assertTrue(Jobs.texts(paid).contains("支付成功"));
		// The success page stays in place after opening the order, so both of its buttons are
		// tapped from the same activity.
		Activity order = Jobs.tapAndFollow(paid, "查看订单详情", _server);
		assertTrue(order instanceof OrderDetailsActivity);
		assertEquals("5001", order.getIntent().getStringExtra("orderId"));
		assertTrue(Jobs.tapAndFollow(paid, "填写治疗记录", _server) instanceof PmdPatientSelfManageActivity);
	}

	/** The screen the app asked for last, not yet started. */
	private static Intent started(Class<?> type) {
		// getNextStartedActivity removes an intent from the application's recorded starts, so each
		// call consumes one start and the class name shows which screen was requested without
		// launching it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void theDoctorTabShowsMyDoctorsTheirButtonsAndItsEntries() throws Exception {
		MainActivity main = doctorTab();
		// The row texts come from the my-doctors response; the request's max parameter is checked
		// next.
		assertTrue(Jobs.texts(main).containsAll(Arrays.asList("张伟", "主任医师", "北京肿瘤医院", "王芳", "2")));
		assertEquals("LAST", _server.lastRequest("/yjy/queryMyDoctors").params.get("max"));
		// The buddy news: a new following.
		assertEquals(View.VISIBLE, main.findViewById(R.id.txt_my_doctor_attention_new).getVisibility());

		// Only the consult button is followed to a real screen; the feedback, add-appointment and
		// call-record buttons are checked through the intents they record, each carrying the row's
		// doctor id.
		tapInRow(main, "张伟", "预约咨询");
		Activity consult = Jobs.follow(main, _server);
		assertTrue(consult instanceof ConsultInfoEditActivity);
		assertTrue(Jobs.texts(consult).containsAll(Arrays.asList("预约张伟医生的咨询", "咨询费用：", "150元/次")));
		tapInRow(main, "张伟", "有效反馈");
		assertEquals("1001", started(PresentAddActivity.class).getStringExtra("doctorId"));
		tapInRow(main, "张伟", "预约加号");
		assertEquals("1001", started(ReservePlusMainActivity.class).getStringExtra("doctorId"));
		// 王芳 is already the user's private doctor: her call records.
		tapInRow(main, "王芳", "私人医生");
		assertEquals("1002", started(UserCallRecordActivity.class).getStringExtra("doctorId"));

		// Opening the followed-doctors list also marks the following news as read on the server,
		// the counterpart of the new mark that was visible above.
		Activity attention = Jobs.tapAndFollow(main, "我关注的医生", _server);
		assertTrue(attention instanceof MyAttentionDoctorActivity);
		assertTrue(Jobs.texts(attention).contains("张伟"));
		assertEquals("true", _server.lastRequest("/buddy/updateUserBuddyDynamicRead").params.get("readDoctorFollowing"));

		Activity calls = Jobs.tapAndFollow(main, "私人医生通话记录", _server);
		assertTrue(calls instanceof PmdCallRecordActivity);
		// The call-record item and the call icon each record one start for doctor 1002, read back
		// in turn by started.
		tapItem(calls.getWindow().getDecorView(), "王芳医生(1)");
		assertEquals("1002", started(UserCallRecordActivity.class).getStringExtra("doctorId"));
		calls.findViewById(R.id.img_tell).performClick();
		assertEquals("1002", started(UserCallTellActivity.class).getStringExtra("userId"));

		Activity history = Jobs.tapAndFollow(main, "私人医生服务历史", _server);
		assertTrue(Jobs.texts(history).contains("2026-12-01至2026-12-31"));
		// Buying again from a history row passes the past order's id as pmd_order_id.
		assertEquals("5002", Jobs.tapAndFollow(history, "再次购买", _server).getIntent().getStringExtra("pmd_order_id"));
		// A past order's call records, with the code's buy button.
		tapItem(history.getWindow().getDecorView(), "王芳");
		Activity record = Jobs.follow(history, _server);
		assertTrue(Jobs.texts(record).containsAll(Arrays.asList("购买", "服务中", "已通话12分钟")));
		Activity again = Jobs.tapAndFollow(record, "购买", _server);
		assertTrue(again instanceof PmdBuyDetailActivity);
		// Buying from the record page loads the past order's details, so its duration and message
		// come back filled in.
		assertEquals("5002", _server.lastRequest("/order/queryOrderDetail").params.get("orderId"));
		assertTrue(Jobs.texts(again).containsAll(Arrays.asList("咨询总时长：1个月", "请帮我看看复查结果")));
		// An unpaid order with this doctor is waiting: the dialog leads to it.
		Jobs.tapAndFollow(again, "确认购买", _server);
		Dialog unpaid = ShadowDialog.getLatestDialog();
		assertTrue(Jobs.texts(unpaid.getWindow().getDecorView()).contains("您有一个王芳医生的“私人医生”订单尚未处理，请先处理该订单"));
		// The dialog's pay button leads to the waiting order 5004, not to a new purchase.
		Jobs.findText(unpaid.getWindow().getDecorView(), "去支付").performClick();
		Activity order = Jobs.follow(again, _server);
		assertEquals("5004", order.getIntent().getStringExtra("orderId"));
		assertTrue(Jobs.texts(order).containsAll(Arrays.asList("2026-12-16 09:40", "待支付", "王芳")));
	}

	@Test
	public void followedDoctorsAskedForOfflineLoadOnceTheNetworkIsBack() throws Exception {
		MainActivity main = doctorTab();
		// The active network is saved before it is set to null so the same NetworkInfo can be put
		// back later.
		ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity attention = Jobs.tapAndFollow(main, "我关注的医生", _server);
		// tap, not tapAndFollow, because no request should reach the server while offline; the
		// toast is the only effect.
		Jobs.tap(attention, "加载更多");
		assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());

		shadowOf(connectivity).setActiveNetworkInfo(network);
		// With the network back, the same footer tap loads the next page of followed doctors.
		Jobs.tapAndFollow(attention, "加载更多", _server);
		assertTrue(Jobs.texts(attention).contains("王建国"));
	}

	@Test
	public void asksForACallFromTheCallRecords() throws Exception {
		MainActivity main = doctorTab();
		tapInRow(main, "王芳", "私人医生");
		Activity record = Jobs.follow(main, _server);
		// The record screen loads both the call records and the private-doctor order for doctor
		// 1002, whose remaining days are shown.
		assertTrue(Jobs.texts(record).containsAll(Arrays.asList("王芳 副主任医师", "剩余：15天", "呼出", "8分钟", "未接来电")));
		assertEquals("LAST", _server.lastRequest("/pmd/queryCallRecords").params.get("max"));
		assertEquals("1002", _server.lastRequest("/order/queryPmdOrderDetail").params.get("doctorId"));

		Activity tell = Jobs.tapAndFollow(record, "打电话", _server);
		assertTrue(tell instanceof UserCallTellActivity);
		// The call button is hidden while the new-user guide is showing.
		assertEquals(View.GONE, tell.findViewById(R.id.btn_call_tell).getVisibility());
		// The guide's steps, then the call button.
		tell.findViewById(R.id.iv_user_making_calls).performClick();
		tell.findViewById(R.id.iv_user_answering).performClick();
		tell.findViewById(R.id.lay_new_user_tips).performClick();
		// Applying for the call sends the doctor's id, and the screen then shows the notice and
		// the number the call will come from.
		Jobs.tapAndFollow(tell, "电话通知", _server);
		assertEquals("1002", _server.lastRequest("/pmd/applyCall").params.get("doctorId"));
		assertTrue(Jobs.texts(tell).containsAll(Arrays.asList("请留意来电，接听后将为您接通医生", "010-56781234")));
	}

	/** The text of the chat's row at position, whichever side it is drawn on. */
	private static String chatRow(Activity chat, int position) {
		ListView list = (ListView) chat.findViewById(R.id.list_chat_message);
		// getView builds the row from the adapter, so a row that is not laid out can be read too.
		View row = list.getAdapter().getView(position, null, list);
		// Each row holds both a send and a receive layout; the send layout's visibility picks
		// which text to read, so a message the user sent reads as "sent:" followed by its text.
		boolean sent = row.findViewById(R.id.lay_chat_item_send).getVisibility() == View.VISIBLE;
		return (sent ? "sent:" : "received:") + ((TextView) row.findViewById(sent ? R.id.txt_chat_item_send_content
				: R.id.txt_chat_item_receive_content)).getText();
	}

	@Test
	public void chatsWithADoctorAndHearsFromAnother() throws Exception {
		MainActivity main = doctorTab();
		// The chat manager comes from EMClient's singleton, and messages are read back by the
		// conversation id doctor1001.
		EMChatManager chat = EMClient.getInstance().chatManager();
		tapInRow(main, "张伟", "发消息");
		Activity screen = Jobs.follow(main, _server);
		assertTrue(screen instanceof ChatActivity);
		((EditText) screen.findViewById(R.id.edit_chat_content)).setText("医生您好");
		screen.findViewById(R.id.btn_chat_send).performClick();
		assertEquals("医生您好", chat.getMessages("doctor1001").get(0).getBody().getMessage());
		assertEquals("sent:医生您好", chatRow(screen, 0));

		// A message from doctor1002 to user0001 is delivered as if received; the app looks up the
		// sender by chat id and posts a notification naming that doctor.
		EMMessage message = new EMMessage("doctor1002", "user0001");
		message.addBody(new EMTextMessageBody("请按时服药"));
		chat.receiveMessage(message);
		Jobs.follow(main, _server);
		assertEquals("doctor1002", _server.lastRequest("/yjy/queryDoctorDetailByChatId").params.get("chatId"));
		Notification notification = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().get(0);
		assertEquals("王芳医生发来一条新消息", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The tab at index 2 of the tab widget carries the unread badge that the incoming message
		// makes visible.
		View tab = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2);
		assertEquals(View.VISIBLE, tab.findViewById(R.id.unread_msg_number).getVisibility());
	}

	@Test
	public void myDoctorsThatFailToLoadAreLoadedAgainFromTheFooter() throws Exception {
		// The server is started and stored before it is stopped below, so the field always holds a
		// server that stopServer can stop.
		_server = Jobs.server();
		MainActivity main = Jobs.startLoggedIn(_server);
		// The server can't be reached: the list's first page fails, and so does a tap on the footer.
		_server.stop();
		Jobs.tapAndFollow(main, "医生", _server);
		Jobs.tapAndFollow(main, "加载更多", _server);
		// A new server in the same field; the second footer tap reaches it and fills the list.
		_server = Jobs.server();
		Jobs.tapAndFollow(main, "加载更多", _server);
		assertTrue(Jobs.texts(main).containsAll(Arrays.asList("张伟", "王芳")));
	}

	@Test
	public void aGuestIsAskedToLogInOnTheDoctorTab() throws Exception {
		_server = Jobs.server();
		MainActivity main = Jobs.startAsGuest(_server);
		// tap, not tapAndFollow: a guest sends no request here, and only a login start is
		// recorded.
		Jobs.tap(main, "医生");
		// started consumes the first login start, so the later check sees only the one from the
		// login button.
		started(LoginActivity.class);
		assertEquals(View.VISIBLE, main.findViewById(R.id.lay_my_doctor_guest).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.lay_my_doctor_list).getVisibility());
		Jobs.tap(main, "登录");
		started(LoginActivity.class);
		Jobs.follow(main, _server);
		// Nothing was ever recorded for the my-doctors path, so lastRequest gives null.
		assertEquals(null, _server.lastRequest("/yjy/queryMyDoctors"));
	}

	@Test
	public void aRefusedFreeCallLeadsToThePurchase() throws Exception {
		MainActivity main = doctorTab();
		tapInRow(main, "张伟", "私人医生");
		Activity dialog = Jobs.follow(main, _server);
		// The buy dialog's free-call entry leads to the call-request screen for doctor 1001.
		Activity tell = Jobs.tapAndFollow(dialog, "免费拨打", _server);
		assertTrue(tell instanceof UserCallTellActivity);
		tell.findViewById(R.id.iv_user_making_calls).performClick();
		tell.findViewById(R.id.iv_user_answering).performClick();
		tell.findViewById(R.id.lay_new_user_tips).performClick();
		Jobs.tapAndFollow(tell, "电话通知", _server);
		assertEquals("1001", _server.lastRequest("/pmd/applyCall").params.get("doctorId"));
		// The server refuses the call because the doctor has no private-doctor service; the
		// dialog's invite button leads to the purchase detail.
		Dialog refused = ShadowDialog.getLatestDialog();
		assertTrue(Jobs.texts(refused.getWindow().getDecorView()).contains("他还没有开通私人医生服务，邀请他开通吧"));
		Jobs.findText(refused.getWindow().getDecorView(), "去邀请").performClick();
		Activity buy = Jobs.follow(tell, _server);
		assertTrue(buy instanceof PmdBuyDetailActivity);
		// The purchase detail loads the doctor's charge services, which supply the one-month
		// duration shown.
		assertEquals("1001", _server.lastRequest("/profile/queryChargeServiceV2").params.get("doctorId"));
		assertTrue(Jobs.texts(buy).contains("咨询总时长：1个月"));
	}

	@Test
	public void anEmptyChatTextIsNotSentAndACommandMessageRefreshesTheTab() throws Exception {
		MainActivity main = doctorTab();
		EMChatManager chat = EMClient.getInstance().chatManager();
		// The count before sending is kept instead of assuming zero, because the conversation may
		// already hold messages.
		int sent = chat.getMessages("doctor1001").size();
		tapInRow(main, "张伟", "发消息");
		Activity screen = Jobs.follow(main, _server);
		((EditText) screen.findViewById(R.id.edit_chat_content)).setText("  ");
		screen.findViewById(R.id.btn_chat_send).performClick();
		assertEquals(sent, chat.getMessages("doctor1001").size());

		// The tab has already loaded once, so the count before the command is the baseline for the
		// reload.
		int lists = _server.count("/yjy/queryMyDoctors");
		EMMessage command = new EMMessage("admin", "user0001");
		// The model attribute marks the command as a doctor-relation change, which the tab reacts
		// to by reloading.
		command.setAttribute("model", "cn.pelnonex.relation.doctor.friend");
		chat.receiveCmdMessage(command);
		Jobs.follow(main, _server);
		// The tab reloads its doctors (screens of earlier tests may still listen too).
		assertTrue(_server.count("/yjy/queryMyDoctors") > lists);
		assertTrue(Jobs.texts(main).containsAll(Arrays.asList("张伟", "王芳")));
	}
}
