/*
 * Screen that shows two parties' avatars and names taken from the intent, and lets the side with
 * isUser false request a notification call. onCreate first binds the views in initWidget, then
 * initData fills them. When isUser is true, initData also asks the server whether to show a guide;
 * if so, the guide replaces the call button until it is tapped through. On the other side, tapping
 * the button sends an ApplyCallRequest, and a "0" code starts a timed animation sequence that
 * shows the returned prompt and number. _isCall records that success, and each exit path (back
 * key, top-left bar, pause) turns it into RESULT_OK before finishing.
 */
package cn.pelnonex.call;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.pmd.ApplyCallRequest;
import cn.pelnonex.api.c2s.pmd.ApplyCallResponse;
import cn.pelnonex.api.c2s.pmd.QueryNeedShowCallNoviceGuideRequest;
import cn.pelnonex.api.c2s.pmd.QueryNeedShowCallNoviceGuideResponse;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 电话通知
 * 
 */
public class CallTellActivity extends Activity implements View.OnClickListener{
    
    /**
     * Used only to log a failed call request.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CallTellActivity.class);
	
	private ImageView _ivArrowToPatient,_ivArrowToDoctor;
	private TextView  _txtPatientAccept,_txtDoctorAccept,_txtTopCcontent;
	/**
	 * Set to true only after a successful ApplyCallResponse; read on exit to decide whether to
	 * report RESULT_OK.
	 */
	public boolean    _isCall=false;
	public Context    _mContext;
	/**
	 * Taken from the userId extra. It is sent as the doctor id in the guide query and as the user
	 * id in the call request, depending on which side is viewing.
	 */
	public String     _id;
	/**
	 * Defaults to true when the isUser extra is absent. True selects the user text and the guide
	 * query, and makes the call button do nothing.
	 */
	private boolean   _isUser;
	private TextView _txtCallPrompt;
	public TextView _txtCallTellSuccessNumber;
	public TextView _txtCallTellSuccessMessage;
	public Button _btnCallTell;
	public LinearLayout _laySuccessNum;	
	private TextView _txtRightName;
	private TextView _txtLeftName;
	private ImageView _imgHeadRight;
	private ImageView _imgHeadLeft;
	//左上角
	private LinearLayout  _layBarLayLeft;
	private ImageView _ivAtRight;
	private ImageView _ivAtLeft;
    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * Both translations are built inside setAnimation, so they stay null until it has run once.
     */
    public TranslateAnimation translateCall;
    public TranslateAnimation translateNum;
    
    /**
     * The guide views start hidden. They appear only when the server asks for the guide, and
     * clicks in onClick then step through them.
     */
    public LinearLayout _layNewUserTips;
    public LinearLayout _layNewUser;
    public ImageView _ivNewUserAnswer; 
    public ImageView _ivNewUserCall;
    
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_tell);
		_mContext=this;		
		// initWidget must run first, because initData writes to the views it looks up.
		initWidget();
		initData();
	} 
	
    //初始化数据
	private void initData(){
		_id=this.getIntent().getStringExtra("userId");
		_isUser=this.getIntent().getBooleanExtra("isUser", true);
		String leftImg=this.getIntent().getStringExtra("call_left_img");
		String rightImg=this.getIntent().getStringExtra("call_right_img");
		String leftName=this.getIntent().getStringExtra("call_left_name");
		String rightName=this.getIntent().getStringExtra("call_right_name");
        // Avatars are cached in memory, stretched to the view, decoded as RGB_565 and drawn with
        // rounded corners of radius 100 px.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .considerExifParams(true)
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .displayer(new RoundedBitmapDisplayer(100))
        .build();
        _imageLoader.displayImage(leftImg, _imgHeadLeft,options);
        _imageLoader.displayImage(rightImg, _imgHeadRight,options);

        _txtRightName.setText(rightName);
        _txtLeftName.setText(leftName);
        if(_isUser){
        	_txtTopCcontent.setText(getResources().getString(R.string.call_tell_content_user));
        }else{
        	_txtTopCcontent.setText(getResources().getString(R.string.call_tell_content_doctor));
        }
        // Only the user side checks for the guide, so a screen with isUser false never shows it.
        if(_isUser){
            this.queryNeedShowCallNoviceGuide();
        }
	}
	
    private void queryNeedShowCallNoviceGuide() {
        // Without a network the query is skipped with a toast, so the guide stays hidden and the
        // call button stays visible.
        if(!NetUtils.isNetWorkConnected(_mContext)){
            ToastUtils.showNetErrorMessage(_mContext);
            return;
            }
            QueryNeedShowCallNoviceGuideRequest req=MetadataUtils.getInstance().assignCommonRequest(new QueryNeedShowCallNoviceGuideRequest());
            req.setDoctorId(_id);
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryNeedShowCallNoviceGuideResponse>filterProgress())
            .compose(RxUtils.<QueryNeedShowCallNoviceGuideResponse> applyIO2UI()).subscribe(new Subscriber<QueryNeedShowCallNoviceGuideResponse>(){
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable e) {
                }
                @Override
                public void onNext(QueryNeedShowCallNoviceGuideResponse resp) {
                  // Code "0" means success. Any other code shows the server's message in a toast
                  // and leaves the layout unchanged.
                  if(resp.getCode().equals("0")){
                	  if(resp.isNeedShowNoviceGuide())
                	  {
                		  // The guide takes the call button's place until the tips panel is tapped
                		  // in onClick.
                		  _layNewUser.setVisibility(View.VISIBLE);
                		  _btnCallTell.setVisibility(View.GONE);
                	  }
                  }else{
                      Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                  }
                }
            });
	}
	
	public void initWidget(){
		_btnCallTell=(Button) this.findViewById(R.id.btn_call_tell);
		_btnCallTell.setVisibility(View.VISIBLE);
		_btnCallTell.setOnClickListener(this);
		_txtCallTellSuccessMessage=(TextView) this.findViewById(R.id.txt_call_tell_success_message);
		_txtCallTellSuccessNumber=(TextView) this.findViewById(R.id.txt_call_tell_success_number);
		_laySuccessNum=(LinearLayout)this.findViewById(R.id.lay_tell_success_num);
		_laySuccessNum.setVisibility(View.GONE);
		_txtTopCcontent=(TextView) this.findViewById(R.id.txt_top_content);
		_txtRightName=(TextView) this.findViewById(R.id.txt_right_name);
		_txtLeftName=(TextView) this.findViewById(R.id.txt_left_name);
		_txtCallPrompt=(TextView)this.findViewById(R.id.txt_call_prompt);
		// These views are set to INVISIBLE rather than GONE, so their space stays reserved and
		// revealing them in setAnimation does not shift the layout.
		_txtCallPrompt.setVisibility(View.INVISIBLE);
		 
		_layBarLayLeft=(LinearLayout) this.findViewById(R.id.lay_left);
		_layBarLayLeft.setOnClickListener(this);
		
		_imgHeadLeft=(ImageView) this.findViewById(R.id.img_head_left);
		_imgHeadRight=(ImageView) this.findViewById(R.id.img_head_right);

		 _ivArrowToPatient=(ImageView) this.findViewById(R.id.iv_arrow_to_patient);
		 _ivArrowToPatient.setVisibility(View.INVISIBLE);
		 _ivArrowToDoctor=(ImageView) this.findViewById(R.id.iv_arrow_to_doctor);
		 _ivArrowToDoctor.setVisibility(View.INVISIBLE);
			 
		 _ivAtLeft=(ImageView) this.findViewById(R.id.iv_line_at_left);
		 _ivAtLeft.setVisibility(View.INVISIBLE);
		 _ivAtRight=(ImageView) this.findViewById(R.id.iv_line_at_right);
		 _ivAtRight.setVisibility(View.INVISIBLE);
		 _txtPatientAccept=(TextView) this.findViewById(R.id.tv_patient_accept);
		 _txtPatientAccept.setVisibility(View.INVISIBLE);
		 _txtDoctorAccept=(TextView) this.findViewById(R.id.tv_doctor_accept);
		 _txtDoctorAccept.setVisibility(View.INVISIBLE);
		 
		 // The calling image starts visible inside the guide. The answering image starts GONE and
		 // takes its place on the first tap.
		 _ivNewUserCall=(ImageView) this.findViewById(R.id.iv_user_making_calls);
		 _ivNewUserCall.setOnClickListener(this);
		 _ivNewUserAnswer=(ImageView)this.findViewById(R.id.iv_user_answering);
		 _ivNewUserAnswer.setVisibility(View.GONE);
		 _ivNewUserAnswer.setOnClickListener(this);
		 
		 _layNewUserTips=(LinearLayout) this.findViewById(R.id.lay_new_user_tips);
		 _layNewUserTips.setVisibility(View.GONE);
		 _layNewUserTips.setOnClickListener(this);
		 _layNewUser=(LinearLayout)this.findViewById(R.id.lay_new_user);
		 _layNewUser.setVisibility(View.GONE);
	}
	
    /**
     * 设置动画
     */
    protected void setAnimation() {
        // Both arrows grow from 0 to full size over 1500 ms. The patient arrow pivots on its
        // top-right corner (1.0, 0.0), and the doctor arrow on its top-left corner (0.0, 0.0).
        ScaleAnimation scaleToPatient = new ScaleAnimation(0f, 1f, 0f, 1f,Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        ScaleAnimation scaleToDoctor = new ScaleAnimation(0f, 1f, 0f, 1f,Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // The line images stretch in width from 0 to full while their height stays fixed. The left
        // line grows from its left edge and the right line from its right edge, both at mid
        // height, and each sweep takes 3000 ms and repeats forever.
        ScaleAnimation scaleAtLeft = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);      
        ScaleAnimation scaleAtRight = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaPrompt = new AlphaAnimation(0, 1);
        AlphaAnimation alphaAccept = new AlphaAnimation(0, 1);
        // translateCall slides the button 1000 px to the left, and translateNum slides the number
        // panel in from 1000 px to the right, each over 500 ms. They are fields because
        // applyCallForDoctor starts them after this method returns.
        translateCall = new TranslateAnimation(0,-1000,0,0);  
        translateNum = new TranslateAnimation(1000,0,0,0);  
        scaleToPatient.setDuration(1500); 
        scaleToDoctor.setDuration(1500); 
        scaleAtLeft.setDuration(3000);
        scaleAtRight.setDuration(3000);
        alphaAccept.setDuration(1000);
        alphaPrompt.setDuration(1000);
        translateCall.setDuration(500);
        translateNum.setDuration(500);
        scaleAtLeft.setRepeatCount(Animation.INFINITE);
        scaleAtRight.setRepeatCount(Animation.INFINITE);
        
        // The arrows were INVISIBLE, so each is made visible as its animation starts.
        _ivArrowToPatient.startAnimation(scaleToPatient);
        _ivArrowToPatient.setVisibility(View.VISIBLE);
        _ivArrowToDoctor.startAnimation(scaleToDoctor);
        _ivArrowToDoctor.setVisibility(View.VISIBLE);
        // Timeline from the start: from 0 to 1500 ms the arrows grow. At 1500 ms the accept labels
        // and the prompt fade in over 1000 ms, ending at 2500 ms. At 2500 ms the lines begin their
        // endless sweep.
        Handler handler =  new Handler(); 
        handler.postDelayed(new Runnable() { 
             public void run() { 
            	 _txtPatientAccept.setVisibility(View.VISIBLE);
            	 _txtDoctorAccept.setVisibility(View.VISIBLE);
            	 _txtCallPrompt.setVisibility(View.VISIBLE);
                 // One AlphaAnimation object drives both accept labels, so they fade in together.
                 _txtPatientAccept.startAnimation(alphaAccept);
                 _txtDoctorAccept.startAnimation(alphaAccept);
                 _txtCallPrompt.startAnimation(alphaPrompt);   
             } 
        }, 1500);
        handler.postDelayed(new Runnable() { 
            public void run() { 
                   _ivAtLeft.setVisibility(View.VISIBLE);
                   _ivAtRight.setVisibility(View.VISIBLE);
                   _ivAtLeft.startAnimation(scaleAtLeft);
                   _ivAtRight.startAnimation(scaleAtRight);
            } 
       }, 2500);

    }
	
	//医生电话
    public void applyCallForDoctor() {
        if(!NetUtils.isNetWorkConnected(_mContext)){
            ToastUtils.showNetErrorMessage(_mContext);
            return;
            }
        // The button is disabled while the request is out, so repeated taps send only one request.
        // It is enabled again on an error or a non-zero code. After a success it stays disabled
        // and is hidden.
        _btnCallTell.setEnabled(false);
        // Uses assignCommonRequestForDoctor, whereas the guide query uses assignCommonRequest.
        ApplyCallRequest req = MetadataUtils.getInstance().assignCommonRequestForDoctor(new ApplyCallRequest());
        req.setUserId(_id);
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<ApplyCallResponse>filterProgress())
        .compose(RxUtils.<ApplyCallResponse> applyIO2UI()).subscribe(new Subscriber<ApplyCallResponse>(){

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The failure is logged with its detail, and the button is enabled again so the
                // call can be retried.
                LOG.warn("exception when applyCallForDoctor, detail:{}",
                        ExceptionUtils.exception2detail(e));
                _btnCallTell.setEnabled(true);
                NetUtils.isNetWorkConnected(_mContext);
            }

            @Override
            public void onNext(ApplyCallResponse resp) {
                // setAnimation must run before the two startAnimation calls below, because it is
                // what creates translateNum and translateCall.
                if(resp.getCode().equals("0")){
                    _isCall=true;
                    CallTellActivity.this.setAnimation();
                    _txtCallTellSuccessMessage.setText(resp.getCallPrompt().getPromptDescribe());
                    _txtCallTellSuccessNumber.setText(resp.getCallPrompt().getPromptMobile());
                    _laySuccessNum.setVisibility(View.VISIBLE);
                    _laySuccessNum.startAnimation(translateNum); // 开始动画
                    _btnCallTell.startAnimation(translateCall); // 开始动画
                    _btnCallTell.setVisibility(View.GONE);
                    
                }else{
                    _btnCallTell.setEnabled(true);
                    Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            
        });
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isExit = false;
		// Back is handled on its ACTION_DOWN. RESULT_OK is set only if a call succeeded; otherwise
		// the result stays at the activity default, RESULT_CANCELED. The screen then finishes, and
		// returning true marks the key as consumed. Other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if(_isCall){
				CallTellActivity.this.setResult(RESULT_OK);
			}
			finish();
			isExit = true;
		} else {
			isExit = super.onKeyDown(keyCode, event);
		}
		return isExit;
	}

	@Override
	public void onClick(View v) {
		// The top-left bar works like the back key: RESULT_OK after a successful call, then
		// finish.
		if(v.getId()==R.id.lay_left)
			{
		      if(_isCall){
					CallTellActivity.this.setResult(RESULT_OK);
				}
			  finish();
			}else if(v.getId()==R.id.btn_call_tell){//电话通知
				// When isUser is true this click does nothing; only the side with isUser false
				// applies for a call.
				if(!_isUser){
				  applyCallForDoctor();
				}
			}else if(v.getId()==R.id.iv_user_making_calls)//用户电话
			{
				// The guide steps run in order. Tapping the calling image shows the answering
				// image, tapping that shows the tips, and tapping the tips closes the guide and
				// brings back the call button.
				_ivNewUserCall.setVisibility(View.GONE);
				_ivNewUserAnswer.setVisibility(View.VISIBLE);
			}else if(v.getId()==R.id.iv_user_answering)
			{
				_ivNewUserAnswer.setVisibility(View.GONE);
				_layNewUserTips.setVisibility(View.VISIBLE);
			}else if(v.getId()==R.id.lay_new_user_tips)
			{
				_layNewUserTips.setVisibility(View.GONE);
				_layNewUser.setVisibility(View.GONE);
				_btnCallTell.setVisibility(View.VISIBLE);
			}
	}

	@Override
	public void onResume() {
		super.onResume();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		// Any pause, including switching to another app, finishes the screen. RESULT_OK is set
		// first when a call succeeded, so the caller still receives it.
		if(_isCall){
			CallTellActivity.this.setResult(RESULT_OK);
		}
		finish();
	}

}
