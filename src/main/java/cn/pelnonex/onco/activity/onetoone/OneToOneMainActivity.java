/*
 * Shows the one-to-one consultation entry screen. It has two descriptive entries, one for choosing
 * a doctor yourself and one for asking for a recommendation, above an advertising banner that
 * cycles automatically. Banners come from data MetadataUtils already holds, not from a request
 * made here. Cycling runs through a Handler that reposts message 1 every 3000 ms. It is stopped in
 * onStart and onPause and restarted in onResume, and only when there is more than one banner.
 * Clicking an entry opens its screen, or shows a guest dialog when the user is a guest.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.bean.AdvertBannerBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.BannerListAdapter;
import cn.pelnonex.onco.widget.viewpager.CycleViewPager;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

public class OneToOneMainActivity extends BaseActivity {
	private final String _mActivityName = "一对一主页";
	private CycleViewPager _pagerBanner;

	private BannerListAdapter _bannerListAdapter;
	private ArrayList<AdvertBannerBean> _listBanner = new ArrayList<AdvertBannerBean>();
	private TextView _tvSelfSelectDoctor;
	private TextView _tvRecommendDoctor;

	/**
	 * Index of the banner to show on the next tick. It wraps to 0 after the last banner.
	 */
	private int currentItem = 0; // 当前页面

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				_pagerBanner.setCurrentItem(currentItem);

				// Example with 3 banners: the ticks show 0, 1, 2, 0 and so on. The modulo needs a
				// non-empty list, and ticks are only posted when there are at least two banners.
				currentItem = (currentItem + 1) % _listBanner.size();
				// Reposts itself, so the cycle continues until removeMessages(1) is called.
				sendEmptyMessageDelayed(1, 3000);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_one_to_one);
		this.initActionBar();
		this.initWidget();
		this.initData();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile.setText(this.getResources().getString(
				R.string.select_consult_type_bespoke));

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);

		// ------------------------------> 顶部工具栏初始化
	}

	@Override
	public void initWidget() {
		_pagerBanner = (CycleViewPager) findViewById(R.id.pager_banner_one_to_one);
		_tvSelfSelectDoctor = (TextView) findViewById(R.id.tv_self_select_doctor);
		_tvRecommendDoctor = (TextView) findViewById(R.id.tv_recommend_doctor);
	}

	private void initData() {
		_tvSelfSelectDoctor
				.setText(Html
						.fromHtml("<b><font color=\"#676767\">自己选医生：</b><font color=\"#666666\">自主查找选择医生使用电话咨询服务"));
		_tvRecommendDoctor
				.setText(Html
						.fromHtml("<b><font color=\"#676767\">请帮我推荐：</b><font color=\"#666666\">专业医生助理根据您的情况为您推荐医生，直接和医生本人通话，便捷！高效！"));

		this.initAdvertBanner();
	}

	/**
	 * 加载轮播图片
	 */
	private void initAdvertBanner() {
		FetchAdvertBannersResponse resp = MetadataUtils.getInstance()
				.getAdvertBannersByOneToOne();
		if (resp != null) {
			// Keeps every banner page alive off screen, so cycling does not rebuild pages.
			_pagerBanner.setOffscreenPageLimit(resp.getBanners().length);
			resp.getBanners();
		} else {
			return;
		}
		_listBanner.addAll(Arrays.asList(resp.getBanners()));
		_bannerListAdapter = new BannerListAdapter(this, _listBanner);

		_pagerBanner.setAdapter(_bannerListAdapter);
		// A single banner is not cycled.
		if (_listBanner.size() > 1) {
			mHandler.sendEmptyMessageDelayed(1, 3000);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Clears any tick posted by initAdvertBanner during onCreate. onResume then posts a fresh
		// one, so only one chain of ticks runs.
		mHandler.removeMessages(1);
	}

	@Override
	public void onStop() {
		super.onStop();

	}

	@Override
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.lay_self_select_doctor:// 点击自己选医生
				// Guests get a dialog instead of the self-select screen. The recommendation entry
				// below follows the same rule.
				if (MetadataUtils.getInstance().isGuest()) {
					guestDialog(this);
				} else {
					Intent intent = new Intent(this,
							SelfSelectDoctorActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.lay_recommend_doctor:// 点击请帮我推荐
				if (MetadataUtils.getInstance().isGuest()) {
					guestDialog(this);
				} else {
					Intent intent = new Intent(this,
							ConsultInfoEditActivity.class);
					startActivity(intent);
				}

				break;
			case R.id.common_bar_lay_left:// 点击左侧返回按钮
				finish();
				break;
			default:
				break;
			}
			
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		if (_listBanner.size() > 1) {
			// Removing the pending tick first keeps a repeated resume from starting a second,
			// parallel chain of ticks.
			mHandler.removeMessages(1);
			mHandler.sendEmptyMessageDelayed(1, 3000);
		}
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops cycling while the screen is not in the foreground.
		mHandler.removeMessages(1);
		MobclickAgent.onPageEnd(_mActivityName); 
		MobclickAgent.onPause(this);
	}
}
