/*
 * These tests open ChatActivity for user "doctor1" after the IM client logs in as "patient1". The
 * tests read the IM chat manager as the record of what was sent and received. openChat prepares
 * the image loader, logs in fresh, and builds the activity through its whole start-up. One test
 * sends text through the send button. The other delivers an incoming message while the chat is
 * open. rowText reads a list row and reports which side it is drawn on.
 */
package cn.pelnonex.onco.activity.common;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.onco.R;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat sends typed text into the IM conversation with "userId" and lists the conversation,
 * including messages that arrive while it is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

	private EMChatManager _chatManager;
	private ChatActivity _activity;

	@Before
	public void openChat() {
		// The ImageLoader singleton outlives a single test in the same process, so it is only set
		// up once.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
		}
		// Logs out first so that each test starts from a new login as patient1.
		EMClient.getInstance().logout(false, null);
		EMClient.getInstance().login("patient1", "patient1", null);
		_chatManager = EMClient.getInstance().chatManager();

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		intent.putExtra("userId", "doctor1");
		intent.putExtra("userName", "张医生");
		// setup runs the activity through create, start and resume, so its views and listeners are
		// ready before any test taps.
		_activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
	}

	/** The text of the row at position, whichever side it is drawn on. */
	private String rowText(int position) {
		ListView list = (ListView) _activity.findViewById(R.id.list_chat_message);
		// Builds a fresh row from the adapter instead of reading the list's laid-out children, so
		// any position can be read.
		View row = list.getAdapter().getView(position, null, list);
		// A visible send layout means the row is drawn as sent, and the text is then read from the
		// send-side view.
		boolean sent = row.findViewById(R.id.lay_chat_item_send).getVisibility() == View.VISIBLE;
		int textId = sent ? R.id.txt_chat_item_send_content : R.id.txt_chat_item_receive_content;
		return (sent ? "sent:" : "received:") + ((TextView) row.findViewById(textId)).getText();
	}

	@Test
	public void sendsTheTypedTextAndShowsIt() {
		EditText edit = (EditText) _activity.findViewById(R.id.edit_chat_content);
		// Text made only of spaces sends nothing, so the conversation stays empty.
		edit.setText("  ");
		_activity.findViewById(R.id.btn_chat_send).performClick();
		assertEquals(0, _chatManager.getMessages("doctor1").size());

		edit.setText("医生您好");
		_activity.findViewById(R.id.btn_chat_send).performClick();

		List<EMMessage> messages = _chatManager.getMessages("doctor1");
		assertEquals(1, messages.size());
		assertEquals("医生您好", messages.get(0).getBody().getMessage());
		assertEquals("patient1", messages.get(0).getFrom());
		// Sending adds exactly one row, drawn on the sent side, and clears the field.
		assertEquals(1, ((ListView) _activity.findViewById(R.id.list_chat_message)).getAdapter().getCount());
		assertEquals("sent:医生您好", rowText(0));
		assertEquals("", edit.getText().toString());
	}

	@Test
	public void showsAMessageThatArrives() {
		EMMessage message = new EMMessage("doctor1", "patient1");
		message.addBody(new EMTextMessageBody("请按时服药"));
		// The message comes from doctor1 and is addressed to the logged-in patient1, while the
		// chat with doctor1 is open.
		_chatManager.receiveMessage(message);

		// The open chat lists the arriving message as one received row.
		assertEquals(1, ((ListView) _activity.findViewById(R.id.list_chat_message)).getAdapter().getCount());
		assertEquals("received:请按时服药", rowText(0));
		// Read while the chat is open.
		assertEquals(0, _chatManager.getUnreadMsgsCount());
	}
}
