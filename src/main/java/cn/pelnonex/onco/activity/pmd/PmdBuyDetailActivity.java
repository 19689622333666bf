package cn.pelnonex.onco.activity.pmd;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.bookkeeper.CreatePmdOrderRequest;
import cn.pelnonex.api.c2s.bookkeeper.CreatePmdOrderResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryUnpaidPmdOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryUnpaidPmdOrderDetailResponse;
import cn.pelnonex.api.c2s.bookkeeper.bean.PMDBean;
import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.pmd.DurationBean;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.CommonPayActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.pmd.PMDConstant;
import cn.pelnonex.pmd.activity.PmdBuyActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.rosa.SignalClient.Attachment;
import org.jocean.http.rosa.SignalClient.ProgressiveSubscriber;
import org.jocean.http.util.RxNettys;

import rx.Subscriber;
import rx.Subscription;

public class PmdBuyDetailActivity extends PmdBuyActivity {
	/**
	 * Page name passed to the analytics agent in both onResume and onPause, so the start and end
	 * calls are paired by the same string.
	 */
	private final String _mActivityName = "购买私人医生";// 友盟统计

    private CustomProgressDialog _customProgressDialog;
    private PelnonexOncoApplication _application;
    private SharedPreferences _sp;

    // 上传的附件列表
    private ArrayList<Attachment> _uploadAttachment = new ArrayList<Attachment>();
    /**
     * Pending unpaid order returned after order creation is refused with code 2602; it is used
     * only to build the dialog text and the order id for the details screen.
     */
    private OrderBean pmdOrderBean;
    private String pmdOrderId;
    /**
     * Set only when the pending order carries a doctor account; otherwise it keeps whatever value
     * it held before.
     */
    private String doctorName;
    private Context _mContext;
    /**
     * Order loaded when an existing order is reopened; it supplies the doctor id, the saved
     * description and attachments, and the duration to preselect.
     */
    private OrderBean _orderBean;
    private String toDoctor;
    private String userBaseInfo;
    private PMDOrderBean _PMDorderBean;
    // 上传及展示的多媒体文件列表
    private ArrayList<MultiMediaBean> _multiMediaBeans = new ArrayList<MultiMediaBean>();
    /**
     * Starts as the pmd_order_id extra when reopening and is replaced by the id of a newly created
     * order. It is passed to the pay success and order details screens, and
     * queryDoctorChargeService uses it to choose between preselecting the order's duration and the
     * first item.
     */
    private String orderId;
    /**
     * Only the create-order request is kept here so onDestroy can cancel it; the query requests
     * are not stored.
     */
    private Subscription _subscription;
    private int _selectPosition;
    /**
     * Chooses the entry route in getData: "dialogActivity", "oneKeyCall", or anything else,
     * including an absent extra.
     */
    private String fromType;

    @Override
    protected void getData() {
        // Context, progress dialog and preferences are set before any request starts, because the
        // network checks and callbacks below read _mContext and the dialog.
        _mContext = this;
        _customProgressDialog = new CustomProgressDialog(_mContext, "处理中...");
        _application = PelnonexOncoApplication.getInstance();
        _sp = getSharedPreferences("pelnonex_onco", MODE_PRIVATE);
        // Empty string when no account phone was ever stored in the private "pelnonex_onco"
        // preferences.
        _phoneNum = _sp.getString("accountPhone", "");

        fromType = getIntent().getStringExtra("fromType");
        // The dialog route makes no network call: the durations passed in are copied into _list,
        // the grid is refreshed and the buy info block is hidden.
        if (!CommonUtils.isStringEmpty(fromType) && fromType.equals("dialogActivity")) {//对话界面点击我要购买私人医生
            _doctorId = getIntent().getStringExtra("doctor_account_id");
            _selectedPosition = getIntent().getIntExtra("selected_position", 0);
            _listDurationBean = (ArrayList<DurationBean>) getIntent().getSerializableExtra("duration_bean");
            _list.clear();
            _list.addAll(_listDurationBean);
            refreshGrideView();
            _layBuyInfo.setVisibility(View.GONE);
        } else if (!CommonUtils.isStringEmpty(fromType) && fromType.equals("oneKeyCall")) {//一键咨询
            _doctorId = getIntent().getStringExtra("doctor_account_id");
            queryDoctorChargeService();
        } else {
            // Any other fromType, null included, reopens an existing order with the selection
            // reset to 0. The order query then chains into the charge service query.
            _selectedPosition = 0;
            orderId = getIntent().getStringExtra("pmd_order_id");
            queryOrderDetailRequest();
        }
        initActionBar();
    }

    // 设置actionBar
    public void initActionBar() {
        // Replaces the title bar with a custom layout: the left area closes the page through
        // onClick, the right area is shown and the back text is hidden.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.pmd_buy_private_doctor_service));

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
        TextView back = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_back_text);
        back.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each case maps one view id to an action; ids without a case are ignored.
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.lay_view_service_detail:
            Intent intentService = new Intent(_mContext, MWebView.class);
            // Service details and the license both open the same web view activity with
            // isAddGlobalParameter set; they differ only in the type parameter of the page
            // address.
            intentService.putExtra("url", "http://api.provider.example/yjy_common/fetchWebPage?type=user.privatedoctor");
            intentService.putExtra("isAddGlobalParameter", true);
            startActivity(intentService);
            break;
        case R.id.lay_edit_info:
            // Passing null opens the edit screen with only the current text and attachments and no
            // newly picked image.
            startToEdit(null);
            break;
        case R.id.lay_selected_picture:
            Intent intent = new Intent(_mContext, SelectImageActivity.class);
            // The picked image comes back under REQUESTCODE_COMMON_WITH_PICTURE and is forwarded
            // from there into the edit screen.
            startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
            break;
        case R.id.tv_pmd_agree:
            Intent intentLicense = new Intent(this, MWebView.class);
            intentLicense.putExtra("url", "http://api.provider.example/yjy_common/fetchWebPage?type=user.privatelicense");
            intentLicense.putExtra("isAddGlobalParameter", true);
            startActivity(intentLicense);
            break;
        case R.id.tv_confirm_purchase:
            createPmdOrderRequest();
            break;
        default:
            break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK three request codes are handled. Otherwise only the pay screen matters:
        // leaving it without success opens the order details for the created order with
        // serviceTypeId "01", so payment can be finished later.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_PAY) {
                Intent intent = new Intent(_mContext, PmdPaySuccesActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            } else if (requestCode == PMDConstant.REQUEST_CODE_PMD_EDIT_INFO) {
                if (data != null) {
                    toDoctor = data.getStringExtra("info_to_doctor");
                    userBaseInfo = data.getStringExtra("user_base_describe");
                    _multiMediaBeans = (ArrayList<MultiMediaBean>) data.getSerializableExtra("multi_media_beans");
                    // The summary shows the user description when present and falls back to the
                    // text written to the doctor.
                    if (!CommonUtils.isStringEmpty(userBaseInfo)) {
                        _tvDescribe.setText(userBaseInfo);
                    } else {
                        _tvDescribe.setText(toDoctor);
                    }
                    // With attachments the icon turns colored and the count is shown, e.g. 3 beans
                    // show "3"; with none the icon is gray and the count hidden.
                    if (_multiMediaBeans != null && _multiMediaBeans.size() > 0) {
                        _imgSelectedPicture.setImageResource(R.mipmap.pmd_order_detailed_picico);
                        _tvImageCount.setVisibility(View.VISIBLE);
                        _tvImageCount.setText("" + _multiMediaBeans.size());
                    } else {
                        _imgSelectedPicture.setImageResource(R.mipmap.pmd_order_detailed_picico_gray);
                        _tvImageCount.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE) {
                // 获取选择完成后的图片
                MultiMediaBean muBeanPhoto = (MultiMediaBean) data.getExtras().get("multiMedia");
                // This reflects only attachments already held. The newly picked image is not yet
                // in _multiMediaBeans and is counted only after the edit screen returns it.
                if (_multiMediaBeans != null && _multiMediaBeans.size() > 0) {
                    _imgSelectedPicture.setImageResource(R.mipmap.pmd_order_detailed_picico);
                    _tvImageCount.setVisibility(View.VISIBLE);
                    _tvImageCount.setText("" + _multiMediaBeans.size());
                } else {
                    _imgSelectedPicture.setImageResource(R.mipmap.pmd_order_detailed_picico_gray);
                    _tvImageCount.setVisibility(View.GONE);
                }
                // No edit screen opens when the picker returned no media bean.
                if (muBeanPhoto != null) {
                    startToEdit(muBeanPhoto);
                }
            }
        } else {
            if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_PAY) {
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("fromType", "pmdBuyDetail");
                intent.putExtra("orderId", orderId);
                intent.putExtra("serviceTypeId", "01");
                startActivity(intent);
            }
        }
    }

    /**
     * Each extra is added only when non-empty, so the edit screen receives only values that exist.
     * Its result returns under REQUEST_CODE_PMD_EDIT_INFO.
     */
    private void startToEdit(MultiMediaBean multiMediaBean) {
        // 启动描述编辑页面
        Intent intentInfo = new Intent(this, PmdEditInfoActivity.class);
        if (!CommonUtils.isStringEmpty(toDoctor)) {
            intentInfo.putExtra("info_to_doctor", toDoctor);
        }
        if (!CommonUtils.isStringEmpty(userBaseInfo)) {
            intentInfo.putExtra("user_base_describe", userBaseInfo);
        }
        if (_multiMediaBeans != null && _multiMediaBeans.size() > 0) {
            intentInfo.putExtra("multi_media_beans", _multiMediaBeans);
        }
        if (multiMediaBean != null) {
            intentInfo.putExtra("single_media_beans", multiMediaBean);
        }
        startActivityForResult(intentInfo, PMDConstant.REQUEST_CODE_PMD_EDIT_INFO);
    }

    private void createPmdOrderRequest() {
        // Without a network only a toast is shown and no dialog opens. Otherwise the progress
        // dialog shown below is dismissed in onError or onResponse.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
        } else {
            _customProgressDialog.show();
            CreatePmdOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new CreatePmdOrderRequest());
            req.setDoctorId(_doctorId);
            // Duration id is the one held by the parent class for the current selection.
            req.setDurationId(_durationId);
            req.setToDoctor(toDoctor);
            req.setUserDescribe(userBaseInfo);
            // A null list counts as no media, the same as an empty one.
            if (_multiMediaBeans == null || _multiMediaBeans.size() == 0) {
                req.setHasMultiMedia(false);
            } else {
                req.setHasMultiMedia(true);
            }
            _uploadAttachment.clear();
            // Each media bean becomes one attachment built from its url and type. The null check
            // in the loop condition yields zero attachments for a null list.
            for (int i = 0; _multiMediaBeans != null && i < _multiMediaBeans.size(); i++) {
                _uploadAttachment.add(new Attachment(_multiMediaBeans.get(i).getMultiMediaUrl(), _multiMediaBeans.get(i).getMultiMediaType()));
            }
            Attachment[] attachments = _uploadAttachment.toArray(new Attachment[_uploadAttachment.size()]);
            // The request and its attachments go out in one interaction, and the subscription is
            // stored so onDestroy can cancel it.
            _subscription = HttpClientUtils.getInstance().getClient().defineInteraction(req, attachments).compose(RxUtils.applyIO2UI()).subscribe(new ProgressiveSubscriber<CreatePmdOrderResponse>() {

                // Nothing to do here: the dialog is already dismissed in onError or onResponse.
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    _customProgressDialog.dismiss();
                    ToastUtils.showMessage(_mContext, R.string.error_system_fail);
                }

                // Both progress callbacks are ignored; only the progress dialog indicates work.
                @Override
                public void onUploadProgress(long progress, long total) {
                }

                @Override
                public void onDownloadProgress(long progress, long total) {
                }

                @Override
                public void onResponse(CreatePmdOrderResponse resp) {
                    _customProgressDialog.dismiss();
                    // orderId is stored before the pay screen opens so the pay result branches in
                    // onActivityResult can pass it on.
                    if (resp.getCode().equals("0")) {
                        orderId = resp.getOrder().getPmdOrder().getOrderId();
                        Intent intent = new Intent(_mContext, CommonPayActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_PAY);
                    } else if (resp.getCode().equals("2602")) {//您有一个"私人医生"订单尚未处理，请先处理该订单
                        // A second request fetches the pending order so the user can be sent to it
                        // instead of seeing an error toast.
                        queryUnpaidPmdOrderDetailRequest();

                    } else {
                        // Any other code shows the server's own message.
                        ToastUtils.showMessage(_mContext, resp.getMessage());
                    }
                }
            });
        }
    }

    private void queryUnpaidPmdOrderDetailRequest() {
        // Looks up the pending order by doctor id. filterProgress lets only the final response
        // reach onNext, and transport errors are dropped silently.
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
        } else {
            QueryUnpaidPmdOrderDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryUnpaidPmdOrderDetailRequest());
            req.setDoctorId(_doctorId);
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryUnpaidPmdOrderDetailResponse> filterProgress()).compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<QueryUnpaidPmdOrderDetailResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(QueryUnpaidPmdOrderDetailResponse resp) {
                    // On "0" the pending order is kept and its id and formatted doctor name are
                    // taken for the dialog; any other code shows the server message.
                    if (resp.getCode().equals("0")) {
                        if (resp != null) {
                            pmdOrderBean = resp.getOrder();
                        }
                        if (pmdOrderBean != null && pmdOrderBean.getPmdOrder() != null && !CommonUtils.isStringEmpty(pmdOrderBean.getPmdOrder().getOrderId())) {
                            pmdOrderId = pmdOrderBean.getPmdOrder().getOrderId();
                            if (pmdOrderBean.getPmdOrder().getDoctorAccount() != null) {
                                doctorName = FormatDataUtils.formatDoctorName(pmdOrderBean.getPmdOrder().getDoctorAccount().getDoctorDetail());
                            }
                        }
                        // The positive button is labelled as paying, but it opens the pending
                        // order's details with fromType "pmcBuyDialog" rather than paying on this
                        // screen.
                        new CustomAlertDialog(_mContext).setMessage("您有一个" + doctorName + "医生的“私人医生”订单尚未处理，请先处理该订单").setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PmdBuyDetailActivity.this, OrderDetailsActivity.class);
                                intent.putExtra("orderId", pmdOrderId);
                                intent.putExtra("serviceTypeId", "01");
                                intent.putExtra("fromType", "pmcBuyDialog");
                                startActivity(intent);
                            }
                        }).setPositiveText(getResources().getString(R.string.to_pay)).show();
                    } else {
                        ToastUtils.showMessage(_mContext, resp.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 咨询医生服务详情请求
     */
    private void queryDoctorChargeService() {
        // Serves the one-key route and the reopened-order route. The response's durations replace
        // _list; if the response carries none, _listDurationBean keeps its earlier contents.
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
        } else {
            QueryChargeServiceV2Request req = MetadataUtils.getInstance().assignCommonRequest(new QueryChargeServiceV2Request());
            req.setDoctorId(_doctorId);
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryChargeServiceV2Response> filterProgress()).compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<QueryChargeServiceV2Response>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showMessage(_mContext, R.string.error_system_fail);
                }

                @Override
                public void onNext(QueryChargeServiceV2Response resp) {
                    if (resp.getCode().equals("0")) {
                        PMDBean _mPMDBean = null;
                        if (resp.getChargeService() != null) {
                            _mPMDBean = resp.getChargeService().getPmd();
                        }
                        if (_mPMDBean != null && _mPMDBean.getDurations() != null) {
                            _listDurationBean = new ArrayList<DurationBean>();
                            _listDurationBean.addAll(Arrays.asList(_mPMDBean.getDurations()));
                        }
                        _list.clear();
                        _list.addAll(_listDurationBean);
                        _mPmdChooseDurationGridViewAdapter.notifyDataSetChanged();
                        // On a reopened order orderId is set, so the order's saved duration is
                        // matched; the one-key route has no orderId and selects index 0.
                        if (!CommonUtils.isStringEmpty(orderId)) {
                            setSelectedItem();
                        } else {
                            setItemSelected(0);
                        }
                    }
                }
            });
        }
    }

    /**
     * 查询订单详情
     */
    private void queryOrderDetailRequest() {
        // Queries the order given by orderId; transport errors and non-zero codes are ignored.
        if (!NetUtils.isNetWorkConnected(_mContext)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
        } else {
            QueryOrderDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryOrderDetailRequest());
            req.setOrderId(orderId);
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryOrderDetailResponse> filterProgress()).compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<QueryOrderDetailResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(QueryOrderDetailResponse resp) {
                    if (resp.getCode().equals("0")) {
                        _orderBean = resp.getOrder();
                        // The charge service is fetched only when the order has a doctor account.
                        // Chaining it here ensures _orderBean is already set when setSelectedItem
                        // runs.
                        if (_orderBean != null && _orderBean.getPmdOrder() != null && _orderBean.getPmdOrder().getDoctorAccount() != null) {
                            _doctorId = _orderBean.getPmdOrder().getDoctorAccount().getDoctorDetail().getDoctorId();
                            queryDoctorChargeService();
                        }
                        // Runs whether or not the duration fetch started, so the saved text and
                        // attachments appear right away.
                        refreshBaseInfo();

                    }
                }
            });
        }

    }

    /**
     * The summary shows the text to the doctor. The attachment array is copied into an ArrayList
     * so it can be passed to the edit screen and reused for uploading.
     */
    private void refreshBaseInfo() {
        if (_orderBean != null && _orderBean.getPmdOrder() != null) {
            _tvDescribe.setText(_orderBean.getPmdOrder().getToDoctor());
            toDoctor = _orderBean.getPmdOrder().getToDoctor();
            userBaseInfo = _orderBean.getPmdOrder().getUserDescribe();
            _multiMediaBeans = new ArrayList<MultiMediaBean>(Arrays.asList(_orderBean.getPmdOrder().getMultiMedias()));
        }
    }

    /**
     * Searches _list linearly by duration id and selects the first match, falling back to index 0.
     * With ids A, B, C and order duration B, index 1 is selected; an empty list selects nothing.
     */
    private void setSelectedItem() {
        if (_orderBean != null && _orderBean.getPmdOrder() != null) {
            DurationBean _durationBean = _orderBean.getPmdOrder().getDuration();
            if (_list.size() > 0) {
                String _durationId = _durationBean.getDurationId();
                boolean tag = false;
                for (int i = 0; i < _list.size(); i++) {
                    if (_list.get(i).getDurationId().equals(_durationId)) {
                        setItemSelected(i);
                        tag = true;
                        break;
                    }
                }
                if (!tag) {
                    setItemSelected(0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and duration tracking are paired with the matching calls in onPause.
        MobclickAgent.onPageStart(_mActivityName); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName); // 统计页面
        MobclickAgent.onPause(this);// 统计时长
    }

    @Override
    public void onDestroy() {
        // Cancels an unfinished create-order request so its callbacks no longer dismiss dialogs or
        // open screens after the activity is gone.
        if (_subscription != null && !_subscription.isUnsubscribed()) {
            _subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
