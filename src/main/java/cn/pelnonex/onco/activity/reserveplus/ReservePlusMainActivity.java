/*
 * Shows one doctor's outpatient sessions for add-on booking and sends the user on to the order
 * edit screen. onCreate builds the list widget first. Then initData reads the doctor id and name
 * from the launching intent and makes the first request, and setListener wires the row clicks.
 * getDoctorOutpatient fetches the doctor's whole session list and replaces _outpatientList when
 * the reply is not empty, so the list is loaded in one go rather than page by page. A successful
 * booking reported back through onActivityResult runs the same reload.
 */
package cn.pelnonex.onco.activity.reserveplus;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.DoctorOutpatientBean;
import cn.pelnonex.api.c2s.user.QueryReservationPlusViewRequest;
import cn.pelnonex.api.c2s.user.QueryReservationPlusViewResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.adapter.OutpatientAdapter;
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

public class ReservePlusMainActivity extends BaseActivity {
	/**
	 * Page name sent to Umeng analytics. onResume and onPause pass the same string so that page
	 * start and end events pair up.
	 */
	private final String _mActivityName = "预约加号首页";
	/**医生  ID*/
	private String _doctorId;
	/**医生姓名*/
	private String _doctorName;
	/**门诊列表*/
	private DropDownListView _outpatientListView;
	/**
	 * Shared by the adapter and the row click handler. Row positions index straight into it, so it
	 * must only change together with notifyDataSetChanged.
	 */
	List<DoctorOutpatientBean> _outpatientList;
	private OutpatientAdapter _outpatientAdapter;
	/**医生信息*/
	@SuppressWarnings("unused")
	private DoctorAccountBean _doctorAccountBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initWidget must run before initData and setListener, because both of them use
		// _outpatientListView.
		setContentView(R.layout.activity_reserve_plus);
		initWidget();
		initData();
		setListener();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitile.setText(getResources().getString(R.string.order_plus_select_time));
		// The left bar area works as a back button. Its clicks reach onClick below, which finishes
		// the activity.
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		_outpatientListView = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
	}

	private void initData() {
		final Intent intent = getIntent();
		// Both extras are stored without checks and are only passed on, to the request and to the
		// edit screen.
		_doctorId = intent.getStringExtra("doctorId");
		_doctorName = intent.getStringExtra("doctorName");
		// 门诊列表
		_outpatientList = new ArrayList<DoctorOutpatientBean>();
		_outpatientAdapter = new OutpatientAdapter(this, _outpatientList);
		_outpatientListView.setAdapter(_outpatientAdapter);
		// 去除上滑翻页
		_outpatientListView.setDropDownStyle(false);
		// 自动翻页
		_outpatientListView.setAutoLoadOnBottom(true);
		// 设置翻页监听器
		_outpatientListView.setOnBottomStyle(true);
		// There is no page cursor, so every bottom-reached callback asks the server for the whole
		// list again.
		_outpatientListView.setOnBottomListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getDoctorOutpatient();
			}
		});
		getDoctorOutpatient();
	}

	private void setListener() {
		// 选择门诊类型
		_outpatientListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Guests get a prompt dialog instead of going on to the order screen.
				if (MetadataUtils.getInstance().isGuest()) {
					guestDialog(ReservePlusMainActivity.this);
				} else {
					Intent intent = new Intent(ReservePlusMainActivity.this, ReserveOrderEditActivity.class);
					DoctorOutpatientBean doctorOutpatientBean = _outpatientList.get(position);
					
					// Only sessions whose reservation status equals "20" open the edit screen;
					// clicks on any other row do nothing.
					if (doctorOutpatientBean.getReservationStatus().equals("20")) {
						intent.putExtra("doctorId", _doctorId);
						intent.putExtra("doctorName", _doctorName);
						intent.putExtra("outpatientDate", doctorOutpatientBean.getOutpatientDate());
						intent.putExtra("outpatientAp", doctorOutpatientBean.getOutpatientAp());
						intent.putExtra("outpatientTime", doctorOutpatientBean.getOutpatientTime());
						intent.putExtra("hospitalName", doctorOutpatientBean.getOutpatientAddress());
						intent.putExtra("outPatientTypeName", doctorOutpatientBean.getOutpatientType().getOutpatientTypeName());
						intent.putExtra("price", doctorOutpatientBean.getOutpatientPrice());
						// Request code 1003 is checked in onActivityResult so the sessions are
						// refreshed after the order screen returns RESULT_OK.
						startActivityForResult(intent, 1003);
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.common_bar_lay_left:
				finish();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 从交互层获取医生门诊信息
	 */
	private void getDoctorOutpatient() {
		// When offline, a toast is shown and the list's bottom loading state is completed.
		if (NetUtils.isNetWorkConnected(ReservePlusMainActivity.this)) {
			// assignCommonRequest fills the shared request fields before the doctor id is added.
			QueryReservationPlusViewRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryReservationPlusViewRequest());
			req.setDoctorId(_doctorId);
			// The response reaches onNext, where the list and adapter are updated. Errors go to
			// onError. Both paths, like the offline branch, end with onBottomComplete, which ends
			// the list's bottom loading state.
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryReservationPlusViewResponse> filterProgress()).compose(RxUtils.<QueryReservationPlusViewResponse> applyIO2UI()) .subscribe(new Subscriber<QueryReservationPlusViewResponse>() {
							@Override
							public void onCompleted() {

							}
							@Override
							public void onError(Throwable e) {
								Toast.makeText(ReservePlusMainActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
								_outpatientListView.onBottomComplete();
							}
							@Override
							public void onNext(QueryReservationPlusViewResponse resp) {
								// Code "0" marks success. Any other code shows the server's
								// message and leaves the current list as it is.
								if (resp.getCode().equals("0")) {
									DoctorOutpatientBean[] outpatientTypeBeans = resp.getOutpatients();
									if (outpatientTypeBeans != null && outpatientTypeBeans.length > 0) {
										// A non-empty reply replaces the list instead of appending
										// to it: two sessions on screen and a reply of three leave
										// exactly three rows.
										_outpatientList.clear();
										_outpatientList.addAll(Arrays.asList(outpatientTypeBeans));
										_outpatientAdapter.notifyDataSetChanged();
										_outpatientListView.setHasMore(false);
									} else {
										// An empty reply keeps the sessions already shown and
										// still stops further bottom loading.
										_outpatientListView.setHasMore(false);
									}
								} else {
									Toast.makeText(ReservePlusMainActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
								}
								_outpatientListView.onBottomComplete();
							}
					});
		} else {
			Toast.makeText(ReservePlusMainActivity.this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			_outpatientListView.onBottomComplete();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 加号成功
		if (resultCode == RESULT_OK && requestCode == 1003) {
			getDoctorOutpatient();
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
