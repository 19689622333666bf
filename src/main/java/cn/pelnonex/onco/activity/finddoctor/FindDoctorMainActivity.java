/*
 * Shows the find-doctor home screen: a row of entry buttons above a banner pager that rotates on
 * its own. onCreate binds the views in initWidget, then initData fills the banner list from cached
 * metadata. When there are at least two banners, initData starts a handler message that moves the
 * pager and posts itself again every 3000 ms. onStart, onResume and onPause keep that loop to one
 * pending message while the screen is visible and cancel it otherwise. Clicks open the search
 * screens for non-guest users and show the guest dialog to guests; the scan entry checks the
 * camera permission first on Android 6.0 and later.
 */
package cn.pelnonex.onco.activity.finddoctor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.bean.AdvertBannerBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.CityListActivity;
import cn.pelnonex.onco.activity.common.DiseaseListActivity;
import cn.pelnonex.onco.adapter.BannerListAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.viewpager.CycleViewPager;
import cn.pelnonex.onco.zxing.CaptureActivity;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *
 * <p>
 * ClassFunction: 找大夫主页面
 * <p>
 * ClassPath: cn.pelnonex.onco.activity.finddoctor.FindDoctorMainActivity
 */
public class FindDoctorMainActivity extends BaseActivity {
    /** Activity名称 */
    private final String _mActivityName = "找医生 - 主页";

    /** 通过医院找大夫按钮 */
    private TextView _tvFindDoctorByHospital;

    /** 通过疾病找大夫按钮 */
    private TextView _tvFindDoctorByDisease;

    /** 通过姓名找大夫按钮 */
    private TextView _tvFindDoctorByName;

    /** 一键推荐按钮 */
    private TextView _tvFindDoctorByRecommend;

    /** 扫描按钮 */
    private TextView _tvFindDoctorByScan;

    /** 在线咨询按钮 */
    private TextView _tvFindDoctorByConsult;

    /** 轮播图适配器 */
    private BannerListAdapter _bannerListAdapter;

    /** 缓存轮播图数据的List */
    private ArrayList<AdvertBannerBean> listBanner = new ArrayList<AdvertBannerBean>();

    /** 当前Context */
    private Context _mContext;

    /** 轮播图 */
    private CycleViewPager _pagerBanner;

    /** 轮播Item */
    private int currentItem = 0;

    /** 使用CycleViewPager的自动轮播 */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Only message 1 is handled. It shows the page at currentItem, advances the index modulo
        // the banner count, and posts itself again after 3000 ms, so a single message keeps the
        // loop running. With 3 banners the pages shown go 0, 1, 2, 0, 1, and so on.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                _pagerBanner.setCurrentItem(currentItem);
                // The modulo keeps the index inside the adapter range: with 3 banners, index 2
                // becomes (2 + 1) % 3 = 0 and wraps back to the first page.
                currentItem = (currentItem + 1) % listBanner.size();
                sendEmptyMessageDelayed(1, 3000);
                break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initWidget must run before initData, because initData sets the offscreen limit and the
        // adapter on _pagerBanner, which initWidget looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_doctor_main);
        initWidget();
        initData();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initActionBar() {
        // Replaces the action bar with the shared custom layout. The left area finishes this
        // screen through onClick; the right area is only made visible here and gets no listener.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.home_finddoctor));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        // The context saved here is used later by the banner adapter, the click intents and the
        // guest dialog.
        _mContext = this;
        _application = PelnonexOncoApplication.getInstance();
        _tvFindDoctorByHospital = (TextView) findViewById(R.id.tv_find_doctor_by_hospital);
        _tvFindDoctorByHospital.setOnClickListener(this);
        _tvFindDoctorByDisease = (TextView) findViewById(R.id.tv_find_doctor_by_disease);
        _tvFindDoctorByDisease.setOnClickListener(this);
        _tvFindDoctorByName = (TextView) findViewById(R.id.tv_find_doctor_by_doctorName);
        _tvFindDoctorByName.setOnClickListener(this);
        _tvFindDoctorByRecommend = (TextView) findViewById(R.id.tv_find_doctor_by_recommend);
        _tvFindDoctorByRecommend.setOnClickListener(this);
        _tvFindDoctorByScan = (TextView) findViewById(R.id.tv_find_doctor_by_sacn);
        _tvFindDoctorByScan.setOnClickListener(this);
        _pagerBanner = (CycleViewPager) findViewById(R.id.pager_banner);
        _pagerBanner.setOnClickListener(this);
    }

    private void initData() {
        // When the metadata holds no banner response, the list stays empty, no adapter is set and
        // no rotation message is posted.
        if (MetadataUtils.getInstance().getAdvertBannersByFindDoctor() != null) {
            FetchAdvertBannersResponse resp = MetadataUtils.getInstance().getAdvertBannersByFindDoctor();
            // The offscreen limit equals the banner count, so the pager keeps every banner page
            // loaded instead of recreating pages while it cycles.
            _pagerBanner.setOffscreenPageLimit(resp.getBanners().length);
            listBanner.addAll(Arrays.asList(resp.getBanners()));
            _bannerListAdapter = new BannerListAdapter(_mContext, listBanner);
            _pagerBanner.setAdapter(_bannerListAdapter);
            // A single banner needs no rotation. An empty list never starts the loop, whose index
            // step divides by the list size.
            if (listBanner.size() > 1) {
                mHandler.sendEmptyMessageDelayed(1, 3000);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.tv_find_doctor_by_hospital:
            // The four search entries all follow the same rule: guests get the guest dialog and
            // nothing is started.
            if (!MetadataUtils.getInstance().isGuest()) {
                Intent intent = new Intent(_mContext, CityListActivity.class);
                intent.putExtra("title", getResources().getString(R.string.common_title_city));
                intent.putExtra("isProvinces", true);
                intent.putExtra("hasConsult", false);
                intent.putExtra("fromType", "from_type_find_doctor_by_hospital");
                startActivity(intent);
            }
            else
                guestDialog(_mContext);
            break;
        case R.id.tv_find_doctor_by_disease:
            if (!MetadataUtils.getInstance().isGuest()) {
                Intent intent = new Intent(_mContext, DiseaseListActivity.class);
                intent.putExtra("title", getResources().getString(R.string.common_title_select_disease));
                intent.putExtra("isAll", true);
                intent.putExtra("fromType", "from_type_find_doctor_by_disease");
                startActivity(intent);
            }
            else
                guestDialog(_mContext);
            break;
        case R.id.tv_find_doctor_by_doctorName:
            if (!MetadataUtils.getInstance().isGuest()) {
                Intent intent = new Intent(_mContext, DoctorsByNameActivity.class);
                intent.putExtra("title", "按姓名");
                startActivity(intent);
            }
            else
                guestDialog(_mContext);
            break;
        case R.id.tv_find_doctor_by_recommend:
            if (!MetadataUtils.getInstance().isGuest()) {
                Intent intent = new Intent(_mContext, RecommendInfoActivity.class);
                startActivity(intent);
            }
            else
                guestDialog(_mContext);
            break;
        case R.id.tv_find_doctor_by_sacn:
            // From Android 6.0 the camera permission is granted at run time. If it is missing,
            // this click only sends the request with REQUEST_CODE_CAMERA and opens no scanner; a
            // later click, once the permission is granted, takes the else branch and opens
            // CaptureActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(_mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 未授权时申请相机权限
                    ActivityCompat.requestPermissions((Activity) _mContext, new String[] { Manifest.permission.CAMERA },
                            RequestCodeConstant.REQUEST_CODE_CAMERA);
                } else {
                    Intent intent = new Intent(_mContext, CaptureActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(_mContext, CaptureActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears any rotation message left from an earlier visible period. The onResume call that
        // follows posts a fresh one.
        mHandler.removeMessages(1);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listBanner.size() > 1) {
            // The pending message is removed before a new one is posted. On first launch initData
            // has already posted one, and without this removal two self-reposting messages would
            // run and advance the pager twice every 3000 ms.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
        MobclickAgent.onPageStart(_mActivityName); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops rotation while the screen is not in the foreground. The page-end and pause
        // tracking calls pair with the start calls made in onResume.
        mHandler.removeMessages(1);
        MobclickAgent.onPageEnd(_mActivityName); // 统计页面
        MobclickAgent.onPause(this);
    }
}
