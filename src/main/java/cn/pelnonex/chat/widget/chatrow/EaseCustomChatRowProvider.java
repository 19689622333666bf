/*
 * Lets a chat list declare extra row types, map each message to one, and build the row view for
 * it.
 */
package cn.pelnonex.chat.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
	
	int getCustomChatRowTypeCount();
	

	int getCustomChatRowType(EMMessage message);
	

	EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter,String avatar, String username);
}
