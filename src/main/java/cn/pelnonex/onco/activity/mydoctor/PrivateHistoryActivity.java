/*
 * Shows the user's past private-doctor service orders page by page in a list that loads more when
 * scrolled to the bottom. A string cursor, _sequence, starts at "LAST" and is sent as the
 * request's max. After each non-empty page it moves to the sequence of that page's last order, and
 * the new orders are appended to the list shared with the adapter. The server's hasMore flag
 * decides whether further bottom loads happen. Every path, whether offline, error or response,
 * ends with onBottomComplete so that the list can load again. Tapping an order opens its call
 * detail with a buy button shown.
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

import cn.pelnonex.api.c2s.bookkeeper.QueryHistoryPmdOrdersRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryHistoryPmdOrdersResponse;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.PmdHistoryListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class PrivateHistoryActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private Context _mContext;
	/**
	 * Page key shared by onPageStart and onPageEnd for Umeng tracking of this screen.
	 */
	private final String _mActivityName = "私人医生服务历史";

	// UI
	private DropDownListView _historyList;

	// adapter
	private PmdHistoryListAdapter _pmdHistoryListAdapter;

	// 当前显示码
	private String _sequence;

	// Bean
	private ArrayList<OrderBean> _listOrderBean = new ArrayList<OrderBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_push_to_refresh_list);
		initWidget();
		queryHistoryPmdOrders();
	}

	@Override
	public void initWidget() {
		_mContext = this;
		// First request asks for max "LAST"; later requests carry the sequence of the last order
		// already shown.
		_sequence = "LAST";
		_application = PelnonexOncoApplication.getInstance();

		// 历史repeatlist控件
		_historyList = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
		_historyList.setOnItemClickListener(this);
		// Reaching the bottom triggers the listener below, which fetches the next page with the
		// current _sequence.
		_historyList.setAutoLoadOnBottom(true);
		_historyList.setOnBottomStyle(true);
		_historyList.setOnBottomListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				queryHistoryPmdOrders();
			}
		});

		_pmdHistoryListAdapter = new PmdHistoryListAdapter(_mContext,
				_listOrderBean);
		_historyList.setAdapter(_pmdHistoryListAdapter);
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
				R.string.home_private_history));

	}

	/**
	 * 拉取历史服务订单
	 */
	private void queryHistoryPmdOrders() {
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			// Called even when offline, so the list leaves its loading state and a later bottom
			// load can retry.
			_historyList.onBottomComplete();
		} else {
			QueryHistoryPmdOrdersRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryHistoryPmdOrdersRequest());
			// The cursor moves only in onNext. After a failed or empty load, the next request
			// repeats the same max.
			req.setMax(_sequence);

			HttpClientUtils
					.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryHistoryPmdOrdersResponse>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
							_historyList.onBottomComplete();
						}

						@Override
						public void onNext(QueryHistoryPmdOrdersResponse resp) {
							if (resp.getCode().equals("0")) {
								/** 获取成功 **/
								if (resp.getOrders() != null
										&& resp.getOrders().length > 0) {
									// For example, if a page's orders end with sequence "S20", the
									// next request sends max "S20".
									_sequence = resp.getOrders()[resp
											.getOrders().length - 1]
											.getSequence();
									// Pages are appended, never cleared, so rows accumulate for
									// the life of the activity.
									_listOrderBean.addAll(Arrays.asList(resp
											.getOrders()));
								}
								_pmdHistoryListAdapter.notifyDataSetChanged();
								// When the server reports no more pages, the list stops offering
								// bottom loads. A success with no orders still applies the flag,
								// but it does not move the cursor.
								_historyList.setHasMore(resp.isHasMore());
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position indexes _listOrderBean directly. The order's doctor account and detail must
		// be non-null for the doctorId lookup below.
		OrderBean bean = _listOrderBean.get(position);
		Intent intent = new Intent(_mContext, UserCallRecordActivity.class);
		intent.putExtra("isShowBuyBtn", true);
		intent.putExtra("isUser", true);
		intent.putExtra("pmdOrder", bean.getPmdOrder());
		intent.putExtra("doctorId", bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getDoctorId());
		// Started without a result; "isShowBuyBtn" and "pmdOrder" are extras that the other list
		// screen does not send.
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			//直接返回
			finish();
			break;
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

}
