/*
 * Lays a SideBar out 270 pixels high and drags a touch down it, collecting the letters reported to
 * the listener and the text shown in the attached TextView.
 */
package cn.pelnonex.onco.widget.sideBar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The medicine list jumps to the letter the index bar reports under the finger. */
@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

	@Test
	public void reportsTheLetterUnderTheTouch() {
		Context context = RuntimeEnvironment.getApplication();
		SideBar bar = new SideBar(context);
		TextView shown = new TextView(context);
		bar.setTextView(shown);
		List<String> letters = new ArrayList<String>();
		bar.setOnTouchingLetterChangedListener(letters::add);
		// 27 letters (A to Z, then #) of 10 pixels each.
		bar.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY));
		bar.layout(0, 0, 24, 270);

		// y 25 falls in the third 10-pixel band (20 to 30), C; y 27 is still C; y 255 is in band
		// 25 (250 to 260), Z.
		touch(bar, MotionEvent.ACTION_DOWN, 25);
		touch(bar, MotionEvent.ACTION_MOVE, 27);
		touch(bar, MotionEvent.ACTION_MOVE, 255);

		// The listener hears a letter only when it changes, so C appears once despite two touches
		// in its band.
		assertEquals(Arrays.asList("C", "Z"), letters);
		assertEquals("Z", shown.getText().toString());
	}

	private static void touch(View view, int action, float y) {
		// x 12 is the middle of the 24-pixel-wide bar.
		MotionEvent event = MotionEvent.obtain(0, 0, action, 12, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
