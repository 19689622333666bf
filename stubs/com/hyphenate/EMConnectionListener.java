/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's connection listener, which is not served by any
 * registry: written from this app's callers.
 */
package com.hyphenate;

public interface EMConnectionListener {

	void onConnected();

	/**
	 * error says why; the app treats 206 as "logged in on another device".
	 */
	void onDisconnected(int error);
}
