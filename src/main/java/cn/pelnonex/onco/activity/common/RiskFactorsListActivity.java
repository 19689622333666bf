/*
 * Lets the user tick risk-factor types from the shared metadata, pre-ticking ids passed in the
 * "riskFactorsTypeIdList" extra. On confirm it returns a comma-joined id string and a
 * newline-joined name string with RESULT_OK. A Boolean array indexed like _allRiskFactorsTypeBean
 * records each row's state and is shared by initWidget, onItemClick and the two string builders.
 * The nested InRiskFactorsListAdapter also reads and writes that outer array directly. initWidget,
 * however, binds the list to RiskFactorsListAdapter.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.RiskFactorsTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.RiskFactorsListAdapter;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择高危因素
 */
public class RiskFactorsListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private Context _mContext;
	private UserAccountBean _userAccountBean;
	/**
	 * Page label passed to the analytics agent on resume and pause.
	 */
	private final String _mActivityName = "选择高危因素";
	// 每项是否选中
	private Boolean[] _booleanList;
	private ArrayList<RiskFactorsTypeBean> _mRiskFactorsTypeBeanList = new ArrayList<RiskFactorsTypeBean>();
	/**
	 * Every risk-factor type in metadata order, index-aligned with _booleanList.
	 */
	private ArrayList<RiskFactorsTypeBean> _allRiskFactorsTypeBean = new ArrayList<RiskFactorsTypeBean>();

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initWidget finds list_common inside this layout, so setContentView has to come first.
		setContentView(R.layout.common_list);
		initWidget();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.pelnonex.onco.activity.common.BaseActivity#initActionBar()
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		// Only the custom view is shown, so the bar_common layout replaces the default title.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(
				R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(
				R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
		commonBarLayRight.setClickable(true);
		// Left and right bar areas both dispatch to onClick, one to cancel and the other to
		// confirm.
		commonBarLayRight.setOnClickListener(this);

		TextView commonBarRightTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_right_text);
		commonBarRightTitle.setVisibility(View.VISIBLE);
		commonBarRightTitle.setText(getResources().getString(R.string.common_text_ok));

		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getString(R.string.hint_personal_info_health_riskFactorsType));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.pelnonex.onco.activity.common.BaseActivity#initWidget()
	 */
	@Override
	public void initWidget() {
		_mContext = this;
		ListView listView = (ListView) findViewById(R.id.list_common);
		_userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
		// The metadata array order decides each type's row and flag index.
		_allRiskFactorsTypeBean.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getRiskFactorsTypes()));
		int length = _allRiskFactorsTypeBean.size();

		// Each slot starts as false rather than null, so later unboxing of _booleanList[i] cannot
		// fail.
		_booleanList = new Boolean[length];
		for (int i = 0; i < length; i++) {
			_booleanList[i] = false;
		}
		// When the extra is absent nothing is pre-ticked. For example "2,5" ticks the types with
		// ids "2" and "5", and ids matching no type change nothing.
		String stringRiskFactorsTypeList = getIntent().getStringExtra("riskFactorsTypeIdList");
		if (stringRiskFactorsTypeList != null) {
			String[] riskFactorsTypeList = stringRiskFactorsTypeList.split(",");
			for (int i = 0; i < riskFactorsTypeList.length; i++) {
				for (int j = 0; j < _allRiskFactorsTypeBean.size(); j++) {
					// Every incoming id is compared against every type, so the cost is ids times
					// types. A duplicate id sets the same flag twice.
					if (riskFactorsTypeList[i].equals(_allRiskFactorsTypeBean.get(j).getRiskFactorsTypeId())) {
						_booleanList[j] = true;
					}
				}
			}
		}

		// The adapter gets the same _booleanList reference that onItemClick flips.
		RiskFactorsListAdapter adapter = new RiskFactorsListAdapter(_mContext, _booleanList, _allRiskFactorsTypeBean);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	/**
	 * 获取高危因素id
	 * 
	 * @return
	 */
	public String getStringRiskFactorsTypeIdList() {
		// Walks the flags in list order and comma-joins ticked ids. Flags [false,true,true] over
		// ids 4,6,9 give "6,9", and no ticks give an empty string.
		boolean flagFirst = true;
		String stringReturn = "";
		for (int i = 0; i < _booleanList.length; i++) {
			if (_booleanList[i]) {
				if (flagFirst) {
					stringReturn += _allRiskFactorsTypeBean.get(i).getRiskFactorsTypeId();
					flagFirst = false;
				} else {
					stringReturn += "," + _allRiskFactorsTypeBean.get(i).getRiskFactorsTypeId();
				}
			}
		}
		return stringReturn;
	}

	/**
	 * 获取高危因素名字
	 * 
	 * @return
	 */
	public String getStringRiskFactorsTypeNameList() {
		// Newline-joins ticked names in list order, e.g. flags [true,true] over X,Y give "X\nY".
		boolean flagFirst = true;
		String stringReturn = "";
		for (int i = 0; i < _booleanList.length; i++) {
			if (_booleanList[i]) {
				if (flagFirst) {
					stringReturn += _allRiskFactorsTypeBean.get(i).getRiskFactorsTypeName();
					flagFirst = false;
				} else {
					stringReturn += "\n" + _allRiskFactorsTypeBean.get(i).getRiskFactorsTypeName();
				}
			}
		}
		return stringReturn;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.common_bar_lay_right:

			Intent intent = new Intent();
			// Both extras are built from the same flag array, so the ids and names appear in the
			// same order.
			intent.putExtra("riskFactorsTypeIdList", getStringRiskFactorsTypeIdList());
			intent.putExtra("riskFactorsTypeNameList", getStringRiskFactorsTypeNameList());
			setResult(RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
	 * .AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped row's checkbox and its flag are flipped together to keep them in step.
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
		// Starts the named page for analytics; onPause ends it.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	/**
	 * A row adapter over any list whose items are RiskFactorsTypeBean. It takes the checked state
	 * from the outer activity's _booleanList by position, so the list passed in must line up with
	 * that array.
	 */
	class InRiskFactorsListAdapter extends BaseAdapter implements ListAdapter {

		private ArrayList<?> dataList;
		private LayoutInflater _inflater;
		private Context _mContext;

		/**
		 * The list is stored as given, so later changes to it show up in getCount and getView.
		 */
		public InRiskFactorsListAdapter(Context context, ArrayList<?> dataList){
			this.dataList = dataList;
			 _mContext = context;
			  _inflater = LayoutInflater.from(_mContext);
		}
		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			// Row count comes straight from the list, so _booleanList must be at least this long
			// or getView goes out of bounds.
			return dataList.size();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int position) {
			// The position doubles as the row id.
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Final so the checkbox click listener below can reach the holder.
			final ViewHolder holder;
			// A null convertView means no recycled row, so a new one is inflated and its views are
			// cached in a ViewHolder tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = _inflater.inflate(R.layout.common_select_list_item, parent, false);
				holder.txtRiskFactors = (TextView) convertView.findViewById(R.id.text_common_list);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.rb_common_list);
				// Storing the holder on the view lets recycled rows skip findViewById.
				convertView.setTag(holder);
			} else {
				// A recycled row reuses its cached views, and text, checked state and listener are
				// reset below for the new position.
				holder = (ViewHolder) convertView.getTag();
			}

			RiskFactorsTypeBean bean = (RiskFactorsTypeBean) dataList.get(position);
			// Reads the flag for this position from the outer activity's array.
			Boolean isChoose = _booleanList[position];
			holder.txtRiskFactors.setText(bean.getRiskFactorsTypeName());
			holder.checkBox.setChecked(isChoose);

			// A new listener is set on every bind, so a recycled checkbox toggles the flag of its
			// current position, not an earlier one.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Flips the shared flag and then syncs the checkbox to it.
					_booleanList[position] = !_booleanList[position];
					holder.checkBox.setChecked(_booleanList[position]);
				}
			});
			return convertView;
		}

		/*
		 * ViewHolder
		 */
		private class ViewHolder {
			public TextView txtRiskFactors;
			public CheckBox checkBox;
		}

	}
}
