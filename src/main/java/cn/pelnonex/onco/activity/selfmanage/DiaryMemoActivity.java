/*
 * Lets a user edit the memo of one medical case, made of free text and a grid of images, and send
 * the changes to the server. initData reads the case from the launching intent, fills the text box
 * and builds the image list whose first entry is the add tile. Grid taps open the picker or a
 * full-size viewer, and onActivityResult appends picked images or removes viewed ones, recording
 * the ids of removed server images. On confirm, updateCaseMemo turns images that have no id into
 * upload attachments and sends the text, the deletions and the attachments in one request,
 * finishing with RESULT_OK when the response code is "0". The image list is shared by the adapter,
 * the click handler and the upload code, and the click handler treats a grid position as a list
 * index.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMemoRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMemoResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMemoBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.dialog.SpeechRecognizerDialog;
import cn.pelnonex.onco.widget.gridview.GridViewInList;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.rosa.SignalClient;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自我管理之备忘录
 */
public class DiaryMemoActivity extends BaseActivity implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory
            .getLogger(DiaryMemoActivity.class);
    /**
     * Page name passed to both MobclickAgent.onPageStart and onPageEnd; the two calls must use the
     * same string so the page time pairs up.
     */
    private final String _mActivityName = "备忘 主页"; // 页面title
    private int _fromPosition; // 从哪个页面过来
    /**
     * Never null after initData: it is either the memo carried by the case or a new empty bean,
     * and its case id is read when saving.
     */
    private CaseMemoBean _mCaseMemoBean;
    private EditText _etRemarks; // 备注文本
    private GridViewInList _mGridViewInList;
    /**
     * Adapter bound to _multiMediaBeanList itself, so list changes show only after
     * notifyDataSetChanged.
     */
    private ImageGridAdapter _imageGridAdapter;
    // 用于删除当前位置
    private int _canDeletePosition;
    // 用于删除提交到服务器的,通过这个id删除图片
    private String _canDeleteId;
    // （需要删除的图片的id）
    private ArrayList<String> _deleteMediaList = new ArrayList<String>();
    // 图片列表(第一项为添加按钮)
    private ArrayList<MultiMediaBean> _multiMediaBeanList = new ArrayList<MultiMediaBean>();
    private String _fromType;
    /**
     * Patient id taken from the case bean and sent with every save.
     */
    private String _patientId;
    private Context _mContext;
    /**
     * Shown while a save is in flight and dismissed in both onError and onResponse.
     */
    private CustomProgressDialog _progressDialog = null; // 进度条
    /**
     * Rebuilt by dealImage on each save; holds one attachment per image that has not yet been
     * given an id by the server.
     */
    private ArrayList<SignalClient.Attachment> _listUploadAttachment = new ArrayList<SignalClient.Attachment>();
    // 支持语音输入
    private SpeechRecognizerDialog speechRecognizerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_manage_diary_memo_main);
        // Must be set before initWidget, which builds the progress dialog from this context; the
        // speech dialog later uses it too.
        _mContext = this;
        initWidget();

    }

    @Override
    public void initActionBar() {
        // Replaces the default bar with a custom view showing the memo title; the left area is
        // routed to onClick, which closes the page.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitle = (TextView) actionBar.getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(
                R.string.self_manage_patient_title_memo));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar
                .getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        _mGridViewInList = (GridViewInList) findViewById(R.id.img_self_manage_patient_common_item);
        _etRemarks = (EditText) findViewById(R.id.et_self_manage_remarks);
        Button btnConfirm = (Button) findViewById(R.id.btn_self_manage_patient_confirm);
        btnConfirm.setOnClickListener(this);
        // 支持语音输入
        Button btnSpeak = (Button) findViewById(R.id.btn_speak);
        btnSpeak.setOnClickListener(this);
        _progressDialog = new CustomProgressDialog(_mContext, "");
        // initData must run after the views are found, since it writes into _etRemarks and binds
        // the adapter to _mGridViewInList.
        initData();
        setListener();
    }

    public void initData() {
        // The launching intent needs extras and a non-null "medicalCaseBean"; without them this
        // method throws a NullPointerException.
        _fromPosition = getIntent().getExtras().getInt("position");
        // Added first so that index 0 of the list, and position 0 of the grid, is the add tile
        // while the page is edited; its id is non-null, so dealImage does not turn it into an
        // upload.
        MultiMediaBean addBean = new MultiMediaBean();
        addBean.setMultiMediaId("add");
        addBean.setFrontCoverUrl("drawable://2130903070");
        _multiMediaBeanList.add(addBean);
        _fromType = getIntent().getExtras().getString("fromType");
        MedicalCaseBean _mMedicalCaseBean = (MedicalCaseBean) getIntent()
                .getExtras().get("medicalCaseBean");
        _mCaseMemoBean = _mMedicalCaseBean.getCaseMemo();
        _patientId = _mMedicalCaseBean.getPatientId();
        // 存在数据的情况
        if (_mCaseMemoBean != null) {
            _etRemarks.setText(_mCaseMemoBean.getMemo());
            // Existing server images follow the add tile, so the list reads [add, image1, image2,
            // ...].
            if (_mCaseMemoBean.getMultiMedias() != null) {
                _multiMediaBeanList.addAll(Arrays.asList(_mCaseMemoBean
                        .getMultiMedias()));
            }
            // The case id is copied in both branches because the save request reads it from this
            // bean.
            _mCaseMemoBean.setCaseId(_mMedicalCaseBean.getCaseId());
        } else {
            _mCaseMemoBean = new CaseMemoBean();
            _mCaseMemoBean.setCaseId(_mMedicalCaseBean.getCaseId());
        }

        _imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeanList);
        _mGridViewInList.setAdapter(_imageGridAdapter);

        TextView tvData = (TextView) findViewById(R.id.tv_self_manage_date);
        tvData.setText(_mMedicalCaseBean.getCaseDate());

    }

    private void setListener() {

        _mGridViewInList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position 0 is the add tile and opens the picker; any other position is used as
                // the index into _multiMediaBeanList.
                if (position == 0) {
                    Intent intent = new Intent(DiaryMemoActivity.this,
                            SelectImageActivity.class);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
                } else {
                    Intent intent = new Intent(DiaryMemoActivity.this,
                            ShowBigImageActivity.class);
                    intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
                    intent.putExtra("hasDeleteButton", true);
                    // Remembered here because the viewer's result does not say which image to
                    // remove; onActivityResult reads these two fields when the viewer returns
                    // RESULT_OK.
                    _canDeletePosition = position;
                    // Null for an image picked in this session and not yet uploaded, non-null for
                    // one already on the server.
                    _canDeleteId = _multiMediaBeanList.get(position)
                            .getMultiMediaId();
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE);
                }
            }
        });

    }

    /**
     * 处理上传/修改图片的情况
     */
    public void dealImage() {
        // Cleared first so a retried save does not send the same files twice. An image with a null
        // id is new and local; for example [A id "m1", B id null] yields one attachment built from
        // B's url and type.
        _listUploadAttachment.clear();
        if (_multiMediaBeanList != null && _multiMediaBeanList.size() > 0) {
            for (int i = 0; i < _multiMediaBeanList.size(); i++) {
                if (_multiMediaBeanList.get(i).getMultiMediaId() == null) {
                    _listUploadAttachment
                            .add(new SignalClient.Attachment(
                                    _multiMediaBeanList.get(i).getMultiMediaUrl(),
                                    _multiMediaBeanList.get(i)
                                            .getMultiMediaType()));
                }
            }
        }
    }

    // 发送修改到服务端
    public void updateCaseMemo() {
        // With no network nothing is changed or sent, and only a toast is shown.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            // 去掉添加按钮项，保存失败时放回
            final MultiMediaBean addBean = _multiMediaBeanList.remove(0);
            _progressDialog.show();
            // Runs after the add tile was removed from the list, so only real images are scanned.
            dealImage();
            // 配置公共请求
            UpdateCaseMemoRequest req = MetadataUtils.getInstance()
                    .assignCommonRequest(new UpdateCaseMemoRequest());
            req.setPatientId(_patientId);
            req.setMemo(_etRemarks.getText().toString().trim());
            // Ids of server images removed on this page since it opened; when none were removed an
            // empty array is sent.
            req.setDeleteMultiMediaIds(_deleteMediaList.toArray(new String[_deleteMediaList.size()]));
            req.setCaseId(_mCaseMemoBean.getCaseId());
            // The flag is true exactly when at least one attachment is sent: one new photo gives
            // true, only deletions give false.
            if (_listUploadAttachment.size() > 0) {
                req.setHasHeadMultiMedia(true);
            } else {
                req.setHasHeadMultiMedia(false);
            }
            SignalClient.Attachment[] attachment = _listUploadAttachment
                    .toArray(new SignalClient.Attachment[_listUploadAttachment.size()]);

            // The request and its attachments go out together; the outcome reaches either onError
            // or onResponse, and both paths dismiss the dialog.
            HttpClientUtils.getInstance().getClient()
                    .defineInteraction(req, attachment)
                    .compose(RxUtils.applyIO2UI())
                    .subscribe(new SignalClient.ProgressiveSubscriber<UpdateCaseMemoResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            _progressDialog.dismiss();
                            // Puts the add tile back at index 0 so grid positions line up with
                            // list indices again and the user can retry.
                            _multiMediaBeanList.add(0, addBean);
                            LOG.warn("exception when updateCaseMemo, detail:{}",
                                    ExceptionUtils.exception2detail(e));
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onUploadProgress(long progress, long total) {
                        }

                        @Override
                        public void onDownloadProgress(long progress, long total) {
                        }

                        @Override
                        public void onResponse(UpdateCaseMemoResponse resp) {
                            _progressDialog.dismiss();
                            // Only code "0" counts as success; the caller is told with RESULT_OK
                            // and the page closes without restoring the add tile.
                            if (resp.getCode().equals("0")) {
                                Toast.makeText(_mContext,
                                        R.string.success_save, Toast.LENGTH_LONG)
                                        .show();
                                // 向前一个activity传参
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Any other code keeps the page open, restores the add tile and
                                // shows the server's message.
                                _multiMediaBeanList.add(0, addBean);
                                Toast.makeText(_mContext,
                                        resp.getMessage(), Toast.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * 接收添加/删除图片的返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from either child activity leave the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE:
                    MultiMediaBean muBeanPhoto = (MultiMediaBean) data
                            .getExtras().get("multiMedia");
                    // A picked image has no id yet, so the next save uploads it.
                    if (muBeanPhoto != null) {
                        _multiMediaBeanList.add(muBeanPhoto);
                        _imageGridAdapter.notifyDataSetChanged();
                    }
                    break;
                case RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE:
                    // Removes by the index saved in the click handler, which relies on the list
                    // not having changed since that tap.
                    _multiMediaBeanList.remove(_canDeletePosition);
                    // Only images already on the server need a delete id; removing a new local
                    // image just drops it from the list. For [add, A "m1", B null], removing
                    // position 1 records "m1", removing position 2 records nothing.
                    if (_canDeleteId != null) {
                        _deleteMediaList.add(_canDeleteId);
                    }
                    _imageGridAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_speak:// 语音输入按钮
                // Created on first use and then reused; it is given the remarks box so recognised
                // speech goes there.
                if (speechRecognizerDialog == null) {
                    speechRecognizerDialog = new SpeechRecognizerDialog(_mContext, _etRemarks);
                }
                speechRecognizerDialog.showSpeechRecognizerDialog();
                break;
            // The bar's back area closes the page without saving or setting a result.
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.btn_self_manage_patient_confirm:
                updateCaseMemo();
                break;
            default:
                break;
        }
    }

    /**
     * 统计页面时间
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName); // 保证 onPageEnd
        // 在onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onResume(this); // 友盟统计页面

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume, using the same page name.
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }
}
