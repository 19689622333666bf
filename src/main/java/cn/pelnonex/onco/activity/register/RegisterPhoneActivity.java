/*
 * Collects a phone number, asks the server to send a verification code by text or by voice call,
 * then checks that code with the password before opening the next registration screen. onClick
 * handles every tap. The two code buttons run checkPhone and then getSendAccountSmsCode, which
 * reveals the code row and starts the 60-second TimeCount on success. The next button runs
 * checkCode and then matchSmsCode, which opens RegisterInfoBaseActivity for a result. The shared
 * _isVoice flag links the send request to TimeCount, choosing which button shows the countdown; a
 * reply saying the number is already registered can return the number to the caller instead.
 */
package cn.pelnonex.onco.activity.register;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.sms.MatchSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.MatchSmsCodeResponse;
import cn.pelnonex.api.c2s.sms.SendAccountSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.SendAccountSmsCodeResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class RegisterPhoneActivity extends BaseActivity implements View.OnClickListener {

	private Context _mContext;
	private EditText _editRegisterPhoneNum, _editRegisterPhoneCode, _editRegisterPhonePwd;
	private Button _btnRegisterPhoneBySms, _btnRegisterPhoneByPhone, _btnRegisterPhoneNext;
	private TextView _txtWorkTel, _textUserLicense;
	private LinearLayout _layRegisterPhoneCode;
	private ImageView _showPassword;
	/**
	 * Created in initWidget and cancelled in onDestroy, so ticks stop changing the buttons once
	 * the screen is gone.
	 */
	private TimeCount _time;
	private String _registerPhone;
	private SharedPreferences _sp;
	/**
	 * Passed to both onPageStart and onPageEnd, so the two calls pair up under the same page name.
	 */
	private final String _mActivityName = "注册-手机号码";
	/**
	 * _isVoice holds the mode of the latest accepted code request and is read by TimeCount on
	 * every tick. _isShowPassword is true while the next tap should reveal the password.
	 */
	private boolean _isVoice = false, _isShowPassword = true;
	private CustomProgressDialog _progressDialog = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.register_phone);

		initWidget();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		common_bar_lay_right.setVisibility(View.INVISIBLE);

		TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		common_bar_title.setText(getResources().getString(R.string.login_text_register_title));
	}

	@Override
	public void initWidget() {
		_mContext = this;
		_sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);

		_progressDialog = new CustomProgressDialog(_mContext, "");

		// 60000 ms total in 1000 ms steps, so onTick runs about once a second and the label counts
		// down 59, 58, and so on.
		_time = new TimeCount(60000, 1000);

		// Optional number from the caller; when the extra is absent this is null and the field
		// stays empty.
		_registerPhone = getIntent().getStringExtra("registerPhone");

		_txtWorkTel = (TextView) findViewById(R.id.txt_work_tel);
		_txtWorkTel.setOnClickListener(this);

		_btnRegisterPhoneBySms = (Button) findViewById(R.id.btn_register_phone_by_sms);
		_btnRegisterPhoneByPhone = (Button) findViewById(R.id.btn_register_phone_by_phone);
		_btnRegisterPhoneNext = (Button) findViewById(R.id.btn_register_phone_next);
		_btnRegisterPhoneBySms.setOnClickListener(this);
		_btnRegisterPhoneByPhone.setOnClickListener(this);
		_btnRegisterPhoneNext.setOnClickListener(this);

		_editRegisterPhoneNum = (EditText) findViewById(R.id.edit_register_phoneNum);
		_editRegisterPhoneCode = (EditText) findViewById(R.id.edit_register_phone_code);
		_editRegisterPhonePwd = (EditText) findViewById(R.id.edit_register_phone_pwd);

		_layRegisterPhoneCode = (LinearLayout) findViewById(R.id.lay_register_phone_code);
		// The code and password row stays hidden until the server accepts a send request.
		_layRegisterPhoneCode.setVisibility(View.GONE);

		_showPassword = (ImageView) findViewById(R.id.show_password);
		_showPassword.setOnClickListener(this);

		_textUserLicense = (TextView) findViewById(R.id.text_user_license);
		_textUserLicense.setOnClickListener(this);

		// 自动填充传入的手机号码
		if (_registerPhone != null) {
			_editRegisterPhoneNum.setText(_registerPhone);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_bar_lay_left:
				finish();
				break;
			case R.id.show_password:
				// Swaps between plain and masked text and sets the icon to match the new state.
				if (_isShowPassword) {
					_isShowPassword = false;
					_editRegisterPhonePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					_showPassword.setImageResource(R.mipmap.registered_hidden);
				} else {
					_isShowPassword = true;
					_editRegisterPhonePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
					_showPassword.setImageResource(R.mipmap.registered_display);
				}
				_editRegisterPhonePwd.postInvalidate();
				break;
			case R.id.btn_register_phone_by_sms:
				// Both code buttons share getSendAccountSmsCode and differ only in _isVoice. The
				// flag is set only after checkPhone passes, so a rejected tap leaves the running
				// countdown's mode unchanged.
				if (checkPhone()) {
					_isVoice = false;
					getSendAccountSmsCode();
				}
				break;
			case R.id.btn_register_phone_by_phone:
				if (checkPhone()) {
					_isVoice = true;
					getSendAccountSmsCode();
				}
				break;
			case R.id.txt_work_tel:
				// Declared final so the item listener can dismiss the same dialog after starting
				// the dialer.
				final BottomDialog dialog = new BottomDialog(this);
				dialog.setTitle(getResources().getString(R.string.common_work_week_text_register))
						.setItems(getResources().getString(R.string.common_work_tel_custom_text))
						.setOnItemClickListener(new BottomDialog.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
										+ getResources().getString(R.string.common_work_tel)));
								// The dialer is started with NEW_TASK, so it runs as a separate
								// task from this screen.
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								dialog.dismiss();
							}
						});
				dialog.show();
				break;
			case R.id.btn_register_phone_next:
				// Each field is validated before the network call, so matchSmsCode always receives
				// a non-empty number, code and password.
				if (checkCode()) {
					matchSmsCode();
				}
				break;
			case R.id.text_user_license:
				Intent intent = new Intent(_mContext, MWebView.class);
				intent.putExtra("url", "http://api.app.example/yjy_common/fetchWebPage?type=user.license");
				intent.putExtra("isAddGlobalParameter", true);
				intent.putExtra("isFirstPage", true);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	private void getSendAccountSmsCode() {

		// With no network, only a toast is shown; the progress dialog never opens, so there is
		// nothing to dismiss.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		}
		else {
			_progressDialog.show();
			SendAccountSmsCodeRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new SendAccountSmsCodeRequest());
			req.setMobile(_editRegisterPhoneNum.getText().toString().trim());
			req.setVoice(_isVoice);

			// Every callback that receives a result dismisses the progress dialog shown above, so
			// it closes on success and on error alike. onCompleted is empty because onNext handles
			// the reply.
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
					.compose(RxUtils.<SendAccountSmsCodeResponse>applyIO2UI())
					.subscribe(new Subscriber<SendAccountSmsCodeResponse>() {

						@Override
						public void onCompleted() {}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onNext(SendAccountSmsCodeResponse resp) {
							_progressDialog.dismiss();
							// The server code is compared as a string. Only "0" starts the
							// countdown and reveals the code row.
							if (resp.getCode().equals("0")) {
								setBtnRegisterPhone(_isVoice);
								_layRegisterPhoneCode.setVisibility(View.VISIBLE);
							} else if (resp.getCode().equals("2201")) {
								// 提示手机号码已经注册
								new AlertDialog.Builder(_mContext)
										.setTitle(getResources().getString(R.string.common_text_prompt))
										.setMessage(getResources().getString(R.string.dialog_has_register))
										.setPositiveButton("确定", new DialogInterface.OnClickListener() {
											// On confirm, the trimmed number goes back to the
											// caller with RESULT_OK and this screen closes.
											public void onClick(DialogInterface dialog, int whichButton) {
												Intent intent = new Intent();
												intent.putExtra("registerPhone", _editRegisterPhoneNum.getText()
														.toString()
														.trim());
												setResult(RESULT_OK, intent);
												finish();
											}
										})
										.setNegativeButton("取消", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int whichButton) {
												dialog.dismiss();
											}
										})
										.show();
							} else {
								// Any other code shows the message text that came from the server.
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	private void matchSmsCode() {

		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
		} else {
			_progressDialog.show();
			MatchSmsCodeRequest req = MetadataUtils.getInstance().assignCommonRequest(new MatchSmsCodeRequest());
			req.setMobile(_editRegisterPhoneNum.getText().toString().trim());
			// The number and code are trimmed exactly as checkCode trimmed them, so the values
			// sent match the values that were validated.
			req.setSmsCode(_editRegisterPhoneCode.getText().toString().trim());

			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
					.compose(RxUtils.<MatchSmsCodeResponse>applyIO2UI())
					.subscribe(new Subscriber<MatchSmsCodeResponse>() {

						@Override
						public void onCompleted() {}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onNext(MatchSmsCodeResponse resp) {
							_progressDialog.dismiss();
							// On success, all three values are passed on trimmed, so the password
							// keeps the length that checkCode accepted.
							if (resp.getCode().equals("0")) {
								Intent intent = new Intent(_mContext, RegisterInfoBaseActivity.class);
								intent.putExtra("phoneNum", _editRegisterPhoneNum.getText().toString().trim());
								intent.putExtra("smsCode", _editRegisterPhoneCode.getText().toString().trim());
								intent.putExtra("pwd", _editRegisterPhonePwd.getText().toString().trim());
								// The outcome comes back through onActivityResult under
								// REQUESTCODE_REGISTER.
								startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_REGISTER);
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK from the registration request closes this screen, and it reports
		// RESULT_CODE_REGISTER_FINISH to its own caller. Any other result leaves the screen open.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case RequestCodeConstant.REQUESTCODE_REGISTER :
					setResult(Constant.RESULT_CODE_REGISTER_FINISH);
					finish();
					break;
				default :
					break;
			}
		}
	}

	/**
	 * Only starts the countdown. TimeCount picks the button to relabel from _isVoice, not from
	 * this parameter.
	 */
	private void setBtnRegisterPhone(boolean isVoice) {
		if (isVoice) {
			_time.start();

		} else {
			_time.start();
		}
	}

	/*
	 * 验证手机号码
	 */
	private boolean checkPhone() {
		// The text is trimmed, so a number made only of spaces counts as empty. No format check is
		// done beyond emptiness.
		if (CommonUtils.isStringEmpty(_editRegisterPhoneNum.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_phoneNum);
			return false;
		}
	
		return true;
	}

	/*
	 * 验证验证码、设置密码
	 */
	private boolean checkCode() {
		// The checks run in order, and the first failure shows its own hint and returns false.
		if (CommonUtils.isStringEmpty(_editRegisterPhoneNum.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_phoneNum);
		} else if (CommonUtils.isStringEmpty(_editRegisterPhoneCode.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_code);
		} else if (CommonUtils.isStringEmpty(_editRegisterPhonePwd.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_pwd);
		} else if (_editRegisterPhonePwd.getText().toString().trim().length() < 6
				|| _editRegisterPhonePwd.getText().toString().trim().length() > 16) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_pwd_length);
		} else {
			return true;
		}

		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		// The timer is cancelled before super.onDestroy, so no later onTick or onFinish reaches
		// the buttons.
		_time.cancel();
		super.onDestroy();
	}

	/**
	 * 自定义一个计时器
	 *
	 */
	class TimeCount extends CountDownTimer {

		/**
		 * Both arguments go straight to CountDownTimer: total duration and tick step, in
		 * milliseconds.
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Both buttons are enabled again, but only the button matching _isVoice gets its
			// original label back.
			_btnRegisterPhoneByPhone.setEnabled(true);
			_btnRegisterPhoneBySms.setEnabled(true);
			if (_isVoice) {
				_btnRegisterPhoneByPhone.setText(getResources().getString(R.string.register_btn_getCode_by_phone));
				_btnRegisterPhoneByPhone.setClickable(true);
			} else {
				_btnRegisterPhoneBySms.setText(getResources().getString(R.string.register_btn_getCode_by_sms));
				_btnRegisterPhoneBySms.setClickable(true);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick disables both buttons, so neither mode can be requested during the
			// countdown. The label shows whole seconds left; for example, 45300 ms divided by 1000
			// shows 45.
			_btnRegisterPhoneByPhone.setEnabled(false);
			_btnRegisterPhoneBySms.setEnabled(false);
			if (_isVoice) {
				_btnRegisterPhoneByPhone.setClickable(false);
				_btnRegisterPhoneByPhone.setText(millisUntilFinished / 1000 + "秒后重新获取");
			} else {
				_btnRegisterPhoneBySms.setClickable(false);
				_btnRegisterPhoneBySms.setText(millisUntilFinished / 1000 + "秒后重新获取");
			}
		}

	}

}
