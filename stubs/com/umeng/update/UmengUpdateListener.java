/*
 * Stand-in for the listener of the Umeng update SDK, which is not served by any registry: written
 * from this app's callers.
 */
package com.umeng.update;

public interface UmengUpdateListener {

	/**
	 * updateStatus is 0 when an update exists (updateInfo then describes it), 1 when there is
	 * none, 3 on a time-out.
	 */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
