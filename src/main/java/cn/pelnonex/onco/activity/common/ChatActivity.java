/*
 * A one-to-one text chat screen. initWidget reads the peer id and both avatar addresses from the
 * intent before onCreate checks the id. refreshMessages is the one path that rebuilds the shared
 * _messageList: it rereads the whole conversation, marks it read, notifies the adapter and scrolls
 * to the end. It runs on each onResume, after each send and on each received message. The listener
 * is registered in onResume and removed in onPause, so no refresh runs while the screen is paused.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.ToastUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 与一位医生的聊天。启动参数："userId" 对方的聊天 id，"userName" 标题上显示的名字，
 * "sendAvatar" 自己的头像地址，"receiveAvatar" 对方的头像地址。
 * 消息按时间先后排列（最新的在最下面）；在前台时会把会话标为已读，并随收到的消息刷新。
 */
public class ChatActivity extends BaseActivity {

	/**
	 * The same name must reach both MobclickAgent.onPageStart and onPageEnd so the two calls pair
	 * up.
	 */
	private final String _mActivityName = "聊天";
	private Context _mContext;
	private String _userId;
	private String _sendAvatar;
	private String _receiveAvatar;

	private ListView _listMessage;
	private EditText _editContent;
	private Button _btnSend;
	private ChatMessageAdapter _messageAdapter;
	/**
	 * Final and filled in place by refreshMessages only, so the adapter always reads this same
	 * list.
	 */
	private final ArrayList<EMMessage> _messageList = new ArrayList<EMMessage>();
	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	/**
	 * 收到消息时重读本会话。消息的 getFrom() 可能已被主页改成医生的名字，所以不按发送者筛选，
	 * 直接从会话里重新取（别的会话的消息不会出现在本会话里）。
	 */
	private final EMMessageListener _messageListener = new EMMessageListener() {

		@Override
		public void onMessageReceived(List<EMMessage> messages) {
			// The list and adapter must be changed on the UI thread, and the callback's thread is
			// not taken to be that one.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					refreshMessages();
				}
			});
		}

		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
			// 透传消息不显示
		}

		@Override
		public void onMessageReadAckReceived(List<EMMessage> messages) {
		}

		@Override
		public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
		}

		@Override
		public void onMessageChanged(EMMessage message, Object change) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_main);
		// Must run before the check below, because it is what sets _userId.
		initWidget();
		if (CommonUtils.isStringEmpty(_userId)) {
			// 没有对方的聊天 id，无法聊天
			ToastUtils.showMessage(_mContext, "暂时无法与该医生聊天");
			// An activity finished in onCreate goes straight to destruction without onResume. No
			// refresh or listener registration happens for it.
			finish();
		}
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.INVISIBLE);

		// 中间的标题：对方的名字
		String title = getIntent().getStringExtra("userName");
		// Falls back to the chat id, so a missing or empty "userName" shows the raw id as the
		// title.
		if (CommonUtils.isStringEmpty(title)) {
			title = getIntent().getStringExtra("userId");
		}
		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(title);
	}

	@Override
	public void initWidget() {
		// Also used by the toast in onCreate and by the adapter when it inflates rows.
		_mContext = this;
		_userId = getIntent().getStringExtra("userId");
		_sendAvatar = getIntent().getStringExtra("sendAvatar");
		_receiveAvatar = getIntent().getStringExtra("receiveAvatar");

		_listMessage = (ListView) findViewById(R.id.list_chat_message);
		// The list is still empty here; it is first filled by refreshMessages in onResume.
		_messageAdapter = new ChatMessageAdapter();
		_listMessage.setAdapter(_messageAdapter);

		_editContent = (EditText) findViewById(R.id.edit_chat_content);
		_btnSend = (Button) findViewById(R.id.btn_chat_send);
		_btnSend.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_chat_send:
			sendTextMessage();
			break;
		default:
			break;
		}
	}

	/**
	 * 发送输入框里的文字；只有空白时不发送。
	 */
	private void sendTextMessage() {
		String content = _editContent.getText().toString();
		// Trimming is only for this check: "  hi " is sent with its spaces, while "   " is not
		// sent at all.
		if (content.trim().length() == 0) {
			return;
		}
		// The message is always addressed to the peer given in the intent; refreshMessages then
		// rereads the conversation to show it.
		EMMessage message = EMMessage.createTxtSendMessage(content, _userId);
		EMClient.getInstance().chatManager().sendMessage(message);
		// The field is cleared only once the message has been handed to the IM.
		_editContent.setText("");
		refreshMessages();
	}

	/**
	 * 从会话重新取出全部消息（最早的在前），并把会话标为已读。
	 */
	private void refreshMessages() {
		// Guards the later conversation lookup when no peer id was given.
		if (CommonUtils.isStringEmpty(_userId)) {
			return;
		}
		EMConversation conversation = EMClient.getInstance().chatManager().getConversation(_userId);
		// Marking here means any message shown while the screen is in front counts as read.
		conversation.markAllMessagesAsRead();
		_messageList.clear();
		_messageList.addAll(conversation.getAllMessages());
		_messageAdapter.notifyDataSetChanged();
		if (_messageList.size() > 0) {
			// Scrolls to the last row, the newest message; an empty list is left as it is.
			_listMessage.setSelection(_messageList.size() - 1);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 打开时（及回到前台时）显示最新的会话并标为已读
		refreshMessages();
		// Registered after the first refresh and removed in onPause, so at most one registration
		// is live while the screen is in front.
		EMClient.getInstance().chatManager().addMessageListener(_messageListener);
		MobclickAgent.onPageStart(_mActivityName);
	}

	@Override
	public void onPause() {
		super.onPause();
		EMClient.getInstance().chatManager().removeMessageListener(_messageListener);
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}

	/**
	 * 一行一条消息：收到的在左边（对方头像），发出的在右边（自己的头像）。
	 */
	private final class ChatMessageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return _messageList.size();
		}

		@Override
		public Object getItem(int position) {
			return _messageList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, since rows have no other stable key.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(_mContext).inflate(R.layout.chat_list_item, parent, false);
				viewHolder = new ViewHolder();
				viewHolder._layReceive = convertView.findViewById(R.id.lay_chat_item_receive);
				viewHolder._imgReceiveAvatar = (ImageView) convertView.findViewById(R.id.img_chat_item_receive_avatar);
				viewHolder._txtReceiveContent = (TextView) convertView.findViewById(R.id.txt_chat_item_receive_content);
				viewHolder._laySend = convertView.findViewById(R.id.lay_chat_item_send);
				viewHolder._imgSendAvatar = (ImageView) convertView.findViewById(R.id.img_chat_item_send_avatar);
				viewHolder._txtSendContent = (TextView) convertView.findViewById(R.id.txt_chat_item_send_content);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			EMMessage message = _messageList.get(position);
			EMTextMessageBody body = message.getBody();
			// An empty string is shown when the body or its text is null.
			String text = body != null && body.getMessage() != null ? body.getMessage() : "";
			// Both halves' visibility is set each time, because a recycled row may have shown a
			// message of the other direction. A row is sent or received by direct() alone.
			if (message.direct() == EMMessage.Direct.SEND) {
				viewHolder._laySend.setVisibility(View.VISIBLE);
				viewHolder._layReceive.setVisibility(View.GONE);
				viewHolder._txtSendContent.setText(text);
				// Every sent row shows the same avatar from the intent, as every received row does
				// with the peer's; ImageLoader loads them by address.
				_imageLoader.displayImage(_sendAvatar, viewHolder._imgSendAvatar, CommonUtils.getProtraitDisplayImageOptions());
			} else {
				viewHolder._layReceive.setVisibility(View.VISIBLE);
				viewHolder._laySend.setVisibility(View.GONE);
				viewHolder._txtReceiveContent.setText(text);
				_imageLoader.displayImage(_receiveAvatar, viewHolder._imgReceiveAvatar, CommonUtils.getProtraitDisplayImageOptions());
			}
			return convertView;
		}
	}

	/**
	 * Holds the six views of one row so getView finds them once per inflated row, not on each
	 * bind.
	 */
	private static final class ViewHolder {
		View _layReceive;
		ImageView _imgReceiveAvatar;
		TextView _txtReceiveContent;
		View _laySend;
		ImageView _imgSendAvatar;
		TextView _txtSendContent;
	}
}
