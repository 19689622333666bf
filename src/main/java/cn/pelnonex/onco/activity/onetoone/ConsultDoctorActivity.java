/*
 * Shows one doctor's consultation page. The doctor id arrives in the launching Intent, and a
 * QueryDoctorDetailRequest fetches that doctor's account. A code "0" response is stored and drawn
 * by displayDoctorInfo, which also caches the name, titles, hospital, department and prices in
 * fields. onClick later copies those fields into the Intent for ConsultInfoEditActivity (phone) or
 * VideoConsultActivity (video), both started with request code 1000. When either child returns
 * RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.bean.DepartmentBean;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.DoctorDetailBean;
import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.c2s.common.bean.TitleBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.imageview.CircleImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class ConsultDoctorActivity extends BaseActivity {

    /**
     * Page name given to MobclickAgent in onResume and onPause; both calls use this one string so
     * that page start and page end pair up.
     */
    private final String                 _mActivityName = "我要咨询";
    private LinearLayout                 _layoutPhoneConsult;                 // 电话咨询
    private LinearLayout                 _layoutVideoConsult;                 // 视频咨询
    private TextView                     _tvDoctorFirstName;                  // 医生名字
    private TextView                     _tvDoctorLastName;                   // 医生名字
    private TextView                     _tvSkillTitle;                       // 医生技术职称
    private TextView                     _tvAcademicTitle;                    // 医生学术职称
    private TextView                     _tvDoctorHospital;                   // 医生医院
    private TextView                     _tvDoctorDepartment;                 // 医生部门
    private TextView                     _tvPhoneConsultMoney;                // 电话咨询费用
    private TextView                     _tvPhoneConsultMoneyTitle;           // 电话咨询费用
    private TextView                     _tvVideoConsultMoney;                // 视频咨询费用
    private TextView                     _tvVideoConsultMoneyTitle;           // 视频咨询费用
    private CircleImageView              _ivDoctorPortrait;                   // 医生图像
    private ImageView                    _ivPhonePic;                         // 电话咨询图标
    private ImageView                    _ivVideoPic;                         // 视频咨询图标
    private ImageView                    _ivPhoneArrow;                       // 电话咨询箭头
    private ImageView                    _ivVideoArrow;                       // 视频咨询箭头
    /**
     * Set only from a response whose code is "0"; while it is null, displayDoctorInfo draws
     * nothing and the layout defaults stay on screen.
     */
    private DoctorAccountBean            _doctorAccountBean;                  // 医生详情
    private CustomProgressDialog         _progressDialog;                     // 网络请求等待
    private ImageLoader                  _imageLoader;                        // 头像显示工具
    /**
     * _doctorId comes from the Intent; the other strings below are filled by displayDoctorInfo and
     * read back by onClick when it builds the next screen's Intent.
     */
    private String                       _doctorId;
    private String                       _doctorLastName;
    private String                       _doctorFirstName;
    private String                       _skillTitle;
    private String                       _academicTitle;
    private String                       _hospital;
    private String                       _department;
    /**
     * Each price is assigned only when the doctor offers that kind of consultation, so it stays
     * null on a first load where the offer is absent.
     */
    private String                       _phoneConsultMoney;
    private String                       _videoConsultMoney;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // The order matters: the layout must be set before initWidget looks views up, and initData
        // runs last because the network check and response handling in getDoctorAccountBean touch
        // those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_doctor);
        initActionBar();
        initWidget();
        initData();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initActionBar () {
        // Replaces the default bar content with the shared bar_common layout, so only its custom
        // view is shown.
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        TextView commonBarTitile = (TextView) actionBar
                .getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this
                .getResources()
                .getString(R.string.common_text_consult));

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar
                .getCustomView()
                .findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        // The back area sends clicks to this activity's onClick, where its id finishes the screen.
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget () {
        // 获取views
        _layoutPhoneConsult = (LinearLayout) this
                .findViewById(R.id.layout_consultdoctoractivity_phone_consult);
        _layoutVideoConsult = (LinearLayout) this
                .findViewById(R.id.layout_consultdoctoractivity_video_consult);
        _tvDoctorFirstName = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_doctor_firstname);
        _tvDoctorLastName = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_doctor_lastname);
        _tvSkillTitle = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_doctor_skilltitle);
        _tvAcademicTitle = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_doctor_academictitle);
        _tvDoctorHospital = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_doctor_hospital);
        _tvDoctorDepartment = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_doctor_department);
        _tvPhoneConsultMoney = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_phone_consult_money);
        _tvPhoneConsultMoneyTitle = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_phone_consult_money_title);
        _tvVideoConsultMoney = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_video_consult_money);
        _tvVideoConsultMoneyTitle = (TextView) this
                .findViewById(R.id.tv_consultdoctoractivity_video_consult_money_title);
        _ivDoctorPortrait = (CircleImageView) this
                .findViewById(R.id.iv_consultdoctoractivity_doctor_portrait);
        _ivPhonePic = (ImageView) this
                .findViewById(R.id.iv_consultdoctoractivity_phone_pic);
        _ivVideoPic = (ImageView) this
                .findViewById(R.id.iv_consultdoctoractivity_video_pic);
        _ivPhoneArrow = (ImageView) this
                .findViewById(R.id.iv_consultdoctoractivity_phone_arrow);
        _ivVideoArrow = (ImageView) this
                .findViewById(R.id.iv_consultdoctoractivity_video_arrow);
    }

    /**
     * 获取上一个页面传递的数据
     */
    private void initData () {
        // Kept for displayDoctorInfo, which loads the doctor's portrait through it.
        _imageLoader = ImageLoader.getInstance();
        Intent intent = this.getIntent();
        // If the extra is absent, _doctorId is null and is put into the request and the child
        // Intents as it is.
        _doctorId = intent.getStringExtra("doctorId");
        // 获取医生信息，显示到view
        getDoctorAccountBean();
    }

    /**
     * 显示医生详情
     */
    private void displayDoctorInfo () {
        // Called only from onNext after a code "0" response; an account that came back null leaves
        // every view unchanged.
        if (_doctorAccountBean != null) {
            // 显示医生头像

            _imageLoader
                    .displayImage(_doctorAccountBean
                                          .getDoctorDetail()
                                          .getHeadPictureUrl(), _ivDoctorPortrait,
                                  CommonUtils.getProtraitDisplayImageOptions());

            // 判断该医生电话咨询权限，显示文字
            if (_doctorAccountBean.getPhoneConsult().isHasConsult()) {
                // The coloured phone icon replaces the layout default only when the doctor offers
                // phone consultation; the price text is taken already formatted from the bean.
                _ivPhonePic.setImageResource(R.mipmap.consulting_tel);
                _phoneConsultMoney = _doctorAccountBean
                        .getPhoneConsult()
                        .getFormatConsultPrice();
                _tvPhoneConsultMoney.setText(_phoneConsultMoney);
                // Enabled only on this branch, so the phone entry responds to taps only after a
                // successful load that reports phone consultation.
                _layoutPhoneConsult.setEnabled(true);
            } else {
                // An unavailable entry is disabled, its title turns opaque grey (red, green and
                // blue 102 each), and its arrow is removed from layout with GONE rather than
                // INVISIBLE.
                _layoutPhoneConsult.setEnabled(false);
                _tvPhoneConsultMoneyTitle.setTextColor(Color.argb(255, 102, 102,
                                                                  102));
                _ivPhoneArrow.setVisibility(View.GONE);
            }

            // 判断该医生视频咨询权限，显示文字
            if (_doctorAccountBean.getVideoConsult().isHasConsult()) {
                // The video branch mirrors the phone branch: icon, formatted price and enabling
                // apply only when the doctor offers video consultation.
                _ivVideoPic.setImageResource(R.mipmap.consulting_video);
                _videoConsultMoney = _doctorAccountBean
                        .getVideoConsult()
                        .getFormatConsultPrice();
                _tvVideoConsultMoney.setText(_videoConsultMoney);
                _layoutVideoConsult.setEnabled(true);
            } else {
                // Same greyed, arrow-less state as the phone entry; _videoConsultMoney keeps
                // whatever value it held before.
                _layoutVideoConsult.setEnabled(false);
                _tvVideoConsultMoneyTitle.setTextColor(Color.argb(255, 102, 102,
                                                                  102));
                _ivVideoArrow.setVisibility(View.GONE);
            }

            // The nested beans (detail, both titles, hospital, department) are read without null
            // checks, so every one must be present in a successful response.
            DoctorDetailBean doctorDetailBean = _doctorAccountBean
                    .getDoctorDetail();
            _doctorFirstName = doctorDetailBean.getFirstName();
            _doctorLastName = doctorDetailBean.getLastName();
            TitleBean titleBean = doctorDetailBean.getSkillTitle();
            _skillTitle = titleBean.getTitleName();
            _academicTitle = doctorDetailBean
                    .getAcademicTitle()
                    .getTitleName();
            HospitalBean hospital = doctorDetailBean.getHospital();
            _hospital = hospital.getHospitalName();
            DepartmentBean departmentBean = doctorDetailBean.getDepartment();
            _department = departmentBean.getDepartmentName();

            // 填充当前页面内容
            _tvDoctorFirstName.setText(_doctorFirstName);
            // The first and last names go to separate views; onClick joins them only when it
            // builds the next screen's Intent.
            _tvDoctorLastName.setText(_doctorLastName);
            _tvSkillTitle.setText(_skillTitle);
            _tvAcademicTitle.setText(_academicTitle);
            _tvDoctorHospital.setText(_hospital);
            _tvDoctorDepartment.setText(_department);

        }
    }

    /**
     * 获取医生详情
     */
    private void getDoctorAccountBean () {
        // 如果无网络连接，通知用户，并将界面相关点击事件设置无效
        if (!CommonUtils.isNetWorkConnected(ConsultDoctorActivity.this)) {
            // With no network, no request is sent. The user sees the network-failure toast, and
            // both entries are disabled because there is no doctor data to forward.
            Toast.makeText(ConsultDoctorActivity.this,
                    R.string.error_system_network_fail, Toast.LENGTH_LONG)
                    .show();
            _layoutPhoneConsult.setEnabled(false);
            _layoutVideoConsult.setEnabled(false);
        } else {
            // 发送医生详情请求
            QueryDoctorDetailRequest req = _application
                    .assignCommonRequest(new QueryDoctorDetailRequest());
            // 设置请求参数
            req.setDoctorId(_doctorId);
            
            // A new dialog with an empty message is created for each request. It is dismissed on
            // error or on a code "0" response.
            _progressDialog = new CustomProgressDialog(
                    ConsultDoctorActivity.this, "");
            // The shared client sends req, filterProgress and applyIO2UI are applied in that
            // order, and the subscriber below updates views directly from its callbacks.
            _application
                    .getHttpClientUtils()
                    .getClient()
                    .defineInteraction(req)
                    .compose(RxNettys.<QueryDoctorDetailResponse> filterProgress())
                    .compose(RxUtils.<QueryDoctorDetailResponse> applyIO2UI())
                    .subscribe(
                            new Subscriber<QueryDoctorDetailResponse>() {
                                // Nothing to do here; all handling is in onNext and onError.
                                @Override
                                public void onCompleted () {
                                }

                                @Override
                                public void onError (Throwable e) {
                                    // A failed request closes the dialog, tells the user, and
                                    // disables both entries.
                                    if (_progressDialog != null) {
                                        _progressDialog.dismiss();
                                    }
                                    Toast.makeText(ConsultDoctorActivity.this,
                                            R.string.error_system_fail, Toast.LENGTH_LONG)
                                            .show();
                                    _layoutPhoneConsult.setEnabled(false);
                                    _layoutVideoConsult.setEnabled(false);
                                }

                                @Override
                                public void onNext (
                                        QueryDoctorDetailResponse resp) {
                                    // Only code "0" counts as success. Any other code shows the
                                    // generic failure toast and does not change the entries or the
                                    // stored account.
                                    if (resp.getCode().equals("0")) {
                                        if (_progressDialog != null) {
                                            _progressDialog.dismiss();
                                        }
                                        // Stored before the display call because displayDoctorInfo
                                        // reads the field, not the response.
                                        _doctorAccountBean = resp
                                                .getDoctorAccount();
                                        displayDoctorInfo();
                                    } else {
                                        Toast.makeText(
                                                ConsultDoctorActivity.this,
                                                R.string.error_system_fail,
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
        }
    }



    @Override
    public void onClick (View v) {
        // Guards against a null view before its id is read.
        if (v != null) {
            switch (v.getId()) {
                case R.id.common_bar_lay_left:
                    this.finish();
                    break;
                // 点击电话咨询
                case R.id.layout_consultdoctoractivity_phone_consult:
                    // 判断如果是游客身份，则显示提示框提示去登录
                    if (_application.getMetadataUtils().isGuest()) {
                        // Guests are shown guestDialog and do not reach the consultation screens.
                        guestDialog(this);
                    } else {
                        Intent intentToConsultInfoEditActivity = new Intent(
                                ConsultDoctorActivity.this,
                                ConsultInfoEditActivity.class);

                        intentToConsultInfoEditActivity.putExtra(
                                "doctorId", _doctorId);
                        // The display name is the first name followed directly by the last name.
                        // For example, "A" and "B" give "AB"; a null part is joined as the text
                        // "null".
                        intentToConsultInfoEditActivity.putExtra(
                                "doctorName", _doctorFirstName
                                        + _doctorLastName);
                        // The phone entry sends service type "02", the same value
                        // SelectConsultWaysActivity and VideoConsultActivity send for phone
                        // consultation.
                        intentToConsultInfoEditActivity
                                .putExtra(
                                        "serviceTypeId",
                                        "02");
                        intentToConsultInfoEditActivity.putExtra(
                                "phoneConsultMoney",
                                _phoneConsultMoney);
                        // Request code 1000 is the value checked in onActivityResult below.
                        startActivityForResult(intentToConsultInfoEditActivity,
                                1000);
                    }
                    break;
                // 点击视频咨询
                case R.id.layout_consultdoctoractivity_video_consult:
                    // 判断如果是游客身份，则显示提示框提示去登录
                    if (_application.getMetadataUtils().isGuest()) {
                        guestDialog(this);
                    } else {
                        Intent intentToVideoConsultActivity = new Intent(
                                ConsultDoctorActivity.this,
                                VideoConsultActivity.class);
                        intentToVideoConsultActivity.putExtra(
                                "doctorId", _doctorId);
                        intentToVideoConsultActivity.putExtra(
                                "doctorName", _doctorFirstName
                                        + _doctorLastName);
                        // The video entry sends service type "03"; VideoConsultActivity forwards
                        // "03" again when all its switches are checked.
                        intentToVideoConsultActivity
                                .putExtra(
                                        "serviceTypeId",
                                        "03");
                        intentToVideoConsultActivity.putExtra(
                                "videoConsultMoney",
                                _videoConsultMoney);
                        // The phone price is forwarded too, so VideoConsultActivity can offer its
                        // phone fallback with a price.
                        intentToVideoConsultActivity.putExtra(
                                "phoneConsultMoney",
                                _phoneConsultMoney);
                        startActivityForResult(intentToVideoConsultActivity,
                                1000);
                    }
                    break;
            }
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
        // Only a RESULT_OK return under code 1000 closes this screen and reports RESULT_OK upward;
        // a cancelled child leaves the user on this page.
        if (resultCode == RESULT_OK
                && requestCode == 1000) {
            setResult(RESULT_OK);
            this.finish();
        }
    }
}
