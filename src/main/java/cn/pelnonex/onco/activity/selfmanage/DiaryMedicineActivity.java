/*
 * Lets the user edit the medicines and pictures attached to one medical case entry, then sends
 * only the differences to the server in a single request. The case arrives as a serialized
 * MedicalCaseBean in the launching intent. Its medicines are loaded into a server snapshot and
 * into an editable working list, and its pictures are loaded into a grid behind a leading "add"
 * tile. Medicine selection, picture picking and picture viewing run in child activities whose
 * results update the working lists in onActivityResult. On save, the working lists are compared
 * with the snapshot to build delete and add lists, new pictures become upload attachments, and a
 * successful response or an empty change set finishes the activity with RESULT_OK.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMedicineRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMedicineResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMedicineBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserMedicineBean;
import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.adapter.UserMedicinesAdapter;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.gridview.NoScrollGridView;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jocean.http.rosa.SignalClient;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiaryMedicineActivity extends BaseActivity {
    private static final Logger LOG = LoggerFactory.getLogger(DiaryMedicineActivity.class);
    private Bundle _bundle;
    private ListView _lvUserMedicines;
    private NoScrollGridView _noScollGridViewUploadImage;
    private TextView _tvDate;
    private TextView _tvAdd;
    private MedicalCaseBean _medicalCaseBean;
    private CaseMedicineBean _caseMedicineBean;
    private UserMedicinesAdapter _userMedicinesAdapter;
    /**
     * Page name reported to the analytics agent; onResume and onPause must pass the same string so
     * page start and end events pair up.
     */
    private final String _mActivityName = "编辑用药";
    /**
     * Medicines as loaded from the server; compared with _medicineList on save to find additions
     * and removals.
     */
    private List<MedicineBean> _serverMedicineList = new ArrayList<>();
    /**
     * Kept index-aligned with _serverMedicineList: entry i here is the user-medicine record whose
     * medicine is entry i there, so its userMedicineId can be sent for deletion.
     */
    List<UserMedicineBean> _serverUserMedicineList = new ArrayList<>();
    /**
     * Working list the user edits; the adapter holds this same object, so it is always changed in
     * place rather than reassigned.
     */
    private List<MedicineBean> _medicineList = new ArrayList<>();
    private List<String> _deleteMedicineIdsList = new ArrayList<>();
    private String _caseId;
    private ImageGridAdapter _imageGridAdapter;
    /**
     * Placeholder grid item kept at index 0, which the grid click handler treats as "pick a new
     * picture".
     */
    private MultiMediaBean _addBean;
    private List<MultiMediaBean> _multiMediaBeansList = new ArrayList<>();
    /**
     * Pictures without a multiMediaId, rebuilt on every save by getAttachments.
     */
    private List<SignalClient.Attachment> _uploadAttachmentList = new ArrayList<>();
    private ArrayList<String> _deleteMultiMediaIdsList = new ArrayList<>();
    /**
     * Created in getAttachments, so it is null until the first save attempt.
     */
    private CustomProgressDialog _progressDialog;
    /**
     * Server id of the picture last opened for viewing, or null for a newly picked picture that
     * was never uploaded.
     */
    private String _canDeleteId;
    private int _canDeletePosition;
    /**
     * Medicines in the working list whose medicineId is absent from the server snapshot.
     */
    private List<MedicineBean> _updateMedicineList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_medicine);
        // Widgets must be looked up before initData, which writes the case date and adapters into
        // them.
        initWidget();
        initData();
        setListener();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        // The left layout of the custom bar is routed to this activity's onClick, where it closes
        // the screen.
        TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.self_manage_patient_medicine));

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {
        _noScollGridViewUploadImage = (NoScrollGridView) findViewById(R.id.common_upload_image);
        _lvUserMedicines = (ListView) findViewById(R.id.lv_diary_medicine_selected_medicines);
        _tvDate = (TextView) findViewById(R.id.tv_diary_medicine_date);
        _tvAdd = (TextView) findViewById(R.id.tv_diary_medicine_add_medicine);
    }

    private void initData() {
        Intent intent = getIntent();
        _bundle = intent.getExtras();
        // Throws if the activity was started without extras or without a "medicalCaseBean" entry.
        _medicalCaseBean = (MedicalCaseBean) _bundle.getSerializable("medicalCaseBean");
        _caseId = _medicalCaseBean.getCaseId();
        _tvDate.setText(_medicalCaseBean.getCaseDate());
        initUserMedicine();
        initMultiMedia();
    }

    private void initUserMedicine() {
        _caseMedicineBean = _medicalCaseBean.getCaseMedicine();
        if (_caseMedicineBean != null) {
            UserMedicineBean[] userMedicineBeans = _caseMedicineBean.getUserMedicines();
            if (userMedicineBeans != null && userMedicineBeans.length > 0) {

                // Filled in the same order as the loop below fills _serverMedicineList, which
                // keeps the two lists index-aligned.
                _serverUserMedicineList.addAll(Arrays.asList(userMedicineBeans));

                // The add-medicine label is switched only when the server already has medicines;
                // otherwise the layout's default text stays.
                _tvAdd.setText(getResources().getString(R.string.self_manage_medicine_add_medicine));

                for (UserMedicineBean userMedicineBean : userMedicineBeans) {
                    _serverMedicineList.add(userMedicineBean.getMedicine());
                }
            }
        }
        // Copied rather than shared, so later edits to the working list leave the server snapshot
        // intact for diffing.
        _medicineList.addAll(_serverMedicineList);
        _userMedicinesAdapter = new UserMedicinesAdapter(this, _medicineList);
        _lvUserMedicines.setAdapter(_userMedicinesAdapter);
        // Called after every change to the list's contents so its height keeps up with the item
        // count.
        CommonUtils.setListViewHeightBasedOnChildren(_lvUserMedicines);
    }

    private void initMultiMedia() {
        _addBean = new MultiMediaBean();
        _addBean.setMultiMediaId("add");
        _addBean.setFrontCoverUrl("drawable://2130903070");
        // Added before any server pictures, so grid position 0 is always the add tile.
        _multiMediaBeansList.add(_addBean);
        if (_caseMedicineBean != null) {
            MultiMediaBean[] serverMultiMediaBeans = _caseMedicineBean.getRemarksPictures();
            if (serverMultiMediaBeans != null && serverMultiMediaBeans.length > 0) {
                _multiMediaBeansList.addAll(Arrays.asList(serverMultiMediaBeans));
            }
        }

        _imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeansList);
        _noScollGridViewUploadImage.setAdapter(_imageGridAdapter);
    }

    private void setListener() {
        _noScollGridViewUploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the add tile; any other position is a real picture, whose position
                // and id are remembered so a delete result can remove it.
                if (position == 0) {
                    Intent intent = new Intent(DiaryMedicineActivity.this, SelectImageActivity.class);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
                } else {
                    Intent intent = new Intent(DiaryMedicineActivity.this, ShowBigImageActivity.class);
                    intent.putExtra("multiMedia", _multiMediaBeansList.get(position));
                    intent.putExtra("hasDeleteButton", true);
                    _canDeletePosition = position;
                    _canDeleteId = _multiMediaBeansList.get(position).getMultiMediaId();
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE);
                }
            }
        });
        _lvUserMedicines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DiaryMedicineActivity.this, DiarySelectMedicinesActivity.class);
                Bundle bundle = new Bundle();
                // The cast holds because _medicineList is created as an ArrayList and never
                // reassigned.
                bundle.putSerializable("userMedicineBean", (ArrayList<MedicineBean>) _medicineList);
                bundle.putString("patientId", _medicalCaseBean.getPatientId());
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_MEDICINE_SELECT);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.common_bar_lay_left:
                    finish();
                    break;
                // Save and medicine selection are dispatched by view id here, next to the action
                // bar's back button.
                case R.id.btn_diary_medicine_save:
                    updateCaseMedicine();
                    break;
                case R.id.lay_diary_medicine_select_medicine:
                    Intent intent = new Intent(this, DiarySelectMedicinesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userMedicineBean", (ArrayList<MedicineBean>) _medicineList);
                    bundle.putString("patientId", _medicalCaseBean.getPatientId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_MEDICINE_SELECT);
                    break;
            }
        }
    }

    private void updateCaseMedicine() {
        // Without a network connection nothing is computed or sent, and the user only sees a
        // toast.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }

        // Must run before the request is filled, since it rebuilds the delete and add lists read
        // on the next lines.
        getDeleteAndAddMedicine();
        UpdateCaseMedicineRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateCaseMedicineRequest());
        req.setCaseId(_caseId);
        req.setDeleteUserMedicineIds(_deleteMedicineIdsList.toArray(new String[_deleteMedicineIdsList.size()]));
        req.setMedicines(_updateMedicineList.toArray(new MedicineBean[_updateMedicineList.size()]));
        req.setDeleteMultiMediaIds(_deleteMultiMediaIdsList.toArray(new String[_deleteMultiMediaIdsList.size()]));
        req.setPatientId(_medicalCaseBean.getPatientId());

        // Also creates _progressDialog, so it has to run before the dialog is shown.
        SignalClient.Attachment[] attachmentArr = getAttachments(req);

        _progressDialog.show();
        // When nothing changed, no request is sent and the screen closes as a successful save.
        if (updateAllNull(attachmentArr)) {
            _progressDialog.dismiss();
            return;
        }
        HttpClientUtils.getInstance().getClient().defineInteraction(req, attachmentArr)
                .compose(RxUtils.<UpdateCaseMedicineResponse>applyIO2UI())
                .subscribe(new SignalClient.ProgressiveSubscriber<UpdateCaseMedicineResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.warn("exception when login, detail:{}", ExceptionUtils.exception2detail(e));
                        if (_progressDialog != null) _progressDialog.dismiss();
                        Toast.makeText(DiaryMedicineActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onUploadProgress(long progress, long total) {

                    }

                    @Override
                    public void onDownloadProgress(long progress, long total) {

                    }

                    @Override
                    public void onResponse(final UpdateCaseMedicineResponse resp) {
                        _progressDialog.dismiss();
                        // Code "0" means success; the activity then returns RESULT_OK and closes,
                        // otherwise the server message is shown and the screen stays open for
                        // another try.
                        if (resp.getCode().equals("0")) {
                            Toast.makeText(DiaryMedicineActivity.this, R.string.success_save, Toast.LENGTH_SHORT).show();

                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(DiaryMedicineActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Returns true, after showing success and finishing, only when there are no medicine
     * deletions, no medicine additions, no picture deletions and no new attachments.
     */
    private boolean updateAllNull(SignalClient.Attachment[] attachmentArr) {
        if (_deleteMedicineIdsList.size() == 0 && _updateMedicineList.size() == 0 && _deleteMultiMediaIdsList.size() == 0 && attachmentArr.length == 0) {
            Toast.makeText(DiaryMedicineActivity.this, R.string.success_save, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Diffs the working list against the server snapshot by medicineId. For example, with server
     * [A, B] and working [B, C], C goes into _updateMedicineList and A's userMedicineId into
     * _deleteMedicineIdsList, while B is left untouched. Both output lists are cleared first, so
     * repeated saves do not accumulate entries.
     */
    private void getDeleteAndAddMedicine() {
        _updateMedicineList.clear();
        _deleteMedicineIdsList.clear();
        for (int i = 0; i < _medicineList.size(); i++) {
            boolean isAdd = true;
            MedicineBean medicineBean = _medicineList.get(i);
            for (int j = 0; j < _serverMedicineList.size(); j++) {
                MedicineBean serverMedicineBean = _serverMedicineList.get(j);
                if (medicineBean.getMedicineId().equals(serverMedicineBean.getMedicineId())) {
                    isAdd = false;
                }
            }
            if (isAdd) {
                _updateMedicineList.add(medicineBean);
            }
        }

        for (int i = 0; i < _serverMedicineList.size(); i++) {
            boolean isDelete = true;
            MedicineBean serverMedicineBean = _serverMedicineList.get(i);
            for (int j = 0; j < _medicineList.size(); j++) {
                MedicineBean medicineBean = _medicineList.get(j);
                if (serverMedicineBean.getMedicineId().equals(medicineBean.getMedicineId())) {
                    isDelete = false;
                }
            }
            if (isDelete) {
                // Uses index i in the parallel user-medicine list, because the record id to delete
                // lives on UserMedicineBean, not on MedicineBean.
                _deleteMedicineIdsList.add(_serverUserMedicineList.get(i).getUserMedicineId());
            }
        }
    }

    /**
     * Turns each picture with a null multiMediaId into an attachment built from its URL and type,
     * and sets the request's head-media flag from whether any exist. For [add tile, server picture
     * "p1", new picture with null id], one attachment is produced and the flag is true.
     */
    private SignalClient.Attachment[] getAttachments(UpdateCaseMedicineRequest req) {
        _uploadAttachmentList.clear();
        // A size of 1 means only the add tile is present, so there is nothing to scan.
        if (_multiMediaBeansList.size() > 1) {
            for (MultiMediaBean multiMediaBean : _multiMediaBeansList) {
                if (multiMediaBean.getMultiMediaId() == null) {
                    _uploadAttachmentList.add(new SignalClient.Attachment(multiMediaBean.getMultiMediaUrl(), multiMediaBean.getMultiMediaType()));
                }
            }
        }
        if (_uploadAttachmentList.size() > 0) {
            req.setHasHeadMultiMedia(true);
            // The upload message is shown only when files will be sent; otherwise the dialog gets
            // an empty message.
            _progressDialog = new CustomProgressDialog(this, getResources().getString(R.string.common_dialog_upload));
        } else {
            req.setHasHeadMultiMedia(false);
            _progressDialog = new CustomProgressDialog(this, "");
        }
        SignalClient.Attachment[] attachmentArr = _uploadAttachmentList.toArray(new SignalClient.Attachment[_uploadAttachmentList.size()]);
        return attachmentArr;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The medicine picker may reply with either RESULT_OK or the custom
        // RESULT_CODE_MEDICINEIN, and both are accepted for every request code.
        if (resultCode == RESULT_OK || resultCode == Constant.RESULT_CODE_MEDICINEIN) {
            if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE) {
                MultiMediaBean muBeanPhoto = (MultiMediaBean) data.getExtras().get("multiMedia");
                if (muBeanPhoto != null) {
                    _multiMediaBeansList.add(muBeanPhoto);
                    _imageGridAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE) {
                // Removes the item at the position recorded when the picture was opened; the
                // viewer returning OK is taken as a delete.
                _multiMediaBeansList.remove(_canDeletePosition);
                // A null id marks a local picture that was never uploaded, so removing it from the
                // grid is enough and no server delete is queued.
                if (_canDeleteId != null) {
                    _deleteMultiMediaIdsList.add(_canDeleteId);
                }
                _imageGridAdapter.notifyDataSetChanged();
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_SELFMANAGE_MEDICINE_SELECT) {
                List<MedicineBean> medicineList = (List<MedicineBean>) data.getExtras().getSerializable("userMedicineBean");
                // Clear plus addAll keeps the adapter's list object while replacing its contents
                // with the picker's full selection.
                _medicineList.clear();
                _medicineList.addAll(medicineList);
                _userMedicinesAdapter.notifyDataSetChanged();
                CommonUtils.setListViewHeightBasedOnChildren(_lvUserMedicines);
                // The label follows the new selection: the add wording when medicines remain, the
                // prompt to select when the list is empty.
                if (_medicineList.size() > 0) {
                    _tvAdd.setText(getResources().getString(R.string.self_manage_medicine_add_medicine));
                } else {
                    _tvAdd.setText(getResources().getString(R.string.self_manage_medicine_please_select));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }
}
