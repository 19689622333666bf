/*
 * Shows the private-doctor purchase dialog for one doctor, filling it from intent extras and up to
 * three server queries. getData reads the doctor bean or id and a flag. It fires the detail query
 * only when no bean was passed, either fetches the charge service or takes it from the intent, and
 * always queries the doctor-user relationship. The responses arrive independently and write shared
 * fields: the doctor bean, the charge service with its duration list, and the follow type with the
 * ownership flag. onClick reads those fields, so the free-call and buy buttons act on whatever has
 * arrived so far.
 */
package cn.pelnonex.onco.activity.pmd;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.profile.ChargeServiceBean;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.mydoctor.UserCallTellActivity;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.pmd.activity.PmdBuyDialog;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class PmdBuyDialogActivity extends PmdBuyDialog {
    private Context                 _mContext;
    /**
     * Page name reported to the analytics agent; the same string is passed on resume and pause so
     * each visit's start and end pair up.
     */
    private final String            _mActivityName = "购买私人医生弹框";
    /**
     * Set from the interaction query when this doctor is already the user's private doctor; it
     * blocks a second purchase in onClick.
     */
    private boolean                 _isMyPmd;
    /**
     * Follow relationship from the interaction query; it stays at the int default 0 until that
     * response arrives, so a tap before then is judged on 0.
     */
    private int                     _followType;
    private boolean                 requestChargeServiceBean; //是否从服务端请求收费服务


    @Override
    protected void getData() {
        _mContext = this;
        _mDoctorAccountBean = (DoctorAccountBean) getIntent().getSerializableExtra("doctor_account_bean");
        doctorId = getIntent().getStringExtra("doctor_account_id");
        // A missing extra means true, so a caller must pass false explicitly to supply the charge
        // service itself in the charge_service_bean extra.
        requestChargeServiceBean = getIntent().getBooleanExtra("request_charge_service_bean", true);

        //若是从直接能获取到医生详情，否则从服务器请求医生详情
        if (_mDoctorAccountBean == null && !CommonUtils.isStringEmpty(doctorId)) {
            // Runs asynchronously, and the charge and interaction requests below are sent before
            // it answers. That is why both of them fall back to doctorId while the bean is still
            // null.
            queryDoctorDetail();
        }

        //是否从服务端获取收费服务
        if (requestChargeServiceBean) {
            queryDoctorChargeService();
        } else {
            _chargeServiceBean = (ChargeServiceBean) getIntent().getSerializableExtra("charge_service_bean");
            // Builds the duration grid at once from the passed bean; a null extra yields an empty
            // grid.
            getDurationData();
        }

        // Issued whichever branch ran above, so the follow type and ownership flag load in both
        // cases.
        queryDoctorInteraction();

    }

    //私人医生信息－时长
    private void getDurationData() {
        // With no charge service the previous PMD bean is kept, and the durations are rebuilt from
        // it.
        if (_chargeServiceBean != null) {
            _mPMDBean = _chargeServiceBean.getPmd();
        }

        // A fresh list on each call. For example, a PMD with 3 durations gives 3 entries, while a
        // null durations array gives 0 and makes Buy now do nothing.
        _listDuration = new ArrayList<>();
        if (_mPMDBean != null && _mPMDBean.getDurations() != null) {
            _listDuration.addAll(Arrays.asList(_mPMDBean.getDurations()));
        }
        //更新UI
        _list.clear();
        _list.addAll(_listDuration);
        refreshGrideView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_close://关闭
                finishDialog();
                break;
            case R.id.lay_service_detail://服务详情-私人医生
                // Opens the private-doctor service description in the in-app web view and asks it
                // to append the global request parameters.
                Intent intentService = new Intent(_mContext, MWebView.class);
                intentService.putExtra("url", "http://api.app.example/yjy_common/fetchWebPage?type=user.privatedoctor");
                intentService.putExtra("isAddGlobalParameter", true);
                startActivity(intentService);
                break;
            case R.id.tv_free_dail://免费拨打
                // NO_FOLLOW and FOLLOW_ME both count as not followed here and get the follow
                // prompt. ME_FOLLOW is treated as waiting for the doctor, and any other value goes
                // on to the call checks.
                if (_followType == Constant.COMMON_DATA_FOLLOWTYPE_NO_FOLLOW || _followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW_ME) {  //未关注
                    Toast.makeText(_mContext, getResources().getString(R.string.callfree_need_focus_doctor), Toast.LENGTH_SHORT).show();
                } else if (_followType == Constant.COMMON_DATA_FOLLOWTYPE_ME_FOLLOW) {  //待审核
                    Toast.makeText(_mContext, getResources().getString(R.string.toast_wait_doctor_focus), Toast.LENGTH_SHORT).show();
                } else {
                    // The remaining free-call count is a string; empty or exactly "0" means none
                    // left. For example "2" passes, while "0" stops here with a toast.
                    if (_chargeServiceBean == null || _chargeServiceBean.getPmd() == null ||
                            CommonUtils.isStringEmpty(_chargeServiceBean.getPmd().getSurplusCount()) || _chargeServiceBean.getPmd().getSurplusCount().equals("0")) {
                        Toast.makeText(_mContext, getResources().getString(R.string.callfree_zero), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Without doctor detail, for example while the detail query has not returned,
                    // the tap does nothing.
                    if (_mDoctorAccountBean != null && _mDoctorAccountBean.getDoctorDetail() != null) {

                        Intent callIntent = new Intent(_mContext, UserCallTellActivity.class);
                        // The left side of the call screen shows the signed-in user's picture and
                        // name, and the right side shows the doctor's.
                        UserAccountBean _userAccountBean =  MetadataUtils.getInstance().getUserAccountBean();
                        callIntent.putExtra("userId", _mDoctorAccountBean.getDoctorDetail().getDoctorId());
                        callIntent.putExtra("isFree", true);
                        callIntent.putExtra("isUser", true);

                        callIntent.putExtra("call_left_img", _userAccountBean.getUserDetail().getHeadPictureUrl());
                        callIntent.putExtra("call_right_img", _mDoctorAccountBean.getDoctorDetail().getHeadPictureUrl());
                        callIntent.putExtra("call_left_name", _userAccountBean.getUserDetail().getUserName());
                        callIntent.putExtra("call_right_name", FormatDataUtils.formatDoctorName(_mDoctorAccountBean.getDoctorDetail()));
                        startActivity(callIntent);
                    }
                }
                break;
            case R.id.tv_buy_now://立即购买
                // The network is checked before any other condition, so an offline tap always gets
                // the network toast first.
                if (!NetUtils.isNetWorkConnected(_mContext)) {
                    Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
                    return;
                }
                // Nothing happens until both the doctor detail and at least one duration have
                // loaded.
                if (_mDoctorAccountBean == null || _mDoctorAccountBean.getDoctorDetail() == null
                        || _listDuration == null || _listDuration.size() == 0) {
                    return;
                }
                //判断是否可以重复购买
                if (_isMyPmd) {
                    Toast.makeText(_mContext, FormatDataUtils.formatDoctorName(_mDoctorAccountBean.getDoctorDetail())+getResources().getString(R.string.no_buy_repeat), Toast.LENGTH_SHORT).show();
                } else {
                    // Hands the durations and the grid's current selection to the purchase detail
                    // screen, then finishes so that back does not return to this dialog.
                    Intent intent = new Intent(PmdBuyDialogActivity.this,PmdBuyDetailActivity.class);
                    intent.putExtra("doctor_account_id",_mDoctorAccountBean.getDoctorDetail().getDoctorId());
                    intent.putExtra("duration_bean",_listDuration);
                    intent.putExtra("selected_position", _selectedPosition);
                    intent.putExtra("fromType", "dialogActivity");
                    startActivity(intent);
                    finish();
                }
                break;

        }
    }

    /**
     * 查询该医生与当前用户之间的关系
     */

    private void queryDoctorInteraction() {
        // Without a network only a toast is shown, and the follow type and ownership flag keep
        // their defaults.
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        QueryDoctorInteractionRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorInteractionRequest());
        // Same id choice as the charge query: doctorId while the bean is absent, otherwise the
        // bean's id; if neither is present the request carries no id.
        if (_mDoctorAccountBean == null && !CommonUtils.isStringEmpty(doctorId)) {
            req.setDoctorId(doctorId);
        } else {
            if(_mDoctorAccountBean != null && _mDoctorAccountBean.getDoctorDetail() != null){
                req.setDoctorId(_mDoctorAccountBean.getDoctorDetail().getDoctorId());
            }

        }
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.<QueryDoctorInteractionResponse>filterProgress())
                .compose(RxUtils.<QueryDoctorInteractionResponse>applyIO2UI())
                .subscribe(new Subscriber<QueryDoctorInteractionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(QueryDoctorInteractionResponse resp) {
                        // Only a zero code updates the relationship; other codes are ignored
                        // silently and the previous values stay.
                        if (resp.getCode().equals("0")) {
                            _followType = resp.getInteraction().getFollowType();
                            _isMyPmd = resp.getInteraction().isMyPmd();
                        }
                        
                    }
                });
    }

    //请求详情
    private void queryDoctorDetail() {
        // Only reached when no bean was passed, so without a network the dialog has no doctor
        // detail and the buy and call buttons stay inert.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        QueryDoctorDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorDetailRequest());
        req.setDoctorId(doctorId);
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.<QueryDoctorDetailResponse>filterProgress())
                .compose(RxUtils.<QueryDoctorDetailResponse>applyIO2UI())
                .subscribe(new Subscriber<QueryDoctorDetailResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(QueryDoctorDetailResponse resp) {
                        // On success the bean is replaced and the view redrawn. The charge and
                        // interaction requests were already sent with doctorId, so they are not
                        // affected.
                        if (resp.getCode().equals("0")) {
                            _mDoctorAccountBean = resp.getDoctorAccount();
                            refreshView();
                        } else {
                            // A non-zero code shows the server's own message instead of the
                            // generic failure text.
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 查询收费服务
     */
    private void queryDoctorChargeService() {
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        QueryChargeServiceV2Request req = MetadataUtils.getInstance().assignCommonRequest(new QueryChargeServiceV2Request());
        // doctorId is used while the detail query is still pending; once a bean exists, its own id
        // is used.
        if(_mDoctorAccountBean == null && !CommonUtils.isStringEmpty(doctorId)){
            req.setDoctorId(doctorId);
        }else{
            if(_mDoctorAccountBean != null && _mDoctorAccountBean.getDoctorDetail() != null){
                req.setDoctorId(_mDoctorAccountBean.getDoctorDetail().getDoctorId());
            }
        }

        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.<QueryChargeServiceV2Response>filterProgress())
                .compose(RxUtils.<QueryChargeServiceV2Response>applyIO2UI())
                .subscribe(new Subscriber<QueryChargeServiceV2Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(QueryChargeServiceV2Response resp) {
                        // Only a zero code updates the charge service and rebuilds the durations;
                        // other codes leave the grid as it was.
                        if (resp.getCode().equals("0")) {
                            _chargeServiceBean = resp.getChargeService();
                            getDurationData();
                        }
                    }
                });
    }


    /**
     * Closes with a fade and slide-to-bottom exit animation; the close icon and the back key both
     * come here, so they animate the same way.
     */
    private void finishDialog(){
        finish();
        overridePendingTransition(R.anim.fade_out, R.anim.slide_out_to_bottom);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only the key-down of back is consumed; other keys and actions go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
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
