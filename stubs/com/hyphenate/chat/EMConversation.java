/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's conversation, which is not served by any
 * registry: written from this app's callers. A view of the chat manager's messages with one other
 * user; it holds nothing itself.
 */
package com.hyphenate.chat;

import java.util.List;

public class EMConversation {

	private final EMChatManager _manager;
	private final String _conversationId;

	EMConversation(EMChatManager manager, String conversationId) {
		_manager = manager;
		_conversationId = conversationId;
	}

	/** The other user's id. */
	public String conversationId() {
		return _conversationId;
	}

	/** The messages sent to and received from the other user, oldest first (a copy). */
	public List<EMMessage> getAllMessages() {
		return _manager.getMessages(_conversationId);
	}

	/** The messages received from the other user no longer count as unread. */
	public void markAllMessagesAsRead() {
		_manager.markAllMessagesAsRead(_conversationId);
	}
}
