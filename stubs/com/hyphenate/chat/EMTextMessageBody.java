/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's text message body, which is not served by any
 * registry: written from this app's callers. It holds the text only.
 */
package com.hyphenate.chat;

public class EMTextMessageBody {

	private final String _message;

	public EMTextMessageBody(String message) {
		_message = message;
	}

	/** The text of the message. */
	public String getMessage() {
		return _message;
	}
}
