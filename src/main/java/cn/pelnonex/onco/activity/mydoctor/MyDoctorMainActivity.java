/*
 * Builds the doctor tab from data the main screen has already cached (MetadataUtils, plus the chat
 * client's unread count) instead of querying for it here. initData picks the guest or signed-in
 * layout, updateMarks draws the red dots from the caches, and loadDoctorList swaps in a fresh
 * child list fragment. initData runs on resume, when the tab is shown again and after a login
 * result, so onCreateView must already have bound the widgets. Refreshes arrive as message 0 on
 * _handler, and marking dynamics read on the server feeds back into that path through
 * MainActivity's requery. _doctorListOutdated holds a refresh that arrived while the tab was
 * hidden until onHiddenChanged.
 */
package cn.pelnonex.onco.activity.mydoctor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.buddy.QueryUserBuddyDynamicResponse;
import cn.pelnonex.api.c2s.buddy.UpdateUserBuddyDynamicReadRequest;
import cn.pelnonex.api.c2s.buddy.UpdateUserBuddyDynamicReadResponse;
import cn.pelnonex.api.c2s.buddy.bean.UserBuddyDynamicBean;
import cn.pelnonex.api.c2s.common.bean.DoctorDetailBean;
import cn.pelnonex.api.c2s.pmd.LastestPmdCallRecordDetailBean;
import cn.pelnonex.api.c2s.pmd.QueryLastestPmdCallRecordResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.common.MyDoctorListFragment;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 主页的"医生"标签页（tag "tab_mydcotor"）：私人医生通话记录、私人医生服务历史、我关注的医生，
 * 下面是我的医生列表（MyDoctorListFragment）。入口上的红点来自主页缓存的朋友圈动态、最近通话记录
 * 和环信未读数。主页在这些数据更新后（收到消息、呼叫记录等）发 getHandler().sendEmptyMessage(0)，
 * 本页据此刷新红点并重新加载医生列表（标签页隐藏时等到再显示时加载）。游客只看到登录提示。
 */
public class MyDoctorMainActivity extends Fragment implements View.OnClickListener {

	/**
	 * Tag under which the child list is added, so initData can find the fragment that the child
	 * FragmentManager restored after the fragment is recreated.
	 */
	private static final String TAG_DOCTOR_LIST = "my_doctor_list";

	private final String _mActivityName = "医生";
	private Context _mContext;

	private LinearLayout _layCallRecord;
	private LinearLayout _layPrivateHistory;
	private LinearLayout _layAttention;
	private LinearLayout _layGuest;
	private FrameLayout _layDoctorList;
	private TextView _txtCallRecordLast;
	private TextView _txtCallRecordMissed;
	private TextView _txtAttentionNew;
	private TextView _txtDoctorListNew;
	private Button _btnLogin;

	/** 显示中的医生列表；游客时为 null */
	private Fragment _doctorListFragment;
	/** 最近一次通话的医生 id，没有时为 null */
	private String _lastCallDoctorId;
	/** 隐藏时收到了刷新，再显示时重新加载医生列表 */
	private boolean _doctorListOutdated = false;

	/**
	 * 0：刷新（主页在朋友圈动态、通话记录或聊天消息更新后发送）。
	 */
	@SuppressLint("HandlerLeak")
	private final Handler _handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				refresh();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Exposed so the main screen can post message 0 after its caches change; onDestroy drops any
	 * messages still queued.
	 */
	public Handler getHandler() {
		return _handler;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_doctor_main, container, false);
		initWidget(view);
		initData();
		// Only a visible tab reports its friend and private-doctor items as read; a hidden tab
		// does so in onHiddenChanged once it is shown.
		if (!isHidden()) {
			markDoctorDynamicRead(false);
		}
		return view;
	}

	private void initWidget(View view) {
		// _mContext is the host activity and is only set here, so the Intents and the network
		// check need onCreateView to have run first.
		_mContext = getActivity();
		_layCallRecord = (LinearLayout) view.findViewById(R.id.lay_my_doctor_call_record);
		_layCallRecord.setOnClickListener(this);
		_txtCallRecordLast = (TextView) view.findViewById(R.id.txt_my_doctor_call_record_last);
		_txtCallRecordLast.setOnClickListener(this);
		_txtCallRecordMissed = (TextView) view.findViewById(R.id.txt_my_doctor_call_record_missed);

		_layPrivateHistory = (LinearLayout) view.findViewById(R.id.lay_my_doctor_private_history);
		_layPrivateHistory.setOnClickListener(this);

		_layAttention = (LinearLayout) view.findViewById(R.id.lay_my_doctor_attention);
		_layAttention.setOnClickListener(this);
		_txtAttentionNew = (TextView) view.findViewById(R.id.txt_my_doctor_attention_new);

		_txtDoctorListNew = (TextView) view.findViewById(R.id.txt_my_doctor_list_new);
		_layDoctorList = (FrameLayout) view.findViewById(R.id.lay_my_doctor_list);
		_layGuest = (LinearLayout) view.findViewById(R.id.lay_my_doctor_guest);
		_btnLogin = (Button) view.findViewById(R.id.btn_my_doctor_login);
		_btnLogin.setOnClickListener(this);
	}

	/**
	 * 按身份显示：游客只有登录提示、没有红点，也不加载医生列表；登录用户显示医生列表（已有则不重新加载）和红点。
	 */
	private void initData() {
		FragmentManager fm = getChildFragmentManager();
		if (_doctorListFragment == null) {
			// 重建后由 FragmentManager 恢复的列表
			_doctorListFragment = fm.findFragmentByTag(TAG_DOCTOR_LIST);
		}
		if (MetadataUtils.getInstance().isGuest()) {
			_layGuest.setVisibility(View.VISIBLE);
			_layDoctorList.setVisibility(View.GONE);
			if (_doctorListFragment != null) {
				// commitAllowingStateLoss lets the removal run even after the host saved its
				// state, for example from onActivityResult; if the removal is lost on restore, the
				// next initData finds the fragment by tag and removes it again.
				fm.beginTransaction().remove(_doctorListFragment).commitAllowingStateLoss();
				_doctorListFragment = null;
			}
			// Reset so the last-call shortcut holds no id while signed out; updateMarks sets it
			// again after sign-in.
			_lastCallDoctorId = null;
			_txtCallRecordLast.setVisibility(View.GONE);
			_txtCallRecordMissed.setVisibility(View.GONE);
			_txtAttentionNew.setVisibility(View.GONE);
			_txtDoctorListNew.setVisibility(View.GONE);
		} else {
			_layGuest.setVisibility(View.GONE);
			_layDoctorList.setVisibility(View.VISIBLE);
			// A list that is already present, whether kept or restored, is not reloaded here;
			// fresh data comes only through refresh or the outdated flag.
			if (_doctorListFragment == null) {
				loadDoctorList();
			}
			updateMarks();
		}
	}

	/**
	 * 主页通知的刷新：更新红点；医生列表在显示时立即重新加载，隐藏时留到再显示。
	 */
	private void refresh() {
		// Messages can arrive before onCreateView or after the view is gone, when the widget
		// fields are null or stale, so the refresh is dropped.
		if (!isAdded() || getView() == null) {
			return;
		}
		if (MetadataUtils.getInstance().isGuest()) {
			// For a guest, initData hides the list, removes any child fragment and clears every
			// mark.
			initData();
			return;
		}
		_layGuest.setVisibility(View.GONE);
		_layDoctorList.setVisibility(View.VISIBLE);
		updateMarks();
		// Replacing the child while hidden would query the server for a tab nobody sees, so the
		// flag defers it; for example, two refreshes while hidden set the flag once and cause a
		// single reload when the tab is shown.
		if (isHidden()) {
			_doctorListOutdated = true;
		} else {
			loadDoctorList();
		}
	}

	/**
	 * 换上一个新的医生列表，它会从第一页重新查询（含各医生的未读数）。
	 */
	private void loadDoctorList() {
		// A new instance each time, so the list starts again from its first page; replace drops
		// the old fragment under the same tag.
		_doctorListFragment = new MyDoctorListFragment();
		getChildFragmentManager().beginTransaction()
				.replace(R.id.lay_my_doctor_list, _doctorListFragment, TAG_DOCTOR_LIST)
				.commitAllowingStateLoss();
		// Cleared here because every load, whether from initData, refresh or onHiddenChanged,
		// brings the list up to date.
		_doctorListOutdated = false;
	}

	/**
	 * 根据主页缓存的朋友圈动态、最近通话记录和环信未读数显示红点。
	 */
	private void updateMarks() {
		// Either cache can be null before the main screen's first query; a null at any level hides
		// the matching mark instead of failing.
		QueryUserBuddyDynamicResponse buddyDynamic = MetadataUtils.getInstance().getUserBuddyDynamicResponse();
		UserBuddyDynamicBean dynamic = buddyDynamic != null ? buddyDynamic.getUserBuddyDynamic() : null;

		// 我关注的医生：有新的关注动态
		_txtAttentionNew.setVisibility(dynamic != null && dynamic.isHasNewDoctorFollowing() ? View.VISIBLE : View.GONE);

		// 我的医生：有未读聊天消息、新的医生好友或私人医生服务变化
		boolean doctorListNew = EMClient.getInstance().chatManager().getUnreadMsgsCount() > 0
				|| (dynamic != null && (dynamic.isHasNewDoctorFriend() || dynamic.isHasNewPmdInService()
						|| dynamic.isHasNewPmdToBeAccepted()));
		// The chat unread count is enough on its own: 3 unread messages with no cached dynamic
		// still show the mark.
		_txtDoctorListNew.setVisibility(doctorListNew ? View.VISIBLE : View.GONE);

		// 私人医生通话记录：未接来电数和最近通话的医生
		QueryLastestPmdCallRecordResponse lastest = MetadataUtils.getInstance().getLastestPmdCallRecordResponse();
		LastestPmdCallRecordDetailBean lastestRecord = lastest != null ? lastest.getLastestPmdCallRecord() : null;
		// The server sends the missed-call total as text; null, non-numeric or blank text counts
		// as 0 and hides the badge, while " 12 " trims to 12.
		int missedCount = 0;
		if (lastestRecord != null && lastestRecord.getTotalMissedCallCount() != null) {
			try {
				missedCount = Integer.parseInt(lastestRecord.getTotalMissedCallCount().trim());
			} catch (NumberFormatException e) {
				missedCount = 0;
			}
		}
		if (missedCount > 0) {
			_txtCallRecordMissed.setVisibility(View.VISIBLE);
			// The badge is capped at two digits: 150 missed calls show as "99+", and 99 shows as
			// "99".
			_txtCallRecordMissed.setText(missedCount > 99 ? "99+" : String.valueOf(missedCount));
		} else {
			_txtCallRecordMissed.setVisibility(View.GONE);
		}

		DoctorDetailBean lastDoctor = null;
		// Walks the call record, then the doctor account, then its detail, stopping at the first
		// null; without a doctor id the shortcut is hidden and a tap on it does nothing.
		if (lastestRecord != null && lastestRecord.getCallRecord() != null
				&& lastestRecord.getCallRecord().getDoctorAccount() != null) {
			lastDoctor = lastestRecord.getCallRecord().getDoctorAccount().getDoctorDetail();
		}
		if (lastDoctor != null && lastDoctor.getDoctorId() != null) {
			_lastCallDoctorId = lastDoctor.getDoctorId();
			_txtCallRecordLast.setText("最近通话：" + FormatDataUtils.formatDoctorName(lastDoctor) + "医生");
			_txtCallRecordLast.setVisibility(View.VISIBLE);
		} else {
			_lastCallDoctorId = null;
			_txtCallRecordLast.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Every entry except the login button checks guest status at click time rather than
		// relying on the layout that is showing.
		switch (v.getId()) {
		case R.id.btn_my_doctor_login:
			guestDialog();
			break;
		case R.id.lay_my_doctor_call_record:
			if (!MetadataUtils.getInstance().isGuest()) {
				intent = new Intent(_mContext, PmdCallRecordActivity.class);
				startActivity(intent);
			} else {
				guestDialog();
			}
			break;
		case R.id.txt_my_doctor_call_record_last:
			// 最近通话的医生：直接进入与该医生的通话记录
			if (MetadataUtils.getInstance().isGuest()) {
				guestDialog();
			} else if (_lastCallDoctorId != null) {
				intent = new Intent(_mContext, UserCallRecordActivity.class);
				intent.putExtra("isUser", true);
				intent.putExtra("doctorId", _lastCallDoctorId);
				startActivity(intent);
			}
			break;
		case R.id.lay_my_doctor_private_history:
			if (!MetadataUtils.getInstance().isGuest()) {
				intent = new Intent(_mContext, PrivateHistoryActivity.class);
				startActivity(intent);
			} else {
				guestDialog();
			}
			break;
		case R.id.lay_my_doctor_attention:
			if (!MetadataUtils.getInstance().isGuest()) {
				// Only the following flag is reported here, before the list opens; the request
				// runs in the background and does not hold up the new screen.
				markDoctorDynamicRead(true);
				intent = new Intent(_mContext, MyAttentionDoctorActivity.class);
				startActivity(intent);
			} else {
				guestDialog();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 告诉服务器新动态已看过：following 为 true 时是"新的关注"，否则是"新的医生好友、私人医生服务"；
	 * 只报缓存里确实为新的那几项。成功后让主页重新查询动态，主页随后会通知本页刷新。
	 */
	private void markDoctorDynamicRead(boolean following) {
		// Without a network nothing is sent, so the flags stay set on the server and the dots
		// remain until a later call succeeds.
		if (MetadataUtils.getInstance().isGuest() || !NetUtils.isNetWorkConnected(_mContext)) {
			return;
		}
		QueryUserBuddyDynamicResponse buddyDynamic = MetadataUtils.getInstance().getUserBuddyDynamicResponse();
		UserBuddyDynamicBean dynamic = buddyDynamic != null ? buddyDynamic.getUserBuddyDynamic() : null;
		// With no cached dynamic nothing is known to be new, so nothing is sent.
		if (dynamic == null) {
			return;
		}
		UpdateUserBuddyDynamicReadRequest req = MetadataUtils.getInstance().assignCommonRequest(new UpdateUserBuddyDynamicReadRequest());
		// Each flag copies the cached state, so only items that were new are marked read; for
		// example, when only a new friend is cached, following=false sends just the friend flag.
		if (following) {
			req.setReadDoctorFollowing(dynamic.isHasNewDoctorFollowing());
		} else {
			req.setReadDoctorFriend(dynamic.isHasNewDoctorFriend());
			req.setReadPmdInService(dynamic.isHasNewPmdInService());
			req.setReadPmdToBeAccepted(dynamic.isHasNewPmdToBeAccepted());
		}
		// Skips the round trip when all four flags are false, for example following=true with no
		// new following.
		if (!req.isReadDoctorFollowing() && !req.isReadDoctorFriend() && !req.isReadPmdInService() && !req.isReadPmdToBeAccepted()) {
			return;
		}
		// Progress events are filtered out, and the response is delivered on the UI thread, where
		// getActivity is called.
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<UpdateUserBuddyDynamicReadResponse> filterProgress())
				.compose(RxUtils.<UpdateUserBuddyDynamicReadResponse> applyIO2UI())
				.subscribe(new Subscriber<UpdateUserBuddyDynamicReadResponse>() {
					@Override
					public void onCompleted() {
					}

					// Failures are ignored; the dots stay until a later mark succeeds.
					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(UpdateUserBuddyDynamicReadResponse resp) {
						// Only code "0" starts the requery; getActivity can be null if the
						// fragment was detached during the request, and the instanceof check
						// covers that.
						if ("0".equals(resp.getCode())) {
							Activity activity = getActivity();
							if (activity instanceof MainActivity) {
								((MainActivity) activity).queryUserBuddyDynamic();
							}
						}
					}
				});
	}

	/**
	 * 游客：打开登录页。由主页打开（请求码 2002），登录后主页会登录聊天并刷新各标签页。
	 */
	private void guestDialog() {
		// When hosted in MainActivity, login goes through the host; otherwise this fragment starts
		// login itself and onActivityResult reloads the layout.
		Activity activity = getActivity();
		if (activity instanceof MainActivity) {
			((MainActivity) activity).guestDialog(activity);
		} else {
			Intent intent = new Intent(_mContext, LoginActivity.class);
			startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful login with this fragment's request code reloads; a cancelled login
		// leaves the guest layout in place.
		if (resultCode == Activity.RESULT_OK && requestCode == RequestCodeConstant.REQUESTCODE_LOGIN) {
			initData();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The getView check skips calls made before onCreateView. The outdated list is replaced
		// first, so initData then finds it present and does not load it a second time.
		if (!hidden && getView() != null) {
			if (_doctorListOutdated && !MetadataUtils.getInstance().isGuest()) {
				loadDoctorList();
			}
			initData();
			// Showing the tab counts as viewing the friend and private-doctor items, so they are
			// reported as read.
			markDoctorDynamicRead(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume to pick up a login state changed on other screens and to redraw the
		// marks from the caches.
		initData();
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops pending refresh messages so that none runs against a destroyed fragment.
		_handler.removeCallbacksAndMessages(null);
	}
}
