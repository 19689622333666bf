/*
 * Lets a user edit or delete a question they already posted. onCreate fills the form from the
 * launching intent's extras (question id, content, disease id and name), keeps a live character
 * counter, and routes every tap through onClick by view id. Submitting checks the form with
 * isCompleted, then commitOldQuestion sends an update request. The delete icon asks for
 * confirmation before deleteQuestionBackground sends a delete request. Both requests share one
 * progress dialog and, on code "0", set result 1 and finish. A chosen disease comes back through
 * onActivityResult into setDisease, which changes the id and name later checked and sent.
 */
package cn.pelnonex.onco.activity.ask;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.user.DeleteQuestionRequest;
import cn.pelnonex.api.c2s.user.DeleteQuestionResponse;
import cn.pelnonex.api.c2s.user.UpdateQuestionRequest;
import cn.pelnonex.api.c2s.user.UpdateQuestionResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.DiseaseListActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.dialog.SpeechRecognizerDialog;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * Implements OnClickListener itself so every clickable view, including the action bar's left and
 * right areas, shares the single onClick switch.
 */
public class EditQuestionActivity extends BaseActivity  implements View.OnClickListener{
	
	/**
	 * Set in onCreate before initWidget, because initWidget builds the progress dialog from it.
	 */
	private Context _mContext;
	private Button _btnCommit;
	private EditText _etMyQuestion;
	private TextView _tvDiseaseName;
	private TextView _tvQuestionContent;
	private TextView _tvHowManyWord;
	private TextView _txtHowToAsk;
	private TextView _txtWhatDisease;
	private Button _btnNextStep;
	private Button _btnSpeak;
	/**
	 * Created on the first speak tap and reused afterwards, bound to the question input so
	 * recognised speech lands in the field that is submitted.
	 */
	private SpeechRecognizerDialog speechRecognizerDialog;
	private CustomProgressDialog _progressDialog=null;
	/**
	 * Looked up from the same id as _tvHowManyWord, so both fields point at one counter view.
	 */
	private TextView _textView=null;
	Intent intent;
	private String _stringQuestionContent;
	/**
	 * Null or empty means no disease is chosen, which isCompleted rejects; setDisease replaces it
	 * together with the id.
	 */
	private String _stringDiseaseName;
	private String _stringDiseaseId;
	/**
	 * Taken only from the launching intent and sent unchanged by both the update and the delete
	 * request.
	 */
	private String _stringQuestionId;
	/**
	 * Page name passed to the analytics start and end calls in onResume and onPause; both use this
	 * one string so the pair matches.
	 */
	private final String _mActivityName = "编辑问题";
	private final static Logger LOG = LoggerFactory
			.getLogger(EditQuestionActivity.class);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_question);
		_mContext = this;
		// initWidget binds the views written below, so it must run before the extras are copied
		// into them.
		initWidget();
		initActionBar();
		intent=getIntent();
		// The questionContent extra must be present: its length is taken a few lines down, and a
		// null would throw there.
		_stringQuestionContent=intent.getStringExtra("questionContent");
		_stringDiseaseName=intent.getStringExtra("diseaseName");
		_stringDiseaseId=intent.getStringExtra("diseaseId");
		_stringQuestionId=intent.getStringExtra("questionId");
		// _tvQuestionContent is the input field itself (same id as _etMyQuestion), so this
		// pre-fills the editable text.
		_tvQuestionContent.setText(_stringQuestionContent);
		_tvDiseaseName.setText(_stringDiseaseName);
		// Seeds the counter before any typing, e.g. a 12-character question shows "12/500"; the
		// watcher below keeps it current afterwards.
		String stringHowManyWord=_stringQuestionContent.length()+"/500";
		_tvHowManyWord.setText(stringHowManyWord);
		_textView=(TextView)findViewById(R.id.tv_ask_how_many_word);
		_etMyQuestion=(EditText)findViewById(R.id.et_ask_input_quetion);
		_etMyQuestion.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Counts the raw text including spaces, while commitOldQuestion trims before
				// sending, so the count can exceed what is submitted.
				_textView.setText(s.length()+"/500");
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
				
		_txtHowToAsk=(TextView)findViewById(R.id.tv_ask_how_to_ask);
		_txtWhatDisease=(TextView)findViewById(R.id.tv_ask_what_disease);
		// Same id as _btnCommit, so both references reach the same commit case in onClick.
		_btnNextStep=(Button)findViewById(R.id.btn_ask_commit);
		// Tapping this row opens the disease picker in onClick; the choice returns through
		// onActivityResult.
		LinearLayout ll=(LinearLayout)findViewById(R.id.ll_ask_choose_disease);
		ll.setOnClickListener(this);
		_txtHowToAsk.setOnClickListener(this);
		_txtHowToAsk.setOnClickListener(this);
		_btnNextStep.setOnClickListener(this);
	}

	@Override
	public void initActionBar() {
		android.app.ActionBar actionBar = getActionBar();
		// Only the custom view is shown, so the title and back controls come entirely from
		// bar_common.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		((TextView)actionBar.getCustomView().findViewById(R.id.common_bar_title)).setText(R.string.ask_edit_question);
		LinearLayout commonBarLayLeft = (LinearLayout)actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		((TextView)actionBar.getCustomView().findViewById(R.id.common_bar_back_text)).setText(R.string.common_text_back);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		// The right area shows a delete icon; its tap goes to deleteQuestion, which confirms
		// before deleting.
		LinearLayout commonBarLayRight= (LinearLayout)actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
		ImageView commonBarLayRightImage=(ImageView)actionBar.getCustomView().findViewById(R.id.common_bar_right_delete);
		commonBarLayRightImage.setVisibility(View.VISIBLE);
		commonBarLayRight.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		// One dialog is shared by the update and delete requests; every response and error path
		// dismisses it.
		_progressDialog = new CustomProgressDialog(_mContext,"");   
		_tvQuestionContent=(TextView)findViewById(R.id.et_ask_input_quetion);
		_tvDiseaseName=(TextView)findViewById(R.id.tv_ask_what_disease);
		_tvHowManyWord=(TextView)findViewById(R.id.tv_ask_how_many_word);
		_btnCommit=(Button)findViewById(R.id.btn_ask_commit);
		_btnCommit.setOnClickListener(this);
		_btnSpeak=(Button)findViewById(R.id.btn_speak);
		_btnSpeak.setOnClickListener(this);
	}
	
	/**
	 * Returns false and shows a toast for the first failing check: empty input first, then a
	 * missing disease name. The length is untrimmed, so input of only spaces passes.
	 */
	public boolean isCompleted(){
			int length=_etMyQuestion.length();
			if(length==0){
				Toast.makeText(_mContext, getString(R.string.ask_input_question), Toast.LENGTH_LONG).show();
				return false;
			}else{
				if(_stringDiseaseName==null||_stringDiseaseName.length()==0){
					Toast.makeText(_mContext, "请选择疾病类型", Toast.LENGTH_LONG).show();
					return false;
				}
			}
			return true;
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches by view id; the commit and next-step buttons share btn_ask_commit, so both
		// land in one case.
		switch(v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.common_bar_lay_right:
			deleteQuestion();
			break;
		case R.id.tv_ask_how_to_ask:
			Intent askIntent = new Intent(_mContext, MWebView.class);
		    String url = "http://api.example/yjy_common/fetchWebPage?type=user.goodquestion";
		    
		    askIntent.putExtra("url", url);
		    askIntent.putExtra("isAddGlobalParameter",true);
		    startActivity(askIntent);
			break;
		case R.id.btn_ask_commit:
			// Sends the update only when validation passes; isCompleted has already shown the
			// reason otherwise.
			if (this.isCompleted()){
				commitOldQuestion();
			}
			break;
		case R.id.ll_ask_choose_disease:
			Intent choosePaperIntent=new Intent(_mContext,DiseaseListActivity.class);
			choosePaperIntent.putExtra("title", this.getResources().getString(R.string.common_title_select_disease));
			choosePaperIntent.putExtra("isAll", false);
			choosePaperIntent.putExtra("fromType", "from_type_select_disease");
			// The same request code that onActivityResult matches to read the chosen disease.
			startActivityForResult(choosePaperIntent,RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE);
			break;
		case R.id.btn_speak:
			if(speechRecognizerDialog==null){
			speechRecognizerDialog=new SpeechRecognizerDialog(_mContext,_etMyQuestion); 
			}
			speechRecognizerDialog.showSpeechRecognizerDialog();
			 break; 
		default:
			break;
		}
		
	}
	public void commitOldQuestion(){
		// With no network, only a toast is shown; no request starts and the progress dialog stays
		// hidden.
		if(!NetUtils.isNetWorkConnected(this)){
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		}else{
			_progressDialog.show();
			// assignCommonRequest fills the shared request fields before the question-specific
			// ones are set.
			UpdateQuestionRequest req =  MetadataUtils.getInstance().assignCommonRequest(new UpdateQuestionRequest());
			// The trimmed text replaces the stored content, so the field then holds exactly what
			// was sent.
			_stringQuestionContent=_etMyQuestion.getText().toString().trim();
			req.setQuestionContent(_stringQuestionContent);
			req.setDiseaseId(_stringDiseaseId);
			req.setQuestionId(_stringQuestionId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
			.compose(RxNettys.filterProgress())
			.compose( RxUtils.applyIO2UI() )
			.subscribe(new Subscriber<UpdateQuestionResponse>() {
				
			   @Override
			   public void onCompleted() {
			    }

				@Override
				public void onError(Throwable e) {
					// Dismissed first on both paths so the dialog never outlives the request.
					_progressDialog.dismiss();
					LOG.warn("exception when commitOldQuestion, detail:{}",
							ExceptionUtils.exception2detail(e));
					Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
				}

				@Override
				public void onNext(UpdateQuestionResponse resp) {
					_progressDialog.dismiss();
					// Code "0" is the only success value here; any other code keeps the screen
					// open and shows the server's message.
					if(resp.getCode().equals("0")){
						// Result 1 tells the starting activity the question changed;
						// onActivityResult here forwards the same value.
						setResult(1);
						Toast.makeText(_mContext, "提交成功", Toast.LENGTH_LONG).show();
						finish();
					}else{
						Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
						
					}
				}
			});
		}
	}
	
	public void deleteQuestion(){
		// Only the positive button starts the deletion; the negative button has no listener and
		// just closes the dialog.
		new AlertDialog.Builder(this)
        .setMessage(getString(R.string.ask_confirm_delete_question))
        .setPositiveButton(getString(R.string.common_text_ok),
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                    	deleteQuestionBackground();
                    }
                }).setNegativeButton(getString(R.string.common_text_cancel), null).show();
	}
	/**
	 * Called from onActivityResult with the picker's extras; updates the values later checked by
	 * isCompleted and sent by commitOldQuestion.
	 */
	public void setDisease(String diseaseId,String diseaseName){
		_stringDiseaseId=diseaseId;
		_stringDiseaseName=diseaseName;
		// _txtWhatDisease and _tvDiseaseName are the same view, so this replaces the name filled
		// in onCreate.
		_txtWhatDisease.setText(_stringDiseaseName);
	}
	public void deleteQuestionBackground(){
		if(!NetUtils.isNetWorkConnected(this)){
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		}else{
			_progressDialog.show();
			DeleteQuestionRequest req =  MetadataUtils.getInstance().assignCommonRequest(new DeleteQuestionRequest());
			// Only the question id is set; the delete request carries no content or disease.
			req.setQuestionId(_stringQuestionId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
			.compose(RxNettys.filterProgress())
			.compose( RxUtils.applyIO2UI() )
			.subscribe(new Subscriber<DeleteQuestionResponse>() {
				
			   @Override
			   public void onCompleted() {
			    }

				@Override
				public void onError(Throwable e) {
					_progressDialog.dismiss();
					LOG.warn("exception when deleteQuestionBackground, detail:{}",
							ExceptionUtils.exception2detail(e));
					Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
				}

				@Override
				public void onNext(DeleteQuestionResponse resp) {
					_progressDialog.dismiss();
					if(resp.getCode().equals("0")){
						Toast.makeText(_mContext, "删除成功", Toast.LENGTH_LONG).show();
						// Same result value as a successful update, so the caller receives one
						// value for both edit and delete.
						EditQuestionActivity.this.setResult(1);
						finish();
					}else{
						Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
						
					}
				}
			});
		}
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Only RESULT_OK and result 1 are handled; any other result, such as a cancelled picker,
       // leaves the form unchanged.
       if(resultCode == RESULT_OK){
            switch (requestCode) {
            case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE:
                   // For this request code data must be non-null, since its extras are read
                   // without a check.
                   Bundle bundle = data.getExtras();
                   String diseaseId=bundle.getString("diseaseId");
           		   String diseaseName=bundle.getString("diseaseName");
                   setDisease(diseaseId,diseaseName);
                   break;
            // A next-step screen finishing with RESULT_OK or 1 both pass result 1 up and close
            // this screen as well.
            case RequestCodeConstant.REQUESTCODE_BY_ASK_NEXT_STEP:
            	   setResult(1);
                   EditQuestionActivity.this.finish();
                   break;
            default:
                   break;
            }
       }else if(resultCode == 1){
            switch (requestCode) {
            case RequestCodeConstant.REQUESTCODE_BY_ASK_NEXT_STEP:
            	   setResult(1);
                   EditQuestionActivity.this.finish();
                   break;
            default:
                   break;
            }
       }
    }
	@Override
	public void onResume() {
	       super.onResume();
	       // onPageStart here pairs with onPageEnd in onPause, so each visible period is recorded
	       // under _mActivityName.
	       MobclickAgent.onPageStart(_mActivityName); 
	       MobclickAgent.onResume(this);       
	    }
	@Override
	public void onPause() {
	       super.onPause();
	       MobclickAgent.onPageEnd(_mActivityName); 
	       MobclickAgent.onPause(this);
	    }
}
