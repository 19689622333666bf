/*
 * Lets the user pick a payment method from a bottom dialog over a translucent background, then
 * runs a chain of server requests ending in the Alipay or UnionPay SDK. A tap sets _payType and
 * calls queryOrderDetail, which stores _orderBean and branches. Alipay goes through
 * queryAlipayInformation, then alipay(), which builds and signs the order string and hands the SDK
 * result to mHandler. UnionPay goes through fetchUnionPaySerialNumber and then unionPay, whose
 * outcome arrives in onActivityResult. Both paths set _resultStatus and return it to the caller as
 * the "data" extra before finishing; closing the dialog also finishes the activity.
 */
package cn.pelnonex.onco.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailResponse;
import cn.pelnonex.api.c2s.common.FetchUnionPaySerialNumberRequest;
import cn.pelnonex.api.c2s.common.FetchUnionPaySerialNumberResponse;
import cn.pelnonex.api.c2s.common.QueryAlipayInformatioResponse;
import cn.pelnonex.api.c2s.common.QueryAlipayInformationRequest;
import cn.pelnonex.api.c2s.common.bean.AlipayBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.UnionpayBean;
import cn.pelnonex.api.c2s.notify.AlipayCompleteRequest;
import cn.pelnonex.api.c2s.notify.AlipayCompleteResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.pay.PayResult;
import cn.pelnonex.onco.pay.SignUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.alipay.sdk.app.PayTask;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jocean.http.util.RxNettys;
import org.json.JSONException;

import rx.Subscriber;

public class CommonPayActivity extends Activity implements
		AdapterView.OnItemClickListener, BottomDialog.OnItemClickListener {

	/**
	 * Page name reported to analytics in onResume and onPause.
	 */
	private final String _mActivityName = "选择支付方式";
	
	private Context _mContext;

	private PelnonexOncoApplication _application;

	// 当前界面使用，标记界面状态
	private String _resultStatus;

	// 缓存当前界面订单编号
	private String _orderId;
	/**
	 * Set only by a successful order-detail reply; fetchUnionPaySerialNumber and getNewOrderInfo
	 * both read it, so they run only after that reply.
	 */
	private OrderBean _orderBean;
	
	/**
	 * Holds the partner, seller, notify URL and private key; set just before alipay() is called,
	 * and sign() depends on it.
	 */
	private AlipayBean _alipayBean;

	/**
	 * Message tag that links the pay thread's result to the matching case in mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;

	//银联参数
	private final String _mMode = "00";
	/**
	 * "01" selects the Alipay path and "02" the UnionPay path in queryOrderDetail; a dialog
	 * position other than 0 or 1 leaves the previous value.
	 */
	private String _payType = "01";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_translucent_bg);
		_mContext = this;
		_application = PelnonexOncoApplication.getInstance();
		// Order id from the launching intent; used by both the order-detail request and the Alipay
		// completion request.
		_orderId = getIntent().getStringExtra("orderId");
		
		BottomDialog dialog = new BottomDialog(_mContext);
		dialog.setTitle("")
		.setItems(Constant.COMMON_DATA_PAY)
		.setOnItemClickListener(this);
		// Closing the dialog closes the whole screen; the transition is overridden right after
		// finish() so it slides out downward.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
				overridePendingTransition(0, R.anim.slide_out_to_bottom);
			}
		});
		dialog.show();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Example: tapping the second item (position 1) sets "02", so the order query continues to
		// fetchUnionPaySerialNumber.
		if (position == 0) {
			_payType = "01";
		}else if (position == 1) {
			_payType = "02";
		}
		queryOrderDetail();
	}
	
	/**
	 * description:查询订单详情
	 */
	@SuppressWarnings("unchecked")
	private void queryOrderDetail(){
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			QueryOrderDetailRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryOrderDetailRequest());
			req.setOrderId(_orderId);
			HttpClientUtils.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.<QueryOrderDetailResponse> filterProgress())
					.compose(RxUtils.<QueryOrderDetailResponse>applyIO2UI())
					.subscribe(new Subscriber<QueryOrderDetailResponse>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryOrderDetailResponse resp) {
							// Code "0" means success; any other code shows the server message and
							// the chain stops here.
							if (resp.getCode().equals("0")) {
								_orderBean = resp.getOrder();
								if (_payType.equals("01")) {
									queryAlipayInformation();
								}else if (_payType.equals("02")) {
									fetchUnionPaySerialNumber();
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
		}
	}

	
	/**
	 * description:获取支付宝参数
	 */
	@SuppressWarnings("unchecked")
	private void queryAlipayInformation(){
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			QueryAlipayInformationRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryAlipayInformationRequest());
			HttpClientUtils.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.<QueryAlipayInformatioResponse> filterProgress())
					.compose(RxUtils.<QueryAlipayInformatioResponse>applyIO2UI())
					.subscribe(new Subscriber<QueryAlipayInformatioResponse>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryAlipayInformatioResponse resp) {
							// Only a "0" reply stores the Alipay parameters and starts payment.
							if (resp.getCode().equals("0")) {
								_alipayBean = resp.getAlipay();
								try {
									alipay();
								} catch (JSONException e) {
									
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
		}
	}
	
	
	
	/**
	 * description:银联获取交易流水号
	 */
	@SuppressWarnings("unchecked")
	private void fetchUnionPaySerialNumber(){
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			FetchUnionPaySerialNumberRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new FetchUnionPaySerialNumberRequest());
			// Takes the order number from the PMD order when present, otherwise from the consult
			// order; getNewOrderInfo checks the consult order first.
			if (_orderBean.getPmdOrder() != null) {
				req.setOrderNumber(_orderBean.getPmdOrder().getOrderNumber());
			}else {
				req.setOrderNumber(_orderBean.getConsultOrder().getOrderNumber());
			}
			
			HttpClientUtils.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.<FetchUnionPaySerialNumberResponse> filterProgress())
					.compose(RxUtils.<FetchUnionPaySerialNumberResponse>applyIO2UI())
					.subscribe(new Subscriber<FetchUnionPaySerialNumberResponse>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(FetchUnionPaySerialNumberResponse resp) {
							// A successful reply carries the serial number that unionPay needs.
							if (resp.getCode().equals("0")) {
								unionPay(resp.getUnionpay());
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
		}
	}
	
	/**
	 * description:银联支付
	 * @param bean
	 */
	private void unionPay(UnionpayBean bean) {
		// Launches the UnionPay plugin with the server-issued serial number and _mMode; its
		// outcome comes back through onActivityResult.
		UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, bean.getSerialNumber(), _mMode);
	}

	
	
	private void alipay() throws JSONException {
		// Builds the unsigned string, signs it, URL-encodes only the signature, then appends it
		// with the sign type, giving orderParam&sign="…"&sign_type="RSA".
		String orderParam = this.getNewOrderInfo();
		String sign = this.sign(orderParam);
		try {
			/**
			 * 仅需对sign 做URL编码
			 */
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderParam + "&sign=\"" + sign + "\"&"
				+ this.getSignType();

		// PayTask.pay is run off the main thread, and its result string is posted as a Message so
		// mHandler handles it on the UI thread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(CommonPayActivity.this);
				// 调用支付接口
				String result = alipay.pay(payInfo);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private String getNewOrderInfo() throws JSONException {
		StringBuilder sb = new StringBuilder();
		// Every value is wrapped in double quotes and joined by &, e.g.
		// partner="P"&out_trade_no="N"&subject="S"…; the final quote is closed at the end.
		sb.append("partner=\"");
		sb.append(_alipayBean.getPartner());
		sb.append("\"&out_trade_no=\"");
		// A consult order takes precedence; otherwise the PMD order supplies the number, name and
		// amount.
		if (_orderBean.getConsultOrder() != null) {
			sb.append(_orderBean.getConsultOrder().getOrderNumber());
			sb.append("\"&subject=\"");
			sb.append(_orderBean.getConsultOrder().getServiceType()
					.getServiceTypeName());
			sb.append("\"&body=\"");
			sb.append(_orderBean.getConsultOrder().getServiceType()
					.getServiceTypeName());
			sb.append("\"&total_fee=\"");
			sb.append(_orderBean.getConsultOrder().getOrderMoney());
		}else {
			sb.append(_orderBean.getPmdOrder().getOrderNumber());
			sb.append("\"&subject=\"");
			sb.append(_orderBean.getPmdOrder().getServiceType()
					.getServiceTypeName());
			sb.append("\"&body=\"");
			sb.append(_orderBean.getPmdOrder().getServiceType()
					.getServiceTypeName());
			sb.append("\"&total_fee=\"");
			sb.append(_orderBean.getPmdOrder().getOrderMoney());
		}
		
		
		sb.append("\"&notify_url=\"");
		// 网址需要做URL编码
		sb.append(URLEncoder.encode(_alipayBean.getNotifyURL()));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\" 1");
		sb.append("\"&seller_id=\"");
		sb.append(_alipayBean.getSeller());

		sb.append("\"&it_b_pay=\"1m");
		sb.append("\"");

		return new String(sb);
	}

	/**
	 * Created as a field while the activity is built on the main thread, so handleMessage runs on
	 * that thread and can show toasts and finish.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
				payResult.getResult();// 同步返回需要验证的信息
				_resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(_resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Toast.makeText(_mContext, "支付成功", Toast.LENGTH_SHORT)
							.show();
					// 通知服务端支付宝支付完成
					AlipayComplete();
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					if (TextUtils.equals(_resultStatus, "8000")) {
						// Both "8000" and any other non-"9000" status return RESULT_CANCELED; the
						// caller tells them apart by the "data" extra.
						Toast.makeText(_mContext, "支付结果确认中", Toast.LENGTH_SHORT)
								.show();
						Intent intent = new Intent();
						intent.putExtra("data", _resultStatus);
						setResult(RESULT_CANCELED, intent);
						finish();
					} else {
						// 该笔订单支付失败
						Toast.makeText(_mContext, "支付失败", Toast.LENGTH_SHORT)
								.show();
						Intent intent = new Intent();
						intent.putExtra("data", _resultStatus);
						setResult(RESULT_CANCELED, intent);
						finish();
					}
				}
				break;
			}
			default:
				break;
			}
		};
	};
	
	/**
	 * description:支付宝支付完成
	 */
	@SuppressWarnings("unchecked")
	private void AlipayComplete(){
		// This is the only way an Alipay payment ends in RESULT_OK; if the network is down or the
		// server replies with a non-"0" code, the activity stays open with no result set.
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		} else {
			AlipayCompleteRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new AlipayCompleteRequest());
			// The server is notified by order id, not by the order number sent to Alipay.
			req.setOrderId(_orderId);
			HttpClientUtils.getInstance()
					.getClient()
					.defineInteraction(req)
					.compose(RxNettys.<AlipayCompleteResponse> filterProgress())
					.compose(RxUtils.<AlipayCompleteResponse> applyIO2UI())
					.subscribe(new Subscriber<AlipayCompleteResponse>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(AlipayCompleteResponse resp) {
							if (resp.getCode().equals("0")) {
								Intent intent = new Intent();
								intent.putExtra("data", _resultStatus);
								setResult(RESULT_OK, intent);
								finish();
							} else {
								Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
		}
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result intent returns early, leaving the result unset and the activity open.
		if (data == null) {
			return;
		}
		// Maps the plugin's "pay_result" to the status strings also used on the Alipay path:
		// success becomes "9000" with RESULT_OK, fail becomes "4000" and cancel "6001" with
		// RESULT_CANCELED; any other value does nothing.
		String pay_result = data.getExtras().getString("pay_result");

		String message = "";
		if (pay_result.equalsIgnoreCase("success")) {
			message = "支付成功！";
			_resultStatus = "9000";
			Toast.makeText(_mContext, message, Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.putExtra("data", _resultStatus);
			setResult(RESULT_OK, intent);
			finish();
		} else if (pay_result.equalsIgnoreCase("fail")) {
			_resultStatus = "4000";
			message = "支付失败！";
			Toast.makeText(_mContext, message, Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.putExtra("data", _resultStatus);
			setResult(RESULT_CANCELED, intent);
			finish();
		} else if (pay_result.equalsIgnoreCase("cancel")) {
			_resultStatus = "6001";
			message = "用户取消了支付";
			Toast.makeText(_mContext, message, Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.putExtra("data", _resultStatus);
			setResult(RESULT_CANCELED, intent);
			finish();
		}
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * 
	 * @param content
	 *            待签名订单信息
	 */
	public String sign(String content) {
		// Signs with the private key from _alipayBean, so it works only after
		// queryAlipayInformation has succeeded.
		return SignUtils.sign(content, _alipayBean.getPrivateKey());
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	public String getSignType() {
		// Appended after the signature so the full pay string names the algorithm used.
		return "sign_type=\"RSA\"";
	}

	public void onResume() {
		super.onResume();
		// Starts page timing, paired with onPageEnd in onPause.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	};

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	};

}
