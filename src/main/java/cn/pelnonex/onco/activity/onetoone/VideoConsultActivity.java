/*
 * Shows four confirmation switches before a video consultation, using the doctor id, name and both
 * prices read from the launching Intent. On commit with all four switches on,
 * ConsultInfoEditActivity opens with service type "03" and the video price. Otherwise a dialog
 * offers phone consultation instead, which opens the same screen with "02" and the phone price and
 * closes this one. A RESULT_OK return under REQUESTCODE_BY_CONSULT is passed upward and closes
 * this screen, which lets ConsultDoctorActivity close in turn.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.button.SwitchButton;

import com.umeng.analytics.MobclickAgent;

public class VideoConsultActivity extends BaseActivity {

    /**
     * Page name used for both the start and the end MobclickAgent page calls, so they pair up.
     */
    private final String _mActivityName = "视频咨询提示";
    /**
     * All four switches must be on for the video path; initWidget turns each one off when the
     * screen opens.
     */
    private SwitchButton _sbFirst;                               // 第一条提示开关
    private SwitchButton _sbSecond;                              // 第二条提示开关
    private SwitchButton _sbThird;                               // 第三条提示开关
    private SwitchButton _sbFourth;                              // 第四条提示开关
    private String       _doctorName;                            // 咨询医生名称
    private String       _doctorId;                              // 医生id
    private String       _videoConsultMoney;                     // 视频会诊费用
    /**
     * Read only by the phone fallback in isChangeToPhone; the video path does not forward it.
     */
    private String       _phoneConsultMoney;                     // 电话咨询费用

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_consult);
        initActionBar();
        initWidget();
        initData();
    }

    private void initData () {
        Intent intent = this.getIntent();
        // Any absent extra is null, as when this screen is opened from SelectConsultWaysActivity,
        // and is forwarded unchanged.
        _doctorName = intent.getStringExtra("doctorName");
        _doctorId = intent.getStringExtra("doctorId");
        _videoConsultMoney = intent.getStringExtra("videoConsultMoney");
        _phoneConsultMoney = intent.getStringExtra("phoneConsultMoney");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initActionBar () {
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        TextView commonBarTitile = (TextView) actionBar
                .getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this
                .getResources()
                .getString(R.string.common_text_prompt));

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar
                .getCustomView()
                .findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);

    }

    @Override
    public void initWidget () {
        _sbFirst = (SwitchButton) this
                .findViewById(R.id.sb_videoconsultactivity_first);
        _sbSecond = (SwitchButton) this
                .findViewById(R.id.sb_videoconsultactivity_second);
        _sbThird = (SwitchButton) this
                .findViewById(R.id.sb_videoconsultactivity_third);
        _sbFourth = (SwitchButton) this
                .findViewById(R.id.sb_videoconsultactivity_fourth);
        // 开关默认关闭状态
        _sbFirst.setChecked(false);
        _sbSecond.setChecked(false);
        _sbThird.setChecked(false);
        _sbFourth.setChecked(false);
    }

    @Override
    public void onClick (View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.common_bar_lay_left:
                    this.finish();
                    break;
                // The commit button decides between the video path and the phone fallback;
                // isChangeToPhone makes that choice.
                case R.id.btn_videoconsultactivity_commit:
                    isChangeToPhone();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 判断完全勾选，立即提交视频咨询内容/提示转变为电话咨询
     */
    private void isChangeToPhone () {
        // All four switches must be on; with three of four on, for example, the else branch shows
        // the phone fallback dialog.
        if (_sbFirst.isChecked() && _sbSecond.isChecked()
            && _sbThird.isChecked() && _sbFourth.isChecked()) {
            // 以上勾选项都勾选，按提交按钮，进入创建视频会诊页面
            Intent intentToConsultInfoEditActivity = new Intent(VideoConsultActivity.this, 
            ConsultInfoEditActivity.class);
            // The video path sends "03" with the doctor name, the doctor id and only the video
            // price.
            intentToConsultInfoEditActivity.putExtra(
                    "serviceTypeId",
                    "03");
            intentToConsultInfoEditActivity.putExtra(
                    "doctorName", _doctorName);
            intentToConsultInfoEditActivity.putExtra(
                    "doctorId", _doctorId);
            intentToConsultInfoEditActivity.putExtra(
                    "videoConsultMoney", _videoConsultMoney);
            startActivityForResult(intentToConsultInfoEditActivity,
                    RequestCodeConstant.REQUESTCODE_BY_CONSULT);
        } else {
            // 以上勾选项未完全勾选，按提交按钮，弹窗提示转变为电话咨询
            new AlertDialog.Builder(this)
                    .setMessage(this
                            .getResources()
                            .getString(R.string.video_consult_advise_phone))
                    .setPositiveButton(
                            this.getResources().getString(
                                    R.string.common_text_ok),
                            new DialogInterface.OnClickListener() {
                                // The positive button turns the request into a phone consultation,
                                // sending "02" with the same doctor data and the phone price.
                                @Override
                                public void onClick (DialogInterface dialog,
                                                     int whichButton) {
                                    Intent intentToConsultInfoEditActivity =
                                        new Intent(VideoConsultActivity.this, ConsultInfoEditActivity.class);
                                    intentToConsultInfoEditActivity
                                            .putExtra(
                                                    "serviceTypeId",
                                                    "02");
                                    intentToConsultInfoEditActivity.putExtra(
                                            "doctorName",
                                            _doctorName);
                                    intentToConsultInfoEditActivity.putExtra(
                                            "doctorId",
                                            _doctorId);
                                    intentToConsultInfoEditActivity
                                            .putExtra(
                                                    "phoneConsultMoney",
                                                    _phoneConsultMoney);
                                    startActivityForResult(intentToConsultInfoEditActivity,
                                            RequestCodeConstant.REQUESTCODE_BY_CONSULT);
                                    // Finishing here removes the tip screen, so leaving the edit
                                    // screen returns to whatever screen was below this one.
                                    VideoConsultActivity.this.finish();
                                }
                            })
                    .setNegativeButton(
                            this.getResources().getString(
                                    R.string.common_text_cancel), null).show();
        }
    }

    @Override
    public void onResume () {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause () {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode,
                                     Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit on the video path returns here. Passing RESULT_OK upward lets
        // ConsultDoctorActivity's code-1000 check close that screen too.
        if (resultCode == RESULT_OK
                && requestCode == RequestCodeConstant.REQUESTCODE_BY_CONSULT) {
            setResult(RESULT_OK);
            this.finish();
        }
    }
}
