/*
 * Takes a keyword from a single text field and opens SearchResultActivity with it; the action
 * bar's left area closes the screen, and its right area is hidden but keeps its space. Clicks from
 * the search button and from the bar's back area both arrive in the one onClick, which routes them
 * by view id.
 */
package cn.pelnonex.onco.activity.search;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.ToastUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * 搜索入口：输入关键字后打开搜索结果（医院、医生、问题）。关键字放在 "stringSearch" 里交给
 * SearchResultActivity；空关键字只提示，不打开结果页。MainActivity 以请求码 1001 打开本页，不读结果。
 */
public class SearchMainActivity extends BaseActivity {

	/**
	 * Page name passed to the analytics page start and end calls in onResume and onPause.
	 */
	private final String _mActivityName = "搜索";
	private Context _mContext;
	private EditText _editSearchKey;
	private Button _btnSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_main);
		initWidget();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		// Only the custom view is shown, so bar_common replaces the system title and icon.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText("搜索");

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		// INVISIBLE rather than GONE keeps the right area's width, so the title stays where the
		// layout places it.
		commonBarLayRight.setVisibility(View.INVISIBLE);
	}

	@Override
	public void initWidget() {
		_mContext = this;
		_editSearchKey = (EditText) findViewById(R.id.edit_search_main_key);
		_btnSearch = (Button) findViewById(R.id.btn_search_main_search);
		_btnSearch.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_search_main_search:
			search();
			break;
		default:
			break;
		}
	}

	/**
	 * 用输入框里去掉首尾空白的文字打开搜索结果；为空时只提示。
	 */
	private void search() {
		// Trimming first makes input of only spaces count as empty: "   " becomes "" and shows the
		// prompt, while " lung " is sent as "lung".
		String keyString = _editSearchKey.getText().toString().trim();
		if (CommonUtils.isStringEmpty(keyString)) {
			ToastUtils.showMessage(_mContext, "请输入搜索内容");
			return;
		}
		Intent intent = new Intent(_mContext, SearchResultActivity.class);
		intent.putExtra("stringSearch", keyString);
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(_mActivityName);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
