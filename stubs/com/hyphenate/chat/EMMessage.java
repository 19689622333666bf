/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's message, which is not served by any registry:
 * written from this app's callers. Only the sender, the receiver, the direction, a text body and
 * string attributes are kept.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

	/** Whether a message was sent by this user or received from the other one. */
	public enum Direct {
		SEND, RECEIVE
	}

	private String _from;
	private final String _to;
	private final Map<String, String> _attributes = new HashMap<String, String>();
	private volatile Direct _direct = Direct.RECEIVE;
	private volatile EMTextMessageBody _body;

	/**
	 * from and to are the user ids of the sender and the receiver.
	 */
	public EMMessage(String from, String to) {
		_from = from;
		_to = to;
	}

	/**
	 * A text message from the logged-in user (EMClient's current user) to username, to be given to
	 * EMChatManager.sendMessage.
	 */
	public static EMMessage createTxtSendMessage(String content, String username) {
		EMMessage message = new EMMessage(EMClient.getInstance().getCurrentUser(), username);
		message._direct = Direct.SEND;
		message.addBody(new EMTextMessageBody(content));
		return message;
	}

	public String getFrom() {
		return _from;
	}

	/**
	 * Changes the sender shown; the conversation the message is kept in does not change.
	 */
	public void setFrom(String from) {
		_from = from;
	}

	public String getTo() {
		return _to;
	}

	public synchronized void setAttribute(String name, String value) {
		_attributes.put(name, value);
	}

	/**
	 * The attribute's value, or defaultValue when the message has no such attribute.
	 */
	public synchronized String getStringAttribute(String name, String defaultValue) {
		String value = _attributes.get(name);
		return value != null ? value : defaultValue;
	}

	/**
	 * SEND for a message made with createTxtSendMessage or given to sendMessage; RECEIVE for one
	 * that arrived (and, until then, for one made with the constructor).
	 */
	public Direct direct() {
		return _direct;
	}

	void setDirection(Direct direct) {
		_direct = direct;
	}

	public void addBody(EMTextMessageBody body) {
		_body = body;
	}

	/** The text body, or null when the message has none (e.g. a command message). */
	public EMTextMessageBody getBody() {
		return _body;
	}
}
