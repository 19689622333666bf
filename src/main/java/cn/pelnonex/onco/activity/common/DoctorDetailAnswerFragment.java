/*
 * Shows a growing list of the questions a doctor has answered, fetched from the server one page at
 * a time. The doctor's id is read from the fragment arguments under "doctorId", so the fragment
 * must be created with those arguments. The first page is requested once the activity exists, and
 * each further page is requested from the list's bottom listener. Each successful page is appended
 * to a list that the adapter shares, and the last question's sequence becomes the cursor for the
 * next request. Tapping a row opens the detail screen for that question.
 */
package cn.pelnonex.onco.activity.common;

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
import cn.pelnonex.onco.adapter.QuestionListAdapter;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.onco.widget.listview.DropDownListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class DoctorDetailAnswerFragment  extends Fragment implements AdapterView.OnItemClickListener {
	private static final Logger LOG = LoggerFactory.getLogger(DoctorDetailAnswerFragment.class);

	private PelnonexOncoApplication _application;
	private String _doctorId;
	private DropDownListView _questionList;
	private QuestionListAdapter _questionListAdapter;
	/**
	 * Backing list handed to the adapter at construction; pages are appended in place, so the
	 * adapter sees them after notifyDataSetChanged and click positions index straight into it.
	 */
	private ArrayList<QuestionBean> _questionBeanList = new ArrayList<QuestionBean>();
	/**
	 * Paging cursor sent as the request's max; it starts as "LAST" and afterwards holds the
	 * sequence of the last question received.
	 */
	private String _sequence;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.common_push_to_refresh_list, container, false);
		this._application = PelnonexOncoApplication.getInstance();
		this._sequence = "LAST";
		this._doctorId = getArguments().getString("doctorId");
		
		_questionList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
		_questionListAdapter = new QuestionListAdapter(getActivity(), _questionBeanList, "from_type_question_doctor");
		_questionList.setAdapter(_questionListAdapter);
		_questionList.setOnItemClickListener(this);
		_questionList.setDropDownStyle(false);
		_questionList.setAutoLoadOnBottom(true);
		_questionList.setOnBottomStyle(true);
		// Requests the next page, starting from whatever cursor _sequence currently holds.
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
		QueryDoctorAnsweredQuestions();
	}

	private void QueryDoctorAnsweredQuestions() {
		if (!CommonUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			// Every exit path calls onBottomComplete, including this one, which sends no request
			// at all.
			_questionList.onBottomComplete();
			return;
		}
		
		QueryDoctorAnsweredQuestionsRequest req = _application.assignCommonRequest((new QueryDoctorAnsweredQuestionsRequest()));
		req.setMax(_sequence);
		req.setDoctorId(_doctorId);
		
		_application.getHttpClientUtils().getClient()
				.defineInteraction(req)
				.compose(RxNettys.<QueryDoctorAnsweredQuestionsResponse> filterProgress())
				.compose(RxUtils.applyIO2UI())
				.subscribe(new Subscriber<QueryDoctorAnsweredQuestionsResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(final Throwable e) {
						LOG.warn("exception when QueryDoctorAnsweredQuestions, detail:{}", ExceptionUtils.exception2detail(e));
						Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
						_questionList.onBottomComplete();
					}

					@Override
					public void onNext(final QueryDoctorAnsweredQuestionsResponse resp) {
						// Code "0" means success; any other code shows the server's message and
						// leaves the cursor, the list and the has-more flag unchanged.
						if (resp.getCode().equals("0")) {
							if(null != resp.getQuestions() && resp.getQuestions().length > 0){
								// Example: a page whose last item has sequence 28 sets the cursor
								// to 28 for the next request. A null or empty page keeps the old
								// cursor but still refreshes the adapter and the has-more flag.
								_sequence = resp.getQuestions()[resp.getQuestions().length - 1].getSequence(); 
								_questionBeanList.addAll(Arrays.asList(resp.getQuestions()));
							}
							_questionListAdapter.notifyDataSetChanged();
							_questionList.setHasMore(resp.isHasMore());
						} else {
							Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_LONG).show();
						}
						_questionList.onBottomComplete();
					}
				});
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
		// The position is used as a direct index into _questionBeanList, the same list the adapter
		// displays.
		intent.putExtra("questionId", _questionBeanList.get(position).getQuestionId());
		intent.putExtra("isShowTopText", false);
		startActivity(intent);
	}
}
