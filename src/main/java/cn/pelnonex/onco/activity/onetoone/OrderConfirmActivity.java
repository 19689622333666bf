/*
 * Shows a summary of a consultation order and submits it to the server. The launching Intent
 * supplies the order details: phone, description, question, an optional doctor name, id and fee,
 * and an image list. initData reads the extras and turns the image list into upload attachments,
 * and setData fills the text views. The commit button goes through isSelectDoctor, which sets
 * _recommendType either from a bottom dialog or directly, and then commitConsultOrder sends the
 * request with its attachments. A response code of "0" opens OrderCommitSuccessfullyActivity for a
 * result, and when that returns RESULT_OK this screen also returns RESULT_OK and finishes.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.ConsultOrderBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.ServiceTypeBean;
import cn.pelnonex.api.c2s.user.CreateConsultOrderRequest;
import cn.pelnonex.api.c2s.user.CreateConsultOrderResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.gridview.NoScrollGridView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jocean.http.rosa.SignalClient;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 预约咨询
 */
public class OrderConfirmActivity extends BaseActivity {

    private static final Logger LOG = LoggerFactory.getLogger(OrderConfirmActivity.class);

    /**
     * Request code for the success screen; onActivityResult matches it to pass RESULT_OK back to
     * this screen's caller.
     */
    private static final int REQUEST_DOCTOR_LIST = 5001;

    /**
     * Page name given to the analytics page start and end calls in onResume and onPause.
     */
    private final String _mActivityName = "订单确认";

    private TextView _tvPhoneNum;
    private TextView _tvDiscribe;
    private TextView _tvQuestion;
    private TextView _tvServiceType;
    private TextView _tvDoctorName;
    private TextView _tvConsultMoney;
    private NoScrollGridView _noScollGridViewUploadImage;

    private String _doctorId;
    private String _doctorName;
    /**
     * Set in isSelectDoctor before each submit and sent as the request's recommend type.
     */
    private String _recommendType;// 0 默认 1推荐本科室 2推荐类似疾病的医生

    private String _phoneNum;
    private String _discribe;
    private String _question;
    /**
     * Fee shown and forwarded to the success screen. It stays "0.00" unless a doctor name was
     * passed, in which case setData replaces it with the phoneConsultMoney extra.
     */
    private String _consultMoney = "0.00";

    private Intent _intent;
    /**
     * Image list from the launching Intent, passed to the grid adapter. initUploadPicGV drops its
     * first entry when it has more than one.
     */
    private List<MultiMediaBean> _multiMediaBeanList;
    private ImageGridAdapter _imageGridAdapter;
    /**
     * Attachments sent with the order, built from _multiMediaBeanList; empty when that list is
     * null or has at most one entry.
     */
    private List<SignalClient.Attachment> _uploadAttachmentList;

    private CustomProgressDialog _progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        initActionBar();
        initWidget();
        initData();
        setData();
        setListener();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.order_confirm_order_confirm));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        // textview
        _tvPhoneNum = (TextView) findViewById(R.id.tv_orderconfirmactivity_phonenum);
        _tvDiscribe = (TextView) findViewById(R.id.tv_orderconfirmactivity_discribe);
        _tvQuestion = (TextView) findViewById(R.id.tv_orderconfirmactivity_question);
        _tvServiceType = (TextView) findViewById(R.id.tv_orderconfirmactivity_service_type);
        _tvDoctorName = (TextView) findViewById(R.id.tv_orderconfirmactivity_doctor_name);
        _tvConsultMoney = (TextView) findViewById(R.id.tv_orderconfirmactivity_consult_money);

        // gridview
        _noScollGridViewUploadImage = (NoScrollGridView) findViewById(R.id.no_scroll_gridview_phoneconsultactivity_upload_image);

    }

    /**
     * Copies the Intent extras into fields; any missing string extra leaves its field null.
     * initUploadPicGV runs last because it needs both the image list and the grid view from
     * initWidget.
     */
    private void initData() {
        _intent = getIntent();
        _phoneNum = _intent.getStringExtra("phoneNum");
        _discribe = _intent.getStringExtra("discribe");
        _question = _intent.getStringExtra("question");
        _doctorName = _intent.getStringExtra("doctorName");
        _doctorId = _intent.getStringExtra("doctorId");
        // Unchecked cast of the serialized extra; the resulting list is used both by the adapter
        // and by the attachment builder.
        _multiMediaBeanList = (List<MultiMediaBean>) _intent.getSerializableExtra("multiMediaBeanList");

        initUploadPicGV();
    }

    /**
     * A non-empty doctor name means a doctor was picked, so the name and that doctor's phone
     * consult fee are shown; otherwise those views keep their layout text.
     */
    private void setData() {
        if (!TextUtils.isEmpty(_doctorName)) {
            // 自己选择医生
            _tvDoctorName.setText(_doctorName);
            _consultMoney = _intent.getStringExtra("phoneConsultMoney");
            _tvConsultMoney.setText(_consultMoney);
        }
        // The three order texts and the fixed service type label are filled only when all three
        // are non-empty; if any one is empty, none of them is set.
        if (!TextUtils.isEmpty(_phoneNum) && !TextUtils.isEmpty(_discribe) && !TextUtils.isEmpty(_question)) {
            _tvPhoneNum.setText(_phoneNum);
            _tvDiscribe.setText(_discribe);
            _tvQuestion.setText(_question);
            _tvServiceType.setText("预约咨询");
        }
    }

    private void setListener() {
        // Grid positions are used directly as indices into _multiMediaBeanList, so a tap opens
        // that item in the full-size image screen.
        _noScollGridViewUploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OrderConfirmActivity.this, ShowBigImageActivity.class);
                intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * The commit id starts the recommend-type choice and then the submit; the action bar back
     * area, registered in initActionBar, finishes without submitting.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.btn_orderconfirmactivity_commit:
                    // 提交订单
                    isSelectDoctor();
                    break;
                case R.id.common_bar_lay_left:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With a doctor name it shows a bottom dialog of three options and submits only after one is
     * tapped. Without a name it submits straight away with type "0".
     */
    private void isSelectDoctor() {
        if (!TextUtils.isEmpty(_doctorName)) {
            final BottomDialog dialog = new BottomDialog(this);
            dialog.setTitle(getResources().getString(R.string.order_confirm_if) + _doctorName + getResources().getString(R.string.order_confirm_how_to_help))
                    .setItems(getResources().getString(R.string.order_confirm_recommend_this_department),
                            getResources().getString(R.string.order_confirm_recommend_similar),
                            getResources().getString(R.string.order_confirm_recommend_no))
                    .setOnItemClickListener(new BottomDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Positions 0, 1 and 2 map to types "1", "2" and "0"; for example,
                            // tapping the second item sends "2". Any other position keeps the
                            // previous value.
                            if (position == 0) {
                                // 推荐本科室
                                _recommendType = "1";
                            } else if (position == 1) {
                                // 推荐类似疾病医生
                                _recommendType = "2";
                            } else if (position == 2) {
                                // 不推荐
                                _recommendType = "0";
                            }
                            dialog.dismiss();
                            // The submit happens inside the item click, so closing the dialog any
                            // other way sends nothing.
                            commitConsultOrder();
                        }
                    });
            dialog.show();
        } else {
            // 一键咨询
            _recommendType = "0";
            commitConsultOrder();
        }

    }

    /**
     * Binds the grid to the list, then removes the list's first entry and turns each remaining
     * entry into an attachment of URL and media type. With three entries two attachments are
     * built; with one entry none are built and the list is left as it is.
     */
    private void initUploadPicGV() {
        _imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeanList);
        _noScollGridViewUploadImage.setAdapter(_imageGridAdapter);
        _imageGridAdapter.notifyDataSetChanged();

        _uploadAttachmentList = new ArrayList<SignalClient.Attachment>();
        if (_multiMediaBeanList != null && _multiMediaBeanList.size() > 1) {
            _multiMediaBeanList.remove(0);
            for (MultiMediaBean multiMediaBean : _multiMediaBeanList) {

                _uploadAttachmentList.add(new SignalClient.Attachment(multiMediaBean.getMultiMediaUrl(), multiMediaBean.getMultiMediaType()));
            }
        }

    }

    private void commitConsultOrder() {
        // Without a connection it only shows a toast and sends nothing, so commit can be tapped
        // again later.
        if (!NetUtils.isNetWorkConnected(this)) {

            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {

            // Starts from the common request fields, then adds service type "02" and the values
            // gathered from the Intent and the dialog.
            CreateConsultOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new CreateConsultOrderRequest());
            req.setServiceTypeId("02");
            req.setDoctorId(_doctorId);
            req.setContactPhone(_phoneNum);
            req.setRecommendType(_recommendType);
            req.setNeedHelp(_question);
            req.setDescription(_discribe);

            // The array size follows the attachment list, so an empty array is passed when there
            // are no attachments.
            SignalClient.Attachment[] attachmentArr = new SignalClient.Attachment[_uploadAttachmentList.size()];
            if (_uploadAttachmentList != null && _uploadAttachmentList.size() > 0) {
                // Marks the request as carrying media and uses a progress dialog with the upload
                // message; without attachments the dialog gets an empty message.
                req.setHasHeadMultiMedia(true);
                for (int i = 0; i < _uploadAttachmentList.size(); i++) {
                    attachmentArr[i] = _uploadAttachmentList.get(i);
                }
                _progressDialog = new CustomProgressDialog(OrderConfirmActivity.this, getResources().getString(R.string.common_dialog_upload));
            } else {
                _progressDialog = new CustomProgressDialog(OrderConfirmActivity.this, "");
            }

            // Sends the request together with the attachment array; the subscriber drives the
            // progress dialog and handles the result.
            HttpClientUtils.getInstance().getClient().defineInteraction(req, attachmentArr).compose(RxUtils.<CreateConsultOrderResponse> applyIO2UI())
                    .subscribe(new SignalClient.ProgressiveSubscriber<CreateConsultOrderResponse>() {

                        @Override
                        public void onCompleted() {
                            if (_progressDialog != null) {
                                _progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onUploadProgress(long progress, long total) {
                            if (_progressDialog != null) {
                                _progressDialog.show();
                            }
                        }

                        @Override
                        public void onDownloadProgress(long progress, long total) {
                        }

                        @Override
                        public void onError(Throwable e) {

                            LOG.warn("exception when login, detail:{}", ExceptionUtils.exception2detail(e));

                            if (_progressDialog != null) {
                                _progressDialog.dismiss();
                            }
                            Toast.makeText(OrderConfirmActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(CreateConsultOrderResponse resp) {
                            // 服务端正常返回了数据
                            if (resp.getCode().equals("0")) {

                                Toast.makeText(OrderConfirmActivity.this, getResources().getString(R.string.order_commit_successfully), Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent(OrderConfirmActivity.this, OrderCommitSuccessfullyActivity.class);
                                // The service type name, order time and media list are read from
                                // the nested order through chained getters with no null checks, so
                                // the response must contain each level.
                                OrderBean orderBean = resp.getOrder();
                                ConsultOrderBean consultOrderBean = orderBean.getConsultOrder();
                                ServiceTypeBean serviceTypeBean = consultOrderBean.getServiceType();
                                String serviceTypeName = serviceTypeBean.getServiceTypeName();
                                String orderTime = consultOrderBean.getOrderTime();
                                consultOrderBean.getDoctorAccount().getDoctorDetail().getDoctorName();
                                MultiMediaBean[] multiMediaBeans = consultOrderBean.getMultiMedias();
                                // The returned array is copied into an ArrayList so it can be put
                                // into the Intent as a serializable extra.
                                List<MultiMediaBean> multiMediaBeanList = new ArrayList<MultiMediaBean>();
                                for (MultiMediaBean multiMediaBean : multiMediaBeans) {
                                    multiMediaBeanList.add(multiMediaBean);
                                }
                                intent.putExtra("multiMediaBeans", (ArrayList<MultiMediaBean>) multiMediaBeanList);
                                // Doctor name and fee go to the success screen only when a doctor
                                // was chosen.
                                if (!TextUtils.isEmpty(_doctorName)) {
                                    intent.putExtra("doctorName", _doctorName);
                                    intent.putExtra("consultMoney", _consultMoney);
                                }
                                intent.putExtra("serviceTypeName", serviceTypeName);
                                intent.putExtra("orderTime", orderTime);
                                // Started for a result so that RESULT_OK from the success screen
                                // can also close this screen.
                                startActivityForResult(intent, REQUEST_DOCTOR_LIST);
                            } else {
                                Toast.makeText(OrderConfirmActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_DOCTOR_LIST is passed up; any other result leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DOCTOR_LIST) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
