/*
 * Builds the ask-a-question form: a text field with a live character count, a disease picker
 * backed by DiseaseListActivity, a speech-input button and a commit button. A commit tap passes a
 * guest check, then isCompleted, then commitNewQuestion. That method sends an AskQuestionRequest
 * with the chosen disease id and the trimmed text, and on success tells the hosting
 * AskMainActivity to switch to its look tab. The disease id and name are set only by setDisease,
 * from the picker's result in onActivityResult. A result code of 1 clears the form instead.
 */
package cn.pelnonex.onco.activity.ask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.user.AskQuestionRequest;
import cn.pelnonex.api.c2s.user.AskQuestionResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.common.DiseaseListActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.dialog.SpeechRecognizerDialog;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 新建问题
 */
public class AskQuestionFragment extends Fragment implements View.OnClickListener {

    private final static Logger LOG = LoggerFactory.getLogger(AskQuestionFragment.class);

    // 上下文
    private Context _mContext;

    // 组件声明
    private TextView _txtHowToAsk;

    /**
     * Shows the chosen disease name; isCompleted treats empty text here as no disease chosen.
     */
    private TextView _txtWhatDisease;

    private Button _btnNextStep;

    // 语音识别视图
    private Button _btnSpeak;

    // 输入框
    private EditText _etMyQuestion;

    /**
     * Counter label, rewritten on each edit as the current length over 500.
     */
    private TextView _textView = null;

    // 疾病信息
    private String _stringDiseaseName;

    /**
     * Set only by setDisease and read by commitNewQuestion as the request's disease id.
     */
    private String _stringDiseaseId;

    // 菊花
    private CustomProgressDialog _progressDialog = null;

    // 游客
    private Boolean _isGuest;

    public PelnonexOncoApplication _application;

    // 语音识别插件组件
    private SpeechRecognizerDialog speechRecognizerDialog;

    /**
     * 重写OnCreateView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.ask_question, container, false);

        _mContext = getContext();
        // 创建问题Dialog
        _progressDialog = new CustomProgressDialog(_mContext, "");
        _application = PelnonexOncoApplication.getInstance();
        _isGuest = MetadataUtils.getInstance().isGuest();
        _textView = (TextView) view.findViewById(R.id.tv_ask_how_many_word);
        // 输入框字数统计
        _etMyQuestion = (EditText) view.findViewById(R.id.et_ask_input_quetion);
        _etMyQuestion.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows only the count, for example 37 typed characters gives 37/500; this
                // listener displays the figure and does not cut the text.
                _textView.setText(s.length() + "/500");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The confirm section starts hidden.
        final LinearLayout _llNextStep = (LinearLayout) view.findViewById(R.id.ll_ask_please_confirm);
        _llNextStep.setVisibility(View.GONE);
        _txtHowToAsk = (TextView) view.findViewById(R.id.tv_ask_how_to_ask);
        _txtWhatDisease = (TextView) view.findViewById(R.id.tv_ask_what_disease);

        _btnNextStep = (Button) view.findViewById(R.id.btn_ask_commit);
        _btnSpeak = (Button) view.findViewById(R.id.btn_speak);
        // 注册监听
        _txtHowToAsk.setOnClickListener(this);
        LinearLayout ll_ask_choose_disease = (LinearLayout) view
                .findViewById(R.id.ll_ask_choose_disease);
        // The whole row opens the disease picker, not just its label.
        ll_ask_choose_disease.setOnClickListener(this);
        _btnNextStep.setOnClickListener(this);
        _btnSpeak.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 语音识别监听
            case R.id.btn_speak:
                // Made on each tap, with the question field the tab shows now.
                speechRecognizerDialog = new SpeechRecognizerDialog(_mContext, _etMyQuestion);
                speechRecognizerDialog.showSpeechRecognizerDialog();
                break;
            // 如何提问
            case R.id.tv_ask_how_to_ask:
                // Opens the how-to-ask help page in MWebView.
                Intent firstStep = new Intent(_mContext, MWebView.class);
                firstStep.putExtra("url", "http://api.host.example/yjy_common/fetchWebPage?type=user.goodquestion");
                // isAddGlobalParameter is an extra read by MWebView when it loads the page.
                firstStep.putExtra("isAddGlobalParameter", true);
                startActivity(firstStep);
                break;
            // 选择疾病列表
            case R.id.ll_ask_choose_disease:
                Intent back_intent = new Intent(_mContext, DiseaseListActivity.class);
                back_intent
                        .putExtra("title", getResources().getString(R.string.common_title_select_disease));
                // isAll false and fromType from_type_select_disease set up the picker; its choice
                // returns as diseaseId and diseaseName extras under
                // REQUESTCODE_COMMON_SELECT_DISEASE.
                back_intent.putExtra("isAll", false);
                back_intent.putExtra("fromType", "from_type_select_disease");
                startActivityForResult(back_intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE);
                break;
            // 提交问题
            case R.id.btn_ask_commit:

                // 如果是游客则直接进行登录弹出
                if (MetadataUtils.getInstance().isGuest()) {
                    // The guest state is read fresh on each tap, so a login made since the view
                    // was built lets the commit go through.
                    guestDialog();
                } else {
                    // 如果用户输入信息全部完毕，则提交问题
                    if (isCompleted()) {
                        commitNewQuestion();
                    }
                }
                break;
        }
    }

    /**
     * 游客登陆出现对话框
     */
    public void guestDialog() {
        // 游客弹出登录页面
        Intent intent = new Intent(_mContext, LoginActivity.class);
        startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
    }

    /**
     * 判断表格提问内容是否完整
     */
    public boolean isCompleted() {
        // Returns true only when the question has at least one character and a disease name is
        // shown, and each failing case shows its own toast. The question is checked first, so if
        // both are empty only the question toast appears.
        boolean txtQuestionLength = false;
        int question = _etMyQuestion.length();
        if (question == 0) {
            // 您还未描述您的问题
            Toast.makeText(_mContext, getString(R.string.ask_input_question), Toast.LENGTH_LONG)
                    .show();
        } else if ((_txtWhatDisease.length() == 0)) {
            Toast.makeText(_mContext, "请选择疾病类型", Toast.LENGTH_LONG).show();
            return false;
        } else {
            txtQuestionLength = true;
        }
        return txtQuestionLength;
    }

    /**
     * 清空表格
     */
    public void clearFragment() {
        // 清空输入问题
        _etMyQuestion.setText("");
        // 清空所选疾病
        _txtWhatDisease.setText("");
    }

    /**
     * 设置疾病参数
     * 
     * @param diseaseId
     * @param diseaseName
     */
    public void setDisease(String diseaseId, String diseaseName) {
        // The name shown here is what isCompleted checks, while the id goes into the request.
        _stringDiseaseId = diseaseId;
        _stringDiseaseName = diseaseName;
        _txtWhatDisease.setText(_stringDiseaseName);
    }

    /**
     * 提交问题
     */
    public void commitNewQuestion() {
        // 如果没有网络，则进行提示
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            // Without a network only a toast is shown: no dialog and no request.
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            // 创建问题的提示界面
            _progressDialog.show();
            // Shared request fields come from MetadataUtils.assignCommonRequest; only the disease
            // id and the trimmed question text are set here.
            AskQuestionRequest req = MetadataUtils.getInstance().assignCommonRequest(
                    new AskQuestionRequest());
            req.setDiseaseId(_stringDiseaseId);
            req.setQuestionContent(_etMyQuestion.getText().toString().trim());
            // The response passes through RxNettys.filterProgress and RxUtils.applyIO2UI before
            // reaching the subscriber, whose callbacks update the dialog, toasts and the host
            // activity.
            HttpClientUtils.getInstance().getClient().defineInteraction(req)// 构建交互
                    .compose(RxNettys.<cn.pelnonex.api.c2s.user.AskQuestionResponse> filterProgress())
                    .compose(RxUtils.<cn.pelnonex.api.c2s.user.AskQuestionResponse> applyIO2UI())
                    .subscribe(new Subscriber<cn.pelnonex.api.c2s.user.AskQuestionResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {

                            // The dialog is dismissed first so it does not stay over the error
                            // toast.
                            _progressDialog.dismiss();
                            LOG.warn("exception when commitNewQuestion, detail:{}",
                                    ExceptionUtils.exception2detail(e));
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG)
                                    .show();
                        }

                        @Override
                        public void onNext(final cn.pelnonex.api.c2s.user.AskQuestionResponse resp) {
                            _progressDialog.dismiss();
                            // Code "0" means the question was saved; any other code shows the
                            // server's message and the form stays as it is.
                            if (resp.getCode().equals("0")) {

                                Toast.makeText(_mContext, "提交成功", Toast.LENGTH_LONG).show();
                                // 切换到查看答案页
                                AskMainActivity parentActivity = (AskMainActivity) getActivity();
                                if (parentActivity != null) {
                                    parentActivity.setLookAnswer();
                                }

                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * 重写获取数据的方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is handled only for the disease picker's request code, while result code 1
        // from any request clears the question and the shown disease name.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // OK则表示从点击疾病列表项目过来，获取该项目的疾病Name和Id
                case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE:
                    // With RESULT_OK the picker is expected to return an intent carrying the
                    // disease extras.
                    Bundle bundle = data.getExtras();
                    String diseaseId = bundle.getString("diseaseId");
                    String diseaseName = bundle.getString("diseaseName");
                    setDisease(diseaseId, diseaseName);
                    break;
            }
        } else if (resultCode == 1) {
            clearFragment();
        }
    }
}
