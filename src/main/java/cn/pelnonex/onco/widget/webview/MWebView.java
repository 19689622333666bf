package cn.pelnonex.onco.widget.webview;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pelnonex.api.common.CommonRequest;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.MetadataUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * The in-app web screen. Opened with the extras
 * <ul>
 * <li>"url": the page to show;</li>
 * <li>"isAddGlobalParameter": true to append the common request parameters (accountId, token,
 * globalAppType, ...; see addGlobalParameters) to the url's query before loading it;</li>
 * <li>"isFirstPage": true when opened from a screen before sign-in (register, forgotten password):
 * the page's links into the app's own screens are then not followed, as those need an account.</li>
 * </ul>
 * The bar shows the page's title. When a page of the site the screen was opened on has loaded, it
 * gets the common request parameters (initGlobalData) and, for a signed-in user, the account
 * (initCurrentUserData), as the information tab hands them. Links of the form FF499211739FD801USER://... open the app's
 * screens through BaseActivity.redirectionPage, tel: and mailto: links go to the dialler and the
 * mail app, other links load in place; Back walks back through the pages before closing.
 */
public class MWebView extends BaseActivity {

	private static final String ROUTE_PREFIX = "FF499211739FD801USER://";

	private final String _mActivityName = "网页";
	private WebView _webView;
	private ProgressBar _progressBar;
	private TextView _txtTitle;
	private boolean _isFirstPage;
	private String _host;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		initWidget();

		Intent intent = getIntent();
		_isFirstPage = intent.getBooleanExtra("isFirstPage", false);
		String url = intent.getStringExtra("url");
		if (url == null) {
			return;
		}
		_host = Uri.parse(url).getHost();
		if (intent.getBooleanExtra("isAddGlobalParameter", false)) {
			// assignCommonRequest fills a copy of the stored common parameters, plus the route and
			// the channel.
			CommonRequest commonRequest = MetadataUtils.getInstance().assignCommonRequest(
					new CommonRequest());
			url = addGlobalParameters(url, commonRequest);
		}
		_webView.loadUrl(url);
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		if (actionBar == null) {
			return;
		}
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		_txtTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		_progressBar = (ProgressBar) findViewById(R.id.web_view_progress);
		_webView = (WebView) findViewById(R.id.web_view);
		WebSettings settings = _webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		_webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (_txtTitle != null) {
					_txtTitle.setText(title);
				}
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				_progressBar.setProgress(newProgress);
				_progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		_webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return openLink(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				initPageData(url);
			}
		});
	}

	/**
	 * Decides where a link tapped in the page goes. Returns true when the page must not load it
	 * itself.
	 */
	private boolean openLink(WebView view, String url) {
		String upper = url.toUpperCase(Locale.US);
		if (upper.contains(ROUTE_PREFIX)) {
			if (!_isFirstPage) {
				redirectionPage(this, url);
			}
			return true;
		}
		try {
			if (upper.startsWith("TEL:")) {
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
				return true;
			}
			if (upper.startsWith("MAILTO:")) {
				startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
				return true;
			}
		} catch (ActivityNotFoundException e) {
			// No dialler or mail app: the link does nothing.
			return true;
		}
		return false;
	}

	/**
	 * Hands a loaded page of the screen's own site the data its scripts start from.
	 */
	private void initPageData(String url) {
		if (url == null || _host == null || !_host.equalsIgnoreCase(Uri.parse(url).getHost())) {
			return;
		}
		CommonRequest commonRequest = MetadataUtils.getInstance().getCommonRequest();
		_webView.loadUrl("javascript:initGlobalData(" + JSON.toJSONString(commonRequest) + ")");
		if (!MetadataUtils.getInstance().isGuest()) {
			_webView.loadUrl("javascript:initCurrentUserData("
					+ JSON.toJSONString(MetadataUtils.getInstance().getUserAccountBean()) + ")");
		}
	}

	/**
	 * Appends the common request parameters to url's query, each under its request name (x-route,
	 * accountId, token, globalAppType, globalAppVersion, globalDeviceModel, globalDeviceRom,
	 * globalDeviceType, globalAppChannelId, deviceId) and URL-encoded. Empty ones (a guest has no
	 * accountId or token) are left out. A fragment stays at the end.
	 */
	public static String addGlobalParameters(String url, CommonRequest request) {
		Uri.Builder builder = Uri.parse(url).buildUpon();
		appendParameter(builder, "x-route", request.getXRoute());
		appendParameter(builder, "accountId", request.getAccountId());
		appendParameter(builder, "token", request.getToken());
		appendParameter(builder, "globalAppType", request.getGlobalAppType());
		appendParameter(builder, "globalAppVersion", request.getGlobalAppVersion());
		appendParameter(builder, "globalDeviceModel", request.getGlobalDeviceModel());
		appendParameter(builder, "globalDeviceRom", request.getGlobalDeviceRom());
		appendParameter(builder, "globalDeviceType", request.getGlobalDeviceType());
		appendParameter(builder, "globalAppChannelId", request.getGlobalAppChannelId());
		appendParameter(builder, "deviceId", request.getDeviceId());
		return builder.build().toString();
	}

	private static void appendParameter(Uri.Builder builder, String name, String value) {
		if (value != null && value.length() > 0) {
			builder.appendQueryParameter(name, value);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.common_bar_lay_left) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		if (_webView != null && _webView.canGoBack()) {
			_webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		if (_webView != null) {
			// A WebView left in its window keeps running scripts and holds the activity.
			((ViewGroup) _webView.getParent()).removeView(_webView);
			_webView.destroy();
			_webView = null;
		}
		super.onDestroy();
	}
}
