/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's message, which is not served by any registry:
 * written from this app's callers. Only the sender, the receiver and string attributes are kept.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

	private String _from;
	private final String _to;
	private final Map<String, String> _attributes = new HashMap<String, String>();

	/**
	 * from and to are the user ids of the sender and the receiver.
	 */
	public EMMessage(String from, String to) {
		_from = from;
		_to = to;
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
}
