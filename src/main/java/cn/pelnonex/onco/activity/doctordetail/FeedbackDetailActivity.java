/*
 * Shows a single feedback item about a doctor, either a treatment-experience entry with effect and
 * attitude scores or a thank-you note; the intent extra "fromType" picks the kind. With "isUpdate"
 * false, onCreate passes the stored id to initData, which fetches the item from the server and
 * fills the views read-only. With "isUpdate" true, the scores and text come from the intent and
 * the signed-in user's nickname is shown as author, and the next-step button submits them through
 * writeExperience or writeThankNote. A successful submit returns RESULT_OK to the caller and
 * closes the screen.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryExperienceRequest;
import cn.pelnonex.api.c2s.common.QueryExperienceResponse;
import cn.pelnonex.api.c2s.common.QueryThankNoteRequest;
import cn.pelnonex.api.c2s.common.QueryThankNoteResponse;
import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.c2s.common.bean.ThankNoteBean;
import cn.pelnonex.api.c2s.user.WriteExperienceRequest;
import cn.pelnonex.api.c2s.user.WriteExperienceResponse;
import cn.pelnonex.api.c2s.user.WriteThankNoteRequest;
import cn.pelnonex.api.c2s.user.WriteThankNoteResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;
import rx.Subscription;

public class FeedbackDetailActivity extends BaseActivity {

	private Context _mContext;

	private TextView _txtFeedbackContent;
	private Button _btnNextStep;
	private TextView _txtName;
	private TextView _txtFormatTime;
	private LinearLayout _layFeedbackEffect;
	private LinearLayout _layFeedbackAttitude;
	private LinearLayout _layFormatTime;
	// 疗效
	private ImageView _imgFeedbackEffect0;
	private ImageView _imgFeedbackEffect1;
	private ImageView _imgFeedbackEffect2;
	private ImageView _imgFeedbackEffect3;
	// 态度
	private ImageView _imgFeedbackAttitude0;
	private ImageView _imgFeedbackAttitude1;
	private ImageView _imgFeedbackAttitude2;
	private ImageView _imgFeedbackAttitude3;

	/**
	 * Scores used by showScore; only 0 to 3 change any image, and both stay 0 for thank notes and
	 * until an experience query answers.
	 */
	private int _effectScore;
	private int _attitudeScore;
	private String _experienceId;
	private String _thankNoteId;

	/**
	 * Either "from_type_doctor_experience" or "from_type_doctor_ThankNote"; any other value gives
	 * a screen that neither queries nor submits anything.
	 */
	private String _fromType;
	/**
	 * Read with a false default, so it is never null after onCreate; it switches between the
	 * fetch-and-show path and the submit path.
	 */
	private Boolean _isUpdate;
	/**
	 * Text to submit, taken from the intent only in update mode; both write methods send it
	 * unchanged.
	 */
	private String _addContent;
	private String _doctorId;
	private ExperienceBean _mExperienceBean;
	private ThankNoteBean _mThankNoteBean;
	private final String _mActivityName = "看病经验";
	/**
	 * Shown only while a write request runs and dismissed in both onNext and onError.
	 */
	private CustomProgressDialog _progressDialog = null;
	/**
	 * Holds only the query call so onDestroy can cancel it; the write calls are not kept here.
	 */
	private Subscription _querySubscription;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_detail_layout);
		_mContext = this;
		Intent intent = getIntent();
		_fromType = intent.getStringExtra("fromType");
		// Ids are always read, but scores, text and doctor id are read only in update mode, since
		// only the write requests need them.
		_isUpdate = intent.getBooleanExtra("isUpdate", false);
		if ("from_type_doctor_experience".equals(_fromType)) {
			_experienceId = intent.getStringExtra("experienceId");
			if (_isUpdate) {
				_effectScore = intent.getIntExtra("effectScore", 0);
				_attitudeScore = intent.getIntExtra("attitudeScore", 0);
				_addContent = intent.getStringExtra("addContent");
				_doctorId = intent.getStringExtra("doctorId");
			}
		} else if ("from_type_doctor_ThankNote".equals(_fromType)) {
			_thankNoteId = intent.getStringExtra("thankNoteId");
			if (_isUpdate) {
				_addContent = intent.getStringExtra("addContent");
				_doctorId = intent.getStringExtra("doctorId");
			}
		}
		// initWidget must run first, because initData and showScore write into the views it looks
		// up.
		initWidget();
		initData();
	}

	@Override
	public void initActionBar() {
		// Reads the extra from the intent instead of using the field, so the title is correct
		// whether or not onCreate has set the field yet.
		_fromType = getIntent().getStringExtra("fromType");
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView tv_title = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		if ("from_type_doctor_experience".equals(_fromType)) {
			tv_title.setText(getResources().getString(
					R.string.doctor_detail_feedback_experience));
		} else if ("from_type_doctor_ThankNote".equals(_fromType)) {
			tv_title.setText(getResources().getString(
					R.string.doctor_detail_feedback_thanknote));
		} else {
			// An unknown or missing fromType falls back to the thank-note title.
			tv_title.setText(getResources().getString(
					R.string.doctor_detail_feedback_thanknote));
		}

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		// The right slot is hidden with INVISIBLE, so it keeps its space and the title stays where
		// it is.
		commonBarLayRight.setVisibility(View.INVISIBLE);
	}

	@Override
	public void initWidget() {
		_progressDialog = new CustomProgressDialog(_mContext, "");
		/* 姓名 */
		_txtName = (TextView) findViewById(R.id.txt_feedback_name);
		_layFeedbackEffect = (LinearLayout) findViewById(R.id.lay_feedback_effect);
		_layFeedbackAttitude = (LinearLayout) findViewById(R.id.lay_feedback_attitude);
		_layFormatTime = (LinearLayout) findViewById(R.id.lay_format_time);
		_imgFeedbackAttitude0 = (ImageView) findViewById(R.id.img_detail_focus0);
		_imgFeedbackAttitude1 = (ImageView) findViewById(R.id.img_detail_focus1);
		_imgFeedbackAttitude2 = (ImageView) findViewById(R.id.img_detail_focus2);
		_imgFeedbackAttitude3 = (ImageView) findViewById(R.id.img_detail_focus3);
		_imgFeedbackEffect0 = (ImageView) findViewById(R.id.img_detail_effect0);
		_imgFeedbackEffect1 = (ImageView) findViewById(R.id.img_detail_effect1);
		_imgFeedbackEffect2 = (ImageView) findViewById(R.id.img_detail_effect2);
		_imgFeedbackEffect3 = (ImageView) findViewById(R.id.img_detail_effect3);
		_txtFormatTime = (TextView) findViewById(R.id.tv_format_time);
		_txtFeedbackContent = (TextView) findViewById(R.id.txt_feedback_content);
		// 可滑动
		_txtFeedbackContent.setMovementMethod(ScrollingMovementMethod
				.getInstance());
		_btnNextStep = (Button) findViewById(R.id.btn_feedback_next_step);
		_btnNextStep.setOnClickListener(this);

		// INVISIBLE keeps the rows' space in the layout. A fromType matching neither value leaves
		// the rows as the layout file sets them.
		if ("from_type_doctor_ThankNote".equals(_fromType)) {
			// 感谢信没有疗效和态度
			_layFeedbackEffect.setVisibility(View.INVISIBLE);
			_layFeedbackAttitude.setVisibility(View.INVISIBLE);
		} else if ("from_type_doctor_experience".equals(_fromType)) {
			_layFeedbackEffect.setVisibility(View.VISIBLE);
			_layFeedbackAttitude.setVisibility(View.VISIBLE);
		}
		// In update mode the date row is hidden because the entry has no stored time yet. In view
		// mode the button is GONE, so nothing can be submitted.
		if (_isUpdate) {
			_btnNextStep.setVisibility(View.VISIBLE);
			_layFormatTime.setVisibility(View.INVISIBLE);
		} else {
			_btnNextStep.setVisibility(View.GONE);
		}
	}

	public void initData() {
		if (_isUpdate) {
			showScore();
			// In update mode the author is the current account's nickname, since the entry is not
			// on the server yet.
			String name = MetadataUtils.getInstance().getUserAccountBean()
					.getUserDetail().getNickname();
			_txtName.setText(name);
			_txtFeedbackContent.setText(_addContent);
		} else {
			if ("from_type_doctor_ThankNote".equals(_fromType)) {
				queryThankNote();
			} else if ("from_type_doctor_experience".equals(_fromType)) {
				queryExperience();
			}
			// This runs right after the query starts, while both scores are still 0, so only the
			// first image of each row appears. An experience reply with effect 2 later calls
			// showScore again, which adds images 1 and 2.
			showScore();
		}
	}

	/**
	 * 查询感谢信
	 */
	public void queryThankNote() {
		// With no connection the query is skipped, so the screen keeps its empty layout and only a
		// toast appears.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(FeedbackDetailActivity.this,
					R.string.error_system_network_fail, Toast.LENGTH_LONG)
					.show();
		} else {
			final QueryThankNoteRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryThankNoteRequest());
			req.setThankNoteId(_thankNoteId);
			// The subscription is stored so onDestroy can cancel it and no late reply touches
			// views after the activity is gone.
			_querySubscription = HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.<QueryThankNoteResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryThankNoteResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryThankNoteResponse resp) {
							// Code "0" means success; any other code shows the server's message
							// and leaves the views unchanged.
							if (resp.getCode().equals("0")) {
								_mThankNoteBean =resp.getThankNote();
								_txtName.setText(_mThankNoteBean.getUserAccount().getUserDetail().getNickname());
								_txtFormatTime.setText(_mThankNoteBean.getDateFormatTime());
								_txtFeedbackContent.setText(_mThankNoteBean.getThankContent());
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}

						}
					});

		}

	}

	/**
	 * 查询看病经验
	 */
	public void queryExperience() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(FeedbackDetailActivity.this,
					R.string.error_system_network_fail, Toast.LENGTH_LONG)
					.show();
		} else {
			final QueryExperienceRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryExperienceRequest());
			req.setExperienceId(_experienceId);
			_querySubscription = HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.<QueryExperienceResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryExperienceResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryExperienceResponse resp) {
							if (resp.getCode().equals("0")) {
								_mExperienceBean = resp.getExperience();
								_txtName.setText(_mExperienceBean
										.getUserAccount().getUserDetail()
										.getNickname());
								_txtFormatTime.setText(_mExperienceBean.getDateFormatTime());
								_txtFeedbackContent.setText(_mExperienceBean
										.getExperienceContent());
								// The server sends both scores as strings, and showScore needs
								// ints. For example "3" becomes 3 and lights all four effect
								// images.
								_effectScore = Integer
										.parseInt(_mExperienceBean
												.getEffectScore());
								_attitudeScore = Integer
										.parseInt(_mExperienceBean
												.getAttitudeScore());
								showScore();

							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}

						}
					});
		}
	}

	// 显示评分
	public void showScore() {
		// The cases fall through on purpose, so score n makes images n down to 0 visible. For
		// example 2 shows images 2, 1 and 0. The method only ever sets VISIBLE and never hides an
		// image.
		switch (_effectScore) {
		case 3:
			_imgFeedbackEffect3.setVisibility(View.VISIBLE);
		case 2:
			_imgFeedbackEffect2.setVisibility(View.VISIBLE);
		case 1:
			_imgFeedbackEffect1.setVisibility(View.VISIBLE);
		case 0:
			_imgFeedbackEffect0.setVisibility(View.VISIBLE);
			break;
		}
		switch (_attitudeScore) {
		case 3:
			_imgFeedbackAttitude3.setVisibility(View.VISIBLE);
		case 2:
			_imgFeedbackAttitude2.setVisibility(View.VISIBLE);
		case 1:
			_imgFeedbackAttitude1.setVisibility(View.VISIBLE);
		case 0:
			_imgFeedbackAttitude0.setVisibility(View.VISIBLE);
			break;
		}
	}

	/*
	 * 填写看病经验
	 */
	public void writeExperience() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(FeedbackDetailActivity.this,
					R.string.error_system_network_fail, Toast.LENGTH_LONG)
					.show();
		} else {
			// Shown before the request is built, and dismissed first in both result callbacks so
			// that a failure does not leave it open.
			_progressDialog.show();
			final WriteExperienceRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new WriteExperienceRequest());
			// The scores are sent as strings, the same form the query reply uses. A thank note
			// sends no scores.
			req.setAttitudeScore(String.valueOf(_attitudeScore));
			req.setEffectScore(String.valueOf(_effectScore));
			req.setDoctorId(_doctorId);
			req.setExperienceContent(_addContent);
			// This call is not stored, so onDestroy does not cancel a submit that is still
			// running.
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.<WriteExperienceResponse> applyIO2UI())
					.subscribe(new Subscriber<WriteExperienceResponse>() {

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
						public void onNext(WriteExperienceResponse resp) {
							_progressDialog.dismiss();

							if (resp.getCode().equals("0")) {
								// The result is set before finish so the caller receives
								// RESULT_OK. A failed submit finishes nothing, so the user can try
								// again.
								FeedbackDetailActivity.this
										.setResult(Activity.RESULT_OK);
								Toast.makeText(_mContext,
										"提交成功",
										Toast.LENGTH_LONG).show();
								finish();
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}

						}
					});
		}
	}

	/**
	 * 填写感谢信
	 */
	public void writeThankNote() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(FeedbackDetailActivity.this,
					R.string.error_system_network_fail, Toast.LENGTH_LONG)
					.show();
		} else {
			_progressDialog.show();
			final WriteThankNoteRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new WriteThankNoteRequest());
			req.setDoctorId(_doctorId);
			req.setThankContent(_addContent);
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.<WriteThankNoteResponse> applyIO2UI())
					.subscribe(new Subscriber<WriteThankNoteResponse>() {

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
						public void onNext(WriteThankNoteResponse resp) {
							_progressDialog.dismiss();

							if (resp.getCode().equals("0")) {
								FeedbackDetailActivity.this
										.setResult(Activity.RESULT_OK);
								Toast.makeText(_mContext,
										"提交成功",
										Toast.LENGTH_LONG).show();
								finish();
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}

						}
					});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_feedback_next_step:
			// The button appears only in update mode, and the same fromType decides which write
			// request is sent.
			if ("from_type_doctor_experience".equals(_fromType)) {
				// 填写评论
				writeExperience();
			} else if ("from_type_doctor_ThankNote".equals(_fromType)) {
				// 填写感谢信
				writeThankNote();
			}

			break;
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page start and end are reported under the same name in onResume and onPause, so the
		// analytics library can pair them.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);// track
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);// track
	}

	@Override
	protected void onDestroy() {
		// The field stays null when the network check stopped the query or when the screen was
		// opened in update mode.
		if (_querySubscription != null) {
			_querySubscription.unsubscribe();
		}
		super.onDestroy();
	}
}
