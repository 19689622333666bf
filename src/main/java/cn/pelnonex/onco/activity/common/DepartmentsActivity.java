/*
 * Shows a hospital's screen as two top tabs, a department list and a hospital profile, each a
 * fragment hosted in a BaseFragmentTabHost. onCreate copies the launching intent's extras into
 * fields. initWidget passes them to both fragments in one argument bundle and builds the tab
 * indicators, and initActionBar puts the title extra in a custom bar. onTabChanged recolours the
 * two indicators so the chosen tab's label and underline use the select colour, and the bar's left
 * button closes the screen.
 */
package cn.pelnonex.onco.activity.common;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.pelnonex.onco.R;

public class DepartmentsActivity extends FragmentActivity implements
		TabHost.OnTabChangeListener,View.OnClickListener {
	private BaseFragmentTabHost _mTabHost;
	TextView _txtTabDepatmentList;
	TextView _txtTabHospitalDetail;
	View _viewTabDepatmentList;
	View _viewTabHospitalDetail;	
	private String _title;
	private boolean _hasConsult;
	private String _hospitalId;
	private String _fromType;
	private String _cityId;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_tabhost_top);	
		// The extras must be read before initWidget and initActionBar, because the tab arguments
		// and the bar title are built from these fields; a missing hasConsult falls back to false.
		_title = getIntent().getStringExtra("title");
		_hasConsult = getIntent().getBooleanExtra("hasConsult", false);
		_hospitalId = getIntent().getStringExtra("hospitalId");
		_fromType = getIntent().getStringExtra("fromType");
		_cityId = getIntent().getStringExtra("cityId");
		initWidget();
		initActionBar();
	}
	
	/**
	 * 设置ActionBar
	 */
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		// 设置标题
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile.setText(_title);
		// 设置左侧按钮
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);		
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		// 设置右侧按钮
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
	}
	
	@SuppressLint("InflateParams")
	public void initWidget(){
		// setContentView must already have run, since the tab host is looked up in the
		// common_tabhost_top layout.
		_mTabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
		_mTabHost.setup(this, getSupportFragmentManager(),
				android.R.id.tabcontent);
		_mTabHost.getTabWidget().setDividerDrawable(null);
		// The listener is set and both indicators' fields are filled before any tab is added, so
		// onTabChanged can touch all four views whenever the host reports a tab.
		_mTabHost.setOnTabChangedListener(this);
		
		 // 科室栏目布局
		 View tabDepatmentList = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
		 _viewTabDepatmentList= tabDepatmentList.findViewById(R.id.txt_tabWidget_select);
		 _txtTabDepatmentList = ((TextView) tabDepatmentList.findViewById(R.id.txt_tabWidget));
		 ((TextView) tabDepatmentList.findViewById(R.id.txt_tabWidget)).setText("科室");	
		 // 医院简介栏目布局
		 View tabHospitalDetail = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
		 _viewTabHospitalDetail= tabHospitalDetail.findViewById(R.id.txt_tabWidget_select);
		 _txtTabHospitalDetail = ((TextView) tabHospitalDetail.findViewById(R.id.txt_tabWidget));
		 ((TextView) tabHospitalDetail.findViewById(R.id.txt_tabWidget)).setText("医院简介");
		
		// Both tabs get this same bundle, so each fragment reads the same hospital, city, source
		// and consult values.
		Bundle bundle = new Bundle();
		bundle.putBoolean("hasConsult", _hasConsult);
		bundle.putString("hospitalId", _hospitalId);
		bundle.putString("cityId", _cityId);
		bundle.putString("fromType", _fromType);
		bundle.putBoolean("hasConsult", _hasConsult);
		
		// The tags given to newTabSpec are the tabId values that onTabChanged compares against.
		_mTabHost.addTab(
				_mTabHost.newTabSpec("tab_depatmentList").setIndicator(tabDepatmentList),
				DepartmentsListFragment.class, bundle);
		_mTabHost.addTab(
				_mTabHost.newTabSpec("tab_hospitalDetail").setIndicator(tabHospitalDetail),
				HospitalDetailFragment.class, bundle);
		
	}

	@Override
	public void onTabChanged(String tabId) {
		// Any id other than tab_depatmentList counts as the profile tab, which with the two tabs
		// added covers tab_hospitalDetail. Example: choosing the profile tab gives its label and
		// bar the select colour, and turns the department label black with the normal bar colour.
		if (tabId.equals("tab_depatmentList")) {
				_txtTabDepatmentList.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
				_txtTabHospitalDetail.setTextColor(getResources().getColor(android.R.color.black));
				_viewTabDepatmentList.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
				_viewTabHospitalDetail.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
		} else { // 医院
			_txtTabDepatmentList.setTextColor(getResources().getColor(android.R.color.black));
			_txtTabHospitalDetail.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
			_viewTabDepatmentList.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
			_viewTabHospitalDetail.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
		}
	}

	@Override
	public void onClick(View v) {
		// Only the bar's left area registers this activity as its click listener, so that is the
		// one id handled.
		switch (v.getId()) {
		case R.id.common_bar_lay_left:		
			finish();
			break;
		default:
			break;
		}		
	}
}
