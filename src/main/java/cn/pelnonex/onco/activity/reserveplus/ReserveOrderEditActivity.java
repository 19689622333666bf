/*
 * Collects a contact phone, an illness description and a message to the doctor for an appointment
 * slot passed in by the caller, and submits them as a reservation order. initData reads the doctor
 * and slot extras from the starting intent, fills the read-only fields and pre-fills the phone
 * from shared preferences. setListener ties the commit button's enabled state to the protocol
 * checkbox. On commit, onClick validates the three inputs in order and calls commitReserveOrder,
 * which posts the request behind a progress dialog. Confirming the success dialog ends the page
 * with RESULT_OK.
 */
package cn.pelnonex.onco.activity.reserveplus;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.user.CreateReservationOrderRequest;
import cn.pelnonex.api.c2s.user.CreateReservationOrderResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.button.EditClearButton;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 预约限号订单编辑页面.
 */
public class ReserveOrderEditActivity extends BaseActivity {
    /**
     * Page name passed to both MobclickAgent.onPageStart and onPageEnd, so the two calls pair up.
     */
    private final String _mActivityName = "预约订单编辑页面";
    /**
     * A new dialog is created for each submit and is dismissed in both onNext and onError.
     */
    private CustomProgressDialog _progressDialog;
    /**
     * Doctor and slot values come from intent extras in initData. _phoneNum, _discribe and
     * _sayToDoctor are set only when commit is tapped, just before they are sent.
     */
    private String _doctorId, _doctorName, _outpatientDate, _outpatientTime, _hospitalName, _outPatientTypeName, _phoneNum, _discribe, _sayToDoctor, _price, _outpatientAp; //就诊日期  就诊时间（实时）  就诊所在时间段 联系人电话 疾病描述  患者想对医生说的话
    private TextView _tvServiceType, _tvDoctorName, _tvTime, _tvHospital, _tvOutpatientType, _tvPrice; // 服务类型 医生姓名 就诊日期和时间
    private EditText _etPhoneNum, _etDiscribe, _etSayToDoctor; //联系人电话 疾病描述  患者想对医生说的话
    private CheckBox _cbAgreeProtocol; //阅读同意遵守限号服务预约协议
    private Button _btnCommit; //提交预约
    private LinearLayout _layPrice;
    private EditClearButton _btnEditClear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_order_edit);

        // initWidget must run before initData and setListener, because both use the views it looks
        // up.
        initWidget();
        initData();
        setListener();
    }

    /*******************************************************************************
     *
     * Description:标题栏初始化
     * @field ActionBar actionBar  --> 标题栏
     *
     ********************************************************************************/
    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.order_plus));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        _tvServiceType = (TextView) findViewById(R.id.tv_reserve_order_edit_service_type);
        _tvDoctorName = (TextView) findViewById(R.id.tv_reserve_order_edit_doctor_name);
        _tvTime = (TextView) findViewById(R.id.tv_reserve_order_edit_time);
        _etPhoneNum = (EditText) findViewById(R.id.et_reserve_order_edit_phone_num);
        _etDiscribe = (EditText) findViewById(R.id.et_reserve_order_edit_discribe);
        _etSayToDoctor = (EditText) findViewById(R.id.et_reserve_order_edit_say_to_doctor);
        _cbAgreeProtocol = (CheckBox) findViewById(R.id.cb_reserve_order_edit_agree_protocol);
        _btnCommit = (Button) findViewById(R.id.btn_reserve_order_edit_commit);
        _btnEditClear = (EditClearButton) findViewById(R.id.common_edit_clear);

        _tvHospital = (TextView) findViewById(R.id.tv_reserve_order_edit_hospital);
        _tvOutpatientType = (TextView) findViewById(R.id.tv_reserve_order_outpatient_type);
        _tvPrice = (TextView) findViewById(R.id.tv_reserve_order_edit_price);
        _layPrice = (LinearLayout) findViewById(R.id.lay_outpatient_price);
        // Hidden by default; initData shows it only when a price extra is present.
        _layPrice.setVisibility(View.GONE);
    }


    private void initData() {
        Intent intent = getIntent();
        // A missing extra leaves the field null. _outpatientTime in particular must be present,
        // because commitReserveOrder splits it.
        _doctorId = intent.getStringExtra("doctorId");
        _doctorName = intent.getStringExtra("doctorName");
        _outpatientDate = intent.getStringExtra("outpatientDate");
        _outpatientAp = intent.getStringExtra("outpatientAp");
        _outpatientTime = intent.getStringExtra("outpatientTime");
        _hospitalName = intent.getStringExtra("hospitalName");
        _outPatientTypeName = intent.getStringExtra("outPatientTypeName");
        _price = intent.getStringExtra("price");



        //代码中获取字符串可以使用getResources()另外activity中可以直接使用getString()
        _tvServiceType.setText(getResources().getString(R.string.main_doctor_info_appointment_plus));
        _tvDoctorName.setText(_doctorName);

        //初始化联系人电话，判断如果缓存中存有电话号码就将电话号码填入，否则预留
        SharedPreferences userInfo = getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);
        // Falls back to an empty field when no accountPhone value is stored.
        _etPhoneNum.setText(userInfo.getString("accountPhone", ""));

        _tvHospital.setText(_hospitalName);
        _tvOutpatientType.setText(_outPatientTypeName);
        // TextUtils.isEmpty treats null and the empty string alike, so the price row stays hidden
        // in both cases.
        if (!TextUtils.isEmpty(_price)) {
            _tvPrice.setText(_price);
            _layPrice.setVisibility(View.VISIBLE);
        }

        // The time field shows the date extra; _outpatientTime is kept only for the request.
        _tvTime.setText(_outpatientDate);
    }

    private void setListener() {
        // After each change the button's enabled state follows the checkbox; its state before the
        // first change comes from the layout.
        _cbAgreeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    _btnCommit.setEnabled(false);
                } else {
                    _btnCommit.setEnabled(true);
                }
            }
        });

        // Ties the clear button to the phone field.
        _btnEditClear.setEditText(_etPhoneNum);
    }

    /*************************************************************************
     *
     * Description:统一响应事件.
     * @field View v  --> 触发事件的View
     *
     ************************************************************************/
    @Override
    public void onClick(View v) {
        // Null views are ignored, so nothing below runs for them.
        if (v != null) {
            Intent intent;

            switch (v.getId()) {
                //点击了返回
                case R.id.common_bar_lay_left:
                    finish();
                    break;
                case R.id.tv_reserve_order_edit_user_plus_protocol:
                    intent = new Intent(this, MWebView.class);
                    intent.putExtra("url", "http://api.clinic-app.example/yjy_common/fetchWebPage?type=user.reservationlicense");
                    intent.putExtra("isAddGlobalParameter", true);
                    startActivity(intent);
                    break;
                case R.id.btn_reserve_order_edit_commit:
                    // The phone is not trimmed, so spaces count toward its length, while the
                    // description and message are trimmed before counting.
                    _phoneNum = _etPhoneNum.getText().toString();
                    _discribe = _etDiscribe.getText().toString().trim();
                    _sayToDoctor = _etSayToDoctor.getText().toString().trim();
                    int phoneNumLength = _phoneNum.length();
                    int discribeLength = _discribe.length();
                    int sayToDoctorLength = _sayToDoctor.length();
                    // Checks run in the order phone, description, message, and the first failure
                    // shows its toast and stops. For example a 9-character description shows
                    // order_plus_discribe even when the message is long enough. Only a short
                    // message moves focus to its field.
                    if (!TextUtils.isEmpty(_phoneNum) && phoneNumLength <= 20) {
                        if (discribeLength >= 10) {
                            if (sayToDoctorLength >= 10) {
                                commitReserveOrder();
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.order_plus_say_to_doctor), Toast.LENGTH_LONG).show();
                                _etSayToDoctor.setFocusable(true);
                                _etSayToDoctor.setFocusableInTouchMode(true);
                                _etSayToDoctor.requestFocus();
                            }
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.order_plus_discribe), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.order_plus_correct_phone), Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /*************************************************************************
     *
     * Description:提交限号订单，提交完成后页面跳转免费提醒
     * @field CreateReservationOrderRequest req  --> 请求对象
     *
     ************************************************************************/
    private void commitReserveOrder() {
        // With no connection nothing is sent and no progress dialog appears.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            CreateReservationOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new CreateReservationOrderRequest());

            req.setDoctorId(_doctorId);
            req.setContactPhone(_phoneNum);
            req.setToDoctor(_sayToDoctor);
            req.setDescription(_discribe);
            // Keeps the part before the first space and drops the hyphens; for example a value
            // shaped yyyy-MM-dd HH:mm becomes yyyyMMdd.
            String outpatientTime = _outpatientTime.split(" ")[0].replace("-", "");
            req.setOutpatientTime(outpatientTime);
            // The period extra is sent exactly as received from the intent.
            req.setAp(_outpatientAp);

            //第一个参数是依赖容器，即Activity；
            //第二个参数是参数二，即显示在progressDialog上的文字
            _progressDialog = new CustomProgressDialog(this, "");
            _progressDialog.show();

            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.applyIO2UI())
                    .subscribe(new Subscriber<CreateReservationOrderResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissed before the toast, so the form can be submitted again.
                            _progressDialog.dismiss();
                            Toast.makeText(ReserveOrderEditActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(CreateReservationOrderResponse resp) {
                            _progressDialog.dismiss();
                            // Code "0" means the order was created; only this branch closes the
                            // page.
                            if (resp.getCode().equals("0")) {
                                new AlertDialog.Builder(ReserveOrderEditActivity.this)
                                        .setTitle(ReserveOrderEditActivity.this.getResources().getString(R.string.order_plus_commit_success))
                                        .setMessage(ReserveOrderEditActivity.this.getResources().getString(R.string.order_plus_service_free))
                                        .setPositiveButton(ReserveOrderEditActivity.this.getResources().getString(R.string.common_text_ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                                // The result is set before finish so the caller's
                                                // onActivityResult receives RESULT_OK.
                                                ReserveOrderEditActivity.this.setResult(RESULT_OK);
                                                ReserveOrderEditActivity.this.finish();
                                            }
                                        })
                                        .show();
                            } else {
                                // The page stays open with the user's input intact, so it can be
                                // corrected and resent.
                                Toast.makeText(ReserveOrderEditActivity.this, resp.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });

        }
    }

    @Override

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName); //统计页面
        MobclickAgent.onResume(this);
    }


    @Override

    public void onPause() {
        super.onPause();
        // Ends the page span started in onResume.
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

}
