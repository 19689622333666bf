/*
 * Shows two paged lists of questions in one fragment: the user's own and those of others, with two
 * tab labels switching which list is visible. Building the view resets the paging state, wires
 * each list's bottom-of-list trigger to its query method and fetches the first page of both. Each
 * query sends that list's cursor as the request's max value, appends the returned questions to the
 * list's backing array and moves the cursor to the last question's sequence. Tapping an item opens
 * a detail screen, or, for the user's own questions whose review type id is not "1", an edit
 * screen.
 */
package cn.pelnonex.onco.activity.ask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.c2s.user.QueryMyQuestionsRequest;
import cn.pelnonex.api.c2s.user.QueryMyQuestionsResponse;
import cn.pelnonex.api.c2s.user.QueryOthersQuestionsRequest;
import cn.pelnonex.api.c2s.user.QueryOthersQuestionsResponse;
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

/**
 * Acts as the click listener for both tab labels and as the item listener for both lists. onClick
 * tells the tabs apart by view id, and onItemClick tells the lists apart by the parent view.
 */
public class LookQuestionFragment extends Fragment implements
        android.view.View.OnClickListener, AdapterView.OnItemClickListener {

    private static final Logger LOG = LoggerFactory
            .getLogger(LookQuestionFragment.class);

    private TextView _textView = null;
    private Context _mContext;
    private PelnonexOncoApplication _application;


    private DropDownListView _myQuestionList;
    private QuestionListAdapter _myQuestionListAdapter;
    /**
     * Backing data for the own-questions adapter. The same instance is handed to the adapter in
     * initWidget and is cleared in place rather than replaced. The query callbacks change it and
     * then call notifyDataSetChanged.
     */
    private ArrayList<QuestionBean> _myQuestionBeanList = new ArrayList<>();
    /**
     * Paging cursor for own questions. It is "LAST" for the first page and afterwards holds the
     * sequence of the last question received; it is sent as the request's max value.
     */
    private String _mySequence;

    private DropDownListView _othersQuestionList;
    private QuestionListAdapter _othersQuestionListAdapter;
    private ArrayList<QuestionBean> _othersQuestionBeanList = new ArrayList<>();
    /**
     * Paging cursor for the others' list, kept apart from _mySequence so each list pages on its
     * own.
     */
    private String _otherSequence;

    private ProgressDialog progressDialog;

    /**
     * True while the own-questions list is the one shown. The own tab and showMyQuestion set it to
     * true, and the others tab sets it to false.
     */
    private boolean isMyQuestion = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.ask_answer, container, false);
        // Must be set before initWidget, since initWidget ends in initData, whose queries pass
        // _mContext to the network check and to toasts.
        _mContext = getActivity();
        _application = PelnonexOncoApplication.getInstance();
        initWidget(view);
        return view;
    }

    public void initWidget(View view) {
        // Every time the view is built, the "my questions" tab is selected and both cursors are
        // reset to "LAST", so paging starts again from the first page, into empty lists.
        isMyQuestion = true;
        this._mySequence = "LAST";
        this._otherSequence = "LAST";
        _myQuestionBeanList.clear();
        _othersQuestionBeanList.clear();

        _tvMyQuestion = (TextView) view.findViewById(R.id.tv_ask_my_question);
        _tvMyQuestion.setOnClickListener(this);
        _tvOthersQuestion = (TextView) view.findViewById(R.id.tv_others_question);
        _tvOthersQuestion.setOnClickListener(this);

        _myQuestionList = (DropDownListView) view.findViewById(R.id.list_my_question);
        _myQuestionListAdapter = new QuestionListAdapter(getActivity(), _myQuestionBeanList, "from_type_question_my");
        _myQuestionList.setAdapter(_myQuestionListAdapter);
        _myQuestionList.setOnItemClickListener(this);
        _myQuestionList.setDropDownStyle(false);
        _myQuestionList.setAutoLoadOnBottom(true);
        _myQuestionList.setOnBottomStyle(true);
        // Load-more for own questions: each bottom trigger asks for the page after _mySequence.
        // Each of QueryMyQuestion's network-failure, error and response paths calls
        // onBottomComplete.
        _myQuestionList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载更多
                QueryMyQuestion();
            }
        });

        _othersQuestionList = (DropDownListView) view.findViewById(R.id.list_others_question);
        _othersQuestionListAdapter = new QuestionListAdapter(getActivity(), _othersQuestionBeanList, "from_type_question_other");
        _othersQuestionList.setAdapter(_othersQuestionListAdapter);
        _othersQuestionList.setOnItemClickListener(this);
        _othersQuestionList.setDropDownStyle(false);
        _othersQuestionList.setAutoLoadOnBottom(true);
        _othersQuestionList.setOnBottomStyle(true);
        _othersQuestionList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载更多
                QueryOthersQuestion();
            }
        });

        // Runs last, once both lists and adapters exist, because the query callbacks write to
        // them.
        initData();
    }

    /**
     * Starts both first-page queries at once. They may finish in either order, and each callback
     * touches only its own list, adapter and cursor.
     */
    public void initData() {
        //获取问题数据
        QueryMyQuestion();
        QueryOthersQuestion();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    TextView _tvMyQuestion;
    TextView _tvOthersQuestion;

    /**
     * Switches visibility and the flag only. Unlike the tab click in onClick, it leaves the tab
     * labels' colours, backgrounds and icons as they are.
     */
    public void showMyQuestion() {
        _myQuestionList.setVisibility(View.VISIBLE);
        _othersQuestionList.setVisibility(View.GONE);
        isMyQuestion = true;
    }

    @Override
    public void onClick(View v) {
        // The chosen tab gets light grey text, the pressed-shape background and its active icon on
        // the left. The other tab gets grey text, no background and its plain icon. Each list is
        // shown only while its tab is chosen.
        switch (v.getId()) {
            case R.id.tv_ask_my_question:
                _myQuestionList.setVisibility(View.VISIBLE);
                _othersQuestionList.setVisibility(View.GONE);
                _tvMyQuestion.setTextColor(ContextCompat.getColor(_mContext, R.color.common_color_light_grey));
                _tvMyQuestion.setBackgroundDrawable(ContextCompat.getDrawable(_mContext, R.drawable.common_list_btn_pressed_shape));
                _tvMyQuestion.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(_mContext, R.mipmap.questions_tab_my_active), null, null, null);
                _tvOthersQuestion.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _tvOthersQuestion.setBackgroundDrawable(null);
                _tvOthersQuestion.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.questions_tab_others), null, null, null);
                isMyQuestion = true;
                break;
            case R.id.tv_others_question:
                _myQuestionList.setVisibility(View.GONE);
                _othersQuestionList.setVisibility(View.VISIBLE);
                _tvMyQuestion.setTextColor(getResources().getColor(R.color.common_text_color_grey));
                _tvMyQuestion.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(_mContext, R.mipmap.questions_tab_my), null, null, null);
                _tvMyQuestion.setBackgroundDrawable(null);
                _tvOthersQuestion.setTextColor(ContextCompat.getColor(_mContext, R.color.common_color_light_grey));
                _tvOthersQuestion.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(_mContext, R.mipmap.questions_tab_others_active), null, null, null);
                _tvOthersQuestion.setBackgroundDrawable(ContextCompat.getDrawable(_mContext, R.drawable.common_list_btn_pressed_shape));
                isMyQuestion = false;
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the next page of own questions. With no network it shows a toast and calls
     * onBottomComplete, so the list leaves its loading state without any request being sent.
     */
    private void QueryMyQuestion() {
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext,
                    R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _myQuestionList.onBottomComplete();
            return;
        }
        QueryMyQuestionsRequest req = new QueryMyQuestionsRequest();
        // The helper returns the request to use, so the result is assigned back to req before the
        // cursor is set on it.
        req = MetadataUtils.getInstance().assignCommonRequest(req);

        req.setMax(_mySequence);

        // filterProgress lets only the response objects reach the subscriber. applyIO2UI is
        // composed before subscribing because onNext and onError change views and the adapter.
        HttpClientUtils.getInstance().getClient()
                .defineInteraction(req)
                .compose(RxNettys.<QueryMyQuestionsResponse>filterProgress())
                .compose(RxUtils.<QueryMyQuestionsResponse>applyIO2UI())
                .subscribe(new Subscriber<QueryMyQuestionsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext,
                                R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        LOG.warn("exception when QueryMyQuestion, detail:{}", ExceptionUtils.exception2detail(e));
                        _myQuestionList.onBottomComplete();
                    }

                    @Override
                    public void onNext(QueryMyQuestionsResponse resp) {
                        // Only code "0" counts as success. Any other code shows the server's
                        // message and leaves the list, the cursor and hasMore as they were.
                        if (resp.getCode().equals("0")) {
                            if (resp.getQuestions() != null && resp.getQuestions().length > 0) {
                                // For example, if a page returns 3 questions, the third one's
                                // sequence becomes the cursor for the next request. A null or
                                // empty array leaves the cursor and the list unchanged, but
                                // hasMore is still updated from the response.
                                _mySequence = resp.getQuestions()[resp.getQuestions().length - 1].getSequence();
                                _myQuestionBeanList.addAll(Arrays.asList(resp.getQuestions()));
                            }
                            _myQuestionListAdapter.notifyDataSetChanged();
                            _myQuestionList.setHasMore(resp.isHasMore());

                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // Runs for both success and non-zero codes, so the bottom loader is
                        // released after every response.
                        _myQuestionList.onBottomComplete();
                    }
                });

    }

    /**
     * Reloads the own list from its first page by sending "LAST" directly, without resetting
     * _mySequence first. The cursor and list change only if a success response arrives. Unlike
     * QueryMyQuestion, its no-network path does not call onBottomComplete.
     */
    public void refreshMyQuestion() {
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext,
                    R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        QueryMyQuestionsRequest req = new QueryMyQuestionsRequest();
        req = MetadataUtils.getInstance().assignCommonRequest(req);
        req.setMax("LAST");

        HttpClientUtils.getInstance().getClient()
                .defineInteraction(req)
                .compose(RxNettys.<QueryMyQuestionsResponse>filterProgress())
                .compose(RxUtils.<QueryMyQuestionsResponse>applyIO2UI())
                .subscribe(new Subscriber<QueryMyQuestionsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext,
                                R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        LOG.warn("exception when QueryMyQuestion, detail:{}", ExceptionUtils.exception2detail(e));
                    }

                    @Override
                    public void onNext(QueryMyQuestionsResponse resp) {
                        if (resp.getCode().equals("0")) {
                            // Clearing happens only after a success code, so a failed refresh
                            // keeps the items already shown. The returned page then replaces them
                            // instead of being appended.
                            _myQuestionBeanList.clear();
                            if (resp.getQuestions() != null && resp.getQuestions().length > 0) {
                                _mySequence = resp.getQuestions()[resp.getQuestions().length - 1].getSequence();
                                _myQuestionBeanList.addAll(Arrays.asList(resp.getQuestions()));
                            }
                            // Here hasMore is set before the adapter is notified, the reverse of
                            // the order in the paging queries.
                            _myQuestionList.setHasMore(resp.isHasMore());
                            _myQuestionListAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        _myQuestionList.onBottomComplete();
                    }
                });
    }

    /**
     * Same flow as QueryMyQuestion, using the others' request type, list, adapter and
     * _otherSequence. Unlike QueryMyQuestion, it is public.
     */
    public void QueryOthersQuestion() {
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext,
                    R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _othersQuestionList.onBottomComplete();
            return;
        }
        QueryOthersQuestionsRequest req = new QueryOthersQuestionsRequest();
        req = MetadataUtils.getInstance().assignCommonRequest(req);
        req.setMax(_otherSequence);

        HttpClientUtils.getInstance().getClient()
                .defineInteraction(req)
                .compose(RxNettys.<QueryOthersQuestionsResponse>filterProgress())
                .compose(RxUtils.<QueryOthersQuestionsResponse>applyIO2UI())
                .subscribe(new Subscriber<QueryOthersQuestionsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext,
                                R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        LOG.warn("exception when QueryMyQuestion, detail:{}", ExceptionUtils.exception2detail(e));
                        _othersQuestionList.onBottomComplete();
                    }

                    @Override
                    public void onNext(QueryOthersQuestionsResponse resp) {
                        if (resp.getCode().equals("0")) {

                            if (resp.getQuestions() != null && resp.getQuestions().length > 0) {
                                _otherSequence = resp.getQuestions()[resp.getQuestions().length - 1].getSequence();
                                _othersQuestionBeanList.addAll(Arrays.asList(resp.getQuestions()));
                            }
                            _othersQuestionListAdapter.notifyDataSetChanged();
                            _othersQuestionList.setHasMore(resp.isHasMore());

                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        _othersQuestionList.onBottomComplete();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent identifies which list was tapped. The position is then used as an index into
        // that list's backing array.
        if (parent.equals(_myQuestionList)) {
            QuestionBean bean = _myQuestionBeanList.get(position);
            // Review type id "1" opens the read-only detail screen with its top text hidden. Any
            // other id opens the edit screen, prefilled with the content, disease name and id, and
            // question id, and started with request code 0.
            if ("1".equals(bean.getReviewType().getReviewTypeId())) {
                Intent intent = new Intent(_mContext, QuestionDetailActivity.class);
                intent.putExtra("questionId", bean.getQuestionId());
                intent.putExtra("isShowTopText", false);
                startActivity(intent);
            } else {
                Intent intent = new Intent(_mContext, EditQuestionActivity.class);
                intent.putExtra("questionContent", bean.getQuestionContent());
                intent.putExtra("diseaseName", bean.getDisease().getDiseaseName());
                intent.putExtra("diseaseId", bean.getDisease().getDiseaseId());
                intent.putExtra("questionId", bean.getQuestionId());
                startActivityForResult(intent, 0);
            }
        } else if (parent.equals(_othersQuestionList)) {
            QuestionBean bean = _othersQuestionBeanList.get(position);
            // Questions from others always open the detail screen with its top text shown, and
            // carry the answering doctor's name and id.
            Intent intent = new Intent(_mContext, QuestionDetailActivity.class);
            intent.putExtra("questionId", bean.getQuestionId());
            intent.putExtra("isShowTopText", true);
            // First and last name are joined with no separator; for example, first name "A" and
            // last name "B" give "AB".
            String stringDoctorName = bean.getDoctorAccount().getDoctorDetail().getFirstName() + bean.getDoctorAccount().getDoctorDetail().getLastName();
            intent.putExtra("doctorName", stringDoctorName);
            intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
            startActivity(intent);
        }
    }
}
