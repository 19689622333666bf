/*
 * Lets the user confirm or change the city, disease and health-focus choices used for a doctor
 * recommendation, saves them, and then opens the recommended-doctor list. initData seeds the
 * displayed texts and the matching ids from the cached user account. Each row opens a picker with
 * startActivityForResult, and onActivityResult writes the returned id and display text back. The
 * done button runs checkData, which validates the displayed texts and the domain id string;
 * UpdateRecommendInformation then sends the ids, caches the returned account on success and starts
 * DoctorsByRecommendActivity with the hasConsult flag read from the launching intent. Because
 * validation reads the texts while the request sends the ids, every update must change both.
 */
package cn.pelnonex.onco.activity.finddoctor;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.user.UpdateRecommendInformationRequest;
import cn.pelnonex.api.c2s.user.UpdateRecommendInformationResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.CityListActivity;
import cn.pelnonex.onco.activity.common.DiseaseListActivity;
import cn.pelnonex.onco.activity.common.DomainTypeListActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CacheUtils;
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

/**
 * 
 * <p>
 * ClassFunction: 一键推荐
 * <p>
 * ClassPath: cn.pelnonex.onco.activity.finddoctor.RecommendInfoActivity
 */
public class RecommendInfoActivity extends BaseActivity implements View.OnClickListener {
    /** Activity名称 */
    private final String _mActivityName = "一键推荐";

    /** 当前Context */
    private Context _mContext;

    /** '完成'Button */
    private Button _btnPersonalInfoDone;

    /** 个人病症布局 */
    private LinearLayout _layPersonalInfoDisease;

    /** 健康关注点布局 */
    private LinearLayout _layPersonInfoHealthRiskFactorsType;

    /** 所在地区布局 */
    private LinearLayout _layPersonalInfoBaseAddress;

    /** 疾病Text */
    private TextView _txtPersonalInfoDisease;

    /** 健康关注点Text */
    private TextView _txtPersonalInfoDomainType;

    /** 所在地区Text */
    private TextView _txtPersonalInfoBaseAddress;


    /**
     * 进度对话框
     */
    private CustomProgressDialog _progressDialog = null;


    /**
     * 城市Id
     */
    private String _cityId;

    /**
     * 疾病Id
     */
    private String _diseaseId;

    /**
     * 健康关注点
     */
    private String _domainTypeIds;

    /**
     * 健康关注点集合
     */
    private ArrayList<DomainTypeBean> _mdomainTypeBeanList = new ArrayList<DomainTypeBean>();

    /**
     * 是否在线咨询页面发起
     */
    private boolean _hasConsult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initWidget must run before initData, because initData writes into the text views that
        // initWidget looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_main);
        initWidget();
        initData();
    }

    private void initData() {
        // Assumes the cached account and its user detail are present, since getUserDetail() is
        // dereferenced without a null check throughout this method.
        UserAccountBean userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
        // When the account has no domain types, the list stays empty and both joined strings below
        // stay empty. checkData then stops at the domain-type text check.
        if(userAccountBean.getUserDetail().getDomainTypes()!=null){
            _mdomainTypeBeanList.addAll(Arrays.asList(userAccountBean.getUserDetail().getDomainTypes()));
        }
        // Only the first disease is taken. For diseases [A, B], the screen shows A's name and
        // _diseaseId is A's id.
        if(userAccountBean.getUserDetail().getDiseases()!=null
                && userAccountBean.getUserDetail().getDiseases().length > 0){
            _txtPersonalInfoDisease.setText(userAccountBean.getUserDetail().getDiseases()[0].getDiseaseName());
            _diseaseId = userAccountBean.getUserDetail().getDiseases()[0].getDiseaseId();
        }
        _txtPersonalInfoBaseAddress.setText(FormatDataUtils.getProvinceName(userAccountBean.getUserDetail()
                .getProvince()));
        // The displayed address is the formatted province name, while _cityId comes from the city
        // inside that province. When the province is null, _cityId stays null.
        if(userAccountBean.getUserDetail().getProvince()!=null){
            _cityId = userAccountBean.getUserDetail().getProvince().getCity().getCityId();
        }
        String domainTypes = "";
        // Names are joined with line breaks so that each focus appears on its own line. For
        // example, names "X" and "Y" give "X\nY".
        for (int i = 0; i < _mdomainTypeBeanList.size(); i++) {
            if (i == 0)
                domainTypes = domainTypes + _mdomainTypeBeanList.get(i).getDomainTypeName();
            else
                domainTypes = domainTypes + "\n" + _mdomainTypeBeanList.get(i).getDomainTypeName();
        }
        _txtPersonalInfoDomainType.setText(domainTypes);
        // --------获取健康关注点集合id----------
        _domainTypeIds = "";
        // Ids are joined with commas. For example, ids "A" and "B" give "A,B". This string is
        // passed to the domain picker, checked in checkData and sent as domainIds in the update
        // request.
        for (int i = 0; i < _mdomainTypeBeanList.size(); i++) {
            if (i == 0)
                _domainTypeIds = _domainTypeIds + _mdomainTypeBeanList.get(i).getDomainTypeId();
            else
                _domainTypeIds = _domainTypeIds + "," + _mdomainTypeBeanList.get(i).getDomainTypeId();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initActionBar() {
        // Sets up the shared custom bar with this screen's title. The left area routes to onClick,
        // which finishes the activity.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.main_person_info_setting));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
                .findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        _mContext = this;
        _progressDialog = new CustomProgressDialog(_mContext, "");
        // Defaults to false when the launching intent has no extra. The value is only forwarded to
        // DoctorsByRecommendActivity after a successful update.
        _hasConsult = getIntent().getBooleanExtra("hasConsult", false);
        _layPersonalInfoBaseAddress = (LinearLayout) findViewById(R.id.lay_personal_info_base_address);
        _layPersonalInfoBaseAddress.setOnClickListener(this);
        _layPersonalInfoDisease = (LinearLayout) findViewById(R.id.lay_personal_info_disease);
        _layPersonalInfoDisease.setOnClickListener(this);
        _layPersonInfoHealthRiskFactorsType = (LinearLayout) findViewById(R.id.lay_personal_info_health_riskFactorsType);
        _layPersonInfoHealthRiskFactorsType.setOnClickListener(this);
        _txtPersonalInfoBaseAddress = (TextView) findViewById(R.id.txt_personal_info_base_address);
        _txtPersonalInfoDisease = (TextView) findViewById(R.id.txt_personal_info_disease);
        _txtPersonalInfoDomainType = (TextView) findViewById(R.id.txt_personal_info_domain_type);
        _btnPersonalInfoDone = (Button) findViewById(R.id.btn_personal_info_done);
        _btnPersonalInfoDone.setOnClickListener(this);
    }

    /**
     * Runs the checks in order: address text, disease text, domain text, then the domain id
     * string. The first check that fails shows its message and returns false, so only one message
     * appears per tap. The checks read the trimmed display texts, not the stored ids. The last
     * check is a substring test, so an id string such as "A,B" that contains no "CT" brings up the
     * prompt dialog.
     */
    private boolean checkData() {
        boolean result = false;
        if (CommonUtils.isStringEmpty(_txtPersonalInfoBaseAddress.getText().toString().trim())) {
            Toast.makeText(_mContext, getResources().getString(R.string.hint_personal_info_base_address),
                    Toast.LENGTH_LONG).show();
        } else if (CommonUtils.isStringEmpty(_txtPersonalInfoDisease.getText().toString().trim())) {
            Toast.makeText(_mContext, getResources().getString(R.string.hint_personal_info_disease),
                    Toast.LENGTH_LONG).show();
        } else if (CommonUtils.isStringEmpty(_txtPersonalInfoDomainType.getText().toString().trim())) {
            Toast.makeText(_mContext, getResources().getString(R.string.hint_personal_info_domainType),
                    Toast.LENGTH_LONG).show();
        } else if (!_domainTypeIds.contains("CT")) {
            // The dialog only dismisses itself. result stays false, so no request is sent and the
            // user must change the health-focus choice first.
            new AlertDialog.Builder(_mContext).setTitle(getResources().getString(R.string.common_text_prompt))
            // 设置内容
                    .setMessage(getResources().getString(R.string.hint_personal_info_domainType_check))
                    // 设置确定按钮
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.btn_personal_info_done:
            // The update request is sent only after every check passes.
            if (checkData()) {
                UpdateRecommendInformation();
            }
            break;
        case R.id.lay_personal_info_base_address:
            // Each picker is started for a result under its own request code, and onActivityResult
            // uses that code to decide which field to update.
            intent = new Intent(_mContext, CityListActivity.class);
            intent.putExtra("title", getResources().getString(R.string.common_title_city));
            intent.putExtra("isProvinces", true);
            intent.putExtra("fromType", "from_type_select_city");
            startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_CITY);
            break;
        case R.id.lay_personal_info_health_riskFactorsType:
            intent = new Intent(_mContext, DomainTypeListActivity.class);
            // The current comma-separated id string is passed to the picker under the extra
            // domainTypeList.
            intent.putExtra("domainTypeList", _domainTypeIds);
            startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DOMAINTYPE);
            break;
        case R.id.lay_personal_info_disease:
            intent = new Intent(_mContext, DiseaseListActivity.class);
            intent.putExtra("title", getResources().getString(R.string.common_title_select_disease));
            intent.putExtra("isAll", false);
            intent.putExtra("fromType", "from_type_select_disease");
            startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE);
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the previous id and text
        // unchanged. A handled result assumes the returned intent carries extras.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE:
                // The id and its display text are replaced together, so the fields checkData
                // validates and the fields sent in the request stay in step.
                _diseaseId = data.getExtras().getString("diseaseId");
                _txtPersonalInfoDisease.setText(data.getExtras().getString("diseaseName"));
                break;
            case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_CITY:
                _cityId = data.getExtras().getString("cityId");
                _txtPersonalInfoBaseAddress.setText(data.getExtras().getString("cityName"));
                break;
            case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DOMAINTYPE:
                // The returned id string replaces the one from initData completely. Later calls to
                // checkData, the picker launch and the request all read this new value.
                _domainTypeIds = data.getExtras().getString("domainTypeIds");
                _txtPersonalInfoDomainType.setText(data.getExtras().getString("domainTypeNames"));
                break;
            }
        }
    }

    /**
     * 更新推荐信息
     */
    private void UpdateRecommendInformation() {
        // Without a network connection, only a toast is shown and nothing is sent.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            // The request first goes through assignCommonRequest, and then the three ids held in
            // the fields are set on it.
            UpdateRecommendInformationRequest req = MetadataUtils.getInstance().assignCommonRequest(
                    new UpdateRecommendInformationRequest());
            req.setCityId(_cityId);
            req.setDiseaseId(_diseaseId);
            req.setDomainIds(_domainTypeIds);
            // The interaction is composed with RxNettys.filterProgress and RxUtils.applyIO2UI
            // before it is subscribed. The callbacks below show toasts and start an activity.
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
                    .compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<UpdateRecommendInformationResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure shows the same generic toast. Nothing is retried, and
                            // the user stays on this screen with the current choices.
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onNext(UpdateRecommendInformationResponse resp) {
                            // In this handler, only the code "0" counts as success. Any other code
                            // shows the server's message and leaves the screen as it is.
                            if (resp.getCode().equals("0")) {
                                // 更新用户缓存中的个人信息资料
                                CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(),
                                        "userAccount", resp.getUserAccount());
                                // This screen is not finished, so going back from the results
                                // returns here with the same choices still filled in.
                                Intent intent = new Intent(_mContext, DoctorsByRecommendActivity.class);
                                intent.putExtra("hasConsult", _hasConsult);
                                startActivity(intent);
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-start and resume tracking here pair with the page-end and pause calls in onPause.
        MobclickAgent.onPageStart(_mActivityName); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName); // 统计页面
        MobclickAgent.onPause(this);
    }
}
