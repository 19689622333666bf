/*
 * Edits the examinations of one medical case. Every examination type in the metadata becomes one
 * list row, filled with the remarks and media the case already has for that type. Tapping a row
 * opens DiaryListCommonActivity with that row's bean. The returned bean overwrites the row, while
 * the ids of removed media pile up in _mDeleteMultiMediaIds. Saving turns rows into
 * UserExaminationRequestBeans and collects media without an id as attachments numbered across the
 * whole request, all sent in one UpdateCaseExaminationRequest. The rows in
 * _mUserExaminationBeanList are the same objects as the array inside _mCaseExaminationBean, so a
 * change through either is seen by both.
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
import cn.pelnonex.api.c2s.newpsm.UpdateCaseExaminationRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseExaminationResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseExaminationBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserExaminationBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserExaminationRequestBean;
import cn.pelnonex.api.c2s.psm.bean.ExaminationTypeBean;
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

public class DiaryExaminationActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private final String _mActivityName = "编辑检查";
	private static final Logger LOG = LoggerFactory.getLogger(DiaryExaminationActivity.class);
	private ListView _lvPatientCheckListView;
	private View _viewHeader;

	private Context _mContext;
	private MedicalCaseBean _mMedicalCaseBean;
	private String _patientId;
	/**
	 * One slot per examination type, index-aligned with _mUserExaminationBeanList; dealImage
	 * stores null for rows left out of the request.
	 */
	private UserExaminationRequestBean[] _mUserExaminationRequestBeanList;

	private CaseExaminationBean _mCaseExaminationBean;
	private ArrayList<UserExaminationBean> _mUserExaminationBeanList = new ArrayList<UserExaminationBean>();
	/**
	 * Only the rows that go into the request, in row order; rebuilt by each dealImage call.
	 */
	private ArrayList<UserExaminationRequestBean> _mUserExaminationRequestBeans = new ArrayList<UserExaminationRequestBean>();
	/**
	 * Server ids of media removed in any row edit, sent with the next save.
	 */
	private ArrayList<String> _mDeleteMultiMediaIds = new ArrayList<String>();
	private CustomProgressDialog _progressDialog = null;
	/**
	 * Files to upload with the save; their 1-based positions in this list are the picture indexes
	 * sent per row.
	 */
	private ArrayList<SignalClient.Attachment> _listUploadAttachment = new ArrayList<SignalClient.Attachment>();
	private SelfManagePatientCommonAdapter _patientCheckAdapter;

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
		commonBarTitle.setText(getResources().getString(R.string.self_manage_patient_title_examination));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		_mContext = this;
		// Expects a MedicalCaseBean under "medicalCaseBean"; the whole screen, rows and views
		// included, is built from it here.
		_mMedicalCaseBean = (MedicalCaseBean) getIntent().getExtras().get("medicalCaseBean");
		ExaminationTypeBean[] examinationTypeBeans = MetadataUtils.getInstance().getMetadata().getExaminationTypes();
		_mCaseExaminationBean = new CaseExaminationBean();
		_mCaseExaminationBean.setCaseId(_mMedicalCaseBean.getCaseId());
		// Rows follow the metadata's examination type order, one per type.
		_mCaseExaminationBean.setUserExaminations(new UserExaminationBean[examinationTypeBeans.length]);
		_mUserExaminationRequestBeanList = new UserExaminationRequestBean[examinationTypeBeans.length];

		// 装载所有检查类型到new的检查bean中
		for (int i = 0; i < examinationTypeBeans.length; i++) {
			_mCaseExaminationBean.getUserExaminations()[i] = new UserExaminationBean();
			_mCaseExaminationBean.getUserExaminations()[i].setExaminationType(examinationTypeBeans[i]);
			// A new row's userExaminationId is set to its examination type id.
			_mCaseExaminationBean.getUserExaminations()[i]
					.setUserExaminationId(examinationTypeBeans[i].getExaminationTypeId());
			_mUserExaminationBeanList.add(_mCaseExaminationBean.getUserExaminations()[i]);
		}

		// 给new的检查bean赋值
		CaseExaminationBean caseExaminationBean = _mMedicalCaseBean.getCaseExamination();
		// Existing examinations are matched to rows by examination type id; an examination whose
		// type is not in the metadata gets no row, so it is neither shown nor sent.
		if (caseExaminationBean != null && caseExaminationBean.getUserExaminations().length >= 0) {
			for (int i = 0; i < caseExaminationBean.getUserExaminations().length; i++) {
				for (int j = 0; j < examinationTypeBeans.length; j++) {
					if (caseExaminationBean.getUserExaminations()[i].getExaminationType().getExaminationTypeId()
							.equals(examinationTypeBeans[j].getExaminationTypeId())) {
						// Only media and remarks are copied; the row keeps the type bean from
						// metadata and its type id as userExaminationId.
						_mCaseExaminationBean.getUserExaminations()[j]
								.setMultiMedias(caseExaminationBean.getUserExaminations()[i].getMultiMedias());
						_mCaseExaminationBean.getUserExaminations()[j]
								.setRemarks(caseExaminationBean.getUserExaminations()[i].getRemarks());
					}
				}
			}
		}

		_patientId = _mMedicalCaseBean.getPatientId();
		_lvPatientCheckListView = (ListView) findViewById(R.id.lv_self_manage_patient_item_list);

		// The header row takes ListView position 0, which is why onItemClick subtracts one.
		_viewHeader = LayoutInflater.from(this).inflate(R.layout.self_manage_diary_list_head, null);
		TextView tvData = (TextView) _viewHeader.findViewById(R.id.tv_self_manage_date);
		tvData.setText(_mMedicalCaseBean.getCaseDate());
		_lvPatientCheckListView.addHeaderView(_viewHeader);

		_patientCheckAdapter = new SelfManagePatientCommonAdapter(this, _mUserExaminationBeanList,
				"from_type_diary_examination");
		_lvPatientCheckListView.setAdapter(_patientCheckAdapter);
		_lvPatientCheckListView.setOnItemClickListener(this);

		Button btnSave = (Button) findViewById(R.id.btn_self_manage_patient_save);
		btnSave.setOnClickListener(this);
		// One progress dialog, created here, serves every save.
		_progressDialog = new CustomProgressDialog(_mContext, "");
	}

	public void dealImage() {
		// start from empty lists so a repeated save does not duplicate requests or attachments
		_mUserExaminationRequestBeans.clear();
		_listUploadAttachment.clear();
		// Example: row 0 with two new images and row 1 with one new image plus one saved image
		// give pictureIndexs ["1","2"] and ["3"], and three attachments in total.
		for (int i = 0; i < _mUserExaminationBeanList.size(); i++) {
			UserExaminationRequestBean bean = new UserExaminationRequestBean();
			if (_mUserExaminationBeanList.get(i).getMultiMedias() != null) {
				// Media with an empty id are new files to upload; media with an id are already
				// stored and are not attached again.
				int addNum = 0;
				for (MultiMediaBean mediaBean : _mUserExaminationBeanList.get(i).getMultiMedias()) {
					if (CommonUtils.isStringEmpty(mediaBean.getMultiMediaId())) {
						addNum++;
					}
				}

				String[] imageIndex = new String[addNum];
				for (int j = 0, count = 0; j < _mUserExaminationBeanList.get(i).getMultiMedias().length; j++) {
					if (CommonUtils.isStringEmpty(_mUserExaminationBeanList.get(i).getMultiMedias()[j].getMultiMediaId())) {
						// The index is the 1-based position this attachment takes in
						// _listUploadAttachment, counted across all rows, not within the row.
						imageIndex[count] = String.valueOf(_listUploadAttachment.size() + 1);
						count++;
						_listUploadAttachment.add(new SignalClient.Attachment(_mUserExaminationBeanList.get(i).getMultiMedias()[j].getMultiMediaUrl(),
								_mUserExaminationBeanList.get(i).getMultiMedias()[j].getMultiMediaType()));
					}
				}
				bean.setPictureIndexs(imageIndex);
			} 
			// A row goes into the request if it has any media, new or saved, or non-empty remarks;
			// otherwise it is left out entirely.
			if ((_mUserExaminationBeanList.get(i).getMultiMedias() != null && 
					_mUserExaminationBeanList.get(i).getMultiMedias().length != 0)
					|| !CommonUtils.isStringEmpty(_mUserExaminationBeanList.get(i).getRemarks())) {
				bean.setRemarks(_mUserExaminationBeanList.get(i).getRemarks());
				bean.setExaminationTypeId(_mUserExaminationBeanList.get(i).getExaminationType().getExaminationTypeId());
			} else {
				bean = null;
			}
			_mUserExaminationRequestBeanList[i] = bean;

			if (bean != null) {
				_mUserExaminationRequestBeans.add(bean);
			}
		}
	}

	/**
	 * 修改检查项目
	 */
	public void updateCaseExamination() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		// The network check runs first, so the dialog is not shown when nothing will be sent.
		_progressDialog.show();

		// dealImage must run before the request is built, since it fills the row requests and
		// attachments read below.
		dealImage();

		UpdateCaseExaminationRequest req = MetadataUtils.getInstance()
				.assignCommonRequest(new UpdateCaseExaminationRequest());
		req.setPatientId(_patientId);
		req.setCaseId(_mCaseExaminationBean.getCaseId());
		// Holds the ids from every row edit, because onActivityResult adds to the list rather
		// than replacing it.
		req.setDeleteMultiMediaIds(_mDeleteMultiMediaIds.toArray(new String[_mDeleteMultiMediaIds.size()]));
		// With no qualifying rows the request leaves userExaminationRequests unset rather than
		// sending an empty array.
		if (_mUserExaminationRequestBeans.size() > 0) {
			req.setUserExaminationRequests(_mUserExaminationRequestBeans
					.toArray(new UserExaminationRequestBean[_mUserExaminationRequestBeans.size()]));
		}
		// The flag is true exactly when at least one attachment goes with the request.
		if (_listUploadAttachment.size() > 0) {
			req.setHasHeadMultiMedia(true);
		} else {
			req.setHasHeadMultiMedia(false);
		}

		SignalClient.Attachment[] attachment = _listUploadAttachment
				.toArray(new SignalClient.Attachment[_listUploadAttachment.size()]);

		// Attachments are passed with the request in one interaction; the upload and download
		// progress callbacks are left empty.
		HttpClientUtils.getInstance().getClient().defineInteraction(req, attachment).compose(RxUtils.applyIO2UI())
				.subscribe(new SignalClient.ProgressiveSubscriber<UpdateCaseExaminationResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						LOG.warn("exception when updateCaseExamination, detail:{}", ExceptionUtils.exception2detail(e));
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onUploadProgress(long progress, long total) {
					}

					@Override
					public void onDownloadProgress(long progress, long total) {
					}

					@Override
					public void onResponse(UpdateCaseExaminationResponse resp) {
						_progressDialog.dismiss();
						// Code "0" returns RESULT_OK and closes; any other code shows the server's
						// own message and keeps the edits on screen.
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_self_manage_patient_save:
			updateCaseExamination();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the header view added in initWidget.
		if (position == 0) {
			return;
		}
		UserExaminationBean bean = _mUserExaminationBeanList.get(position - 1);
		Intent intent = new Intent(_mContext, DiaryListCommonActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("fromType", "from_type_diary_examination");
		bundle.putInt("position", position - 1);
		bundle.putString("title", bean.getExaminationType().getExaminationTypeName());
		bundle.putSerializable("userExaminationBean", bean);
		intent.putExtras(bundle);
		// 990 is the only request code started here, and onActivityResult does not check it.
		startActivityForResult(intent, 990);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The returned bean's remarks and media overwrite the row at the returned position, which
		// is the row index sent out in onItemClick.
		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			_mDeleteMultiMediaIds.addAll(bundle.getStringArrayList("deletedPicture"));
			int position = bundle.getInt("position");
			UserExaminationBean bean = (UserExaminationBean) bundle.getSerializable("userExaminationBean");
			_mUserExaminationBeanList.get(position).setRemarks(bean.getRemarks());
			_mUserExaminationBeanList.get(position).setMultiMedias(bean.getMultiMedias());
			// Refreshes the rows so the edited remarks and media show at once.
			_patientCheckAdapter.notifyDataSetChanged();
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
		// Ends the page started in onResume under the same name.
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
