package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.QuestionBannersBean;
import cn.pelnonex.api.c2s.user.FetchActivityForPatientRequest;
import cn.pelnonex.api.c2s.user.FetchActivityForPatientResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.imageview.CircleImageView;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 发现页 banner,兼容话题以及广告
 *
 */
public class QuestionBannersAdapter extends PagerAdapter {


    private int startX = 0;

    private int endX = 0;

    /**
     * Shared by all pages. Each ACTION_DOWN overwrites them, so they only describe the touch in
     * progress.
     */
    private float downPointX = 0;
    private float downPointY = 0;

    private float upPointX = 0;
    private float upPointY = 0;

    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    private ArrayList<?> _list;
    private Context _mContext;

    private LayoutInflater _inflater;

    private PelnonexOncoApplication _application;


    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param list    bean对象列表
     */
    public QuestionBannersAdapter(Context context, ArrayList<?> list) {

        // Held by reference. Each element must be a QuestionBannersBean. getCount reads the size
        // on every call, so notifyDataSetChanged is needed after changes.
        this._list = list;
        this._mContext = context;
        this._inflater = LayoutInflater.from(_mContext);
        this._application = PelnonexOncoApplication.getInstance();

    }

    /**
     * Remove a page for the given position. The adapter is responsible for removing the view from its container, although it only must ensure this is done by the time it returns from finishUpdate(ViewGroup).
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by instantiateItem(View, int).
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // object is the page View returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {

        return _list.size();
    }

    /**
     * Create the page for the given position. The adapter is responsible for adding the view to the container given here, although it only must ensure this is done by the time it returns from finishUpdate(ViewGroup).
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page. This does not need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {



        // A new page is inflated for every position. Pages are not reused, so each page wires up
        // its own listeners.
        View questionView = _inflater.inflate(R.layout.main_question_banner_list_item, container ,false);

        assert questionView != null;

        final WebView _activityContent=(WebView)questionView.findViewById(R.id.web_activity_content);
        final LinearLayout _layQuesionBanner = (LinearLayout) questionView.findViewById(R.id.lay_quesion_banner);
        final LinearLayout _layQuesionActivity = (LinearLayout) questionView.findViewById(R.id.lay_activity_banner);
        final CircleImageView _imgDoctorPhoto=(CircleImageView)questionView.findViewById(R.id.img_doctor_photo);
        final TextView _txtDocotorName=(TextView)questionView.findViewById(R.id.txt_doctor_name);
        final TextView _txtQuestionContent=(TextView)questionView.findViewById(R.id.txt_question_content);
        // The hidden TextViews hold the ids and names that the click listeners read back at click
        // time.
        final TextView _hiddenTxtActivityId=(TextView)questionView.findViewById(R.id.hidden_txt_activity_id);

        final TextView _hiddenTxtDoctorName=(TextView)questionView.findViewById(R.id.hidden_txt_doctor_name);
        final TextView _hiddenTxtDoctorId = (TextView)questionView.findViewById(R.id.hidden_txt_doctor_id);
        final TextView _hiddenTxtQuestionId = (TextView)questionView.findViewById(R.id.hidden_txt_question_id);


        final QuestionBannersBean bean = (QuestionBannersBean) _list.get(position);

        // A bean with a question shows the question layout. Any other bean must carry an activity,
        // because the else branch calls getActivity() without a check.
        if(bean.getQuestion()!=null){

            _layQuesionBanner.setVisibility(View.VISIBLE);
            _layQuesionActivity.setVisibility(View.GONE);
            // The question, the doctor account and the doctor detail must all be non-null here.
            _hiddenTxtDoctorName.setText(bean.getQuestion().getDoctorAccount().getDoctorDetail().getDoctorName());
            _hiddenTxtDoctorId.setText(bean.getQuestion().getDoctorAccount().getDoctorDetail().getDoctorId());
            _hiddenTxtQuestionId.setText(bean.getQuestion().getQuestionId());

            _imageLoader.displayImage(bean.getQuestion().getDoctorAccount().getDoctorDetail().getHeadPictureUrl(), _imgDoctorPhoto, CommonUtils.getProtraitDisplayImageOptions());
            _txtDocotorName.setText(bean.getQuestion().getDoctorAccount().getDoctorDetail().getDoctorName() + "医生 ");

            _txtQuestionContent.setText(bean.getQuestion().getQuestionContent());

            /*
             * 设置点击事件
             */
            _imgDoctorPhoto.setOnClickListener(new View.OnClickListener() {

                public void onClick(View arg0) {

                    // The photo and the name both open the doctor detail page with the same
                    // extras. The name is sent both as "title" and as "doctorName".
                    Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
                    intent.putExtra("title", _hiddenTxtDoctorName.getText().toString());
                    intent.putExtra("doctorId", _hiddenTxtDoctorId.getText().toString());
                    intent.putExtra("doctorName", _hiddenTxtDoctorName.getText().toString());
                    _mContext.startActivity(intent);

                }
            });

            _txtDocotorName.setOnClickListener(new View.OnClickListener() {

                public void onClick(View arg0) {

                    Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
                    intent.putExtra("title", _hiddenTxtDoctorName.getText().toString());
                    intent.putExtra("doctorId", _hiddenTxtDoctorId.getText().toString());
                    intent.putExtra("doctorName", _hiddenTxtDoctorName.getText().toString());
                    _mContext.startActivity(intent);

                }
            });


            _txtQuestionContent.setOnClickListener(new View.OnClickListener() {

                public void onClick(View arg0) {

                    // The question text opens the detail page for this question along with its
                    // doctor's id and name.
                    Intent intent = new Intent(_mContext, QuestionDetailActivity.class);
                    intent.putExtra("questionId", _hiddenTxtQuestionId.getText().toString());
                    intent.putExtra("isShowTopText", true);
                    intent.putExtra("doctorId", _hiddenTxtDoctorId.getText().toString());
                    intent.putExtra("doctorName", _hiddenTxtDoctorName.getText().toString());
                    _mContext.startActivity(intent);

                }
            });

        }   else{

                _layQuesionActivity.setVisibility(View.VISIBLE);
                _layQuesionBanner.setVisibility(View.GONE);

                _hiddenTxtActivityId.setText(bean.getActivity().getActivityId());
                //因为可能会出现当中的内容有字号变小的情况 所以用webView
                _activityContent.loadDataWithBaseURL(null, bean.getActivity().getActivityTitle(), "text/html", "UTF-8", null);

                // Covers taps on the page outside the WebView. Touches on the WebView go to the
                // listener below.
                questionView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!MetadataUtils.getInstance().isGuest()) {
                            FetchAdvertBanners(bean.getActivity().getActivityId());
                        } else {
                            Intent intent = new Intent(_mContext, LoginActivity.class);
                            ((MainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
                        }
                    }
                });
                //因为的修复WebView 和 横向滑动ViewPager的BUG
                //1.判断是否为点击事件 而不是滑动事件  2.判断是否大于设定默认滑动长度
                _activityContent.setOnTouchListener(new View.OnTouchListener() {
                    // Always returns true, which consumes every touch so the WebView does not
                    // handle it itself. Only the tap test below acts on it.
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // On ACTION_DOWN the up point is reset to the down point, so an up point
                        // left from an earlier touch never counts.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            downPointX = event.getX();
                            downPointY = event.getY();

                            upPointX = event.getX();
                            upPointY = event.getY();
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            upPointX = event.getX();
                            upPointY = event.getY();

                            // Only horizontal distance decides. A move of 10 px or more in either
                            // direction is a swipe and is ignored. For example, down at x=100 and
                            // up at x=108 gives 8, which counts as a tap. Up at x=112 gives 12,
                            // which does nothing.
                            if (downPointX - upPointX >= 10.0 || upPointX - downPointX >= 10.0) {

                            } else {
                                // Guests are sent to login with request code 2002 instead. This
                                // needs _mContext to be a MainActivity, as the cast shows.
                                if (!MetadataUtils.getInstance().isGuest()) {
                                    FetchAdvertBanners(bean.getActivity().getActivityId());
                                } else {
                                    Intent intent = new Intent(_mContext, LoginActivity.class);
                                    ((MainActivity) _mContext).startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
                                }
                            }
                        }

                        //Return true if this event was consumed.
                        return true;

                    }
                });


        }


        container.addView(questionView, 0);



        // The page View is its own key object, which isViewFromObject relies on.
        return questionView;
    }

    /**
     * Determines whether a page View is associated with a specific key object as returned by instantiateItem(ViewGroup, int). This method is required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with object
     * @param object Object to check for association with view
     * @return true if view is associated with the key object object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Restore any instance state associated with this adapter and its pages that was previously saved by saveState().
     *
     * @param state a Parcelable containing the previous adapter state
     * @param loader the ClassLoader that should be used when inflating Parcelables from the state
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Save any instance state associated with this adapter and its pages; no state is kept.
     */
    @Override
    public Parcelable saveState() {
        // No adapter state is saved, and restoreState ignores whatever it is given.
        return null;
    }


    /**
     * 获取广告信息
     */
    private void FetchAdvertBanners(String activityId) {

        // Asks the server for the activity's details. On success its URL opens in MWebView with
        // global parameters added.
        FetchActivityForPatientRequest req = MetadataUtils.getInstance().assignCommonRequest(new FetchActivityForPatientRequest());

        req.setActivityId(activityId);

        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.<FetchActivityForPatientResponse>filterProgress())
                .compose(RxUtils.<FetchActivityForPatientResponse>applyIO2UI())
                .subscribe(new Subscriber<FetchActivityForPatientResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request shows the generic system error toast.
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(FetchActivityForPatientResponse resp) {
                        // Code "0" opens the returned URL. Any other code shows the server's
                        // message.
                        if (resp.getCode().equals("0")) {
                            Intent intent = new Intent(_mContext, MWebView.class);
                            intent.putExtra("url", resp.getActivity().getActivityUrl());
                            intent.putExtra("isAddGlobalParameter", true);
                            _mContext.startActivity(intent);
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
