/*
 * Shows the user's settings: two push switches, one for doctor and one for system, plus rows that
 * open the password and phone-number screens. initData sets both switches from the cached
 * UserAccountBean before registering listeners, and each later user toggle reaches
 * onCheckedChanged, which sends a SetUpPushRequest. On a "0" response the bean takes the push
 * flags the server returns and is saved to the disk cache under "userAccount". With no network, on
 * an error or on a non-zero code, revertSwitch puts the switch back.
 */
package cn.pelnonex.onco.activity.setting;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.SetUpPushRequest;
import cn.pelnonex.api.c2s.common.SetUpPushResponse;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.button.SwitchButton;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class SettingMainActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    
    /**
     * Page name reported to the analytics agent; onPageStart and onPageEnd both use it so they
     * pair.
     */
    private final String _mActivityName = "更多-我的设置";
    
    private Context _mContext;
    
    private SwitchButton _switchSettingPushForDoctor;
    
    private SwitchButton _switchSettingPushForSystem;

    private LinearLayout _laySettingChangePassword; 
    
    private LinearLayout _laySettingChangePhone;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.more_setting_main);
        
        this._mContext = this;
        
        this.initWidget();
        this.initData();
        
    }
    
    /**
     * Sets up the custom top bar titled with main_home_more_set; only the left area gets a
     * listener, handled as back in onClick.
     */
    @Override
    public void initActionBar() {
        // 设置顶部导航条
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this.getResources().getString(R.string.main_home_more_set));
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
        this._switchSettingPushForDoctor = (SwitchButton)findViewById(R.id.switch_setting_push_for_doctor);
        this._switchSettingPushForSystem = (SwitchButton)findViewById(R.id.switch_setting_push_for_system);
        this._laySettingChangePassword = (LinearLayout)findViewById(R.id.lay_setting_change_password);
        this._laySettingChangePassword.setOnClickListener(this);
        this._laySettingChangePhone = (LinearLayout)findViewById(R.id.lay_setting_change_phone);
        this._laySettingChangePhone.setOnClickListener(this);
    }

    public void initData() {
        UserAccountBean bean = MetadataUtils.getInstance().getUserAccountBean();
        // Switches start from the cached flags, so the screen shows the state last stored in the
        // bean.
        if (bean.isCanDoctorPush()) {
            this._switchSettingPushForDoctor.setChecked(true);
        } else {
            this._switchSettingPushForDoctor.setChecked(false);
        }
        if (bean.isCanSystemPush()) {
            this._switchSettingPushForSystem.setChecked(true);
        } else {
            this._switchSettingPushForSystem.setChecked(false);
        }
        // Listeners are attached only after the initial setChecked calls, so loading the saved
        // state does not send requests to the server.
        this._switchSettingPushForDoctor.setOnCheckedChangeListener(this);
        this._switchSettingPushForSystem.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        // Each case has its own block so that both can declare a local named intent.
        case R.id.lay_setting_change_password:
        {
            Intent intent = new Intent(this._mContext, ChangePasswordActivity.class);
            startActivity(intent);
        }
            break;
        case R.id.lay_setting_change_phone:
            {
                // The phone row opens changeMobileOldActivity; neither navigation passes extras.
                Intent intent = new Intent(this._mContext, changeMobileOldActivity.class);
                startActivity(intent);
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

    /**
     * Restores the state from before the user's toggle while the listener is detached, so the
     * correction does not re-enter onCheckedChanged and send another request. For example, a
     * toggle to on (isChecked true) that fails is set back to off, and then the listener is
     * reattached.
     */
    private void revertSwitch(CompoundButton btn, boolean isChecked) {
        btn.setOnCheckedChangeListener(null);
        btn.setChecked(!isChecked);
        btn.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(final CompoundButton btn, final boolean isChecked) {
        // Offline toggles are undone at once and nothing is sent.
        if (!NetUtils.isNetWorkConnected(this._mContext)) {
            Toast.makeText(this._mContext,
                    R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            revertSwitch(btn, isChecked);
        } else {
            SetUpPushRequest req = MetadataUtils.getInstance()
                    .assignCommonRequest(
                            new SetUpPushRequest());
            // Any switch other than the doctor switch, which here means the system switch, sends
            // type "0".
            if(btn.getId() == R.id.switch_setting_push_for_doctor) {
                // 设置推送类型：健康专家
                req.setPushType("1");
            } else {
                req.setPushType("0");
            }
            // 设置推送开关
            req.setClose(isChecked == true ? false : true);
            
            // The switch already shows the new state while the request is in flight; the callbacks
            // either keep it or revert it.
            HttpClientUtils.getInstance().getClient()
                    .defineInteraction(req).compose(RxNettys.filterProgress())
                    .compose(RxUtils.applyIO2UI())
                    .subscribe(new Subscriber<SetUpPushResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(SettingMainActivity.this._mContext,
                                    R.string.error_system_fail, Toast.LENGTH_LONG)
                                    .show();
                            // btn and isChecked are final parameters so that this callback can use
                            // them to undo the toggle.
                            revertSwitch(btn, isChecked);
                        }

                        @Override
                        public void onNext(SetUpPushResponse resp) {
                            if (resp.getCode().equals("0")) {
                                Toast.makeText(SettingMainActivity.this._mContext,
                                        R.string.success_update, Toast.LENGTH_LONG).show();
                                // 保存推送设置到本地缓存
                                UserAccountBean bean = MetadataUtils.getInstance().getUserAccountBean();
                                // Both flags are taken from the server's reply rather than from
                                // the toggled switch, so the bean holds what the server reports
                                // for each push type.
                                bean.setCanDoctorPush(resp.getPush().isDoctorPushOpen());
                                bean.setCanSystemPush(resp.getPush().isSystemPushOpen());
                                
                                // The bean is changed in place and then written to the disk cache
                                // under "userAccount".
                                CacheUtils.saveDataToDiskLruCache(
                                        MetadataUtils.getInstance().getCache(),
                                        "userAccount", bean);
                                
                            } else {
                                // A non-zero code shows the server's message and undoes the
                                // toggle, the same as a failed request.
                                Toast.makeText(SettingMainActivity.this._mContext,
                                        resp.getMessage(), Toast.LENGTH_SHORT).show();
                                revertSwitch(btn, isChecked);
                            }
                        }
                    });
        }
    }

    
}
