/*
 * Runs a paged question search for the keyword held by the hosting SearchResultActivity and lists
 * the results. onCreateView reads the keyword, then initWidget resets the cursor and the list,
 * wires the adapter and bottom loader, and fetches the first page. Each successful reply appends
 * the questions, moves _sequence to the last one's sequence and updates hasMore, so reaching the
 * bottom loads the next page. Replies sent for an earlier view are dropped, and tapping a row
 * opens that question's detail with its doctor's name and id.
 */
package cn.pelnonex.onco.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.c2s.search.SerachQuestionsRequest;
import cn.pelnonex.api.c2s.search.SerachQuestionsResponse;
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

public class QuestionResultFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	/**
	 * Belongs to the fragment, so it survives view rebuilds. Each new adapter is built over this
	 * same list.
	 */
	private ArrayList<QuestionBean> _questionBeanList  = new ArrayList<QuestionBean>();
	private DropDownListView _questionList;
	private QuestionListAdapter _questionListAdapter;
	private String _keyString;
	/**
	 * Paging cursor sent as max: "LAST" for the first page, then the sequence of the last question
	 * received.
	 */
	private String _sequence;
	private Context _mContext;
	private PelnonexOncoApplication _application;

	private static final Logger LOG = LoggerFactory
			.getLogger(QuestionResultFragment.class);

	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_push_to_refresh_list,container, false);
		_mContext = getContext();
		SearchResultActivity searchResultActivity = (SearchResultActivity) getActivity();
		// Read once per view creation, before initWidget sends the first request. The host must be
		// a SearchResultActivity for this cast to succeed.
		_keyString = searchResultActivity.getKeyString();
		_application = PelnonexOncoApplication.getInstance();
		initWidget(view);
		return view;

	}

	public void initWidget(View view) {
		_sequence = "LAST";
		// The view is made again on each return to this tab; its first page starts an empty list.
		_questionBeanList.clear();
		_questionList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
        _questionListAdapter = new QuestionListAdapter(getActivity(), _questionBeanList, "other");
        _questionList.setAdapter(_questionListAdapter);
        _questionList.setOnItemClickListener(this);
        _questionList.setDropDownStyle(false);// 去除上滑翻页
        _questionList.setAutoLoadOnBottom(true);// 自动翻页
        _questionList.setOnBottomStyle(true);// 设置翻页监听器
        _questionList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	searchQuestionsByKeyword();
            }
        });
		searchQuestionsByKeyword();
	}

	/**
	 * 搜索问题
	 */
	public void searchQuestionsByKeyword() {
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
			_questionList.onBottomComplete();
			return;
		} 
		SerachQuestionsRequest req = MetadataUtils.getInstance().assignCommonRequest(new SerachQuestionsRequest());
		req.setMax(_sequence);
		req.setKeyWord(_keyString);
		// Captured so that onNext can tell whether the view was rebuilt while this request was in
		// flight.
		final DropDownListView requestList = _questionList;
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<SerachQuestionsResponse> filterProgress())
				.compose(RxUtils.<SerachQuestionsResponse> applyIO2UI())
				.subscribe(new Subscriber<SerachQuestionsResponse>() {
							@Override
							public void onCompleted() {

							}
							@Override
							public void onError(Throwable e) {
								LOG.warn("exception when QueryMyQuestion, detail:{}", ExceptionUtils.exception2detail(e));
								Toast.makeText(_mContext, R.string.error_system_fail,Toast.LENGTH_LONG).show();
								_questionList.onBottomComplete();
							}
							@Override
							public void onNext(SerachQuestionsResponse resp) {
								// A reply for an older view is discarded, so it cannot append rows
								// or move the cursor of the current one.
								if (requestList != _questionList) {
									return;
								}
								if (resp.getCode().equals("0")) {
									if (resp.getQuestions()!=null && resp.getQuestions().length > 0) {
										 // The cursor comes from the last question of the page: a
										 // page ending in sequence x makes the next request send
										 // x.
										 _sequence = resp.getQuestions()[resp.getQuestions().length-1].getSequence();
										_questionBeanList.addAll(Arrays.asList(resp.getQuestions()));
									}
									_questionListAdapter.notifyDataSetChanged();// 数据适配器
									_questionList.setHasMore(resp.isHasMore());// 是否还有数据

								} else
								{
									// On a failure code only the message is shown. hasMore keeps
									// its previous value, and the bottom loading state still ends
									// below.
									Toast.makeText(_mContext,resp.getMessage(), Toast.LENGTH_SHORT).show();
								}

								_questionList.onBottomComplete();
							}

						});

	}


	public void onClick(View v) {
		
	}


	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		QuestionBean bean = _questionBeanList.get(position);
		Intent intent = new Intent(_mContext, QuestionDetailActivity.class);
		intent.putExtra("questionId", bean.getQuestionId());
		// The detail screen is always told to show its top text when opened from the search
		// results.
		intent.putExtra("isShowTopText", true);
		String stringDoctorName = bean.getDoctorAccount().getDoctorDetail().getFirstName();
		// The two name parts are joined with no separator, so "A" and "B" give "AB".
		stringDoctorName += bean.getDoctorAccount().getDoctorDetail().getLastName();
		intent.putExtra("doctorName", stringDoctorName);
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
		startActivity(intent);		
	}
}
