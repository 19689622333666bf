/*
 * Lets the user review and edit the discomfort entries of one medical case and send them to the
 * server. The case arrives as an intent extra, and initUserData merges its saved entries into a
 * fresh list of malaise types built from metadata. Row taps then change the selected score of a
 * type in place, through a pick dialog or, for the "other" type, through
 * DiaryMalaiseOtherActivity. updateCaseMalaise reads the list back into a request. Every step
 * relies on one layout of _mCaseMalaiseTypeBeanList: index 0 is the pain type, the last index is
 * the "other" type, and everything between holds ordinary types.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.newpsm.UpdateCaseMalaiseRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMalaiseResponse;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseScoreBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseTypeBean;
import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserMalaiseRequestBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.SelfManageMalaiseAdapter;
import cn.pelnonex.onco.widget.button.SwitchButton;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.dialog.DiarySelectDialog;
import cn.pelnonex.onco.widget.dialog.SpeechRecognizerDialog;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class DiaryMalaiseActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private final static Logger LOG = LoggerFactory.getLogger(DiaryMalaiseActivity.class);

	/**
	 * Used as the page label for the analytics calls, so the start and end events in onResume and
	 * onPause match.
	 */
	private final String _mActivityName = "编辑不适";

	private Context _mContext;

	private SelfManageMalaiseAdapter _mSelfManageMalaiseAdapter;

	private ListView _lvMalaiseListView;

	private String _patientId;

	private View _viewHeader;

	private CustomProgressDialog _progressDialog = null;

	private MedicalCaseBean _mMedicalCaseBean;

	/**
	 * Backs the adapter, so any change to it must be followed by notifyDataSetChanged. Its element
	 * order comes from the metadata, and the other methods rely on it: pain at 0, "other" last.
	 */
	private ArrayList<CaseMalaiseTypeBean> _mCaseMalaiseTypeBeanList = new ArrayList<CaseMalaiseTypeBean>();

	private LinearLayout _layDispose;

	private Button _btnSpeak;

	private EditText _etDispose;

	private SwitchButton _switchButton;

	/**
	 * Created on the first tap of the speak button and reused after that; it writes the recognized
	 * text into _etDispose.
	 */
	private SpeechRecognizerDialog speechRecognizerDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_manage_diary_malaise_main);
		// Must run after setContentView, because initWidget looks up views in the inflated layout.
		initWidget();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getResources().getString(R.string.self_manage_patient_title_malaise));

		// The left area of the custom bar acts as the back control; its click reaches onClick and
		// finishes the activity.
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		_mContext = this;

		_progressDialog = new CustomProgressDialog(_mContext, "");

		// The launching intent must carry a MedicalCaseBean under this key. With no extras at all,
		// getExtras returns null and this line throws.
		_mMedicalCaseBean = (MedicalCaseBean) getIntent().getExtras().getSerializable("medicalCaseBean");
		_patientId = _mMedicalCaseBean.getPatientId();

		// Reads _mMedicalCaseBean, so it must come after the line above. It fills the list that
		// the adapter is handed next.
		initUserData();

		_lvMalaiseListView = (ListView) findViewById(R.id.lv_self_manage_patient_item_list);

		_mSelfManageMalaiseAdapter = new SelfManageMalaiseAdapter(this, _mCaseMalaiseTypeBeanList);
		_viewHeader = LayoutInflater.from(this).inflate(R.layout.self_manage_diary_list_head, null);

		TextView tvData = (TextView) _viewHeader.findViewById(R.id.tv_self_manage_date);
		tvData.setText(_mMedicalCaseBean.getCaseDate());

		// The header is added before setAdapter, which older Android versions require. It takes
		// list position 0, and onItemClick skips that position.
		_lvMalaiseListView.addHeaderView(_viewHeader);
		_lvMalaiseListView.setAdapter(_mSelfManageMalaiseAdapter);
		_lvMalaiseListView.setOnItemClickListener(this);
		// Sizes the ListView to show all of its rows. onActivityResult calls it again after it
		// replaces a row.
		CommonUtils.setListViewHeightBasedOnChildren(_lvMalaiseListView);

		Button btnSave = (Button) findViewById(R.id.btn_self_manage_patient_save);
		btnSave.setOnClickListener(this);

		_layDispose = (LinearLayout) findViewById(R.id.lay_dispose);
		_btnSpeak = (Button) findViewById(R.id.btn_speak);
		_btnSpeak.setOnClickListener(this);
		_etDispose = (EditText) findViewById(R.id.et_self_manage_malaise_dispose);

		_switchButton = (SwitchButton) findViewById(R.id.switch_btn);
		// Restores the saved dispose state. The note is only filled in when the switch comes back
		// checked; when it is unchecked, the layout keeps its XML visibility.
		if (_mMedicalCaseBean.getCaseMalaise() != null) {
			_switchButton.setChecked(_mMedicalCaseBean.getCaseMalaise().isHasDispose());
			if (_switchButton.isChecked()) {
				_layDispose.setVisibility(View.VISIBLE);
				_etDispose.setText(_mMedicalCaseBean.getCaseMalaise().getDisposeContent());
			}
		} else {
			_switchButton.setChecked(false);
		}

		// The listener is attached after the initial setChecked, so restoring the state does not
		// fire it. That is why the visibility is also set by hand above.
		_switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					_layDispose.setVisibility(View.VISIBLE);
				} else {
					_layDispose.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * Fills _mCaseMalaiseTypeBeanList from metadata and overlays the case's saved selections on
	 * it. This assumes the metadata holds at least one type, with the pain type first.
	 */
	public void initUserData() {

		CaseMalaiseTypeBean[] caseMalaiseTypeBean = MetadataUtils.getInstance().getMetadata().getCaseMalaiseTypes();
		// Creates new bean objects, one for each metadata type. Selections set later on list rows
		// then land on these beans and not on the metadata's beans.
		CaseMalaiseTypeBean[] caseMalaiseTypeBeans = new CaseMalaiseTypeBean[caseMalaiseTypeBean.length];
		for (int i = 0; i < caseMalaiseTypeBean.length; i++) {

			caseMalaiseTypeBeans[i] = new CaseMalaiseTypeBean();
			caseMalaiseTypeBeans[i].setCaseMalaiseScore(caseMalaiseTypeBean[i].getCaseMalaiseScore());
			caseMalaiseTypeBeans[i].setOther(caseMalaiseTypeBean[i].isOther());
			caseMalaiseTypeBeans[i].setCaseMalaiseScores(caseMalaiseTypeBean[i].getCaseMalaiseScores());
			caseMalaiseTypeBeans[i].setMalaiseTypeDescription(caseMalaiseTypeBean[i].getMalaiseTypeDescription());
			caseMalaiseTypeBeans[i].setMalaiseTypeId(caseMalaiseTypeBean[i].getMalaiseTypeId());
			caseMalaiseTypeBeans[i].setMalaiseTypeName(caseMalaiseTypeBean[i].getMalaiseTypeName());
			caseMalaiseTypeBeans[i].setPain(caseMalaiseTypeBean[i].isPain());
			caseMalaiseTypeBeans[i].setPainScoreCatalogs(caseMalaiseTypeBean[i].getPainScoreCatalogs());
		}

		CaseMalaiseBean caseMalaiseBean = _mMedicalCaseBean.getCaseMalaise();
		// When caseMalaise is present, getUserMalaises must not be null, because its length is
		// read directly.
		if (caseMalaiseBean != null && caseMalaiseBean.getUserMalaises().length > 0) {
			for (int i = 0; i < caseMalaiseBean.getUserMalaises().length; i++) {
				for (int j = 0; j < caseMalaiseTypeBeans.length; j++) {
					// 不是其他则直接添加评分id，是其他的话，需要记录text（用于显示），又要记录评分id
					if (caseMalaiseBean.getUserMalaises()[i].getMalaiseType().isPain() == false && caseMalaiseBean.getUserMalaises()[i].getMalaiseType().getMalaiseTypeId().equals(caseMalaiseTypeBeans[j].getMalaiseTypeId())) {
						caseMalaiseTypeBeans[j].setCaseMalaiseScore(caseMalaiseBean.getUserMalaises()[i].getMalaiseScore());
						if (caseMalaiseBean.getUserMalaises()[i].getMalaiseType().isOther()) {
							caseMalaiseTypeBeans[j].setMalaiseTypeName(caseMalaiseBean.getUserMalaises()[i].getMalaiseScore().getScoreDescription());
						}
					}
				}
			}

			// 如果有疼痛则设置评分bean
			if (caseMalaiseBean.getUserMalaises()[0].getMalaiseType().isPain() && caseMalaiseBean.getUserMalaises()[0].getPainScore() != null) {
				CaseMalaiseScoreBean casePain = new CaseMalaiseScoreBean();
				casePain.setScoreId(caseMalaiseBean.getUserMalaises()[0].getPainScore().getPainScoreId());
				casePain.setScoreName(caseMalaiseBean.getUserMalaises()[0].getPainScore().getPainScoreName());
				casePain.setScoreDescription(caseMalaiseBean.getUserMalaises()[0].getPainScore().getDescribeTitle());
				caseMalaiseTypeBeans[0].setCaseMalaiseScore(casePain);
			}

		}

		// Flattens every pain score from all catalogs into a single option array on row 0, keeping
		// catalog order. For example, catalogs with 3 and 2 scores give 5 options: indices 0–2
		// from the first and 3–4 from the second. The catalog id goes into malaiseTypeId.
		ArrayList<CaseMalaiseScoreBean> beans = new ArrayList<CaseMalaiseScoreBean>();
		for (int i = 0; i < caseMalaiseTypeBeans[0].getPainScoreCatalogs().length; i++) {
			for (int j = 0; j < caseMalaiseTypeBeans[0].getPainScoreCatalogs()[i].getPainScores().length; j++) {

				CaseMalaiseScoreBean tempBean = new CaseMalaiseScoreBean();
				tempBean.setScoreName(caseMalaiseTypeBeans[0].getPainScoreCatalogs()[i].getPainScores()[j].getPainScoreName());
				tempBean.setScoreId(caseMalaiseTypeBeans[0].getPainScoreCatalogs()[i].getPainScores()[j].getPainScoreId());
				tempBean.setScoreDescription(caseMalaiseTypeBeans[0].getPainScoreCatalogs()[i].getPainScores()[j].getDescribeTitle());
				tempBean.setMalaiseTypeId(caseMalaiseTypeBeans[0].getPainScoreCatalogs()[i].getPainScores()[j].getCtalogId());
				beans.add(tempBean);
			}
		}
		caseMalaiseTypeBeans[0].setCaseMalaiseScores(beans.toArray(new CaseMalaiseScoreBean[beans.size()]));

		_mCaseMalaiseTypeBeanList.addAll(Arrays.asList(caseMalaiseTypeBeans));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results are handled. requestCode is not checked; this screen starts only
		// DiaryMalaiseOtherActivity for a result.
		if (resultCode == RESULT_OK) {
			CaseMalaiseTypeBean bean = (CaseMalaiseTypeBean) data.getExtras().getSerializable("other");

			// Swaps the last row, which is always the "other" type, for the bean edited on the
			// other screen.
			_mCaseMalaiseTypeBeanList.remove(_mCaseMalaiseTypeBeanList.size() - 1);
			_mCaseMalaiseTypeBeanList.add(bean);
			_mSelfManageMalaiseAdapter.notifyDataSetChanged();
			CommonUtils.setListViewHeightBasedOnChildren(_lvMalaiseListView);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_speak:
			if (speechRecognizerDialog == null) {
				speechRecognizerDialog = new SpeechRecognizerDialog(_mContext, _etDispose);
			}
			speechRecognizerDialog.showSpeechRecognizerDialog();
			break;
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_self_manage_patient_save:
			updateCaseMalaise();
			break;
		}
	}

	/**
	 * Builds an UpdateCaseMalaiseRequest from the dispose switch, the note and each row's
	 * selection, then submits it. On success it returns RESULT_OK to the caller and closes.
	 */
	public void updateCaseMalaise() {

		// Returns before the progress dialog is shown, so the dialog never stays open without a
		// request.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}

		_progressDialog.show();

		UpdateCaseMalaiseRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateCaseMalaiseRequest());

		req.setCaseId(_mMedicalCaseBean.getCaseId());
		req.setPatientId(_mMedicalCaseBean.getPatientId());
		req.setHasDispose(_switchButton.isChecked());
		req.setDisposeContent(_etDispose.getText().toString().trim());

		ArrayList<UserMalaiseRequestBean> requestBeans = new ArrayList<UserMalaiseRequestBean>();
		// Pain row. It is sent only when its selected score has an id, and it is sent with the
		// pain flag and a painScoreId instead of a malaiseScoreId.
		if (_mCaseMalaiseTypeBeanList.get(0).getCaseMalaiseScore() != null) {
			// 添加疼痛
			UserMalaiseRequestBean tempBean = new UserMalaiseRequestBean();
			tempBean.setPain(true);
			tempBean.setOther(false);
			tempBean.setMalaiseTypeId(_mCaseMalaiseTypeBeanList.get(0).getMalaiseTypeId());
			tempBean.setPainScoreId(_mCaseMalaiseTypeBeanList.get(0).getCaseMalaiseScore().getScoreId());
			if (tempBean.getPainScoreId() != null) {
				requestBeans.add(tempBean);
			}
		}

		// 添加不适
		for (int i = 1; i < _mCaseMalaiseTypeBeanList.size() - 1; i++) {
			if (_mCaseMalaiseTypeBeanList.get(i).getCaseMalaiseScore() != null) {
				UserMalaiseRequestBean tempBean = new UserMalaiseRequestBean();
				tempBean.setOther(false);
				tempBean.setPain(false);
				tempBean.setMalaiseTypeId(_mCaseMalaiseTypeBeanList.get(i).getMalaiseTypeId());

				tempBean.setMalaiseScoreId(_mCaseMalaiseTypeBeanList.get(i).getCaseMalaiseScore().getScoreId());

				if (tempBean.getMalaiseScoreId() != null) {
					requestBeans.add(tempBean);
				}
			}
		}

		// 其他
		int count = _mCaseMalaiseTypeBeanList.size() - 1;
		if (_mCaseMalaiseTypeBeanList.get(count).getCaseMalaiseScore() != null) {
			UserMalaiseRequestBean tempBean = new UserMalaiseRequestBean();
			tempBean.setPain(false);
			tempBean.setOther(true);
			tempBean.setMalaiseTypeId(_mCaseMalaiseTypeBeanList.get(count).getMalaiseTypeId());
			// The score description of the "other" row holds the user's text, as set in
			// initUserData or by the other screen, and is sent as the description.
			tempBean.setOtherDescription(_mCaseMalaiseTypeBeanList.get(count).getCaseMalaiseScore().getScoreDescription());
			tempBean.setMalaiseScoreId(_mCaseMalaiseTypeBeanList.get(count).getCaseMalaiseScore().getScoreId());
			if (tempBean.getMalaiseScoreId() != null) {
				requestBeans.add(tempBean);
			}
		}

		req.setUserMalaiseRequests(requestBeans.toArray(new UserMalaiseRequestBean[requestBeans.size()]));

		// Any failure goes to onError; a reply goes to onNext. Both dismiss the progress dialog
		// before showing a toast.
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress()).compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<UpdateCaseMalaiseResponse>() {

			// Left empty: the dialog is already dismissed in onNext or onError.
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				_progressDialog.dismiss();
				LOG.warn("exception when updateCaseMalaise, detail:{}", ExceptionUtils.exception2detail(e));
				Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onNext(UpdateCaseMalaiseResponse resp) {
				_progressDialog.dismiss();
				// Code "0" means success. Any other code shows the server's message and keeps the
				// screen open, so the user can try again.
				if (resp.getCode().equals("0")) {
					setResult(RESULT_OK);
					Toast.makeText(_mContext, "提交成功", Toast.LENGTH_LONG).show();
					finish();
				} else {
					Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the header, so list positions are shifted by one. Tapping position 3 edits
		// list index 2.
		if (position != 0) {
			final CaseMalaiseTypeBean bean = _mCaseMalaiseTypeBeanList.get(position - 1);
			if (bean.isOther()) {
				Intent intent = new Intent(_mContext, DiaryMalaiseOtherActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("other", bean);
				intent.putExtras(bundle);
				startActivityForResult(intent, 0);
			} else {
				// Preselects the option whose id equals the current selection; if several match,
				// the last one wins. With no selection or no match, the first option is
				// preselected.
				int choose = 0;
				if (bean.getCaseMalaiseScore() != null) {
					for (int i = 0; i < bean.getCaseMalaiseScores().length; i++) {
						if (bean.getCaseMalaiseScore().getScoreId().equals(bean.getCaseMalaiseScores()[i].getScoreId())) {
							choose = i;
						}
					}
				}

				// Labels are taken in the same order as getCaseMalaiseScores, so the dialog
				// position indexes that array directly.
				String[] textArray = new String[bean.getCaseMalaiseScores().length];
				for (int i = 0; i < textArray.length; i++) {
					textArray[i] = bean.getCaseMalaiseScores()[i].getScoreDescription();
				}

				final DiarySelectDialog dialog = new DiarySelectDialog(_mContext);
				dialog.setPosition(choose).setTextArr(textArray).setTitle(bean.getMalaiseTypeName());

				Button btnSaveScore = dialog.getSaveBtn();
				btnSaveScore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// On the first pick, a score object is created. After that, the four
						// fields of the chosen option are copied into the row's score object.
						if (bean.getCaseMalaiseScore() == null) {
							bean.setCaseMalaiseScore(new CaseMalaiseScoreBean());
						}
						int num = dialog.getPosition();
						bean.getCaseMalaiseScore().setScoreId(bean.getCaseMalaiseScores()[num].getScoreId());
						bean.getCaseMalaiseScore().setScoreName(bean.getCaseMalaiseScores()[num].getScoreName());
						bean.getCaseMalaiseScore().setMalaiseTypeId(bean.getCaseMalaiseScores()[num].getMalaiseTypeId());
						bean.getCaseMalaiseScore().setScoreDescription(bean.getCaseMalaiseScores()[num].getScoreDescription());
						// Only the row text changes, not the number of rows, so the height is not
						// recalculated.
						_mSelfManageMalaiseAdapter.notifyDataSetChanged();
						dialog.dismiss();
					}
				});

				Button btnDeleteScore = dialog.getDeleteBtn();
				btnDeleteScore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (bean.getCaseMalaiseScore() != null) {
							// Clearing the selection makes updateCaseMalaise leave this type out
							// of the request.
							bean.setCaseMalaiseScore(null);
						}
						_mSelfManageMalaiseAdapter.notifyDataSetChanged();

						dialog.dismiss();
					}
				});

				// Delete is offered only when the row already has a selection.
				if (bean.getCaseMalaiseScore() == null) {
					btnDeleteScore.setVisibility(View.GONE);
				} else {
					btnDeleteScore.setVisibility(View.VISIBLE);
				}

				dialog.show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd and onPause in onPause, so analytics counts the time this screen
		// is in the foreground.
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
