/*
 * Shows a portal page in an embedded WebView as a tab fragment. shouldOverrideUrlLoading routes
 * each link: links containing the fixed custom-scheme prefix go to redirectionPage, tel: opens the
 * dialer, mailto: opens a send-to intent, and anything else loads in place. Each time a page on
 * the portal's own host finishes loading, the common request and, for signed-in users, the account
 * bean are passed into the page as JSON through JavaScript calls.
 */
package cn.pelnonex.onco.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnonex.PelnonexApplication;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonRequest;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.MetadataUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * 资讯
 */
public class TabInformationActivity extends android.support.v4.app.Fragment
        implements View.OnClickListener{
    private PelnonexApplication _application;
    private Context _mContext;
    private WebView _webView;
    private String _url;
    private final String _mActivityName = "资讯";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.tab_infomation, container, false);
        _webView = (WebView) view.findViewById(R.id.common_web);
        _mContext = getActivity();
        _application = PelnonexApplication.getInstance();

        _url = "http://api.onco-portal.example/yjy_common/fetchWebPage?type=user.disease";

        // Caching is off and JavaScript is on; the javascript: calls in onPageFinished need
        // JavaScript enabled.
        _webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        _webView.getSettings().setJavaScriptEnabled(true);
        _webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        _webView.setWebViewClient(new WebViewClient() {
            // Matching upper-cases both sides, so it ignores case. The custom prefix and mailto:
            // match anywhere in the URL, and tel: only at the start.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toUpperCase(Locale.getDefault()).contains("FF499211739FD801USER://".toUpperCase(Locale.getDefault()))) {
                    redirectionPage(url);
                } else if (url.toUpperCase(Locale.getDefault()).startsWith("tel:".toUpperCase(Locale.getDefault()))) {
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                } else if (url.toUpperCase(Locale.getDefault()).contains("mailto:".toUpperCase(Locale.getDefault()))) {
                    Intent data = new Intent(Intent.ACTION_SENDTO);
                    data.setData(Uri.parse(url));
                    startActivity(data);
                } else {
                    view.loadUrl(url);
                }

                // Returning true for every URL stops the WebView from navigating on its own; plain
                // links are loaded explicitly with loadUrl instead.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Data is injected only when the finished page uses http or https on the same host
                // as _url, so pages on other hosts never receive the request or account JSON.
                if (!isPortalPage(url)) {
                    return;
                }
                CommonRequest commonRequest = MetadataUtils.getInstance().getCommonRequest();
                _webView.loadUrl("javascript:initGlobalData(" + JSON.toJSONString(commonRequest) + ")");
                if (!MetadataUtils.getInstance().isGuest()) {
                    UserAccountBean bean = MetadataUtils.getInstance().getUserAccountBean();
                    _webView.loadUrl("javascript:initCurrentUserData(" + JSON.toJSONString(bean) + ")");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        _webView.loadUrl(_url);
        return view;
    }
    /**
     * Returns false for null, for URLs without a scheme or host (about:blank has no host), and for
     * schemes other than http and https; the host comparison ignores case.
     */
    private boolean isPortalPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        String scheme = page.getScheme();
        String host = page.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(_url).getHost());
    }

    public void redirectionPage(String source) {
        // Only the WEB/URL/ form is handled, and other custom-scheme links are ignored. The prefix
        // is removed case-insensitively wherever it occurs, and the remainder is passed to
        // MWebView as its url.
        if(source.toUpperCase(Locale.getDefault()).contains("FF499211739FD801USER://WEB/URL/")) {
            Intent intent = new Intent(_mContext, MWebView.class);
            String href = source.replaceAll("(?i)FF499211739FD801USER://WEB/URL/", "");
            intent.putExtra("url",href);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        // Pairs with onPause to report page-level analytics under _mActivityName.
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(getActivity());
    }

}
