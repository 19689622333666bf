/*
 * Base for a dialog-style screen where a service is bought, finished by subclasses. onCreate binds
 * the views, then calls the subclass's getData. When new data arrives, refreshGrideView selects
 * the first duration and then refreshView fills the free trial section from _mPMDBean and
 * _mDoctorAccountBean. setItemSelected shows the chosen duration's explanation and price from
 * _listDuration, which must match the grid's _list item for item. Every clickable view reports to
 * onClick, which is empty here.
 */
package cn.pelnonex.pmd.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDBean;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.DoctorDetailBean;
import cn.pelnonex.api.c2s.pmd.DurationBean;
import cn.pelnonex.api.c2s.profile.ChargeServiceBean;
import cn.pelnonex.pmd.R;
import cn.pelnonex.pmd.adapter.PmdChooseDurationGridViewAdapter;
import cn.pelnonex.pmd.widget.grideview.PmdNoScrollGridView;

import java.util.ArrayList;

/**
 * 医生服务购买对话框基类
 */
public abstract class PmdBuyDialog extends FragmentActivity implements
        View.OnClickListener {
    protected ImageView _imgClose;
    protected TextView _tvConsultationTotal;
    protected TextView _tvServicePrice;
    protected TextView _tvBuyNow;
    protected PmdNoScrollGridView _gvChooseDuration;
    protected PmdChooseDurationGridViewAdapter _mPmdChooseDurationGridViewAdapter;
    protected int _selectedPosition;
    /**
     * Subclass must assign this before any selection; its size is read in setItemSelected.
     */
    protected ArrayList<DurationBean> _listDuration;
    protected LinearLayout _layServiceDetail;
    protected ArrayList<DurationBean> _list;

    protected LinearLayout _layExperienceService;
    protected TextView _tvFreeDetail;
    protected TextView _tvFreeCallCount;
    protected TextView _tvFreeDail;
    /**
     * Set by the subclass; while null, refreshView leaves the trial section as the layout defines
     * it.
     */
    protected PMDBean _mPMDBean;
    protected DoctorAccountBean _mDoctorAccountBean;
    protected ChargeServiceBean _chargeServiceBean;
    protected String doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pmd_dialog_private_doctor_service);
        findView();
        getData();
    }

    protected void findView() {
        _imgClose = (ImageView) findViewById(R.id.img_close);
        _imgClose.setOnClickListener(this);
        _layServiceDetail = (LinearLayout) findViewById(R.id.lay_service_detail);
        _layServiceDetail.setOnClickListener(this);
        _layExperienceService = (LinearLayout) findViewById(R.id.lay_experience_service);
        _tvConsultationTotal = (TextView) findViewById(R.id.tv_consultation_total);
        // These views send clicks to onClick as well, so an override must tell them apart by id.
        _tvConsultationTotal.setOnClickListener(this);
        _tvFreeDetail = (TextView) findViewById(R.id.tv_free_detail);
        _tvFreeDetail.setOnClickListener(this);
        _tvFreeCallCount = (TextView) findViewById(R.id.tv_freecall_count);
        _tvFreeCallCount.setOnClickListener(this);
        _tvFreeDail = (TextView) findViewById(R.id.tv_free_dail);
        _tvFreeDail.setOnClickListener(this);
        _tvServicePrice = (TextView) findViewById(R.id.tv_service_price);
        _tvServicePrice.setOnClickListener(this);
        _tvBuyNow = (TextView) findViewById(R.id.tv_buy_now);
        _tvBuyNow.setOnClickListener(this);

        _gvChooseDuration = (PmdNoScrollGridView) findViewById(R.id.gv_choose_duration);
        // 初始化gideview
        _list = new ArrayList<DurationBean>();
        _mPmdChooseDurationGridViewAdapter = new PmdChooseDurationGridViewAdapter(
                this, _list);
        _gvChooseDuration.setAdapter(_mPmdChooseDurationGridViewAdapter);
        _gvChooseDuration
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                        setItemSelected(position);
                    }
                });
    }

    /**
     * 刷新gridview
     * 
     * @Title: refreshGrideView
     * @param
     * @return void
     */
    protected void refreshGrideView() {
        // Unlike the purchase screen, this always picks the first duration again rather than
        // keeping the last choice.
        _mPmdChooseDurationGridViewAdapter.notifyDataSetChanged();
        if (_list.size() > 0) {
            // 默认选择第一个时长
            setItemSelected(0);
        }
        // 刷新体验服务
        refreshView();
    }

    protected void setItemSelected(int position) {
        _selectedPosition = position;
        _mPmdChooseDurationGridViewAdapter.setSeclection(position);
        _mPmdChooseDurationGridViewAdapter.notifyDataSetChanged();
        // Guards only against an empty list; a position past its end still throws.
        if (_listDuration.size() > 0) {
            // 咨询总时长
            _tvConsultationTotal.setText(_listDuration.get(position)
                    .getDurationExplain());
            // 服务价格
            final String _servicePrice = "服务价格 <font color=#ff7301>¥"
                    + _listDuration.get(position).getMoney() + "元</font>";
            _tvServicePrice.setText(Html.fromHtml(_servicePrice));
        }
    }

    @Override
    public void onClick(View v) {
    }

    protected abstract void getData();

    protected void refreshView() {
        // 填充体验服务
        if (_mPMDBean != null) {
            // 判断体验服务内容是否显示
            if (!_mPMDBean.isHasFreeCall()) {
                _layExperienceService.setVisibility(View.GONE);
            } else {
                _layExperienceService.setVisibility(View.VISIBLE);
                // The detail text is set only when both the account and its detail exist;
                // otherwise the view keeps its earlier text.
                if (_mDoctorAccountBean != null) {
                    if (_mDoctorAccountBean.getDoctorDetail() != null) {
                        // 体验服务详情
                        _tvFreeDetail.setText(formatDoctorName(_mDoctorAccountBean
                                .getDoctorDetail())
                                + "医生提供了"
                                + getResources().getString(
                                        R.string.call_free_experience_service));
                    }
                }
                // The remaining count is a string. The null test comes first so equals is never
                // called on null. Only the exact string "0" counts as zero, so "3" enables the
                // button and shows "剩余次数：3".
                if (_mPMDBean.getSurplusCount() == null
                        || _mPMDBean.getSurplusCount().equals("0")) {
                    // 点击事件无效
                    _tvFreeDail.setOnClickListener(null);
                    _tvFreeDail.setSelected(false);
                    _tvFreeCallCount.setText("剩余次数：" + "0");
                } else {
                    // The listener is attached again because refreshView can run more than once,
                    // for example after a count that was 0 changes.
                    _tvFreeDail.setOnClickListener(this);
                    _tvFreeDail.setSelected(true);
                    _tvFreeCallCount.setText("剩余次数：" + _mPMDBean.getSurplusCount());
                }
            }
        }
    }

    /**
     * Returns doctorName when it is non-empty; otherwise first name and last name are joined with
     * no space, each null part becoming "". Example: first "A" and last "B" give "AB". A null bean
     * gives "".
     */
    private String formatDoctorName(DoctorDetailBean mDoctorDetailBean) {
        String result = "";
        if (mDoctorDetailBean == null) {
            return result;
        }
        if (mDoctorDetailBean.getDoctorName() != null
                && mDoctorDetailBean.getDoctorName().length() > 0) {
            result = mDoctorDetailBean.getDoctorName();
        } else {
            result = formatString(mDoctorDetailBean.getFirstName())
                    + formatString(mDoctorDetailBean.getLastName());
        }
        return result;
    }

    /**
     * Maps null or empty to "" so concatenation never writes the text "null".
     */
    private String formatString(String str) {
        if (str == null || str.length() <= 0) {
            return "";
        } else {
            return str;
        }
    }
}
