/*
 * Confirms a completed purchase and offers two next steps. It reads the order id from the
 * launching intent once in onCreate and keeps it for the click handler. "View order details" opens
 * OrderDetailsActivity for that order, and "fill treatment record" opens
 * PmdPatientSelfManageActivity. The custom action bar's left area closes the screen. onResume and
 * onPause report the page start and end to MobclickAgent under a fixed name.
 */
package cn.pelnonex.onco.activity.pmd;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * Description:购买私人医生成功
 *
 */
public class PmdPaySuccesActivity extends FragmentActivity implements View.OnClickListener{
	
	
	/**
	 * Page name reported to MobclickAgent; onResume and onPause must use the same value so each
	 * visible period pairs up.
	 */
	private final String _mActivityName = "支付成功";
	
	private TextView _tvFillTreatmentReord;
	private TextView _tvViewOrderDetail;
	private String orderId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pmd_pay_success);
		// getData runs before any listener is attached, so orderId is set before onClick can read
		// it. It is null when the launching intent carried no "orderId" extra.
		getData();
		initView();
		initActionBar();
	}
	
	private void getData(){
		orderId = this.getIntent().getStringExtra("orderId");
	}
	
	private void initView(){
		_tvFillTreatmentReord = (TextView)findViewById(R.id.tv_fill_treatment_reord);
		_tvFillTreatmentReord.setOnClickListener(this);
		_tvViewOrderDetail = (TextView)findViewById(R.id.tv_view_order_detail);
		_tvViewOrderDetail.setOnClickListener(this);
	}
	

	private void initActionBar(){
		
		final ActionBar actionBar = this.getActionBar();
        // Showing only DISPLAY_SHOW_CUSTOM drops the default title and home icon, leaving just the
        // bar_common layout.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this.getResources().getString(R.string.pmd_buy_private_doctor_service));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        // The right area is made visible but gets no listener, so taps on it do nothing here.
        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
        TextView tv = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_back_text);
        tv.setVisibility(View.GONE);      
	}

	@Override
	public void onClick(View v) {
		// Only the order-detail branch uses this variable; the self-manage branch builds its own
		// intent.
		Intent intent = null;
		switch(v.getId()){
		case R.id.common_bar_lay_left:
			this.finish();
			break;

		case R.id.tv_view_order_detail:
			intent = new Intent(this, OrderDetailsActivity.class);
			intent.putExtra("fromType", "pmdBuyDetail");
			// The stored orderId is forwarded as is, so a missing extra arrives there as null.
			intent.putExtra("orderId", orderId);// 订单id
			intent.putExtra("serviceTypeId", "01");// 私人医生为01
			this.startActivity(intent);
			break;
			
		case R.id.tv_fill_treatment_reord:
			Intent manageIntent = new Intent(this, PmdPatientSelfManageActivity.class);
			this.startActivity(manageIntent);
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
