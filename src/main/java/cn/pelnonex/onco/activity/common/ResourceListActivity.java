/*
 * Shows every resource type from the shared metadata as a checkable list, pre-ticks those whose
 * ids arrive in the "resourceTypeIdList" extra, and hands the ticked ones back to the caller.
 * initWidget builds a Boolean array parallel to the full type list, and the adapter and
 * onItemClick both work on that array, so index i means the same type everywhere. The bar's right
 * button joins the ticked entries into an id string and a name string and finishes with RESULT_OK.
 * The left button finishes without calling setResult.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.ResourceTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.ResourceListAdapter;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

public class ResourceListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private Context _mContext;
	private UserAccountBean _userAccountBean;
	/**
	 * Used as the page label for the analytics start and end events in onResume and onPause.
	 */
	private final String _mActivityName = "选择关注资源";
	// 每项是否选中
	private Boolean[] _booleanList;

	private ArrayList<ResourceTypeBean> _mResourceTypeList = new ArrayList<ResourceTypeBean>();
	/**
	 * Holds every resource type in metadata order, and its positions line up one to one with
	 * _booleanList and the list rows.
	 */
	private ArrayList<ResourceTypeBean> _allResourceTypeList = new ArrayList<ResourceTypeBean>();

	/**
	 * The layout must be set before initWidget, because initWidget looks up list_common in it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);
		initWidget();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(
				R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		// Both bar halves report to onClick below, where the left one cancels and the right one
		// confirms.
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(
				R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
		commonBarLayRight.setClickable(true);
		commonBarLayRight.setOnClickListener(this);

		TextView commonBarRightTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_right_text);
		commonBarRightTitle.setVisibility(View.VISIBLE);
		commonBarRightTitle.setText(getResources().getString(R.string.common_text_ok));

		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getString(R.string.hint_personal_info_resourceType));
	}

	public void initWidget() {
		 _mContext= this;  
		ListView listView = (ListView) findViewById(R.id.list_common);
		 _userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
		// The metadata array is appended as is, so its order fixes each type's row position and
		// flag index.
		_allResourceTypeList.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getResourceTypes()));
		int length = _allResourceTypeList.size();

		// A new Boolean[] holds nulls, so every slot is set to false; unboxing a null in the
		// getters or onItemClick would throw.
		_booleanList = new Boolean[length];
		for (int i = 0; i < length; i++) {
			_booleanList[i] = false;
		}

		// A missing extra leaves everything unticked. For example "3,7" splits into ["3","7"] and
		// ticks each type whose id equals one of them. Ids with no match are ignored, and a
		// repeated id just sets the same flag again.
		String stringResourceTypeIdList = getIntent().getStringExtra("resourceTypeIdList");
		if (stringResourceTypeIdList != null) {
			String[] resourceTypeIdList = stringResourceTypeIdList.split(",");
			for (int i = 0; i < resourceTypeIdList.length; i++) {
				for (int j = 0; j < _allResourceTypeList.size(); j++) {
					if (resourceTypeIdList[i].equals(_allResourceTypeList.get(j).getResourceTypeId())) {
						_booleanList[j] = true;
					}
				}
			}
		}

		// The adapter receives this same array reference that onItemClick and the getters use.
		ResourceListAdapter adapter = new ResourceListAdapter(_mContext, _booleanList, _allResourceTypeList);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	/**
	 * Joins the names of ticked types with newlines in list order. For example, flags
	 * [true,false,true] over names A,B,C give "A\nC", and no ticks give "".
	 */
	public String getResourceTypeNameList() {
		boolean flagFirst = true;
		String stringReturn = "";
		for (int i = 0; i < _booleanList.length; i++) {
			if (_booleanList[i]) {
				if (flagFirst) {
					stringReturn += _allResourceTypeList.get(i).getResourceTypeName();
					flagFirst = false;
				} else {
					stringReturn += "\n" + _allResourceTypeList.get(i).getResourceTypeName();
				}
			}
		}
		return stringReturn;
	}

	/**
	 * Same walk as the name list but joined with commas, e.g. ids 1,2,3 with flags
	 * [true,false,true] give "1,3". This is the format initWidget splits on.
	 */
	public String getResourceTypeIdList() {
		boolean flagFirst = true;
		String stringReturn = "";
		for (int i = 0; i < _booleanList.length; i++) {
			if (_booleanList[i]) {
				if (flagFirst) {
					stringReturn += _allResourceTypeList.get(i).getResourceTypeId();
					flagFirst = false;
				} else {
					stringReturn += "," + _allResourceTypeList.get(i).getResourceTypeId();
				}
			}
		}
		return stringReturn;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.common_bar_lay_right:
			Intent intent = new Intent();
			// The caller reads both strings under these keys from the result intent.
			intent.putExtra("resourceTypeIdList", getResourceTypeIdList());
			intent.putExtra("resourceTypeNameList", getResourceTypeNameList());
			setResult(RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Flips the row's checkbox and the matching flag together, so the view and _booleanList
		// change in the same tap.
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.rb_common_list);
		checkBox.setChecked(!checkBox.isChecked());

		if (_booleanList[position]) {
			_booleanList[position] = false;
		} else {
			_booleanList[position] = true;
		}
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
