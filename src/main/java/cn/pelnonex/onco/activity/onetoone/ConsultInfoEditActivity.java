/*
 * Collects a consult request for a doctor: a description, a question, a contact phone and optional
 * images. It then creates a consult order on the server, with the images sent as attachments.
 * Start-up reads doctorId and doctorName from the intent; with a doctor id the phone-consult price
 * is queried first and setData is called from that query's callbacks, otherwise setData runs at
 * once. The image grid list keeps a plus tile at index 0 followed by the chosen images, which
 * onActivityResult adds and removes. The next button validates the form, asks for confirmation and
 * calls commitConsultOrder, whose success opens a confirmation screen; when that screen returns
 * RESULT_OK this one finishes with RESULT_OK too.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.ConsultOrderBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.ServiceTypeBean;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.api.c2s.user.CreateConsultOrderRequest;
import cn.pelnonex.api.c2s.user.CreateConsultOrderResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.gridview.NoScrollGridView;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jocean.http.rosa.SignalClient;
import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class ConsultInfoEditActivity extends BaseActivity {

    /**
     * Holds this activity so the anonymous listeners can pass it as a Context.
     */
    private Context _mContext;

    private EditText _etDiscribe;
    private EditText _etQuestion;
    private TextView _tvConsultPrice;

    private EditText _etPhoneNum;
    private CheckBox _cbAgreeProtocol;
    /**
     * Rebuilt from the grid list on each submit; commitConsultOrder clears it first so a repeated
     * submit does not send the images twice.
     */
    private List<SignalClient.Attachment> _uploadAttachmentList;
    private Button _btnNext;

    /**
     * Form values captured by checkWordsAndTransmitPic at validation time; commitConsultOrder
     * sends _discribe, _question and _phoneNum as they were when validated.
     */
    private String _discribe;
    private String _question;
    private int _discribeWordsCount;
    private int _qustionWordsCount;
    private String _phoneNum;
    private int _phoneNumLength;
    private String _doctorId;
    private String _doctorName;
    private SharedPreferences _sp;

    /**
     * Formatted price from the price query. It stays null when no doctor id was given or the query
     * failed, and setData then shows the placeholder text.
     */
    private String _phoneConsultMoney;

    private TextView _tvDoctorName;

    private NoScrollGridView _noScollGridViewUploadImage;// 上传图片

    private ImageGridAdapter _imageGridAdapter;
    private List<MultiMediaBean> _multiMediaBeanList;
    /**
     * The plus tile, marked by the id "add" and placed first in the grid list by initUploadPicGV.
     */
    private MultiMediaBean _addBean;
    /**
     * Only set for positions above 0; onActivityResult removes this index when the big-image
     * screen returns RESULT_OK.
     */
    private int _canDeletePosition;// 点击gridview后传递过来的位置
    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private final String _mActivityName = "咨询信息编辑";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_write_consult);
        _mContext = this;
        // Order matters: widgets must be found before initData, because initData can call setData
        // at once and setData writes to them; setListener also needs the grid and the checkbox.
        initActionBar();
        initWidget();
        initData();
        setListener();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        // Shows only the custom bar_common view; taps on its left area reach onClick, which
        // finishes the activity.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.consult_info_write_recommed_consult));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        _etDiscribe = (EditText) findViewById(R.id.et_phoneconsultactivity_discribe);
        _etQuestion = (EditText) findViewById(R.id.et_phoneconsultactivity_question);
        _etPhoneNum = (EditText) findViewById(R.id.et_phoneconsultactivity_phonenumber);
        _noScollGridViewUploadImage = (NoScrollGridView) findViewById(R.id.no_scroll_gridview_phoneconsultactivity_upload_image);
        _cbAgreeProtocol = (CheckBox) findViewById(R.id.cb_phoneconsultactivity_agree_protocol);
        _btnNext = (Button) findViewById(R.id.btn_phoneconsultactivity_next);
        _tvConsultPrice = (TextView) findViewById(R.id.tv_consult_price);
        _tvDoctorName = (TextView) findViewById(R.id.tv_phoneconsultactivity_doctor_name);
    }

    private void initData() {
        Intent intent = getIntent();
        _doctorId = intent.getStringExtra("doctorId");
        _doctorName = intent.getStringExtra("doctorName");

        // Created before any submit can happen, since commitConsultOrder clears and refills it.
        _uploadAttachmentList = new ArrayList<SignalClient.Attachment>();

        // With a doctor id the screen is filled only after the price query answers, so the price
        // can be shown. Without one it is filled immediately with the generic title and the
        // placeholder price.
        if (_doctorId != null)
            getConsultPrice();
        else
            setData();
    }

    private void setData() {
        // 判断是否带了医生名字
        if (!TextUtils.isEmpty(_doctorName))
            _tvDoctorName.setText("预约" + _doctorName + "医生的咨询");
        else
            _tvDoctorName.setText("预约肿瘤专科医生的咨询");

        // 判断是否带过来价格，没带的话，显示未确定
        if (!TextUtils.isEmpty(_phoneConsultMoney))
            _tvConsultPrice.setText(_phoneConsultMoney);
        else
            _tvConsultPrice.setText("未确定");

        // Prefills the contact phone with the stored accountPhone from the app's private
        // preferences, or with an empty string when none is stored.
        _sp = getSharedPreferences("pelnonex_onco", MODE_PRIVATE);
        _etPhoneNum.setText(_sp.getString("accountPhone", ""));

        // 设置上传图片gridview
        initUploadPicGV();
    }

    private void setListener() {
        // Position 0 is the plus tile and opens the picker. Any other position opens that image in
        // the big-image screen with a delete button, and the position is stored so that a returned
        // RESULT_OK can remove it.
        _noScollGridViewUploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击加号时
                if (position == 0) {
                    // 跳转到选择照片类
                    Intent intent = new Intent(ConsultInfoEditActivity.this, SelectImageActivity.class);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
                } else {
                    // 把点击的图片传递过去
                    Intent intent = new Intent(ConsultInfoEditActivity.this, ShowBigImageActivity.class);
                    intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
                    intent.putExtra("hasDeleteButton", true);
                    _canDeletePosition = position;
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE);
                }
            }
        });

        _cbAgreeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ties the next button to the checkbox: unchecked disables it and checked enables
                // it, so submitting needs the box checked.
                if (!isChecked)
                    _btnNext.setEnabled(false);
                else
                    _btnNext.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.tv_phoneconsultactivity_callserver:
                    callServer();
                    break;
                case R.id.tv_consultactivity_pelnonex_user_consult_protocol:
                    // Opens the consult protocol page in the in-app web view with
                    // isAddGlobalParameter set to true.
                    Intent intent = new Intent(this, MWebView.class);
                    intent.putExtra("url", "http://api.clinic.example/yjy_common/fetchWebPage?type=user.consultlicense");
                    intent.putExtra("isAddGlobalParameter", true);
                    startActivity(intent);
                    break;
                case R.id.btn_phoneconsultactivity_next:
                    // Submitting always goes through validation and then the confirm dialog before
                    // anything is sent.
                    checkWordsAndTransmitPic();
                    break;
                case R.id.common_bar_lay_left:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void getConsultPrice() {
        if (!NetUtils.isNetWorkConnected(this))
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        else {
            QueryChargeServiceV2Request req = MetadataUtils.getInstance().assignCommonRequest(new QueryChargeServiceV2Request());
            req.setDoctorId(_doctorId);
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryChargeServiceV2Response> filterProgress()).compose(RxUtils.<QueryChargeServiceV2Response> applyIO2UI())
                    .subscribe(new Subscriber<QueryChargeServiceV2Response>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed query still calls setData, leaving the price null so the
                            // placeholder is shown and the form stays usable.
                            Toast.makeText(ConsultInfoEditActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                            setData();
                        }

                        @Override
                        public void onNext(QueryChargeServiceV2Response resp) {
                            if (resp.getCode().equals("0")) {
                                // The price must be stored before setData runs, since setData
                                // reads _phoneConsultMoney to fill the price view.
                                _phoneConsultMoney = resp.getChargeService().getPhoneConsult().getFormatConsultPrice();
                                setData();
                            } else
                                Toast.makeText(ConsultInfoEditActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * 初始化上传图片的gridview
     */
    private void initUploadPicGV() {
        // A fresh list each time, so the grid starts with only the plus tile.
        _multiMediaBeanList = new ArrayList<MultiMediaBean>();
        _addBean = new MultiMediaBean();
        _addBean.setMultiMediaId("add");
        // 设置第一个图片为默认的加号图片
        _addBean.setFrontCoverUrl("drawable://2130903070");
        // Index 0 is reserved for this tile: the click handler treats position 0 as adding a
        // picture, and commitConsultOrder skips index 0 when building attachments.
        _multiMediaBeanList.add(_addBean);

        _imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeanList);
        _noScollGridViewUploadImage.setAdapter(_imageGridAdapter);
    }

    /**
     * 检查电话号码与文字字数是否达标
     */
    private void checkWordsAndTransmitPic() {
        // 字数检查
        _phoneNum = _etPhoneNum.getText().toString();
        _discribe = _etDiscribe.getText().toString().trim();
        _question = _etQuestion.getText().toString().trim();
        // Description and question lengths count trimmed text, while the phone length counts raw
        // text. For example, "  hello world  " counts 11 and passes the 10-character minimum,
        // while "   too short " counts 9 and fails.
        _discribeWordsCount = _etDiscribe.getText().toString().trim().length();
        _qustionWordsCount = _etQuestion.getText().toString().trim().length();
        _phoneNumLength = _etPhoneNum.getText().toString().length();

        // Checks run in order and stop at the first failure: phone empty or longer than 20
        // characters, then description under 10, then question under 10. Only when all pass does
        // toNextPage run. A 20-digit number with a trailing space has length 21 and is rejected.
        if (TextUtils.isEmpty(_phoneNum) || _phoneNumLength > 20)
            Toast.makeText(this, getResources().getString(R.string.consult_info_write_input_phone), Toast.LENGTH_SHORT).show();
        else {
            if (_discribeWordsCount < 10)
                Toast.makeText(this, getResources().getString(R.string.consult_info_write_discribe_at_least_ten_words), Toast.LENGTH_SHORT).show();
            else {
                if (_qustionWordsCount < 10) {
                    Toast.makeText(this, getResources().getString(R.string.consult_info_write_question_at_least_ten_words), Toast.LENGTH_SHORT).show();
                    // The field is made focusable, including in touch mode, before requestFocus so
                    // the focus can move there while the user is touching the screen.
                    _etQuestion.setFocusable(true);
                    _etQuestion.setFocusableInTouchMode(true);
                    _etQuestion.requestFocus();
                } else
                    toNextPage();
            }
        }
    }

    private void toNextPage() {
        // Nothing is sent until the positive button is pressed; the negative button gets no
        // listener.
        new CustomAlertDialog(_mContext).setTitle("确认提交？").setMessage("请确认您的信息填写无误，提交后易加医客服将尽快联系您").setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {

            @Override
            public void onClick(View v) {
                commitConsultOrder();
            }
        }).setOnClickNegativeListener(null).show();

    }

    /**
     * 点击拨打电话
     */
    private void callServer() {
        // Declared final so the item listener can dismiss it after starting the dialer.
        final BottomDialog dialog = new BottomDialog(this);
        dialog.setTitle(getResources().getString(R.string.common_work_week_text)).setItems(getResources().getString(R.string.common_work_tel_custom_text)).setOnItemClickListener(new BottomDialog.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed; every item click dials the same number.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.common_work_tel)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker adds nothing and a
        // big-image screen closed without RESULT_OK keeps its image.
        if (resultCode == RESULT_OK) {
            // 从选择图片页返回时，添加到当前界面list中
            if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE) {
                // gridview所使用的list中添加从相册或拍照获得的图片信息
                MultiMediaBean muBeanPhoto = (MultiMediaBean) data.getExtras().get("multiMedia");
                // A null bean adds nothing and leaves the grid unchanged.
                if (muBeanPhoto != null) {
                    _multiMediaBeanList.add(muBeanPhoto);
                    _imageGridAdapter.notifyDataSetChanged();
                }
            }
            // 返回到主界面
            else if (requestCode == RequestCodeConstant.REQUESTCODE_BY_CONSULT) {
                // REQUESTCODE_BY_CONSULT is the success screen started by commitConsultOrder; its
                // RESULT_OK is passed on to this screen's caller as this screen closes.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE) {
                // Removes the image whose index was stored when its tile was tapped, then tells
                // the adapter so the grid redraws.
                _multiMediaBeanList.remove(_canDeletePosition);
                _imageGridAdapter.notifyDataSetChanged();
            }
        }
    }

    private void commitConsultOrder() {
        if (!NetUtils.isNetWorkConnected(this))
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        else {
            // The order carries the common request fields, service type "02", the doctor id (null
            // when none was passed), and the validated phone, question and description.
            CreateConsultOrderRequest req = MetadataUtils.getInstance().assignCommonRequest(new CreateConsultOrderRequest());
            req.setServiceTypeId("02");
            req.setDoctorId(_doctorId);
            req.setContactPhone(_phoneNum);
            req.setNeedHelp(_question);
            req.setDescription(_discribe);
            // A size above 1 means at least one real image beside the plus tile. The plus tile is
            // skipped so it is never turned into an attachment.
            _uploadAttachmentList.clear();
            if (_multiMediaBeanList != null && _multiMediaBeanList.size() > 1) {
                // 跳过加号
                // 上传多媒体
                for (MultiMediaBean multiMediaBean : _multiMediaBeanList.subList(1, _multiMediaBeanList.size())) {
                    _uploadAttachmentList.add(new SignalClient.Attachment(multiMediaBean.getMultiMediaUrl(), multiMediaBean.getMultiMediaType()));
                }
            }
            // The array has one slot per attachment; with no images it is empty and is still
            // passed to defineInteraction. For example, a grid list holding the plus tile and two
            // images gives a two-element array.
            SignalClient.Attachment[] attachmentArr = new SignalClient.Attachment[_uploadAttachmentList.size()];
            final CustomProgressDialog dialog;
            // With attachments the request is flagged with setHasHeadMultiMedia(true) and the
            // progress dialog shows the upload text; without them the dialog has an empty message.
            if (_uploadAttachmentList != null && _uploadAttachmentList.size() > 0) {
                req.setHasHeadMultiMedia(true);

                for (int i = 0; i < _uploadAttachmentList.size(); i++) {
                    attachmentArr[i] = _uploadAttachmentList.get(i);
                }
                dialog = new CustomProgressDialog(this, getResources().getString(R.string.common_dialog_upload));
            } else {
                dialog = new CustomProgressDialog(this, "");
            }
            // The dialog is shown before sending and dismissed in both onError and onResponse.
            dialog.show();
            HttpClientUtils.getInstance().getClient().defineInteraction(req, attachmentArr).compose(RxUtils.<CreateConsultOrderResponse> applyIO2UI()).subscribe(new SignalClient.ProgressiveSubscriber<CreateConsultOrderResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                }

                // Progress callbacks are left empty, so the dialog never shows how far the upload
                // has got.
                @Override
                public void onUploadProgress(long progress, long total) {

                }

                @Override
                public void onDownloadProgress(long progress, long total) {

                }

                @Override
                public void onResponse(CreateConsultOrderResponse resp) {
                    dialog.dismiss();
                    // On code "0" the reply's order supplies the service type name, order time and
                    // media for the confirmation screen. That screen is started for result so its
                    // RESULT_OK closes this screen too; other codes show the server message.
                    if (resp.getCode().equals("0")) {
                        Toast.makeText(_mContext, getResources().getString(R.string.order_commit_successfully), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(_mContext, OrderCommitSuccessfullyActivity.class);
                        OrderBean orderBean = resp.getOrder();
                        ConsultOrderBean consultOrderBean = orderBean.getConsultOrder();
                        ServiceTypeBean serviceTypeBean = consultOrderBean.getServiceType();
                        String serviceTypeName = serviceTypeBean.getServiceTypeName();
                        String orderTime = consultOrderBean.getOrderTime();
                        consultOrderBean.getDoctorAccount().getDoctorDetail().getDoctorName();
                        MultiMediaBean[] multiMediaBeans = consultOrderBean.getMultiMedias();
                        List<MultiMediaBean> multiMediaBeanList = new ArrayList<MultiMediaBean>();
                        for (MultiMediaBean mb : multiMediaBeans) {
                            multiMediaBeanList.add(mb);
                        }
                        // The cast to ArrayList selects the Serializable overload of putExtra,
                        // which is why the media array was copied into a list.
                        intent.putExtra("multiMediaBeans", (ArrayList<MultiMediaBean>) multiMediaBeanList);
                        // Doctor name and price are passed only when a doctor name came with the
                        // intent.
                        if (!TextUtils.isEmpty(_doctorName)) {
                            intent.putExtra("doctorName", _doctorName);
                            intent.putExtra("consultMoney", _phoneConsultMoney);
                        }
                        intent.putExtra("serviceTypeName", serviceTypeName);
                        intent.putExtra("orderTime", orderTime);
                        startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_BY_CONSULT);
                    } else
                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and resume here are paired with page end and pause in onPause for the
        // analytics agent.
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
