/*
 * Runs the first step of changing the account's mobile number: it shows the current number, asks
 * the server to send a verification code to it by SMS or by voice call, then checks the code the
 * user types in. onCreate fills the number from the stored account metadata, and the buttons call
 * getSendAccountSmsCode or matchSmsCode after a simple empty-field check. A successful send starts
 * the 60-second TimeCount and reveals the code-entry layout. A successful match opens
 * changeMobileNewActivity, passes it the code as the "smsCode" extra, and closes this screen. The
 * _isVoice flag is shared by the click handler, the send callback and the timer, and it decides
 * which button shows the countdown.
 */
package cn.pelnonex.onco.activity.setting;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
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

import cn.pelnonex.api.c2s.sms.MatchSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.MatchSmsCodeResponse;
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
 * 更多-我的设置-解绑手机 输入旧手机
 */
public class changeMobileOldActivity extends BaseActivity implements View.OnClickListener{
    
    /**
     * Page name sent to the analytics page start and end calls in onResume and onPause, so both
     * calls must use the same value.
     */
    private final String _mActivityName = "更多-我的设置-解绑手机";
    private Context _mContext;

    private TextView _txtChangeMobileTitle;//标题
    
    private Button _btnPhoneBySms;//获取手机验证码-短信
    private Button _btnPhoneByPhone;//获取手机验证码-电话
    private Button _btnPhoneNext;//下一步按钮
    private EditText _editPhoneNum;//手机号
    private EditText _editPhoneCode;//验证码
    private TextView _txtNotReceived;//没收到验证码
    
    private LinearLayout _layPhoneCode;//手机验证
    
    /**
     * Set by the button the user last pressed, before the request is sent; it is read again later
     * by the request, the send callback and TimeCount.
     */
    private boolean _isVoice = false;//是否语音
    /**
     * Built in initWidget and cancelled in onDestroy so that its callbacks do not reach views of a
     * destroyed activity.
     */
    private TimeCount _time;//验证码计时器

    private CustomProgressDialog _progressDialog = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_change_moblie_old);
        // initWidget must run before the next two lines, because they use views it looks up.
        initWidget();
        _txtChangeMobileTitle.setText(getResources().getString(R.string.setting_change_mobile_title_old));
        // Prefills the number from the stored account, so the user normally only has to pick how
        // the code is delivered.
        _editPhoneNum.setText(MetadataUtils.getInstance().getUserAccountBean().getMobile());
    }
    
    @Override
    public void initActionBar() {
        // The custom bar uses the shared bar_common layout; the left area is wired to onClick,
        // which finishes the activity.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        LinearLayout common_bar_lay_left = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        common_bar_lay_left.setVisibility(View.VISIBLE);
        common_bar_lay_left.setClickable(true);
        common_bar_lay_left.setOnClickListener(this);
        LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        // INVISIBLE rather than GONE, so the right area still takes its space and the title stays
        // where the layout puts it.
        common_bar_lay_right.setVisibility(View.INVISIBLE);
        TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        common_bar_title.setText(getResources().getString(R.string.setting_change_phone));
    }
    
    @Override
    public void initWidget() {
        // _mContext has to be set before the progress dialog is built on the next line.
        _mContext = this;
        _progressDialog = new CustomProgressDialog(_mContext, "");
        // 60000 ms in total with a tick every 1000 ms, so the countdown text runs from 59 down to
        // 0 seconds.
        _time = new TimeCount(60000, 1000);
        
        _txtChangeMobileTitle = (TextView) findViewById(R.id.txt_change_mobile_title);
        
        _btnPhoneBySms = (Button) findViewById(R.id.btn_change_mobile_phone_by_sms);
        _btnPhoneByPhone = (Button) findViewById(R.id.btn_change_mobile_phone_by_phone);
        _btnPhoneNext = (Button) findViewById(R.id.btn_change_mobile_phone_next);
        _btnPhoneBySms.setOnClickListener(this);
        _btnPhoneByPhone.setOnClickListener(this);
        _btnPhoneNext.setOnClickListener(this);
        
        _editPhoneNum = (EditText) findViewById(R.id.edit_change_mobile_phoneNum);
        _editPhoneCode = (EditText) findViewById(R.id.edit_change_mobile_phone_code);
        _layPhoneCode = (LinearLayout) findViewById(R.id.lay_change_mobile_phone_code);
        // Hidden until a code has been sent successfully; see onNext in getSendAccountSmsCode.
        _layPhoneCode.setVisibility(View.GONE);

        _txtNotReceived = (TextView) findViewById(R.id.text_not_receive_code);
        _txtNotReceived.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.btn_change_mobile_phone_by_sms:// 短信获取手机验证码
            // Both delivery buttons share the same request and differ only in the _isVoice value
            // set before it is sent.
            if (checkPhone()) {
                _isVoice = false;
                getSendAccountSmsCode();
            }
            break;
        case R.id.btn_change_mobile_phone_by_phone:// 电话获取手机验证码
            if (checkPhone()) {
                _isVoice = true;
                getSendAccountSmsCode();
            }
            break;
        case R.id.text_not_receive_code:// 没收到验证码
            final BottomDialog dialog = new BottomDialog(this);
            dialog.setTitle(getResources().getString(R.string.common_work_week_text_register)).setItems(
                    getResources().getString(R.string.common_work_tel_custom_text)).setOnItemClickListener(
                    new BottomDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // ACTION_DIAL only opens the dialer with the support number filled in;
                            // the user still has to place the call.
                            Intent intent = new Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + getResources().getString(R.string.common_work_tel)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
            dialog.show();
            break;
        case R.id.btn_change_mobile_phone_next:// 下一步
            // 验证
            if (checkCode()) {
                matchSmsCode();
            }
            break;
        default:
            break;
        }
    }
    
    /**
     * Sends the current field value as the mobile number, with step "0" and the voice flag, and
     * shows the progress dialog while it waits. onCompleted is empty, so both onNext and onError
     * have to dismiss the dialog themselves. With no network it shows a toast and returns before
     * the dialog is shown.
     */
    private void getSendAccountSmsCode() {
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        _progressDialog.show();

        final SendChangeMobileSmsCodeRequest req = MetadataUtils.getInstance().assignCommonRequest(new SendChangeMobileSmsCodeRequest());
        req.setMobile(_editPhoneNum.getText().toString().trim());
        req.setStep("0");
        req.setVoice(_isVoice);
        HttpClientUtils.getInstance().getClient()
                .defineInteraction(req)
                .compose(RxNettys.<SendChangeMobileSmsCodeResponse> filterProgress()).compose(RxUtils.<SendChangeMobileSmsCodeResponse> applyIO2UI())
                .subscribe(new Subscriber<SendChangeMobileSmsCodeResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        _progressDialog.dismiss();
                        // 网络接口异常
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SendChangeMobileSmsCodeResponse resp) {
                        _progressDialog.dismiss();
                        // A response code of "0" means the code was sent; any other code shows the
                        // server's message, and the timer does not start.
                        if (resp.getCode().equals("0")) {
                            setBtnRegisterPhone(_isVoice);
                            _layPhoneCode.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    
    /**
     * Sends the number together with the typed code for the server to check. It follows the same
     * pattern as getSendAccountSmsCode: a network check first, the progress dialog shown, and
     * dismissal in both onNext and onError.
     */
    private void matchSmsCode() {
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        _progressDialog.show();

        final MatchSmsCodeRequest req = MetadataUtils.getInstance().assignCommonRequest(new MatchSmsCodeRequest());
        req.setMobile(_editPhoneNum.getText().toString().trim());
        req.setSmsCode(_editPhoneCode.getText().toString().trim());
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<MatchSmsCodeResponse> filterProgress()).compose(RxUtils.<MatchSmsCodeResponse> applyIO2UI())
                .subscribe(new Subscriber<MatchSmsCodeResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        _progressDialog.dismiss();
                        // 网络接口异常
                        Toast.makeText(_mContext, R.string.error_login_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MatchSmsCodeResponse resp) {
                        _progressDialog.dismiss();
                        if (resp.getCode().equals("0")) {
                            // 下一步
                            Intent intent = new Intent(_mContext, changeMobileNewActivity.class);
                            // The same trimmed code that was just matched is handed to the next
                            // screen.
                            intent.putExtra("smsCode", _editPhoneCode.getText().toString().trim());
                            startActivity(intent);
                            // Finishing here removes this step from the back stack, so Back from
                            // the new-number screen does not return to it.
                            finish();
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    
    // 启动验证码倒计时
    private void setBtnRegisterPhone(boolean isVoice) {
        // Both branches start the same timer; which button shows the countdown is decided later
        // inside TimeCount from _isVoice.
        if (isVoice) {
            _time.start();
        } else {
            _time.start();
        }
    }
    
    /**
     * Inner class, so its callbacks can reach the activity's buttons and the _isVoice flag
     * directly.
     */
    class TimeCount extends CountDownTimer { // 倒数计时
        public TimeCount(long miniffinsFuture, long countDownInterval) {
            super(miniffinsFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 計時完畢
            // Re-enables both buttons, but only the button matching _isVoice gets its original
            // label back.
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
        public void onTick(long millisUntilFinished) {// 計時過程
            // Both buttons are disabled on every tick, so neither delivery method can be requested
            // again until onFinish. For example, at millisUntilFinished = 42500 the active button
            // reads "42秒后重新获取", because integer division drops the fraction.
            _btnPhoneByPhone.setEnabled(false);
            _btnPhoneBySms.setEnabled(false);
            if (_isVoice) {
                _btnPhoneByPhone.setClickable(false);
                _btnPhoneByPhone.setText((millisUntilFinished / 1000) + "秒后重新获取");
            } else {
                _btnPhoneBySms.setClickable(false);
                _btnPhoneBySms.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }
        }

    }

     
    /**
     * Rejects only an empty number after trimming; the format of the number is left to the server.
     */
    private boolean checkPhone() {
        String phone = _editPhoneNum.getText().toString().trim();//手机号
        if (CommonUtils.isStringEmpty(phone)) {// 手机号是否填写
            ToastUtils.showMessage(_mContext, R.string.hint_register_phoneNum);
            return false;
        }
        return true;
    }

    /**
     * Same empty check as checkPhone, applied to the code field.
     */
    private boolean checkCode() {
        final String phone = _editPhoneCode.getText().toString().trim();//验证码
        if (CommonUtils.isStringEmpty(phone)) {// 验证码是否填写
            ToastUtils.showMessage(_mContext, R.string.hint_register_code);
            return false;
        }
        return true;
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
        // Stops pending ticks before the activity is torn down.
        _time.cancel();
        super.onDestroy();
    }
}
