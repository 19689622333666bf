/*
 * Lets the user edit the treatment records of one medical case, with one row per treatment type
 * from the metadata, and save them to the server. initWidget builds the rows and fills them with
 * the remarks and media of the case passed in the intent. Tapping a row opens a detail screen,
 * whose result writes remarks and media back into that row and adds any deleted media ids. Saving
 * runs dealImage to turn the rows into request beans and collect new images as attachments, then
 * sends one update request and finishes with RESULT_OK when the server answers code "0".
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseTreatmentRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseTreatmentResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseTreatmentBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserTreatmentBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserTreatmentRequestBean;
import cn.pelnonex.api.c2s.psm.bean.TreatmentTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.SelfManagePatientCommonAdapter;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.jocean.http.rosa.SignalClient;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiaryTreatmentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final Logger                   LOG                         = LoggerFactory.getLogger(DiaryTreatmentActivity.class);

    /**
     * Page name reported to the analytics agent; onResume and onPause use the same value so each
     * page start is paired with a page end.
     */
    private final String                          _mActivityName              = "编辑治疗";

    /* 患者Id */
    private String                                _patientId;

    private Context                               _mContext;
    private View                                  _viewHeader;

    /* 未经加工的case信息 */
    private MedicalCaseBean                       _mMedicalCaseBean;

    /* 用于展示给用户看的 */
    private CaseTreatmentBean                     _mCaseTreatmentBean;

    /* 用于存放个人医疗史的数据 */
    private ArrayList<UserTreatmentBean>          _mUserTreatmentBeanList     = new ArrayList<UserTreatmentBean>();

    /* 用于发给服务器的数据 */
    private ArrayList<UserTreatmentRequestBean>   _mUserTreatmentRequestBeans = new ArrayList<UserTreatmentRequestBean>();

    /**
     * Indexed like _mUserTreatmentBeanList: dealImage stores each row's request bean at that row's
     * index, or null for a row with nothing to send, so unlike _mUserTreatmentRequestBeans it
     * keeps empty slots.
     */
    private UserTreatmentRequestBean[]            _mUserTreatmentRequestBeanList;

    /* 存放删除图片的id数组 */
    private ArrayList<String>                     _mDeleteMultiMediaIds       = new ArrayList<String>();

    private ListView                              _lvPatientCheckListView;

    /**
     * Shows _mUserTreatmentBeanList itself, so after a row is changed in place only
     * notifyDataSetChanged is needed.
     */
    private SelfManagePatientCommonAdapter        _patientCheckAdapter;

    /**
     * Created in initWidget, shown only after the network check passes, and dismissed in both
     * onError and onResponse.
     */
    private CustomProgressDialog                  _progressDialog             = null;

    /**
     * New images to upload, in the order dealImage meets them. An image's 1-based position here is
     * the index written into its row's pictureIndexs, so this order must match the attachment
     * array sent with the request.
     */
    private ArrayList<SignalClient.Attachment> _listUploadAttachment       = new ArrayList<SignalClient.Attachment>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initWidget, because that method looks up the list view and
        // the save button in it.
        setContentView(R.layout.self_manage_patient_common_page);
        initWidget();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        // The left area of the bar acts as a back button; its click goes to onClick, which
        // finishes without saving.
        commonBarTitle.setText(getResources().getString(R.string.self_manage_patient_title_treatment));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        _mContext = this;

        // The starting intent must carry a MedicalCaseBean under "medicalCaseBean"; the case id,
        // the patient id, the date and the rows' starting content all come from it.
        _mMedicalCaseBean = (MedicalCaseBean) getIntent().getExtras().get("medicalCaseBean");

        TreatmentTypeBean[] TreatmentTypeBeans = MetadataUtils.getInstance().getMetadata().getTreatmentTypes();

        _mCaseTreatmentBean = new CaseTreatmentBean();

        _mCaseTreatmentBean.setCaseId(_mMedicalCaseBean.getCaseId());

        _mCaseTreatmentBean.setUserTreatments(new UserTreatmentBean[TreatmentTypeBeans.length]);

        // Builds one row per treatment type in metadata order, with the row id set to the type id.
        // The same object is put both in the case bean's array and in the list the adapter shows,
        // so later edits to a list row also change _mCaseTreatmentBean.
        for (int i = 0; i < TreatmentTypeBeans.length; i++) {
            _mCaseTreatmentBean.getUserTreatments()[i] = new UserTreatmentBean();
            _mCaseTreatmentBean.getUserTreatments()[i].setTreatmentType(TreatmentTypeBeans[i]);
            _mCaseTreatmentBean.getUserTreatments()[i].setUserTreatmentId(TreatmentTypeBeans[i].getTreatmentTypeId());
            _mUserTreatmentBeanList.add(_mCaseTreatmentBean.getUserTreatments()[i]);
        }

        // Merges the saved case into the rows: each saved treatment copies its media and remarks
        // into the row with the same type id. Saved types missing from the metadata are dropped,
        // and if two saved entries share a type, the later one wins.
        CaseTreatmentBean caseTreatmentBean = _mMedicalCaseBean.getCaseTreatment();
        if (caseTreatmentBean != null && caseTreatmentBean.getUserTreatments().length >= 0) {
            for (int i = 0; i < caseTreatmentBean.getUserTreatments().length; i++) {

                for (int j = 0; j < TreatmentTypeBeans.length; j++) {
                    if (caseTreatmentBean.getUserTreatments()[i].getTreatmentType().getTreatmentTypeId()
                            .equals(TreatmentTypeBeans[j].getTreatmentTypeId())) {
                        _mCaseTreatmentBean.getUserTreatments()[j].setMultiMedias(caseTreatmentBean.getUserTreatments()[i].getMultiMedias());
                        _mCaseTreatmentBean.getUserTreatments()[j].setRemarks(caseTreatmentBean.getUserTreatments()[i].getRemarks());
                    }
                }

            }
        }

        _patientId = _mMedicalCaseBean.getPatientId();

        _lvPatientCheckListView = (ListView) findViewById(R.id.lv_self_manage_patient_item_list);

        // Sized once to the row count; rows are only created in initWidget, so the count stays
        // fixed.
        _mUserTreatmentRequestBeanList = new UserTreatmentRequestBean[_mUserTreatmentBeanList.size()];

        _viewHeader = LayoutInflater.from(this).inflate(R.layout.self_manage_diary_list_head, null);

        TextView tvData = (TextView) _viewHeader.findViewById(R.id.tv_self_manage_date);

        tvData.setText(_mMedicalCaseBean.getCaseDate());

        // With the header added, list position 0 is the header and row i sits at position i + 1,
        // which onItemClick undoes by subtracting 1.
        _lvPatientCheckListView.addHeaderView(_viewHeader);

        _patientCheckAdapter = new SelfManagePatientCommonAdapter(this, _mUserTreatmentBeanList, "from_type_diary_treatment");
        _lvPatientCheckListView.setAdapter(_patientCheckAdapter);

        Button btnSave = (Button) findViewById(R.id.btn_self_manage_patient_save);
        btnSave.setOnClickListener(this);
        _lvPatientCheckListView.setOnItemClickListener(this);

        _progressDialog = new CustomProgressDialog(_mContext, "");
    }

    /**
     * 处理图片的总方法
     */

    public void dealImage() {

        // 重新保存时避免重复上一次的请求数据与附件
        _mUserTreatmentRequestBeans.clear();
        // Both lists are rebuilt from scratch on every save. Without clearing them, a retry after
        // a failed save would send the previous request beans and attachments a second time.
        _listUploadAttachment.clear();

        for (int i = 0; i < _mUserTreatmentBeanList.size(); i++) {

            UserTreatmentRequestBean bean = new UserTreatmentRequestBean();

            if (_mUserTreatmentBeanList.get(i).getMultiMedias() != null) {

                int addNum = 0;

                for (MultiMediaBean mediaBean : _mUserTreatmentBeanList.get(i).getMultiMedias()) {

                    // A media item with an empty id is a new local image that is not yet on the
                    // server. Items that already have an id are not uploaded again; counting first
                    // makes imageIndex exactly the right size.
                    if (CommonUtils.isStringEmpty(mediaBean.getMultiMediaId())) {
                        addNum++;
                    }
                }

                String[] imageIndex = new String[addNum];

                int count = 0;

                for (int j = 0; j < _mUserTreatmentBeanList.get(i).getMultiMedias().length; j++) {
                    if (CommonUtils.isStringEmpty(_mUserTreatmentBeanList.get(i).getMultiMedias()[j].getMultiMediaId())) {
                        // Indexes count across all rows, not per row. For example, if row 0 has
                        // two new images and row 1 has one, row 0 gets "1","2" and row 1 gets "3",
                        // because the attachment list already holds two items when row 1 is
                        // reached.
                        imageIndex[count] = String.valueOf(_listUploadAttachment.size() + 1);
                        count++;
                        _listUploadAttachment.add(new SignalClient.Attachment(_mUserTreatmentBeanList.get(i).getMultiMedias()[j]
                                .getMultiMediaUrl(), _mUserTreatmentBeanList.get(i).getMultiMedias()[j].getMultiMediaType()));
                    }
                }

                bean.setPictureIndexs(imageIndex);

            }

            // && binds tighter than ||, so a row is sent when it has at least one media item or
            // non-empty remarks. A row that holds only stored images is still sent, with an empty
            // pictureIndexs array.
            if (_mUserTreatmentBeanList.get(i).getMultiMedias() != null && _mUserTreatmentBeanList.get(i).getMultiMedias().length != 0
                    || !CommonUtils.isStringEmpty(_mUserTreatmentBeanList.get(i).getRemarks())) {

                bean.setRemarks(_mUserTreatmentBeanList.get(i).getRemarks());

                bean.setTreatmentTypeId(_mUserTreatmentBeanList.get(i).getTreatmentType().getTreatmentTypeId());

            } else {
                // A row with no media and no remarks produces no request bean; it also added no
                // attachments, since only media items add them.
                bean = null;
            }

            if (bean != null) {
                _mUserTreatmentRequestBeans.add(bean);
            }
            // Written after the null check, so this slot is null exactly when the row was left out
            // of _mUserTreatmentRequestBeans.
            _mUserTreatmentRequestBeanList[i] = bean;
        }
    }

    public void updateCaseTreatment() {

        // Returns before the progress dialog is shown, so there is nothing to dismiss here.
        if (!NetUtils.isNetWorkConnected(DiaryTreatmentActivity.this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }

        _progressDialog.show();

        // Must run before the request is built, because it fills the bean list and the attachment
        // list read below.
        dealImage();
        final UpdateCaseTreatmentRequest req = MetadataUtils.getInstance().assignCommonRequest(
                new UpdateCaseTreatmentRequest());
        req.setPatientId(_patientId);
        req.setCaseId(_mCaseTreatmentBean.getCaseId());
        // Holds every id returned by every detail-screen result since this screen opened, not only
        // the last one.
        req.setDeleteMultiMediaIds(_mDeleteMultiMediaIds.toArray(new String[_mDeleteMultiMediaIds.size()]));
        
        // When no row has content, the treatment list is not set on the request at all.
        if( _mUserTreatmentRequestBeans.size() > 0 ){
            req.setUserTreatmentRequests(_mUserTreatmentRequestBeans.toArray(new UserTreatmentRequestBean[_mUserTreatmentRequestBeans.size()]));
        }
        // The flag is true exactly when attachments follow the request, that is, when at least one
        // new image was found.
        if (_listUploadAttachment.size() > 0) {
            req.setHasHeadMultiMedia(true);
        } else {
            req.setHasHeadMultiMedia(false);
        }

        SignalClient.Attachment[] attachment = (SignalClient.Attachment[]) _listUploadAttachment.toArray(new SignalClient.Attachment[_listUploadAttachment
                .size()]);

        // The progress callbacks and onCompleted do nothing; the dialog is closed only in onError
        // and onResponse.
        HttpClientUtils.getInstance().getClient().defineInteraction(req, attachment).compose(RxUtils.<UpdateCaseTreatmentResponse>applyIO2UI())
                .subscribe(new SignalClient.ProgressiveSubscriber<UpdateCaseTreatmentResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        _progressDialog.dismiss();
                        LOG.warn("exception when updateCaseTreatment, detail:{}", ExceptionUtils.exception2detail(e));
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUploadProgress(long progress, long total) {
                    }

                    @Override
                    public void onDownloadProgress(long progress, long total) {
                    }

                    @Override
                    public void onResponse(UpdateCaseTreatmentResponse resp) {
                        _progressDialog.dismiss();
                        // Only code "0" counts as success. Otherwise the server's message is shown
                        // and the screen stays open, so the user can save again; dealImage then
                        // rebuilds the lists, and the collected delete ids are sent again.
                        if (resp.getCode().equals("0")) {
                            Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            // Leaves without saving and without setting a result, so the edits made here are
            // discarded.
            finish();
            break;
        case R.id.btn_self_manage_patient_save:
            updateCaseTreatment();
            break;
        default:
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is the header added in initWidget and opens nothing.
        switch (position) {
        case 0:
            // 点击的是headview
            break;
        default:
            UserTreatmentBean bean = _mUserTreatmentBeanList.get(position - 1);
            Intent intent = new Intent(_mContext, DiaryListCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "from_type_diary_treatment");
            // The row index is passed along and returned by the detail screen, so onActivityResult
            // can write the result back into the same row.
            bundle.putInt("position", position - 1);
            bundle.putString("title", bean.getTreatmentType().getTreatmentTypeName());
            bundle.putSerializable("userTreatmentBean", bean);
            intent.putExtras(bundle);
            // Request code 0; onActivityResult does not check the code, and acts on any RESULT_OK
            // result.
            startActivityForResult(intent, 0);
            break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled detail screen leaves the row unchanged and adds no delete ids.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Ids returned by the detail screen are added to the ones already collected.
            _mDeleteMultiMediaIds.addAll(bundle.getStringArrayList("deletedPicture"));
            int position = bundle.getInt("position");
            UserTreatmentBean bean = (UserTreatmentBean) bundle.getSerializable("userTreatmentBean");
            // Writes into the row object itself, which is shared with _mCaseTreatmentBean's array,
            // so the next save sees the new remarks and media.
            _mUserTreatmentBeanList.get(position).setRemarks(bean.getRemarks());
            _mUserTreatmentBeanList.get(position).setMultiMedias(bean.getMultiMedias());
            _patientCheckAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics agent times this page while it is in
        // the foreground.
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
