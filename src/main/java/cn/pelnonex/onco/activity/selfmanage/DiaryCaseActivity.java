/*
 * Edits the case record of one diary entry, one list row per case type defined in the app
 * metadata. initWidget builds a fresh UserCaseBean for every type, copies in remarks and media
 * from the MedicalCaseBean passed in the intent, and lists the beans under a header showing the
 * entry date. Tapping a row opens DiaryListCommonActivity for that type; its result writes the
 * edited remarks and media back into the same bean and adds any deleted media ids to a running
 * list. Saving runs dealImage to turn each media item without an id into an upload attachment and
 * each non-empty type into a request bean, then sends one UpdateCaseRequest with those
 * attachments.
 */
package cn.pelnonex.onco.activity.selfmanage;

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
import cn.pelnonex.api.c2s.newpsm.UpdateCaseRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseTypeBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserCaseRequestBean;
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

/**
 * 编辑就诊日历--病历页面
 */
public class DiaryCaseActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final static Logger LOG = LoggerFactory.getLogger(DiaryCaseActivity.class);
    private Context _mContext;
    private ListView _lvPatientCaseListView;
    /**
     * Its user-case array and _mUserCaseBeanList hold the same bean objects, in the order of the
     * metadata case types, so edits made through the list also change this bean.
     */
    private CaseBean _mCaseBean;
    private MedicalCaseBean _mMedicalCaseBean;
    private final String _mActivityName = "编辑病历";
    /**
     * Row data for the adapter; index i is case type i, shown at list position i + 1 because the
     * header takes position 0.
     */
    private ArrayList<UserCaseBean> _mUserCaseBeanList = new ArrayList<>();
    private SelfManagePatientCommonAdapter _patientCaseAdapter;
    /**
     * Request beans actually sent: one for each type with media or remarks, rebuilt by dealImage
     * on every save.
     */
    private ArrayList<UserCaseRequestBean> _mUserCaseRequestBeans = new ArrayList<>();
    /**
     * Same length and order as _mUserCaseBeanList, with null in the slot of a type that has
     * nothing to send.
     */
    private UserCaseRequestBean[] _mUserCaseRequestBeanList;
    /**
     * Ids are appended as returned, with no check for repeats.
     */
    private ArrayList<String> _mDeleteMultiMediaIds = new ArrayList<>();
    private View _viewHeader;
    private String _patientId;
    private CustomProgressDialog _progressDialog = null;
    /**
     * Files to upload on save, in the order matching the 1-based indexes given in the request
     * beans.
     */
    private ArrayList<SignalClient.Attachment> _listUploadAttachment = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_manage_patient_common_page);
        initWidget();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.self_manage_patient_title_case));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        _mContext = this;
        // The extra must be present; the case id, patient id and date below are all read from it.
        _mMedicalCaseBean = (MedicalCaseBean) getIntent().getExtras().get("medicalCaseBean");
        // 初始化CaseBean到内存中
        CaseTypeBean[] caseTypeBeans = MetadataUtils.getInstance().getMetadata().getCaseTypes();
        _mCaseBean = new CaseBean();
        _mCaseBean.setCaseId(_mMedicalCaseBean.getCaseId());
        // Sized from the metadata, not from the incoming case, so every type gets a row even if
        // the entry has no data for it.
        _mCaseBean.setUserCases(new UserCaseBean[caseTypeBeans.length]);
        for (int i = 0; i < caseTypeBeans.length; i++) {
            _mCaseBean.getUserCases()[i] = new UserCaseBean();
            _mCaseBean.getUserCases()[i].setCaseType(caseTypeBeans[i]);
            _mUserCaseBeanList.add(_mCaseBean.getUserCases()[i]);
        }
        // 这一步是把MedicalCaseBean里面的CaseBean放到新申请的内存空间CaseBean里面。因为MedicalCaseBean里面没有初始化所有的CaseBean，所以就先申请CaseBean的内存空间，然后复制过来。否则CaseBean就为空
        if (_mMedicalCaseBean.getCaseBean() != null) {
            CaseBean caseBean = _mMedicalCaseBean.getCaseBean();
            if (caseBean.getUserCases().length >= 0) {
                for (int i = 0; i < caseBean.getUserCases().length; i++) {
                    for (int j = 0; j < caseTypeBeans.length; j++) {
                        // Matched by case type id: an incoming entry whose type is not in the
                        // metadata is dropped, and if two entries share a type the later one wins.
                        if (caseBean.getUserCases()[i].getCaseType().getCaseTypeId().equals(caseTypeBeans[j].getCaseTypeId())) {
                            _mCaseBean.getUserCases()[j].setMultiMedias(caseBean.getUserCases()[i].getMultiMedias());
                            _mCaseBean.getUserCases()[j].setRemarks(caseBean.getUserCases()[i].getRemarks());
                        }
                    }
                }
            }
        }
        _patientId = _mMedicalCaseBean.getPatientId();
        // 内容显示
        _lvPatientCaseListView = (ListView) findViewById(R.id.lv_self_manage_patient_item_list);
        _viewHeader = LayoutInflater.from(this).inflate(R.layout.self_manage_diary_list_head, null);
        TextView tvData = (TextView) _viewHeader.findViewById(R.id.tv_self_manage_date);
        tvData.setText(_mMedicalCaseBean.getCaseDate());
        // Added before setAdapter; the header takes position 0, so the rows start at position 1.
        _lvPatientCaseListView.addHeaderView(_viewHeader);
        // Sized once here; the row list keeps this size afterwards, so dealImage can index it by
        // row.
        _mUserCaseRequestBeanList = new UserCaseRequestBean[_mUserCaseBeanList.size()];
        _patientCaseAdapter = new SelfManagePatientCommonAdapter(this, _mUserCaseBeanList, "from_type_diary_case");
        _lvPatientCaseListView.setAdapter(_patientCaseAdapter);
        Button btnSave = (Button) findViewById(R.id.btn_self_manage_patient_save);
        btnSave.setOnClickListener(this);
        _lvPatientCaseListView.setOnItemClickListener(this);
        _progressDialog = new CustomProgressDialog(_mContext, "");
    }

    public void dealImage() {
        // 重新保存时不重复上传
        _listUploadAttachment.clear();
        _mUserCaseRequestBeans.clear();
        for (int i = 0; i < _mUserCaseBeanList.size(); i++) {
            UserCaseRequestBean bean = new UserCaseRequestBean();
            String[] mImageUrlStrings;
            // A null media array is treated as empty, so a type with only remarks still produces a
            // request bean.
            if (_mUserCaseBeanList.get(i).getMultiMedias() == null) {
                _mUserCaseBeanList.get(i).setMultiMedias(new MultiMediaBean[0]);
            }
            if (_mUserCaseBeanList.get(i).getMultiMedias() != null) {
                // Media with a blank id are new and need uploading; media with an id already exist
                // on the server and are left out of the attachments.
                int addNum = 0;
                for (MultiMediaBean mediaBean : _mUserCaseBeanList.get(i).getMultiMedias()) {
                    if (CommonUtils.isStringEmpty(mediaBean.getMultiMediaId())) {
                        addNum++;
                    }
                }
                mImageUrlStrings = new String[addNum];// 这个个数是要上传到服务器的图片的个数
                int count = 0;
                for (int j = 0; j < _mUserCaseBeanList.get(i).getMultiMedias().length; j++) {
                    if (CommonUtils.isStringEmpty(_mUserCaseBeanList.get(i).getMultiMedias()[j].getMultiMediaId())) {
                        // Index strings are 1-based and count across all types: if the first type
                        // has two new images and the second type one, they get "1", "2" and "3",
                        // matching attachment positions 0, 1 and 2.
                        mImageUrlStrings[count] = String.valueOf(_listUploadAttachment.size() + 1);
                        count++;
                        _listUploadAttachment.add(new SignalClient.Attachment(_mUserCaseBeanList.get(i).getMultiMedias()[j].getMultiMediaUrl(), _mUserCaseBeanList.get(i).getMultiMedias()[j].getMultiMediaType()));
                    }
                }
                bean.setPictureIndexs(mImageUrlStrings);
                // && binds before ||, so the bean is kept when the type has any media, new or old,
                // or non-blank remarks; a type with only existing media is sent with an empty
                // index array.
                if (_mUserCaseBeanList.get(i).getMultiMedias() != null && _mUserCaseBeanList.get(i).getMultiMedias().length != 0 || !CommonUtils.isStringEmpty(_mUserCaseBeanList.get(i).getRemarks())) {
                    bean.setCaseTypeId(_mUserCaseBeanList.get(i).getCaseType().getCaseTypeId());
                    bean.setRemarks(_mUserCaseBeanList.get(i).getRemarks());
                } else {
                    bean = null;
                }
                if (bean != null) {
                    _mUserCaseRequestBeans.add(bean);
                }
                _mUserCaseRequestBeanList[i] = bean;
            }
        }
    }

    public void updateCaseCase() {
        // Without a network connection nothing is built or sent; only a toast is shown.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            _progressDialog.show();
            // Runs after the dialog is shown and rebuilds the request lists and attachments from
            // the current rows, so a repeated save starts from fresh state.
            dealImage();
            UpdateCaseRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateCaseRequest());
            req.setPatientId(_patientId);
            req.setCaseId(_mCaseBean.getCaseId());
            // Holds the ids returned by all sub-page results since this page was opened.
            req.setDeleteMultiMediaIds(_mDeleteMultiMediaIds.toArray(new String[_mDeleteMultiMediaIds.size()]));
            // With no request beans the user-case field is left unset on the request.
            if (_mUserCaseRequestBeans.size() > 0) {
                req.setUserCaseRequests(_mUserCaseRequestBeans.toArray(new UserCaseRequestBean[_mUserCaseRequestBeans.size()]));
            }
            if (_listUploadAttachment.size() > 0) {
                // Tells the server whether attachments follow; true exactly when dealImage found
                // at least one new media item.
                req.setHasHeadMultiMedia(true);
            } else {
                req.setHasHeadMultiMedia(false);
            }
            SignalClient.Attachment[] attachment = _listUploadAttachment.toArray(new SignalClient.Attachment[_listUploadAttachment.size()]);
            HttpClientUtils.getInstance().getClient().defineInteraction(req, attachment).compose(RxUtils.applyIO2UI()).subscribe(new SignalClient.ProgressiveSubscriber<UpdateCaseResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    _progressDialog.dismiss();
                    LOG.warn("exception when updateCase, detail:{}", ExceptionUtils.exception2detail(e));
                    Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onUploadProgress(long progress, long total) {

                }

                @Override
                public void onDownloadProgress(long progress, long total) {

                }

                @Override
                public void onResponse(UpdateCaseResponse resp) {
                    _progressDialog.dismiss();
                    // Only code "0" counts as success; otherwise the server's message is shown and
                    // the page stays open so the user can save again.
                    if (resp.getCode().equals("0")) {
                        Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.btn_self_manage_patient_save:
                updateCaseCase();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the date header and opens nothing; row positions are shifted by one, so
        // tapping position 3 edits the bean at index 2.
        if (position != 0) {
            UserCaseBean bean = _mUserCaseBeanList.get(position - 1);
            Intent intent = new Intent(_mContext, DiaryListCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "from_type_diary_case");
            // The index is sent along and comes back in the result, which is how onActivityResult
            // knows which row to update.
            bundle.putInt("position", position - 1);
            bundle.putString("title", bean.getCaseType().getCaseTypeName());
            bundle.putSerializable("caseBean", bean);
            intent.putExtras(bundle);
            // Request code 0 is not checked in onActivityResult; any OK result is treated as
            // coming from this sub-page.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // 删除图片的操作是在二级页面进行，当二级页面点击确定按钮会把该删除的图片返回到这个页面
            _mDeleteMultiMediaIds.addAll(bundle.getStringArrayList("deletedPicture"));
            int position = bundle.getInt("position");
            UserCaseBean bean = (UserCaseBean) bundle.getSerializable("caseBean");
            // Writes into the existing row bean, which is also in _mCaseBean, instead of replacing
            // it, then notifies the adapter to redraw.
            _mUserCaseBeanList.get(position).setRemarks(bean.getRemarks());
            _mUserCaseBeanList.get(position).setMultiMedias(bean.getMultiMedias());
            _patientCaseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName); // 统计页面
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }
}
