/*
 * Resets an account password by phone verification, then logs in with the new password. The
 * register_phone layout is reused with the license row hidden, and the code row stays hidden until
 * a code request succeeds. Requesting an SMS or voice code goes through checkPhone and
 * getSendAccountSmsCode. A "0" reply starts the 60-second TimeCount and shows the code field,
 * while "2202" offers to switch to registration. "Done" runs checkCode and then
 * ResetAccountPassword, and on success login() saves the phone, password and chat id to
 * preferences and opens MainActivity. _isVoice is shared by the code request and TimeCount, and
 * _progressDialog spans the two requests before login.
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

import cn.pelnonex.api.c2s.common.ResetAccountPasswordRequest;
import cn.pelnonex.api.c2s.common.ResetAccountPasswordResponse;
import cn.pelnonex.api.c2s.sms.SendResetPasswordSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.SendResetPasswordSmsCodeResponse;
import cn.pelnonex.api.c2s.user.UserLoginRequest;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.common.BaseActivity;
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

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

	// activity统计
	private final String _mActivityName = "注册-忘记密码";

	/**
	 * Set to this in initWidget; the anonymous callbacks use it as their Context.
	 */
	private Context _mContext;
	private Button _btnRegisterPhoneBySms;
	private Button _btnRegisterPhoneByPhone;
	private Button _btnRegisterPhoneNext;
	private TextView _txtWorkTel;

	private EditText _editRegisterPhoneNum;
	private EditText _editRegisterPhoneCode;
	private EditText _editRegisterPhonePwd;
	/**
	 * Preferences file "pelnonex_onco": read to prefill the phone field and written after a
	 * successful login.
	 */
	private SharedPreferences _sp;
	private LinearLayout _layLicense;
	private LinearLayout _layRegisterPhoneCode;
	private TextView _textUserLicense;
	private ImageView _showPassword;

	/**
	 * Set just before each code request; both the request's voice flag and the button TimeCount
	 * labels follow the last channel requested.
	 */
	private boolean _isVoice = false;
	/**
	 * Flipped on each tap of the eye icon; see the show_password branch for which transformation
	 * each state applies.
	 */
	private boolean _isShowPassword = false;

	/**
	 * Shown before the code request and the reset request. Each subscriber dismisses it in both
	 * onNext and onError, because their onCompleted is empty.
	 */
	private CustomProgressDialog _progressDialog = null;

	// 计时器
	private TimeCount _time;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.register_phone);
		this.initWidget();
	}

	@Override
	public void initActionBar() {

		ActionBar bar = this.getActionBar();
		bar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
		bar.setCustomView(R.layout.bar_common);
		LinearLayout commonBarLayLeft = (LinearLayout) bar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) bar.getCustomView().findViewById(R.id.common_bar_lay_right);
		// INVISIBLE, unlike GONE, keeps the right area's space, so the title stays where the
		// layout places it.
		commonBarLayRight.setVisibility(LinearLayout.INVISIBLE);
		TextView common_bar_title = (TextView) bar.getCustomView().findViewById(R.id.common_bar_title);
		common_bar_title.setText(this.getResources().getString(R.string.login_forget_password_title));
	}

	@Override
	public void initWidget() {

		_mContext = this;
		_sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);

		_progressDialog = new CustomProgressDialog(_mContext, "");
		// 60000 ms in total with a tick every 1000 ms. onTick shows millisUntilFinished / 1000
		// using integer division, e.g. 59400 / 1000 = 59, so the label counts down roughly 59, 58
		// and so on.
		_time = new TimeCount(60000, 1000);// 构造CountDownTimer对象,总共的时间，每隔多久减少

		_txtWorkTel = (TextView) this.findViewById(R.id.txt_work_tel);
		_txtWorkTel.setOnClickListener(this);

		_btnRegisterPhoneBySms = (Button) this.findViewById(R.id.btn_register_phone_by_sms);
		_btnRegisterPhoneByPhone = (Button) this.findViewById(R.id.btn_register_phone_by_phone);
		_btnRegisterPhoneNext = (Button) this.findViewById(R.id.btn_register_phone_next);
		_btnRegisterPhoneNext.setText(this.getResources().getString(R.string.common_text_done));
		_btnRegisterPhoneBySms.setOnClickListener(this);
		_btnRegisterPhoneByPhone.setOnClickListener(this);
		_btnRegisterPhoneNext.setOnClickListener(this);

		_editRegisterPhoneNum = (EditText) this.findViewById(R.id.edit_register_phoneNum);
		_editRegisterPhoneCode = (EditText) this.findViewById(R.id.edit_register_phone_code);
		_editRegisterPhonePwd = (EditText) this.findViewById(R.id.edit_register_phone_pwd);

		_layLicense = (LinearLayout) this.findViewById(R.id.lay_license);
		// The license row belongs to registration and is hidden entirely on this screen.
		_layLicense.setVisibility(View.GONE);

		_layRegisterPhoneCode = (LinearLayout) this.findViewById(R.id.lay_register_phone_code);
		// Hidden until getSendAccountSmsCode gets code "0", so the code field only appears after a
		// code was sent.
		_layRegisterPhoneCode.setVisibility(View.GONE);

		_showPassword = (ImageView) this.findViewById(R.id.show_password);
		_showPassword.setOnClickListener(this);

		_textUserLicense = (TextView) this.findViewById(R.id.text_user_license);
		_textUserLicense.setOnClickListener(this);

		// Prefills the last phone saved by updateAutoLoginInfo, or an empty string if none was
		// stored.
		_editRegisterPhoneNum.setText(_sp.getString("accountPhone", ""));

	}

	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		// 返回
		case R.id.common_bar_lay_left:
			this.finish();
			break;
		// 密码可见与不可见
		case R.id.show_password:
			// When the flag is true, a tap sets HideReturnsTransformationMethod (plain text) and
			// clears the flag. When it is false, a tap sets PasswordTransformationMethod (masked)
			// and sets the flag. The icon is swapped to match.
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
		// 获取短信验证码
		case R.id.btn_register_phone_by_sms:
			// Both code buttons share this path. _isVoice must be set before the call because the
			// request reads it.
			if (checkPhone()) {
				_isVoice = false;
				getSendAccountSmsCode();
			}

			break;
		// 获取语音验证码
		case R.id.btn_register_phone_by_phone:
			if (checkPhone()) {
				_isVoice = true;
				getSendAccountSmsCode();
			}
			break;

		// 拨打工作电话
		case R.id.txt_work_tel:

			// The dialog has a single item, and clicking it opens the dialer via ACTION_DIAL with
			// the support number filled in. The call itself is not placed.
			final BottomDialog dialog = new BottomDialog(this);
			dialog.setTitle(this.getResources().getString(R.string.common_work_week_text_register))
					.setItems(this.getResources().getString(R.string.common_work_tel_custom_text))// 设置对话框的内容
					.setOnItemClickListener(new BottomDialog.OnItemClickListener() {// 设置对话框中按钮的监听事件

						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.common_work_tel)));
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							dialog.dismiss();
						}
					});
			dialog.show();

			break;

		// 完成
		case R.id.btn_register_phone_next:

			// checkCode looks at the code and password only; the phone field is not rechecked
			// before the reset request.
			if (checkCode()) {
				ResetAccountPassword();
			}
			break;

		// 用户协议
		case R.id.text_user_license:
			intent = new Intent(_mContext, MWebView.class);
			intent.putExtra("url", "http://api.onco-app.example/yjy_common/fetchWebPage?type=user.license");
			intent.putExtra("isAddGlobalParameter", true);
			intent.putExtra("isFirstPage", true);
			this.startActivity(intent);
			break;

		}
	}

	/**
	 * 获取短信验证码
	 */
	private void getSendAccountSmsCode() {
		// The network check comes before the dialog is shown, so an offline tap leaves no spinner
		// open.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		_progressDialog.show();

		SendResetPasswordSmsCodeRequest req = MetadataUtils.getInstance().assignCommonRequest(new SendResetPasswordSmsCodeRequest());
		req.setMobile(_editRegisterPhoneNum.getText().toString().trim());
		req.setVoice(_isVoice);

		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<SendResetPasswordSmsCodeResponse> filterProgress()).compose(RxUtils.<SendResetPasswordSmsCodeResponse> applyIO2UI())
				.subscribe(new Subscriber<SendResetPasswordSmsCodeResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onNext(SendResetPasswordSmsCodeResponse resp) {
						_progressDialog.dismiss();
						// "0" is success: the countdown starts and the code row becomes visible.
						if (resp.getCode().equals("0")) {
							setBtnRegisterPhone(_isVoice);
							_layRegisterPhoneCode.setVisibility(View.VISIBLE);
						} else if (resp.getCode().equals("2202")) {
							new AlertDialog.Builder(_mContext).setTitle(getResources().getString(R.string.common_text_prompt)).setMessage(getResources().getString(R.string.dialog_no_register))
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											Intent intent = new Intent(_mContext, RegisterPhoneActivity.class);
											intent.putExtra("registerPhone", _editRegisterPhoneNum.getText().toString().trim());
											intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
											startActivity(intent);
											finish();
										}
									}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											dialog.dismiss();
										}
									}).show();
						} else {
							// Any other code shows the server's own message, and the screen stays
							// as it was.
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}

					}
				});
	}

	/**
	 * 
	 * 重置密码
	 */
	private void ResetAccountPassword() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
			return;
		}
		_progressDialog.show();

		ResetAccountPasswordRequest req = MetadataUtils.getInstance().assignCommonRequest(new ResetAccountPasswordRequest());
		// Phone, code and new password are all trimmed. login() and updateAutoLoginInfo re-read
		// the same fields with the same trim, so the value logged in and saved matches the one
		// sent here.
		req.setMobile(_editRegisterPhoneNum.getText().toString().trim());
		req.setSmsCode(_editRegisterPhoneCode.getText().toString().trim());
		req.setNewPassword(_editRegisterPhonePwd.getText().toString().trim());

		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<ResetAccountPasswordResponse> filterProgress()).compose(RxUtils.<ResetAccountPasswordResponse> applyIO2UI())
				.subscribe(new Subscriber<ResetAccountPasswordResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onNext(ResetAccountPasswordResponse resp) {
						_progressDialog.dismiss();
						if (resp.getCode().equals("0")) {
							Toast.makeText(_mContext, getResources().getString(R.string.success_update), Toast.LENGTH_SHORT).show();
							// Automatic login follows only a successful reset; on failure the user
							// stays on this screen with the fields intact.
							login();
						} else {
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * 自动登录
	 */
	private void login() {
		// This request has no network check and no progress dialog, so the only feedback on
		// failure is a toast.
		UserLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new UserLoginRequest());
		req.setMobile(_editRegisterPhoneNum.getText().toString().trim());
		req.setPassword(_editRegisterPhonePwd.getText().toString().trim());
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<UserLoginResponse> filterProgress()).compose(RxUtils.<UserLoginResponse> applyIO2UI())
				.subscribe(new Subscriber<UserLoginResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onNext(UserLoginResponse resp) {
						if (resp.getCode().equals("0")) {
							// Order on success: clear the guest flag, save the login data, store
							// the metadata, then open MainActivity and finish so Back does not
							// return to this screen.
							MetadataUtils.getInstance().setGuest(false);
							//保存登录信息
							updateAutoLoginInfo(resp);
							//保存metadata信息
							setMetadata(resp);
							//跳入首页
							Intent intent = new Intent(_mContext, MainActivity.class);
							startActivity(intent);
							finish();
						} else {
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
				});
	}
	
	/**
	 * 保存自动登录信息
	 * @param resp
	 */
	private void updateAutoLoginInfo(UserLoginResponse resp) {
		// All three values go in one commit. The chat id is read through
		// resp.getUserAccount().getUserDetail(), so it depends on both being present in the
		// response.
		SharedPreferences.Editor editor = _sp.edit();
		editor.putString("accountPhone", _editRegisterPhoneNum.getText().toString().trim());
		editor.putString("accountPwd", _editRegisterPhonePwd.getText().toString().trim());
		editor.putString("chatId", resp.getUserAccount().getUserDetail().getChatId());
		editor.commit();
	}


	/**
	 * 设置获取验证码按钮状态
	 */
	private void setBtnRegisterPhone(boolean isVoice) {
		// Both branches start the same timer. Which button shows the countdown is decided inside
		// TimeCount from _isVoice.
		if (isVoice) {
			_time.start();
		} else {
			_time.start();
		}
	}

	/**
	 * 
	 * 检查手机号
	 */
	private boolean checkPhone() {

		boolean isChecked = true;
		// Only emptiness after trimming is checked here, not the number's format.
		if (CommonUtils.isStringEmpty(_editRegisterPhoneNum.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_phoneNum);
			isChecked = false;
		}
		return isChecked;
	}

	/**
	 * 
	 * 检查验证码和密码
	 */
	private boolean checkCode() {

		boolean isChecked = true;
		// Checks run in order (code, then an empty password, then length), and only the first
		// failure's hint is shown.
		if (CommonUtils.isStringEmpty(_editRegisterPhoneCode.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_code);
			isChecked = false;
		} else if (CommonUtils.isStringEmpty(_editRegisterPhonePwd.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_pwd);
			isChecked = false;
		} else if (_editRegisterPhonePwd.getText().toString().trim().length() < 6) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_pwd_length);
			isChecked = false;
		}

		return isChecked;
	}

	/**
	 * 
	 * 验证码倒计时1分钟
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		/**
		 * Both buttons are re-enabled. Only the button of the channel last requested gets its
		 * label and clickability restored, since onTick changed only that one.
		 */
		@Override
		public void onFinish() {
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
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Both buttons are disabled on every tick so neither channel can be requested
			// mid-countdown. Only the requested channel's button shows the seconds left.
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
	protected void onDestroy() {
		// Cancelling stops pending ticks from writing to the button views after the activity is
		// gone.
		if (_time != null) {
			_time.cancel();
		}
		super.onDestroy();
	}

}
