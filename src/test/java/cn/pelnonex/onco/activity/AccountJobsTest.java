/*
 * Each test gets its own stub server, starts a fresh install through Jobs as a guest or with the
 * saved account, and drives the screens as a user would: it types into fields by id, taps shown
 * texts, and lets the app run with Jobs.follow. It then checks the parameters of the server's last
 * request to a path, the latest toast or dialog, and the texts MainActivity shows. A finished
 * screen's result reaches its caller only through back, which must be called after the screen
 * finishes. Back keeps every started-for-result request of the test in _started, so a later call
 * can still match a request made earlier.
 */
package cn.pelnonex.onco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.about.AboutMainActivity;
import cn.pelnonex.onco.activity.register.ForgetPasswordActivity;
import cn.pelnonex.onco.activity.register.RegisterInfoBaseActivity;
import cn.pelnonex.onco.activity.register.RegisterPhoneActivity;
import cn.pelnonex.onco.activity.setting.ChangePasswordActivity;
import cn.pelnonex.onco.activity.setting.SettingMainActivity;
import cn.pelnonex.onco.activity.setting.changeMobileNewActivity;
import cn.pelnonex.onco.activity.setting.changeMobileOldActivity;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.MetadataUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubserver.StubServer;

/**
 * The account jobs from MainActivity: log in, register, reset a forgotten password, settings and
 * about, and the checks these screens make.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/**
	 * Started before and stopped after each test; every helper that follows the app or checks a
	 * request reads it.
	 */
	private StubServer _server;

	/** The screens started so far, with their request codes. */
	private final List<IntentForResult> _started = new ArrayList<IntentForResult>();

	@Before
	public void startServer() throws Exception {
		_server = Jobs.server();
	}

	@After
	public void stopServer() {
		_server.stop();
	}

	@Test
	public void aGuestLogsInFromTheHomeTab() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		Activity login = login(main);
		type(login, R.id.edit_login_user, "13800000000");
		type(login, R.id.edit_login_pwd, "123456");
		login.findViewById(R.id.btn_login_login).performClick();
		// Lets the login request and what the app starts after it finish before the result goes
		// back to main.
		Jobs.follow(login, _server);
		back(main, login);

		assertParams("/yjy/userLogin", "mobile", "13800000000", "password", "123456");
		// The metadata fetch that follows the login must carry the account id the login answer
		// gave.
		assertEquals("user-0001", _server.lastRequest("/yjy_common/fetchMetadata").params.get("accountId"));
		assertGreets(main, "李明");
	}

	@Test
	public void aGuestRegisters() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		Activity login = login(main);
		Activity phone = Jobs.tapAndFollow(login, "注册", _server);
		assertTrue(phone instanceof RegisterPhoneActivity);
		type(phone, R.id.edit_register_phoneNum, "13900000001");
		Jobs.tapAndFollow(phone, "获取验证码", _server);
		assertParams("/sms/sendAccountSmsCode", "mobile", "13900000001", "isVoice", "false");

		// The link opens a web screen; assertLoads also needs further query parameters after the
		// type.
		assertLoads(Jobs.tapAndFollow(phone, "《用户协议》", _server), "http://api.app.example/yjy_common/fetchWebPage?type=user.license");

		// The order unwinds the screens as the system would: the phone screen's result goes to
		// login, then login's result goes to main.
		register(phone);
		back(login, phone);
		back(main, login);

		assertParams("/sms/matchSmsCode", "mobile", "13900000001", "smsCode", "1234");
		assertParams("/entrance/registerUser", "mobile", "13900000001", "smsCode", "1234", "password", "abc123",
				"userName", "王芳", "nickName", "王芳", "sex", "1", "healthTypeId", "2");
		assertParams("/yjy/userLogin", "mobile", "13900000001", "password", "abc123");
		assertGreets(main, "王芳");
	}

	@Test
	public void aRegistrationWhoseLoginFindsNoNetworkLeavesNoProgressShowing() throws Exception {
		Activity phone = Jobs.tapAndFollow(login(Jobs.startAsGuest(_server)), "注册", _server);
		type(phone, R.id.edit_register_phoneNum, "13900000001");
		Jobs.tapAndFollow(phone, "获取验证码", _server);
		type(phone, R.id.edit_register_phone_code, "1234");
		type(phone, R.id.edit_register_phone_pwd, "abc123");
		Activity info = Jobs.tapAndFollow(phone, "下一步", _server);
		type(info, R.id.et_personal_info_base_username, "王芳");
		Jobs.tap(info, "女");
		Jobs.tap(info, "患者家属");
		// The network goes away after 完成 sends the registration, before the login that follows it.
		info.findViewById(R.id.btn_user_info_done).performClick();
		// From here on, Robolectric's connectivity shadow reports no active network, so a
		// connectivity check made by the login sees none.
		shadowOf((ConnectivityManager) info.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Jobs.follow(info, _server);

		assertParams("/entrance/registerUser", "mobile", "13900000001");
		// The toast must be the app's own network-failure string, and the latest dialog, the
		// progress shown for the request, must have been dismissed.
		assertEquals(info.getString(R.string.error_system_network_fail), ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aForgottenPasswordIsReset() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		Activity forget = forget(login(main), "13800000000");
		type(forget, R.id.edit_register_phone_code, "1234");
		type(forget, R.id.edit_register_phone_pwd, "654321");
		// The returned screen is the one the app rests on after the reset; its greeting is checked
		// on that instance and not on main.
		Activity home = Jobs.tapAndFollow(forget, "完成", _server);

		assertTrue(home instanceof MainActivity);
		assertParams("/yjy_common/resetAccountPassword", "mobile", "13800000000", "smsCode", "1234",
				"newPassword", "654321");
		assertParams("/yjy/userLogin", "mobile", "13800000000", "password", "654321");
		assertGreets(home, "李明");
	}

	@Test
	public void anUnregisteredNumberRegistersFromTheForgottenPasswordScreen() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		Activity login = login(main);
		Activity forget = forget(login, "13900000001");
		// The code request for an unregistered number leaves this alert on the screen, and its
		// positive button leads to registration.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("该手机号还未注册，请先注册", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Activity phone = Jobs.follow(forget, _server);
		assertTrue(phone instanceof RegisterPhoneActivity);
		// The number typed on the forgotten-password screen must arrive filled in on the
		// registration screen.
		assertEquals("13900000001", text(phone, R.id.edit_register_phoneNum));
		Jobs.tapAndFollow(phone, "获取验证码", _server);
		register(phone);

		// RegisterPhoneActivity's result passes the finished ForgetPasswordActivity on to its caller.
		assertTrue((phone.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
		// Login started ForgetPasswordActivity for a result, so that intent is matched, while the
		// result code and data come from the phone screen that received the forwarded result.
		back(login, forget.getIntent(), phone);
		back(main, login);
		assertGreets(main, "王芳");
	}

	@Test
	public void aUserChangesTheSettingsAndLogsOut() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		menu(main, "设置");
		Activity settings = Jobs.follow(main, _server);
		assertTrue(settings instanceof SettingMainActivity);
		// The click must both send the push setting and, once the answer is back, update the
		// cached account.
		settings.findViewById(R.id.switch_setting_push_for_doctor).performClick();
		Jobs.follow(settings, _server);
		assertParams("/yjy_common/setUpPush", "pushType", "1", "isClose", "false");
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(MetadataUtils.getInstance().getUserAccountBean().isCanDoctorPush());

		Activity password = Jobs.tapAndFollow(settings, "修改密码", _server);
		assertTrue(password instanceof ChangePasswordActivity);
		type(password, R.id.edit_change_old_password, "123456");
		type(password, R.id.edit_change_new_password, "654321");
		type(password, R.id.edit_change_new_password_again, "654321");
		Jobs.tapAndFollow(password, "完成", _server);
		assertParams("/yjy_common/updateAccountPassword", "oldPassword", "123456", "newPassword", "654321");
		assertTrue(password.isFinishing());
		// The new password must also replace the one saved in the preferences, which a later start
		// logs in with.
		assertEquals("654321", AppStart.preferences().getString("accountPwd", ""));

		Activity old = Jobs.tapAndFollow(settings, "更换手机号", _server);
		assertTrue(old instanceof changeMobileOldActivity);
		assertEquals("13800000000", text(old, R.id.edit_change_mobile_phoneNum));
		// The old number's code is checked first, and only a match opens the new-number screen.
		Activity next = mobileCode(old, "下一步");
		assertTrue(next instanceof changeMobileNewActivity);
		assertParams("/sms/matchSmsCode", "mobile", "13800000000", "smsCode", "1234");
		type(next, R.id.edit_change_mobile_phoneNum, "13900000003");
		mobileCode(next, "完成");
		assertParams("/sms/sendChangeMobileSmsCode", "mobile", "13900000003", "step", "1");
		assertParams("/yjy_common/changeMobile", "mobile", "13900000003", "originalSmsCode", "1234",
				"newSmsCode", "1234");
		assertEquals("解绑成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(next.isFinishing());

		menu(main, "退出登录");
		// The logout waits for confirmation in an alert, so its positive button is pressed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Activity login = Jobs.follow(main, _server);
		assertTrue(login instanceof LoginActivity);
		// After logging out, the login screen must not fill in the old password.
		assertEquals("", text(login, R.id.edit_login_pwd));
		Jobs.tap(login, "返回");
		back(main, login);
		assertTrue(MetadataUtils.getInstance().isGuest());
		assertGreets(main, "游客");
	}

	@Test
	public void aUserReadsAbout() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		menu(main, "关于");
		Activity about = Jobs.follow(main, _server);
		assertTrue(about instanceof AboutMainActivity);
		Jobs.tap(about, "检查更新");
		// No follow is needed here: the toast is there once tap has idled the main looper.
		assertEquals("当前已经是最新版本！", ShadowToast.getTextOfLatestToast());
		// Each row pairs a label shown on the about screen with the type value its page URL must
		// carry.
		String[][] pages = {{"服务协议", "user.license"}, {"联系我们", "user.contactus"}, {"使用帮助", "user.guide"}};
		for (String[] page : pages) {
			Jobs.tap(about, page[0]);
			// Each follow builds a new list that starts at about, so the screen it returns is the
			// web screen just opened.
			assertLoads(Jobs.follow(about, _server),
					"http://api.company.example/yjy_common/fetchWebPage?type=" + page[1]);
		}
	}

	@Test
	public void loginAndRegisterRefuseEmptyFieldsAWrongPasswordAndAWrongCode() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		Activity login = login(main);
		// Both empty-field checks are made on the screen itself, which the null request for the
		// login path confirms.
		login.findViewById(R.id.btn_login_login).performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.edit_login_user, "13800000000");
		login.findViewById(R.id.btn_login_login).performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy/userLogin"));
		type(login, R.id.edit_login_pwd, "000000");
		login.findViewById(R.id.btn_login_login).performClick();
		Jobs.follow(login, _server);
		// A wrong password only shows a toast: the login screen stays open and the user is still a
		// guest.
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		assertTrue(MetadataUtils.getInstance().isGuest());

		Activity phone = Jobs.tapAndFollow(login, "注册", _server);
		type(phone, R.id.edit_register_phoneNum, "13900000001");
		Jobs.tapAndFollow(phone, "获取验证码", _server);
		type(phone, R.id.edit_register_phone_pwd, "abc123");
		Jobs.tap(phone, "下一步");
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		type(phone, R.id.edit_register_phone_code, "0000");
		// A wrong code starts no new screen, so the app rests on the same instance.
		assertSame(phone, Jobs.tapAndFollow(phone, "下一步", _server));
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changingThePasswordRefusesEmptyAndMismatchedEntriesAndAWrongOldPassword() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		menu(main, "设置");
		Activity settings = Jobs.follow(main, _server);
		Activity password = Jobs.tapAndFollow(settings, "修改密码", _server);
		Jobs.tap(password, "完成");
		assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
		type(password, R.id.edit_change_old_password, "123456");
		type(password, R.id.edit_change_new_password, "654321");
		type(password, R.id.edit_change_new_password_again, "654322");
		Jobs.tap(password, "完成");
		assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy_common/updateAccountPassword"));

		// The new password is left as it was, and the repeat is made equal to it, so only the old
		// password is wrong.
		type(password, R.id.edit_change_old_password, "111111");
		type(password, R.id.edit_change_new_password_again, "654321");
		Jobs.tapAndFollow(password, "完成", _server);
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(password.isFinishing());
	}

	/** Taps the home tab's 登录 and returns LoginActivity. */
	private Activity login(MainActivity main) throws InterruptedException {
		Activity login = Jobs.tapAndFollow(main, "登录", _server);
		assertTrue(login instanceof LoginActivity);
		return login;
	}

	/** Taps 忘记密码？ and asks a code for phone; returns ForgetPasswordActivity. */
	private Activity forget(Activity login, String phone) throws InterruptedException {
		Activity forget = Jobs.tapAndFollow(login, "忘记密码？", _server);
		assertTrue(forget instanceof ForgetPasswordActivity);
		type(forget, R.id.edit_register_phoneNum, phone);
		Jobs.tapAndFollow(forget, "获取验证码", _server);
		// Only the last request to the path is checked, so it must be the one sent for this
		// number.
		assertEquals(phone, _server.lastRequest("/sms/sendResetPasswordSmsCode").params.get("mobile"));
		return forget;
	}

	/**
	 * On RegisterPhoneActivity with the code sent: enters the code and a password, then the base
	 * information, and registers; RegisterPhoneActivity gets RegisterInfoBaseActivity's result.
	 */
	private void register(Activity phone) throws InterruptedException {
		type(phone, R.id.edit_register_phone_code, "1234");
		type(phone, R.id.edit_register_phone_pwd, "abc123");
		Activity info = Jobs.tapAndFollow(phone, "下一步", _server);
		assertTrue(info instanceof RegisterInfoBaseActivity);
		type(info, R.id.et_personal_info_base_username, "王芳");
		Jobs.tap(info, "女");
		Jobs.tap(info, "患者家属");
		Jobs.tapAndFollow(info, "完成", _server);
		back(phone, info);
	}

	/** On a change-mobile screen: asks a code, enters it and taps button; returns the next screen. */
	private Activity mobileCode(Activity screen, String button) throws InterruptedException {
		Jobs.tapAndFollow(screen, "获取验证码", _server);
		type(screen, R.id.edit_change_mobile_phone_code, "1234");
		return Jobs.tapAndFollow(screen, button, _server);
	}

	/** Opens MainActivity's menu and taps item. */
	private static void menu(MainActivity main, String item) {
		// The more button sits in the action bar's custom view, and the menu it opens is a popup
		// window, found through the application shadow.
		main.getActionBar().getCustomView().findViewById(R.id.img_bar_main_more).performClick();
		View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// If the item is not shown, findText returns null and the click throws.
		Jobs.findText(menu, item).performClick();
		Jobs.idle();
	}

	/**
	 * Sets the text at once, with no key events or focus change.
	 */
	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/**
	 * Reads what the field shows now, for example a number the screen filled in itself.
	 */
	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * The arguments alternate a parameter name and its expected value, so their count must be
	 * even. There must also be a request to the path, or reading its params fails. For example,
	 * ("/p", "mobile", "1") checks params.get("mobile") against "1".
	 */
	private void assertParams(String path, Object... namesAndValues) {
		StubServer.Request request = _server.lastRequest(path);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			// The failure message names the path and the parameter, so a wrong value shows which
			// one it was.
			assertEquals(path + " " + namesAndValues[i], namesAndValues[i + 1], request.params.get(namesAndValues[i]));
		}
	}

	private static void assertGreets(Activity main, String name) {
		List<String> texts = Jobs.texts(main);
		// The greeting is "您好 " followed by the name, with one space between them.
		assertTrue(texts.toString(), texts.contains("您好 " + name));
		// The 登录 text must be shown exactly when the name is 游客. For example, a logged-in name
		// must give no 登录 text, and 游客 must give one.
		assertEquals(texts.toString(), "游客".equals(name), texts.contains("登录"));
	}

	private static void assertLoads(Activity web, String url) {
		assertTrue(web instanceof MWebView);
		String loaded = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
		// The URL must be followed by "&". For example, "…type=user.guide&x" passes, while
		// "…type=user.guideX" fails.
		assertTrue(loaded, loaded.startsWith(url + "&"));
	}

	/** The finished screen's result goes back to its caller, which comes to the front again. */
	private void back(Activity caller, Activity finished) {
		back(caller, finished.getIntent(), finished);
	}

	/**
	 * As the system does: the caller, paused meanwhile, gets the result for the intent it started
	 * for a result (finished is that screen or one that screen passed its result on to) and comes
	 * to the front again.
	 */
	private void back(Activity caller, Intent started, Activity finished) {
		assertTrue(finished.isFinishing());
		// Reading the shadow's queue empties it, so every entry is kept in _started. A later back
		// can then still find a request made before an earlier call.
		for (IntentForResult next; (next = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
			_started.add(next);
		}
		// The caller is paused first, because the system delivers a result to an activity that is
		// not in the foreground and resumes it afterwards.
		ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performPause");
		for (IntentForResult request : _started) {
			// filterEquals compares action, data, type, component and categories but not extras. A
			// negative request code is skipped, since the system sends a result only for a code of
			// zero or more.
			if (request.intent.filterEquals(started) && request.requestCode >= 0) {
				// The first matching request gets the result; if nothing matches, the caller is
				// only resumed.
				shadowOf(caller).callOnActivityResult(request.requestCode, shadowOf(finished).getResultCode(),
						shadowOf(finished).getResultIntent());
				break;
			}
		}
		// Resumes the caller through the framework's own resume path, as it comes back to the
		// front.
		ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performResume",
				ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
		// Runs what the result and the resume posted to the main looper, so that checks made next
		// see their effects.
		Jobs.idle();
	}
}
