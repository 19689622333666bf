/*
 * Lets the user edit three health attributes of their account (health type, healthcare type and a
 * list of risk factors) and submit them to the server. onCreate binds the views, then initData
 * reads the cached user account and the metadata option lists, shows the current values and builds
 * the label arrays for the pick dialogs. Single choices come from bottom dialogs whose click
 * positions index the bean lists. Risk factors are picked in a separate activity that hands back
 * ids and display names. The done button checks that a health type is shown, then sends the
 * update; on code "0" it caches the returned account and finishes with RESULT_OK.
 */
package cn.pelnonex.onco.activity.personal;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.bean.HealthTypeBean;
import cn.pelnonex.api.c2s.common.bean.HealthcareTypeBean;
import cn.pelnonex.api.c2s.common.bean.RiskFactorsTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.user.UpdateHealthyDetailRequest;
import cn.pelnonex.api.c2s.user.UpdateHealthyDetailResponse;
import cn.pelnonex.api.c2s.user.UpdateUserAccountRequest;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.RiskFactorsListActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 个人中心--健康信息修改
 * 
 *
 */
public class PersonInfoHealthActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page name passed to the analytics agent in both onResume and onPause, so the page start and
     * end events pair up.
     */
    private final String _mActivityName = "个人中心-健康信息修改";
    private Context _mContext;
    /**
     * Cached account whose user detail supplies the initial selections shown on this page.
     */
    private UserAccountBean _userAccountBean;

    /**
     * Labels shown in the health type dialog; index i holds the name of _healthTypeBeanList
     * element i, so a clicked position maps straight back to its bean.
     */
    private String[] stringHealthType;
    private String[] stringHealthCareType;

    /**
     * Current single selections; these are the values sent on save, and they start as whatever the
     * cached account holds, possibly null.
     */
    private HealthTypeBean _mHealthTypeBean;
    private HealthcareTypeBean _mHealthcareTypeBean;
    /**
     * Risk factors from the cached account, used only to build the initial id string and the
     * displayed name text.
     */
    private ArrayList<RiskFactorsTypeBean> _mRiskFactorsTypeBean = new ArrayList<RiskFactorsTypeBean>();
    
    private CustomProgressDialog _progressDialog = null;

    private UpdateUserAccountRequest _updateUserAccountRequest;
    private LinearLayout _layPersonInfoHealthType;
    private LinearLayout _layPersonInfoHealthCareType;
    private LinearLayout _layPersonInfoHealthRiskFactorsType;

    private TextView _txtPersonInfoHealthType;
    private TextView _txtPersonInfoHealthCareType;
    private TextView _txtPersonInfoHealthriskFactorsType;
    private Button _btnPersonalInfoDone;

    /**
     * Option lists from metadata; the healthcare list also gets a trailing "无" entry appended in
     * initData.
     */
    private ArrayList<HealthTypeBean> _healthTypeBeanList = new ArrayList<HealthTypeBean>();
    private ArrayList<RiskFactorsTypeBean> _healthRiskFactorsTypeBeanList = new ArrayList<RiskFactorsTypeBean>();
    private ArrayList<HealthcareTypeBean> _healthcareTypeBeanList = new ArrayList<HealthcareTypeBean>();
    /**
     * Comma-joined ids of the chosen risk factors, sent as-is in the update; replaced whenever the
     * picker activity returns RESULT_OK.
     */
    private String _stringRiskFactorsTypeList;
    private String _stringRiskFactorsTypeNameList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_info_health);
        // initWidget must run first because initData writes into the text views it looks up.
        initWidget();
        initData();
    }

    private void initData() {
        // 从元数据获取个人基本信息
        _userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
        FetchMetadataResponse metadata = MetadataUtils.getInstance().getMetadata();

        /*** 初始化页面 选择按钮 ***/
        _healthTypeBeanList.addAll(Arrays.asList(metadata.getHealthTypes()));
        _healthcareTypeBeanList.addAll(Arrays.asList(metadata.getHealthcareTypes()));
        _healthRiskFactorsTypeBeanList.addAll(Arrays.asList(metadata.getRiskFactorsTypes()));
        
        // Extra healthcare option with an empty id, letting the user pick "no healthcare type"; it
        // is added after the metadata entries, so it is always last in the dialog.
        HealthcareTypeBean healthcareTypeBean = new HealthcareTypeBean();
        healthcareTypeBean.setDescribeTitle("");
        healthcareTypeBean.setHealthcareTypeId("");
        healthcareTypeBean.setHealthcareTypeName("无");
        
        _healthcareTypeBeanList.add(healthcareTypeBean);
        
        /*** 获取用户数据 ***/
        _mHealthcareTypeBean = _userAccountBean.getUserDetail().getHealthcareType();
        _mHealthTypeBean = _userAccountBean.getUserDetail().getHealthType();
        
        // A null risk factor array leaves the list empty, so the name text becomes "" and the id
        // string stays null.
        if (_userAccountBean.getUserDetail().getRiskFactorsTypes() != null) {
            _mRiskFactorsTypeBean.addAll(Arrays.asList(_userAccountBean.getUserDetail().getRiskFactorsTypes()));
        }
        _updateUserAccountRequest = MetadataUtils.getInstance().assignCommonRequest(new UpdateUserAccountRequest());

        // A null selection leaves the text view with its layout text; checkData later relies on
        // the health type text to decide whether one is set.
        if (_mHealthTypeBean != null) {
            _txtPersonInfoHealthType.setText(_mHealthTypeBean.getHealthTypeName());
        }

        if (_mHealthcareTypeBean != null) {
            _txtPersonInfoHealthCareType.setText(_mHealthcareTypeBean.getHealthcareTypeName());
        }

        // 危险因素名称按行显示
        String riskFactorsTypeNameList = "";
        if (_mRiskFactorsTypeBean != null) {
            for (int i = 0; i < _mRiskFactorsTypeBean.size(); i++) {
                if (i == 0) {
                    riskFactorsTypeNameList += _mRiskFactorsTypeBean.get(i).getRiskFactorsTypeName();
                } else {
                    riskFactorsTypeNameList += "\n" + _mRiskFactorsTypeBean.get(i).getRiskFactorsTypeName();
                }
            }
        }

        _txtPersonInfoHealthriskFactorsType.setText(riskFactorsTypeNameList);

        // Built after the "无" entry is appended, so each label array matches its bean list in
        // length and order.
        stringHealthType = new String[_healthTypeBeanList.size()];
        for (int i = 0; i < _healthTypeBeanList.size(); i++) {
            stringHealthType[i] = _healthTypeBeanList.get(i).getHealthTypeName();
        }

        stringHealthCareType = new String[_healthcareTypeBeanList.size()];
        for (int i = 0; i < _healthcareTypeBeanList.size(); i++) {
            stringHealthCareType[i] = _healthcareTypeBeanList.get(i).getHealthcareTypeName();
        }
        // Initial id string; factors with ids 3 and 7 give "3,7". It is handed to the picker as
        // the current selection.
        _stringRiskFactorsTypeList = getStringRiskFactorsTypeList();
    }

    @Override
    public void initActionBar() {
        // The custom bar's title comes from resources and its left area closes the page through
        // onClick; the right area is made visible but gets no listener here.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        TextView title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        title.setText(getResources().getString(R.string.main_person_info_health));

        // 左侧按钮的处理
        LinearLayout layLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        layLeft.setVisibility(View.VISIBLE);
        layLeft.setOnClickListener(this);

        // 右侧按钮的处理
        LinearLayout layRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        layRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        _mContext = this;
        // Created once and reused across submits; shown in updateHealthyDetail and dismissed in
        // both onNext and onError.
        _progressDialog = new CustomProgressDialog(_mContext, "");
        
        _layPersonInfoHealthType = (LinearLayout) findViewById(R.id.lay_personal_info_health_type);
        _layPersonInfoHealthCareType = (LinearLayout) findViewById(R.id.lay_personal_info_health_careType);
        _layPersonInfoHealthRiskFactorsType = (LinearLayout) findViewById(R.id.lay_personal_info_health_riskFactorsType);

        _txtPersonInfoHealthType = (TextView) findViewById(R.id.txt_personal_info_health_type);
        _txtPersonInfoHealthCareType = (TextView) findViewById(R.id.txt_personal_info_health_careType);
        _txtPersonInfoHealthriskFactorsType = (TextView) findViewById(R.id.txt_personal_info_health_riskFactorsType);

        _btnPersonalInfoDone = (Button) findViewById(R.id.btn_personal_info_done);

        // All three rows and the done button route to this activity's onClick, which switches on
        // the view id.
        _layPersonInfoHealthType.setOnClickListener(this);
        _layPersonInfoHealthCareType.setOnClickListener(this);
        _layPersonInfoHealthRiskFactorsType.setOnClickListener(this);

        _btnPersonalInfoDone.setOnClickListener(this);
    }

    /**
     * 设置个人中心-健康信息修改--健康特征选项
     */
    public void setHealthType() {
        final BottomDialog dialog = new BottomDialog(this);
        dialog.setTitle(getResources().getString(R.string.hint_personal_info_health_type)).setItems(stringHealthType)
                .setOnItemClickListener(new BottomDialog.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
                        // position indexes both stringHealthType and _healthTypeBeanList because
                        // they were filled in the same order.
                        _mHealthTypeBean = _healthTypeBeanList.get(position);
                        _txtPersonInfoHealthType.setText(_mHealthTypeBean.getHealthTypeName());
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * 设置个人中心-健康信息修改--医疗类型选项
     */
    public void setHealthCareType() {
        final BottomDialog dialog = new BottomDialog(this);
        dialog.setTitle(getResources().getString(R.string.hint_personal_info_health_careType))
                .setItems(stringHealthCareType).setOnItemClickListener(new BottomDialog.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
                        // Choosing the appended last entry sets a bean whose id is "", so the
                        // request then carries an empty healthcare id.
                        _mHealthcareTypeBean = _healthcareTypeBeanList.get(position);
                        _txtPersonInfoHealthCareType.setText(_mHealthcareTypeBean.getHealthcareTypeName());
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * 将已选危险因素的ID以逗号拼接，无选择时返回null
     */
    public String getStringRiskFactorsTypeList() {
        // Starts null, so no selection returns null rather than "". The first id is assigned
        // directly and later ones are appended with a leading comma; ids 3, 7, 9 give "3,7,9".
        String selectRiskFactorsType = null;
        if (_mRiskFactorsTypeBean != null && _mRiskFactorsTypeBean.size() != 0) {
            for (int i = 0; i < _mRiskFactorsTypeBean.size(); i++) {
                if (i != 0) {
                    selectRiskFactorsType += "," + _mRiskFactorsTypeBean.get(i).getRiskFactorsTypeId();
                } else {
                    selectRiskFactorsType = _mRiskFactorsTypeBean.get(i).getRiskFactorsTypeId();
                }
            }
        }
        return selectRiskFactorsType;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.common_bar_lay_left:// 主要处理左侧按钮
            finish();
            break;
        case R.id.btn_personal_info_done:
            // The request is sent only when a health type is displayed.
            if (checkData()) {
                updateHealthyDetail();
            }
            break;
        case R.id.lay_personal_info_health_type:
            setHealthType();
            break;
        case R.id.lay_personal_info_health_careType:
            setHealthCareType();
            break;
        case R.id.lay_personal_info_health_riskFactorsType:// 多选
            // Multi-select goes through another activity; the current ids go in under
            // "riskFactorsTypeIdList", and the result comes back in onActivityResult under the
            // same request code.
            Intent intent_riskFactorsList = new Intent(this, RiskFactorsListActivity.class);
            intent_riskFactorsList.putExtra("riskFactorsTypeIdList", _stringRiskFactorsTypeList);
            startActivityForResult(intent_riskFactorsList, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_RISK_FACTORS);
            break;
        default:
            break;
        }
    }
    
    public void updateHealthyDetail() {
        // With no network it shows only a toast; no dialog is opened and no request is made.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            _progressDialog.show();
            UpdateHealthyDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateHealthyDetailRequest());
            // A null healthcare selection is sent as "", the same value as the "无" entry.
            req.setHealthcareTypeId(_mHealthcareTypeBean != null ? _mHealthcareTypeBean.getHealthcareTypeId() : "");
            req.setHealthTypeId(_mHealthTypeBean.getHealthTypeId());
            // Sends the ids last returned by the picker, or the initial ones from initData if the
            // picker was never used or was cancelled.
            req.setRiskFactorsTypeIds(_stringRiskFactorsTypeList);
            // filterProgress keeps only the response objects of the interaction, and applyIO2UI
            // moves the callbacks to the UI thread so the dialog, toasts and finish can be called
            // from them.
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.<UpdateHealthyDetailResponse>filterProgress())
                .compose(RxUtils.<UpdateHealthyDetailResponse>applyIO2UI())
                .subscribe(new Subscriber<UpdateHealthyDetailResponse>() {

                    @Override
                    public void onCompleted() {
                        // Nothing to do.
                    }

                    @Override
                    public void onError(Throwable e) {
                        _progressDialog.dismiss();
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(UpdateHealthyDetailResponse resp) {
                        _progressDialog.dismiss();
                        // Only code "0" counts as success: the returned account is written to the
                        // disk cache under "userAccount" before finishing, so later reads of that
                        // key see the new values. Any other code shows the server message and
                        // keeps the page open so the user can retry.
                        if (resp.getCode().equals("0")) {
                            // 更新完之后再更新本地缓存的userAccount
                            CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "userAccount",
                                    resp.getUserAccount());
                            Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
                            // RESULT_OK tells the calling screen that the health data was saved.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
        }
    }

    /**
     * 判断是否已选择健康特征，如果没有则提示用户选择
     * 
     * @return false 提示用户没有输入内容
     */
    public Boolean checkData() {
        // Checks the displayed text rather than _mHealthTypeBean; the text is trimmed, so
        // whitespace-only text counts as empty.
        String txtPersonInfoHealthType = _txtPersonInfoHealthType.getText().toString().trim();

        if (CommonUtils.isStringEmpty(txtPersonInfoHealthType)) {
            // The hint string used as the dialog title doubles as the error message here.
            Toast.makeText(this, R.string.hint_personal_info_health_type, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancel or back from the picker keeps the previous ids and names unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
        case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_RISK_FACTORS:
            // Both extras replace the current values wholesale, and the names are shown exactly as
            // returned.
            _stringRiskFactorsTypeList = data.getStringExtra("riskFactorsTypeIdList");
            _txtPersonInfoHealthriskFactorsType.setText(data.getStringExtra("riskFactorsTypeNameList"));
            break;
        default:
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart comes before onResume here, mirrored by onPageEnd before onPause, so each
        // page start has a matching end.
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
