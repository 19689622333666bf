package cn.pelnonex.onco.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.buddy.QueryUserBuddyDynamicRequest;
import cn.pelnonex.api.c2s.buddy.QueryUserBuddyDynamicResponse;
import cn.pelnonex.api.c2s.common.FetchAdvertBannersRequest;
import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.QueryCurtainRequest;
import cn.pelnonex.api.c2s.common.QueryCurtainResponse;
import cn.pelnonex.api.c2s.pmd.QueryLastestPmdCallRecordRequest;
import cn.pelnonex.api.c2s.pmd.QueryLastestPmdCallRecordResponse;
import cn.pelnonex.api.c2s.user.QueryDoctorDetailByChatIdRequest;
import cn.pelnonex.api.c2s.user.QueryDoctorDetailByChatIdResponse;
import cn.pelnonex.chat.controller.EaseUI;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.about.AboutMainActivity;
import cn.pelnonex.onco.activity.common.BaseFragmentTabHost;
import cn.pelnonex.onco.activity.common.CurtainActivity;
import cn.pelnonex.onco.activity.mydoctor.MyDoctorMainActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderManageActivity;
import cn.pelnonex.onco.activity.search.SearchMainActivity;
import cn.pelnonex.onco.activity.setting.SettingMainActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.onco.zxing.CaptureActivity;
import cn.pelnonex.utils.AppUtils;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.FormatDateUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 项目主页
 *
 */
public class MainActivity extends FragmentActivity implements TabHost.OnTabChangeListener, View.OnClickListener {

    private final String _mActivityName = "主页";
    private int _homeSelectIndex = 0;
    private Context _mContext;

    private SharedPreferences _sp;
    private BaseFragmentTabHost _mTabHost;
    private PelnonexOncoApplication _application;
    private TextView _txtTabHome, _txtTabMyDoctor, _txtTabInfomation, _txtTabZixun,_unreadTabMyDoctor;
    private ImageView _imgTabHome, _imgTabMyDoctor, _imgTabInfomation, _imgTabZixun;
    private PopupWindow _popupWindow = null;
    private CustomAlertDialog _customAlertDialog;
    private long exitTime = 0;
    public boolean isConflict = false;
    private QueryCurtainResponse _curtainResponse;
    private FetchMetadataResponse _metadataResponse; // 从缓存中取出元数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tabhost_bottom);

        UmengUpdateAgent.update(this);
        _application = PelnonexOncoApplication.getInstance();
        // 初始化条
        initActionBar(_homeSelectIndex);
        // 初始化控件
        initWidget();
        // 初始化数据
        initData();

        // 请求相关头部广告
        FetchAdvertBanners("advert.finddoctor");
        FetchAdvertBanners("advert.one2one");
        FetchAdvertBanners("advert.psm");

        // 登录环信
        if (!MetadataUtils.getInstance().isGuest() && !"demo".equals(_sp.getString("isDemo", ""))) {
            loginChat();
        }

        // 得到联系人权限
        if (_metadataResponse != null && _metadataResponse.getYjyContacts() != null) {
            checkPermission(_mContext, _metadataResponse.getYjyContacts().getShowName(), _metadataResponse.getYjyContacts().getShowPhoneNumbers());
        }

        // 获取幕布缓存
        _curtainResponse = (QueryCurtainResponse) CacheUtils.getDataCache(MetadataUtils.getInstance().getCache(), "curtain");

        if (_curtainResponse != null && _curtainResponse.getCurtainImageUrl() != null) {
            queryCurtain(_curtainResponse.getCurtainVersion());
        } else {
            queryCurtain("");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (_connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(_connectionListener);
        }
        _connectionListener = new MyConnectionListener();
        // 注册连接监听
        EMClient.getInstance().addConnectionListener(_connectionListener);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取呼叫记录
        if (!MetadataUtils.getInstance().isGuest()) {
            queryPmdCallRecords();
        }
        // 从缓存中取出元数据
        _metadataResponse = MetadataUtils.getInstance().getMetadata();
    }

    public void initActionBar(int type) {
        if (type == 0) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.bar_main);
            ImageView imgBarMainQrcode = (ImageView) actionBar.getCustomView().findViewById(R.id.img_bar_main_qr_code);
            imgBarMainQrcode.setOnClickListener(this);
            ImageView imgBarMainService = (ImageView) actionBar.getCustomView().findViewById(R.id.img_bar_main_service);
            ImageView imgBarMainMore = (ImageView) actionBar.getCustomView().findViewById(R.id.img_bar_main_more);

            TextView txtLogin = (TextView) actionBar.getCustomView().findViewById(R.id.txt_login);

            if (!MetadataUtils.getInstance().isGuest()) {
                imgBarMainMore.setOnClickListener(this);
                imgBarMainService.setOnClickListener(this);
                imgBarMainMore.setVisibility(View.VISIBLE);
                imgBarMainService.setVisibility(View.VISIBLE);
                txtLogin.setVisibility(View.GONE);
            } else {
                imgBarMainMore.setVisibility(View.GONE);
                imgBarMainService.setVisibility(View.GONE);
                txtLogin.setVisibility(View.VISIBLE);
                txtLogin.setOnClickListener(this);
            }

            LinearLayout editSearch = (LinearLayout) actionBar.getCustomView().findViewById(R.id.lay_bar_main_search);
            editSearch.setOnClickListener(this);
        } else {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.bar_common);
            TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
            if (1 == type) {
                commonBarTitile.setText(getResources().getString(R.string.home_zixun));
            } else if (2 == type) {
                commonBarTitile.setText(getResources().getString(R.string.home_doctor));
            } else if (3 == type) {
                commonBarTitile.setText(getResources().getString(R.string.home_case));
            }
            LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
            commonBarLayLeft.setVisibility(View.INVISIBLE);
            LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
            commonBarLayRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 查询幕布
     *
     * @param version
     */
    private void queryCurtain(String version) {
        QueryCurtainRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryCurtainRequest());
        req.setCurrentCurtainVersion(version);
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryCurtainResponse> filterProgress()).compose(RxUtils.<QueryCurtainResponse> applyIO2UI())
                .subscribe(new Subscriber<QueryCurtainResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(QueryCurtainResponse resp) {
                        if (resp.getCode().equals("0")) {
                            CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "curtain", resp);
                            SharedPreferences.Editor editor = _sp.edit();
                            editor.putBoolean("curtainIsShow", true);
                            editor.putString("curtainShowData", "");
                            editor.commit();
                            showCurtain();
                        }
                    }
                });
    }

    /**
     * 显示幕布
     */
    private void showCurtain() {
        _curtainResponse = (QueryCurtainResponse) CacheUtils.getDataCache(MetadataUtils.getInstance().getCache(), "curtain");
        if (_curtainResponse != null && _curtainResponse.getCurtainImageUrl() != null) {
            if ("0".equals(_curtainResponse.getCurtainShowRule())) {// 每次显示
                Intent intent = new Intent(_mContext, CurtainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("curtain", _curtainResponse);
                intent.putExtras(bundle);
                startActivity(intent);

            } else if ("1".equals(_curtainResponse.getCurtainShowRule())) {// 1次/天
                if (!_sp.getString("curtainShowData", "").equals(FormatDateUtils.getCurrentDate())) {
                    SharedPreferences.Editor editor = _sp.edit();
                    editor.putString("curtainShowData", FormatDateUtils.getCurrentDate());
                    editor.commit();
                    Intent intent = new Intent(_mContext, CurtainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("curtain", _curtainResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if ("2".equals(_curtainResponse.getCurtainShowRule())) {// 1次/生命周期
                if (_sp.getBoolean("curtainIsShow", true)) {
                    SharedPreferences.Editor editor = _sp.edit();
                    editor.putBoolean("curtainIsShow", false);
                    editor.putString("curtainShowData", "");
                    editor.commit();
                    Intent intent = new Intent(_mContext, CurtainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("curtain", _curtainResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 设置控件
     */
    public void initWidget() {
        _mContext = this;
        _sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);
        _mTabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
        _mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent, true);
        _mTabHost.getTabWidget().setDividerDrawable(null);
        _mTabHost.setOnTabChangedListener(this);

        View tabHome = LayoutInflater.from(this).inflate(R.layout.tabhost_main_bottom_tabwidget, null);
        _txtTabHome = (TextView) tabHome.findViewById(R.id.txt_tabWidget);
        _imgTabHome = (ImageView) tabHome.findViewById(R.id.img_tabWidget);
        _imgTabHome.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_home_active));
        _txtTabHome.setText("首页");

        View tabMyDoctor = LayoutInflater.from(this).inflate(R.layout.tabhost_main_bottom_tabwidget, null);
        _txtTabMyDoctor = (TextView) tabMyDoctor.findViewById(R.id.txt_tabWidget);
        _imgTabMyDoctor = (ImageView) tabMyDoctor.findViewById(R.id.img_tabWidget);
        _unreadTabMyDoctor = (TextView) tabMyDoctor.findViewById(R.id.unread_msg_number);
        _imgTabMyDoctor.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_doctorpatientv));
        _txtTabMyDoctor.setText("医生");

        View tabInfomation = LayoutInflater.from(this).inflate(R.layout.tabhost_main_bottom_tabwidget, null);
        _txtTabInfomation = (TextView) tabInfomation.findViewById(R.id.txt_tabWidget);
        _imgTabInfomation = (ImageView) tabInfomation.findViewById(R.id.img_tabWidget);
        _imgTabInfomation.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_management_activ));
        _txtTabInfomation.setText("病历");

        View tabZixun = LayoutInflater.from(this).inflate(R.layout.tabhost_main_bottom_tabwidget, null);
        _txtTabZixun = (TextView) tabZixun.findViewById(R.id.txt_tabWidget);
        _imgTabZixun = (ImageView) tabZixun.findViewById(R.id.img_tabWidget);
        _imgTabZixun.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_zixun));
        _txtTabZixun.setText("资讯");

        _mTabHost.addTab(_mTabHost.newTabSpec("tab_home").setIndicator(tabHome), TabHomeActivity.class, null);
        _mTabHost.addTab(_mTabHost.newTabSpec("tab_information").setIndicator(tabZixun), TabInformationActivity.class, null);
        _mTabHost.addTab(_mTabHost.newTabSpec("tab_mydcotor").setIndicator(tabMyDoctor), MyDoctorMainActivity.class, null);
        _mTabHost.addTab(_mTabHost.newTabSpec("tab_case").setIndicator(tabInfomation), TabPatientActivity.class, null);

        View contentView = LayoutInflater.from(_mContext).inflate(R.layout.main_bar_more, null);
        TextView txtBarMainItemOrder = (TextView) contentView.findViewById(R.id.txt_bar_main_item_order);
        txtBarMainItemOrder.setOnClickListener(this);
        TextView txtBarMainItemSet = (TextView) contentView.findViewById(R.id.txt_bar_main_item_set);
        txtBarMainItemSet.setOnClickListener(this);
        TextView txtBarMainItemAbout = (TextView) contentView.findViewById(R.id.txt_bar_main_item_about);
        txtBarMainItemAbout.setOnClickListener(this);
        TextView txtBarMainItemLogout = (TextView) contentView.findViewById(R.id.txt_bar_main_item_logout);
        txtBarMainItemLogout.setOnClickListener(this);

        _popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        _popupWindow.setTouchable(true);
        _popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
        // 扫一扫
            case R.id.img_bar_main_qr_code:
                if (!NetUtils.isNetWorkConnected(this)) {
                    Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
                } else {
                    // 判断Andriod版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int checkCallPermission = ContextCompat.checkSelfPermission(_mContext, Manifest.permission.CAMERA);
                        if (checkCallPermission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                    (Activity) _mContext,
                                    new String[] { Manifest.permission.CAMERA },
                                    RequestCodeConstant.REQUEST_CODE_CAMERA);
                        } else {
                            intent = new Intent(_mContext, CaptureActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(_mContext, CaptureActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lay_bar_main_search:
                if (!MetadataUtils.getInstance().isGuest()) {
                    intent = new Intent(_mContext, SearchMainActivity.class);
                    this.startActivityForResult(intent, 1001);
                } else {
                    guestDialog(_mContext);
                }
                break;
            case R.id.img_bar_main_service:
                final BottomDialog dialog = new BottomDialog(this);
                dialog.setTitle(getResources().getString(R.string.common_work_week_text))
                        .setItems(getResources().getString(R.string.common_work_tel_custom_text))
                        .setOnItemClickListener(new BottomDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.common_work_tel)));
                                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(callIntent);
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
            case R.id.img_bar_main_more:
                showPopupWindow(v);
                break;
            case R.id.txt_login:
                guestDialog(_mContext);
                break;
            case R.id.txt_bar_main_item_order:
                if (!MetadataUtils.getInstance().isGuest()) {
                    if (_popupWindow != null) {
                        _popupWindow.dismiss();
                    }
                    intent = new Intent(_mContext, OrderManageActivity.class);
                    startActivity(intent);
                } else {
                    guestDialog(_mContext);
                }
                break;
            case R.id.txt_bar_main_item_set:
                if (!MetadataUtils.getInstance().isGuest()) {
                    if (_popupWindow != null) {
                        _popupWindow.dismiss();
                    }
                    intent = new Intent(_mContext, SettingMainActivity.class);
                    startActivity(intent);
                } else {
                    guestDialog(_mContext);
                }
                break;
            case R.id.txt_bar_main_item_about:
                if (_popupWindow != null) {
                    _popupWindow.dismiss();
                }
                intent = new Intent(_mContext, AboutMainActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_bar_main_item_logout:
                if (_popupWindow != null) {
                    _popupWindow.dismiss();
                }
                new AlertDialog.Builder(_mContext).setTitle(_mContext.getResources().getString(R.string.common_text_prompt))
                        .setMessage(_mContext.getResources().getString(R.string.common_confirm_logout)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 清空原密码
                                SharedPreferences.Editor editor = _sp.edit();
                                editor.putString("accountPwd", "");
                                editor.commit();
                                if (!MetadataUtils.getInstance().isGuest()) {
                                    // 清除本地的聊天记录
                                    EMClient.getInstance().logout(true, null);
                                }
                                // 跳转登录
                                guestDialog(_mContext);

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            default:
                break;
        }

    }

    /**
     * 显示 _mPopupWindow
     *
     * @param view
     */
    private void showPopupWindow(View view) {
        ColorDrawable dw = new ColorDrawable(0000000000);
        _popupWindow.setBackgroundDrawable(dw);
        _popupWindow.showAsDropDown(view);
    }

    /**
     * update unread message count
     */
    public void updateUnreadLabel() {
        int countDoctor = EMClient.getInstance().chatManager().getUnreadMsgsCount();
        QueryUserBuddyDynamicResponse buddyDynamic = MetadataUtils.getInstance().getUserBuddyDynamicResponse();
        QueryLastestPmdCallRecordResponse lastBean = MetadataUtils.getInstance().getLastestPmdCallRecordResponse();

        if (buddyDynamic != null && buddyDynamic.getUserBuddyDynamic() != null && (buddyDynamic.getUserBuddyDynamic().isHasNewDoctorFollowing() || buddyDynamic.getUserBuddyDynamic().isHasNewDoctorFriend()
                || buddyDynamic.getUserBuddyDynamic().isHasNewPmdInService() || buddyDynamic.getUserBuddyDynamic().isHasNewPmdToBeAccepted())) {
            countDoctor++;
        }

        if (lastBean != null && lastBean.getLastestPmdCallRecord().getTotalMissedCallCount() != null && Integer.valueOf(lastBean.getLastestPmdCallRecord().getTotalMissedCallCount()) > 0) {
            countDoctor++;
        }

        if (countDoctor > 0) {
            _unreadTabMyDoctor.setVisibility(View.VISIBLE);
        } else {
           _unreadTabMyDoctor.setVisibility(View.GONE);
        }

        sendMessageToPatients();
    }

    /**
     * 登录聊天
     */
    private void loginChat() {
        String userName = _sp.getString("chatId", "");
        if (!CommonUtils.isStringEmpty(userName)) {
            EMClient.getInstance().login(userName, userName, new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onTabChanged(String tabSpec) {

        if (tabSpec.equals("tab_case")) {
            _homeSelectIndex = 3;
            initActionBar(_homeSelectIndex);
            // 患者文件夹
            _txtTabHome.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabMyDoctor.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabInfomation.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _txtTabZixun.setTextColor(getResources().getColor(R.color.common_text_color_grey));

            _imgTabHome.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_home));
            _imgTabMyDoctor.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_doctorpatientv));
            _imgTabInfomation.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_management_activ));
            _imgTabZixun.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_zixun));

        } else if (tabSpec.equals("tab_mydcotor")) {
            _homeSelectIndex = 2;
            initActionBar(_homeSelectIndex);
            if (MetadataUtils.getInstance().isGuest()) {
                guestDialog(_mContext);
            }
            // 患者圈
            _txtTabHome.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabMyDoctor.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _txtTabInfomation.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabZixun.setTextColor(getResources().getColor(R.color.common_text_color_grey));

            _imgTabHome.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_home));
            _imgTabMyDoctor.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_doctorpatientv_active));
            _imgTabInfomation.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_management));
            _imgTabZixun.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_zixun));
        } else if (tabSpec.equals("tab_information")) {
            _homeSelectIndex = 1;
            initActionBar(_homeSelectIndex);

            _txtTabZixun.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _txtTabHome.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabMyDoctor.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabInfomation.setTextColor(getResources().getColor(R.color.common_text_color_grey));

            _imgTabHome.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_home));
            _imgTabMyDoctor.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_doctorpatientv));
            _imgTabInfomation.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_management));
            _imgTabZixun.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_zixun_active));
        } else if (tabSpec.equals("tab_home")) {
            _homeSelectIndex = 0;
            initActionBar(_homeSelectIndex);

            _txtTabHome.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _txtTabMyDoctor.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabInfomation.setTextColor(getResources().getColor(R.color.common_text_color_grey));
            _txtTabZixun.setTextColor(getResources().getColor(R.color.common_text_color_grey));

            _imgTabHome.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_home_active));
            _imgTabMyDoctor.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_doctorpatientv));
            _imgTabInfomation.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_management));
            _imgTabZixun.setImageDrawable(getResources().getDrawable(R.mipmap.index_bottom_zixun));

        }

    }

    /**
     * 请求广告
     */
    public void FetchAdvertBanners(final String advertType) {
        FetchAdvertBannersRequest req = MetadataUtils.getInstance().assignCommonRequest(new FetchAdvertBannersRequest());
        req.setAdvertType(advertType);
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<FetchAdvertBannersResponse> filterProgress())
                .compose(RxUtils.<FetchAdvertBannersResponse> applyIO2UI()).subscribe(new Subscriber<FetchAdvertBannersResponse>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FetchAdvertBannersResponse resp) {

                if (resp.getCode().equals("0")) {

                    if (advertType.equals("advert.finddoctor")) {
                        MetadataUtils.getInstance().setAdvertBannersByFindDoctor(resp);
                    } else if (advertType.equals("advert.one2one")) {
                        MetadataUtils.getInstance().setAdvertBannersByOneToOne(resp);
                    } else if (advertType.equals("advert.psm")) {
                        MetadataUtils.getInstance().setAdvertBannersBySelf(resp);
                    }

                }
            }
        });

    }

    /**
     * 连接监听listener
     */
    private MyConnectionListener _connectionListener = null;

    /**
     * 连接监听listener
     */
    private class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // 206: 帐号在其他设备登录
                    if (error == 206) {
                        showConflictDialog();
                    }
                }

            });
        }
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            /**
             * 收到新消息
             */
            for (EMMessage message : messages) {
                // 设置名字
                getDoctorName(message);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            /**
             * 收到命令消息
             */
            for (EMMessage message : messages) {
                if ("cn.pelnonex.pmd.callrecord".equals(message.getStringAttribute("model", ""))) {
                    queryPmdCallRecords();
                }
                if ("cn.pelnonex.relation.doctor.friend".equals(message.getStringAttribute("model", ""))) {
                    queryUserBuddyDynamic();
                }
                if ("cn.pelnonex.relation.doctor.following".equals(message.getStringAttribute("model", ""))) {
                    queryUserBuddyDynamic();
                }
            }

        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
            /**
             * 收到已读回执
             */
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> message) {
            /**
             * 收到已送达回执
             */
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            /**
             * 消息状态变化
             */
        }
    };

    private AlertDialog.Builder conflictBuilder;

    /**
     * 显示帐号在别处登录dialog
     */
    private void showConflictDialog() {
        EMClient.getInstance().logout(false, null);
        String st = getResources().getString(R.string.Logoff_notification);
        if (!isFinishing()) {
            try {
                if (_customAlertDialog == null) {
                    _customAlertDialog = new CustomAlertDialog(_mContext);
                }
                _customAlertDialog.setTitle(st);
                _customAlertDialog.setMessage(getResources().getString(R.string.connect_conflict));
                _customAlertDialog.setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        _customAlertDialog.dismiss();
                        EMClient.getInstance().logout(false, null);
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
                    }
                });
                _customAlertDialog.setCancelable(false);
                _customAlertDialog.show();
                isConflict = true;

            } catch (Exception e) {
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 游客登录
     */
    public void guestDialog(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        this.startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

    /**
     * 查询用户好友、家庭医生、会诊中、下级医未处理 0否 1是
     */
    public void queryUserBuddyDynamic() {
        QueryUserBuddyDynamicRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryUserBuddyDynamicRequest());
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryUserBuddyDynamicResponse> filterProgress()).compose(RxUtils.<QueryUserBuddyDynamicResponse> applyIO2UI())
                .subscribe(new Subscriber<QueryUserBuddyDynamicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(QueryUserBuddyDynamicResponse resp) {
                        if (resp.getCode().equals("0")) {
                            CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "userBuddyDynamic", resp);
                            updateUnreadLabel();
                        }
                    }
                });
    }

    /**
     * 查询呼叫记录（医药约）
     */
    private void queryPmdCallRecords() {
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
        } else {
            // 加载呼叫记录
            QueryLastestPmdCallRecordRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryLastestPmdCallRecordRequest());
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryLastestPmdCallRecordResponse> filterProgress())
                    .compose(RxUtils.<QueryLastestPmdCallRecordResponse> applyIO2UI()).subscribe(new Subscriber<QueryLastestPmdCallRecordResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(QueryLastestPmdCallRecordResponse resp) {
                    if (resp.getCode().equals("0")) {
                        CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "lastestPmdCallRecord", resp);
                        queryUserBuddyDynamic();
                    }
                }
            });
        }
    }

    /**
     * 获取聊天医生的名字
     */
    public void getDoctorName(final EMMessage message) {
        QueryDoctorDetailByChatIdRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorDetailByChatIdRequest());
        req.setChatId(message.getFrom());
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryDoctorDetailByChatIdResponse> filterProgress())
                .compose(RxUtils.<QueryDoctorDetailByChatIdResponse> applyIO2UI()).subscribe(new Subscriber<QueryDoctorDetailByChatIdResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(QueryDoctorDetailByChatIdResponse resp) {
                if (resp.getCode().equals("0")) {
                    message.setFrom(resp.getDoctorAccount().getDoctorDetail().getDoctorName() + "医生");
                    EaseUI.getInstance().getNotifier().onNewMsg(message);
                    updateUnreadLabel();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理登录返回值
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCodeConstant.REQUESTCODE_LOGIN:
                    initActionBar(_homeSelectIndex);
                    initData();
                    // 登录环信聊天
                    if (!MetadataUtils.getInstance().isGuest()) {
                        loginChat();
                        EMClient.getInstance().addConnectionListener(_connectionListener);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 1) {
            switch (requestCode) {
                case RequestCodeConstant.REQUESTCODE_LOGIN:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    // 通知医生标签页刷新
    private void sendMessageToPatients() {

        MyDoctorMainActivity tabMyDoctorMainActivity = (MyDoctorMainActivity) getSupportFragmentManager().findFragmentByTag("tab_mydcotor");
        if (tabMyDoctorMainActivity != null) {
            tabMyDoctorMainActivity.getHandler().sendEmptyMessage(0);
        }
    }

    /**
     * 6.0以上系统获取手机通讯录权限
     */
    public static void checkPermission(Context context, String name, String[] phoneNum) {
        try {
            // 判断Andriod版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkCallPermission = context.checkSelfPermission(Manifest.permission.READ_CONTACTS);
                if (checkCallPermission != PackageManager.PERMISSION_GRANTED
                        || context.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            (Activity) context,
                            new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS },
                            RequestCodeConstant.REQUEST_CODE_WRITE_CONTACTS);
                } else {
                    AppUtils.addContacts(context, name, phoneNum);
                }
            } else {
                AppUtils.addContacts(context, name, phoneNum);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        initActionBar(_homeSelectIndex);
        if (!MetadataUtils.getInstance().isGuest()) {
            // 加入环信消息监听器
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        }

        if (!MetadataUtils.getInstance().isGuest()) {
            // 获取呼叫记录
            try {
                queryPmdCallRecords();
            } catch (Exception e) {
            }

        }

        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!MetadataUtils.getInstance().isGuest() && conflictBuilder != null) {
            conflictBuilder.create().dismiss();
            conflictBuilder = null;
        }

        if (_connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(_connectionListener);
        }
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

}
