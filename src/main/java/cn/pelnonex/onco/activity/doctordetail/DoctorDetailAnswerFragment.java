/*
 * Fragment that lists the questions a doctor has answered, loaded from the server page by page for
 * the "doctorId" in its arguments. onCreateView builds the list and its adapter over one shared
 * ArrayList and registers a bottom listener. onActivityCreated fetches the first page, and later
 * pages are fetched from the list's bottom. Paging uses _sequence as a cursor: it starts as
 * "LAST", is sent as the request's max, and is replaced by the sequence of the last question of
 * each non-empty page. onDestroyView drops the pending request.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorAnsweredQuestionsRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorAnsweredQuestionsResponse;
import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.adapter.QuestionListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.Subscription;

/**
 * 医生已回答的问题列表
 * <p/>
 */
public class DoctorDetailAnswerFragment extends Fragment implements
		AdapterView.OnItemClickListener {

	private static final Logger LOG = LoggerFactory
			.getLogger(DoctorDetailAnswerFragment.class);

	private DropDownListView _questionList;
	private ArrayList<QuestionBean> _questionBeanList = new ArrayList<QuestionBean>();
	private QuestionListAdapter _questionListAdapter;

	private PelnonexOncoApplication _application;

	private Subscription _subscription;

	/**
	 * Paging cursor sent as max; for example, a page of 10 questions sets it to
	 * questions[9].getSequence() for the next request.
	 */
	private String _sequence;
	private String _doctorId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_push_to_refresh_list,
				container, false);
		
		_application = PelnonexOncoApplication.getInstance();
		// Starting cursor for the first request made after the view is built.
		this._sequence = "LAST";
		this._doctorId = getArguments().getString("doctorId");
		
		_questionList = (DropDownListView) view
				.findViewById(R.id.common_push_to_refresh_list);

		_questionListAdapter = new QuestionListAdapter(
				getActivity(), _questionBeanList,
				"from_type_question_doctor");
		_questionList.setAdapter(_questionListAdapter);

		_questionList.setOnItemClickListener(this);
		// Pull-down is turned off, so new pages load only at the bottom, and automatically when
		// the list reaches it.
		_questionList.setDropDownStyle(false);
		_questionList.setAutoLoadOnBottom(true);
		_questionList.setOnBottomStyle(true);
		_questionList.setOnBottomListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				QueryDoctorAnsweredQuestions();
			}
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The first request goes here, after onCreateView has created _questionList, which every
		// callback of the request uses.
		QueryDoctorAnsweredQuestions();
	}

	/**
	 * Appends the next page of answered questions. When there is no network it shows a toast, ends
	 * the bottom loading state and sends no request.
	 */
	private void QueryDoctorAnsweredQuestions() {
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			_questionList.onBottomComplete();
		} else {
			QueryDoctorAnsweredQuestionsRequest req = MetadataUtils
					.getInstance().assignCommonRequest(
							new QueryDoctorAnsweredQuestionsRequest());

			req.setMax(_sequence);
			req.setDoctorId(_doctorId);
			// Only the latest request's subscription is kept, because each call replaces this
			// field.
			_subscription = HttpClientUtils.getInstance().getClient()
					.defineInteraction(req).compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryDoctorAnsweredQuestionsResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// Errors are logged and end the bottom loading state. The list and
							// _sequence stay as they were.
							LOG.warn(
									"exception when QueryDoctorAnsweredQuestions, detail:{}",
									ExceptionUtils.exception2detail(e));
							// Without this call the list would stay in its bottom loading state
							// after a failed request.
							_questionList.onBottomComplete();
						}

						@Override
						public void onNext(
								QueryDoctorAnsweredQuestionsResponse resp) {
							// Code "0" counts as success. Any other code shows the server's
							// message and leaves the list, the cursor and the more flag unchanged.
							if (resp.getCode().equals("0")) {
								if (resp.getQuestions() != null
										&& resp.getQuestions().length > 0) {
									_sequence = resp.getQuestions()[resp
											.getQuestions().length - 1]
											.getSequence();
									_questionBeanList.addAll(Arrays.asList(resp
											.getQuestions()));
								}
								// A null or empty page still refreshes the adapter and updates the
								// more flag, but keeps the cursor.
								_questionListAdapter.notifyDataSetChanged();
								_questionList.setHasMore(resp.isHasMore());
							} else {
								Toast.makeText(getActivity(), resp.getMessage(),
										Toast.LENGTH_LONG).show();
							}
							// Runs for both success and failure codes, so every response ends the
							// bottom loading state.
							_questionList.onBottomComplete();
						}

					});
		}
	}

	@Override
	public void onDestroyView() {
		// Unsubscribing stops callbacks that would touch the list after its view is gone.
		if (_subscription != null) {
			_subscription.unsubscribe();
			_subscription = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
		// The position indexes the shared list that backs the adapter; the detail screen is opened
		// with its top text hidden.
		intent.putExtra("questionId", _questionBeanList.get(position)
				.getQuestionId());
		intent.putExtra("isShowTopText", false);
		startActivity(intent);

	}

}
