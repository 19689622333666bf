/*
 * Lets the user bind a new mobile number: they type the number, request a code by SMS or voice
 * call, enter it, and submit it along with the original-number code passed in through the
 * launching intent's "smsCode" extra. getSendAccountSmsCode and changeMobile each check
 * connectivity, show the progress dialog, build a request with common fields from MetadataUtils,
 * and subscribe to the HTTP client. A response code of "0" counts as success. A successful code
 * request starts the 60-second TimeCount and reveals the code input, while a successful change
 * saves the new number under "accountPhone" and closes the screen. The _isVoice flag is shared by
 * the click handlers, the request and the timer.
 */
package cn.pelnonex.onco.activity.setting;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.ChangeMobileRequest;
import cn.pelnonex.api.c2s.common.ChangeMobileResponse;
import cn.pelnonex.api.c2s.sms.SendChangeMobileSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.SendChangeMobileSmsCodeResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * Acts as its own click listener, so every clickable view on this screen routes through onClick,
 * which dispatches by view id.
 */
public class changeMobileNewActivity extends BaseActivity implements View.OnClickListener {

	private Context _mContext;
	private TextView _txtChangeMobileTitle;
	private Button _btnPhoneBySms;
	private Button _btnPhoneByPhone;
	private EditText _editPhoneNum;
	private EditText _editPhoneCode;
	private LinearLayout _layPhoneCode;
	private TextView _txtNotReceived;

	private SharedPreferences _sp;

	private Button _btnPhoneNext;
	/**
	 * Page name sent to the analytics agent; onResume and onPause must pass the same name so page
	 * start and end pair up.
	 */
	private final String _mActivityName = "更多-我的设置-解绑手机";

	/**
	 * Set just before a code request and read again by the response and by every timer tick, so a
	 * later click changes which button the running countdown updates.
	 */
	private boolean _isVoice = false;
	private CustomProgressDialog _progressDialog = null;

	private TimeCount _time; //自定义计时器

	/**
	 * Code for the original number, read from the launching intent; it is null when the extra is
	 * absent and is sent unchanged.
	 */
	private String _smsCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.more_change_moblie_old);
		initWidget();
		initData();
	}

	/**
	 * 初始化actionBar
	 */
	@Override
	public void initActionBar() {
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		LinearLayout common_bar_lay_left = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		common_bar_lay_left.setVisibility(View.VISIBLE);
		common_bar_lay_left.setClickable(true);
		common_bar_lay_left.setOnClickListener(this);

		LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		common_bar_lay_right.setVisibility(View.INVISIBLE);

		TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		common_bar_title.setText(getResources().getString(R.string.setting_change_phone));

	}

	@Override
	public void initWidget() {
		this._mContext = this;
		this._progressDialog = new CustomProgressDialog(_mContext, "");
		// 60000 ms in total with 1000 ms ticks; button text shows remaining milliseconds divided
		// by 1000 with integer division, so 42500 ms left shows 42.
		this._time = new TimeCount(60000, 1000);
		// Private preferences file where the new number is stored after a successful change.
		this._sp = _mContext.getSharedPreferences("pelnonex_onco", MODE_PRIVATE);
		this._txtChangeMobileTitle = (TextView) findViewById(R.id.txt_change_mobile_title);
		this._btnPhoneBySms = (Button) findViewById(R.id.btn_change_mobile_phone_by_sms);
		this._btnPhoneByPhone = (Button) findViewById(R.id.btn_change_mobile_phone_by_phone);
		this._btnPhoneNext = (Button) findViewById(R.id.btn_change_mobile_phone_next);
		this._btnPhoneBySms.setOnClickListener(this);
		this._btnPhoneByPhone.setOnClickListener(this);
		this._btnPhoneNext.setOnClickListener(this);
		this._editPhoneNum = (EditText) findViewById(R.id.edit_change_mobile_phoneNum);// 电话号码的输入框
		this._editPhoneCode = (EditText) findViewById(R.id.edit_change_mobile_phone_code);// 短信验证码的输入框
		this._layPhoneCode = (LinearLayout) findViewById(R.id.lay_change_mobile_phone_code);// 验证码输入的父布局
		// Hidden until a code request succeeds, so a code can't be entered before one is sent.
		this._layPhoneCode.setVisibility(View.GONE);
		this._txtNotReceived = (TextView) findViewById(R.id.text_not_receive_code);
		this._txtNotReceived.setOnClickListener(this);
	}

	private void initData() {
		this._smsCode = this.getIntent().getStringExtra("smsCode");
		this._txtChangeMobileTitle.setText(this.getResources().getString(R.string.setting_change_mobile_title_new));
		this._editPhoneNum.setEnabled(true);
		this._btnPhoneNext.setText(this.getResources().getString(R.string.common_text_done));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left://返回
			finish();
			break;
		case R.id.btn_change_mobile_phone_by_sms://重新获取短信验证码
			// An empty number stops the request with a hint toast, and _isVoice is only changed
			// when the check passes.
			if (checkPhone()) {
				this._isVoice = false;
				getSendAccountSmsCode();
			}
			break;
		case R.id.btn_change_mobile_phone_by_phone://重新获取语音电话
			if (checkPhone()) {
				this._isVoice = true;
				getSendAccountSmsCode();
			}
			break;
		case R.id.text_not_receive_code:
			// The dialog has a single item; tapping it opens the dialer with the support number
			// from resources, and ACTION_DIAL only fills in the number without placing a call.
			final BottomDialog dialog = new BottomDialog(this);
			dialog.setTitle(getResources().getString(R.string.common_work_week_text_register))
					.setItems(getResources().getString(R.string.common_work_tel_custom_text)).setOnItemClickListener(new BottomDialog.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.common_work_tel)));
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);

							dialog.dismiss();
						}
					});
			dialog.show();
			break;
		case R.id.btn_change_mobile_phone_next:
			// Only the code is checked for emptiness here; the number field is not rechecked
			// before submitting.
			if(checkCode()){
				changeMobile();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取短信验证码
	 */
	private void getSendAccountSmsCode() {
		// When offline, only a toast is shown and the progress dialog never appears, so there is
		// nothing to dismiss.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
		} else {
			// 显示加载动画
			_progressDialog.show();

			SendChangeMobileSmsCodeRequest req = MetadataUtils.getInstance().assignCommonRequest(new SendChangeMobileSmsCodeRequest());
			req.setMobile(this._editPhoneNum.getText().toString().trim());
			// This screen always sends step "1".
			req.setStep("1");
			req.setVoice(this._isVoice);

			// Both callbacks dismiss the progress dialog; onError shows a generic failure toast,
			// while onNext inspects the response code.
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<SendChangeMobileSmsCodeResponse>filterProgress()).compose(RxUtils.<SendChangeMobileSmsCodeResponse>applyIO2UI()).subscribe(new Subscriber<SendChangeMobileSmsCodeResponse>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					_progressDialog.dismiss();
					Toast.makeText(_mContext, R.string.error_login_fail, Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onNext(SendChangeMobileSmsCodeResponse resp) {
					_progressDialog.dismiss();
					// Any code other than "0" shows the server's message and leaves the timer and
					// input unchanged.
					if (resp.getCode().equals("0")) {
						setBtnRegisterPhone(_isVoice);
						_layPhoneCode.setVisibility(View.VISIBLE);
					} else {
						Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

	/**
	 * 解绑手机
	 */
	private void changeMobile() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
		} else {
			// 显示加载动画
			_progressDialog.show();

			ChangeMobileRequest req = MetadataUtils.getInstance().assignCommonRequest(new ChangeMobileRequest());
			req.setMobile(this._editPhoneNum.getText().toString().trim());
			// The original code comes from the intent and the new code from the input field; both
			// go in one request.
			req.setOriginalSmsCode(_smsCode);
			req.setNewSmsCode(this._editPhoneCode.getText().toString().trim());

			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<ChangeMobileResponse>filterProgress()).compose(RxUtils.<ChangeMobileResponse>applyIO2UI()).subscribe(new Subscriber<ChangeMobileResponse>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					_progressDialog.dismiss();
					Toast.makeText(_mContext, R.string.error_login_fail, Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onNext(ChangeMobileResponse resp) {
					_progressDialog.dismiss();
					if (resp.getCode().equals("0")) {
						// commit writes synchronously, so the stored number is saved before finish
						// closes the screen.
						SharedPreferences.Editor editor = _sp.edit();
						editor.putString("accountPhone", _editPhoneNum.getText().toString().trim());
						editor.commit();
						Toast.makeText(_mContext, "解绑成功！", Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

	/**
	 * 获取验证码提示
	 */
	private void setBtnRegisterPhone(boolean isVoice) {
		// Both branches start the same timer; which button shows the countdown is decided inside
		// TimeCount from _isVoice.
		if (isVoice) {
			_time.start();
		} else {
			_time.start();
		}
	}

	/**
	 * 判断手机号是否为空
	 */
	private boolean checkPhone() {
		// The text is trimmed first, so input made only of spaces counts as empty.
		boolean b = true;
		if (CommonUtils.isStringEmpty(this._editPhoneNum.getText().toString().trim())) {

			ToastUtils.showMessage(_mContext, R.string.hint_register_phoneNum);
			b = false;
		}
		return b;
	}

	/**
	 * 判断验证码是否为空
	 */
	private boolean checkCode() {
		// Same pattern as checkPhone, applied to the code field with its own hint message.
		boolean b = true;
		if (CommonUtils.isStringEmpty(this._editPhoneCode.getText().toString().trim())) {

			ToastUtils.showMessage(_mContext, R.string.hint_register_code);
			b = false;
		}
		return b;
	}

	/**
	 * Non-static inner class that writes to the activity's buttons directly; onDestroy cancels it
	 * so it stops touching views.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}

		@Override
		public void onFinish() {
			// Both buttons are re-enabled, but only the one matching _isVoice gets its label
			// restored, since only that one showed countdown text.
			_btnPhoneByPhone.setEnabled(true);
			_btnPhoneBySms.setEnabled(true);
			if (_isVoice) {
				_btnPhoneByPhone.setText(getResources().getString(R.string.register_btn_getCode_by_phone));
				_btnPhoneByPhone.setClickable(true);

			} else {
				_btnPhoneBySms.setText(getResources().getString(R.string.register_btn_getCode_by_sms));
				_btnPhoneBySms.setClickable(true);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Both buttons are disabled on every tick, so neither SMS nor voice can be requested
			// again during the countdown.
			_btnPhoneByPhone.setEnabled(false);
			_btnPhoneBySms.setEnabled(false);
			if (_isVoice) {
				_btnPhoneByPhone.setClickable(false);
				// For example, 59000 ms remaining displays 59 followed by the retry suffix.
				_btnPhoneByPhone.setText((millisUntilFinished / 1000) + "秒后重新获取");
			} else {
				_btnPhoneBySms.setClickable(false);
				_btnPhoneBySms.setText((millisUntilFinished / 1000) + "秒后重新获取");
			}
		}
	}
	/**
	 * 页面生命周期
	 */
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
		// Cancelled before super.onDestroy so no pending tick or finish runs against the destroyed
		// screen's views.
		_time.cancel();
		super.onDestroy();
	}

}
