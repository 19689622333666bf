/*
 * Lets the user pick a present type, edit a thank-you message and send the present to a doctor.
 * initData fills a grid from the present types in the cached metadata. Tapping a grid item records
 * its type id, replaces the message with that type's default text and moves the selection marker
 * to the tapped cell. The agreement checkbox enables or disables the send button. sendPresent
 * checks that a type was picked and that a network is connected before it posts the request. On
 * success it opens the detail screen of the returned order for a result. When that screen returns
 * OK or a delete result, this activity also returns RESULT_OK and closes.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.PresentTypeBean;
import cn.pelnonex.api.c2s.user.SendPresentRequest;
import cn.pelnonex.api.c2s.user.SendPresentResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.adapter.PresentGVAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.webview.MWebView;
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
 * 标题：添加礼物界面
 * 功能说明：患者通 过平台赠送礼物给医生。
 */
public class PresentAddActivity extends BaseActivity{
	private final String					_mActivityName = "送礼物";
	private GridView						_gvPresentPic;				// 礼物图片列表
	private PresentGVAdapter				_presentGVAdapter;			// 礼物图片适配器 
	private EditText						_etThankDoctor;				// 感谢信
	private CheckBox						_cbAgreeProtocol;			// 同意协议
	private Button							_btnPresentSend;			// 赠送
	private String							_doctorId;					// 医生Id
	/**
	 * Stays null until a grid item is tapped; sendPresent refuses to send while it is empty.
	 */
	private String							_presentTypeId;				// 礼物类别Id
	private LayoutInflater					_inflater;									
	private CustomProgressDialog 			_progressDialog;			// 自定义Dialog
	private ViewPager						_vpPresent;
	private List<View>						_viewList = new ArrayList<View>();
	private String							_sequence = "LAST";	
	/**
	 * Marker view of the cell that was tapped last, hidden again when another cell is tapped.
	 */
	private View							_lastCB;
	/**
	 * Present types in the order given to the adapter; grid positions index into it directly.
	 */
	private List<PresentTypeBean> 			_presentTypeList = new ArrayList<PresentTypeBean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_present_add);
		
		initWidget();
		initData();
		setListener();
	}

	/**
	 * 初始化ActionBar
	 */
	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		
		TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(
				R.id.common_bar_title);
		commonBarTitile.setText(this.getResources().getString(R.string.present_send_doctor));
		
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(
				R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}

	@Override
	public void initWidget() {
		this._gvPresentPic = (GridView) findViewById(R.id.gv_present_add);
		this._etThankDoctor = (EditText) findViewById(R.id.et_present_add_thank_doctor);
		this._cbAgreeProtocol = (CheckBox) findViewById(R.id.cb_present_add_protocol);
		this._btnPresentSend = (Button) findViewById(R.id.btn_present_add_send);
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		_inflater = LayoutInflater.from(this);
		_doctorId = this.getIntent().getStringExtra("doctorId");
		// Arrays.asList wraps the metadata array and addAll copies its entries, so the adapter and
		// the click handler share this one list.
		_presentTypeList.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getPresentTypes()));
		_presentGVAdapter = new PresentGVAdapter(this, _presentTypeList);
		_gvPresentPic.setAdapter(_presentGVAdapter);
		_presentGVAdapter.notifyDataSetChanged();
	}
	 
	private void setListener() {
		_gvPresentPic.setOnItemClickListener(new GridView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is an index into _presentTypeList, the same list the adapter was built
				// from.
				PresentTypeBean presentTypeBean = _presentTypeList.get(position);
				// Choosing a type overwrites whatever the user had typed with that type's default
				// message.
				_etThankDoctor.setText(presentTypeBean.getDefaultMessage());
				_presentTypeId = presentTypeBean.getPresentTypeId();
				// _lastCB is null before the first tap, so there is nothing to hide then.
				if (_lastCB != null) {
					_lastCB.setVisibility(View.GONE);
				}
				RelativeLayout cb = (RelativeLayout) view.findViewById(R.id.cb_present_select);
				_lastCB = cb;
				cb.setVisibility(View.VISIBLE);
			}
		});
		
		// 添加是否同意协议监听
		_cbAgreeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked) {
					_btnPresentSend.setEnabled(false);
				} else {
					_btnPresentSend.setEnabled(true);
				}
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		if(v != null){
			switch (v.getId()) {
			case R.id.common_bar_lay_left:
				finish();
				break;
			// 跳转到送礼物说明
			case R.id.tv_send_present_protocol:
				Intent intent = new Intent(this, MWebView.class);
				intent.putExtra("url", "http://api.service.example/yjy_common/fetchWebPage?type=user.giftlicense");
				intent.putExtra("isAddGlobalParameter",true);
				startActivity(intent);
				break;
			case R.id.btn_present_add_send:
				// A disabled button gets no clicks, so this is reached only while the agreement
				// box is checked.
				sendPresent();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 患者可通过软件系统赠送礼物给医生。
	 */
	private void sendPresent() {
		// Checked first, so neither the network check nor a request happens until a type is
		// picked; TextUtils.isEmpty treats null and "" alike.
		if (TextUtils.isEmpty(_presentTypeId)) {
			Toast.makeText(this, this.getResources().getString(R.string.present_select_present), Toast.LENGTH_SHORT).show();
		} else {
			if (!NetUtils.isNetWorkConnected(this)) {
				Toast.makeText(this, R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
			} else {
				SendPresentRequest req = MetadataUtils.getInstance().assignCommonRequest(new SendPresentRequest());
				req.setDoctorId(_doctorId);
				req.setPresentTypeId(_presentTypeId);
				// trim removes leading and trailing whitespace, so a message of only spaces is
				// sent as an empty string.
				req.setPresentMessage(_etThankDoctor.getText().toString().trim());
				_progressDialog = new CustomProgressDialog(this, "");
				HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<SendPresentResponse>filterProgress())
				.compose(RxUtils.<SendPresentResponse>applyIO2UI())
				.subscribe(new Subscriber<SendPresentResponse>() {
					@Override
					public void onCompleted() {
						
					}
					@Override
					public void onError(Throwable e) {
						// On failure the dialog is dismissed if present, then a generic error
						// toast is shown and the form stays open for another try.
						if (_progressDialog != null) {
							_progressDialog.dismiss();
						}
						Toast.makeText(PresentAddActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}
					@Override
					public void onNext(SendPresentResponse resp) {
						// Only the code "0" counts as success; any other code shows the server's
						// message and leaves the form as it is.
						if (resp.getCode().equals("0")) {
							if (_progressDialog != null) {
								_progressDialog.dismiss();
							}
							// 3、提示赠送成功
							Toast.makeText(PresentAddActivity.this, PresentAddActivity.this.getResources().getString(R.string.present_send_successt), Toast.LENGTH_SHORT).show();
							// 4、跳转到医生的送礼物订单的详情界面 
							OrderBean orderBean = resp.getOrder();
							// If the reply has no order, success ends with the toast and this
							// screen stays open.
							if (orderBean != null) {
								String orderId = orderBean.getConsultOrder().getOrderId();
								// The detail screen gets the order id and the fixed serviceTypeId
								// and fromType values it is opened with.
								Intent intent = new Intent(PresentAddActivity.this, OrderDetailsActivity.class);
								intent.putExtra("orderId", orderId);
								intent.putExtra("serviceTypeId", "05");
								intent.putExtra("fromType", "present");
								// Started for a result, so that onActivityResult can close this
								// screen once the order screen finishes.
								PresentAddActivity.this.startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_ORDER_TO_DETAILS);
							}
						} else {
							Toast.makeText(PresentAddActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}}
				);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK and the order-delete result both close this screen and hand RESULT_OK to its
		// caller; any other result, such as RESULT_CANCELED, leaves the form open.
		if (requestCode == RequestCodeConstant.REQUESTCODE_ORDER_TO_DETAILS && (resultCode == RESULT_OK || resultCode == RequestCodeConstant.RESULTCODE_ORDER_DELETE)) {
			setResult(RESULT_OK);
			finish();
		}
	} 
	
	@Override
	public void onResume() {
		super.onResume();
		// The same page name goes to onPageStart here and to onPageEnd in onPause, so the two
		// calls pair up.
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
