/*
 * Lists the user's orders in a list that loads more rows when the user reaches the bottom, and
 * opens an order's details on tap. Paging is driven by _sequence. "LAST" fetches from the start
 * and clears the list, and each successful non-empty page sets it to the sequence of its last
 * order for the next bottom load. The details screen answers through onActivityResult: a delete
 * result removes the tapped row, and a flush result resets the cursor to "LAST" and reloads. Each
 * path through getOrderList ends with onBottomComplete, so the list always leaves its loading
 * state.
 */
package cn.pelnonex.onco.activity.ordermanage;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;
import cn.pelnonex.api.c2s.common.QueryOrdersRequest;
import cn.pelnonex.api.c2s.common.QueryOrdersResponse;
import cn.pelnonex.api.c2s.common.bean.ConsultOrderBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.ReservationOrderBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.OrderListAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 订单管理
 * 
 */
public class OrderManageActivity extends BaseActivity {

	private final String _mActivityName = "订单管理";
	private OrderListAdapter _orderListAdapter;
	private DropDownListView _orderListView;
	private List<OrderBean> _orderBeansList;
	/**
	 * Paging cursor sent as the request's max value; "LAST" makes the response handler clear the
	 * list before adding the page.
	 */
	private String _sequence = "LAST";
	/**
	 * Row last opened, so that a delete result from the details screen knows which entry to
	 * remove.
	 */
	private int _clickedPostion;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_manage);
		initWidget();
		initData();
		setListener();
	}

	@Override
	public void initActionBar() {
		// 标题栏布局
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitile.setText(getResources().getString(R.string.main_home_more_order));
		// 返回
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		_orderListView = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
	}

	private void initData() {
		_orderBeansList = new ArrayList<OrderBean>();
		_orderListAdapter = new OrderListAdapter(this, _orderBeansList);
		_orderListView.setAdapter(_orderListAdapter);
		_orderListView.setDropDownStyle(false);
		// Pull-down refresh is off; reaching the bottom of the list loads more through the
		// listener below instead.
		_orderListView.setAutoLoadOnBottom(true);
		_orderListView.setOnBottomStyle(true);
		_orderListView.setOnBottomListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getOrderList();
			}
		});
		// First load, made while _sequence is still "LAST".
		getOrderList();
	}

	private void getOrderList() {
		// When offline, only a toast is shown, the bottom loading state ends and no request is made.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			_orderListView.onBottomComplete();
			return;
		} else {
			QueryOrdersRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryOrdersRequest());
			req.setMax(_sequence);
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<QueryOrdersResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(OrderManageActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
							// On failure the list and cursor stay unchanged, so the next bottom
							// load asks for the same page again.
							_orderListView.onBottomComplete();
						}

						@Override
						public void onNext(QueryOrdersResponse resp) {
							// Code "0" is success; any other code shows the server message and
							// leaves the list and cursor as they were.
							if (resp.getCode().equals("0")) {
								OrderBean[] orderBeans = resp.getOrders();
								// 从头加载时清空数据
								if (_sequence.equals("LAST")) {
									_orderBeansList.clear();
								}
								if (orderBeans != null && orderBeans.length > 0) {
									// The last order's sequence becomes the next cursor; an empty
									// page leaves the cursor unchanged.
									_sequence = orderBeans[orderBeans.length - 1].getSequence();
									_orderBeansList.addAll(Arrays.asList(orderBeans));
								}
								_orderListAdapter.notifyDataSetChanged();
								// The server's hasMore flag decides whether the list keeps
								// offering bottom loads.
								_orderListView.setHasMore(resp.isHasMore());
								_orderListView.onBottomComplete();
							} else {
								Toast.makeText(OrderManageActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
								_orderListView.onBottomComplete();
							}
						}
					});
		}
	}

	private void setListener() {
		_orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OrderManageActivity.this, OrderDetailsActivity.class);
				// The three order kinds are checked in this order, and the first non-null one
				// supplies orderId and serviceTypeId; if all are null, the details screen starts
				// without these extras.
				ConsultOrderBean consultOrderBean = _orderBeansList.get(position).getConsultOrder();
				ReservationOrderBean reservationOrderBean = _orderBeansList.get(position).getReservationOrder();
				PMDOrderBean pmdOrderBean = _orderBeansList.get(position).getPmdOrder();
				if (consultOrderBean != null) {
					intent.putExtra("orderId", consultOrderBean.getOrderId());
					intent.putExtra("serviceTypeId", consultOrderBean.getServiceType().getServiceTypeId());
				} else if (reservationOrderBean != null) {
					intent.putExtra("orderId", reservationOrderBean.getOrderId());
					intent.putExtra("serviceTypeId", reservationOrderBean.getServiceType().getServiceTypeId());
				} else if (pmdOrderBean != null) {
					intent.putExtra("orderId", pmdOrderBean.getOrderId());
					intent.putExtra("serviceTypeId", pmdOrderBean.getServiceType().getServiceTypeId());
				}
				// Stored before launching so that onActivityResult can map the result back to this
				// row.
				_clickedPostion = position;
				startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_ORDER_TO_DETAILS);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.common_bar_lay_left: // 返回
				OrderManageActivity.this.finish();
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RequestCodeConstant.REQUESTCODE_ORDER_TO_DETAILS) {
			if (resultCode == RequestCodeConstant.RESULTCODE_ORDER_DELETE) {
				// Removes the row by its stored position without a reload, so the cursor still
				// points past the last loaded order.
				_orderBeansList.remove(_clickedPostion);
				_orderListAdapter.notifyDataSetChanged();
			} else if (resultCode == RequestCodeConstant.RESULTCODE_ORDER_FLUSH) {
				// With the cursor back at "LAST", the next successful response clears the list and
				// refills it from the first page.
				_sequence = "LAST";
				getOrderList();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 友盟统计页面进入。
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// 友盟统计页面离开。
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
