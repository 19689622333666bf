/*
 * Shows four swipeable intro pages with a row of indicator dots. The button on the last page
 * records that the guide was seen and then signs in. The page list, the dot array and the adapter
 * share one page order, so onPageSelected can map a page index straight to its dot. Sign-in tries
 * the stored phone and password first. If either is missing, or the server returns a non-success
 * code, it falls back to a guest login. Loss of network, request errors and responses all open the
 * main screen and finish this activity. Only a successful account login passes false to
 * jumpToMainActivity.
 */
package cn.pelnonex.onco.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.pelnonex.api.c2s.resource.GuestLoginRequest;
import cn.pelnonex.api.c2s.resource.GuestLoginResponse;
import cn.pelnonex.api.c2s.user.UserLoginRequest;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.constant.CommonConstant;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.jocean.http.util.RxNettys;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * <p>引导页面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	
	private static final Logger LOG = LoggerFactory.getLogger(GuideActivity.class);
	
	/**
	 * The page name reported to analytics when tracking starts in onResume and ends in onPause.
	 */
	private final String _mActivityName = "引导页";
	private Context _mContext;
	/**
	 * This is the app's user preferences file. goHome and login read the stored credentials from
	 * it, and setGuided writes isFirstIn to the same file.
	 */
	private SharedPreferences _sp; // 共享文件
	
	private ViewPager _vp;
	private ViewPagerAdapter _vpAdapter;
	/**
	 * List order is the page order. Its size sets both the adapter's page count and the number of
	 * dots.
	 */
	private List<View> _views;

	// 底部小点图片
	private ImageView[] _dots;

	// 记录当前选中位置
	private int _currentIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		_mContext = this;
		_sp = GuideActivity.this.getSharedPreferences(CommonConstant.SP_NAME_USER,
				android.content.Context.MODE_PRIVATE);
		// Push is enabled here as well as in the application, before the pages are built.
		PushAgent mPushAgent = PushAgent.getInstance(this);
		//sdk开启通知声音
		mPushAgent.enable();
		
		// initViews must run first, because initDots sizes the dot array from the page list.
		initViews();
		initDots();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		LayoutInflater inflater = LayoutInflater.from(this);

		_views = new ArrayList<View>();
		_views.add(inflater.inflate(R.layout.what_new_one, null));
		_views.add(inflater.inflate(R.layout.what_new_two, null));
		_views.add(inflater.inflate(R.layout.what_new_three, null));
		_views.add(inflater.inflate(R.layout.what_new_four, null));

		_vpAdapter = new ViewPagerAdapter();

		_vp = (ViewPager) findViewById(R.id.viewpager);
		_vp.setAdapter(_vpAdapter);
		_vp.setOnPageChangeListener(this);
	}

	/**
	 * 初始化底部小点
	 */
	private void initDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

		// Precondition: the ll layout holds at least one ImageView child per page, in page order.
		_dots = new ImageView[_views.size()];

		// 循环取得小点图片
		for (int i = 0; i < _views.size(); i++) {
			_dots[i] = (ImageView) ll.getChildAt(i);
			// In this screen, enabled means "not selected" and disabled marks the current page.
			_dots[i].setEnabled(true);// 都设为未选中状态
		}

		_currentIndex = 0;
		_dots[_currentIndex].setEnabled(false);// 设置为选中状态
	}

	/**
	 * 设置当前的引导页
	 */
	private void setCurrentDot(int position) {
		// Out-of-range or unchanged positions are ignored. For example, moving from page 0 to page
		// 2 disables dot 2, re-enables dot 0 and sets the index to 2.
		if (position < 0 || position > _views.size() - 1
				|| _currentIndex == position) {
			return;
		}

		_dots[position].setEnabled(false);
		_dots[_currentIndex].setEnabled(true);

		_currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		setCurrentDot(arg0);
	}

	/**
	 * 进入时自动登录
	 */
	private void goHome() {
		// With no network, it shows a toast and opens the main screen with true, without sending
		// any request.
		if (!NetUtils.isNetWorkConnected(GuideActivity.this)) {
			Toast.makeText(GuideActivity.this, R.string.error_system_network_fail,
					Toast.LENGTH_SHORT).show();
			jumpToMainActivity(_mContext, true);
			GuideActivity.this.finish();
			return;
		}

		// Both phone and password must be non-empty. If only one is stored, the guest path is
		// taken.
		if (!CommonUtils.isStringEmpty(_sp.getString("accountPhone", "")) 
				&& !CommonUtils.isStringEmpty(_sp.getString("accountPwd", ""))) {
			login();
		} else {
			guestLogin();
		}
	}
	
	/**
	 * 登陆请求
	 */
	private void login() {
		// The common fields are filled first, then the stored credentials and the push
		// registration id are added.
		UserLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new UserLoginRequest());
		req.setMobile(_sp.getString("accountPhone", ""));
		req.setPassword(_sp.getString("accountPwd", ""));
		req.setDeviceToken(UmengRegistrar.getRegistrationId(GuideActivity.this));
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<UserLoginResponse>filterProgress())
				.compose(RxUtils.<UserLoginResponse>applyIO2UI())
				.subscribe(new Subscriber<UserLoginResponse>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Any request failure opens the main screen with true. There is no retry.
						jumpToMainActivity(_mContext, true);
						GuideActivity.this.finish();
					}

					@Override
					public void onNext(UserLoginResponse resp) {
						// Only code "0" counts as success. Any other code is not shown as an
						// error; it falls back to a guest login.
						if (resp.getCode().equals(CommonConstant.REQUEST_CODE_SUCCESS)) {
							// Session data from the response is stored before the main screen
							// opens.
							setMetadata(resp);
							jumpToMainActivity(_mContext, false);
							GuideActivity.this.finish();
						} else {
							guestLogin();
						}
					}
				});
	}

	/**
	 * 游客登录请求
	 */
	private void guestLogin() {
		// The network is checked again because this method is also reached from login's
		// non-success response.
		if (!NetUtils.isNetWorkConnected(GuideActivity.this)) {
			Toast.makeText(GuideActivity.this, R.string.error_system_network_fail,
					Toast.LENGTH_SHORT).show();
			jumpToMainActivity(_mContext, true);
			GuideActivity.this.finish();
			return;
		}

		GuestLoginRequest req = MetadataUtils.getInstance().assignCommonRequest(new GuestLoginRequest());
		req.setUmengToken(UmengRegistrar.getRegistrationId(GuideActivity.this));
		
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<GuestLoginResponse>filterProgress())
				.compose(RxUtils.<GuestLoginResponse>applyIO2UI())
				.subscribe(new Subscriber<GuestLoginResponse>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						jumpToMainActivity(_mContext, true);
						GuideActivity.this.finish();
					}

					@Override
					public void onNext(GuestLoginResponse resp) {

						// The response content is not examined. Any reply opens the main screen
						// with true.
						jumpToMainActivity(_mContext, true);
						GuideActivity.this.finish();
					}
				});
	}
	
	@Override
	public void initActionBar() {
	}

	@Override
	public void initWidget() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page and session tracking starts here and is paired with the calls in onPause.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	/**
	 * 
	 * <p>
	 * Title: ViewPagerAdapter 内部类
	 * </p>
	 */
	class ViewPagerAdapter extends PagerAdapter {

		// 销毁position位置的界面
		@Override
		public void destroyItem(View v, int position, Object arg2) {
			((ViewPager) v).removeView(_views.get(position));

		}

		@Override
		public void finishUpdate(View arg0) {

		}

		// 获取当前窗体界面数
		@Override
		public int getCount() {
			// Returns 0 while the page list does not exist yet.
			if (_views != null) {
				return _views.size();
			}

			return 0;
		}

		// 初始化position位置的界面
		@Override
		public Object instantiateItem(View v, int position) {

			((ViewPager) v).addView(_views.get(position), 0);

			// Only the last page wires up the enter button, found by searching the pager's
			// children after that page is added.
			if (position == _views.size() - 1) {
				Button mStartWeiboImageButton = (Button) v
						.findViewById(R.id.btn_goin);
				mStartWeiboImageButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 标记已看过引导页并进入首页
						v.setEnabled(false);
						// The flag is saved before goHome, because goHome may finish this activity
						// right away.
						setGuided();
						goHome();
					}

				});

			}

			// The page view itself is the key object, which isViewFromObject compares by identity.
			return _views.get(position);
		}

		// 判断是否由对象生成界面
		@Override
		public boolean isViewFromObject(View v, Object arg1) {
			return (v == arg1);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, and restoreState ignores what it receives.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {

		}

		private void setGuided() {
			// Opens the same file as _sp. commit writes synchronously, so isFirstIn=false is
			// stored before goHome starts.
			SharedPreferences preferences = GuideActivity.this.getSharedPreferences(CommonConstant.SP_NAME_USER,
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			// 存入数据
			editor.putBoolean("isFirstIn", false);
			// 提交修改
			editor.commit();
		}
	}
}
