/*
 * Shows a confirmation screen for a just-submitted order, using values passed in the launching
 * Intent: doctor name, service type, fee, order time and uploaded images. initData reads the
 * extras and fills the views. Tapping an image in the grid opens a full-size view of that image.
 * Clicks routed to onClick and the system back key both finish with RESULT_OK, so the caller
 * receives that result either way.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.widget.gridview.NoScrollGridView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class OrderCommitSuccessfullyActivity extends BaseActivity {

	
	private final String _mActivityName = "订单提交成功";
	private TextView _tvDoctorName;
	private TextView _tvServiceType;
	private TextView _tvCostStandard;
	private TextView _tvCommitTime;
	private OrderBean _orderBean;
	private String _doctorName;
	private String _serviceTypeName;
	private String _consultMoney;
	private String _orderTime;
	private ArrayList<MultiMediaBean> _multiMediaBeanList;
	private NoScrollGridView _noScollGridViewUploadImage;
	private ImageGridAdapter _imageGridAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_commit_successfully);
		initActionBar();
		initWidget();
		initData();
		setListener();
	}
	private void setListener(){
		_noScollGridViewUploadImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OrderCommitSuccessfullyActivity.this, ShowBigImageActivity.class);
				intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
				startActivity(intent);
			}
		});
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile.setText(this.getResources().getString(
				R.string.order_commit_successfully));

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);

		// ------------------------------> 顶部工具栏初始化
	}

	@Override
	public void initWidget() {
		_tvDoctorName = (TextView) findViewById(R.id.tv_order_commit_successfully_doctor_name);
		_tvServiceType = (TextView) findViewById(R.id.tv_order_commit_successfully_service_type);
		_tvCostStandard = (TextView) findViewById(R.id.tv_order_commit_successfully_cost_standard);
		_tvCommitTime = (TextView) findViewById(R.id.tv_order_commit_successfully_commit_time);
		_noScollGridViewUploadImage = (NoScrollGridView) findViewById(R.id.no_scroll_gridview_phoneconsultactivity_upload_image);
	}

	private void initData() {
		Intent intent = getIntent();
		_orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
		_doctorName = intent.getStringExtra("doctorName");
		_serviceTypeName = intent.getStringExtra("serviceTypeName");
		_consultMoney = intent.getStringExtra("consultMoney");
		_orderTime = intent.getStringExtra("orderTime");
		// Expects an ArrayList of MultiMediaBean under "multiMediaBeans"; the item click handler
		// passes each element on as a Serializable extra.
		_multiMediaBeanList = (ArrayList) intent
				.getSerializableExtra("multiMediaBeans");
		// Name and fee are set only when a doctor name was passed. With no name, both views are
		// left untouched.
		if (!TextUtils.isEmpty(_doctorName)) {
			_tvDoctorName.setText(_doctorName);
			_tvCostStandard.setText(_consultMoney);
		}
		
		_tvServiceType.setText(_serviceTypeName);
		// 去掉时间末尾的秒
		_tvCommitTime.setText(_orderTime.substring(0, _orderTime.length() - 3));
		
		// The grid adapter receives the list from the extras. The item click handler indexes the
		// same list, so each position matches the image shown.
		_imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeanList);
		_noScollGridViewUploadImage.setAdapter(_imageGridAdapter);
		_imageGridAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			default:
				// Every click that reaches here reports RESULT_OK and closes, whichever view was
				// clicked. In this file, only the title bar's back button registers this activity
				// as its listener.
				this.setResult(Activity.RESULT_OK);
				this.finish();
				break;
			}
			
		}
	}
	
	@Override
	public void onBackPressed() {
		// The back key reports the same RESULT_OK as the title bar button. super is not called, so
		// the result is set and then finish closes the screen.
		this.setResult(Activity.RESULT_OK);
		this.finish();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Start and end calls are paired with onPause so the analytics agent can time this screen.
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
