/*
 * Shows a doctor's treatment profile from a DoctorAccountBean passed as the "doctorBean" extra:
 * diseases treated, treatment domain types, specialty, introduction, and a contact block with
 * website, microblog and mail address. It extends FragmentActivity directly and sets up its own
 * action bar. onCreate runs in a fixed order: first the bar, because refreshView writes the
 * doctor's name into the bar title it finds; then the bean; then the content views; then
 * refreshView. refreshView fills each section or hides it when its data is empty. Sections are
 * only ever hidden, so a second call could not bring a hidden one back.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DiseaseBean;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * 医生治疗详细
 * <p/>
 */
public class DoctorDetailAboutTreat extends FragmentActivity implements View.OnClickListener {

    private final String _mActivityName = "医生治疗详细";

    private Context _mContext;
    private DoctorAccountBean _doctorAccountBean;
    private LinearLayout _layTreatDisease;  // 正在治疗的疾病
    private TextView _tvTreatDisease;
    private LinearLayout _layTreatFeature;   // 治疗特点
    private TextView _tvTreatFeature;
    private LinearLayout _layGoodAt;  // 擅长
    private TextView _tvGoodAt;
    private LinearLayout _layBaseInfo;  // 基本信息
    private TextView _tvBaseInfo;
    /**
     * Wraps the website, microblog and mail rows; the last check in refreshView hides it as a
     * whole.
     */
    private LinearLayout _layInternetInfo;
    private LinearLayout _layBaseWebsite;  // 个人网址
    private TextView _tvBaseWebsite;
    private LinearLayout _layBaseMicroblog;  // 微博
    private TextView _tvBaseMicroblog;
    private LinearLayout _layEmail;  // 邮箱
    private TextView _tvEmail;
    /**
     * Separators between contact rows. _lineOne is hidden with the website row, and _lineTwo is
     * hidden when either the microblog row or the mail row is hidden.
     */
    private View _lineOne;
    private View _lineTwo;

    private TextView commonBarTitile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_detail_about_treat);
        initActionBar();
        initData();
        findView();
        refreshView();
    }


    private void initData() {
        _mContext = this;
        // Null if the extra is missing, in which case refreshView changes nothing and the layout
        // keeps its default contents.
        _doctorAccountBean = (DoctorAccountBean) getIntent().getSerializableExtra("doctorBean");
    }


    private void findView() {
        this._layTreatDisease = (LinearLayout) findViewById(R.id.lay_treat_disease);
        this._layTreatFeature = (LinearLayout) findViewById(R.id.lay_treat_feature);
        this._layGoodAt = (LinearLayout) findViewById(R.id.lay_good_at);
        this._layBaseInfo = (LinearLayout) findViewById(R.id.lay_base_info);
        this._tvTreatDisease = (TextView) findViewById(R.id.tv_treat_disease);
        this._tvTreatFeature = (TextView) findViewById(R.id.tv_treat_feature);
        this._tvGoodAt = (TextView) findViewById(R.id.tv_good_at);
        this._tvBaseInfo = (TextView) findViewById(R.id.tv_base_info);
        this._tvBaseWebsite = (TextView) findViewById(R.id.tv_base_website);
        this._tvBaseMicroblog = (TextView) findViewById(R.id.tv_base_microblog);
        this._tvEmail = (TextView) findViewById(R.id.tv_email);
        this._lineOne = findViewById(R.id.line_one);
        this._lineTwo = findViewById(R.id.line_two);
        this._layBaseWebsite = (LinearLayout) findViewById(R.id.lay_base_website);
        this._layBaseMicroblog = (LinearLayout) findViewById(R.id.lay_base_microblog);
        this._layEmail = (LinearLayout) findViewById(R.id.lay_email);
        this._layInternetInfo = (LinearLayout) findViewById(R.id.lay_internet_info);
    }


    private void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        LinearLayout common_bar_lay_left = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        common_bar_lay_left.setVisibility(View.VISIBLE);
        common_bar_lay_left.setOnClickListener(this);
        LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        // The right bar area is made visible but gets no click listener, so only the left area
        // reacts through onClick; the back text in the bar is removed with GONE.
        common_bar_lay_right.setVisibility(View.VISIBLE);
        TextView common_bar_back_text = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_back_text);
        common_bar_back_text.setVisibility(View.GONE);
    }


    private void refreshView() {
        // A null bean, or a bean without doctor details, skips every section and also leaves the
        // bar title unset.
        if (_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null) {
            // The suffix 医生 is appended directly to the doctor's name.
            commonBarTitile.setText(_doctorAccountBean.getDoctorDetail().getDoctorName() + "医生");
            // Reused for both lists; the domain type branch resets it before building its own
            // string.
            String showString = "";
            if (_doctorAccountBean.getDoctorDetail().getDiseases() != null && _doctorAccountBean.getDoctorDetail().getDiseases().length > 0) {
                for (DiseaseBean _diseaseBean : _doctorAccountBean.getDoctorDetail().getDiseases()) {
                    // Each name is followed by a space, so diseases A and B give "A B " with a
                    // trailing space.
                    showString += _diseaseBean.getDiseaseName() + " ";
                }
                _tvTreatDisease.setText(showString);
            } else {
                // A null or zero-length array hides the whole disease section rather than showing
                // an empty label.
                _layTreatDisease.setVisibility(View.GONE);
            }
            if (_doctorAccountBean.getDoctorDetail().getDomainTypes() != null && _doctorAccountBean.getDoctorDetail().getDomainTypes().length > 0) {
                showString = "";
                for (int i = 0; i < _doctorAccountBean.getDoctorDetail().getDomainTypes().length; i++) {
                    // Joined the same way as the diseases but by index; two types named P and Q
                    // give "P Q ".
                    showString += _doctorAccountBean.getDoctorDetail().getDomainTypes()[i].getDomainTypeName() + " ";
                }
                _tvTreatFeature.setText(showString);
            } else {
                _layTreatFeature.setVisibility(View.GONE);
            }
            // Text sections use CommonUtils.isStringEmpty as the test; when it reports empty, the
            // enclosing layout is hidden, not just the label.
            if (!CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getGoodAt())) {
                _tvGoodAt.setText(_doctorAccountBean.getDoctorDetail().getGoodAt());
            } else {
                _layGoodAt.setVisibility(View.GONE);
            }
            if (!CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getIntroduction())) {
                _tvBaseInfo.setText(_doctorAccountBean.getDoctorDetail().getIntroduction());
            } else {
                _layBaseInfo.setVisibility(View.GONE);
            }
            if (!CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getWebsite())) {
                _tvBaseWebsite.setText(_doctorAccountBean.getDoctorDetail().getWebsite());
            } else {
                _layBaseWebsite.setVisibility(View.GONE);
                // Hiding the website row also hides the first separator, so no lone line is left
                // above the next row.
                _lineOne.setVisibility(View.GONE);
            }
            if (!CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getMicroblog())) {
                _tvBaseMicroblog.setText(_doctorAccountBean.getDoctorDetail().getMicroblog());
            } else {
                _layBaseMicroblog.setVisibility(View.GONE);
                _lineTwo.setVisibility(View.GONE);
            }
            if (_doctorAccountBean.getMail() != null && !CommonUtils.isStringEmpty(_doctorAccountBean.getMail().getMailAddress())) {
                _tvEmail.setText(_doctorAccountBean.getMail().getMailAddress());
            } else {
                _layEmail.setVisibility(View.GONE);
                // Either a missing microblog or a missing mail hides the second separator; setting
                // GONE twice has no further effect.
                _lineTwo.setVisibility(View.GONE);
            }
            // The whole internet block is hidden when microblog and website are empty and there
            // is no mail object or its mail address is empty.
            if (_doctorAccountBean.getMail() != null) {
                if (CommonUtils.isStringEmpty(_doctorAccountBean.getMail().getMailAddress()) && CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getMicroblog()) && CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getWebsite())) {
                    _layInternetInfo.setVisibility(View.GONE);
                }
            } else if (CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getMicroblog()) && CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getWebsite())) {
                _layInternetInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;

            default:
                break;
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

}
