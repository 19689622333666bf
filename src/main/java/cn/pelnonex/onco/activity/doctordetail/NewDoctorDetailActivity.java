/*
 * Shows one doctor's profile, chosen by the doctorId intent extra, as a header above a three-tab
 * ViewPager, with actions to follow, open PresentAddActivity, call or chat. onCreate reads the
 * extras, binds the views and builds the action bar, then starts two independent server queries.
 * The detail query fills the header through updateWidget. The interaction query stores _followType
 * and _isMyPmd, which setInteraction turns into the follow button's style and the contact bar's
 * visibility. Follow and unfollow go through AttentionDoctorRequest, which re-runs the interaction
 * query on success. Guests are sent to login for a result; when it returns OK the interaction is
 * reloaded and the chat client is logged in and watched.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.AttentionDoctorRequest;
import cn.pelnonex.api.c2s.common.AttentionDoctorResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.common.ChatActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.activity.mydoctor.UserCallTellActivity;
import cn.pelnonex.onco.adapter.DoctorDetailPagerAdapter;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.imageview.CircleImageView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class NewDoctorDetailActivity extends FragmentActivity implements
		View.OnClickListener {

	private Context _mContext;
	protected ImageLoader _imageLoader;

	/**
	 * Read from the intent in getData and passed to the pager adapter and to every request, so
	 * getData must run before findView.
	 */
	private String _doctorId;
	private String _fromType;

	private TextView commonBarTitile;

	private CircleImageView _imgDoctorAvatar;// 头像
	private TextView _tvDoctorName;// 医生姓名
	private TextView _tvDoctorPosition;// 职位
	private TextView _tvDoctorHospital;// 医院
	private TextView _tvPatientFollow;// 患者关注
	private TextView _tvAnswerQuestion;// 回答问题
	private TextView _tvFocusEachOther;// 关注TA
	private TextView _tvExpressionMind;// 表达心意

	private LinearLayout _layHomePage;
	private LinearLayout _layAnswerQuestion;
	private LinearLayout _layDynamic;

	private View _lineHomePage;
	private View _lineAnswerQuestion;
	private View _lineDynamic;

	private TextView _tvHomeFragment;
	private TextView _tvAnswerQuestionFragment;
	private TextView _tvDynamicFragment;

	private DoctorDetailPagerAdapter _pagerAdapter;
	private ViewPager _viewPager;

	/**
	 * Stays null until the detail query succeeds; the avatar, call and message handlers check it,
	 * so taps before loading do nothing.
	 */
	private DoctorAccountBean _doctorAccountBean;// 医生信息

	private TextView _tvSendMessageToDoctor;// 发送消息
	private TextView _tvCallToDoctor;
	private LinearLayout _layContactToDoctor;

	/**
	 * Set from the interaction response and compared against the Constant follow types in onClick
	 * and setInteraction; it stays 0 until the first successful query.
	 */
	protected int _followType;
	/**
	 * Set from the interaction response; it decides the isFree extra for calls and whether the
	 * call button shows.
	 */
	protected boolean _isMyPmd;

	private CustomProgressDialog _progressDialog;
	private UserAccountBean _userAccountBean;

	private CustomAlertDialog _customAlertDialog;
	private SharedPreferences _sp;// 共享参数

	/**
	 * Set to true only after the conflict dialog has been shown.
	 */
	public boolean isConflict;

	private final String _mActivityName = "医生详细";

	private MyConnectionListener _connectionListener = null;
	/**
	 * These three values serve both as ViewPager item indexes and as selectPage cases, so they
	 * must stay 0, 1 and 2 in the order of the adapter's pages.
	 */
	private final int HOME_PAGE = 0;
	private final int ANSWER_QUESTION = 1;
	private final int DYNAMIC = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_detail_new);
		// The order matters: getData supplies _doctorId to findView's adapter, and initActionBar
		// assigns commonBarTitile, which updateWidget writes once the detail query answers.
		getData();
		findView();
		initActionBar();
		queryDoctorDetail();
		queryDoctorInteraction();
	}

	private void getData() {
		_mContext = NewDoctorDetailActivity.this;
		_sp = _mContext.getSharedPreferences("pelnonex_onco", MODE_PRIVATE);
		_doctorId = getIntent().getStringExtra("doctorId");
		_fromType = getIntent().getStringExtra("fromType");
		_imageLoader = ImageLoader.getInstance();
	}

	private void findView() {

		_tvSendMessageToDoctor = (TextView) this
				.findViewById(R.id.tv_send_message_to_doctor);
		_tvSendMessageToDoctor.setOnClickListener(this);
		_tvCallToDoctor = (TextView) this.findViewById(R.id.tv_call_to_doctor);
		_tvCallToDoctor.setOnClickListener(this);
		_layContactToDoctor = (LinearLayout) this
				.findViewById(R.id.lay_contact_to_doctor);
		_tvHomeFragment = (TextView) this.findViewById(R.id.tv_home_fragmnet);
		_tvAnswerQuestionFragment = (TextView) this
				.findViewById(R.id.tv_answer_question_fragment);
		_tvDynamicFragment = (TextView) this
				.findViewById(R.id.tv_dynamic_fragment);

		_progressDialog = new CustomProgressDialog(this, "加载中...");

		_imgDoctorAvatar = (CircleImageView) this
				.findViewById(R.id.img_doctor_avatar);

		_imgDoctorAvatar.setOnClickListener(this);
		_tvDoctorName = (TextView) this.findViewById(R.id.tv_doctor_name);
		_tvDoctorPosition = (TextView) this.findViewById(R.id.tv_doctor_position);
		_tvDoctorHospital = (TextView) this.findViewById(R.id.tv_doctor_hospital);
		_tvPatientFollow = (TextView) this.findViewById(R.id.tv_patient_follow);
		_tvAnswerQuestion = (TextView) this.findViewById(R.id.tv_answer_question);
		_tvFocusEachOther = (TextView) this.findViewById(R.id.tv_focus_each_other);
		_tvFocusEachOther.setOnClickListener(this);
		_tvExpressionMind = (TextView) this.findViewById(R.id.tv_expression_mind);
		_tvExpressionMind.setOnClickListener(this);

		_layHomePage = (LinearLayout) this.findViewById(R.id.lay_home_page);
		_layHomePage.setOnClickListener(this);
		_layAnswerQuestion = (LinearLayout) this.findViewById(R.id.lay_answer_question);
		_layAnswerQuestion.setOnClickListener(this);
		_layDynamic = (LinearLayout) this.findViewById(R.id.lay_dynamic);
		_layDynamic.setOnClickListener(this);

		_lineHomePage = this.findViewById(R.id.line_home_page);
		_lineAnswerQuestion = this.findViewById(R.id.line_answer_question);
		_lineDynamic = this.findViewById(R.id.line_dynamic);

		_pagerAdapter = new DoctorDetailPagerAdapter(getSupportFragmentManager(),
				_doctorId);
		_viewPager = (ViewPager) findViewById(R.id.viewpager);
		_viewPager.setAdapter(_pagerAdapter);
		// With three pages, a limit of 2 keeps every page alive; from page 0, page 2 is exactly
		// two away.
		_viewPager.setOffscreenPageLimit(2);
		_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Swiping reaches selectPage through this listener, while tab taps call it
				// directly in onClick.
				selectPage(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Runs the home-tab click path once, so the underline and selected text start on page 0.
		onClick(_layHomePage);// 默认选中主页
	}

	/**
	 * 初始化actionbar
	 */
	private void initActionBar() {
		android.app.ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		// Kept in a field because updateWidget later sets the doctor's name plus a suffix as the
		// bar title.
		commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		// The left bar area shares this activity's click handler, which finishes the activity for
		// it.
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);

		TextView commonBarBackText = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_back_text);
		commonBarBackText.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			this.finish();
			break;
		case R.id.img_doctor_avatar:
			// This branch opens the full-size viewer only once the detail has loaded.
			if (_doctorAccountBean != null
					&& _doctorAccountBean.getDoctorDetail() != null) {
				MultiMediaBean bean = new MultiMediaBean();
				bean.setFrontCoverUrl(_doctorAccountBean.getDoctorDetail()
						.getHeadPictureUrl());
				// The thumbnail is always the head picture; the full image prefers the original
				// URL and falls back to the head picture when the original is empty.
				if (CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail()
						.getOriginalHeadPictureUrl())) {
					bean.setMultiMediaUrl(_doctorAccountBean.getDoctorDetail()
							.getHeadPictureUrl());
				} else {
					bean.setMultiMediaUrl(_doctorAccountBean.getDoctorDetail()
							.getOriginalHeadPictureUrl());
				}
				Intent intent = new Intent(_mContext, ShowBigImageActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("multiMedia", bean);
				bundle.putInt("position", 0);
				bundle.putBoolean("hasDeleteButton", false);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
		case R.id.tv_focus_each_other:
			if (MetadataUtils.getInstance().isGuest()) {
				guestDialog(_mContext);
			} else {
				if (_followType == Constant.COMMON_DATA_FOLLOWTYPE_ME_FOLLOW || _followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW) {
					new AlertDialog.Builder(_mContext)
							.setTitle(getResources().getString(R.string.common_text_prompt))
							.setMessage(
									getResources().getString(
											R.string.common_confirm_cancel_attention))
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int whichButton) {
											// Cancelling sends an empty verify message.
											AttentionDoctorRequest(true, "");
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int whichButton) {
											dialog.dismiss();
										}
									}).show();
				} else {
					View view = LayoutInflater.from(this).inflate(
							R.layout.alert_with_edit, null);
					final EditText edit = (EditText) view
							.findViewById(R.id.editText);
					new AlertDialog.Builder(this)
							.setView(view)
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											// The typed text, trimmed of surrounding spaces, goes
											// to the server as the follow verify message.
											AttentionDoctorRequest(false, edit
													.getText().toString().trim());
										}
									}).setNegativeButton("取消", null).create().show();
				}
			}
			break;
		case R.id.tv_expression_mind:
			if (MetadataUtils.getInstance().isGuest()) {
				guestDialog(_mContext);
			} else {
				Intent intentPresent = new Intent(_mContext,
						PresentAddActivity.class);
				intentPresent.putExtra("doctorId", _doctorId);
				startActivity(intentPresent);
			}
			break;
		case R.id.lay_home_page:
			// selectPage is called directly as well as through the pager listener, so the tab
			// state is set even when setCurrentItem fires no page change, for example when the
			// page is already current.
			_viewPager.setCurrentItem(HOME_PAGE);
			selectPage(HOME_PAGE);
			break;
		case R.id.lay_answer_question:
			_viewPager.setCurrentItem(ANSWER_QUESTION);
			selectPage(ANSWER_QUESTION);
			break;
		case R.id.lay_dynamic:
			_viewPager.setCurrentItem(DYNAMIC);
			selectPage(DYNAMIC);
			break;
		case R.id.tv_call_to_doctor:
			if (_doctorAccountBean != null
					&& _doctorAccountBean.getDoctorDetail() != null) {
				_userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
				Intent callIntent = new Intent(_mContext,
						UserCallTellActivity.class);
				callIntent.putExtra("userId",
						NewDoctorDetailActivity.this._doctorId);
				// isFree is the inverse of _isMyPmd: when _isMyPmd is true the call is started
				// with isFree false, otherwise with isFree true.
				if (_isMyPmd) {
					callIntent.putExtra("isFree", false);
				} else {
					callIntent.putExtra("isFree", true);
				}
				callIntent.putExtra("isUser", true);
				// The user's own avatar and name are optional extras, added only when the stored
				// account has a detail; the doctor's side is always filled.
				if (_userAccountBean != null
						&& _userAccountBean.getUserDetail() != null) {
					callIntent.putExtra("call_left_img", _userAccountBean
							.getUserDetail().getHeadPictureUrl());
					callIntent.putExtra("call_left_name", _userAccountBean
							.getUserDetail().getUserName());
				}
				callIntent.putExtra("call_right_img",
						_doctorAccountBean.getDoctorDetail().getHeadPictureUrl());
				callIntent
						.putExtra(
								"call_right_name",
								_doctorAccountBean.getDoctorDetail().getDoctorName());
				startActivity(callIntent);
			}
			break;
		case R.id.tv_send_message_to_doctor:
			if (_doctorAccountBean != null
					&& _doctorAccountBean.getDoctorDetail() != null) {
				_userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
				Intent intentChat = new Intent(NewDoctorDetailActivity.this,
						ChatActivity.class);
				// The chat target is the doctor's chat id, not _doctorId, which is what the call
				// screen receives.
				intentChat.putExtra("userId",
						_doctorAccountBean.getDoctorDetail().getChatId());
				if (_userAccountBean != null
						&& _userAccountBean.getUserDetail() != null) {
					intentChat.putExtra("sendAvatar", _userAccountBean
							.getUserDetail().getHeadPictureUrl());
				}
				intentChat.putExtra("receiveAvatar",
						_doctorAccountBean.getDoctorDetail().getHeadPictureUrl());
				intentChat.putExtra("userName", FormatDataUtils
						.formatDoctorName(_doctorAccountBean.getDoctorDetail()));
				startActivity(intentChat);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Exactly one tab is highlighted for positions 0 to 2, with its underline visible and its
	 * label selected; any other position leaves the tabs as they are.
	 */
	private void selectPage(int position) {
		switch (position) {
		case HOME_PAGE:
			_lineHomePage.setVisibility(View.VISIBLE);
			_lineAnswerQuestion.setVisibility(View.INVISIBLE);
			_lineDynamic.setVisibility(View.INVISIBLE);
			_tvHomeFragment.setSelected(true);
			_tvAnswerQuestionFragment.setSelected(false);
			_tvDynamicFragment.setSelected(false);
			break;
		case ANSWER_QUESTION:
			_lineHomePage.setVisibility(View.INVISIBLE);
			_lineAnswerQuestion.setVisibility(View.VISIBLE);
			_lineDynamic.setVisibility(View.INVISIBLE);
			_tvHomeFragment.setSelected(false);
			_tvAnswerQuestionFragment.setSelected(true);
			_tvDynamicFragment.setSelected(false);
			break;
		case DYNAMIC:
			_tvHomeFragment.setSelected(false);
			_tvAnswerQuestionFragment.setSelected(false);
			_tvDynamicFragment.setSelected(true);
			_lineHomePage.setVisibility(View.INVISIBLE);
			_lineAnswerQuestion.setVisibility(View.INVISIBLE);
			_lineDynamic.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * 更新界面控件
	 * 
	 */
	private void updateWidget() {
		// Called only after a successful detail response has set _doctorAccountBean; every field
		// read here comes from its doctor detail.
		_imageLoader.displayImage(_doctorAccountBean.getDoctorDetail()
				.getHeadPictureUrl(), _imgDoctorAvatar,
				CommonUtils.getProtraitDisplayImageOptions());
		_tvDoctorName.setText(_doctorAccountBean.getDoctorDetail().getFirstName()
				+ _doctorAccountBean.getDoctorDetail().getLastName());
		commonBarTitile.setText(_doctorAccountBean.getDoctorDetail().getFirstName()
				+ _doctorAccountBean.getDoctorDetail().getLastName()
				+ "医生");
		_tvDoctorPosition.setText(_doctorAccountBean.getDoctorDetail()
				.getSkillTitle().getTitleName());
		// The hospital name and the department name are joined by two spaces.
		_tvDoctorHospital.setText(_doctorAccountBean.getDoctorDetail()
				.getHospital().getHospitalName()
				+ "  "
				+ _doctorAccountBean.getDoctorDetail().getDepartment()
						.getDepartmentName());
	}

	/**
	 * 获取医生信息
	 */
	private void queryDoctorDetail() {
		// With no network the query is skipped and a toast is shown; nothing retries later.
		if (NetUtils.isNetWorkConnected(NewDoctorDetailActivity.this)) {
			QueryDoctorDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorDetailRequest());
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorDetailResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryDoctorDetailResponse resp) {
							// Only the code "0" counts as success; any other code shows the
							// server's message and leaves the header empty.
							if (resp.getCode().equals("0")) {
								_doctorAccountBean = resp.getDoctorAccount();
								updateWidget();
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 用户与医生互动信息(我患哪位医生，关注医生)
	 */
	protected void queryDoctorInteraction() {
		if (NetUtils.isNetWorkConnected(NewDoctorDetailActivity.this)) {
			QueryDoctorInteractionRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorInteractionRequest());
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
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
								_tvPatientFollow.setText("患者关注  "
										+ String.valueOf(resp.getInteraction()
												.getPatientAttentionCount()));
								_tvAnswerQuestion.setText("回答问题  "
										+ String.valueOf(resp.getInteraction()
												.getAnswererCount()));
								_followType = resp.getInteraction().getFollowType();
								_isMyPmd = resp.getInteraction().isMyPmd();
								// A guest always sees the plain follow-style button, whatever the
								// follow type; tapping it then leads to login through onClick's
								// guest check.
								if (MetadataUtils.getInstance().isGuest()) {
									_tvFocusEachOther.setVisibility(View.VISIBLE);
									_tvFocusEachOther.setSelected(true);
									_tvFocusEachOther.setTextColor(getResources()
											.getColor(R.color.white));
									_tvFocusEachOther
											.setText(NewDoctorDetailActivity.this
													.getResources()
													.getString(
															R.string.mydoctor_btn_attention));
								} else {
									setInteraction();
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Maps the stored follow type and _isMyPmd onto the follow button and the contact bar, and is
	 * re-run after each successful interaction query.
	 */
	protected void setInteraction() {
		// Not following, or followed only by the doctor: the button is selected with white text
		// and the follow label, and when _isMyPmd is set the contact bar shows only the call
		// button.
		if (_followType == Constant.COMMON_DATA_FOLLOWTYPE_NO_FOLLOW || _followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW_ME) {
			_tvFocusEachOther.setVisibility(View.VISIBLE);
			_tvFocusEachOther.setSelected(true);
			_tvFocusEachOther.setTextColor(getResources().getColor(R.color.white));
			_tvFocusEachOther.setText(getResources().getString(
					R.string.mydoctor_btn_attention));
			if (_isMyPmd) {
				_layContactToDoctor.setVisibility(View.VISIBLE);
				_tvCallToDoctor.setVisibility(View.VISIBLE);
				_tvSendMessageToDoctor.setVisibility(View.GONE);
			} else {
				// Only the bar is hidden here, so its children keep whatever visibility an earlier
				// call gave them.
				_layContactToDoctor.setVisibility(View.GONE);
			}
		} else if (_followType == Constant.COMMON_DATA_FOLLOWTYPE_ME_FOLLOW) {
			_tvFocusEachOther.setVisibility(View.VISIBLE);
			_tvFocusEachOther.setSelected(false);
			_tvFocusEachOther.setTextColor(getResources().getColor(
					R.color.common_text_black));
			_tvFocusEachOther.setText(getResources().getString(
					R.string.mydoctor_btn_has_attention));
			if (_isMyPmd) {
				_layContactToDoctor.setVisibility(View.VISIBLE);
				_tvCallToDoctor.setVisibility(View.VISIBLE);
				_tvSendMessageToDoctor.setVisibility(View.GONE);
			} else {
				_layContactToDoctor.setVisibility(View.GONE);
			}
		} else {
			_tvFocusEachOther.setVisibility(View.VISIBLE);
			_tvFocusEachOther.setSelected(false);
			_tvFocusEachOther.setTextColor(getResources().getColor(
					R.color.common_top_bar_blue));
			_tvFocusEachOther.setText(getResources().getString(
					R.string.main_doctor_focus_each_other));
			if (_isMyPmd) {
				_tvCallToDoctor.setVisibility(View.VISIBLE);
			} else {
				_tvCallToDoctor.setVisibility(View.GONE);
			}
			_layContactToDoctor.setVisibility(View.VISIBLE);
			_tvSendMessageToDoctor.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 关注医生或取消关注
	 * 
	 * @param isCancel
	 *            是否是取消关注
	 */
	private void AttentionDoctorRequest(boolean isCancel, String verifyMessage) {
		// The progress dialog opened below is dismissed in both onError and onNext, so every
		// answer closes it.
		if (NetUtils.isNetWorkConnected(NewDoctorDetailActivity.this)) {
			_progressDialog.show();
			AttentionDoctorRequest req = MetadataUtils.getInstance().assignCommonRequest(new AttentionDoctorRequest());
			req.setDoctorId(_doctorId);
			req.setCancel(isCancel);
			req.setVerifyMessage(verifyMessage);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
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
								if (isCancel) {
									Toast.makeText(_mContext, "取消关注成功",
											Toast.LENGTH_LONG).show();
								} else {
									Toast.makeText(_mContext, "关注成功",
											Toast.LENGTH_LONG).show();
								}
								// On success the follow state is reloaded from the server instead
								// of being toggled locally, so the button reflects the server's
								// new follow type.
								queryDoctorInteraction();
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The context argument only serves as the intent's origin; the result comes back to
	 * onActivityResult under REQUESTCODE_LOGIN.
	 */
	public void guestDialog(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the login started by guestDialog reloads the interaction
		// and connects chat; cancelled logins change nothing.
		if (resultCode == RESULT_OK && requestCode == RequestCodeConstant.REQUESTCODE_LOGIN) {
			queryDoctorInteraction();
			setChat();
		}
	}

	protected void setChat() {
		if (!MetadataUtils.getInstance().isGuest()) {
			loginChat();
			// The null check registers the listener once, even if login returns OK several times;
			// onDestroy removes it.
			if (_connectionListener == null) {
				_connectionListener = new MyConnectionListener();
				EMClient.getInstance().addConnectionListener(_connectionListener);
			}
		}
	}

	/**
	 * 连接监听listener
	 * 
	 * 
	 */
	private class MyConnectionListener implements EMConnectionListener {
		@Override
		public void onConnected() {
		}

		@Override
		public void onDisconnected(final int error) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Only error 206 leads to the conflict dialog; every other disconnect code is
					// ignored. The check runs on the UI thread because the dialog touches views.
					if (error == 206) {
						// 显示帐号在其他设备登陆dialog
						showConflictDialog();
					}
				}
			});
		}
	}

	/**
	 * 显示帐号在别处登录dialog
	 */
	private void showConflictDialog() {
		// Logs out of the chat client before the dialog shows, and again when the user confirms.
		EMClient.getInstance().logout(false, null);
		String st = getResources().getString(R.string.Logoff_notification);
		// A finishing activity gets no dialog; any exception raised while building or showing it
		// is dropped, and isConflict then stays unchanged.
		if (!NewDoctorDetailActivity.this.isFinishing()) {
			try {
				// The dialog is created once and reused, with its title, message and listener
				// reset on each call.
				if (_customAlertDialog == null) {
					_customAlertDialog = new CustomAlertDialog(_mContext);
				}
				_customAlertDialog.setTitle(st);
				_customAlertDialog.setMessage(getResources().getString(
						R.string.connect_conflict));
				_customAlertDialog
						.setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {

							@Override
							public void onClick(View v) {
								_customAlertDialog.dismiss();
								EMClient.getInstance().logout(false, null);
								finish();
								Intent intent = new Intent(
										NewDoctorDetailActivity.this,
										LoginActivity.class);
								// NEW_TASK combined with CLEAR_TASK starts login in a fresh task,
								// clearing this activity and the rest of the back stack.
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(intent);
							}
						});
				_customAlertDialog.setCancelable(false);
				_customAlertDialog.show();
				isConflict = true;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 登录环信
	 */
	private void loginChat() {
		// The stored chat id is used as both user name and password; when it is empty, no login is
		// tried.
		String userName = _sp.getString("chatId", "");
		if (CommonUtils.isStringEmpty(userName)) {
			return;
		}
		EMClient.getInstance().login(userName, userName, new EMCallBack() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
				// The toast is posted through runOnUiThread so that it is made on the UI thread,
				// whatever thread the callback runs on.
				NewDoctorDetailActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(_mContext, R.string.error_system_fail,
								Toast.LENGTH_LONG).show();
					}
				});
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page start and end calls use the same name, so the analytics agent times the visible
		// span between onResume and onPause.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Removes the listener that setChat may have added, so the chat client no longer calls
		// into this finished activity.
		if (_connectionListener != null) {
			EMClient.getInstance().removeConnectionListener(_connectionListener);
		}
		super.onDestroy();
	}

}
