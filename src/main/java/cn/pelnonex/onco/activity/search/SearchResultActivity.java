/*
 * Shows search results for a keyword passed in the launching intent under "stringSearch", split
 * into three tabs (hospital, doctor and question) that each host their own fragment class.
 * onCreate stores the keyword, then initWidget builds the tab host and initActionBar the custom
 * title bar; the keyword stays readable through getKeyString. Each tab indicator is inflated from
 * one shared layout, and the label and underline views kept from it are recoloured by onTabChanged
 * so only the chosen tab looks selected. onResume and onPause report the page and its time to the
 * analytics agent.
 */
package cn.pelnonex.onco.activity.search;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseFragmentTabHost;

import com.umeng.analytics.MobclickAgent;

public class SearchResultActivity extends FragmentActivity implements TabHost.OnTabChangeListener, View.OnClickListener {
	private BaseFragmentTabHost _mTabHost;
	private View _viewTabHospital;
	private View _viewTabDoctor;
	private View _viewTabQuestion;
	private TextView _txtTabHospital;
	private TextView _txtTabDoctor;
	private TextView _txtTabQuestion;
	private String _keyString;
	
	
	/**
	 * Page name sent to the analytics agent; the same string goes to onPageStart and onPageEnd so
	 * the two calls pair up.
	 */
	private final String _mActivityName = "搜索结果";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_tabhost_top);
		_keyString = getIntent().getStringExtra("stringSearch");
		initWidget();
		initActionBar();
	}
	
	public String getKeyString(){
		return _keyString;
	}

	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		// DISPLAY_SHOW_CUSTOM as the only flag hides the default title, home and logo, leaving
		// just the custom bar layout.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		
		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getString(R.string.search_result));
		
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		// The left area acts as a back button: onClick finishes the activity for its id.
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRightt = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		// INVISIBLE rather than GONE hides the right area but keeps its space in the bar.
		commonBarLayRightt.setVisibility(View.INVISIBLE);
	}

	
	public void initWidget(){
		_mTabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any tab is added; tab fragments are placed in
		// android.R.id.tabcontent through the support fragment manager.
		_mTabHost.setup(this,getSupportFragmentManager(),android.R.id.tabcontent);
		_mTabHost.getTabWidget().setDividerDrawable(null);
		// Registered before addTab, so any tab-change callback fired while the tabs are added
		// already reaches onTabChanged.
		_mTabHost.setOnTabChangedListener(this);
		
		// Each tab inflates its own copy of the indicator layout, because one view can have only
		// one parent.
		View tabhospital = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
		// txt_tabWidget_select is the strip under the label; its background switches between the
		// select and normal colours.
		_viewTabHospital = tabhospital.findViewById(R.id.txt_tabWidget_select);
		_txtTabHospital = (TextView) tabhospital.findViewById(R.id.txt_tabWidget);
		_txtTabHospital.setText(getString(R.string.search_hospital));
		
		View tabDoctor = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
		_viewTabDoctor = tabDoctor.findViewById(R.id.txt_tabWidget_select);
		_txtTabDoctor = (TextView) tabDoctor.findViewById(R.id.txt_tabWidget);
		_txtTabDoctor.setText(getString(R.string.ask_doctor));
		
		View tabQuestion = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
		_viewTabQuestion = tabQuestion.findViewById(R.id.txt_tabWidget_select);
		_txtTabQuestion = (TextView) tabQuestion.findViewById(R.id.txt_tabWidget);
		_txtTabQuestion.setText(getString(R.string.ask_ask_question));
		
		// These tag strings must match the ids compared in onTabChanged; a tag not listed there
		// leaves every tab's colours as they were.
		_mTabHost.addTab(_mTabHost.newTabSpec("tab_Hospital").setIndicator(tabhospital), HospitalResultFragment.class, null);
		_mTabHost.addTab(_mTabHost.newTabSpec("tab_Doctor").setIndicator(tabDoctor), DoctorResultFragment.class, null);
		_mTabHost.addTab(_mTabHost.newTabSpec("tab_Question").setIndicator(tabQuestion), QuestionResultFragment.class, null);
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
	public void onTabChanged(String tabId) {
		// Each branch gives the chosen tab's label and strip the select colour and resets the
		// other two to black text and the normal strip colour; e.g. "tab_Doctor" highlights only
		// the doctor tab.
		if (tabId.equals("tab_Hospital")){
			_txtTabHospital.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
			_txtTabDoctor.setTextColor(getResources().getColor(android.R.color.black));
			_txtTabQuestion.setTextColor(getResources().getColor(android.R.color.black));
			_viewTabHospital.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
			_viewTabDoctor.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
			_viewTabQuestion.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
		}else if (tabId.equals("tab_Doctor")){
			_txtTabDoctor.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
			_txtTabHospital.setTextColor(getResources().getColor(android.R.color.black));
			_txtTabQuestion.setTextColor(getResources().getColor(android.R.color.black));
			_viewTabDoctor.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
			_viewTabHospital.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
			_viewTabQuestion.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
		}else if (tabId.equals("tab_Question")){
			_txtTabQuestion.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
			_txtTabDoctor.setTextColor(getResources().getColor(android.R.color.black));
			_txtTabHospital.setTextColor(getResources().getColor(android.R.color.black));
			_viewTabQuestion.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
			_viewTabHospital.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
			_viewTabDoctor.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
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
		// Closes the page record opened in onResume under the same name.
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
