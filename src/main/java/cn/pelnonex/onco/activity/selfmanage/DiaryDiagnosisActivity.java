/*
 * Edits one diagnosis record for a patient. The screen starts from a CaseDiagnosisBean passed in
 * the launching Intent. It lets the user pick a disease through DiagnosisActivity and a stage
 * through a DiarySelectDialog, then sends the result in an UpdateDiagnosisRequest. The stage
 * picker works from a flat list built from the metadata's TNM stagings. The chosen index, staging
 * id and label sit in fields shared by the dialog buttons and the save request. A response code of
 * "0" returns RESULT_OK to the caller and closes the screen.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.newpsm.UpdateDiagnosisRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateDiagnosisResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseDiagnosisBean;
import cn.pelnonex.api.c2s.newpsm.bean.TnmStagingBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.DiagnosisActivity;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.dialog.DiarySelectDialog;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class DiaryDiagnosisActivity extends BaseActivity {
	/**
	 * Page name reported to MobclickAgent; onResume starts and onPause ends the page under this
	 * same string, so both must keep using it.
	 */
	private final String _mActivityName = "编辑诊断";
	private static final Logger LOG = LoggerFactory.getLogger(DiaryDiagnosisActivity.class);
	private TextView _tvDiseaseName;
	private TextView _tvStageName;
	private EditText _etAddInfo;
	private CustomProgressDialog _progressDialog;
	private DiarySelectDialog _dialog;

	private String _patientId;
	private String _diagnosisId;
	private String _diseaseName;
	private String _customDiagnosisName;
	private String _stagingName;
	/**
	 * Id sent as the stage in the update; null means no stage, which hides the dialog's delete
	 * button and is passed to the request as null.
	 */
	private String _tnmStagingId;
	private String _tnmStagingName;
	/**
	 * Flattened stagings; index i here and in _tnmStagingsNames always refers to the same entry,
	 * which lets a dialog position map straight to a staging id.
	 */
	private List<TnmStagingBean> _tnmStagingBeanList;
	private String[] _tnmStagingsNames;
	private CaseDiagnosisBean _caseDiagnosisBean;
	/**
	 * Index into the flattened list that the stage dialog preselects; stays 0 when nothing is
	 * passed in or after the stage is deleted.
	 */
	private int _position;
	private Button _btnDialogSave;
	private Button _btnDelete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diary_diagnosis);
		initWidget();
		// initWidget must come first because setData writes to the views it finds, and initData
		// must come before setData, which only shows what initData loaded.
		initData();
		setData();
		setListener();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getResources().getString(R.string.self_manage_diagnosis));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		_tvDiseaseName = (TextView) findViewById(R.id.tv_diary_diagnosis_disease_name);
		_tvStageName = (TextView) findViewById(R.id.tv_diary_diagnosis_stage_name);
		_etAddInfo = (EditText) findViewById(R.id.et_diary_diagnosis_add_info);
	}

	private void initData() {
		// Builds the staging name array first, because initStaging below searches it.
		getAllStagingName();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		_patientId = bundle.getString("patientId");
		_caseDiagnosisBean = (CaseDiagnosisBean) bundle.getSerializable("CaseDiagnosisBean");
		// Without a passed bean every field stays null, setData leaves the views untouched and the
		// dialog opens at index 0.
		if (_caseDiagnosisBean != null) {
			_diagnosisId = _caseDiagnosisBean.getDiagnosis().getDiagnosisId();
			_diseaseName = _caseDiagnosisBean.getDiagnosis().getDiagnosisName();
			_customDiagnosisName = _caseDiagnosisBean.getCustomDiagnosisName();
			// _stagingName becomes the shown label, while _tnmStagingId decides whether the dialog
			// offers delete.
			_stagingName = _caseDiagnosisBean.getTnmStaging().getStagingName();
			_tnmStagingId = _caseDiagnosisBean.getTnmStaging().getStagingId();
			initStaging();
		}
	}

	private void setData() {
		if (_diseaseName != null) {
			_tvDiseaseName.setText(_diseaseName);
		}
		if (_customDiagnosisName != null) {
			_etAddInfo.setText(_customDiagnosisName);
		}
		if (_stagingName != null) {
			_tvStageName.setText(_stagingName);
		}
	}

	// 获得分期的选中信息
	private void initStaging() {
		_tnmStagingName = _caseDiagnosisBean.getTnmStaging().getStagingName();
		// The loop has no break, so with duplicate names the last match wins; with no match
		// _position keeps its previous value, 0 on first load.
		for (int i = 0; i < _tnmStagingsNames.length; i++) {
			if (_tnmStagingsNames[i].equals(_tnmStagingName)) {
				_position = i;
			}
		}
	}

	private void getAllStagingName() {
		TnmStagingBean[] tnmStagings = MetadataUtils.getInstance().getMetadata().getTnmStagings();
		// Flattens two levels: each top-level staging is followed by its own children. For tops A
		// (children a1, a2) and B (child b1) the list is A, a1, a2, B, b1, so A has index 0 and b1
		// index 4.
		_tnmStagingBeanList = new ArrayList<>();
		for (int i = 0; i < tnmStagings.length; i++) {
			_tnmStagingBeanList.add(tnmStagings[i]);
			_tnmStagingBeanList.addAll(Arrays.asList(tnmStagings[i].getTnmStagings()));
		}

		// Names are copied in list order so dialog rows line up with _tnmStagingBeanList.
		_tnmStagingsNames = new String[_tnmStagingBeanList.size()];

		for (int i = 0; i < _tnmStagingBeanList.size(); i++) {
			_tnmStagingsNames[i] = _tnmStagingBeanList.get(i).getStagingName();
		}
	}

	private void setListener() {
	}

	@Override
	public void onClick(View v) {
		if (v == null) {
			return;
		}
		Intent intent;
		// Routes clicks by view id: the disease row opens DiagnosisActivity for a result, the
		// stage row opens the picker, the save button sends the update and the bar's left area
		// closes the screen.
		switch (v.getId()) {
		case R.id.lay_diary_diagnosis_disease_name:
			intent = new Intent(this, DiagnosisActivity.class);
			intent.putExtra("isParent", true);
			// The chosen disease comes back in onActivityResult under this request code.
			startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DIAGNOSIS);
			break;
		case R.id.lay_diary_diagnosis_recovery_stage:
			selectStageDialog();
			break;
		case R.id.btn_diary_diagnosis_save:
			updateDiagnosis();
			break;
		case R.id.common_bar_lay_left:
			finish();
			break;
		}
	}

	private void selectStageDialog() {
		// A new dialog is built on every open, so its buttons and listeners are fetched and
		// attached again each time.
		_dialog = new DiarySelectDialog(this);
		_dialog.setTitle(getResources().getString(R.string.self_manage_select_disease_stage)).setPosition(_position)
				.setTextArr(_tnmStagingsNames).show();
		_btnDialogSave = _dialog.getSaveBtn();
		_btnDelete = _dialog.getDeleteBtn();
		if (_tnmStagingId == null) {
			_btnDelete.setVisibility(View.GONE);
		} else {
			_btnDelete.setVisibility(View.VISIBLE);
		}
		// Listeners are attached after the buttons are read from the freshly shown dialog, since
		// they use those button fields.
		setDialogListener();
	}

	private void setDialogListener() {
		_btnDialogSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saving copies the dialog's index into _position so the next open preselects it,
				// and maps it to a staging through the shared index; picking row 2 in the A/B
				// example stores a2's id and label.
				int position = _dialog.getPosition();
				_position = position;
				_tnmStagingId = _tnmStagingBeanList.get(position).getStagingId();
				_tvStageName.setText(_tnmStagingsNames[position]);
				_dialog.dismiss();
			}
		});
		_btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the stage nulls the id, so the update sends no staging and the next
				// open hides delete again.
				_tnmStagingId = null;
				_position = 0;
				_tvStageName.setText(getResources().getString(R.string.self_manage_medicine_please_select));
				_dialog.dismiss();
			}
		});
	}

	private void updateDiagnosis() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}

		// The request carries the current fields: the diagnosis id passed in or picked later, the
		// trimmed extra text, and the staging id from the dialog.
		UpdateDiagnosisRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateDiagnosisRequest());
		req.setPatientId(_patientId);
		req.setDiagnosisId(_diagnosisId);
		req.setCustomDiagnosisName(_etAddInfo.getText().toString().trim());
		req.setTnmStagingId(_tnmStagingId);

		// A new progress dialog per save; both onError and onNext dismiss it.
		_progressDialog = new CustomProgressDialog(this, "");
		_progressDialog.show();

		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
				.compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<UpdateDiagnosisResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						// Failures are logged and shown. The progress dialog closes and the screen
						// stays open.
						LOG.warn("exception when updateCase, detail:{}", ExceptionUtils.exception2detail(e));
						Toast.makeText(DiaryDiagnosisActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG)
								.show();
					}

					@Override
					public void onNext(UpdateDiagnosisResponse resp) {
						_progressDialog.dismiss();
						// Only code "0" counts as success; any other code keeps the screen open
						// with a generic error.
						if (resp.getCode().equals("0")) {
							Toast.makeText(DiaryDiagnosisActivity.this, R.string.success_save, Toast.LENGTH_SHORT)
									.show();
							// RESULT_OK tells the launching screen the diagnosis was saved.
							setResult(RESULT_OK);
							finish();
						} else {
							Toast.makeText(DiaryDiagnosisActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG)
									.show();
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick from DiagnosisActivity replaces the disease id and label; the
		// extra text and stage are kept.
		if (resultCode == RESULT_OK && requestCode == RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DIAGNOSIS) {
			_diagnosisId = data.getStringExtra("diagnosisId");
			_diseaseName = data.getStringExtra("diagnosisName");
			_tvDiseaseName.setText(_diseaseName);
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
		// Ends the page started in onResume under the same name.
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

}
