/*
 * An About screen with four rows. One row checks for an app update through UmengUpdateAgent, and
 * the other three open a MWebView page, each with its own url and the isAddGlobalParameter flag.
 * The update check shows a progress dialog and registers a listener that closes the dialog and
 * then acts on the returned status. onDestroy removes that listener and closes the dialog if it is
 * still open. onResume and onPause report page start and end to MobclickAgent under the screen's
 * title.
 */
package cn.pelnonex.onco.activity.about;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.webview.MWebView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AboutMainActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout _layAboutUpdate; // 检测更新
	private LinearLayout _layAboutAgreement; // 服务协议
	private LinearLayout _layAboutContactUs; // 联系我们
	private LinearLayout _layAboutHelp; // 使用帮助
	private Context _mContext;

	private final String _mActivityName = "更多-我的设置-关于易加医";
	
	/**
	 * Stays null until the first update check, which is why onDestroy tests it before dismissing.
	 */
	private ProgressDialog progressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_about);

		initWidget();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile
				.setText(getResources().getString(R.string.main_home_more_about));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
	}

	@Override
	public void initWidget() {
		_mContext = this;
		
		_layAboutUpdate = (LinearLayout) findViewById(R.id.lay_about_update);
		_layAboutUpdate.setOnClickListener(this);
		_layAboutAgreement = (LinearLayout) findViewById(R.id.lay_about_agreement);
		_layAboutAgreement.setOnClickListener(this);
		_layAboutContactUs = (LinearLayout) findViewById(R.id.lay_about_contact_us);
		_layAboutContactUs.setOnClickListener(this);
		_layAboutHelp = (LinearLayout) findViewById(R.id.lay_about_help);
		_layAboutHelp.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			this.finish();
			break;
		case R.id.lay_about_update:// 检测更新
			// The update agent is set for full (not delta) updates on any network, with no
			// automatic popup, so the listener below decides what the user sees.
			UmengUpdateAgent.setDeltaUpdate(false);
			MobclickAgent.openActivityDurationTrack(false);
			MobclickAgent.updateOnlineConfig(AboutMainActivity.this._mContext);
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			progressDialog = ProgressDialog.show(_mContext, "", "正在检查更新...",true);
			UmengUpdateAgent.setUpdateAutoPopup(false);
			// Replaces any listener left from an earlier check. The dialog is dismissed before the
			// status is checked, so it closes whatever the outcome.
			UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
				@Override
				public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
					progressDialog.dismiss();
					// 0 opens the update dialog, 1 reports the app is current, and 3 asks the user
					// to retry; any other status only closes the progress dialog.
					switch (updateStatus) {
					case 0:// has update
						UmengUpdateAgent.showUpdateDialog(_mContext,updateInfo);
						break;
					case 1:// has no update
						Toast.makeText(AboutMainActivity.this._mContext,"当前已经是最新版本！", Toast.LENGTH_SHORT).show();
						break;
					case 3:// time out
						Toast.makeText(AboutMainActivity.this._mContext,"检查更新失败，请重试！", Toast.LENGTH_SHORT).show();
						break;
					}
				}
			});
			// Called after the listener is registered, so the result is delivered to it.
			UmengUpdateAgent.update(_mContext);
			break;
		case R.id.lay_about_agreement:// 服务协议
			Intent intent2 = new Intent(_mContext, MWebView.class);
			intent2.putExtra("url", "http://api.company.example/yjy_common/fetchWebPage?type=user.license");
			intent2.putExtra("isAddGlobalParameter", true);
			startActivity(intent2);
			break;
		case R.id.lay_about_contact_us:// 联系我们
			Intent intent3 = new Intent(_mContext, MWebView.class);
			intent3.putExtra("url", "http://api.company.example/yjy_common/fetchWebPage?type=user.contactus");
			intent3.putExtra("isAddGlobalParameter", true);
			startActivity(intent3);
			break;
		case R.id.lay_about_help:// 使用帮助
			Intent intent4 = new Intent(_mContext, MWebView.class);
			intent4.putExtra("url", "http://api.company.example/yjy_common/fetchWebPage?type=user.guide");
			intent4.putExtra("isAddGlobalParameter", true);
			startActivity(intent4);
		default:
			break;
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

		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		// Removes the listener so a late result does not reach this destroyed activity, and closes
		// an open dialog so its window is not left attached.
		UmengUpdateAgent.setUpdateListener(null);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
}
