/*
 * Shows one question with its answers loaded page by page, and lets the question's owner post
 * follow-ups and long-press to delete answers the server marks deletable. onCreate reads the
 * intent extras and calls initWidget. QueryQuestion then fetches the question; on success
 * updateWidget fills the list header and decides whether the input row shows, and
 * queryQuestionAnswers loads the first page. Reaching the list bottom loads further pages using
 * the `_sequence` cursor. Posting or deleting resets `_sequence` to "FIRST" and clears
 * `_answerBeanList` before reloading, and the back button returns RESULT_OK when `_isAnswer` is
 * set.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.AnswerQuestionRequest;
import cn.pelnonex.api.c2s.common.AnswerQuestionResponse;
import cn.pelnonex.api.c2s.common.DeleteQuestionAnswerRequest;
import cn.pelnonex.api.c2s.common.DeleteQuestionAnswerResponse;
import cn.pelnonex.api.c2s.common.QueryQuestionAnswersRequest;
import cn.pelnonex.api.c2s.common.QueryQuestionAnswersResponse;
import cn.pelnonex.api.c2s.common.QueryQuestionRequest;
import cn.pelnonex.api.c2s.common.QueryQuestionResponse;
import cn.pelnonex.api.c2s.common.bean.AnswerBean;
import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.ask.DoctorsByAgreeActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class QuestionDetailActivity extends BaseActivity {

	private static final Logger LOG = LoggerFactory.getLogger(QuestionDetailActivity.class);

	/**
	 * Page name passed to the analytics page start and end calls in onResume and onPause; the same
	 * constant is used in both so the two events pair up.
	 */
	private final String _mActivityName = "问题详细";

	/**
	 * Set true in updateWidget when the viewer owns the question, or after a successful post; the
	 * back button then sets RESULT_OK before finishing.
	 */
	private boolean _isAnswer = false;

	/**
	 * Shown only while answerQuestion's request runs; both its onNext and onError dismiss it.
	 */
	private CustomProgressDialog _progressDialog = null;

	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	private Context _mContext;

	private DropDownListView _answerList;

	private AnswerListAdapter _answerListAdapter;

	private EditText _editQuestionAnswerContent;

	private Button _btnSend;

	private View _viewHeader;

	/**
	 * Read once from the intent; every request here (question, answers, post, delete) uses it.
	 */
	private String _questionId;

	/**
	 * Filled from the intent only when `_isShowTopText` is true, and read only by the top banner,
	 * which is hidden otherwise.
	 */
	private String _doctorId;

	private String _doctorName;

	private TextView _txtQuestionTime;

	private TextView _txtQuestionAnswerCount;

	private TextView _txtQuestionCity;

	private TextView _txtQuestionUserName;

	private TextView _txtQuestionContent;

	private TextView _txtTopText;

	/**
	 * Backing list for AnswerListAdapter: each loaded page is appended, and a successful post or
	 * delete clears it before reloading from the first page.
	 */
	private ArrayList<AnswerBean> _answerBeanList = new ArrayList<AnswerBean>();

	/**
	 * Paging cursor sent as "since": "FIRST" asks for the first page, and after each non-empty
	 * page it takes the sequence of that page's last answer. For example, a page whose answers end
	 * with sequence s3 makes the next bottom-load request start after s3.
	 */
	private String _sequence;

	private boolean _isShowTopText;

	private boolean _isFromActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question_detail);

		// Both flags default to false when the extra is missing, which hides the top banner and
		// leaves the input row to the ownership check.
		_questionId = this.getIntent().getStringExtra("questionId");
		_isFromActivity = this.getIntent().getBooleanExtra("isFromActivity", false);
		_isShowTopText = this.getIntent().getBooleanExtra("isShowTopText", false);
		if (_isShowTopText == true) {
			_doctorName = this.getIntent().getStringExtra("doctorName");
			_doctorId = this.getIntent().getStringExtra("doctorId");
		}

		// initWidget must run before QueryQuestion, because it sets `_mContext`, which the
		// no-network toast uses, and binds the views the callbacks update.
		initWidget();

		QueryQuestion();

	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		actionBar.setCustomView(R.layout.bar_common);
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);

		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(
				R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.INVISIBLE);

		TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		common_bar_title.setText(getResources().getString(R.string.ask_question_detail));

	}

	@Override
	public void initWidget() {
		// `_mContext` is assigned first because the progress dialog, the toasts and the adapter's
		// inflater all use it.
		_mContext = this;
		_progressDialog = new CustomProgressDialog(_mContext, "");

		_sequence = "FIRST";
		// The header holds the question's own fields; it is added to the list before the adapter
		// is set, so it scrolls above the answer rows.
		_viewHeader = LayoutInflater.from(this).inflate(R.layout.question_detail_head, null);
		// Unlike the header fields, the banner text and input widgets come from the activity
		// layout.
		_txtTopText = (TextView) findViewById(R.id.tv_question_top_text);
		_txtQuestionTime = (TextView) _viewHeader.findViewById(R.id.txt_question_time);
		_txtQuestionAnswerCount = (TextView) _viewHeader.findViewById(R.id.txt_question_answer_count);
		_txtQuestionCity = (TextView) _viewHeader.findViewById(R.id.txt_question_city);
		_txtQuestionUserName = (TextView) _viewHeader.findViewById(R.id.txt_question_userName);
		_txtQuestionContent = (TextView) _viewHeader.findViewById(R.id.txt_question_content);
		_editQuestionAnswerContent = (EditText) findViewById(R.id.edit_question_answer_content);
		_btnSend = (Button) findViewById(R.id.btn_send);
		_btnSend.setOnClickListener(this);
		_answerList = (DropDownListView) findViewById(R.id.question_detail_answer_list);
		_answerListAdapter = new AnswerListAdapter();

		_answerList.addHeaderView(_viewHeader);
		_answerList.setAdapter(_answerListAdapter);
		_answerList.setDropDownStyle(false);
		_answerList.setAutoLoadOnBottom(true);
		_answerList.setOnBottomStyle(true);
		// Each bottom-reached event requests the next page with the current `_sequence`;
		// onBottomComplete in the response handlers ends that loading state.
		_answerList.setOnBottomListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				queryQuestionAnswers();
			}
		});
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll_question_detail_top_text);
		// The banner is hidden unless the caller asked for it; otherwise its text is a prefix
		// string, the doctor's name and a suffix string, and tapping it opens that doctor's detail
		// screen.
		if (_isShowTopText == false) {
			ll.setVisibility(View.GONE);
		} else {
			String stringTopText = getResources().getString(R.string.question_detail_watch) + _doctorName + getResources().getString(R.string.question_detail_others_answer);
			_txtTopText.setText(stringTopText);
			ll.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
					intent.putExtra("title", _doctorName);
					intent.putExtra("fromType", "from_type_doctor_detail_answer");
					intent.putExtra("doctorId", _doctorId);
					_mContext.startActivity(intent);
				}
			});

		}
	}

	/**
	 * Fills the header from the question and then picks the input row's visibility. The row is
	 * hidden when the screen was opened with isFromActivity, when the viewer is a guest, or when
	 * the viewer's account id differs from the question owner's. It is shown only on a match,
	 * which also sets `_isAnswer`.
	 */
	public void updateWidget(QuestionBean bean) {
		String stringShowTime = bean.getDateFormatTime() + " " + getResources().getString(R.string.ask_put_question);
		_txtQuestionTime.setText(stringShowTime);
		// The answer count sits between a left and a right label string.
		String stringAnswerCount = getResources().getString(R.string.ask_answer_number_left) + bean.getAnswerCount() + getResources().getString(R.string.ask_answer_number_right);
		_txtQuestionAnswerCount.setText(stringAnswerCount);
		// The stored province value is turned into a display name by FormatDataUtils.
		_txtQuestionCity.setText(FormatDataUtils.getProvinceName(bean.getUserAccount().getUserDetail().getProvince()));
		_txtQuestionUserName.setText(bean.getUserAccount().getUserDetail().getNickname());
		_txtQuestionContent.setText(bean.getQuestionContent());

		if (_isFromActivity) {
			LinearLayout ll = (LinearLayout) findViewById(R.id.ll_question_send_answer);
			ll.setVisibility(View.GONE);
		} else {
			if (MetadataUtils.getInstance().isGuest()) {
				LinearLayout ll = (LinearLayout) findViewById(R.id.ll_question_send_answer);
				ll.setVisibility(View.GONE);
			} else {
				if (MetadataUtils.getInstance().getUserAccountBean().getAccountId().equals(bean.getUserAccount().getAccountId())) { // 用户是问题主人，显示回答问题的输入栏
					_isAnswer = true;
					LinearLayout ll = (LinearLayout) findViewById(R.id.ll_question_send_answer);
					ll.setVisibility(View.VISIBLE);
				} else {
					LinearLayout ll = (LinearLayout) findViewById(R.id.ll_question_send_answer);
					ll.setVisibility(View.GONE);
				}
			}

		}

	}

	/**
	 * Fetches the question, but only when a network is connected. On code "0" it fills the header
	 * and only then starts the answer load, so answers always follow the header. Any other code
	 * shows the server's message and loads no answers; transport errors show a generic toast and
	 * are logged.
	 */
	public void QueryQuestion() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			QueryQuestionRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryQuestionRequest());
			req.setQuestionId(_questionId);

			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryQuestionResponse> filterProgress())
					.compose(RxUtils.<QueryQuestionResponse> applyIO2UI()).subscribe(new Subscriber<QueryQuestionResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
							LOG.warn("exception when QueryQuestion, detail:{}", ExceptionUtils.exception2detail(e));
						}

						@Override
						public void onNext(QueryQuestionResponse resp) {
							// Server success is the string code "0"; every response handler in
							// this activity uses the same test.
							if (resp.getCode().equals("0")) {
								updateWidget(resp.getQuestion());
								queryQuestionAnswers();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}

					});
		}
	}

	/**
	 * Requests the answers after `_sequence`, so the same method serves the first load,
	 * bottom-of-list paging and the reloads after a post or delete.
	 */
	public void queryQuestionAnswers() {

		QueryQuestionAnswersRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryQuestionAnswersRequest());
		req.setQuestionId(_questionId);
		req.setSince(_sequence);

		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryQuestionAnswersResponse> filterProgress())
				.compose(RxUtils.<QueryQuestionAnswersResponse> applyIO2UI()).subscribe(new Subscriber<QueryQuestionAnswersResponse>() {

					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
						LOG.warn("exception when queryQuestionAnswers, detail:{}", ExceptionUtils.exception2detail(e));
						// Ends the bottom loading state on failure too, so another bottom event
						// can retry the same cursor.
						_answerList.onBottomComplete();
					}

					@Override
					public void onNext(QueryQuestionAnswersResponse resp) {
						if (resp.getCode().equals("0")) {
							// A null or empty page leaves the cursor and list unchanged, but
							// hasMore is still applied from the response.
							if (resp.getAnswers() != null && resp.getAnswers().length > 0) {
								// The cursor is taken before the answers are appended; with three
								// answers returned it is the sequence of element index 2.
								_sequence = resp.getAnswers()[resp.getAnswers().length - 1].getSequence();
								_answerBeanList.addAll(Arrays.asList(resp.getAnswers()));
							}

							_answerListAdapter.notifyDataSetChanged();
							// The server's hasMore decides whether the list keeps triggering
							// bottom loads.
							_answerList.setHasMore(resp.isHasMore());

						} else {
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}
						// The bottom indicator is released for both success and server-error
						// codes, and also from onError.
						_answerList.onBottomComplete();
					}

				});

	}

	/**
	 * Posts the trimmed input as an answer to this question; onClick has already rejected empty
	 * text. The progress dialog blocks the screen until a response or error arrives.
	 */
	public void answerQuestion() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			_progressDialog.show();
			AnswerQuestionRequest req = MetadataUtils.getInstance().assignCommonRequest(new AnswerQuestionRequest());
			req.setAnswerContent(_editQuestionAnswerContent.getText().toString().trim());
			req.setQuestionId(_questionId);

			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<AnswerQuestionResponse> filterProgress())
					.compose(RxUtils.<AnswerQuestionResponse> applyIO2UI()).subscribe(new Subscriber<AnswerQuestionResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							_progressDialog.dismiss();
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
							LOG.warn("exception when answerQuestion, detail:{}", ExceptionUtils.exception2detail(e));
						}

						@Override
						public void onNext(AnswerQuestionResponse resp) {
							_progressDialog.dismiss();
							if (resp.getCode().equals("0")) {
								// On success the input is cleared and paging resets, then
								// QueryQuestion reloads both the header (including its answer
								// count) and the answers from the first page. Clearing the list
								// first keeps the reload from showing answers twice.
								_isAnswer = true;
								_editQuestionAnswerContent.setText("");
								_sequence = "FIRST";
								_answerBeanList.clear();
								_answerListAdapter.notifyDataSetChanged();
								// Re-enables bottom loading, since the last page before the reset
								// may have turned it off.
								_answerList.setHasMore(true);
								QuestionDetailActivity.this.QueryQuestion();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}

					});
		}
	}

	/**
	 * Deletes one answer, then resets the cursor and list and reloads only the answers; the
	 * header, including its answer count, keeps the values from the last QueryQuestion.
	 */
	private void deleteAnswer(String answerId, String questionId) {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {

			DeleteQuestionAnswerRequest req = MetadataUtils.getInstance().assignCommonRequest(new DeleteQuestionAnswerRequest());
			req.setAnswerId(answerId);
			req.setQuestionId(questionId);

			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<DeleteQuestionAnswerResponse> filterProgress())
					.compose(RxUtils.<DeleteQuestionAnswerResponse> applyIO2UI()).subscribe(new Subscriber<DeleteQuestionAnswerResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(DeleteQuestionAnswerResponse resp) {
							if (resp.getCode().equals("0")) {
								_sequence = "FIRST";
								_answerBeanList.clear();
								_answerListAdapter.notifyDataSetChanged();
								_answerList.setHasMore(true);
								queryQuestionAnswers();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}

					});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_bar_lay_left: {
				// Without `_isAnswer` the activity finishes without setting a result code.
				if (_isAnswer == true) {
					this.setResult(RESULT_OK);
				}
				finish();
				break;
			}

			case R.id.btn_send: {
				// Input is trimmed before the emptiness check, so text of only spaces shows the
				// hint and sends nothing.
				if (CommonUtils.isStringEmpty(_editQuestionAnswerContent.getText().toString().trim())) {
					Toast.makeText(_mContext, getResources().getString(R.string.hint_answer_content), Toast.LENGTH_SHORT).show();
				} else {
					answerQuestion();
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Reads `_answerBeanList` directly, so any change to that list must be followed by
	 * notifyDataSetChanged, as every caller here does; an item's id is simply its position.
	 */
	class AnswerListAdapter extends BaseAdapter implements ListAdapter {

		@Override
		public int getCount() {
			return _answerBeanList.size();
		}

		@Override
		public Object getItem(int position) {
			return _answerBeanList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Caches the row's child views in the row's tag so recycled rows skip the findViewById
		 * lookups.
		 */
		private final class ViewHolder {

			public ImageView _imgDoctorIco; // 医生标签

			public ImageView _imgDoctorPhoto; // 医生头像

			public LinearLayout _llAgreeDoctor; // 点赞医生总体View

			public ImageView _imgAgreePhoto1; // 点赞医生头像

			public ImageView _imgAgreePhoto2;

			public ImageView _imgAgreePhoto3;

			public TextView _txtDoctorName;

			public TextView _txtCommonAnswer;

			public TextView _txtQuestionContent;

			public TextView _txtAnswerTime;

			public TextView _txtQuestionAgreeCount;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(_mContext).inflate(R.layout.common_list_item_answer, parent, false);

				holder._imgDoctorIco = (ImageView) convertView.findViewById(R.id.img_doctor_ico);
				holder._imgDoctorPhoto = (ImageView) convertView.findViewById(R.id.img_doctor_photo);
				holder._llAgreeDoctor = (LinearLayout) convertView.findViewById(R.id.ll_agree_doctor_picture);
				holder._imgAgreePhoto1 = (ImageView) convertView.findViewById(R.id.img_agree1);
				holder._imgAgreePhoto2 = (ImageView) convertView.findViewById(R.id.img_agree2);
				holder._imgAgreePhoto3 = (ImageView) convertView.findViewById(R.id.img_agree3);
				holder._txtDoctorName = (TextView) convertView.findViewById(R.id.txt_doctor_name);
				holder._txtCommonAnswer = (TextView) convertView.findViewById(R.id.txt_common_answer);
				holder._txtQuestionContent = (TextView) convertView.findViewById(R.id.txt_question_content);
				holder._txtAnswerTime = (TextView) convertView.findViewById(R.id.txt_answer_time);
				holder._txtQuestionAgreeCount = (TextView) convertView.findViewById(R.id.txt_question_agree_count);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final AnswerBean bean = _answerBeanList.get(position);

			// Re-set on each bind so the listener captures this position's answer rather than the
			// one the recycled row last showed.
			holder._llAgreeDoctor.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(_mContext, DoctorsByAgreeActivity.class);
					intent.putExtra("answerId", bean.getAnswerId());
					startActivity(intent);
				}
			});
			// A row the viewer may delete (the asker's own follow-up) is deleted by a long press once
			// the dialog is confirmed; set on every bind, as a recycled row may have been one.
			convertView.setOnLongClickListener(!bean.isCanDelete() ? null : new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					new AlertDialog.Builder(_mContext).setMessage(getString(R.string.confirm_if_delete))
							.setPositiveButton(getString(R.string.common_text_ok), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									deleteAnswer(bean.getAnswerId(), _questionId);
								}
							}).setNegativeButton(getString(R.string.common_text_cancel), null).show();
					return true;
				}
			});

			// A deleted answer hides every doctor-related view; the answer text and time still
			// show.
			if (bean.isDelete() == true) {
				holder._imgDoctorIco.setVisibility(View.GONE);
				holder._imgDoctorPhoto.setVisibility(View.GONE);
				holder._txtDoctorName.setVisibility(View.GONE);
				holder._txtQuestionAgreeCount.setVisibility(View.GONE);
				holder._imgDoctorPhoto.setVisibility(View.GONE);
				holder._txtCommonAnswer.setVisibility(View.GONE);
				holder._llAgreeDoctor.setVisibility(View.GONE);
				holder._txtQuestionContent.setText(bean.getAnswerDetail());
				holder._txtAnswerTime.setText(bean.getDateFormatTime());
			} else if (bean.isPatient()) {
				holder._imgDoctorIco.setVisibility(View.GONE);
				holder._imgDoctorPhoto.setVisibility(View.GONE);
				holder._txtDoctorName.setVisibility(View.GONE);
				holder._llAgreeDoctor.setVisibility(View.GONE);
				holder._txtQuestionAgreeCount.setVisibility(View.GONE);
				holder._txtCommonAnswer.setVisibility(View.GONE);
				holder._txtQuestionContent.setText(bean.getAnswerDetail());
				// The follow-up's time is followed by a label string to mark it as a repeat
				// question.
				String stringAnswerTime = bean.getDateFormatTime() + " " + getResources().getString(R.string.question_detail_ask_again);
				holder._txtAnswerTime.setText(stringAnswerTime);

			} else {
				// This branch makes all doctor views visible again, undoing what an earlier
				// deleted or patient row hid on the same recycled view.
				holder._llAgreeDoctor.setVisibility(View.VISIBLE);
				holder._imgDoctorIco.setVisibility(View.VISIBLE);
				holder._imgDoctorPhoto.setVisibility(View.VISIBLE);
				holder._txtDoctorName.setVisibility(View.VISIBLE);
				holder._txtCommonAnswer.setVisibility(View.VISIBLE);
				holder._txtQuestionAgreeCount.setVisibility(View.VISIBLE);
				holder._imgDoctorPhoto.setVisibility(View.VISIBLE);
				_imageLoader.displayImage(bean.getDoctorAccount().getDoctorDetail().getHeadPictureUrl(), holder._imgDoctorPhoto, CommonUtils.getProtraitDisplayImageOptions());

				holder._imgDoctorPhoto.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
						// The name passed to the detail screen is first name and last name joined
						// with no separator.
						String stringDoctorName = bean.getDoctorAccount().getDoctorDetail().getFirstName() + bean.getDoctorAccount().getDoctorDetail().getLastName();
						intent.putExtra("title", stringDoctorName);
						intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
						_mContext.startActivity(intent);
					}
				});

				String stringDoctorName = bean.getDoctorAccount().getDoctorDetail().getFirstName() + bean.getDoctorAccount().getDoctorDetail().getLastName() + " "
						+ getResources().getString(R.string.ask_doctor);

				holder._txtDoctorName.setText(stringDoctorName);
				holder._txtCommonAnswer.setText(getResources().getString(R.string.question_detail_answer));

				holder._txtQuestionContent.setText(bean.getAnswerDetail());
				holder._txtAnswerTime.setText(bean.getDateFormatTime());
				// The count is parsed as an integer; a positive count shows it followed by the
				// label text (2 gives "2位医生赞"), and zero hides the view that was made visible
				// above.
				if (Integer.valueOf(bean.getAgreeCount()) > 0) {
					holder._txtQuestionAgreeCount.setText(bean.getAgreeCount() + "位医生赞");
				} else {
					holder._txtQuestionAgreeCount.setVisibility(View.GONE);
				}

				// At most three agreeing doctors' pictures are shown, in array order: with one
				// agree only the first image is shown, with two the first two, and with five only
				// the first three, the rest ignored.
				if (bean.getAgrees() == null || bean.getAgrees().length == 0) {
					holder._llAgreeDoctor.setVisibility(View.GONE);
				} else {
					holder._llAgreeDoctor.setVisibility(View.VISIBLE);
					if (bean.getAgrees().length == 1) {
						_imageLoader.displayImage(bean.getAgrees()[0].getDoctorDetail().getHeadPictureUrl(), holder._imgAgreePhoto1, CommonUtils.getProtraitDisplayImageOptions());
						holder._imgAgreePhoto1.setVisibility(View.VISIBLE);
						holder._imgAgreePhoto2.setVisibility(View.GONE);
						holder._imgAgreePhoto3.setVisibility(View.GONE);
					} else if (bean.getAgrees().length == 2) {
						_imageLoader.displayImage(bean.getAgrees()[0].getDoctorDetail().getHeadPictureUrl(), holder._imgAgreePhoto1, CommonUtils.getProtraitDisplayImageOptions());
						_imageLoader.displayImage(bean.getAgrees()[1].getDoctorDetail().getHeadPictureUrl(), holder._imgAgreePhoto2, CommonUtils.getProtraitDisplayImageOptions());
						holder._imgAgreePhoto1.setVisibility(View.VISIBLE);
						holder._imgAgreePhoto2.setVisibility(View.VISIBLE);
						holder._imgAgreePhoto3.setVisibility(View.GONE);
					} else if (bean.getAgrees().length >= 3) {
						_imageLoader.displayImage(bean.getAgrees()[0].getDoctorDetail().getHeadPictureUrl(), holder._imgAgreePhoto1, CommonUtils.getProtraitDisplayImageOptions());
						_imageLoader.displayImage(bean.getAgrees()[1].getDoctorDetail().getHeadPictureUrl(), holder._imgAgreePhoto2, CommonUtils.getProtraitDisplayImageOptions());
						_imageLoader.displayImage(bean.getAgrees()[2].getDoctorDetail().getHeadPictureUrl(), holder._imgAgreePhoto3, CommonUtils.getProtraitDisplayImageOptions());
						holder._imgAgreePhoto1.setVisibility(View.VISIBLE);
						holder._imgAgreePhoto2.setVisibility(View.VISIBLE);
						holder._imgAgreePhoto3.setVisibility(View.VISIBLE);
					}
				}
			}

			return convertView;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}
}
