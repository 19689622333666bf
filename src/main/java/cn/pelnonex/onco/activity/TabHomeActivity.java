/*
 * Builds the home tab as a fragment. onCreateView binds the tiles and counters, sets the greeting,
 * and sends a banner query plus, for signed-in users, two queries that fill the
 * profile-completeness, activity and remind counters. The question banners go into a ViewPager
 * that mHandler advances every 3000 ms by posting message 1 to itself. onStart and onPause cancel
 * that loop, and onResume restarts it once banners exist. Tile clicks open other screens, guests
 * are sent to LoginActivity, and its result returns through onActivityResult to reload the data,
 * while share images are downloaded on a background thread for the share sheet.
 */
package cn.pelnonex.onco.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.QueryQuestionBannersRequest;
import cn.pelnonex.api.c2s.common.QueryQuestionBannersResponse;
import cn.pelnonex.api.c2s.common.bean.QuestionBannersBean;
import cn.pelnonex.api.c2s.user.QueryUserDynamicsRequest;
import cn.pelnonex.api.c2s.user.QueryUserDynamicsResponse;
import cn.pelnonex.api.c2s.user.QueryUserInformationDegreeRequest;
import cn.pelnonex.api.c2s.user.QueryUserInformationDegreeResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.ask.AskMainActivity;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.finddoctor.FindDoctorMainActivity;
import cn.pelnonex.onco.activity.myactivity.MyActivityMainActivity;
import cn.pelnonex.onco.activity.onetoone.OneToOneMainActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoActivity;
import cn.pelnonex.onco.activity.remind.RemindMainActivity;
import cn.pelnonex.onco.adapter.QuestionBannersAdapter;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 主页
 */
public class TabHomeActivity extends Fragment implements View.OnClickListener {
	private static final Logger LOG = LoggerFactory.getLogger(TabHomeActivity.class);
	private PelnonexOncoApplication _application;
	private Context _mContext;
	private SharedPreferences _sp;

	/**
	 * Banner pager; mHandler reads its current item each tick to pick the next page.
	 */
	public ViewPager _questionScrollView;
	private QuestionBannersAdapter _questionBannersAdapter;
	private ImageView _imgMainHomeShare;
	private LinearLayout _layMainQuestions;
	private LinearLayout _layMainHomePerson;
	private TextView _tvMainHomeNickname;
	private TextView _tvMainHomePersonInfoCount;
	private LinearLayout _layMainHomeActivity;
	private TextView _tvMainHomeActivityCount;
	private LinearLayout _layMainHomeRemind;
	private TextView _tvMainHomeRemindCount;

	private LinearLayout _layMainHomeFindDoctor;
	private LinearLayout _layMainHomeFindResource;
	private LinearLayout _layMainHomeConsult;
	private LinearLayout _layMainHomeMyAsk;
	private LinearLayout _layMainHomeAnswer;
	private LinearLayout _layMainReserveConsult;

	/**
	 * Page name given to MobclickAgent.onPageStart and onPageEnd in onResume and onPause.
	 */
	private final String _mActivityName = "主页";

	private AlertDialog.Builder conflictBuilder;
	private long exitTime = 0L;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initWidget must run first: initData and the asynchronous response handlers write into
		// the views it looks up.
		View view = inflater.inflate(R.layout.main_home, container, false);
		initWidget(view);
		initData();
		queryQuestionBanners();
		downloadShareImg();
		return view;
	}

	public void initWidget(View view) {
		_mContext = getActivity();
		_application = PelnonexOncoApplication.getInstance();
		_sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);

		_layMainQuestions = (LinearLayout) view.findViewById(R.id.lay_main_questions);
		_questionScrollView = (ViewPager) view.findViewById(R.id.pager_main_home_scroll_questions);
		// _currentQuestionIndex is already 0 here because field initializers run at construction,
		// before onCreateView.
		_questionScrollView.setCurrentItem(_currentQuestionIndex);
		_questionScrollView.setOnClickListener(this);
		// Touches on the surrounding banner layout are forwarded to the pager, so a swipe anywhere
		// in the strip pages the banners; the return value reports whether the pager consumed the
		// event.
		_layMainQuestions.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return _questionScrollView.dispatchTouchEvent(event);
			}
		});

		_tvMainHomeNickname = (TextView) view.findViewById(R.id.tv_main_home_nickname);

		_tvMainHomePersonInfoCount = (TextView) view.findViewById(R.id.tv_main_home_person_info_count);
		_tvMainHomeActivityCount = (TextView) view.findViewById(R.id.tv_main_home_activity_count);
		_tvMainHomeRemindCount = (TextView) view.findViewById(R.id.tv_main_home_remind_count);

		_layMainHomePerson = (LinearLayout) view.findViewById(R.id.lay_main_home_person);
		_layMainHomePerson.setOnClickListener(this);

		_layMainHomeActivity = (LinearLayout) view.findViewById(R.id.lay_main_home_activity);
		_layMainHomeActivity.setOnClickListener(this);

		_layMainHomeRemind = (LinearLayout) view.findViewById(R.id.lay_main_home_remind);
		_layMainHomeRemind.setOnClickListener(this);

		_layMainHomeFindDoctor = (LinearLayout) view.findViewById(R.id.lay_home_finddoctor);
		_layMainHomeFindDoctor.setOnClickListener(this);

		_layMainHomeFindResource = (LinearLayout) view.findViewById(R.id.lay_home_findresources);
		_layMainHomeFindResource.setOnClickListener(this);

		_layMainHomeConsult = (LinearLayout) view.findViewById(R.id.lay_home_one_to_one);
		_layMainHomeConsult.setOnClickListener(this);

		_layMainHomeMyAsk = (LinearLayout) view.findViewById(R.id.lay_home_ask);
		_layMainHomeMyAsk.setOnClickListener(this);

		_layMainHomeAnswer = (LinearLayout) view.findViewById(R.id.lay_home_answer);
		_layMainHomeAnswer.setOnClickListener(this);

		_layMainReserveConsult = (LinearLayout) view.findViewById(R.id.lay_home_consult);
		_layMainReserveConsult.setOnClickListener(this);

		_imgMainHomeShare = (ImageView) view.findViewById(R.id.img_main_home_share);
		_imgMainHomeShare.setOnClickListener(this);
	}

	private void initData() {
		// Guests get a generic greeting and "-" in all three counters, and no counter queries are
		// sent for them.
		if (MetadataUtils.getInstance().isGuest()) {
			_tvMainHomeNickname.setText(
					getResources().getString(R.string.common_main_hello) + " " + getResources().getString(R.string.common_guest));
			_tvMainHomePersonInfoCount.setText("-");
			_tvMainHomeActivityCount.setText("-");
			_tvMainHomeRemindCount.setText("-");
		} else {
			_tvMainHomeNickname.setText(getResources().getString(R.string.common_main_hello) + " " + MetadataUtils.getInstance()
					.getUserAccountBean().getUserDetail().getNickname());
			// Both queries fill their counters only when a response with code "0" arrives; until
			// then the counters keep their previous text.
			queryUserInformationDegree();
			queryUserDynamics();
		}
	}

	/**
	 * Dispatches on the view id. Several tiles check connectivity first and show a toast instead
	 * of opening, and several send guests to LoginActivity through guestDialog.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.img_main_home_share:
				if (!NetUtils.isNetWorkConnected(_mContext)) {
					Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
				} else {
					// From API 23 (M) on, writing external storage needs a runtime grant; when it
					// is missing, only the permission request is made and showShare is not called
					// on this path.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						int permissionCheck = ContextCompat.checkSelfPermission(_mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
						if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
							ActivityCompat.requestPermissions((Activity) _mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
									RequestCodeConstant.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
						} else {
							showShare();
						}
					} else {
						showShare();
					}
				}
				break;
			case R.id.lay_main_home_person:
				intent = new Intent(_mContext, PersonInfoActivity.class);
				// Started for a result so onActivityResult can refresh completeness and nickname
				// when the profile screen returns RESULT_OK.
				startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_PERSONAL);
				break;
			case R.id.lay_main_home_activity:
				if (!MetadataUtils.getInstance().isGuest()) {
					intent = new Intent(_mContext, MyActivityMainActivity.class);
					startActivity(intent);
				} else {
					guestDialog(_mContext);
				}
				break;
			case R.id.lay_main_home_remind:
				if (!MetadataUtils.getInstance().isGuest()) {
					intent = new Intent(_mContext, RemindMainActivity.class);
					startActivity(intent);
				} else {
					guestDialog(_mContext);
				}
				break;
			case R.id.lay_home_ask:
				if (!NetUtils.isNetWorkConnected(_mContext)) {
					Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
				} else {
					intent = new Intent(_mContext, AskMainActivity.class);
					// The ask and answer tiles open the same AskMainActivity and differ only in
					// the fromType extra.
					intent.putExtra("fromType", "from_type_ask_question");
					startActivity(intent);
				}
				break;
			case R.id.lay_home_answer:
				if (!MetadataUtils.getInstance().isGuest()) {
					intent = new Intent(_mContext, AskMainActivity.class);
					intent.putExtra("fromType", "from_type_look_answer");
					startActivity(intent);
				} else {
					guestDialog(_mContext);
				}
				break;
			case R.id.lay_home_finddoctor:
				if (!NetUtils.isNetWorkConnected(_mContext)) {
					Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
				} else {
					intent = new Intent(_mContext, FindDoctorMainActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.lay_home_consult:
				intent = new Intent(_mContext, OneToOneMainActivity.class);
				startActivity(intent);
				break;
			case R.id.lay_home_findresources:
				if (!NetUtils.isNetWorkConnected(_mContext)) {
					Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
				} else {
					intent = new Intent(_mContext, MWebView.class);
					intent.putExtra("url", "http://api.onco-portal.example/yjy_common/fetchWebPage?type=user.resource");
					// Both portal pages opened from this fragment pass isAddGlobalParameter as
					// true to MWebView.
					intent.putExtra("isAddGlobalParameter", true);
					startActivity(intent);
				}
				break;
			case R.id.lay_home_one_to_one:
				if (!MetadataUtils.getInstance().isGuest()) {
					intent = new Intent(_mContext, MWebView.class);
					intent.putExtra("url", "http://api.onco-portal.example/yjy_common/fetchWebPage?type=jump.pharmsh");
					intent.putExtra("isAddGlobalParameter", true);
					startActivity(intent);
				} else {
					guestDialog(_mContext);
				}
				break;
		}
	}

	/**
	 * 轮播数据
	 */
	private ArrayList<QuestionBannersBean> _questionList = new ArrayList<>();
	/**
	 * Read only in initWidget, to set the pager's starting page.
	 */
	private int _currentQuestionIndex = 0;
	/**
	 * Set after the first successful banner response; onResume re-sends the query only while it is
	 * still false.
	 */
	private boolean hasQuestionData = false;

	private void queryQuestionBanners() {
		QueryQuestionBannersRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryQuestionBannersRequest());
		// onError is empty, so a failed request leaves the strip empty and hasQuestionData false,
		// and the next onResume tries again.
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryQuestionBannersResponse> filterProgress()).compose(RxUtils.<QueryQuestionBannersResponse>applyIO2UI()).subscribe(
				new Subscriber<QueryQuestionBannersResponse>() {
					public void onCompleted() {
					}

					public void onError(Throwable e) {
					}

					public void onNext(QueryQuestionBannersResponse resp) {
						// Only code "0" takes the success branch; any other code shows the
						// server's message as a toast.
						if (resp.getCode().equals("0")) {
							hasQuestionData = true;
							_questionList.clear();
							_questionList.addAll(Arrays.asList(resp.getQuestionBanners()));

							DisplayMetrics dm = new DisplayMetrics();
							getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
							int w_screen = dm.widthPixels;

							// Right padding of 20% of the screen width leaves part of the next
							// banner in view; on a 1080 px wide screen, length is (int)(1080 *
							// 0.2) = 216 px.
							int length = (int) (w_screen * 0.2);
							LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
									.LayoutParams.MATCH_PARENT);

							// Keeps up to three pages built on each side of the current one.
							_questionScrollView.setOffscreenPageLimit(3);
							_questionScrollView.setPageMargin(10);
							_questionScrollView.setPadding(0, 0, length, 0);

							// A new adapter is built on each success, over the same _questionList
							// instance that was just cleared and refilled.
							_questionBannersAdapter = new QuestionBannersAdapter(_mContext, _questionList);
							_questionScrollView.setAdapter(_questionBannersAdapter);

							// keep a single rotation loop even if banners were requested twice
							mHandler.removeMessages(1);
							mHandler.sendEmptyMessageDelayed(1, 3000);

						} else {
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * 获取用户信息完整度
	 */
	private void queryUserInformationDegree() {
		// Fills the completeness counter and stores the degree bean in the disk cache.
		QueryUserInformationDegreeRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryUserInformationDegreeRequest());
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryUserInformationDegreeResponse> filterProgress()).compose(
				RxUtils.<QueryUserInformationDegreeResponse>applyIO2UI()).subscribe(new Subscriber<QueryUserInformationDegreeResponse>() {
			public void onCompleted() {
			}

			public void onError(Throwable e) {
			}

			public void onNext(QueryUserInformationDegreeResponse resp) {
				if (resp.getCode().equals("0")) {
					// The bean is cached under the key "degree" before the counter is updated.
					CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "degree",
							resp.getInformationDegree());
					// The cast to int truncates: a degree of 0.756 becomes 75.6, then 75, and
					// shows as "75%".
					_tvMainHomePersonInfoCount.setText(String.valueOf((int) (Double.valueOf(resp.getInformationDegree().getInformationDegree()) *
							100) + "%"));
				} else {
					Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 获取用户动态
	 */
	private void queryUserDynamics() {
		// Fills the activity and remind counters from one user-dynamics response.
		QueryUserDynamicsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryUserDynamicsRequest());
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryUserDynamicsResponse> filterProgress()).compose(
				RxUtils.<QueryUserDynamicsResponse>applyIO2UI()).subscribe(new Subscriber<QueryUserDynamicsResponse>() {
			public void onCompleted() {
			}

			public void onError(Throwable e) {
			}

			public void onNext(QueryUserDynamicsResponse resp) {
				if (resp.getCode().equals("0")) {
					_tvMainHomeActivityCount.setText(String.valueOf(resp.getUserDynamics().getActivityCount()));
					_tvMainHomeRemindCount.setText(String.valueOf(resp.getUserDynamics().getRemindCount()));
				} else {
					Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Only RESULT_OK results are handled. After the profile screen, completeness is read from the
	 * bean stored in MetadataUtils rather than queried again. After login, initData runs again so
	 * the greeting and counters switch from the guest values to the user's.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Activity activity = this.getActivity();
		if (resultCode == activity.RESULT_OK) {
			switch (requestCode) {
				case RequestCodeConstant.REQUESTCODE_PERSONAL:
					_tvMainHomePersonInfoCount.setText(String.valueOf((int) (Double.valueOf(MetadataUtils.getInstance().getUserInformationDegreeBean()
							.getInformationDegree()) * 100) + "%"));
					_tvMainHomeNickname.setText(getResources().getString(R.string.common_main_hello) + " " + MetadataUtils.getInstance()
							.getUserAccountBean().getUserDetail().getNickname());
					break;
				case RequestCodeConstant.REQUESTCODE_LOGIN:
					initData();
					break;
			}
		}
	}

	/**
	 * 分享
	 */
	private void showShare() {
		// Builds the share sheet from the wechatShare metadata and the images that
		// downloadShareImg saves under Constant.ALBUM_PATH; any exception, such as metadata being
		// null, ends the method without showing anything.
		try {
			FetchMetadataResponse metadata = MetadataUtils.getInstance().getMetadata();
			ShareSDK.initSDK(getActivity());
			OnekeyShare oks = new OnekeyShare();
			//关闭sso授权
			oks.disableSSOWhenAuthorize();
			oks.setTitle(metadata.getWechatShare().getTitle());
			oks.setText(metadata.getWechatShare().getContent());
			// wechat.png is set as the image path and blog.png as the image URL; both are the file
			// names downloadShareImg writes.
			oks.setImagePath(Constant.ALBUM_PATH + "wechat.png");
			oks.setImageUrl(Constant.ALBUM_PATH + "blog.png");
			oks.setUrl(metadata.getWechatShare().getUrl());
			oks.show(getActivity());
		} catch (Exception e) {

		}
	}

	private void downloadShareImg() {
		// Runs on a plain thread because it does network and file I/O. blog.png is fetched before
		// wechat.png, and both sit in one try, so a failure on the first skips the second.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FetchMetadataResponse metadata = MetadataUtils.getInstance().getMetadata();
					String filePathBlog = metadata.getMicroBlogShare().getImageUrl();
					BaseActivity.saveFile(BitmapFactory.decodeStream(BaseActivity.getImageStream(filePathBlog)), "blog.png");

					String filePath = metadata.getWechatShare().getImageUrl();
					BaseActivity.saveFile(BitmapFactory.decodeStream(BaseActivity.getImageStream(filePath)), "wechat.png");
				} catch (Exception e) {

				}
			}
		});
		thread.start();
	}

    /**
     * Opens LoginActivity for a result instead of showing a dialog; the REQUESTCODE_LOGIN branch
     * of onActivityResult then reloads the data. The context argument only builds the intent.
     */
    public void guestDialog(final Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
	}

	/**
	 * Message 1 moves the pager one page and posts itself again after 3000 ms, forming the
	 * rotation loop. Every other place that posts message 1 removes pending ones first, so one
	 * chain runs at a time.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					int totalcount = _questionList.size();
					int currentItem = _questionScrollView.getCurrentItem();
					// Wraps to the first page after the last one: with 4 banners, item 3 goes to 0
					// and item 1 goes to 2.
					int i = currentItem + 1 == totalcount ? 0 : currentItem + 1;

					_questionScrollView.setCurrentItem(i, true);
					mHandler.sendEmptyMessageDelayed(1, 3000);
					break;
			}
		}
	};

	@Override
	public void onStart() {
		super.onStart();
		// Clears any pending rotation; onResume, which follows, restarts it if banners are loaded.
		mHandler.removeMessages(1);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops rotation while the fragment is not in the foreground.
		mHandler.removeMessages(1);
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
        // initData runs on every resume, so for signed-in users both counter queries are sent
        // again each time.
        initData();
		if (_questionList.size() > 0) {
			mHandler.removeMessages(1);
			mHandler.sendEmptyMessageDelayed(1, 3000);
		}
		// onCreateView also sends this query, so on first display two banner requests can be in
		// flight at once.
		if (!hasQuestionData) {
			queryQuestionBanners();
		}
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(getActivity());
	}
}
