/*
 * Shows one patient's treatment diary: a header with the patient's profile and diagnosis, and a
 * paged, re-sortable expandable list of medical cases whose first visible group is repeated in a
 * pinned header. onCreate reads the patient from the launching intent, loads the ZPS score
 * metadata into the score picker, then requests the diagnosis and the first page of cases. Paging
 * runs on the shared _sequence cursor, which starts at "LAST" or "FIRST" and then takes the
 * sequence of the last case received. Adding or editing a case goes through MedicalCaseDialog: the
 * case for a chosen date is fetched, a ZPS score is required before one of six detail editors
 * opens, and an editor's result reloads the list. Each server call checks connectivity, runs
 * through HttpClientUtils with results delivered on the UI thread, and treats response code "0" as
 * success.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.newpsm.DeleteCaseSubitemRequest;
import cn.pelnonex.api.c2s.newpsm.DeleteCaseSubitemResponse;
import cn.pelnonex.api.c2s.newpsm.DeleteMedicalCaseRequest;
import cn.pelnonex.api.c2s.newpsm.DeleteMedicalCaseResponse;
import cn.pelnonex.api.c2s.newpsm.QueryDiagnosisDetailRequest;
import cn.pelnonex.api.c2s.newpsm.QueryDiagnosisDetailResponse;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCaseDetailByCaseDateRequest;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCaseDetailByCaseDateResponse;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCasesRequest;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCasesResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateMedicalCaseRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateMedicalCaseResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseDiagnosisBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseZpsScoreBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.DiaryListViewAdapter;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.dialog.DiarySelectDialog;
import cn.pelnonex.onco.widget.dialog.MedicalCaseDialog;
import cn.pelnonex.onco.widget.listview.PinnedHeaderExpandableListView;
import cn.pelnonex.onco.widget.listview.StickyLayout;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.FormatDateUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * Acts as its own click, expandable-list, pinned-header and sticky-layout listener, so the
 * callbacks further down are driven by the list widgets and layouts wired up in initWidget and
 * initActionBar.
 */
public class DiaryMainActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener, StickyLayout.OnGiveUpTouchEventListener {
    /**
     * Page name passed to the analytics page start and end calls in onResume and onPause.
     */
    private final String _mActivityName = "诊疗日记主页";
    private Context _mContext;
    private LinearLayout _layDiaryPatientInfo;
    private LinearLayout _layDiaryPatientDiagonses;
    private ImageView _btnSelfManagePatientSort;
    private Button _btnDiaryAdd;
    private PinnedHeaderExpandableListView _diaryListView;
    private StickyLayout _stickyLayout;
    private DiaryListViewAdapter _diaryListAdapter;
    /**
     * Case currently shown in MedicalCaseDialog; replaced by the by-date query and by the update
     * response, and handed to the detail editors by jumpToDetail.
     */
    private MedicalCaseBean _medicalCaseBean;
    /**
     * Paging cursor sent to the case query: "LAST" or "FIRST" asks for the first page, any other
     * value is the sequence of the last case already loaded.
     */
    private String _sequence;
    private CustomProgressDialog _progressDialog = null;
    private MedicalCaseDialog _medicalCaseDialog = null;
    private DiarySelectDialog _diarySelectDialog = null;
    private String _patientId;
    private NewPatientBean _newPatientBean;
    private TextView _tvDiaryPatientName;
    private TextView _tvDiaryPatientSex;
    private TextView _tvDiaryPatientAge;
    private TextView _tvDiaryPatientCity;
    private TextView _tvDiaryPatientHealthcareType;
    private TextView _tvDiaryPatientDiagonsesName;
    private TextView _tvDiaryPatientCustomDiagnosisName;
    private TextView _tvDiaryPatientTnmStaging;
    private CaseDiagnosisBean _caseDiagnosisBean;
    /**
     * Chooses how the cursor is sent: true puts it in the request's max field, false in its since
     * field; toggled by the sort button.
     */
    private Boolean _isRecently = true;
    /**
     * ZPS score metadata; its indexes match the positions in DiarySelectDialog because the
     * dialog's texts are built from it in the same order.
     */
    private ArrayList<CaseZpsScoreBean> _caseZpsScoreList = new ArrayList<CaseZpsScoreBean>();
    private ArrayList<MedicalCaseBean> _medicalCaseBeanList = new ArrayList<MedicalCaseBean>();
    /**
     * Grid position of a detail editor to open once a ZPS score has been saved; -1 means open
     * nothing.
     */
    private int _selectMenuIndex;
    public ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * Case date sent by updateMedicalCase; every path that leads to an update sets it first.
     */
    private String _selectDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_manage_diary);

        // Order matters: initWidget reads the intent and binds the views that initData writes
        // into, and initData fills _caseZpsScoreList before initDiarySelectDialog copies it.
        initWidget();
        initData();
        initDiarySelectDialog();
        queryDiagnosisDetail();
        queryMedicalCases();
    }

    @Override
    public void initWidget() {
        _mContext = this;
        // Starting cursor matches the default _isRecently of true.
        _sequence = "LAST";
        _patientId = getIntent().getStringExtra("patientId");
        // Requires the launching intent to carry extras with a serialized NewPatientBean under
        // "patientBean"; without extras this line throws.
        _newPatientBean = (NewPatientBean) getIntent().getExtras().getSerializable("patientBean");
        _layDiaryPatientInfo = (LinearLayout) findViewById(R.id.lay_diary_patient_info);
        _layDiaryPatientInfo.setOnClickListener(this);
        _layDiaryPatientDiagonses = (LinearLayout) findViewById(R.id.lay_diary_patient_diagonses);
        _layDiaryPatientDiagonses.setOnClickListener(this);
        _tvDiaryPatientName = (TextView) findViewById(R.id.tv_diary_patient_name);
        _tvDiaryPatientSex = (TextView) findViewById(R.id.tv_diary_patient_sex);
        _tvDiaryPatientAge = (TextView) findViewById(R.id.tv_diary_patient_age);
        _tvDiaryPatientCity = (TextView) findViewById(R.id.tv_diary_patient_city);
        _tvDiaryPatientHealthcareType = (TextView) findViewById(R.id.tv_diary_patient_healthcare_type);
        _tvDiaryPatientDiagonsesName = (TextView) findViewById(R.id.tv_diary_patient_diagnosisName);
        _tvDiaryPatientCustomDiagnosisName = (TextView) findViewById(R.id.tv_diary_patient_custom_diagnosisName);
        _tvDiaryPatientTnmStaging = (TextView) findViewById(R.id.tv_diary_patient_tnmStaging);
        _btnSelfManagePatientSort = (ImageView) findViewById(R.id.btn_self_manage_patient_sort);
        _btnSelfManagePatientSort.setOnClickListener(this);
        _btnDiaryAdd = (Button) findViewById(R.id.btn_diary_add);
        _btnDiaryAdd.setOnClickListener(this);

        _diaryListView = (PinnedHeaderExpandableListView) findViewById(R.id.list_diary);
        _stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
        _diaryListAdapter = new DiaryListViewAdapter(this, _medicalCaseBeanList);
        _diaryListView.setAdapter(_diaryListAdapter);
        _diaryListView.setGroupIndicator(null);
        _diaryListView.setDropDownStyle(false);
        // When the list reaches its bottom it calls the listener set below, which loads the next
        // page from the current _sequence.
        _diaryListView.setAutoLoadOnBottom(true);
        _diaryListView.setOnBottomStyle(true);
        _diaryListView.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryMedicalCases();
            }
        });
        _diaryListView.setOnHeaderUpdateListener(this);
        _diaryListView.setOnChildClickListener(this);
        _diaryListView.setOnGroupClickListener(this, true);
        _stickyLayout.setOnGiveUpTouchEventListener(this);

        _progressDialog = new CustomProgressDialog(_mContext, null);
        _diarySelectDialog = new DiarySelectDialog(_mContext);
        _medicalCaseDialog = new MedicalCaseDialog(_mContext);
        // The date button in the case dialog opens the picker in non-update mode, which loads the
        // case for the picked date into the dialog.
        _medicalCaseDialog.getDateBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(false, null);
            }
        });
        // Lets the user set the score of the case shown in the dialog without opening an editor
        // afterwards.
        _medicalCaseDialog.getPowerConditionBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiaryZpsDialog(_medicalCaseBean, false, false);
            }
        });
        _medicalCaseDialog.getMedicalCaseGV().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                //通过判断 是否已有恢复状态值 判断 是否进入详细界面
                if (_medicalCaseBean.getZpsScore() != null) {
                    // The case already has a score, so the chosen editor opens at once.
                    jumpToDetail(position);
                } else {
                    // The position is kept so that updateMedicalCase opens this editor after the
                    // score is saved.
                    _selectMenuIndex = position;
                    showDiaryZpsDialog(_medicalCaseBean, true, true);
                }
            }
        });

    }

    /**
     * Maps grid positions 0 to 5 to the six detail editors; each receives _medicalCaseBean under
     * "medicalCaseBean" and the same request code, so a successful save in any of them reloads the
     * list in onActivityResult. Any other position starts nothing.
     */
    private void jumpToDetail(int position) {
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                Intent intentDiaryMedicine = new Intent(_mContext, DiaryMedicineActivity.class);
                bundle.putSerializable("medicalCaseBean", _medicalCaseBean);
                intentDiaryMedicine.putExtras(bundle);
                startActivityForResult(intentDiaryMedicine, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                break;
            case 1:
                Intent intentDiaryExamination = new Intent(_mContext, DiaryExaminationActivity.class);
                bundle.putSerializable("medicalCaseBean", _medicalCaseBean);
                intentDiaryExamination.putExtras(bundle);
                startActivityForResult(intentDiaryExamination, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                break;
            case 2:
                Intent intentDiaryMalaise = new Intent(_mContext, DiaryMalaiseActivity.class);
                bundle.putSerializable("medicalCaseBean", _medicalCaseBean);
                intentDiaryMalaise.putExtras(bundle);
                startActivityForResult(intentDiaryMalaise, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                break;
            case 3:
                Intent intentDiaryCase = new Intent(_mContext, DiaryCaseActivity.class);
                bundle.putSerializable("medicalCaseBean", _medicalCaseBean);
                intentDiaryCase.putExtras(bundle);
                startActivityForResult(intentDiaryCase, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                break;
            case 4:
                Intent intentDiaryTreatment = new Intent(_mContext, DiaryTreatmentActivity.class);
                bundle.putSerializable("medicalCaseBean", _medicalCaseBean);
                intentDiaryTreatment.putExtras(bundle);
                startActivityForResult(intentDiaryTreatment, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                break;
            case 5:
                Intent intentDiaryMemo = new Intent(_mContext, DiaryMemoActivity.class);
                bundle.putSerializable("medicalCaseBean", _medicalCaseBean);
                intentDiaryMemo.putExtras(bundle);
                startActivityForResult(intentDiaryMemo, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (_medicalCaseDialog != null) {
            _medicalCaseDialog.dismiss();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_EDIT:
                    // Patient edit returns the updated bean, and initData redraws the header from
                    // it and reloads the score metadata list.
                    _newPatientBean = (NewPatientBean) data.getExtras().getSerializable("patientBean");
                    initData();
                    break;
                case RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIARY_EDIT:
                    // Same reset as refeshListData: cursor back to the start for the current sort,
                    // list cleared, bottom loading re-enabled, first page requested.
                    if (_isRecently) {
                        _sequence = "LAST";
                    } else {
                        _sequence = "FIRST";
                    }
                    _medicalCaseBeanList.clear();
                    _diaryListAdapter.notifyDataSetChanged();
                    _diaryListView.setHasMore(true);
                    queryMedicalCases();
                    break;
                case RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIAGNOSIS_EDIT:
                    // Diagnosis edit: the header's diagnosis fields are fetched again from the
                    // server.
                    queryDiagnosisDetail();
                    break;
            }
        } else if (resultCode == Constant.RESULT_CODE_DELETE_PATIENT) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Fills the patient header through the FormatDataUtils formatters and rebuilds
     * _caseZpsScoreList from the metadata, clearing it first so repeated calls do not duplicate
     * scores.
     */
    private void initData() {
        _tvDiaryPatientName.setText(_newPatientBean.getPatientName());
        _tvDiaryPatientSex.setText(FormatDataUtils.formatSex(_newPatientBean.getSex()));
        _tvDiaryPatientAge.setText(FormatDataUtils.formatAge(_newPatientBean.getAge()));
        _tvDiaryPatientCity.setText(FormatDataUtils.getProvinceName(_newPatientBean.getProvince()));
        _tvDiaryPatientHealthcareType.setText(_newPatientBean.getHealthcareTypeName());
        _caseZpsScoreList.clear();
        _caseZpsScoreList.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getCaseZpsScores()));
    }

    private void initDiarySelectDialog() {
        // Copies the score descriptions in list order, so a dialog position i always refers to
        // _caseZpsScoreList.get(i).
        String[] caseZpsScoreArr = new String[_caseZpsScoreList.size()];
        for (int i = 0; i < _caseZpsScoreList.size(); i++) {
            caseZpsScoreArr[i] = _caseZpsScoreList.get(i).getZpsScoreDescription();
        }
        _diarySelectDialog.setTextArr(caseZpsScoreArr);
    }

    /**
     * A score cannot be removed alone: when none of the case's six subitems is set, the whole case
     * is deleted after confirmation; otherwise only a prompt with an OK button is shown.
     */
    public void deleteZps(final MedicalCaseBean bean) {
        if (bean.getCaseMedicine() == null && bean.getCaseExamination() == null && bean.getCaseMalaise() == null && bean.getCaseBean() == null && bean.getCaseTreatment() == null && bean.getCaseMemo() == null) {
            new AlertDialog.Builder(_mContext)
                    .setTitle(_mContext.getResources().getString(R.string.common_text_prompt))
                    .setMessage(_mContext.getResources().getString(R.string.self_manage_zps_delete_title2))
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The score picker is closed before the delete request starts; the
                            // prompt dialog itself closes on its own button press.
                            _diarySelectDialog.dismiss();
                            deleteMedicalCase(bean);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            new AlertDialog.Builder(_mContext)
                    .setTitle(_mContext.getResources().getString(R.string.common_text_prompt))
                    .setMessage(_mContext.getResources().getString(R.string.self_manage_zps_delete_title1))
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Restarts paging for the current sort order: cursor reset, list cleared and redrawn empty,
     * bottom loading re-enabled so the next page can load, then the first page requested.
     */
    private void refeshListData() {
        if (_isRecently) {
            _sequence = "LAST";
        } else {
            _sequence = "FIRST";
        }
        _medicalCaseBeanList.clear();
        _diaryListAdapter.notifyDataSetChanged();
        _diaryListView.setHasMore(true);
        queryMedicalCases();
    }

    /**
     * Opens the score picker for bean; isJump keeps the pending editor position, isShowFirst picks
     * the title asking for a first score. Saving sends the picked score id with bean to
     * updateMedicalCase.
     */
    public void showDiaryZpsDialog(final MedicalCaseBean bean, final boolean isJump, final boolean isShowFirst) {
        if (isShowFirst) {
            _diarySelectDialog.setTitle(getResources().getString(R.string.self_manage_list_zps_select_first));
        } else {
            _diarySelectDialog.setTitle(getResources().getString(R.string.self_manage_list_zps_select));
        }

        _diarySelectDialog.show();
        if (!isJump) {
            // Without a jump, any earlier pending editor position is cleared so saving the score
            // opens no editor.
            _selectMenuIndex = -1;
        }
        if (bean != null && bean.getCaseDate() != null) {
            // The update is sent with the case's own date; without one, the previous _selectDate
            // stays, and only if that is null is today's date used in yyyyMMdd form.
            _selectDate = FormatDateUtils.formatWithYYYYMMDD(bean.getCaseDate());
        } else {
            if (_selectDate == null) {
                _selectDate = FormatDateUtils.DateToString(new Date(), "yyyyMMdd");
            }
        }

        Button btnDialogDelete = _diarySelectDialog.getDeleteBtn();
        // Delete is hidden by default and shown further down only for a case that already has a
        // score.
        btnDialogDelete.setVisibility(View.GONE);

        // Preselects the case's current score by matching ids; if no id matches, this method does
        // not change the dialog's position.
        if (bean != null && bean.getZpsScore() != null) {
            for (int i = 0; i < _caseZpsScoreList.size(); i++) {
                if (_caseZpsScoreList.get(i).getZpsScoreId().equals(bean.getZpsScore().getZpsScoreId())) {
                    _diarySelectDialog.setPosition(i);
                }
            }
        } else {
            _diarySelectDialog.setPosition(0);
        }
        Button btnDialogSave = _diarySelectDialog.getSaveBtn();
        // The listener is replaced on every call so it captures this call's bean; a null bean
        // makes updateMedicalCase show an error toast instead of sending a request.
        btnDialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int postion = _diarySelectDialog.getPosition();
                _diarySelectDialog.dismiss();
                updateMedicalCase(_caseZpsScoreList.get(postion).getZpsScoreId(), bean);
            }
        });

        if (bean != null && bean.getZpsScore() != null) {
            btnDialogDelete.setVisibility(View.VISIBLE);
            btnDialogDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteZps(bean);
                }
            });
        }
    }

    /**
     * Shows a date picker in two modes: with isUpdate it changes only the date of bean, keeping
     * its score; otherwise it writes the date into the case dialog and loads the case for that
     * date.
     */
    public void selectDate(final boolean isUpdate, final MedicalCaseBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.common_date_dialog, null);
        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        builder.setView(dialogView);
        // Defaults used when there is no date to start from; months are zero-based for DatePicker,
        // so 0 is January.
        Integer editYear = 1970, editMonth = 0, editDay = 1;
        if (isUpdate) {
            if (bean != null) {
                String _date = bean.getCaseDate();
                // Expects a case date laid out as yyyy-MM-dd: characters 0 to 3 are the year, 5 to
                // 6 the month and 8 to 9 the day. The month is reduced by one for the zero-based
                // picker, so "03" becomes 2.
                editYear = Integer.valueOf(_date.substring(0, 4));
                editMonth = Integer.valueOf(_date.substring(5, 7)) - 1;
                editDay = Integer.valueOf(_date.substring(8, 10));
            }
        } else {
            // The button's text is the date last put there, in the same yyyy-MM-dd layout as the
            // case dates.
            if (!CommonUtils.isStringEmpty(_medicalCaseDialog.getDateBtn().getText().toString())) {
                String _date = _medicalCaseDialog.getDateBtn().getText().toString();
                editYear = Integer.valueOf(_date.substring(0, 4));
                editMonth = Integer.valueOf(_date.substring(5, 7)) - 1;
                editDay = Integer.valueOf(_date.substring(8, 10));
            }
        }
        datePicker.init(editYear, editMonth, editDay, null);
        builder.setTitle("选择日期");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // Rebuilds yyyy-MM-dd with zero padding; the picker's month index 2 is written as
                // "03" and day 5 as "05".
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                dialog.cancel();
                // Stored in the request format before either branch runs, so the update request
                // below carries the new date.
                _selectDate = FormatDateUtils.formatWithYYYYMMDD(sb.toString());
                if (isUpdate) {
                    // A date change must not open an editor, so any pending editor position is
                    // cleared; this path needs bean and its score to be non-null.
                    _selectMenuIndex = -1;
                    updateMedicalCase(bean.getZpsScore().getZpsScoreId(), bean);
                } else {
                    // The button text keeps the yyyy-MM-dd form that selectDate parses back the
                    // next time it opens.
                    _medicalCaseDialog.getDateBtn().setText(sb.toString());
                    queryMedicalCaseDetailByCaseDate(sb.toString());
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 诊断详情查询
     */
    private void queryDiagnosisDetail() {
        // Without a network only a toast is shown; the header keeps its current text.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            QueryDiagnosisDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDiagnosisDetailRequest());
            req.setPatientId(_patientId);
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.<QueryDiagnosisDetailResponse>applyIO2UI())
                    .subscribe(new Subscriber<QueryDiagnosisDetailResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(QueryDiagnosisDetailResponse resp) {
                            // Stored even when null, so the diagnosis editor opened from the
                            // header always receives the latest server value.
                            _caseDiagnosisBean = resp.getCaseDiagnosis();
                            if (resp.getCaseDiagnosis() != null) {
                                // When the response has no diagnosis the three text views keep
                                // their earlier text.
                                _tvDiaryPatientDiagonsesName.setText(resp.getCaseDiagnosis().getDiagnosis().getDescribeTitle());
                                _tvDiaryPatientCustomDiagnosisName.setText(resp.getCaseDiagnosis().getCustomDiagnosisName());
                                _tvDiaryPatientTnmStaging.setText(resp.getCaseDiagnosis().getTnmStaging().getStagingName());
                            }
                        }

                    });
        }
    }

    /**
     * 删除一份病历
     */
    public void deleteMedicalCase(final MedicalCaseBean bean) {
        // Deletes a whole case on the server; on success the case dialog, if open, and the list
        // are both reloaded.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            _progressDialog.show();
            DeleteMedicalCaseRequest req = MetadataUtils.getInstance().assignCommonRequest(new DeleteMedicalCaseRequest());
            req.setPatientId(_patientId);
            req.setCaseId(bean.getCaseId());
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.<DeleteMedicalCaseResponse>applyIO2UI())
                    .subscribe(new Subscriber<DeleteMedicalCaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            _progressDialog.dismiss();
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(DeleteMedicalCaseResponse resp) {
                            _progressDialog.dismiss();
                            if (resp.getCode().equals("0")) {
                                if (_medicalCaseDialog.isShowing()) {
                                    // Re-queries the date shown in the open dialog so it no longer
                                    // displays the deleted case.
                                    queryMedicalCaseDetailByCaseDate(_medicalCaseDialog.getDateBtn().getText().toString());
                                }
                                refeshListData();
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                    });
        }
    }

    /**
     * 删除一份病历子项
     */
    public void deleteCaseSubitem(String caseId, String subitemType) {
        // Deletes one subitem of a case, identified by caseId and subitemType, and reloads the
        // list from the start on success.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            _progressDialog.show();
            DeleteCaseSubitemRequest req = MetadataUtils.getInstance().assignCommonRequest(new DeleteCaseSubitemRequest());
            req.setPatientId(_patientId);
            req.setCaseId(caseId);
            req.setSubitemType(subitemType);
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.<DeleteCaseSubitemResponse>applyIO2UI())
                    .subscribe(new Subscriber<DeleteCaseSubitemResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            _progressDialog.dismiss();
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(DeleteCaseSubitemResponse resp) {
                            _progressDialog.dismiss();
                            if (resp.getCode().equals("0")) {
                                refeshListData();
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                    });
        }
    }

    /**
     * 查询患者病历清单
     */
    private void queryMedicalCases() {
        // Loads one page of cases and appends it to _medicalCaseBeanList; callers that want a
        // fresh list clear it and reset _sequence first.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            // onBottomComplete is called on every failing path too, so the list's bottom loading
            // state is ended.
            _diaryListView.onBottomComplete();
        } else {
            _progressDialog.show();
            QueryMedicalCasesRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMedicalCasesRequest());
            req.setPatientId(_patientId);
            // The same cursor goes to max when sorted one way and to since the other way.
            if (_isRecently) {
                req.setMax(_sequence);
            } else {
                req.setSince(_sequence);
            }
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.<QueryMedicalCasesResponse>applyIO2UI())
                    .subscribe(new Subscriber<QueryMedicalCasesResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            _progressDialog.dismiss();
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                            _diaryListView.onBottomComplete();
                        }

                        @Override
                        public void onNext(QueryMedicalCasesResponse resp) {
                            _progressDialog.dismiss();
                            if (resp.getCode().equals("0")) {
                                if (resp.getMedicalCases() != null && resp.getMedicalCases().length > 0) {
                                    // The cursor moves to the last case received, so the next
                                    // bottom load continues after it.
                                    _sequence = resp.getMedicalCases()[resp.getMedicalCases().length - 1].getSequence();
                                    _medicalCaseBeanList.addAll(Arrays.asList(resp.getMedicalCases()));
                                } else {
                                    // An empty first page, cursor still at a start value, means
                                    // the patient has no cases at all, and the list's head view is
                                    // removed; an empty later page leaves it.
                                    if (_sequence.equals("LAST") || _sequence.equals("FIRST")) {
                                        _diaryListView.removeHeadView();
                                    }
                                }
                                _diaryListAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // hasMore is taken from the response even when its code is not "0".
                            _diaryListView.setHasMore(resp.isHasMore());
                            _diaryListView.onBottomComplete();
                            // Every group is expanded after each page, including groups from
                            // earlier pages, so their children stay visible.
                            int count = _medicalCaseBeanList.size();
                            for (int i = 0; i < count; i++) {
                                _diaryListView.expandGroup(i);
                            }
                        }

                    });
        }
    }

    /**
     * 查询指定日期病历详情
     */
    private void queryMedicalCaseDetailByCaseDate(final String caseFormatData) {
        // caseFormatData is the yyyy-MM-dd text from the dialog's date button; it is converted to
        // the request format and, on success, shown again in the dialog.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            _progressDialog.show();
            // The editor grid is disabled while the request runs so a position cannot be picked
            // against the previous date's case; it is enabled again when a response arrives.
            _medicalCaseDialog.getMedicalCaseGV().setEnabled(false);
            QueryMedicalCaseDetailByCaseDateRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMedicalCaseDetailByCaseDateRequest());
            req.setCaseDate(FormatDateUtils.formatWithYYYYMMDD(caseFormatData));
            req.setPatientId(_patientId);
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.<QueryMedicalCaseDetailByCaseDateResponse>applyIO2UI())
                    .subscribe(new Subscriber<QueryMedicalCaseDetailByCaseDateResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            _progressDialog.dismiss();
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(QueryMedicalCaseDetailByCaseDateResponse resp) {
                            _progressDialog.dismiss();
                            _medicalCaseDialog.getMedicalCaseGV().setEnabled(true);
                            if (resp.getCode().equals("0")) {
                                // The returned case becomes the dialog's current case, and the
                                // score label shows its score name after the prefix, or the prefix
                                // alone when it has none.
                                _medicalCaseBean = resp.getMedicalCase();
                                _medicalCaseDialog.setDate(caseFormatData);
                                if (_medicalCaseBean.getZpsScore() != null) {
                                    _medicalCaseDialog.setScore(getResources().getString(R.string.self_manage_list_zps) + _medicalCaseBean.getZpsScore().getZpsScoreName());
                                } else {
                                    _medicalCaseDialog.setScore(getResources().getString(R.string.self_manage_list_zps));
                                }
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
        }
    }


    /**
     * 更新病历的恢复状态和日期
     */
    private void updateMedicalCase(String zpsScoreId, final MedicalCaseBean bean) {
        // Sends _selectDate and zpsScoreId for bean's case, so callers must set _selectDate first;
        // a null bean only produces an error toast.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else if (bean == null) {
            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
        } else {
            _progressDialog.show();
            UpdateMedicalCaseRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateMedicalCaseRequest());
            req.setCaseDate(_selectDate);
            req.setPatientId(_patientId);
            req.setZpsScoreId(zpsScoreId);
            req.setCaseId(bean.getCaseId());

            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.filterProgress())
                    .compose(RxUtils.<UpdateMedicalCaseResponse>applyIO2UI())
                    .subscribe(new Subscriber<UpdateMedicalCaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            _progressDialog.dismiss();
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(UpdateMedicalCaseResponse resp) {
                            _progressDialog.dismiss();
                            if (resp.getCode().equals("0")) {
                                // The server's copy replaces the dialog's current case, so an
                                // editor opened below receives the updated score and date.
                                _medicalCaseBean = resp.getMedicalCase();
                                _medicalCaseDialog.setScore(getResources().getString(R.string.self_manage_list_zps) + _medicalCaseBean.getZpsScore().getZpsScoreName());
                                if (_medicalCaseBean.getZpsScore() != null) {
                                    _medicalCaseDialog.setScore(getResources().getString(R.string.self_manage_list_zps) + _medicalCaseBean.getZpsScore().getZpsScoreName());
                                } else {
                                    _medicalCaseDialog.setScore(getResources().getString(R.string.self_manage_list_zps));
                                }
                                // The list is then reloaded from its first page for the current
                                // sort order.
                                _sequence = "LAST";
                                _medicalCaseBeanList.clear();
                                _diaryListAdapter.notifyDataSetChanged();
                                refeshListData();
                                // A score picked because an editor was chosen first now opens that
                                // editor.
                                if (_selectMenuIndex > -1) {
                                    jumpToDetail(_selectMenuIndex);
                                }
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The action bar's left layout, wired in initActionBar, acts as the back button.
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.lay_diary_patient_info:
                // Opens the patient editor for this patient; the result arrives under
                // REQUESTCODE_SELFMANAGE_PATIENT_EDIT or as the delete-patient result code.
                Intent intentEdit = new Intent(_mContext, PatientEditActivity.class);
                intentEdit.putExtra("patientId", _patientId);
                intentEdit.putExtra("isCreate", false);
                startActivityForResult(intentEdit, RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_EDIT);
                break;
            case R.id.lay_diary_patient_diagonses:
                Intent intent = new Intent(_mContext, DiaryDiagnosisActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("patientId", _patientId);
                bundle.putSerializable("CaseDiagnosisBean", _caseDiagnosisBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_DIAGNOSIS_EDIT);
                break;
            case R.id.btn_self_manage_patient_sort:
                // Flips the sort order, resets the cursor to the matching start value, swaps the
                // icon, and reloads the list from the first page.
                if (_isRecently) {
                    _isRecently = false;
                    _sequence = "FIRST";
                    _btnSelfManagePatientSort.setImageResource(R.mipmap.management_sort_against);
                } else {
                    _isRecently = true;
                    _sequence = "LAST";
                    _btnSelfManagePatientSort.setImageResource(R.mipmap.management_sort_just);
                }
                _medicalCaseBeanList.clear();
                _diaryListAdapter.notifyDataSetChanged();
                _diaryListView.setHasMore(true);
                queryMedicalCases();

                break;
            case R.id.btn_diary_add:
                // Sets today as the update date, requests today's case and shows the dialog; the
                // request finishes asynchronously, so its data arrives after the dialog is on
                // screen.
                _selectDate = FormatDateUtils.formatWithYYYYMMDD(FormatDateUtils.DateToString(new Date(), "yyyy-MM-dd"));
                queryMedicalCaseDetailByCaseDate(FormatDateUtils.DateToString(new Date(), "yyyy-MM-dd"));
                _medicalCaseDialog.show();
                break;
        }
    }

    @Override
    public void initActionBar() {
        // Uses a custom action bar view in which only the left layout is active and the right one
        // is hidden, but it still occupies its space.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        LinearLayout common_bar_lay_left = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        common_bar_lay_left.setVisibility(View.VISIBLE);
        common_bar_lay_left.setClickable(true);
        common_bar_lay_left.setOnClickListener(this);

        LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        common_bar_lay_right.setVisibility(View.INVISIBLE);

        TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        common_bar_title.setText(getResources().getString(R.string.self_manage_record));
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves group clicks to the list's own handling.
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves child clicks unhandled by this screen.
        return false;
    }

    @Override
    public View getPinnedHeader() {
        // Builds the pinned header from the same layout as a list group and gives it full width
        // with content height.
        ViewGroup v = (ViewGroup) getLayoutInflater().inflate(
                R.layout.self_manage_diary_list_item_group, null);
        v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        // Binds the first visible group's case into the pinned header, or hides the header when
        // the list is empty or no group is visible.
        if (_medicalCaseBeanList.size() > 0 && firstVisibleGroupPos > -1) {
            final MedicalCaseBean bean = _medicalCaseBeanList.get(firstVisibleGroupPos);
            headerView.setVisibility(View.VISIBLE);
            ImageView imgDateMark = (ImageView) headerView.findViewById(R.id.img_dateMark);
            TextView txtDiaryDate = (TextView) headerView.findViewById(R.id.txt_diary_date);
            Button btnDiaryZps = (Button) headerView.findViewById(R.id.btn_diary_zps);
            GradientDrawable gdDate = new GradientDrawable();
            // caseColor is stored as hex digits without the leading "#"; Color.parseColor throws
            // IllegalArgumentException if the resulting string is not a valid color.
            gdDate.setColor(Color.parseColor("#" + bean.getCaseColor()));
            gdDate.setCornerRadius(50);
            imgDateMark.setBackgroundDrawable(gdDate);
            txtDiaryDate.setText(bean.getCaseDate());

            txtDiaryDate.setTextColor(Color.parseColor("#" + bean.getCaseColor()));
            // Touching the date opens the picker in update mode for this case; the listener
            // returns true, so the touch is consumed.
            txtDiaryDate.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    selectDate(true, bean);
                    return true;
                }
            });

            btnDiaryZps.setText(_mContext.getResources().getString(R.string.self_manage_list_zps) + bean.getZpsScore().getZpsScoreName() + "11");

            GradientDrawable gdZps = new GradientDrawable();
            // This binding expects every listed case to have a ZPS score with its own hex color.
            gdZps.setColor(Color.parseColor("#" + bean.getZpsScore().getZpsScoreColor()));
            gdZps.setCornerRadius(10);
            btnDiaryZps.setVisibility(View.VISIBLE);

            btnDiaryZps.setBackgroundDrawable(gdZps);
            btnDiaryZps.setText(_mContext.getResources().getString(R.string.self_manage_list_zps) + bean.getZpsScore().getZpsScoreName());
            btnDiaryZps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header's score button opens the picker for this case with no editor to
                    // follow.
                    showDiaryZpsDialog(bean, false, false);
                }
            });
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        // Returns true only when the list is scrolled fully to the top, meaning its first position
        // is visible and that child's top is not above the list; in every other case the list
        // keeps the touch.
        if (_diaryListView.getFirstVisiblePosition() == 0) {
            View view = _diaryListView.getChildAt(0);
            if (view != null && view.getTop() >= 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the calls in onPause so the analytics page time is measured under the same
        // page name.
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
