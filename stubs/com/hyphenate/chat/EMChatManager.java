/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's chat manager, which is not served by any
 * registry: written from this app's callers. Conversations live in memory only, keyed by the other
 * user's id; nothing is sent over a network. A run or a test brings in messages from the other
 * side with receiveMessage and receiveCmdMessage.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.hyphenate.EMMessageListener;

public class EMChatManager {

	private final List<EMMessageListener> _listeners = new CopyOnWriteArrayList<EMMessageListener>();
	private final Map<String, List<EMMessage>> _conversations = new HashMap<String, List<EMMessage>>();
	private final Map<String, Integer> _unread = new HashMap<String, Integer>();

	EMChatManager() {
	}

	/**
	 * Adding a listener that is already there changes nothing.
	 */
	public void addMessageListener(EMMessageListener listener) {
		if (listener != null && !_listeners.contains(listener)) {
			_listeners.add(listener);
		}
	}

	public void removeMessageListener(EMMessageListener listener) {
		_listeners.remove(listener);
	}

	/**
	 * The unread messages of all conversations.
	 */
	public synchronized int getUnreadMsgsCount() {
		int count = 0;
		for (Integer n : _unread.values()) {
			count += n;
		}
		return count;
	}

	/**
	 * Keeps message, as read and sent (direct() SEND), in the conversation with its receiver.
	 */
	public synchronized void sendMessage(EMMessage message) {
		message.setDirection(EMMessage.Direct.SEND);
		conversation(message.getTo()).add(message);
	}

	/**
	 * The conversation with userId; never null (an empty one when nothing was exchanged yet).
	 */
	public EMConversation getConversation(String userId) {
		return new EMConversation(this, userId);
	}

	/**
	 * Test hook: message arrives from its sender. It is kept, as unread, in the conversation with
	 * the sender, and each message listener's onMessageReceived is called on this thread.
	 */
	public void receiveMessage(EMMessage message) {
		synchronized (this) {
			message.setDirection(EMMessage.Direct.RECEIVE);
			String from = message.getFrom();
			conversation(from).add(message);
			Integer n = _unread.get(from);
			_unread.put(from, n == null ? 1 : n + 1);
		}
		List<EMMessage> messages = Collections.singletonList(message);
		for (EMMessageListener listener : _listeners) {
			listener.onMessageReceived(messages);
		}
	}

	/**
	 * Test hook: a command message arrives. It is not kept; each message listener's
	 * onCmdMessageReceived is called on this thread.
	 */
	public void receiveCmdMessage(EMMessage message) {
		List<EMMessage> messages = Collections.singletonList(message);
		for (EMMessageListener listener : _listeners) {
			listener.onCmdMessageReceived(messages);
		}
	}

	/**
	 * Test hook: the messages sent to and received from userId, oldest first.
	 */
	public synchronized List<EMMessage> getMessages(String userId) {
		List<EMMessage> messages = _conversations.get(userId);
		return messages == null ? new ArrayList<EMMessage>() : new ArrayList<EMMessage>(messages);
	}

	/**
	 * Test hook: the messages received from userId no longer count as unread.
	 */
	public synchronized void markAllMessagesAsRead(String userId) {
		_unread.remove(userId);
	}

	/** Forgets all conversations (on logout). */
	synchronized void clear() {
		_conversations.clear();
		_unread.clear();
	}

	private List<EMMessage> conversation(String userId) {
		List<EMMessage> messages = _conversations.get(userId);
		if (messages == null) {
			messages = new ArrayList<EMMessage>();
			_conversations.put(userId, messages);
		}
		return messages;
	}
}
