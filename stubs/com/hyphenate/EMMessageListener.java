/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's message listener, which is not served by any
 * registry: written from this app's callers.
 */
package com.hyphenate;

import java.util.List;

import com.hyphenate.chat.EMMessage;

public interface EMMessageListener {

	/** Chat messages received. */
	void onMessageReceived(List<EMMessage> messages);

	/** Command (pass-through) messages received; they are not kept in a conversation. */
	void onCmdMessageReceived(List<EMMessage> messages);

	void onMessageReadAckReceived(List<EMMessage> messages);

	void onMessageDeliveryAckReceived(List<EMMessage> messages);

	void onMessageChanged(EMMessage message, Object change);
}
