/*
 * Lets the user create a new patient record or edit an existing one, submit it to the server, or
 * delete it after one or two confirmations. The isCreate intent extra picks the mode. In edit mode
 * the patient is fetched by id and poured into the form and into two lists of
 * hospitalization-number rows: a live list that the adapter edits, and a snapshot of what the
 * server returned. Picture, city and hospital pickers report back through onActivityResult, keyed
 * by request code, while sex, birthday and healthcare type use in-place dialogs. On submit,
 * checkData gates the send; in edit mode the live list is compared with the snapshot to split rows
 * into new, updated and deleted sets for the update request.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.HealthcareTypeBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.newpsm.CreatePatientRequest;
import cn.pelnonex.api.c2s.newpsm.CreatePatientResponse;
import cn.pelnonex.api.c2s.newpsm.DeletePatientRequest;
import cn.pelnonex.api.c2s.newpsm.DeletePatientResponse;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCasesRequest;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCasesResponse;
import cn.pelnonex.api.c2s.newpsm.QueryPatientDetailRequest;
import cn.pelnonex.api.c2s.newpsm.QueryPatientDetailResponse;
import cn.pelnonex.api.c2s.newpsm.UpdatePatientRequest;
import cn.pelnonex.api.c2s.newpsm.UpdatePatientResponse;
import cn.pelnonex.api.c2s.newpsm.bean.HospitalizationNumberBean;
import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.CityListActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.rosa.SignalClient;
import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 类描述：个人/亲友信息修改
 */
public class PatientEditActivity extends BaseActivity implements View.OnClickListener {

	private final static Logger LOG = LoggerFactory.getLogger(PatientEditActivity.class);

	/**
	 * Request codes for the picture, city and hospital pickers; onActivityResult switches on them,
	 * so each must differ from the others.
	 */
	private static final int REQ_SELECT_PICTURE = 9000;
	private static final int REQ_SELECT_CITY = 9011;
	private static final int REQ_SELECT_HOSPITAL = 9015;

	private UserAccountBean _userAccountBean;
	/**
	 * Page name reported to MobclickAgent in both onResume and onPause, so page start and page end
	 * pair up under the same name.
	 */
	private final String _mActivityName = "自我管理-基本信息修改";
	private Context _mContext;
	private CustomProgressDialog _progressDialog = null;
	/**
	 * Patient id from the launching intent; the detail query, the medical-case check, the delete
	 * and the update all send it, while createPatient does not send it.
	 */
	private String _stringPatientId;
	/**
	 * Defaults to true when the launcher passes no isCreate extra, so a missing extra means create
	 * mode.
	 */
	private Boolean _isCreate;
	/**
	 * Sex value sent to the server: either copied from the loaded patient, or, after the sex
	 * dialog, the chosen item's position as a string.
	 */
	private String _stringSexId;
	private Boolean _hasHeadPicture;
	/**
	 * Pending head-picture upload; onActivityResult clears it before adding, so it holds at most
	 * one attachment. Its size decides hasHeadPicture in both the create and the update request.
	 */
	private ArrayList<SignalClient.Attachment> _listUploadAttachment;
	/**
	 * City id sent with the form, filled either from the loaded patient's province city or from
	 * the city picker result.
	 */
	private String _stringCityId;

	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	private NewPatientBean _patientBean;

	// ---------------------------控件---------------------------//
	private EditText _etPatientDetailBaseName; // 姓名
	private TextView _txtPatientDetailBaseBirthday; // 出生年月
	private TextView _txtPatientDetailBaseSex; // 性别
	private TextView _txtPatientDetailBaseAddress; // 所在地区
	private TextView _txtPatientDetailBaseCareType; // 医保类型
	private ImageView _imgPatientDetailProfile; // 头像

	/**
	 * Healthcare type names in the same order as _healthCareTypeBeanList, built once in initData()
	 * and shown by the type dialog, whose item position indexes back into this array.
	 */
	private String[] _stringHealthCareType;
	private ArrayList<HealthcareTypeBean> _healthCareTypeBeanList;

	private HospitalAdapter _hospitalAdapter;
	private ListView _lvHospital;
	/**
	 * Rows that the adapter displays and edits in place; the submit methods read these beans
	 * directly.
	 */
	private ArrayList<HospitalizationNumberBean> _mHospitalizationNumberList;
	/**
	 * Rows as loaded from the server, used only to find which saved ids the user removed from the
	 * live list.
	 */
	private ArrayList<HospitalizationNumberBean> _oldHospitalizationNumberList;
	/**
	 * Index of the row whose choose icon launched the hospital picker; onActivityResult writes the
	 * picked name into that row.
	 */
	private int _editPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_manage_patient_edit);
		// The lists must exist before initWidget, because the adapter set there reads
		// _mHospitalizationNumberList for its count.
		_healthCareTypeBeanList = new ArrayList<HealthcareTypeBean>();
		_mHospitalizationNumberList = new ArrayList<HospitalizationNumberBean>();
		_oldHospitalizationNumberList = new ArrayList<HospitalizationNumberBean>();
		// 获取亲友的Id信息
		_stringPatientId = getIntent().getStringExtra("patientId");
		_isCreate = getIntent().getBooleanExtra("isCreate", true);
		// initWidget has to run before initData, since it sets _mContext, the progress dialog and
		// the adapter that the detail query and its response use.
		initWidget();
		initData();
	}

	/**
	 * Fills the form from a patient fetched by queryPatientDetailRequest. Each field is set only
	 * when the bean and that value are non-null, so a missing value leaves the field as it was.
	 * Hospital rows go into both lists from the same array, so the two lists share the bean
	 * objects and in-place edits show in both; the delete diff therefore compares ids only.
	 */
	public void initData(NewPatientBean bean) {
		// 获取姓名
		if (bean != null && bean.getPatientName() != null) {
			_etPatientDetailBaseName.setText(bean.getPatientName());
		}
		// 获取性别
		if (bean != null && bean.getSex() != null) {
			_txtPatientDetailBaseSex.setText(FormatDataUtils.formatSex(bean.getSex()));
			// The raw sex value is kept for sending, while the label is formatted for display.
			_stringSexId = bean.getSex();
		}
		if (bean != null && bean.getBirthDate() != null) {
			_txtPatientDetailBaseBirthday.setText(bean.getBirthDate());
		}
		if (bean != null && bean.getProvince() != null) {
			_txtPatientDetailBaseAddress.setText(FormatDataUtils.getProvinceName(bean.getProvince()));
			// The label comes from FormatDataUtils, while the id is read from the city nested
			// inside the province.
			_stringCityId = bean.getProvince().getCity().getCityId();
		}
		if (bean != null && bean.getHealthcareTypeName() != null) {
			_txtPatientDetailBaseCareType.setText(bean.getHealthcareTypeName());
		}
		if (bean != null && bean.getHeadPictureUrl() != null) {
			_imageLoader.displayImage(bean.getHeadPictureUrl(), _imgPatientDetailProfile, CommonUtils.getProtraitDisplayImageOptions());
		}
		if (bean != null && bean.getHospitalizationNumbers() != null && bean.getHospitalizationNumbers().length != 0) {
			// Rows are appended to whatever the lists already hold rather than replacing them.
			_mHospitalizationNumberList.addAll(Arrays.asList(bean.getHospitalizationNumbers()));
			_oldHospitalizationNumberList.addAll(Arrays.asList(bean.getHospitalizationNumbers()));
			_hospitalAdapter.notifyDataSetChanged();
		}

		// The list height is recomputed after the rows change, as addHospital and the row delete
		// handlers also do.
		CommonUtils.setListViewHeightBasedOnChildren(_lvHospital);
		_hospitalAdapter.notifyDataSetChanged();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Runs after initWidget. In edit mode the detail query starts here but answers
		// asynchronously, so the form stays empty until initData(bean) runs on the response.
		_listUploadAttachment = new ArrayList<SignalClient.Attachment>();
		_userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
		if (!_isCreate) {
			queryPatientDetailRequest();
		}

		// Copies the healthcare type names out of the metadata into a plain array for the bottom
		// dialog; index i of the array and of the bean list refer to the same type.
		_healthCareTypeBeanList.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getHealthcareTypes()));
		_stringHealthCareType = new String[_healthCareTypeBeanList.size()];
		for (int i = 0; i < _healthCareTypeBeanList.size(); i++) {
			_stringHealthCareType[i] = _healthCareTypeBeanList.get(i).getHealthcareTypeName();
		}
		_hasHeadPicture = false;
	}

	/**
	 * 初始化头部
	 */
	@Override
	public void initActionBar() {
		// 获取头部
		ActionBar actionBar = getActionBar();
		// 取消默认显示（系统的应用程序图标，和应用程序的标签）
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// 设置自定义的标题栏样式
		actionBar.setCustomView(R.layout.bar_common);
		// 获取标题
		TextView commonBarTitle = ((TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title));
		// 如果为新增
		if (getIntent().getBooleanExtra("isCreate", true)) {
			// Reads the isCreate extra with the same default of true as onCreate, so the title
			// agrees with _isCreate: the add title in create mode, the edit title otherwise.
			commonBarTitle.setText(getResources().getString(R.string.self_manage_add_patient));
		}
		// 修改
		else {
			commonBarTitle.setText(getResources().getString(R.string.self_manage_edit_patient));
		}
		// 获取返回布局
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		// Back area of the custom bar; its click reaches onClick, which finishes without saving.
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	/**
	 * 控件初始化
	 */
	@Override
	public void initWidget() {
		// _mContext and the progress dialog are set here first, because every request method and
		// dialog later relies on them.
		_mContext = this;
		_progressDialog = new CustomProgressDialog(_mContext, "");
		// 头像
		LinearLayout layPatientDetailProfile = (LinearLayout) this.findViewById(R.id.lay_patient_detail_profile);
		layPatientDetailProfile.setOnClickListener(this);
		// 性别
		LinearLayout layPatientDetailBaseSex = (LinearLayout) this.findViewById(R.id.lay_patient_detail_base_sex);
		layPatientDetailBaseSex.setOnClickListener(this);
		// 出生年月
		LinearLayout layPatientDetailBaseBirthday = (LinearLayout) this.findViewById(R.id.lay_patient_detail_base_birthday);
		layPatientDetailBaseBirthday.setOnClickListener(this);
		// 所在地区
		LinearLayout layPatientDetailBaseAddress = (LinearLayout) this.findViewById(R.id.lay_patient_detail_base_address);
		layPatientDetailBaseAddress.setOnClickListener(this);
		// 医保类型
		LinearLayout layPatientDetailBaseCareType = (LinearLayout) this.findViewById(R.id.lay_patient_detail_careType);
		layPatientDetailBaseCareType.setOnClickListener(this);
		// 新增住院号
		LinearLayout layAddHospital = (LinearLayout) this.findViewById(R.id.lay_self_manage_patient_add_hospital);
		layAddHospital.setOnClickListener(this);
		// 删除患者
		LinearLayout layDeletePatient = (LinearLayout) this.findViewById(R.id.lay_self_manage_patient_delete_patient);
		layDeletePatient.setOnClickListener(this);
		// 新增患者，则隐藏删除按钮
		if (getIntent().getBooleanExtra("isCreate", true)) {
			// The delete row is shown only in edit mode, where _stringPatientId names a saved
			// patient.
			layDeletePatient.setVisibility(View.GONE);
		}
		// 编辑患者，则显示删除按钮
		else {
			layDeletePatient.setVisibility(View.VISIBLE);
		}

		// 头像
		_imgPatientDetailProfile = (ImageView) findViewById(R.id.img_patient_detail_profile);
		// 姓名
		_etPatientDetailBaseName = (EditText) findViewById(R.id.et_patient_detail_base_name);
		// 性别
		_txtPatientDetailBaseSex = (TextView) findViewById(R.id.txt_patient_detail_base_sex);
		// 出生年月
		_txtPatientDetailBaseBirthday = (TextView) findViewById(R.id.txt_patient_detail_base_birthday);
		// 所在地区
		_txtPatientDetailBaseAddress = (TextView) findViewById(R.id.txt_patient_detail_base_address);
		// 医保类型
		_txtPatientDetailBaseCareType = (TextView) findViewById(R.id.txt_patient_detail_health_careType);
		// 完成按钮
		Button btnPatientDetailDone = (Button) findViewById(R.id.btn_patient_detail_done);
		btnPatientDetailDone.setOnClickListener(this);

		_lvHospital = (ListView) findViewById(R.id.lv_self_manage_patient_hospital);
		// The adapter reads the activity's live hospital list directly, so later changes need only
		// notifyDataSetChanged.
		_hospitalAdapter = new HospitalAdapter(this);
		_lvHospital.setAdapter(_hospitalAdapter);
	}

	/**
	 * 响应点击事件
	 */
	@Override
	public void onClick(View v) {
		// Dispatches every click registered in initWidget and initActionBar by view id.
		switch (v.getId()) {
		// 返回
			case R.id.common_bar_lay_left:
				finish();
				break;
			case R.id.lay_patient_detail_profile: // 选择头像
				selectProfile();
				break;
			case R.id.lay_patient_detail_base_sex: // 选择性别
				selectSex();
				break;
			case R.id.lay_patient_detail_base_birthday: // 选择出生日期
				selectDate();
				break;
			case R.id.lay_patient_detail_base_address: // 请选择所在地区
				// Opens the province/city list in city mode; the chosen name and id come back
				// under REQ_SELECT_CITY.
				Intent intent = new Intent(_mContext, CityListActivity.class);
				intent.putExtra("title", getResources().getString(R.string.common_title_city));
				intent.putExtra("isProvinces", true);
				intent.putExtra("fromType", "from_type_select_city");
				startActivityForResult(intent, REQ_SELECT_CITY);
				break;
			case R.id.lay_patient_detail_careType: // 请选择医保类型
				setHealthType();
				break;
			case R.id.lay_self_manage_patient_add_hospital:
				addHospital();
				break;
			case R.id.lay_self_manage_patient_delete_patient: // 删除患者
				deletePatient();
				break;
			case R.id.btn_patient_detail_done: // 完成
				// 添加数据合法判断
				if (checkData()) {
					if (_isCreate) // 新增
						createPatient();
					else
						// 编辑
						updatePatient();
				}
				break;
		}
	}

	public void addHospital() {
		// A new row has no hospitalization id, which marks it as new at submit; if both of its
		// fields stay empty, it is left out of every request.
		HospitalizationNumberBean bean = new HospitalizationNumberBean();
		_mHospitalizationNumberList.add(bean);
		CommonUtils.setListViewHeightBasedOnChildren(_lvHospital);
		_hospitalAdapter.notifyDataSetChanged();
	}

	public void queryPatientDetailRequest() {
		// Without a network the form is left empty and only a toast is shown.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			_progressDialog.show();
			QueryPatientDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryPatientDetailRequest());
			req.setPatientId(_stringPatientId);
			// applyIO2UI delivers the callbacks where they can touch views. A code of "0" means
			// success, and both the error path and the response path dismiss the progress dialog.
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress()).compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryPatientDetailResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryPatientDetailResponse resp) {
							_progressDialog.dismiss();
							// Any other code shows the server's message and leaves the form
							// unfilled.
							if (resp.getCode().equals("0")) {
								initData(resp.getPatient());
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	public void deletePatient() {
		// Deletion takes up to two confirmations: this dialog, then queryMedicalCases, which asks
		// again only when the patient has medical cases.
		new AlertDialog.Builder(this).setMessage(getString(R.string.confirm_if_delete))
				.setPositiveButton(getString(R.string.common_text_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						queryMedicalCases();
					}
				}).setNegativeButton(getString(R.string.common_text_cancel), null).show();
	}

	private void queryMedicalCases() {
		_progressDialog.show();
		QueryMedicalCasesRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMedicalCasesRequest());
		req.setPatientId(_stringPatientId);
		req.setMax("LAST");
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress()).compose(RxUtils.applyIO2UI())
				.subscribe(new Subscriber<QueryMedicalCasesResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onNext(QueryMedicalCasesResponse resp) {
						_progressDialog.dismiss();
						if (resp.getCode().equals("0")) {
							// A non-empty case list triggers a second warning before deleting; an
							// empty or null list deletes at once.
							if (resp.getMedicalCases() != null && resp.getMedicalCases().length > 0) {
								new AlertDialog.Builder(_mContext).setTitle(_mContext.getResources().getString(R.string.common_text_prompt))
										.setMessage(_mContext.getResources().getString(R.string.self_manage_warning_delete_patient))
										.setPositiveButton("确定", new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												deletePatientBackground();
											}
										}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												dialog.dismiss();
											}
										}).show();
							} else {
								deletePatientBackground();
							}
						} else {
							// A failed lookup shows a generic delete-failure message rather than
							// the server's text.
							Toast.makeText(_mContext, R.string.error_delete_fail, Toast.LENGTH_LONG).show();
						}
					}
				});
	}

	public void deletePatientBackground() {
		// 删除患者
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			_progressDialog.show();
			DeletePatientRequest req = MetadataUtils.getInstance().assignCommonRequest(new DeletePatientRequest());
			req.setPatientId(_stringPatientId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress()).compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<DeletePatientResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							LOG.warn("exception when deletePatientBackground, detail:{}", ExceptionUtils.exception2detail(e));
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(DeletePatientResponse resp) {
							_progressDialog.dismiss();
							if (resp.getCode().equals("0")) {
								Toast.makeText(_mContext, "删除成功", Toast.LENGTH_LONG).show();
								// Returns Constant.RESULT_CODE_DELETE_PATIENT instead of
								// RESULT_OK, so the caller can tell a deletion from a save.
								setResult(Constant.RESULT_CODE_DELETE_PATIENT);
								finish();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	/**
	 * 判断数据是否合法
	 * 
	 * @return 数据完整时返回true
	 */
	private boolean checkData() {
		// Checks the required fields in a fixed order: name, sex, birthday, area, healthcare type.
		// Only the first empty one is reported, so the user sees one toast per tap;
		// hospitalization rows are not checked here.
		boolean legal = false;
		// 姓名
		if (CommonUtils.isStringEmpty(_etPatientDetailBaseName.getText().toString())) {
			ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_name);
		}
		// 性别
		else if (CommonUtils.isStringEmpty(_txtPatientDetailBaseSex.getText().toString())) {
			ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_sex);
		}
		// 出生日期
		else if (CommonUtils.isStringEmpty(_txtPatientDetailBaseBirthday.getText().toString())) {
			ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_birthday);
		}
		// 所在地区
		else if (CommonUtils.isStringEmpty(_txtPatientDetailBaseAddress.getText().toString())) {
			ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_address);
		}// 医保类型
		else if (CommonUtils.isStringEmpty(_txtPatientDetailBaseCareType.getText().toString())) {
			ToastUtils.showMessage(_mContext, R.string.hint_personal_info_health_careType);
		} else {
			legal = true;
		}
		return legal;
	}

	/**
	 * 选择图片
	 */
	private void selectProfile() {
		// The picked image comes back under REQ_SELECT_PICTURE.
		Intent intent = new Intent(_mContext, SelectImageActivity.class);
		startActivityForResult(intent, REQ_SELECT_PICTURE);
	}

	/**
	 * 处理选择结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as a cancelled picker, leaves the form and the pending
		// upload as they were.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQ_SELECT_PICTURE:
					// 获取多媒体信息
					MultiMediaBean bean = (MultiMediaBean) data.getSerializableExtra("multiMedia");
					// The picture is shown through the path from CommonUtils.getImagePath, while
					// the attachment keeps the raw multimedia URL and type for upload.
					_imageLoader.displayImage(CommonUtils.getImagePath(bean.getMultiMediaUrl()), _imgPatientDetailProfile,
							CommonUtils.getProtraitDisplayImageOptions());
					_hasHeadPicture = true;
					// Clearing first keeps only the latest picked picture, so picking twice
					// uploads one image.
					_listUploadAttachment.clear();
					_listUploadAttachment.add(new SignalClient.Attachment(bean.getMultiMediaUrl(), bean.getMultiMediaType()));
					break;
				case REQ_SELECT_CITY: // 选择地址
					_txtPatientDetailBaseAddress.setText(data.getExtras().getString("cityName"));
					_stringCityId = data.getExtras().getString("cityId");
					break;
				case REQ_SELECT_HOSPITAL: // 选择医院
					String stringHospitalName = data.getExtras().getString("hospitalName");
					// Only the hospital name of the row saved in _editPosition changes; its number
					// is kept.
					_mHospitalizationNumberList.get(_editPosition).setHospitalName(stringHospitalName);
					_hospitalAdapter.notifyDataSetChanged();
					break;
			}
		}
	}

	private void createPatient() {
		// Sends the whole form with any new hospitalization rows, plus the pending head picture as
		// an attachment; on success it finishes with RESULT_OK and no data.
		if (!NetUtils.isNetWorkConnected(this)) {
			ToastUtils.showNetErrorMessage(_mContext);
		} else {
			_progressDialog.show();
			CreatePatientRequest req = MetadataUtils.getInstance().assignCommonRequest(new CreatePatientRequest());
			// The displayed yyyy-MM-dd date is sent without dashes, e.g. 1990-05-07 becomes
			// 19900507.
			req.setBirthDate(_txtPatientDetailBaseBirthday.getText().toString().trim().replace("-", ""));
			req.setCityId(_stringCityId);
			req.setPatientName(_etPatientDetailBaseName.getText().toString().trim());
			req.setSex(_stringSexId);
			req.setHealthcareTypeName(_txtPatientDetailBaseCareType.getText().toString().trim());
			req.setHospitalizationNumbers(getNewHospitalizationNumberBeanList());
			// hasHeadPicture follows whether an attachment is queued, not whether a picture is
			// merely displayed.
			if (_listUploadAttachment.size() > 0) {
				req.setHasHeadPicture(true);
			} else {
				req.setHasHeadPicture(false);
			}

			SignalClient.Attachment[] attachment = _listUploadAttachment.toArray(new SignalClient.Attachment[0]);
			// Unlike the query calls, this one sends attachments and uses a ProgressiveSubscriber,
			// whose onResponse carries the result; the upload and download progress callbacks are
			// left empty.
			HttpClientUtils.getInstance().getClient().defineInteraction(req, attachment).compose(RxUtils.applyIO2UI())
					.subscribe(new SignalClient.ProgressiveSubscriber<CreatePatientResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							LOG.warn("exception when createPatient, detail:{}", ExceptionUtils.exception2detail(e));
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onUploadProgress(long progress, long total) {
						}

						@Override
						public void onDownloadProgress(long progress, long total) {
						}

						@Override
						public void onResponse(CreatePatientResponse resp) {
							_progressDialog.dismiss();
							if (resp.getCode().equals("0")) {
								Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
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
	 * 编辑亲友信息
	 */
	private void updatePatient() {
		// Sends the edited form for _stringPatientId, together with three hospital-row sets
		// derived from the live list and the snapshot: ids to delete, rows to add, and rows to
		// update.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			_progressDialog.show();
			UpdatePatientRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdatePatientRequest());
			req.setBirthDate(_txtPatientDetailBaseBirthday.getText().toString().trim().replace("-", ""));
			req.setCityId(_stringCityId);
			req.setPatientId(_stringPatientId);
			req.setPatientName(_etPatientDetailBaseName.getText().toString().trim());
			req.setSex(_stringSexId);
			req.setHealthcareTypeName(_txtPatientDetailBaseCareType.getText().toString().trim());
			// Each row falls into at most one set: rows without an id can only be new, saved rows
			// with some text are updates, and saved rows that were removed or cleared are
			// deletions.
			req.setDeleteHospitalizationIds(getDeleteHospitalizationNumberId());
			req.setNewHospitalizationNumbers(getNewHospitalizationNumberBeanList());
			req.setUpdateHospitalizationNumbers(getUpdateHospitalizationNumberBeanList());
			if (_listUploadAttachment.size() > 0) {
				req.setHasHeadPicture(true);
			} else {
				req.setHasHeadPicture(false);
			}
			SignalClient.Attachment[] attachment = _listUploadAttachment.toArray(new SignalClient.Attachment[0]);
			HttpClientUtils.getInstance().getClient().defineInteraction(req, attachment).compose(RxUtils.applyIO2UI())
					.subscribe(new SignalClient.ProgressiveSubscriber<UpdatePatientResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							LOG.warn("exception when updatePatient, detail:{}", ExceptionUtils.exception2detail(e));
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onUploadProgress(long progress, long total) {
						}

						@Override
						public void onDownloadProgress(long progress, long total) {
						}

						@Override
						public void onResponse(UpdatePatientResponse resp) {
							_progressDialog.dismiss();
							if (resp.getCode().equals("0")) {
								Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								// The caller receives the server's copy of the patient under
								// patientBean, not the form values.
								bundle.putSerializable("patientBean", resp.getPatient());
								intent.putExtras(bundle);
								setResult(RESULT_OK, intent);
								finish();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	/**
	 * Collects rows with no hospitalization id and at least one of name or number filled in, i.e.
	 * rows added on this screen. A missing field is set to an empty string in the live bean before
	 * the row is added, e.g. a row with name "A" and no number is sent as name "A", number ""; a
	 * row with both fields empty is skipped.
	 */
	public HospitalizationNumberBean[] getNewHospitalizationNumberBeanList() {
		ArrayList<HospitalizationNumberBean> array = new ArrayList<HospitalizationNumberBean>();

		for (int i = 0; i < _mHospitalizationNumberList.size(); i++) {
			// 新增的住院号院名和住院号有一个不为空或都不为空
			if (CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalizationId())
					&& (!CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalName()) || !CommonUtils.isStringEmpty(_mHospitalizationNumberList
							.get(i).getHospitalizationNumber()))) {
				if (CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalizationNumber())) {
					_mHospitalizationNumberList.get(i).setHospitalizationNumber("");
				}
				if (CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalName())) {
					_mHospitalizationNumberList.get(i).setHospitalName("");
				}
				array.add(_mHospitalizationNumberList.get(i));
			}
		}

		return array.toArray(new HospitalizationNumberBean[array.size()]);
	}

	/**
	 * Builds the list of saved ids to delete in two passes. The first pass takes each snapshot id
	 * that no live row still carries, meaning the user removed that row; the second takes live
	 * rows that have an id but whose name and number are both empty. Example: snapshot ids A and
	 * B, with live rows A holding text and B cleared, gives [B]; removing row A and keeping B's
	 * text gives [A].
	 */
	public String[] getDeleteHospitalizationNumberId() {
		ArrayList<String> array = new ArrayList<String>();

		for (int i = 0; i < _oldHospitalizationNumberList.size(); i++) {
			boolean isDelete = true;
			// Scans the live rows until a matching id is found; once isDelete turns false, the
			// next iteration breaks out.
			for (int j = 0; j < _mHospitalizationNumberList.size(); j++) {
				if (isDelete) {
					// The snapshot id is the receiver of equals, so every row loaded from the
					// server is expected to carry a non-null id.
					if (_oldHospitalizationNumberList.get(i).getHospitalizationId()
							.equals(_mHospitalizationNumberList.get(j).getHospitalizationId())) {
						isDelete = false;
					}
				} else {
					break;
				}
			}
			if (isDelete) {
				array.add(_oldHospitalizationNumberList.get(i).getHospitalizationId());
			}
		}

		for (int i = 0; i < _mHospitalizationNumberList.size(); i++) {
			// A saved row whose fields the user emptied counts as a deletion rather than an
			// update.
			if (!CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalizationId())
					&& CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalizationNumber())
					&& CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalName())) {
				array.add(_mHospitalizationNumberList.get(i).getHospitalizationId());
			}
		}

		return array.toArray(new String[array.size()]);
	}

	/**
	 * Collects rows that have a hospitalization id and at least one non-empty field, setting a
	 * missing field to an empty string as the new-row getter does. Every such row is sent, whether
	 * or not its text changed.
	 */
	public HospitalizationNumberBean[] getUpdateHospitalizationNumberBeanList() {
		ArrayList<HospitalizationNumberBean> array = new ArrayList<HospitalizationNumberBean>();

		for (int i = 0; i < _mHospitalizationNumberList.size(); i++) {
			// 编辑的住院号，院名和住院号有一项不为空或都不为空
			if (!CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalizationId())
					&& (!CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalName()) || !CommonUtils.isStringEmpty(_mHospitalizationNumberList
							.get(i).getHospitalizationNumber()))) {
				if (CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalizationNumber())) {
					_mHospitalizationNumberList.get(i).setHospitalizationNumber("");
				}
				if (CommonUtils.isStringEmpty(_mHospitalizationNumberList.get(i).getHospitalName())) {
					_mHospitalizationNumberList.get(i).setHospitalName("");
				}
				array.add(_mHospitalizationNumberList.get(i));
			}
		}

		return array.toArray(new HospitalizationNumberBean[array.size()]);
	}

	/**
	 * 选择出生年月
	 */
	private void selectDate() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogView = View.inflate(this, R.layout.common_date_dialog, null);
		final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
		datePicker.setCalendarViewShown(false);
		builder.setView(dialogView);
		// 判断是否已经添加了出生日期
		Integer editYear = Constant.COMMON_DATA_BIRTHDAY_YEAR;
		Integer editMonth = Constant.COMMON_DATA_BIRTHDAY_MONTH;
		Integer editDay = Constant.COMMON_DATA_BIRTHDAY_DAY;
		// An existing yyyy-MM-dd birthday is split at fixed offsets to preset the picker, e.g.
		// 1990-05-07 gives year 1990, month 4 and day 7, since DatePicker months count from zero;
		// with no birthday the Constant defaults are used.
		if (!CommonUtils.isStringEmpty(_txtPatientDetailBaseBirthday.getText().toString().trim())) {
			String strData = _txtPatientDetailBaseBirthday.getText().toString().trim();
			editYear = Integer.valueOf(strData.substring(0, 4));
			editMonth = Integer.valueOf(strData.substring(5, 7)) - 1;
			editDay = Integer.valueOf(strData.substring(8, 10));
		}
		// No change listener is passed; the date is read only when the positive button is pressed.
		datePicker.init(editYear, editMonth, editDay, null);
		_txtPatientDetailBaseBirthday.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
		builder.setTitle("选择日期");
		builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				StringBuffer sb = new StringBuffer();
				// Writes the date back as yyyy-MM-dd with the month shifted back to one-based, the
				// layout that the parser above and the submit methods rely on.
				sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
				dialog.cancel();
				_txtPatientDetailBaseBirthday.setText(sb.toString());
			}
		});
		Dialog dialog = builder.create();
		// Tapping outside dismisses the dialog without changing the birthday.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * 选择性别
	 */
	private void selectSex() {
		final BottomDialog dialog = new BottomDialog(_mContext);
		dialog.setTitle(getResources().getString(R.string.hint_personal_info_base_sex)).setItems(Constant.COMMON_DATA_SEX)
				.setOnItemClickListener(new BottomDialog.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The sex id is the tapped item's position as a string, e.g. the second
						// item gives "1"; the label comes from the same Constant array.
						_txtPatientDetailBaseSex.setText(Constant.COMMON_DATA_SEX[position]);
						_stringSexId = String.valueOf(position);
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/**
	 * 选择医保类型
	 */
	public void setHealthType() {
		final BottomDialog dialog = new BottomDialog(this);
		dialog.setTitle(getResources().getString(R.string.hint_personal_info_health_careType)).setItems(_stringHealthCareType)
				.setOnItemClickListener(new BottomDialog.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Only the type name is kept; createPatient and updatePatient send this
						// label text as the healthcare type name.
						_txtPatientDetailBaseCareType.setText(_stringHealthCareType[position]);
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/**
	 * 恢复界面
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Starts the page under _mActivityName; onPause ends it under the same name.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	/**
	 * 暂停界面
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Ends the page started in onResume.
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	/**
	 * Binds each live hospital row to a pair of edit fields with delete and choose icons. It reads
	 * and writes the outer activity's _mHospitalizationNumberList directly, so the edits are
	 * exactly what the submit methods send.
	 */
	class HospitalAdapter extends BaseAdapter implements ListAdapter {
		private Context _mContext;
		private LayoutInflater _inflater;

		public HospitalAdapter(Context context) {
			this._mContext = context;
			_inflater = LayoutInflater.from(_mContext);
		}

		public int getCount() {
			return _mHospitalizationNumberList.size();
		}

		public Object getItem(int position) {
			return _mHospitalizationNumberList.get(position);
		}

		public long getItemId(int position) {
			// Row ids are just positions, so they shift when a row is removed.
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Recycled views keep their ViewHolder in the view tag, so the findViewById lookups
			// happen only when a row view is first inflated.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = _inflater.inflate(R.layout.item_self_manage_patient_hospital, parent, false);
				holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_self_manage_delete_hospital);
				holder.imgChoose = (ImageView) convertView.findViewById(R.id.img_self_manage_choose_hospital);
				holder.etHospitalName = (EditText) convertView.findViewById(R.id.et_self_manage_hospital_name);
				holder.etHospitalNumber = (EditText) convertView.findViewById(R.id.et_self_manage_hospital_number);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			HospitalizationNumberBean bean = _mHospitalizationNumberList.get(position);

			// The old watchers must be removed before setText: they captured the position this
			// view showed before recycling, and leaving them attached would copy the new row's
			// text into that other row's bean.
			holder.etHospitalName.removeTextChangedListener(holder.nameWatcher);
			holder.etHospitalNumber.removeTextChangedListener(holder.numberWatcher);
			holder.etHospitalName.setText(bean.getHospitalName());
			holder.etHospitalNumber.setText(bean.getHospitalizationNumber());
			// New watchers capture this position and copy every keystroke straight into the bean,
			// so no save step is needed; an exception from the lookup, such as a position no
			// longer in the list, is caught and ignored.
			holder.numberWatcher = new TextWatcher() {
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					try {
						_mHospitalizationNumberList.get(position).setHospitalizationNumber(s.toString());
					} catch (Exception e) {
					}
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void afterTextChanged(Editable s) {
				}
			};
			holder.etHospitalNumber.addTextChangedListener(holder.numberWatcher);

			holder.nameWatcher = new TextWatcher() {
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					try {
						_mHospitalizationNumberList.get(position).setHospitalName(s.toString());
					} catch (Exception e) {
					}
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void afterTextChanged(Editable s) {
				}
			};
			holder.etHospitalName.addTextChangedListener(holder.nameWatcher);

			holder.imgDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A row whose two fields are blank after trimming is removed at once;
					// otherwise the user confirms first. Removal only changes the live list; a
					// saved row's id is sent for deletion at submit, when
					// getDeleteHospitalizationNumberId finds it missing.
					if (holder.etHospitalName.getText().toString().trim().length() == 0 && holder.etHospitalNumber.getText().toString().trim().length() == 0) {
						_mHospitalizationNumberList.remove(position);
						CommonUtils.setListViewHeightBasedOnChildren(_lvHospital);
						notifyDataSetChanged();
					} else {
						new AlertDialog.Builder(_mContext).setMessage(getString(R.string.confirm_if_delete))
								.setPositiveButton(getString(R.string.common_text_ok), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										_mHospitalizationNumberList.remove(position);
										CommonUtils.setListViewHeightBasedOnChildren(_lvHospital);
										notifyDataSetChanged();
									}
								}).setNegativeButton(getString(R.string.common_text_cancel), null).show();
					}
				}
			});

			holder.imgChoose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Remembers which row asked, since the result arrives later in
					// onActivityResult carrying only the hospital name.
					_editPosition = position;
					// Uses the same city list as the area picker, but in hospital mode with
					// hasConsult false; the name returns under REQ_SELECT_HOSPITAL.
					Intent intent = new Intent(_mContext, CityListActivity.class);
					intent.putExtra("title", getResources().getString(R.string.common_title_city));
					intent.putExtra("isProvinces", true);
					intent.putExtra("hasConsult", false);
					intent.putExtra("fromType", "from_type_select_hospital");
					startActivityForResult(intent, REQ_SELECT_HOSPITAL);
				}
			});

			return convertView;
		}

		/**
		 * Holds the row widgets plus the watchers currently attached, so the next bind can detach
		 * exactly those.
		 */
		private class ViewHolder {
			public ImageView imgDelete;
			public ImageView imgChoose;
			public EditText etHospitalName;
			public EditText etHospitalNumber;
			public TextWatcher nameWatcher;
			public TextWatcher numberWatcher;
		}
	}
}
