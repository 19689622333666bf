/*
 * Extends CallRecordActivity into the user-side call detail screen for one doctor. The inherited
 * fields _doctorId, _doctorDetailBean and _orderId drive it. A custom action bar is added, and one
 * click handler covers back, the doctor profile, the service-number dialog, calling, buying and
 * chat. Buying first asks the server whether the doctor still offers the private service, and only
 * then opens the purchase screen. While the screen is alive, a Hyphenate command message with the
 * call-record model resets the inherited cursor to "LAST" and reloads both the records and the
 * order detail.
 */
package cn.pelnonex.onco.activity.mydoctor;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.call.CallRecordActivity;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.ChatActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class UserCallRecordActivity extends CallRecordActivity implements
		View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom bar is set up after the parent's onCreate has run.
		initActionBar();
	}

	/**
	 * The left area is made clickable and routed to onClick for back navigation; the right area is
	 * hidden but keeps its space.
	 */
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
				R.string.private_call_detail));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left: {
			// 直接返回
			finish();
			break;
		}
		case R.id.lay_user_info: {
			// 进入详情页面
			Intent intentDetail = new Intent(_mContext,NewDoctorDetailActivity.class);
			intentDetail.putExtra("doctorId", this._doctorId);
			startActivity(intentDetail);
			break;
		}
		case R.id.txt_user_call_record_server:
			// The dialog has one item, the service number, and tapping any item dials it.
			BottomDialog dialog = new BottomDialog(this);
			dialog.setTitle(
					_mContext.getResources().getString(
							R.string.common_work_week_text), true)
					.setItems(
							_mContext.getResources().getString(
									R.string.common_work_tel_custom_text))
					.setItemCenter(true)
					.setOnItemClickListener(new BottomDialog.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Intent intent = new Intent(
									"android.intent.action.DIAL",
									Uri.parse("tel:"
											+ _mContext
													.getResources()
													.getString(
															R.string.common_work_tel)));
							// Needed for the dial intent when the activity is started through
							// _mContext rather than directly from this activity.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

							_mContext.startActivity(intent);
							// Closed after the dial screen is launched, so a return to this screen
							// does not show the dialog again.
							dialog.dismiss();
						}
					}).show();
			break;
		case R.id.btn_tell:
			// 私人医生电话
			Intent callIntent = new Intent(_mContext, UserCallTellActivity.class);
			// The user's own avatar and name come from the "userAccount" cache entry. That entry
			// and _doctorDetailBean must be present here, since both are dereferenced without
			// checks.
			UserAccountBean _userAccountBean = (UserAccountBean) CacheUtils
					.getDataCache(MetadataUtils.getInstance().getCache(),
							"userAccount");
			// The left side of the call screen is the user and the right side is the doctor;
			// "isFree" false marks the call as paid.
			callIntent.putExtra("userId", _doctorId);
			callIntent.putExtra("isFree", false);
			callIntent.putExtra("isUser", true);
			callIntent.putExtra("call_left_img", _userAccountBean.getUserDetail().getHeadPictureUrl());
			callIntent.putExtra("call_right_img", _doctorDetailBean.getHeadPictureUrl());
			callIntent.putExtra("call_left_name", _userAccountBean.getUserDetail().getUserName());
			callIntent.putExtra("call_right_name", _doctorDetailBean.getDoctorName());

			startActivity(callIntent);
			break;
		case R.id.btn_buy:
			// 购买服务
			if(!NetUtils.isNetWorkConnected(_mContext)){
				ToastUtils.showNetErrorMessage(_mContext);
			}else{
				// 拉取医生套餐信息
				QueryChargeServiceV2Request req = MetadataUtils.getInstance()
						.assignCommonRequest(new QueryChargeServiceV2Request());
				// The service set is looked up for this doctor, so the purchase screen opens only
				// while the service is still enabled.
				req.setDoctorId(_doctorId);
				HttpClientUtils
						.getInstance()
						.getClient()
						.defineInteraction(req)
						.compose(RxNettys.filterProgress())
						.compose(RxUtils.applyIO2UI())
						.subscribe(new Subscriber<QueryChargeServiceV2Response>() {

							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {
								ToastUtils.showNetErrorMessage(_mContext);
							}

							@Override
							public void onNext(QueryChargeServiceV2Response resp) {
								// Only code "0" is acted on. Other codes end with no
								// navigation and no message.
								if (resp.getCode().equals("0")) {
									// If hasPmd is false, the purchase screen is not opened; a
									// toast names the doctor instead.
									if (resp.getChargeService().getPmd().getHasPmd()){
										//跳转详情页面购买
										Intent intent = new Intent(_mContext,PmdBuyDetailActivity.class);
										// The purchase screen gets the inherited _orderId, not the
										// doctor id.
										intent.putExtra("pmd_order_id", _orderId);
										_mContext.startActivity(intent);
									}else{
										ToastUtils.showMessage(_mContext, "很遗憾，"+FormatDataUtils.formatDoctorName(_doctorDetailBean)+"医生关闭了私人医生服务");	
									}
								}
							}
						});
			}
			break;

		case R.id.btn_message:

			// The chat avatar comes from MetadataUtils' account bean, not from the cache entry
			// used for calling.
			UserAccountBean bean = MetadataUtils.getInstance()
					.getUserAccountBean();
			Intent intentChat = new Intent(UserCallRecordActivity.this,
					ChatActivity.class);
			intentChat.putExtra("userName",
					FormatDataUtils.formatDoctorName(_doctorDetailBean) + "医生");
			intentChat
					.putExtra("userId",
							_doctorDetailBean.getChatId());
			intentChat.putExtra("sendAvatar", bean
					.getUserDetail().getHeadPictureUrl());
			intentChat.putExtra("receiveAvatar",
					_doctorDetailBean.getHeadPictureUrl());

			startActivity(intentChat);

			break;
		default:
			break;
		}

	}

	/**
	 * 处理透传消息
	 */
	EMMessageListener messageListener = new EMMessageListener() {

		@Override
		public void onMessageReceived(List<EMMessage> messages) {
			// 收到消息
		}

		// Each matching message in a batch triggers a new reload; messages with other or missing
		// models are ignored.
		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
			// 收到透传消息
			for(EMMessage message:messages){
				//透传消息内容
				String model = message.getStringAttribute("model", "");
				if("cn.pelnonex.pmd.callrecord".equals(model)){
					//私人电话数据已产生，查询newest
					setSequence("LAST");
					queryPmdCallRecordsForUser();
					queryOrderDetailForUser();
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
	
	/**
	 * 打开环信监听事件
	 */
	@Override
	public void onStart() {
		// Registered on every start and removed only in onDestroy, which lets reloads happen while
		// the screen is stopped but still alive.
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
		super.onStart();
	}

	/**
	 * 关闭环信监听事件
	 */
	@Override
	public void onDestroy() {
		EMClient.getInstance().chatManager().removeMessageListener(messageListener);
		super.onDestroy();
	}

}
