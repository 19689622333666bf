/*
 * Decides where the app goes on launch. When the isFirstIn preference is missing or true, it opens
 * GuideActivity. Otherwise it fades in the splash layout and, while the fade runs, signs in with
 * the phone and password that LoginActivity saved, or as a guest if either is empty. Every path
 * ends with jumpToMainActivity and finish. The flag passed is false only when the stored login and
 * the metadata fetch both return code "0"; it is true on any failure, on missing network and after
 * a guest login.
 */
package cn.pelnonex.onco.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchMetadataRequest;
import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.resource.GuestLoginRequest;
import cn.pelnonex.api.c2s.resource.GuestLoginResponse;
import cn.pelnonex.api.c2s.user.UserLoginRequest;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 描述：启动页
 * 
 */
@SuppressWarnings("unused")
public class SplashActivity extends BaseActivity {

    private LinearLayout _rootLayout;
    private Context _mContext;
    /**
     * Read once in onCreate; defaults to true when the preference has never been written.
     */
    private boolean _isFirstIn = false;
    private SharedPreferences _sp;
    private final String _mActivityName = "启动页";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_splash);
        _mContext = this;
        _sp = getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);
        _isFirstIn = _sp.getBoolean("isFirstIn", true);
        if (!_isFirstIn) {
            _rootLayout = (LinearLayout) findViewById(R.id.splash_root);
            // Fades from 30% to full opacity over 300 ms while the login request below runs.
            AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
            animation.setDuration(300);
            _rootLayout.startAnimation(animation);
            //启动页结束前慢慢登录
            String phone = _sp.getString("accountPhone", "");
            String pwd = _sp.getString("accountPwd", "");
            // Both values must be present; one missing credential is enough to fall back to a
            // guest login.
            if (CommonUtils.isStringEmpty(phone) || CommonUtils.isStringEmpty(pwd)) {
            	guestLogin();
            } else {
            	login();
            }

        } else {
            Intent intent = new Intent(this, GuideActivity.class);
            // Finishing here removes the splash from the back stack, so back from the guide does
            // not return to it.
            startActivity(intent);
            finish();
        }
    }

    /**
     * @描述 获取Metadata
     */
    public void fetchMetadata() {
        FetchMetadataRequest req = MetadataUtils.getInstance().assignCommonRequest(new FetchMetadataRequest());

        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose((RxNettys.filterProgress())).compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<FetchMetadataResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    	// A network error still moves on to the main screen, passing true, the
                    	// same as a failed code.
                    	jumpToMainActivity(_mContext, true);
                    	finish();
                    }

					@Override
                    public void onNext(FetchMetadataResponse resp) {
                        if (resp.getCode().equals("0")) {
                        	// Caches the response under the metadata key, as LoginActivity does,
                        	// before the main screen opens.
                        	CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "metadata", resp);
                        	jumpToMainActivity(_mContext, false);
                        	finish();
                        } else {
                        	jumpToMainActivity(_mContext, true);
                        	finish();
                        }
                    }
                });

    }

    /**
     * @描述 用户自动登陆请求
     */
    private void login() {
    	
    	//无网络直接跳转
    	if (!NetUtils.isNetWorkConnected(this)) {
	        Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
	        
			jumpToMainActivity(_mContext, true);
			finish();
	        return;
	    }
        
        // Sends the stored values as saved; LoginActivity trimmed them before writing.
        UserLoginRequest req =MetadataUtils.getInstance().assignCommonRequest(new UserLoginRequest());
        req.setMobile(this._sp.getString("accountPhone", ""));
        req.setPassword(this._sp.getString("accountPwd", ""));
        req.setDeviceToken(UmengRegistrar.getRegistrationId(this));

        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose((RxNettys.filterProgress())).compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<UserLoginResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    	// Unlike a rejected code, an error skips the guest login and goes straight
                    	// to the main screen.
                    	jumpToMainActivity(_mContext, true);
                        finish();
                    }

                    @Override
                    public void onNext(UserLoginResponse resp) {
                        // A rejected stored login falls back to a guest login.
                        if (resp.getCode().equals("0")) {
                        	setMetadata(resp);

                            fetchMetadata();
                        } else {
                        	guestLogin();
                        }

                    }

                });

    }
    
    /**
     * 游客登录
     */
    private void guestLogin() {
    	
    	//无网络直接跳转
    	if (!NetUtils.isNetWorkConnected(this)) {
	        Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
	        
			jumpToMainActivity(_mContext, true);
			finish();
	        return;
	    }
    	
        GuestLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new GuestLoginRequest());
        String device_token = UmengRegistrar.getRegistrationId(this);
        req.setUmengToken(device_token);

        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose((RxNettys.filterProgress())).compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<GuestLoginResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    	jumpToMainActivity(_mContext, true);
                        finish();
                    }

                    @Override
                    public void onNext(GuestLoginResponse resp) {
                        // A guest login goes to the main screen without fetching metadata, so
                        // nothing is cached on this path.
                        jumpToMainActivity(_mContext, true);
                        finish();
                    }
                });

    }
 
     @Override
    public void onResume() {
        super.onResume();
        // Page start and resume are paired with the end and pause calls in onPause under the same
        // page name.
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

    /**
     * No view here is given this listener, so the body stays empty.
     */
    @Override
    public void onClick(View arg0) {

    }

    /**
     * Empty because onCreate does all the setup and the splash screen configures no action bar.
     */
    @Override
    public void initActionBar() {
    }

    @Override
    public void initWidget() {

    }

}
