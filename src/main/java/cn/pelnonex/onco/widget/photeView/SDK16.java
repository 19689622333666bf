/*
 * Wraps View.postOnAnimation, an API level 16 call, behind a static helper.
 */
package cn.pelnonex.onco.widget.photeView;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
	public static void postOnAnimation(View view, Runnable r) {
		view.postOnAnimation(r);
	}
}
