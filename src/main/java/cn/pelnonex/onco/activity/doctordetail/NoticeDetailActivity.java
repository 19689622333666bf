/*
 * Shows one work notice for a doctor. onCreate binds the views and reads the noticeId and doctorId
 * extras in initWidget, then calls queryNotice. queryNotice sends both ids to the server and fills
 * the title, type, time and content views from the reply. The request is sent only when a network
 * connection is reported. A reply code of "0" fills the views; any other code, or a failed
 * request, only shows a toast. Tapping the left action-bar area closes the screen, and
 * onResume/onPause report the start and end of the page to MobclickAgent.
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

import cn.pelnonex.api.c2s.common.QueryNoticeRequest;
import cn.pelnonex.api.c2s.common.QueryNoticeResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 标题：工作通知详情界面
 * 功能说明：查看医生清单的通知公告
 */
public class NoticeDetailActivity extends BaseActivity {
	private final String			_mActivityName = "通知详情";
	private TextView				_txtNoticeDetailTitle;				//通知标题
	private TextView				_txtNoticeDetailType;				//通知类型
	private TextView				_txtNoticeDetailTime;				//发布时间
	private TextView				_txtNoticeDetailContent;			//通知内容
	private String					_noticeId;							//通知编号
	private String					_doctorId;							//医生编号
	private Context					_mContext;							//上下文
	private boolean					_isUpdateParent;					//判断是否成功更新了父界面
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_notice_information_detail);
		initWidget();
		queryNotice();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		// Passing only DISPLAY_SHOW_CUSTOM clears the other display flags, so the bar_common
		// layout supplies both the back area and the title.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		// The activity is the listener; its onClick closes the screen when this area is tapped.
		commonBarLayLeft.setOnClickListener(this);
		
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		// INVISIBLE rather than GONE keeps the space of the right area, so the layout of the rest
		// of the bar does not shift.
		commonBarLayRight.setVisibility(View.INVISIBLE);
		
		ImageView commonBarDelete = (ImageView) actionBar
				.getCustomView().findViewById(R.id.common_bar_right_delete);
		commonBarDelete.setVisibility(View.INVISIBLE);
		
		TextView commonBarTitle = (TextView) actionBar
				.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(this.getResources().getString(R.string.doctor_information_notice_detail));
	}

	@Override
	public void initWidget() {
		_isUpdateParent = false;
		_mContext = this;
		// Either extra is null if the caller did not supply it, and is then sent unchanged in the
		// request.
		_noticeId = getIntent().getStringExtra("noticeId");
		_doctorId = getIntent().getStringExtra("doctorId");
		_txtNoticeDetailTitle = (TextView) findViewById(R.id.txt_information_detail_title);
		_txtNoticeDetailType = (TextView) findViewById(R.id.txt_information_detail_type);
		_txtNoticeDetailTime = (TextView) findViewById(R.id.txt_information_detail_time);
		_txtNoticeDetailContent = (TextView) findViewById(R.id.txt_information_detail_content);
	}

	/**
	 * 查看医生对应的工作通知
	 */
	public void queryNotice() {
		// With no connection the user only gets a toast, no request is made, and the views keep
		// what the layout gives them.
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext,R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
		}else {
			QueryNoticeRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryNoticeRequest());
			req.setNoticeId(_noticeId);
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
			.compose(RxNettys.<QueryNoticeResponse>filterProgress())
			.compose(RxUtils.<QueryNoticeResponse>applyIO2UI())
			.subscribe(new Subscriber<QueryNoticeResponse>() {
				@Override
				public void onCompleted() {
					
				}
				@Override
				public void onError(Throwable e) {
					// A failed request shows a generic error toast and leaves the notice views
					// unfilled.
					Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
				}
				@Override
				public void onNext(QueryNoticeResponse resp) {
					// Only the code "0" counts as success; any other code shows the server's own
					// message instead.
					if (resp.getCode().equals("0")) {
						// The id is replaced by the one the server returns, and the type name is
						// wrapped in 【】, so a type named X is shown as 【X】.
						_noticeId = resp.getNotice().getNoticeId();
						_txtNoticeDetailTitle.setText(resp.getNotice().getTitle());
						_txtNoticeDetailType.setText("【" + resp.getNotice().getNoticeType().getNoticeTypeName() + "】");
						_txtNoticeDetailTime.setText(resp.getNotice().getReleasedTime());
						_txtNoticeDetailContent.setText(resp.getNotice().getComment());
					}else {
						Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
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
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The same page name is passed to onPageStart here and to onPageEnd in onPause, so the two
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
