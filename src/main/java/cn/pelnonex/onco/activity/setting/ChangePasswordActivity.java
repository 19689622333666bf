/*
 * Lets a signed-in user change the account password. onCreate inflates the layout, then initWidget
 * binds the three password fields and the done button, and initData opens the "pelnonex_onco"
 * preferences. Tapping done runs checkData, and updateAccountPassword sends the old and new
 * passwords to the server only if every rule passes. On a "0" response code the new password is
 * written to those preferences under "accountPwd" and the screen closes. onResume and onPause
 * report this page to the analytics agent under _mActivityName.
 */
package cn.pelnonex.onco.activity.setting;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.UpdateAccountPasswordRequest;
import cn.pelnonex.api.c2s.common.UpdateAccountPasswordResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Page name passed to both onPageStart and onPageEnd, so the two calls pair up only while they
     * use this same value.
     */
    private final String _mActivityName = "更多-我的设置-修改密码";
    
    private Context _mContext;
    
    private EditText _editChangeOldPassword;
    
    private EditText _editChangeNewPassword;
    
    private EditText _editChangeNewPasswordAgain;
    
    private Button _btnChangePasswordDone;
    
    /**
     * Opened in initData and used in onNext; it stays null until initData runs, so the save on
     * success depends on onCreate having called initData first.
     */
    private SharedPreferences _sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.more_change_password);
        
        this._mContext = this;
        
        this.initWidget();
        this.initData();
        
    }
    
    /**
     * Builds the custom top bar: the title comes from setting_change_password, the left area is
     * visible and handled in onClick as back, and the right area is made visible with no listener
     * of its own.
     */
    @Override
    public void initActionBar() {
        // 设置顶部导航条
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this.getResources().getString(R.string.setting_change_password));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
                .findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
                .findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        this._mContext = this;
        this._editChangeOldPassword = (EditText)findViewById(R.id.edit_change_old_password);
        this._editChangeNewPassword = (EditText)findViewById(R.id.edit_change_new_password);
        this._editChangeNewPasswordAgain = (EditText)findViewById(R.id.edit_change_new_password_again);
        this._btnChangePasswordDone = (Button)findViewById(R.id.btn_change_password_done);
        // The activity itself handles this click, routed by view id in onClick.
        this._btnChangePasswordDone.setOnClickListener(this);
    }

    public void initData() {
        this._sp = _mContext.getSharedPreferences("pelnonex_onco",
                Context.MODE_PRIVATE);
    }
    
    /**
     * Precondition: checkData returned true. With no network it only shows a toast and sends
     * nothing; otherwise the response is handled asynchronously, so this method returns before any
     * result arrives.
     */
    public void updateAccountPassword() {
        if (!NetUtils.isNetWorkConnected(this._mContext)) {
            Toast.makeText(this._mContext,
                    R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            // assignCommonRequest fills in the shared request fields, and its return value is the
            // request that then receives the passwords.
            UpdateAccountPasswordRequest req = MetadataUtils.getInstance()
                    .assignCommonRequest(
                            new UpdateAccountPasswordRequest());
            
            // Both values are trimmed in the same way as the strings checkData validated, so
            // leading or trailing spaces never reach the server.
            req.setOldPassword(_editChangeOldPassword.getText().toString().trim());
            req.setNewPassword(_editChangeNewPassword.getText().toString().trim());
            
            // The interaction is composed with the progress filter and the IO-to-UI transform
            // before subscribing; the callbacks below show toasts and call finish.
            HttpClientUtils.getInstance().getClient()
                    .defineInteraction(req).compose(RxNettys.filterProgress())
                    .compose(RxUtils.applyIO2UI())
                    .subscribe(new Subscriber<UpdateAccountPasswordResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure shows only a generic error toast; the fields keep their
                            // input so the user can try again.
                            Toast.makeText(ChangePasswordActivity.this._mContext,
                                    R.string.error_system_fail, Toast.LENGTH_LONG)
                                    .show();
                        }

                        @Override
                        public void onNext(UpdateAccountPasswordResponse resp) {
                            // Only the code "0" counts as success; any other code shows the
                            // server's own message and leaves the screen open.
                            if (resp.getCode().equals("0")) {
                                // 保存密码到本地SharedPreference
                                SharedPreferences.Editor editor = _sp.edit();
                                editor.putString("accountPwd", 
                                        _editChangeNewPassword.getText().toString().trim());
                                // commit() writes synchronously, so the stored password is saved
                                // before finish() closes the activity.
                                editor.commit();
                                
                                Toast.makeText(ChangePasswordActivity.this._mContext,
                                        R.string.success_update, Toast.LENGTH_LONG).show();
                                finish();
                                
                            } else {
                                Toast.makeText(ChangePasswordActivity.this._mContext,
                                        resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
    
    /**
     * Checks the trimmed inputs in a fixed order, shows a toast for the first broken rule only,
     * and returns true only when all of them pass. The old and new passwords must each be 6 to 16
     * characters inclusive. For example, an old password of "abc12" has length 5 and stops at the
     * old-password length hint, even if the new fields are also wrong. The repeat field is checked
     * only for being non-empty and equal to the new password, so its length follows from that
     * match.
     */
    public boolean checkData() {
        boolean isValid = false;
        
        String strChangeOldPassword = this._editChangeOldPassword.getText().toString().trim();
        String strChangeNewPassword = this._editChangeNewPassword.getText().toString().trim();
        String strChangeNewPasswordAgain = this._editChangeNewPasswordAgain.getText().toString().trim();
        
        if (CommonUtils.isStringEmpty(strChangeOldPassword)) {
            ToastUtils.showMessage(_mContext, R.string.hint_change_old_password);
        } else if (strChangeOldPassword.length() < 6 || strChangeOldPassword.length() > 16){
            ToastUtils.showMessage(_mContext, R.string.hint_change_old_password_length);
        } else if (CommonUtils.isStringEmpty(strChangeNewPassword)) {
            ToastUtils.showMessage(_mContext, R.string.hint_change_new_password);
        } else if (strChangeNewPassword.length() < 6 || strChangeNewPassword.length() > 16){
            ToastUtils.showMessage(_mContext, R.string.hint_change_new_password_length);
        } else if (CommonUtils.isStringEmpty(strChangeNewPasswordAgain)) {
            ToastUtils.showMessage(_mContext, R.string.hint_change_new_password_again);
        } else if (!strChangeNewPassword.equals(strChangeNewPasswordAgain)) {
            ToastUtils.showMessage(_mContext, R.string.error_register_edit_register_pwd);
        } else {
            isValid = true;
        }
        
        return isValid;
    }

    @Override
    public void onClick(View v) {
        // The left bar area acts as back; the done button sends the request only after validation
        // succeeds.
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.btn_change_password_done:
            if (checkData()) {
                updateAccountPassword();
            }
            break;
        default:
            break;
        }

    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName); //手动统计页面("_mActivityName"为页面名称，可自定义)
        MobclickAgent.onResume(this);          //统计时长
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }
}
