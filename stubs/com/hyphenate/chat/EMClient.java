/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's client, which is not served by any registry:
 * written from this app's callers. No server is reached: login and logout always succeed, and
 * listeners are called on the calling thread.
 */
package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

public class EMClient {

	private static final EMClient INSTANCE = new EMClient();

	private final EMChatManager _chatManager = new EMChatManager();
	private final List<EMConnectionListener> _connectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();
	private volatile String _currentUser;

	private EMClient() {
	}

	public static EMClient getInstance() {
		return INSTANCE;
	}

	public EMChatManager chatManager() {
		return _chatManager;
	}

	/**
	 * Adding a listener that is already there changes nothing.
	 */
	public void addConnectionListener(EMConnectionListener listener) {
		if (listener != null && !_connectionListeners.contains(listener)) {
			_connectionListeners.add(listener);
		}
	}

	public void removeConnectionListener(EMConnectionListener listener) {
		_connectionListeners.remove(listener);
	}

	/**
	 * Logs userName in whatever the password: callback (if not null) gets onSuccess, then the
	 * connection listeners get onConnected.
	 */
	public void login(String userName, String password, EMCallBack callback) {
		_currentUser = userName;
		if (callback != null) {
			callback.onSuccess();
		}
		for (EMConnectionListener listener : _connectionListeners) {
			listener.onConnected();
		}
	}

	/**
	 * Logs out and forgets the conversations; unbindToken is ignored. callback (if not null) gets
	 * onSuccess.
	 */
	public void logout(boolean unbindToken, EMCallBack callback) {
		_currentUser = null;
		_chatManager.clear();
		if (callback != null) {
			callback.onSuccess();
		}
	}

	/**
	 * Test hook: the user id last logged in, or null after logout.
	 */
	public String getCurrentUser() {
		return _currentUser;
	}

	/**
	 * Test hook: the connection is lost; each connection listener gets onDisconnected(error), on
	 * this thread (206 is "logged in on another device" for the app).
	 */
	public void disconnect(int error) {
		for (EMConnectionListener listener : _connectionListeners) {
			listener.onDisconnected(error);
		}
	}
}
