/*
 * Drives the main screen under Robolectric: the home tab's counts, entries and banners, the
 * curtain shown at start, the information tab's web page, the web page screen's title, data and
 * sharing, the QR scanner, and the link routes the web views handle. The fixed screen size and
 * AppStart's tab-host shadows let the tabs lay out and switch as on a device. Most checks read the
 * intent a tap started with getNextStartedActivity, without opening it; Jobs.follow or
 * AppStart.launch opens the next screen when its content matters. Routes are ROUTE followed by
 * slash-separated segments, fed to a web view's client through shouldOverrideUrlLoading.
 */
package cn.pelnonex.onco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnonex.onco.AppStart;
import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.about.AboutMainActivity;
import cn.pelnonex.onco.activity.ask.AskMainActivity;
import cn.pelnonex.onco.activity.common.CommonPayActivity;
import cn.pelnonex.onco.activity.common.CurtainActivity;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.activity.finddoctor.DoctorsByNameActivity;
import cn.pelnonex.onco.activity.finddoctor.FindDoctorMainActivity;
import cn.pelnonex.onco.activity.finddoctor.RecommendInfoActivity;
import cn.pelnonex.onco.activity.myactivity.MyActivityMainActivity;
import cn.pelnonex.onco.activity.mydoctor.MyAttentionDoctorActivity;
import cn.pelnonex.onco.activity.mydoctor.UserCallRecordActivity;
import cn.pelnonex.onco.activity.onetoone.OneToOneMainActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderManageActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoAttentionActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoBaseActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoHealthActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDialogActivity;
import cn.pelnonex.onco.activity.remind.RemindMainActivity;
import cn.pelnonex.onco.activity.setting.SettingMainActivity;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.onco.zxing.CaptureActivity;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Jobs from MainActivity: the home tab and the advert banners, the curtain, the
 * information tab, web pages and sharing, the QR scan, and the app's link routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class HomeAndLinksJobsTest {

	// The prefix that marks a link as an app route; a route name follows, and then optional
	// key/value pairs, so kRouteDoctorDetail/doctorId/101 opens NewDoctorDetailActivity with
	// doctorId 101.
	private static final String ROUTE = "FF499211739FD801USER://";

	private StubServer _server;

	@Before
	public void startServer() throws Exception {
		// Each test gets its own server; the tests start the app themselves, logged in, as a
		// guest, or from the launcher.
		_server = Jobs.server();
	}

	@After
	public void stopServer() {
		_server.stop();
	}

	@Test
	public void homeTabShowsCountsAndOpensEntriesAndBanners() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		// The counts the home tab shows are drawn from the server's answers at start.
		assertTrue(Jobs.texts(main).toString(), Jobs.texts(main).containsAll(Arrays.asList("60%", "2", "1")));

		// tapStarts only reads each intent, so the main screen stays in front for the next tap.
		tapStarts(main, "个人信息", PersonInfoActivity.class);
		tapStarts(main, "我的活动", MyActivityMainActivity.class);
		tapStarts(main, "提醒", RemindMainActivity.class);
		Intent findDoctor = tapStarts(main, "找医生", FindDoctorMainActivity.class);
		Intent oneToOne = tapStarts(main, "一对一咨询", OneToOneMainActivity.class);
		assertEquals("from_type_ask_question", tapStarts(main, "我要提问", AskMainActivity.class).getStringExtra("fromType"));
		assertEquals("from_type_look_answer", tapStarts(main, "看回答", AskMainActivity.class).getStringExtra("fromType"));
		Intent resources = tapStarts(main, "找资源", MWebView.class);
		assertEquals("http://api.onco-portal.example/yjy_common/fetchWebPage?type=user.resource",
				resources.getStringExtra("url"));
		// This page asks for the global parameters added to its URL; the curtain's link below does
		// not.
		assertTrue(resources.getBooleanExtra("isAddGlobalParameter", false));
		assertTrue(tapStarts(main, "药房服务", MWebView.class).getStringExtra("url").endsWith("type=jump.pharmsh"));

		// The question banners: the question, its doctor, and the activity page.
		Intent question = tapStarts(main, "化疗期间饮食要注意什么？", QuestionDetailActivity.class);
		assertEquals("201", question.getStringExtra("questionId"));
		Jobs.assertShows(question, _server, "化疗期间饮食要注意什么？", "少吃油腻，多吃高蛋白食物，少量多餐。");
		// The doctor banner's text is matched exactly as shown, trailing space included.
		Intent doctor = tapStarts(main, "王建国医生 ", NewDoctorDetailActivity.class);
		assertEquals("101", doctor.getStringExtra("doctorId"));
		Jobs.assertShows(doctor, _server, "王建国", "北京肿瘤医院  胸外科");
		ViewGroup questions = (ViewGroup) main.findViewById(R.id.pager_main_home_scroll_questions);
		// Only the pages whose activity banner is visible are clicked.
		for (int i = 0; i < questions.getChildCount(); i++) {
			if (questions.getChildAt(i).findViewById(R.id.lay_activity_banner).getVisibility() == View.VISIBLE) {
				questions.getChildAt(i).performClick();
			}
		}
		assertWebPage(Jobs.follow(main, _server), "http://api.backend.example/activity/301.html?");
		assertEquals("301", _server.lastRequest("/yjy/fetchActivityForPatient").params.get("activityId"));

		// The advert banners fetched at the start, on the three screens that page them.
		assertWebPage(tapBanners(AppStart.launch(findDoctor), R.id.pager_banner), "http://api.backend.example/activity/401.html?");
		assertWebPage(tapBanners(AppStart.launch(oneToOne), R.id.pager_banner_one_to_one),
				"http://api.backend.example/activity/402.html?");
		// The record tab has its own banner pager; it is switched to rather than opened as a new
		// screen.
		Jobs.tap(main, "病历");
		assertWebPage(tapBanners(main, R.id.pager_banner), "http://api.backend.example/activity/403.html?");
		assertEquals("403", _server.lastRequest("/yjy_doctor/fetchActivityDetail").params.get("activityId"));
	}

	@Test
	public void aNewCurtainIsShownOnceAndOpensItsLink() throws Exception {
		Activity curtain = start("13900000000");
		assertTrue(curtain instanceof CurtainActivity);
		assertEquals("", _server.lastRequest("/yjy_common/queryCurtain").params.get("currentCurtainVersion"));
		// The curtain's picture is fetched from the server before the curtain is shown.
		assertNotNull(_server.lastRequest("/static/curtain/5.png"));
		assertEquals(View.VISIBLE, curtain.findViewById(R.id.img_curtain).getVisibility());

		curtain.findViewById(R.id.img_curtain).performClick();
		Intent link = shadowOf(curtain).getNextStartedActivity();
		assertEquals(MWebView.class.getName(), link.getComponent().getClassName());
		assertEquals("http://api.backend.example/activity/curtain5.html", link.getStringExtra("url"));
		// The default of true makes the assertion fail if the extra is missing.
		assertFalse(link.getBooleanExtra("isAddGlobalParameter", true));
		Jobs.tap(curtain, "关闭");
		// Closing finishes the curtain screen.
		assertTrue(curtain.isFinishing());

		// The next start sends the version shown; nothing new, so no curtain.
		assertTrue(start("13900000000") instanceof MainActivity);
		assertEquals("5", _server.lastRequest("/yjy_common/queryCurtain").params.get("currentCurtainVersion"));
	}

	@Test
	public void informationTabLoadsItsPageAndOpensItsLinks() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		Jobs.tap(main, "资讯");
		WebView web = (WebView) main.findViewById(R.id.common_web);
		String page = "http://api.onco-portal.example/yjy_common/fetchWebPage?type=user.disease";
		// Switching to the tab loads its page straight away.
		assertEquals(page, shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Once the page finishes, the screen calls into it with the current user's data through a
		// javascript: URL.
		client.onPageFinished(web, page);
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:initCurrentUserData({\"accountId\":\"user-0001\""));

		// A web/url route opens the address that follows it in the web page screen.
		client.shouldOverrideUrlLoading(web, ROUTE + "web/url/http://api.onco-portal.example/article/12.html");
		assertWebPage(Jobs.follow(main, _server), "http://api.onco-portal.example/article/12.html");
	}

	@Test
	public void webPageShowsTitleHandsDataAndShares() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		Activity screen = Jobs.tapAndFollow(main, "找资源", _server);
		WebView web = (WebView) screen.findViewById(R.id.web_view);
		String loaded = shadowOf(web).getLastLoadedUrl();
		// The page is loaded with the account id and token added to its query, since the home
		// entry asked for global parameters.
		assertEquals("user.resource", Uri.parse(loaded).getQueryParameter("type"));
		assertEquals("user-0001", Uri.parse(loaded).getQueryParameter("accountId"));
		assertEquals("token-13800000000", Uri.parse(loaded).getQueryParameter("token"));
		// The title the page reports becomes the screen's title text.
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "肿瘤资源");
		assertTrue(Jobs.texts(screen).contains("肿瘤资源"));
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageFinished(web, loaded);
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:initCurrentUserData({\"accountId\":\"user-0001\""));

		// Phone and mail links are handled by starting the dial and send activities, so true comes
		// back and the web view does not load them.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
		assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
		assertTrue(client.shouldOverrideUrlLoading(web, "mailto:care@onco.example"));
		assertEquals(Intent.ACTION_SENDTO, shadowOf(screen).getNextStartedActivity().getAction());

		// Granted because sharing writes the shared image to a file ending in webShare.png.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Cleared so the sheets shown by this test are indexed from 0.
		OnekeyShare.clearShown();
		// Each value is URL-encoded so slashes and non-ASCII text fit inside one route segment.
		String share = ROUTE + "kRouteShareFromWebView/title/" + URLEncoder.encode("抗癌食谱", "utf-8") + "/text/"
				+ URLEncoder.encode("化疗期间的一周食谱", "utf-8") + "/image/"
				+ URLEncoder.encode("http://api.backend.example/static/share/7.png", "utf-8") + "/link/"
				+ URLEncoder.encode("http://api.onco-portal.example/article/7.html", "utf-8");
		client.shouldOverrideUrlLoading(web, share);
		OnekeyShare shared = OnekeyShare.getShown().get(0);
		assertEquals("抗癌食谱", shared.getTitle());
		assertEquals("化疗期间的一周食谱", shared.getText());
		assertEquals("http://api.onco-portal.example/article/7.html", shared.getUrl());
		assertTrue(shared.getImagePath().endsWith("/yjy/webShare.png"));

		// The home tab's share button shares the metadata's texts.
		main.findViewById(R.id.img_main_home_share).performClick();
		// The home share button uses the texts from the app's metadata, not the page's.
		OnekeyShare home = OnekeyShare.getShown().get(1);
		assertEquals("肿瘤患者的贴心助手", home.getTitle());
		assertEquals("http://api.backend.example/share/download", home.getUrl());

		// A share whose last value, the link, is empty opens the sheet without a link.
		client.shouldOverrideUrlLoading(web, share.substring(0, share.lastIndexOf("/link/") + "/link/".length()));
		assertEquals("抗癌食谱", OnekeyShare.getShown().get(2).getTitle());
		assertEquals("", OnekeyShare.getShown().get(2).getUrl());

		// Offline the share route only says so.
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Offline, the share route shows the network error and opens no sheet, so the count stays
		// at 3.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		client.shouldOverrideUrlLoading(web, share);
		assertEquals(screen.getString(R.string.error_system_network_fail), ShadowToast.getTextOfLatestToast());
		assertEquals(3, OnekeyShare.getShown().size());
	}

	@Test
	public void scanningADoctorsCodeOpensTheDoctorsPage() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		// The scanner needs a back-facing camera; an orientation of 90 matches a portrait device.
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		back.orientation = 90;
		ShadowCamera.addCameraInfo(0, back);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		main.getActionBar().getCustomView().findViewById(R.id.img_bar_main_qr_code).performClick();
		// The QR button opens the scanner only once the camera permission above is granted.
		CaptureActivity scan = (CaptureActivity) Jobs.follow(main, _server);

		SurfaceView preview = (SurfaceView) scan.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// Iterates over a copy, so a callback that changes the holder's list during surfaceCreated
		// cannot disturb the loop.
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		// The camera the scanner opened, to which the device delivers its preview frames.
		Field field = scan.get_cameraManager().getClass().getDeclaredField("_camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(scan.get_cameraManager());
		// Frames are built at the preview size the camera was set to.
		Camera.Size size = camera.getParameters().getPreviewSize();

		// A frame with no code is decoded in vain and the scanner asks for the next frame.
		shadowOf(camera).invokePreviewCallback(frame(size, null));
		String text = "http://api.backend.example/qr/doctor/101";
		Intent next = null;
		// Decoding runs off the main thread, so up to 100 tries, 100 ms apart, each let results
		// post and feed another coded frame until a screen is started.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			Jobs.idle();
			shadowOf(camera).invokePreviewCallback(frame(size, text));
			next = shadowOf(scan).getNextStartedActivity();
		}
		// The decoded text goes to the server, which answers where it leads.
		assertEquals(text, _server.lastRequest("/yjy_access/translateRedirection").params.get("source"));
		assertEquals(NewDoctorDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("101", next.getStringExtra("doctorId"));
		assertTrue(scan.isFinishing());
		Jobs.assertShows(next, _server, "王建国医生", "主任医师", "北京肿瘤医院  胸外科");
	}

	@Test
	public void eachRouteOpensItsScreenWithItsExtras() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		Activity page = Jobs.tapAndFollow(main, "找资源", _server);
		WebView web = (WebView) page.findViewById(R.id.web_view);
		// Each row holds the route, the expected screen and, when present, an extra's key and
		// expected value; a null value expects the extra to be absent.
		Object[][] routes = {
			{"kRouteDoctorDetail/doctorId/101", NewDoctorDetailActivity.class, "doctorId", "101"},
			{"questionDetail/questionId/201", QuestionDetailActivity.class, "questionId", "201"},
			{"kRouteFindDoctors", FindDoctorMainActivity.class},
			{"kRouteDoctorsWithName", DoctorsByNameActivity.class, "title", "按姓名"},
			{"kRouteDoctorsHasConsultWithName", DoctorsByNameActivity.class, "hasConsult", true},
			{"kRouteSetupBeforeRecommedHasConsult", RecommendInfoActivity.class, "hasConsult", true},
			{"kRouteSetupBeforeRecommed", RecommendInfoActivity.class, "hasConsult", null},
			{"kRouteOrderManager", OrderManageActivity.class},
			{"kRouteSetting", SettingMainActivity.class},
			{"kRouteAboutUs", AboutMainActivity.class},
			{"kRouteMyRemind", RemindMainActivity.class},
			{"kRouteUserActivities", MyActivityMainActivity.class},
			{"kRouteProfile", PersonInfoActivity.class},
			{"kRouteBasicSetting", PersonInfoBaseActivity.class},
			{"kRouteHealthSetting", PersonInfoHealthActivity.class},
			{"kRouteAttentionSetting", PersonInfoAttentionActivity.class},
			{"kRouteAnswersAndQuestions", AskMainActivity.class, "fromType", "from_type_ask_question"},
			{"kRouteMyQuestions", AskMainActivity.class, "fromType", "from_type_look_answer"},
			{"kRouteQRScan", CaptureActivity.class},
			{"kRoutePay/orderId/501", CommonPayActivity.class, "orderId", "501"},
			{"kRoutePurchasePrivateDoctorService/doctorId/101", PmdBuyDialogActivity.class, "doctor_account_id", "101"},
			{"kRouteCallRecordItems/targetId/101", UserCallRecordActivity.class, "doctorId", "101"},
			{"kRouteFollowingDoctors", MyAttentionDoctorActivity.class},
			{"web/url/http://api.onco-portal.example/article/7.html", MWebView.class, "url",
				"http://api.onco-portal.example/article/7.html"},
		};
		for (Object[] route : routes) {
			// Every known route is handled by the app, so the web view does not load it.
			assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ROUTE + route[0]));
			Intent next = shadowOf(page).getNextStartedActivity();
			assertEquals((String) route[0], ((Class<?>) route[1]).getName(), next.getComponent().getClassName());
			if (route.length > 2) {
				// An intent with no extras is compared as null, which the
				// kRouteSetupBeforeRecommed row relies on.
				assertEquals((String) route[0], route[3], next.getExtras() == null ? null : next.getExtras().get((String) route[2]));
			}
		}
	}

	@Test
	public void aGuestIsAskedToLogInAndAnUnknownRouteDoesNothing() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		// A guest tapping an account-only entry is sent to the login screen.
		assertEquals(LoginActivity.class.getName(), tapStarts(main, "我的活动", LoginActivity.class).getComponent().getClassName());
		Activity page = Jobs.tapAndFollow(main, "找资源", _server);
		WebView web = (WebView) page.findViewById(R.id.web_view);
		WebViewClient client = shadowOf(web).getWebViewClient();

		// The profile route opens for a guest too; its parts ask for an account.
		client.shouldOverrideUrlLoading(web, ROUTE + "kRouteProfile");
		// Launched rather than followed, since the page's route started the screen from the web
		// view.
		Activity profile = AppStart.launch(shadowOf(page).getNextStartedActivity());
		assertTrue(profile instanceof PersonInfoActivity);
		tapStarts(profile, "基本信息", LoginActivity.class);

		// An unknown route is still handled, so the web view does not load it, but it starts
		// nothing.
		assertTrue(client.shouldOverrideUrlLoading(web, ROUTE + "kRouteNoSuchPage/7"));
		// Idling first lets any start the route posted take place before the check.
		Jobs.idle();
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void aGuestTappingTheActivityBannerIsAskedToLogIn() throws Exception {
		MainActivity main = Jobs.startAsGuest(_server);
		ViewGroup questions = (ViewGroup) main.findViewById(R.id.pager_main_home_scroll_questions);
		for (int i = 0; i < questions.getChildCount(); i++) {
			// Same click as in the logged-in home test; a guest is sent to log in instead.
			if (questions.getChildAt(i).findViewById(R.id.lay_activity_banner).getVisibility() == View.VISIBLE) {
				questions.getChildAt(i).performClick();
			}
		}
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
		Jobs.follow(main, _server);
		// No activity request is made for a guest.
		assertNull(_server.lastRequest("/yjy/fetchActivityForPatient"));
	}

	/** Starts the app from its launcher with the saved account phone / 123456. */
	private Activity start(String phone) throws InterruptedException {
		// Clears saved state, so the saved account below is the only one.
		Jobs.freshInstall();
		// isFirstIn false keeps the launch from taking the first-run path.
		AppStart.restorePreferences("{\"isFirstIn\":false,\"accountPhone\":\"" + phone + "\",\"accountPwd\":\"123456\"}");
		// Follows the splash screen to the screen it leads to: the curtain when a new one exists,
		// otherwise the main screen.
		return Jobs.follow(AppStart.launch(SplashActivity.class), _server);
	}

	/** Taps text on screen and returns the intent it started, which must be for type. */
	private static Intent tapStarts(Activity screen, String text, Class<? extends Activity> type) {
		Jobs.tap(screen, text);
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Both messages carry the tapped text, so a failure names the entry.
		assertNotNull(text + " started nothing", next);
		assertEquals(text, type.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Taps each banner picture of the pager and returns the screen the app goes to. */
	private Activity tapBanners(Activity screen, int pager) throws InterruptedException {
		ViewGroup banners = (ViewGroup) screen.findViewById(pager);
		// Clicks every page's picture; Jobs.follow then opens the screen that was started.
		for (int i = 0; i < banners.getChildCount(); i++) {
			banners.getChildAt(i).findViewById(R.id.image).performClick();
		}
		return Jobs.follow(screen, _server);
	}

	private static void assertWebPage(Activity screen, String urlStart) {
		assertTrue(screen instanceof MWebView);
		String loaded = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
		// Only the start of the URL is fixed; the rest of the loaded address is not checked.
		assertTrue(loaded, loaded.startsWith(urlStart));
	}

	/** A grey NV21 preview frame, with text's QR code in its middle when text is not null. */
	private static byte[] frame(Camera.Size size, String text) throws Exception {
		// NV21 holds a full-size luminance plane and half as many bytes of chroma, so a 640×480
		// frame needs 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// 128 gives mid grey luminance and neutral colour.
		Arrays.fill(frame, (byte) 128);
		if (text != null) {
			// The code's side is half the smaller dimension, so it fits the frame with a margin.
			int side = Math.min(size.width, size.height) / 2;
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
			int left = (size.width - matrix.getWidth()) / 2;
			int top = (size.height - matrix.getHeight()) / 2;
			for (int y = 0; y < matrix.getHeight(); y++) {
				for (int x = 0; x < matrix.getWidth(); x++) {
					// Only the luminance plane is written, row by row from the centred top-left
					// corner: dark modules 0, light modules 255.
					frame[(top + y) * size.width + left + x] = matrix.get(x, y) ? (byte) 0 : (byte) 255;
				}
			}
		}
		return frame;
	}
}
