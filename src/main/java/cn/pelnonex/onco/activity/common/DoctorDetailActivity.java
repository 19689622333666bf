/*
 * Shows one doctor's profile screen. It reads the doctor id and an entry type from the launching
 * Intent, builds a four-tab host whose fragments all get that id, and starts three independent
 * network queries. Their responses fill the header and buttons, the activity counters and follow
 * state, and the unread badges on the tabs. The follow button checks `_followType`, which the
 * interaction query writes. It then either confirms an unfollow or asks for a verify message,
 * sends the follow request and re-runs the interaction query to refresh the button. `initWidget`
 * must run before the queries, because it sets `_mContext`, which they use for network checks and
 * toasts.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.AttentionDoctorRequest;
import cn.pelnonex.api.c2s.common.AttentionDoctorResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.onetoone.ConsultDoctorActivity;
import cn.pelnonex.onco.activity.reserveplus.ReservePlusMainActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.imageview.CircleImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * The activity is its own click listener for the action-bar back area and the three buttons, and
 * its own tab-change listener for the tab host.
 */
public class DoctorDetailActivity extends FragmentActivity implements
		TabHost.OnTabChangeListener, View.OnClickListener {

	// UI
	private Context _mContext;
	/**
	 * Only the detail query and the follow request show this dialog. Each dismisses it in both
	 * `onNext` and `onError`. The interaction and new-dynamic-mark queries run without it.
	 */
	private CustomProgressDialog _progressDialog;
	private TextView _commonBarTitle;
	private Button _btnDoctorAttention;
	private Button _btnDoctorDetailConsult;
	private Button _btnDoctorDetailReservation;
	private TextView _txtDoctorDetailName;
	private TextView _txtDoctorDetailHospital;
	private TextView _txtDoctorDetailSkilltitle;
	private CircleImageView _imgDoctorPhoto;

	// fromType
	private String _fromType;
	/**
	 * Possible values of the "fromType" extra. `initWidget` maps experience, present and
	 * thank-note to tab index 1 and answer to tab index 2. Any other value, or none, leaves the
	 * default tab.
	 */
	private final static String FROM_TYPE_DOCTOR_DETAIL_EXPERIENCE = "from_type_doctor_detail_experience";
	private final static String FROM_TYPE_DOCTOR_DETAIL_PRESENT = "from_type_doctor_detail_present";
	private final static String FROM_TYPE_DOCTOR_DETAIL_THANKNOTE = "from_type_doctor_detail_thanknote";
	private final static String FROM_TYPE_DOCTOR_DETAIL_ANSWER = "from_type_doctor_detail_answer";

	// data
	private String _doctorId;
	/**
	 * Follow state copied from the last successful interaction response. It stays 0 until that
	 * response arrives, so a click before then is checked against 0 in `onClick`.
	 */
	private int _followType;

	/**
	 * Stays null until the detail query succeeds. The consult and reservation clicks check for
	 * null so they can read the doctor's fields.
	 */
	private DoctorAccountBean _doctorAccountBean;

	private BaseFragmentTabHost mTabHost;

	private TextView _txtTabDetailBase;
	private TextView _txtTabDetailFeedback;
	private TextView _txtTabDetailAnswer;
	private TextView _txtTabDetailInfomation;

	/**
	 * Counters filled by the interaction response. The feedback count is a sum of three server
	 * counts.
	 */
	private TextView _txtDoctorDetailAnswerCount;
	private TextView _txtDoctorDetailPatientAttentionCount;
	private TextView _txtDoctorDetailFeedbackCount;

	/**
	 * Unread dots, one per tab. Each starts GONE. The new-dynamic-mark response can show them, and
	 * `onTabChanged` hides the dot of the tab being selected.
	 */
	private TextView _txtUnreadBase;
	private TextView _txtUnreadFeedback;
	private TextView _txtUnreadAnswer;
	private TextView _txtUnreadInfomation;

	/**
	 * The selection bar under each tab label. `onTabChanged` gives the selected tab the select
	 * colour and the others the normal colour.
	 */
	private View _viewTabDetailBase;
	private View _viewTabDetailFeedback;
	private View _viewTabDetailAnswer;
	private View _viewTabDetailInfomation;

	// About Umeng
	private final String _mActivityName = "医生详细";
	private boolean _isUpdate = false;

	/**
	 * Shared ImageLoader instance that loads the doctor's portrait into the circular image view.
	 */
	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	private PelnonexOncoApplication _application;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_detail_main);

		_application = PelnonexOncoApplication.getInstance();

		// 拿来doctorID
		_doctorId = getIntent().getStringExtra("doctorId");
		_fromType = getIntent().getStringExtra("fromType");

		// `initWidget` must come first. It sets `_mContext` and the dialog, which the queries
		// below use.
		initWidget();
		initActionBar();

		// The three queries are independent. Their responses may arrive in any order, and each
		// updates only its own views.
		queryDoctorDetail();
		queryDoctorInteraction();
		queryDoctorNewDynamicMark();
	}

	public void initActionBar() {
		// Replaces the platform action bar content with a custom layout. Only the left area
		// responds to clicks, and it goes through `onClick`.
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		LinearLayout lay_left = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		lay_left.setVisibility(View.VISIBLE);
		lay_left.setClickable(true);
		lay_left.setOnClickListener(this);

		LinearLayout lay_right = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		// INVISIBLE rather than GONE, so the right slot keeps its space in the bar.
		lay_right.setVisibility(View.INVISIBLE);

		_commonBarTitle = (TextView) actionBar.getCustomView().findViewById(
				R.id.common_bar_title);
		// This is a placeholder title from the Intent. `UpdataWidget` overwrites it with the
		// doctor's name plus "医生" once the details load.
		_commonBarTitle.setText(getIntent().getStringExtra("title"));
	}

	public void initWidget() {
		_mContext = this;

		// Created once here and reused by each request that shows progress.
		_progressDialog = new CustomProgressDialog(this, "");

		_imgDoctorPhoto = (CircleImageView) findViewById(R.id.img_doctor_photo);

		_btnDoctorAttention = (Button) findViewById(R.id.btn_doctor_attention);
		_btnDoctorAttention.setOnClickListener(this);

		_btnDoctorDetailConsult = (Button) findViewById(R.id.btn_doctor_detail_consult);
		_btnDoctorDetailConsult.setOnClickListener(this);

		_btnDoctorDetailReservation = (Button) findViewById(R.id.btn_doctor_detail_reservation);
		_btnDoctorDetailReservation.setOnClickListener(this);

		_txtDoctorDetailName = (TextView) findViewById(R.id.txt_doctor_detail_name);
		_txtDoctorDetailSkilltitle = (TextView) findViewById(R.id.txt_doctor_detail_skilltitle);

		_txtDoctorDetailHospital = (TextView) findViewById(R.id.txt_doctor_detail_hospital);
		_txtDoctorDetailAnswerCount = (TextView) findViewById(R.id.txt_doctor_detail_answer_count);
		_txtDoctorDetailPatientAttentionCount = (TextView) findViewById(R.id.txt_doctor_detail_patientAttention_count);
		_txtDoctorDetailFeedbackCount = (TextView) findViewById(R.id.txt_doctor_detail_feedback_count);

		mTabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
		// `setup` must run before any `addTab` call, because the tab host needs the fragment
		// manager and the content container to attach the fragments.
		mTabHost.setup(this, getSupportFragmentManager(),
				android.R.id.tabcontent);
		mTabHost.getTabWidget().setDividerDrawable(null);
		// Every tab switch goes to `onTabChanged`, which recolours the labels and bars by tab tag.
		mTabHost.setOnTabChangedListener(this);

		// tab
		// ------------------------------------------------------------------------------------------------

		View viewTabBase = LayoutInflater.from(this).inflate(
				R.layout.common_tabhost_top_tabwidget, null);
		// All four tab indicators inflate the same layout. Each keeps its own selection bar, label
		// and unread dot in fields so they can be changed later.
		_viewTabDetailBase = viewTabBase.findViewById(R.id.txt_tabWidget_select);

		_txtTabDetailBase = (TextView) viewTabBase
				.findViewById(R.id.txt_tabWidget);
		_txtTabDetailBase.setText(getResources().getString(
				R.string.doctor_detail_base));

		_txtUnreadBase = (TextView) viewTabBase.findViewById(R.id.txt_unread);
		_txtUnreadBase.setVisibility(View.GONE);

		// tab
		// ------------------------------------------------------------------------------------------------

		View viewTabFeedback = LayoutInflater.from(this).inflate(
				R.layout.common_tabhost_top_tabwidget, null);
		_viewTabDetailFeedback = viewTabFeedback
				.findViewById(R.id.txt_tabWidget_select);

		_txtTabDetailFeedback = (TextView) viewTabFeedback
				.findViewById(R.id.txt_tabWidget);
		_txtTabDetailFeedback.setText(getResources().getString(
				R.string.doctor_detail_feedback));

		_txtUnreadFeedback = (TextView) viewTabFeedback
				.findViewById(R.id.txt_unread);
		_txtUnreadFeedback.setVisibility(View.GONE);

		// tab
		// ------------------------------------------------------------------------------------------------

		View viewTabAnswer = LayoutInflater.from(this).inflate(
				R.layout.common_tabhost_top_tabwidget, null);
		_viewTabDetailAnswer = viewTabAnswer
				.findViewById(R.id.txt_tabWidget_select);

		_txtTabDetailAnswer = (TextView) viewTabAnswer
				.findViewById(R.id.txt_tabWidget);
		_txtTabDetailAnswer.setText(getResources().getString(
				R.string.doctor_detail_answer));

		_txtUnreadAnswer = (TextView) viewTabAnswer
				.findViewById(R.id.txt_unread);
		_txtUnreadAnswer.setVisibility(View.GONE);

		// tab
		// ------------------------------------------------------------------------------------------------

		View viewTabInfomation = LayoutInflater.from(this).inflate(
				R.layout.common_tabhost_top_tabwidget, null);
		_viewTabDetailInfomation = viewTabInfomation
				.findViewById(R.id.txt_tabWidget_select);

		_txtTabDetailInfomation = (TextView) viewTabInfomation
				.findViewById(R.id.txt_tabWidget);
		_txtTabDetailInfomation.setText(getResources().getString(
				R.string.doctor_detail_infomation));

		_txtUnreadInfomation = (TextView) viewTabInfomation
				.findViewById(R.id.txt_unread);
		_txtUnreadInfomation.setVisibility(View.GONE);

		// tab
		// ------------------------------------------------------------------------------------------------

		Bundle bundleDoctor = new Bundle();
		bundleDoctor.putString("doctorId", _doctorId);

		// These tag strings must match the ones compared in `onTabChanged`. Otherwise a tab's
		// colours and badge are never updated.
		mTabHost.addTab(mTabHost.newTabSpec("tab_detail_base").setIndicator(
				viewTabBase), DoctorDetailBaseFragment.class, bundleDoctor);
		mTabHost.addTab(mTabHost.newTabSpec("tab_detail_feedback")
				.setIndicator(viewTabFeedback),
				DoctorDetailFeedBackFragment.class, bundleDoctor);
		mTabHost.addTab(mTabHost.newTabSpec("tab_detail_answer").setIndicator(
				viewTabAnswer), DoctorDetailAnswerFragment.class, bundleDoctor);
		mTabHost.addTab(mTabHost.newTabSpec("tab_detail_infomation")
				.setIndicator(viewTabInfomation),
				DoctorDetailInfomationFragment.class, bundleDoctor);

		// 默认进入时选中的标签页
		if (_fromType != null) {
			if (_fromType.equals(FROM_TYPE_DOCTOR_DETAIL_EXPERIENCE)) {
				mTabHost.setCurrentTab(1);
			} else if (_fromType.equals(FROM_TYPE_DOCTOR_DETAIL_THANKNOTE)) {
				mTabHost.setCurrentTab(1);
			} else if (_fromType.equals(FROM_TYPE_DOCTOR_DETAIL_PRESENT)) {
				mTabHost.setCurrentTab(1);
			} else if (_fromType.equals(FROM_TYPE_DOCTOR_DETAIL_ANSWER)) {
				mTabHost.setCurrentTab(2);
			}
		}
	}

	/**
	 * Copies the loaded bean into the header and buttons. It needs `_doctorAccountBean` and its
	 * nested detail, hospital, department, skill title, plus and consult objects to be non-null,
	 * because each is dereferenced directly. First and last name are joined with no space, so
	 * first name "A" and last name "B" show as "AB", and as "AB医生" in the title.
	 */
	public void UpdataWidget() {
		_imageLoader.displayImage(_doctorAccountBean.getDoctorDetail()
				.getHeadPictureUrl(), _imgDoctorPhoto,
				CommonUtils.getProtraitDisplayImageOptions());

		_txtDoctorDetailName.setText(_doctorAccountBean.getDoctorDetail()
				.getFirstName()
				+ _doctorAccountBean.getDoctorDetail().getLastName());

		_commonBarTitle.setText(_doctorAccountBean.getDoctorDetail()
				.getFirstName()
				+ _doctorAccountBean.getDoctorDetail().getLastName() + "医生");

		_txtDoctorDetailSkilltitle.setText(_doctorAccountBean.getDoctorDetail()
				.getSkillTitle().getTitleName());
		_txtDoctorDetailHospital.setText(_doctorAccountBean.getDoctorDetail()
				.getHospital().getHospitalName()
				+ " "
				+ _doctorAccountBean.getDoctorDetail().getDepartment()
						.getDepartmentName());

		// Reservation is enabled only when the plus flag says so. The disabled state also swaps
		// the background and greys the text, so both looks are set on every call.
		if (_doctorAccountBean.getPlus().isHasPlus()) {
			_btnDoctorDetailReservation.setEnabled(true);
			_btnDoctorDetailReservation
					.setBackgroundResource(R.drawable.common_list_btn_selector);
			_btnDoctorDetailReservation.setTextColor(getResources().getColor(
					R.color.white));
		} else {
			_btnDoctorDetailReservation.setEnabled(false);
			_btnDoctorDetailReservation
					.setBackgroundResource(R.drawable.common_list_btn_disable_shape);
			_btnDoctorDetailReservation.setTextColor(getResources().getColor(
					R.color.common_text_color_grey));
		}

		// Consult is enabled if either video or phone consult is offered, for example video false
		// and phone true enables it. It is disabled only when both are false.
		if (_doctorAccountBean.getVideoConsult().isHasConsult()
				|| _doctorAccountBean.getPhoneConsult().isHasConsult()) {
			_btnDoctorDetailConsult.setEnabled(true);
			_btnDoctorDetailConsult
					.setBackgroundResource(R.drawable.common_list_btn_selector);
			_btnDoctorDetailConsult.setTextColor(getResources().getColor(
					R.color.white));
		} else {
			_btnDoctorDetailConsult.setEnabled(false);
			_btnDoctorDetailConsult
					.setBackgroundResource(R.drawable.common_list_btn_disable_shape);
			_btnDoctorDetailConsult.setTextColor(getResources().getColor(
					R.color.common_text_color_grey));
		}
	}

	// ///////////////////////Http Method/////////////////////////////

	// 加载医生详细信息
	public void queryDoctorDetail() {

		// When offline, only a toast is shown and no request is sent. Nothing retries later, so
		// the header stays empty until the screen is opened again.
		if (!CommonUtils.isNetWorkConnected(this)) {

			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();

		} else {
			this._progressDialog.show();

			// 初始化数据请求
			QueryDoctorDetailRequest req = _application
					.assignCommonRequest(new QueryDoctorDetailRequest());

			// 设置字段内容
			req.setDoctorId(_doctorId);

			// The request goes through the application's HTTP client and RxUtils.applyIO2UI. The
			// subscriber's callbacks then update views directly.
			_application.getHttpClientUtils().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorDetailResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							// A failure here only dismisses the dialog, with no toast, unlike the
							// other queries.
							DoctorDetailActivity.this._progressDialog.dismiss();
						}

						@Override
						public void onNext(QueryDoctorDetailResponse resp) {
							DoctorDetailActivity.this._progressDialog.dismiss();
							// Code "0" marks success. Any other code shows the server's message
							// and leaves the bean and widgets unchanged.
							if (resp.getCode().equals("0")) {

								// The bean is stored before the widgets are refreshed, so the
								// button clicks that read it see the same data the screen shows.
								_doctorAccountBean = resp.getDoctorAccount();
								UpdataWidget();

							} else {
								Toast.makeText(DoctorDetailActivity.this._mContext,
										resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	// 加载医生互动信息
	public void queryDoctorInteraction() {

		// Uses `_mContext` rather than `this`, so it depends on `initWidget` having run. This
		// holds both for `onCreate` and for the re-query after a follow request.
		if (!CommonUtils.isNetWorkConnected(_mContext)) {

			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();

		} else {

			// 初始化数据请求
			QueryDoctorInteractionRequest req = _application
					.assignCommonRequest(new QueryDoctorInteractionRequest());

			// 设置字段内容
			req.setDoctorId(_doctorId);

			_application.getHttpClientUtils().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorInteractionResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryDoctorInteractionResponse resp) {
							if (resp.getCode().equals("0")) {

								// Each count is turned into a string first. Passing the int
								// straight to `setText` would be treated as a resource id.
								_txtDoctorDetailAnswerCount.setText(String
										.valueOf(resp.getInteraction()
												.getAnswererCount()));
								_txtDoctorDetailPatientAttentionCount
										.setText(String.valueOf(resp
												.getInteraction()
												.getPatientAttentionCount()));
								// Feedback total = experience + present + thank-note counts. For
								// example 3 + 2 + 1 shows "6".
								_txtDoctorDetailFeedbackCount
										.setText(String.valueOf((resp
												.getInteraction()
												.getExperienceCount() + resp
												.getInteraction()
												.getPresentCount())
												+ resp.getInteraction()
														.getThankNoteCount()));

								// Saved so `onClick` can choose between the unfollow confirmation
								// and the follow dialog without another request.
								_followType = resp.getInteraction()
										.getFollowType();

								// Either of the two follow-type constants counts as already
								// following, so the button offers to cancel. Every other value
								// offers to follow. Both branches make the button visible.
								if (resp.getInteraction().getFollowType() == Constant.COMMON_DATA_FOLLOWTYPE_ME_FOLLOW || resp.getInteraction()
										.getFollowType() == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW) {
									_btnDoctorAttention.setVisibility(View.VISIBLE);// 状态：已关注
									_btnDoctorAttention.setText(getResources()
											.getString(R.string.mydoctor_btn_cancel_attention));

								} else {
									_btnDoctorAttention.setVisibility(View.VISIBLE);// 状态：未关注
									_btnDoctorAttention
											.setText(getResources()
													.getString(
															R.string.mydoctor_btn_attention));
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	// 加载医生最新动态标志
	public void queryDoctorNewDynamicMark() {

		if (!CommonUtils.isNetWorkConnected(_mContext)) {

			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();

		} else {

			// 初始化数据请求
			QueryDoctorNewDynamicMarkRequest req = _application
					.assignCommonRequest(new QueryDoctorNewDynamicMarkRequest());

			// 设置字段内容
			req.setDoctorId(_doctorId);

			_application.getHttpClientUtils().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorNewDynamicMarkResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryDoctorNewDynamicMarkResponse resp) {
							// Only the code "0" branch touches the badges. A failure shows the
							// server message and leaves every badge as it was.
							if (resp.getCode().equals("0")) {
								// This response only makes badges visible and never hides them.
								// Hiding happens in `onTabChanged` when the user opens that tab.
								if (resp.getDynamicMark().isHasNewAnswer()) {
									_txtUnreadAnswer.setVisibility(View.VISIBLE);
								}
								// The feedback tab's dot covers three kinds of new content, the
								// same three that are summed into the feedback count.
								if (resp.getDynamicMark().isHasNewExperience()
										|| resp.getDynamicMark()
												.isHasNewThankNote()
										|| resp.getDynamicMark()
												.isHasNewPresent()) {
									_txtUnreadFeedback
											.setVisibility(View.VISIBLE);
								}
								// The information tab's dot lights for either a new notice or new
								// information.
								if (resp.getDynamicMark().isHasNewNotice()
										|| resp.getDynamicMark()
												.isHasNewInformation()) {
									_txtUnreadInfomation
											.setVisibility(View.VISIBLE);
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	// 关注或取消关注医生
	private void AttentionDoctorRequest(final boolean isCancel,
										String verifyMessage) {
		if (!CommonUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			// Shown before sending and dismissed in both callbacks, so the user cannot start a
			// second request while one is running.
			this._progressDialog.show();

			AttentionDoctorRequest req = _application
					.assignCommonRequest(new AttentionDoctorRequest());

			// 设置字段内容
			req.setDoctorId(_doctorId);
			req.setCancel(isCancel);
			req.setVerifyMessage(verifyMessage);

			_application.getHttpClientUtils().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<AttentionDoctorResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(AttentionDoctorResponse resp) {
							_progressDialog.dismiss();

							if (resp.getCode().equals("0")) {

								// The success toast text depends only on which action was
								// requested, not on anything in the response.
								if (isCancel) {
									Toast.makeText(_mContext, "取消关注成功", Toast.LENGTH_LONG).show();
								} else {
									Toast.makeText(_mContext, "关注成功", Toast.LENGTH_LONG).show();
								}

								// Refreshes the counters, follow state and button label after the
								// change.
								queryDoctorInteraction();

							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}

	///////////////////////Http Method/////////////////////////////END

	@Override
	public void onClick(View v) {
		// The back area sets RESULT_OK before finishing, the same result the hardware back key
		// returns in `onKeyDown`.
		switch (v.getId()) {
			case R.id.common_bar_lay_left:
				setResult(RESULT_OK);
				finish();
				break;
			case R.id.btn_doctor_attention:

				// Guests are sent to login through `guestDialog` instead of getting a follow
				// dialog, so no follow request goes out for them.
				if (_application.getMetadataUtils().isGuest()) {
					guestDialog();
				} else {
					// Uses the same two follow-type constants as the interaction response. A
					// followed doctor gets a confirm dialog, and only its positive button sends
					// the unfollow.
					if (_followType == Constant.COMMON_DATA_FOLLOWTYPE_ME_FOLLOW || _followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW) {

						// 已关注
						new AlertDialog.Builder(_mContext)
								.setTitle(
										getResources().getString(
												R.string.common_text_prompt))
								.setMessage(
										getResources()
												.getString(
														R.string.common_confirm_cancel_attention))
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												_isUpdate = true;
												AttentionDoctorRequest(true, "");
											}
										})
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {

												dialog.dismiss();
											}
										}).show();
					} else {

						// 未关注，弹出输入框
						final View view = LayoutInflater.from(this).inflate(
								R.layout.alert_with_edit, null);
						final EditText edit = (EditText) view
								.findViewById(R.id.editText);
						new AlertDialog.Builder(this)
								.setView(view)
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												_isUpdate = true;
												AttentionDoctorRequest(false, edit
														.getText().toString()
														.trim());
											}
										})
								.setNegativeButton("取消", null).create().show();
					}
				}

				break;

			case R.id.btn_doctor_detail_consult:
				// Before the details have loaded, consult and reservation clicks do nothing.
				if (_doctorAccountBean == null) {
					break;
				}
				Intent intentConsult = new Intent(this,
						ConsultDoctorActivity.class);
				// Consult takes the id from the loaded bean, while reservation below passes the
				// Intent's `_doctorId` along with the joined name.
				intentConsult.putExtra("doctorId", _doctorAccountBean
						.getDoctorDetail().getDoctorId());
				startActivity(intentConsult);

				break;

			case R.id.btn_doctor_detail_reservation:
				if (_doctorAccountBean == null) {
					break;
				}
				Intent intentPlus = new Intent(this,
						ReservePlusMainActivity.class);
				intentPlus.putExtra("doctorId", _doctorId);
				intentPlus.putExtra("doctorName",
						_doctorAccountBean.getDoctorDetail().getFirstName()
								+ _doctorAccountBean.getDoctorDetail()
										.getLastName());
				startActivity(intentPlus);

				break;

			default:
				break;
		}
	}

	@Override
	public void onTabChanged(String tabSpec) {
		// Each branch highlights one tab's label and bar, resets the other three to black and
		// normal, and hides only the selected tab's unread dot. An unknown tag changes nothing.
		if (tabSpec.equals("tab_detail_base")) {
			_txtUnreadBase.setVisibility(View.GONE);

			_txtTabDetailBase.setTextColor(getResources().getColor(
					R.color.commom_tabhost_select));
			_txtTabDetailFeedback.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailAnswer.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailInfomation.setTextColor(getResources().getColor(
					android.R.color.black));

			_viewTabDetailBase.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_select));
			_viewTabDetailFeedback.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailAnswer.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailInfomation.setBackgroundColor(getResources()
					.getColor(R.color.commom_tabhost_normal));

		} else if (tabSpec.equals("tab_detail_feedback")) {
			_txtUnreadFeedback.setVisibility(View.GONE);

			_txtTabDetailBase.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailFeedback.setTextColor(getResources().getColor(
					R.color.commom_tabhost_select));
			_txtTabDetailAnswer.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailInfomation.setTextColor(getResources().getColor(
					android.R.color.black));

			_viewTabDetailBase.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailFeedback.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_select));
			_viewTabDetailAnswer.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailInfomation.setBackgroundColor(getResources()
					.getColor(R.color.commom_tabhost_normal));

		} else if (tabSpec.equals("tab_detail_answer")) {
			_txtUnreadAnswer.setVisibility(View.GONE);

			_txtTabDetailBase.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailFeedback.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailAnswer.setTextColor(getResources().getColor(
					R.color.commom_tabhost_select));
			_txtTabDetailInfomation.setTextColor(getResources().getColor(
					android.R.color.black));

			_viewTabDetailBase.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailFeedback.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailAnswer.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_select));
			_viewTabDetailInfomation.setBackgroundColor(getResources()
					.getColor(R.color.commom_tabhost_normal));

		} else if (tabSpec.equals("tab_detail_infomation")) {
			_txtUnreadInfomation.setVisibility(View.GONE);

			_txtTabDetailBase.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailFeedback.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailAnswer.setTextColor(getResources().getColor(
					android.R.color.black));
			_txtTabDetailInfomation.setTextColor(getResources().getColor(
					R.color.commom_tabhost_select));

			_viewTabDetailBase.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailFeedback.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailAnswer.setBackgroundColor(getResources().getColor(
					R.color.commom_tabhost_normal));
			_viewTabDetailInfomation.setBackgroundColor(getResources()
					.getColor(R.color.commom_tabhost_select));
		}
	}

	/**
	 * Sends a guest to the login screen for a result, using the login request code.
	 */
	public void guestDialog() {

		Intent intent = new Intent(_mContext, LoginActivity.class);
		startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only forwards to the superclass, so this screen takes no action on the login result
		// itself.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press (repeat count 0) sets RESULT_OK, finishes and consumes the event by
		// returning true. Auto-repeat back events and all other keys go to the superclass.
		boolean dispatch = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			setResult(RESULT_OK);
			finish();
		} else {
			dispatch = super.onKeyDown(keyCode, event);
		}
		return dispatch;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng page timing starts here and is ended in `onPause`, so the two calls must stay
		// paired under the same page name.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the page and session timing begun in `onResume`.
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

}
