/*
 * Shows the signed-in user's private-doctor call records in a pull-to-refresh list and opens a
 * doctor's call detail screen when a row is tapped. The records are loaded once in onCreate, and
 * again whenever a Hyphenate command message with the call-record model arrives. Each load clears
 * the shared list and refills it from the response. The adapter renders that same list, so
 * notifyDataSetChanged is enough to redraw. The message listener is registered in onStart and
 * removed in onDestroy, and Umeng page tracking is started in onResume and ended in onPause.
 */
package cn.pelnonex.onco.activity.mydoctor;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.pmd.PmdCallRecordsDetailBean;
import cn.pelnonex.api.c2s.pmd.QueryPmdCallRecordsRequest;
import cn.pelnonex.api.c2s.pmd.QueryPmdCallRecordsResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.PmdCallRecordListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class PmdCallRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private Context _mContext;
	/**
	 * Page key given to MobclickAgent.onPageStart in onResume and onPageEnd in onPause; both calls
	 * must use the same string for the page time to pair up.
	 */
	private final String _mActivityName = "私人医生电话";

	// UI
	private DropDownListView _historyList;

	// adapter
	private PmdCallRecordListAdapter _pmdCallRecordListAdapter;
	
	private PelnonexOncoApplication _application;
	
	
	// Bean
	private ArrayList<PmdCallRecordsDetailBean> _listPmdCallRecordsDetail = new ArrayList<PmdCallRecordsDetailBean>();

	/**
	 * 处理透传消息
	 */
	EMMessageListener messageListener = new EMMessageListener() {

		@Override
		public void onMessageReceived(List<EMMessage> messages) {
			// 收到消息
		}

		// Only command messages whose "model" attribute equals the call-record model cause a
		// reload. A message without the attribute yields "" and is ignored, and each matching
		// message in one batch starts its own query.
		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
			// 收到透传消息
			for(EMMessage message:messages){
				//透传消息内容
				String model = message.getStringAttribute("model", "");
				if("cn.pelnonex.pmd.callrecord".equals(model)){
					//私人电话数据已产生，查询newest
					queryCallRecords();
				}
			}
		}

		@Override
		public void onMessageReadAckReceived(List<EMMessage> messages) {
			// 收到已读回执
		}

		@Override
		public void onMessageDeliveryAckReceived(List<EMMessage> message) {
			// 收到已送达回执
		}

		@Override
		public void onMessageChanged(EMMessage message, Object change) {
			// 消息状态变动
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_push_to_refresh_list);
		initWidget();
		// Runs after initWidget because onNext writes into _pmdCallRecordListAdapter and
		// _historyList, which initWidget creates.
		queryCallRecords();
	}

	@Override
	public void initWidget() {
		_mContext = this;
		_application = PelnonexOncoApplication.getInstance();

		// 历史repeatlist控件
		_historyList = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
		_historyList.setOnItemClickListener(this);

		// The adapter is given the very list instance that queryCallRecords clears and refills, so
		// the list object must never be replaced, only mutated, or the adapter would keep showing
		// the old data.
		_pmdCallRecordListAdapter = new PmdCallRecordListAdapter(_mContext, _listPmdCallRecordsDetail);
		_historyList.setAdapter(_pmdCallRecordListAdapter);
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
		commonBarLayRight.setVisibility(View.INVISIBLE);

		// 中间的标题
		TextView common_bar_title = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		common_bar_title.setText(getResources().getString(
				R.string.home_private_tell));

	}

	/**
	 * 获取私人医生电话记录
	 */
	private void queryCallRecords() {
		// When offline, only a toast is shown and no request is sent, so the list keeps whatever
		// it showed before.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			// assignCommonRequest fills in the shared request fields; this query sends no other
			// parameters, so every call fetches the whole record set.
			QueryPmdCallRecordsRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryPmdCallRecordsRequest());

			HttpClientUtils
					.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryPmdCallRecordsResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryPmdCallRecordsResponse resp) {
							// Only code "0" counts as success; any other code shows the server's
							// message and leaves the current rows untouched.
							if (resp.getCode().equals("0")) {
								/** 获取成功 **/
								_listPmdCallRecordsDetail.clear();
								// The list is emptied first, so each load replaces rather than
								// appends; a null or empty array therefore leaves the screen with
								// no rows.
								if (resp.getPmdCallRecords() != null
										&& resp.getPmdCallRecords().length > 0) {
									_listPmdCallRecordsDetail.addAll(Arrays
											.asList(resp.getPmdCallRecords()));
								}
								// After either branch, onBottomComplete ends the list's loading
								// state.
								_pmdCallRecordListAdapter.notifyDataSetChanged();
							} else {

								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
							// 完成加载
							_historyList.onBottomComplete();					
						}
					});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			// 直接返回
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onStart() {
		// Added before super.onStart, on every start, and removed only in onDestroy, so the list
		// can reload while the screen is stopped but not yet destroyed.
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
		super.onStart();
	}

	@Override
	public void onDestroy() {
		EMClient.getInstance().chatManager().removeMessageListener(messageListener);
		super.onDestroy();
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The click position is used directly as an index into the backing list. The doctor
		// account and its detail must be non-null here, because the getter chain dereferences them
		// without checks.
		PmdCallRecordsDetailBean bean = _listPmdCallRecordsDetail.get(position);
		Intent intent = new Intent(_mContext, UserCallRecordActivity.class);
		intent.putExtra("isUser", true);
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
		// Opens the detail as the user side ("isUser" true) for this doctor, using request code
		// 3000.
		startActivityForResult(intent, 3000);
	}

}
