/*
 * Lets a user sign in with phone and password, or leave as a guest, and reports the outcome to the
 * caller through the activity result. onCreate builds the widgets and fills the fields from a
 * shared preferences file, which a successful login writes back to. A user login chains two server
 * calls: login() sends the user request and, on code "0", fetchMetadata() caches the server
 * metadata and finishes with RESULT_OK. The progress dialog shown by login() therefore stays up
 * until the second call ends. The top layout, a handler and a timer share a tap counter that can
 * open a settings dialog.
 */
package cn.pelnonex.onco.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchMetadataRequest;
import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.resource.GuestLoginRequest;
import cn.pelnonex.api.c2s.resource.GuestLoginResponse;
import cn.pelnonex.api.c2s.user.UserLoginRequest;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.register.ForgetPasswordActivity;
import cn.pelnonex.onco.activity.register.RegisterPhoneActivity;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.button.EditClearButton;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.AppUtils;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

import java.util.Timer;
import java.util.TimerTask;

import org.jocean.http.util.RxNettys;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 描述：登录界面
 * 
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(LoginActivity.class);
    private final String _mActivityName = "登录";

    private Context _mContext;
    private EditText _editLoginUser;
    private EditText _editLoginPwd;
    private TextView _txtLoginForgetPwd;
    private ImageView _showPassword;
    private EditClearButton _btnEditClear;
    private Button _btnRegister;
    private Button _btnLogin;
    /**
     * Starts true, so the first tap on the eye icon switches the password field to plain text.
     */
    private boolean _isShowPassword = true;
    private TextView _txtLoginVersion;
    private LinearLayout _layLoginTop;
    private SharedPreferences _sp;
    
	private CustomProgressDialog _progressDialog;
	/**
	 * Milliseconds allowed between taps on the top layout for them to count as one run. It is also
	 * the quiet time after the last tap before the handler checks the count.
	 */
	private long _interval = 500;
	/**
	 * Time of the previous tap on the top layout; it stays 0 until the first tap.
	 */
	private long _firstTime = 0;
    /**
     * Length of the current run of quick taps; the handler resets it to 0 once the run ends.
     */
    private int _count = 0;
    /**
     * Holds the pending check scheduled by delay(). Each new tap replaces both the task and the
     * timer, so only the last tap's check fires.
     */
    private TimerTask _task;
    private Timer _delayTimer;
    /**
     * Created in initWidget with no looper argument, so it receives the timer's message on that
     * thread, where the dialog can be shown.
     */
    private Handler _handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        this._application = PelnonexOncoApplication.getInstance();
        initWidget();
        // Runs after initWidget because it reads through _sp and writes into the views that
        // initWidget looks up.
        initData();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = this.getActionBar();
        // Shows only the custom bar view, so the left area from bar_login becomes the back control
        // handled in onClick.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_login);

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);

        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        // INVISIBLE hides the right area while keeping its space in the bar.
        commonBarLayRight.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initWidget() {

        this._mContext = this;
        this._application = PelnonexOncoApplication.getInstance();
        // Same file name that SplashActivity reads the saved phone and password from, as written
        // by updateAutoLoginInfo.
        this._sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);
        this._progressDialog = new CustomProgressDialog(this._mContext, "正在登录");

        this._layLoginTop = (LinearLayout) this.findViewById(R.id.lay_login_top);
        _layLoginTop.setOnClickListener(this);
        this._editLoginUser = (EditText) this.findViewById(R.id.edit_login_user);
        this._editLoginPwd = (EditText) this.findViewById(R.id.edit_login_pwd);
        this._txtLoginVersion = (TextView) this.findViewById(R.id.txt_login_version);
        this._txtLoginForgetPwd = (TextView) this.findViewById(R.id.txt_login_forget_pwd);
        this._txtLoginForgetPwd.setOnClickListener(this);
        this._btnRegister = (Button) this.findViewById(R.id.btn_login_register);
        this._btnRegister.setOnClickListener(this);
        this._btnLogin = (Button) this.findViewById(R.id.btn_login_login);
        this._btnLogin.setOnClickListener(this);
        this._showPassword = (ImageView) this.findViewById(R.id.show_password);
        this._showPassword.setOnClickListener(this);
        this._btnEditClear = (EditClearButton) findViewById(R.id.common_edit_clear);
        this._btnEditClear.setEditText(this._editLoginUser);
        
        // Six quick taps on the top area open a dialog for the demo server setting
        _handler = new Handler() {
        	@Override
            public void handleMessage(Message msg) {
        		// Only an exact count of 6 opens the dialog. Taps at 0, 200, 400, 600, 800 and
        		// 1000 ms give counts 1 to 6, and the check fires at 1500 ms. A seventh quick tap
        		// makes the count 7, and then nothing opens.
        		if(_count == 6) {
        			final EditText input = new EditText(_mContext);
        			AlertDialog.Builder builder = new AlertDialog.Builder(_mContext);
        			builder.setTitle(getResources().getString(R.string.app_name))
        			      .setView(input)
        			      .setNegativeButton("取消", null);
        			builder.setPositiveButton("确认",  new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							SharedPreferences.Editor editor = _sp.edit();
							// The trimmed input is stored under isDemo. initData picks the version
							// code label whenever CommonUtils reports this value as not empty.
							editor.putString("isDemo", input.getText().toString().trim());
							editor.commit();
							
							// Finishes with result code 1, not RESULT_OK (-1), so this exit
							// differs from every login exit.
							setResult(1);
							finish();
						}
        			});
        			builder.show();
        		}
    			
    			// Runs on every check, whatever the count, so the timer thread ends and the next
    			// run of taps starts from 0.
    			_delayTimer.cancel();
    			
    			_count = 0;
    			super.handleMessage(msg);
            }
        };
    }

    private void initData() {
        // Prefills both fields from the values updateAutoLoginInfo saved, or with empty strings
        // before any successful login.
        this._editLoginUser.setText(_sp.getString("accountPhone", ""));
        this._editLoginPwd.setText(_sp.getString("accountPwd", ""));
        
        String isDemo = _sp.getString("isDemo", "");
        if (CommonUtils.isStringEmpty(isDemo)) {
        	this._txtLoginVersion.setText(AppUtils.getVersionName(this));
        } else {
        	this._txtLoginVersion.setText("测试服 versionCode:" + AppUtils.getVersionCode(this));
        }
    }

    /**
     * 更新自动登录信息
     */
    private void updateAutoLoginInfo(UserLoginResponse resp) {
        // Called only after the server returns code 0, so the saved phone and password are the
        // ones just accepted. They are trimmed the same way as the request, so they match what was
        // sent.
        SharedPreferences.Editor editor = _sp.edit();
        editor.putString("accountPhone", this._editLoginUser.getText().toString().trim());
        editor.putString("accountPwd", this._editLoginPwd.getText().toString().trim());
        editor.putString("chatId", resp.getUserAccount().getUserDetail().getChatId());
        // commit writes synchronously, so the values are stored before the metadata request
        // starts.
        editor.commit();
    }

    private void login() {
    	// Without a connection nothing is sent and the progress dialog is never shown.
    	if (!NetUtils.isNetWorkConnected(this)) {
	        Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
	        return;
	    }
    	
        // Stays visible through the metadata call as well; only the error branches and
        // fetchMetadata dismiss it.
        _progressDialog.show();
        
        // Common request fields are filled in first, then the login-specific mobile, password and
        // device token are set.
        UserLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new UserLoginRequest());
        req.setMobile(this._editLoginUser.getText().toString().trim());
        req.setPassword(this._editLoginPwd.getText().toString().trim());
        String device_token = UmengRegistrar.getRegistrationId(_mContext);
        req.setDeviceToken(device_token);

        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose((RxNettys.filterProgress()))
                .compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<UserLoginResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    	_progressDialog.dismiss();
                    	Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(UserLoginResponse resp) {
                        // Code "0" means success. Any other code shows the server's message and
                        // leaves the user on this screen.
                        if (resp.getCode().equals("0")) {
                        	// The guest flag is cleared as soon as the login succeeds, before the
                        	// metadata call, so it stays false even if that call fails.
                        	MetadataUtils.getInstance().setGuest(false);
                        	
                            updateAutoLoginInfo(resp);

                            //保存用户信息
                            setMetadata(resp);

                            // Chains the second request; the activity finishes only when that call
                            // also returns code 0.
                            fetchMetadata();
                        } else {
                        	_progressDialog.dismiss();
                        	Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 游客登录
     */
    private void guestLogin() {
    	
    	// With no connection it finishes at once, without setting a result or the guest flag.
    	if (!NetUtils.isNetWorkConnected(this)) {
			finish();
			return;
	    }
        
        GuestLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new GuestLoginRequest());
        String device_token = UmengRegistrar.getRegistrationId(_mContext);
        req.setUmengToken(device_token);

        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose((RxNettys.filterProgress())).compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<GuestLoginResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    	//标记是否为游客登录
                    	MetadataUtils.getInstance().setGuest(true);
                    	// A failed guest login still marks the session as guest and finishes with
                    	// RESULT_OK.
                    	setResult(RESULT_OK);
                    	finish();
                    }

                    @Override
                    public void onNext(GuestLoginResponse resp) {
                    	//标记是否为游客登录
                    	MetadataUtils.getInstance().setGuest(true);
                        // Success goes on to the metadata call, which sets RESULT_OK and finishes
                        // only on code 0.
                        fetchMetadata();
                    }
                });

    }

    /**
     * @描述 获取Metadata
     */
    public void fetchMetadata() {
    	
        // Called after a successful user or guest login; the request carries only the common
        // fields.
        FetchMetadataRequest req =MetadataUtils.getInstance().assignCommonRequest(new FetchMetadataRequest());

        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose((RxNettys.filterProgress())).compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<FetchMetadataResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    	// Dismissing here covers the user path, where login() showed the dialog;
                    	// the guest path never showed it.
                    	_progressDialog.dismiss();
                    	Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(FetchMetadataResponse resp) {
                    	_progressDialog.dismiss();
                        if (resp.getCode().equals("0")) {
                        	// The response is cached on disk under the key metadata in the
                        	// MetadataUtils cache before the activity finishes.
                        	CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "metadata", resp);
                        	setResult(RESULT_OK);
                        	finish();
                        } else {
                        	// On any other code the activity stays open, and the credentials saved
                        	// by the login step are kept.
                        	Toast.makeText(_mContext, getString(R.string.error_login_fail), Toast.LENGTH_SHORT).show();
                    	}
                    }

                });

    }
    
    /**
     * 检查数据的合法性
     * 
     * @return boolean 是否通过检查
     */
    private boolean checkData() {
        // The user field is checked first, so when both fields are empty only its hint is shown.
        if (CommonUtils.isStringEmpty(this._editLoginUser.getText().toString().trim())) {
            ToastUtils.showMessage(this._mContext, R.string.hint_login_edit_login_user);
            return false;
        }
        if (CommonUtils.isStringEmpty(this._editLoginPwd.getText().toString().trim())) {
            ToastUtils.showMessage(this._mContext, R.string.login_hint_edit_login_pwd);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left bar button and the back key share this logic. With a connection the user
            // leaves at once as a guest with RESULT_OK and no server call is made; without one,
            // guestLogin runs.
            case R.id.common_bar_lay_left:
                //无网络直接退出
                if (!NetUtils.isNetWorkConnected(this)) {
        			guestLogin();
        		} else {
        			//标记是否为游客登录
                	MetadataUtils.getInstance().setGuest(true);
                    setResult(RESULT_OK);
                    finish();
        		}
                break;
            case R.id.show_password:
                if (_isShowPassword) {
                    _isShowPassword = false;
                    // HideReturnsTransformationMethod shows the password as plain text, and the
                    // icon switches to the hidden image.
                    _editLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    _showPassword.setImageResource(R.mipmap.registered_hidden);
                } else {
                    _isShowPassword = true;
                    _editLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    _showPassword.setImageResource(R.mipmap.registered_display);
                }
                _editLoginPwd.postInvalidate();
                break;
            case R.id.txt_login_forget_pwd:
                Intent intentForget = new Intent(_mContext, ForgetPasswordActivity.class);
                // Request code 2001 is matched in onActivityResult to copy the phone number back
                // into the user field.
                startActivityForResult(intentForget, 2001);
                break;
            case R.id.btn_login_login:
                // The request is sent only when both fields are non-empty after trimming.
                if (checkData()) {
                    login();
                }

                break;
            case R.id.btn_login_register:
                Intent intent = new Intent(this, RegisterPhoneActivity.class);
                startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_REGISTER);
                break;
            case R.id.lay_login_top:
            	long secondTime = System.currentTimeMillis();
                // A tap within 500 ms of the previous one extends the run, and a slower tap starts
                // a new run at 1. The first tap always starts at 1 because _firstTime is still 0.
                if (secondTime - _firstTime <= _interval) {
                    _count++;
                } else {
                    _count = 1;
                }
            	// Reschedules the check on every tap, so it fires only after 500 ms with no
            	// further tap.
            	delay();
                _firstTime = secondTime;
            	break;
        }
    }
    
    private void delay() {
    	// Cancelling the old task and the old timer before scheduling keeps at most one pending
    	// check and ends the old timer's thread.
    	if (_task != null) {
    		_task.cancel();
    	}
    	
    	_task = new TimerTask() {
    		@Override
		    public void run() {
		    	Message message =new Message();
		    	// The timer runs this on its own thread, so the empty message hands the count
		    	// check to _handler.
		    	_handler.sendMessage(message);
		    }  
    	};
    	
    	if (_delayTimer != null) {
    		_delayTimer.cancel();
    	}
    	_delayTimer = new Timer();
    	// One-shot: the task runs once, _interval ms after the last tap.
    	_delayTimer.schedule(_task, _interval);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the forgot-password screen (2001) is acted on; a RESULT_OK from the
        // register screen falls to the default case and does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001:
                    // The forgot-password screen returns the number under the registerPhone extra.
                    this._editLoginUser.setText(data.getStringExtra("registerPhone"));
                    break;
                default:
                    break;
            }
        } else if (resultCode == Constant.RESULT_CODE_REGISTER_FINISH) {
        	// RESULT_CODE_REGISTER_FINISH from any child screen also ends this one with RESULT_OK.
        	setResult(RESULT_OK);
        	finish();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean flag = true;
		// Only the first back event is handled, so a held key does not repeat the exit; returning
		// true consumes the event.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (!NetUtils.isNetWorkConnected(this)) {
    			guestLogin();
    		} else {
    			//标记是否为游客登录
    	    	MetadataUtils.getInstance().setGuest(true);
    	    	setResult(RESULT_OK);
    			finish();
    		}
		} else {
			// Other keys keep the default behaviour and its return value.
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
    
    @Override
    public void onResume() {
        super.onResume();
        // Page start and resume are paired with the end and pause calls in onPause, both under the
        // same page name.
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

}
