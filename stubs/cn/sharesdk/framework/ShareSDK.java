/*
 * Stand-in for the ShareSDK social sharing SDK, which is not served by any registry: written from
 * this app's callers. There is nothing to set up.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	private ShareSDK() {
	}

	public static void initSDK(Context context) {
	}
}
