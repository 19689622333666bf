/*
 * Shows one information article for a doctor. onCreate first calls initWidget, which reads the
 * "informationId" and "doctorId" extras and looks up the text views. It then calls
 * queryInformation, which sends both ids to the server. On a reply with code "0" the title,
 * bracketed type name, release time and body go into the views; any other code shows the server's
 * message. The query subscription is kept so onDestroy can cancel it, and the analytics page
 * events pair up in onResume and onPause.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryInformationRequest;
import cn.pelnonex.api.c2s.common.QueryInformationResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;
import rx.Subscription;

/**
 * 资讯详情
 */
public class InformationDetailActivity extends BaseActivity {

	private Context _mContext;
	private String _informationId;
	private String _doctorId;
	private TextView _txtInformationDetailTitle;
	private TextView _txtInformationDetailType;
	private TextView _txtInformationDetailTime;
	private TextView _txtInformationDetailContent;
	private boolean _isUpdateParent;
	/**
	 * Set only when the network check passes; onDestroy checks it for null before cancelling.
	 */
	private Subscription _subscription;

	private final String _mActivityName = "资讯详情";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_notice_information_detail);
		// initWidget must run before queryInformation, because it sets _mContext and the ids that
		// the query uses.
		initWidget();
		queryInformation();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		// Only the back area on the left is active; the right slot and its delete icon are hidden,
		// so the article can't be edited from here.
		commonBarLayRight.setVisibility(View.INVISIBLE);

		ImageView commonBarDelete = (ImageView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_right_delete);
		commonBarDelete.setVisibility(View.INVISIBLE);

		TextView tv_title = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		tv_title.setText(getResources().getString(
				R.string.doctor_information_info_detail));

	}

	@Override
	public void initWidget() {
		_isUpdateParent = false;
		// _mContext is set here instead of in onCreate, and the network check and every toast in
		// queryInformation depend on it.
		_mContext = this;
		_informationId = getIntent().getStringExtra("informationId");
		_doctorId = getIntent().getStringExtra("doctorId");
		// 初始化资讯详情control
		_txtInformationDetailTitle = (TextView) findViewById(R.id.txt_information_detail_title);
		_txtInformationDetailType = (TextView) findViewById(R.id.txt_information_detail_type);
		_txtInformationDetailTime = (TextView) findViewById(R.id.txt_information_detail_time);
		_txtInformationDetailContent = (TextView) findViewById(R.id.txt_information_detail_content);
	}

	/**
	 * 查询资讯信息
	 */
	public void queryInformation() {
		// 访问网络
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext,
					R.string.error_system_network_fail, Toast.LENGTH_LONG)
					.show();
		} else {
			final QueryInformationRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryInformationRequest());
			req.setInformationId(_informationId);
			req.setDoctorId(_doctorId);
			_subscription = HttpClientUtils
					.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.<QueryInformationResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryInformationResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext,
									R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryInformationResponse resp) {
							// Code "0" is the only success value; the reply's information object
							// then supplies every field shown below.
							if (resp.getCode().equals("0")) {
								// 刷新UI
								_informationId = resp.getInformation()
										.getInformationId();
								_txtInformationDetailTitle.setText(resp
										.getInformation().getTitle());
								// The type name is wrapped in full-width brackets, for example a
								// type named News shows as 【News】.
								_txtInformationDetailType.setText(
										"【"
												+ resp.getInformation()
														.getInformationType()
														.getInformationTypeName()
												+ "】");
								_txtInformationDetailTime.setText(resp
										.getInformation().getReleasedTime());
								_txtInformationDetailContent.setText(resp
										.getInformation().getComment());
							} else {
								// On failure the views keep their layout defaults, and this toast
								// is shorter than the error toasts used elsewhere.
								Toast.makeText(_mContext,
										resp.getMessage(), Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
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
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);// track
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);// track
	}

	@Override
	public void onDestroy() {
		// Cancelling keeps a late reply from writing into views after the activity is destroyed.
		if (_subscription != null) {
			_subscription.unsubscribe();
		}
		super.onDestroy();
	}
}
