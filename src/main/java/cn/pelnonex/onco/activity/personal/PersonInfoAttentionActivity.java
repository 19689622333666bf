/*
 * Lets the user edit the disease, the domain types and the resource types they follow on their
 * profile. initData seeds the screen from the cached user account, showing each list's names one
 * per line and turning their ids into comma-joined strings. Picker screens opened from onClick
 * replace those strings and labels through onActivityResult. The done button sends the disease id
 * and the id strings in an update request. On success it caches the returned account and finishes
 * with RESULT_OK. initWidget must run before initData, because initData writes into the text views
 * it finds.
 */
package cn.pelnonex.onco.activity.personal;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.bean.DiseaseBean;
import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.api.c2s.common.bean.ResourceTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.user.UpdateAttentionDetailRequest;
import cn.pelnonex.api.c2s.user.UpdateAttentionDetailResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.DiseaseListActivity;
import cn.pelnonex.onco.activity.common.DomainTypeListActivity;
import cn.pelnonex.onco.activity.common.ResourceListActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 个人中心－关注信息修改界面
 */
public class PersonInfoAttentionActivity extends BaseActivity {
	//布局
	private LinearLayout _layPersonInfoDiseaseType;//选择疾病布局
	private LinearLayout _layPersonInfoDomainType;//选择关注问题布局
	private LinearLayout _layPersonInfoResourceType;//选择关注信息布局
	//Text
	private TextView _txtPersonInfoDiseaseType;//显示疾病名称
	private TextView _txtPersonInfoDomainType;//显示关注问题名称
	private TextView _txtPersonInfoResourceType;//显示关注信息名称
	//按钮
	private Button _btnPersonalInfoDone;//修改按钮
	
	//变量
	private final String _mActivityName = "个人中心-关注信息修改";
	/**
	 * Set to this activity in initWidget and used as the context for the toasts, intents and the
	 * progress dialog.
	 */
	private Context _mContext;
	/**
	 * Holds only the first disease of the account, or the one picked later; null when the account
	 * has none and nothing has been picked.
	 */
	private DiseaseBean _mDiseaseBean;
	private CustomProgressDialog _progressDialog = null;// 加载框

	private ArrayList<DiseaseBean> _allDiseaseBeanList = new ArrayList<DiseaseBean>();// 所有的疾病
	private ArrayList<ResourceTypeBean> _allResourceTypeBeanList = new ArrayList<ResourceTypeBean>();// 所有的资源类型
	private ArrayList<DomainTypeBean> _allDomainTypeBeanList = new ArrayList<DomainTypeBean>();// 所有的领域
	/**
	 * Filled once in initData; later picker results change only the id strings and labels, not
	 * this list.
	 */
	private ArrayList<ResourceTypeBean> _mResourceTypeBean = new ArrayList<ResourceTypeBean>();//关注的信息
	private ArrayList<DomainTypeBean> _mDomainTypeBean = new ArrayList<DomainTypeBean>();//关注的问题
	/**
	 * Comma-joined domain type ids that are actually sent; null when the account follows none, and
	 * replaced wholesale by the picker's result.
	 */
	private String _stringDomainTypeIdList;
	private String _stringResourceTypeIdList;

	private UserAccountBean _userAccountBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initWidget calls findViewById, or every lookup returns
		// null.
		setContentView(R.layout.person_info_attention);

		initWidget();
		initData();
	}

	/**
	 * 初始化顶部栏
	 */
	@Override
	public void initActionBar() {
		// 隐藏App Icon
		ActionBar actionBar = getActionBar();
		// Passing only the custom flag clears the other display options, so just the custom header
		// shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// 设置自已自定义的Header
		actionBar.setCustomView(R.layout.bar_common);

		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getResources().getString(R.string.main_person_info_care));

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		// Routed to onClick, whose left-bar case simply finishes the screen.
		commonBarLayLeft.setOnClickListener(this);
		
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		// The right area is made visible but gets no listener here, so tapping it does nothing.
		commonBarLayRight.setVisibility(View.VISIBLE);
	}

	/**
	 * 初始化组件
	 */
	@Override
	public void initWidget() {
		_mContext = this;
		// Created once and reused for every update request, shown before sending and dismissed in
		// the subscriber callbacks.
		_progressDialog = new CustomProgressDialog(_mContext, "");

		_layPersonInfoDiseaseType = (LinearLayout)findViewById(R.id.lay_personal_info_disease_type);
		_layPersonInfoDomainType = (LinearLayout)findViewById(R.id.lay_personal_info_domainType);
		_layPersonInfoResourceType = (LinearLayout)findViewById(R.id.lay_personal_info_attention_resourceType);
		
		_txtPersonInfoDiseaseType = (TextView)findViewById(R.id.txt_personal_info_disease_type);
		_txtPersonInfoDomainType = (TextView)findViewById(R.id.txt_personal_info_domainType);
		_txtPersonInfoResourceType = (TextView)findViewById(R.id.txt_personal_info_resourceType);
		
		_btnPersonalInfoDone = (Button)findViewById(R.id.btn_personal_info_done);
		
		// The three rows and the done button share this activity's onClick, which tells them apart
		// by view id.
		_layPersonInfoResourceType.setOnClickListener(this);
		_layPersonInfoDomainType.setOnClickListener(this);
		_layPersonInfoDiseaseType.setOnClickListener(this);
		
		_btnPersonalInfoDone.setOnClickListener(this);
	}

	/**
	 * 初始化需要的参数
	 */
	public void initData() {
		// Assumes MetadataUtils already holds the account and metadata; getUserDetail() is
		// dereferenced without a null check.
		_userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
		
		FetchMetadataResponse metadata = MetadataUtils.getInstance().getMetadata();
		
		_allResourceTypeBeanList.addAll(Arrays.asList(metadata.getResourceTypes()));// 初始化_allResourceTypeBeanList,即所有的资源类型
		_allDomainTypeBeanList.addAll(Arrays.asList(metadata.getDomainTypes()));// 初始化_allDomainTypeBeanList, 所有的领域
		
		if (_userAccountBean.getUserDetail().getDiseases() != null
				&& _userAccountBean.getUserDetail().getDiseases().length != 0) {
			// Only the first entry is used; an account with diseases [A, B] shows and sends only
			// A.
			_mDiseaseBean = _userAccountBean.getUserDetail().getDiseases()[0];
		}
		if (_userAccountBean.getUserDetail().getDomainTypes() != null) {
			_mDomainTypeBean.addAll(Arrays.asList(_userAccountBean.getUserDetail().getDomainTypes()));// 初始化关注的领域
		}
		if (_userAccountBean.getUserDetail().getResourceTypes() != null) {
			_mResourceTypeBean.addAll(Arrays.asList(_userAccountBean.getUserDetail().getResourceTypes()));// 初始化关注的资源
		}

		// 显示疾病类型
		if (_mDiseaseBean != null) {
			_txtPersonInfoDiseaseType.setText(_mDiseaseBean.getDiseaseName());
		}
		
		// 显示关注的信息
		String stringResourceTypeShow = "";
		// Joins names with line breaks, e.g. [X, Y] becomes "X\nY"; an empty list leaves "" and
		// clears the label.
		if (_mResourceTypeBean != null && _mResourceTypeBean.size() > 0) {

			for (int i = 0; i < _mResourceTypeBean.size(); i++) {
				if (i == 0) {
					stringResourceTypeShow += _mResourceTypeBean.get(i).getResourceTypeName();
				} else {
					stringResourceTypeShow += "\n";
					stringResourceTypeShow += _mResourceTypeBean.get(i).getResourceTypeName();
				}
			}
		}
		_txtPersonInfoResourceType.setText(stringResourceTypeShow);
		
		// 显示关注的问题
		String stringDomainTypeShow = "";
		if (_mDomainTypeBean != null && _mDomainTypeBean.size() > 0) {

			for (int i = 0; i < _mDomainTypeBean.size(); i++) {
				if (i == 0) {
					stringDomainTypeShow += _mDomainTypeBean.get(i).getDomainTypeName();
				} else {
					stringDomainTypeShow += "\n";
					stringDomainTypeShow += _mDomainTypeBean.get(i).getDomainTypeName();
				}
			}

		}

		_txtPersonInfoDomainType.setText(stringDomainTypeShow);

		// Built after the lists are filled, so the strings mirror the account's current selections
		// until a picker replaces them.
		_stringDomainTypeIdList = this.getStringDomainTypeIdList();
		_stringResourceTypeIdList = this.getStringResourceTypeIdList();
	}


	/**
	 * 获取资源类型id列表 返回结果为获取id1,id2,id3..形式.
	 */
	public String getStringResourceTypeIdList() {
		// Ids 3 and 7 give "3,7"; an empty list returns null rather than "", which
		// updateAttentionDetail then leaves out of the request.
		String stringIdList = "";
		if (_mResourceTypeBean != null && _mResourceTypeBean.size() > 0) {
			for (int i = 0; i < _mResourceTypeBean.size(); i++) {
				if (i == 0) {
					stringIdList += _mResourceTypeBean.get(i).getResourceTypeId();
				} else {
					stringIdList += "," + _mResourceTypeBean.get(i).getResourceTypeId();
				}
			}
		} else {
			stringIdList = null;
		}
		return stringIdList;
	}

	/**
	 * 获取问题列表id. 返回结果为id1,id2,id3..形式.
	 */
	public String getStringDomainTypeIdList() {
		String stringIdList = "";
		if (_mDomainTypeBean != null && _mDomainTypeBean.size() > 0) {
			for (int i = 0; i < _mDomainTypeBean.size(); i++) {
				if (i == 0) {
					stringIdList += _mDomainTypeBean.get(i).getDomainTypeId();
				} else {
					stringIdList += "," + _mDomainTypeBean.get(i).getDomainTypeId();
				}
			}
		} else {
			stringIdList = null;
		}
		return stringIdList;
	}
	
	/**
	 * 更新信息
	 */
	public void updateAttentionDetail() {
		// Bails out before the progress dialog is shown, so no dialog is left open when offline.
		if(!NetUtils.isNetWorkConnected(PersonInfoAttentionActivity.this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		_progressDialog.show();
		// assignCommonRequest fills the fields shared by all requests before the attention fields
		// are set.
		UpdateAttentionDetailRequest req = MetadataUtils.getInstance()
				.assignCommonRequest(new UpdateAttentionDetailRequest());

		// With no disease chosen, the disease id is simply not set.
		if (_mDiseaseBean != null) {
			req.setDiseaseIds(_mDiseaseBean.getDiseaseId());
		}

		// A null or empty id string leaves that field unset instead of sending an empty value.
		if (!CommonUtils.isStringEmpty(_stringDomainTypeIdList)) {
			req.setDomainTypeIds(_stringDomainTypeIdList);
		}
		if (!CommonUtils.isStringEmpty(_stringResourceTypeIdList)) {
			req.setResourceTypeIds(_stringResourceTypeIdList);
		}
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
		.compose(RxUtils.<UpdateAttentionDetailResponse> applyIO2UI())
				.subscribe(new Subscriber<UpdateAttentionDetailResponse>() {

					// Nothing to do here; the dialog is always dismissed in onError or onNext.
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onNext(UpdateAttentionDetailResponse resp) {
						_progressDialog.dismiss();
						// Code "0" is success; any other code shows the server message and keeps
						// the screen open so the user can retry.
						if (resp.getCode().equals("0")) {
							// Stores the returned account under the "userAccount" key, then
							// RESULT_OK tells the caller the data changed.
							CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(),
									"userAccount", resp.getUserAccount());
							Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
							PersonInfoAttentionActivity.this.setResult(RESULT_OK);
							PersonInfoAttentionActivity.this.finish();
						}else {
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
				});
	}
	
	/**
	 * 监听
	 */
	@Override
	public void onClick(View v) {
		
		// Dispatches on the id of the clicked view, covering the back area, the three picker rows
		// and the done button.
		switch (v.getId()) {
		case R.id.common_bar_lay_left://顶部栏返回键
			finish();
			break;
			
		case R.id.lay_personal_info_disease_type://疾病类别布局
			// The extras configure the disease list for single selection; the request code brings
			// the result back to the disease case.
			Intent intent1 = new Intent(_mContext, DiseaseListActivity.class);
			intent1.putExtra("title",getResources().getString(R.string.common_title_select_disease));
			intent1.putExtra("isAll", false);
			intent1.putExtra("fromType", "from_type_select_disease");
			
			startActivityForResult(intent1, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE);
			break;
			
		case R.id.lay_personal_info_domainType:// 选择关注问题
			Intent intent3 = new Intent(_mContext, DomainTypeListActivity.class);
			// Passes the current id string, possibly null, to the picker; request code 1 is
			// matched in onActivityResult.
			intent3.putExtra("domainTypeList", _stringDomainTypeIdList);
			startActivityForResult(intent3, 1);
			break;
			
		case R.id.lay_personal_info_attention_resourceType://选择关注信息
			Intent intent2 = new Intent(_mContext, ResourceListActivity.class);
			intent2.putExtra("resourceTypeIdList", _stringResourceTypeIdList);
			// Request code 2 routes the picker's answer to the resource type case.
			startActivityForResult(intent2, 2);
			break;
			
		case R.id.btn_personal_info_done://修改按钮
			updateAttentionDetail();
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * 获取activity返回的值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// 获取该activity中由startActivityForResult调用的子activity返回的值
		super.onActivityResult(requestCode, resultCode, data);
		
		// Cancelled pickers are ignored, so data is only read when it is expected to hold the
		// extras.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:// 获取子activity传来的关注的“问题Id”和“name”
				// Replaces both the id string and the label with the picker's values;
				// _mDomainTypeBean stays as loaded, so this string is what gets sent.
				_stringDomainTypeIdList = data.getStringExtra("domainTypeIds");
				_txtPersonInfoDomainType.setText(data.getStringExtra("domainTypeNames"));
				break;

			case 2:// 获取子activity传来的关注的“资源类型”
				_stringResourceTypeIdList = data.getStringExtra("resourceTypeIdList");
				_txtPersonInfoResourceType.setText(data.getStringExtra("resourceTypeNameList"));
				break;
			case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE://选择疾病
				// An account with no disease gets a fresh bean here, so the chosen id can still be
				// sent.
				if (_mDiseaseBean == null) {
					_mDiseaseBean = new DiseaseBean();
				}
				// Only the id and name come back from the picker, so the title is cleared rather
				// than left from the previous disease.
				_mDiseaseBean.setDescribeTitle("");
				_mDiseaseBean.setDiseaseId(data.getStringExtra("diseaseId"));
				_mDiseaseBean.setDiseaseName(data.getStringExtra("diseaseName"));
				_txtPersonInfoDiseaseType.setText(_mDiseaseBean.getDiseaseName());
				break;

			default:
				break;
			}
		}
	}
}
