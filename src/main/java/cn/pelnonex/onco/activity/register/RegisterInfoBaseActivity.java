/*
 * Collects a new user's basic profile (username, an optional nickname, sex and one health type),
 * registers the account with the phone number, SMS code and password from the launching intent,
 * and then logs in straight away. onCreate runs initWidget before initData because initData needs
 * _layUserType to be found already. Clicks fill the shared selection fields _sex and _userType,
 * which checkData validates. A passing check starts registerUser, whose success chains into login.
 * A successful login saves auto-login data, updates session metadata, returns RESULT_OK and closes
 * the screen. The progress dialog stays up across both requests and is dismissed on each failure
 * path or once login answers.
 */
package cn.pelnonex.onco.activity.register;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.HealthTypeBean;
import cn.pelnonex.api.c2s.entrance.RegisterUserRequest;
import cn.pelnonex.api.c2s.entrance.RegisterUserResponse;
import cn.pelnonex.api.c2s.user.UserLoginRequest;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.api.common.CommonRequest;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.MainSexangleAdapter;
import cn.pelnonex.onco.bean.CommonListBean;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.custom.vg.list.CustomListView;
import com.custom.vg.list.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class RegisterInfoBaseActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {

	/**
	 * Page name given to both analytics calls in onResume and onPause, so page start and end are
	 * paired under the same key.
	 */
	private final String _mActivityName = "注册-基本信息";

	private Context _mContext;

	/**
	 * This value, _smsCode and _pwd come from intent extras in initWidget and are sent unchanged
	 * in the requests; each is null if the caller did not supply it.
	 */
	private String _phoneNum;

	private String _smsCode;

	private String _pwd;

	private EditText _etPersonalInfoBaseUsername;

	private EditText _etPersonalInfoBaseNickName;

	private TextView _txtPersonalInfoBaseSexBoy;

	private TextView _txtPersonalInfoBaseSexGirl;

	private Button _btnUserInfoNext;

	/**
	 * An empty string means no sex is chosen yet, and checkData rejects it; the sex buttons set it
	 * to "0" or "1".
	 */
	private String _sex = "";

	private MainSexangleAdapter _adapter;

	/**
	 * Id of the single selected health type, empty until onItemClick runs; checkData blocks
	 * registration while it is empty.
	 */
	private String _userType = "";

	private CustomListView _layUserType;

	private SharedPreferences _sp;

	private int _selectIndex = -1;

	private ArrayList<HealthTypeBean> _healthTypeBean = new ArrayList<HealthTypeBean>();

	/**
	 * Display beans built in initData in the same order as _healthTypeBean, so an adapter position
	 * indexes both lists.
	 */
	private ArrayList<CommonListBean> _healthTypeName = new ArrayList<CommonListBean>();

	private CustomProgressDialog _progressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_info_base);
		initWidget();
		initData();
	}

	private void initData() {

		// Each metadata health type becomes an unselected display bean with the same id and name,
		// appended in order.
		_healthTypeBean.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getHealthTypes()));

		for (int i = 0; i < _healthTypeBean.size(); i++) {
			CommonListBean bean = new CommonListBean();
			bean.setId(_healthTypeBean.get(i).getHealthTypeId());
			bean.setName(_healthTypeBean.get(i).getHealthTypeName());
			bean.setIsSelect(false);
			_healthTypeName.add(bean);
		}

		_adapter = new MainSexangleAdapter(this, _healthTypeName);
		_layUserType.setDividerHeight(10);
		_layUserType.setDividerWidth(10);
		_layUserType.setAdapter(_adapter);
		_layUserType.setOnItemClickListener(this);
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitile.setText(getResources().getString(R.string.title_main_person_info_base));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
	}

	@Override
	public void initWidget() {
		// Set first because the progress dialog and the preferences below are created from it.
		_mContext = this;
		_progressDialog = new CustomProgressDialog(_mContext, "");
		_sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);
		_phoneNum = getIntent().getStringExtra("phoneNum");
		_smsCode = getIntent().getStringExtra("smsCode");
		_pwd = getIntent().getStringExtra("pwd");

		_etPersonalInfoBaseUsername = (EditText) findViewById(R.id.et_personal_info_base_username);
		_etPersonalInfoBaseNickName = (EditText) findViewById(R.id.et_personal_info_base_nickName);
		_txtPersonalInfoBaseSexBoy = (TextView) findViewById(R.id.txt_personal_info_base_sex_boy);
		_txtPersonalInfoBaseSexBoy.setOnClickListener(this);
		_txtPersonalInfoBaseSexGirl = (TextView) findViewById(R.id.txt_personal_info_base_sex_girl);
		_txtPersonalInfoBaseSexGirl.setOnClickListener(this);
		_btnUserInfoNext = (Button) findViewById(R.id.btn_user_info_done);
		_btnUserInfoNext.setOnClickListener(this);
		_layUserType = (CustomListView) findViewById(R.id.lay_user_type);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 返回
		case R.id.common_bar_lay_left:
			finish();
			break;
		// 男
		case R.id.txt_personal_info_base_sex_boy:
			// Records the choice and swaps backgrounds and text colours so only the pressed button
			// looks active; the female case mirrors this.
			_sex = "0";
			_txtPersonalInfoBaseSexBoy.setBackgroundResource(R.drawable.common_select_btn_normal_active);
			_txtPersonalInfoBaseSexGirl.setBackgroundResource(R.drawable.common_select_btn_normal);
			_txtPersonalInfoBaseSexBoy.setTextColor(getResources().getColor(R.color.commom_btn_normal));
			_txtPersonalInfoBaseSexGirl.setTextColor(getResources().getColor(R.color.common_register_text));
			break;
		// 女
		case R.id.txt_personal_info_base_sex_girl:
			_sex = "1";
			_txtPersonalInfoBaseSexBoy.setBackgroundResource(R.drawable.common_select_btn_normal);
			_txtPersonalInfoBaseSexGirl.setBackgroundResource(R.drawable.common_select_btn_normal_active);
			_txtPersonalInfoBaseSexBoy.setTextColor(getResources().getColor(R.color.common_register_text));
			_txtPersonalInfoBaseSexGirl.setTextColor(getResources().getColor(R.color.commom_btn_normal));
			break;
		// 确认
		case R.id.btn_user_info_done:
			// Registration starts only when validation passes; a failed check has already shown
			// its toast.
			if (checkData()) {
				registerUser();
			}
			break;
		default:
			break;
		}
	}

	private boolean checkData() {
		boolean result = false;
		// Checks run in the order username, sex, health type, and only the first missing one is
		// reported.
		if (CommonUtils.isStringEmpty(_etPersonalInfoBaseUsername.getText().toString().trim())) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_has_invite_userName_show);
		} else if (CommonUtils.isStringEmpty(_sex)) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_has_invite_sex);
		} else if (CommonUtils.isStringEmpty(_userType)) {
			ToastUtils.showMessage(_mContext, R.string.hint_register_has_invite_type);
		} else {
			// A blank nickname is filled with the trimmed username; for example, username " Ann "
			// and an empty nickname become nickname "Ann".
			if (CommonUtils.isStringEmpty(_etPersonalInfoBaseNickName.getText().toString().trim())) {
				_etPersonalInfoBaseNickName.setText(_etPersonalInfoBaseUsername.getText().toString().trim());
			}
			result = true;
		}
		return result;
	}

	/** 注册接口 */
	private void registerUser() {
		// 检查网络
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
		} else {
			// The dialog is shown only after the network check passes; it is then dismissed either
			// in this request's failure paths or in login.
			_progressDialog.show();
			// 组装请求request
			RegisterUserRequest req = MetadataUtils.getInstance().assignCommonRequest(new RegisterUserRequest());
			// assignCommonRequest fills the shared fields first, and the user's values are set on
			// top of them.
			req.setMobile(_phoneNum);
			req.setSmsCode(_smsCode);
			req.setPassword(_pwd);
			req.setNickName(_etPersonalInfoBaseNickName.getText().toString().trim());
			req.setUserName(_etPersonalInfoBaseUsername.getText().toString().trim());
			// _sex is already "0" or "1", so this passes it on unchanged.
			req.setSex(String.valueOf(_sex));
			req.setRegisterOrigin("APP");
			req.setHealthTypeId(_userType);

			// 请求服务
			HttpClientUtils.getInstance().getClient()
			// 发出服务请求
					.defineInteraction(req).compose(RxNettys.filterProgress())
					// 接收response
					.compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<RegisterUserResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onNext(RegisterUserResponse resp) {
							// Code "0" means success. The dialog is left open because login
							// continues the flow; any other code shows the server's message.
							if (resp.getCode().equals("0")) {
								login();
							} else {
								_progressDialog.dismiss();
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	/** 注册完成后登录 */
	private void login() {
		// This second network check dismisses the dialog itself, because registerUser left it
		// showing.
		if (!NetUtils.isNetWorkConnected(this)) {
			_progressDialog.dismiss();
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
		} else {
			// 组装请求request
			UserLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new UserLoginRequest());
			// The Umeng push registration id is sent as the device token with the login request.
			String device_token = UmengRegistrar.getRegistrationId(_mContext);

			req.setMobile(_phoneNum);
			req.setPassword(_pwd);
			req.setDeviceToken(device_token);
			HttpClientUtils.getInstance().getClient()
			// 发出服务请求
					.defineInteraction(req).compose(RxNettys.filterProgress())
					// 接收response
					.compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<UserLoginResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onNext(UserLoginResponse resp) {
							// The dialog is dismissed before the code is checked, so both outcomes
							// close it.
							_progressDialog.dismiss();
							if (resp.getCode().equals("0")) {
								// 刷新游客模式
								MetadataUtils.getInstance().setGuest(false);
								// 更新自动登录信息
								updateAutoLoginInfo(resp);
								// 刷新metadata
								setMetadata(resp);
								// RESULT_OK tells the calling screen that registration and login
								// both succeeded.
								setResult(RESULT_OK);
								finish();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	private void updateAutoLoginInfo(UserLoginResponse resp) {
		// Stores the phone, password and chat id in the "pelnonex_onco" preferences; commit writes
		// them synchronously before returning.
		SharedPreferences.Editor editor = _sp.edit();
		editor.putString("accountPhone", _phoneNum);
		editor.putString("accountPwd", _pwd);
		editor.putString("chatId", resp.getUserAccount()
				.getUserDetail().getChatId());
		editor.commit();
	}

	/** 更新session数据 */
	public void setMetadata(RegisterUserResponse resp) {
		// Changes the shared common request so later requests carry the new account id and token,
		// then saves it and the user account to the disk cache under "commonRequest" and
		// "userAccount".
		CommonRequest commonRequest = MetadataUtils.getInstance().getCommonRequest();
		commonRequest.setAccountId(resp.getUserAccount().getAccountId());
		commonRequest.setToken(resp.getToken());
		// 重置cache数据
		CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(),
				"commonRequest", commonRequest);
		CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(),
				"userAccount", resp.getUserAccount());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Every flag is cleared before the tapped item is set, which keeps the choice single. For
		// example, tapping position 2 after position 0 leaves only item 2 selected and _userType
		// set to its id; notifyDataSetChanged then redraws the list.
		for (int i = 0; i < _healthTypeName.size(); i++) {
			_healthTypeName.get(i).setIsSelect(false);
		}
		// 单选
		_userType = _healthTypeName.get(position).getId();
		_healthTypeName.get(position).setIsSelect(true);
		_adapter.notifyDataSetChanged();
	}
}
