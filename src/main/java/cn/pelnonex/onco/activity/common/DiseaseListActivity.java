/*
 * Shows a two-level disease list built from the app's metadata, either to pick one disease and
 * return it or to browse on to its treatment domain types. The top level lists disease
 * classifications, and the second level lists the diseases of the classification whose id arrives
 * as parentId, optionally leaving out entries flagged isAll. The fromType extra decides the mode:
 * with from_type_select_disease the second level returns the chosen name and id as a result, which
 * the top level forwards to its caller; otherwise taps start the next screen. onCreate reads the
 * flags, then initWidget binds the list view before initData fills it and attaches the adapter.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.bean.DiseaseBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.DiseaseListAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

public final class DiseaseListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	// 页面标题Action名称
	private final String _mActivityName = "疾病列表";
	private Context _mContext;
	private ListView _diseaseListView;
	private DiseaseListAdapter _diseaseAdapter;
	private ArrayList<DiseaseBean> _listDiseaseBean = new ArrayList<DiseaseBean>();
	private String _parentId;
	private boolean _isParent;
	/**
	 * Defaults to true when the extra is missing, so the second level keeps every disease,
	 * including those whose isAll is set.
	 */
	private boolean _isAll;// true：含全部
	private String _fromType;// 来源入口

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);

		// 获取是否为一级列表
		_isParent = getIntent().getBooleanExtra("isParent", true);
		_isAll = getIntent().getBooleanExtra("isAll", true);
		_fromType = getIntent().getStringExtra("fromType");
		initWidget();
		initData();
	}

	@Override
	public void initWidget() {
		_mContext = this;
		_diseaseListView = (ListView) findViewById(R.id.list_common);
		_diseaseListView.setOnItemClickListener(this);
	}

	public void initData() {
		// Only the second level needs parentId; it is the id of the classification row tapped at
		// the top level.
		if (!_isParent) {
			_parentId = getIntent().getStringExtra("parentId");
		}

		// Clearing keeps a repeated initData call from appending the rows twice.
		_listDiseaseBean.clear();// 清屏

		FetchMetadataResponse metadataBean = MetadataUtils.getInstance()
				.getMetadata();

		// Each classification becomes a DiseaseBean whose disease id and name hold the
		// classification's id and name, so onItemClick can read getDiseaseId at either level.
		if (_isParent) { // 一级疾病列表
			for (int i = 0; i < metadataBean.getDiseases().length; i++) {
				DiseaseBean diseaseBean = new DiseaseBean();
				diseaseBean.setDiseaseId(metadataBean.getDiseases()[i]
						.getDiseaseClassifyId());
				diseaseBean.setDiseaseName(metadataBean.getDiseases()[i]
						.getDiseaseClassifyName());
				diseaseBean.setDescribeTitle(metadataBean.getDiseases()[i]
						.getDescribeTitle());
				_listDiseaseBean.add(diseaseBean);
			}
		} else { // 二级疾病列表
			for (int i = 0; i < metadataBean.getDiseases().length; i++) {
				// The loop does not stop at the first match, so every classification with this id
				// adds its diseases. Example: a top row with classification id "A" starts the
				// child with parentId "A", which selects that classification here.
				if (_parentId.equals(metadataBean.getDiseases()[i]
						.getDiseaseClassifyId())) {
					// With isAll true the metadata beans themselves are added; otherwise each kept
					// disease is copied into a new bean holding only its id, name and describe
					// title.
					if (_isAll) {
						_listDiseaseBean.addAll(Arrays.asList(metadataBean
								.getDiseases()[i].getDiseases()));
					} else {
						for (int j = 0; j < metadataBean.getDiseases()[i]
								.getDiseases().length; j++) {
							// Leaves out the diseases whose isAll is true when the caller asked
							// for the list without them.
							if(!metadataBean.getDiseases()[i]
							                               .getDiseases()[j].isAll()){
							DiseaseBean diseaseBean = new DiseaseBean();
							diseaseBean
									.setDiseaseId(metadataBean.getDiseases()[i]
											.getDiseases()[j].getDiseaseId());
							diseaseBean
									.setDiseaseName(metadataBean.getDiseases()[i]
											.getDiseases()[j].getDiseaseName());
							diseaseBean.setDescribeTitle(metadataBean
									.getDiseases()[i].getDiseases()[j]
									.getDescribeTitle());
							_listDiseaseBean.add(diseaseBean);
							}
						}
					}
				}
			}
		}
		// 初使化适配器
		_diseaseAdapter = new DiseaseListAdapter(_mContext, _listDiseaseBean,
				null);
		_diseaseListView.setAdapter(_diseaseAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (_isParent) {
			Intent intent_study_surgery = new Intent(this,
					DiseaseListActivity.class);
			// The child reuses this activity as the second level; the title becomes its bar text,
			// and isAll and fromType carry the mode down unchanged.
			intent_study_surgery.putExtra("isParent", false);
			intent_study_surgery.putExtra("title", _listDiseaseBean
					.get(position).getDiseaseName());

			intent_study_surgery.putExtra("isAll", _isAll);
			intent_study_surgery.putExtra("parentId", _listDiseaseBean.get(
					position).getDiseaseId());
			intent_study_surgery.putExtra("fromType", _fromType);

			// Only picker mode waits for a result, so that onActivityResult can forward the pick;
			// browsing just opens the next level.
			if (_fromType.equals("from_type_select_disease")) {
				startActivityForResult(intent_study_surgery, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE);
			} else {
				startActivity(intent_study_surgery);
			}

		} else { // 点击二级列表
			// A picker-mode tap on the second level ends the chain here, handing the disease name
			// and id back to the top level.
			if (_fromType.equals("from_type_select_disease")) {
				String diseaseName = _listDiseaseBean.get(position)
						.getDiseaseName();
				String diseaseId = _listDiseaseBean.get(position)
						.getDiseaseId();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("diseaseName", diseaseName);
				bundle.putString("diseaseId", diseaseId);
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				Intent intentDomainTypes = new Intent(this,
						TreatmentDomainTypesActivity.class);
				intentDomainTypes.putExtra("diseaseId", _listDiseaseBean
						.get(position).getDiseaseId());
				intentDomainTypes.putExtra("fromType", _fromType);
				startActivity(intentDomainTypes);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as from a second level closed with the bar's left
		// button, keeps the top level open. Copying the extras into a new result lets the first
		// caller receive the chosen disease directly.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DISEASE:
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("diseaseName", data.getStringExtra("diseaseName"));
				bundle.putString("diseaseId", data.getStringExtra("diseaseId"));
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
				break;
			}
		}
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		}
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		// 设置左侧按钮
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);// 设置可见
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);
		// 设置右侧按钮
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.INVISIBLE);// 设置不可见
		TextView common_bar_title = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		// The bar shows the title extra, which the top level sets to the tapped classification's
		// name.
		common_bar_title.setText(getIntent().getStringExtra("title"));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

}
