/*
 * Starts MWebView with a page address and the isAddGlobalParameter extra, then reads from the
 * WebView's shadow the address actually loaded. The added global query parameters must appear only
 * when the flag is true.
 */
package cn.pelnonex.onco.widget.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import cn.pelnonex.onco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MWebViewTest {

	private static final String PAGE = "http://api.app.example/yjy_common/fetchWebPage?type=user.license";

	/**
	 * Each call builds a new activity, so the two cases share no state.
	 */
	private static String loadedUrl(boolean addGlobalParameter) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MWebView.class);
		intent.putExtra("url", PAGE);
		intent.putExtra("isAddGlobalParameter", addGlobalParameter);
		MWebView activity = Robolectric.buildActivity(MWebView.class, intent).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.web_view);
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void addsTheCommonParametersOnlyWhenAsked() {
		Uri withParameters = Uri.parse(loadedUrl(true));
		assertEquals("/yjy_common/fetchWebPage", withParameters.getPath());
		assertEquals("user.license", withParameters.getQueryParameter("type"));
		assertEquals("A", withParameters.getQueryParameter("globalDeviceType"));
		assertEquals("1", withParameters.getQueryParameter("globalAppType"));
		// deviceId depends on the device, so only its presence is checked.
		assertNotNull(withParameters.getQueryParameter("deviceId"));

		// Without the flag, the address is loaded exactly as given.
		assertEquals(PAGE, loadedUrl(false));
	}
}
