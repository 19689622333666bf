/*
 * Lets the user pick a diagnosis from the two-level list held in the app's metadata and returns
 * its id and name to the caller. One activity serves both levels: with isParent it lists the
 * top-level diagnoses plus an added 无 row, and without it lists the children of the top entry at
 * the given position. A tapped parent with a diagnosis id opens the child level for a result. Any
 * other tap ends the screen with RESULT_OK, and a parent forwards its child's result the same way,
 * so the caller receives one leaf in a single result.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.psm.bean.DiagnosisBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.DiagnosisListAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

public class DiagnosisActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	// 页面标题Action名称
	private final String _mActivityName = "诊断列表";
	private ListView _diagnosisListView;
	private DiagnosisListAdapter _diagnosisListAdapter;	
	/**
	 * Overwritten in initWidget, where a missing isParent extra means true.
	 */
	private boolean _isParent = false;
	private ArrayList<DiagnosisBean> _listDiagnosisBean = new ArrayList<DiagnosisBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);
		initWidget();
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
		common_bar_title
				.setText(getResources().getString(
						R.string.common_title_select_diagnosis));
	}

	@Override
	public void initWidget() {
		_isParent = getIntent().getBooleanExtra("isParent", true);
		if (_isParent) {
			// The metadata entries come first and the extra row last, so a row's position equals
			// its index in the metadata array. Example: with three top-level diagnoses, rows 0 to
			// 2 map to entries 0 to 2 and the added row is row 3.
			_listDiagnosisBean.addAll(Arrays.asList(MetadataUtils
					.getInstance().getMetadata().getDiagnoses()));
			// The added row has an empty child array and sets no diagnosis id.
			DiagnosisBean diagnosisBean = new DiagnosisBean();
			diagnosisBean.setDescribeTitle("无");
			diagnosisBean.setDiagnoses(new DiagnosisBean[]{});
			_listDiagnosisBean.add(diagnosisBean);
		} else {
			// 获取父级诊断位置
			int position = getIntent().getIntExtra("position", 0);
			// 查询子集诊断列表
			_listDiagnosisBean.addAll(Arrays.asList(MetadataUtils
					.getInstance().getMetadata().getDiagnoses()[position]
					.getDiagnoses()));
		}
		
		_diagnosisListView = (ListView) findViewById(R.id.list_common);
		// 初使化适配器
		_diagnosisListAdapter = new DiagnosisListAdapter(this,
				_listDiagnosisBean);
		// 为listView设置Adapter
		_diagnosisListView.setAdapter(_diagnosisListAdapter);
		// 绑定ListView的监听
		_diagnosisListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		DiagnosisBean diagnosisBean = _listDiagnosisBean.get(position);
		// A row whose diagnosis id CommonUtils.isStringEmpty reports empty returns straight away
		// rather than opening a sublist, and in the child level every tap returns.
		if (_isParent && !CommonUtils.isStringEmpty(diagnosisBean.getDiagnosisId())) {
			Intent intent = new Intent(this, DiagnosisActivity.class);
			intent.putExtra("position", position);
			intent.putExtra("isParent", false);
			startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DIAGNOSIS);
		} else {
			Intent intent = new Intent();
			intent.putExtra("diagnosisId", diagnosisBean.getDiagnosisId());
			intent.putExtra("diagnosisName", diagnosisBean.getDiagnosisName());
			setResult(RESULT_OK, intent);
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled child, such as one closed with the bar's left button without a result,
		// leaves this level open so the user can choose again.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_DIAGNOSIS:
				Intent intent = new Intent();
				// Copies the child's pick into this level's own result so it passes up to the
				// screen that started the parent list.
				intent.putExtra("diagnosisId", data.getStringExtra("diagnosisId"));
				intent.putExtra("diagnosisName", data.getStringExtra("diagnosisName"));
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
