package cn.pelnonex.onco.widget.listview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Deleting a diary entry or a medicine rests on a tap on a swiped row's menu reaching the listener
 * with that row's position and the tapped item's index.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeMenuListViewTest {

	@Test
	public void reportsTheTappedMenuItemWithItsRow() {
		Context context = RuntimeEnvironment.getApplication();
		SwipeMenuListView list = new SwipeMenuListView(context);
		list.setAdapter(new DropDownListViewTest.Rows(context, 10));
		list.setMenuCreator(menu -> {
			for (int color : new int[] { Color.BLUE, Color.RED }) {
				SwipeMenuItem item = new SwipeMenuItem(context);
				item.setBackground(new ColorDrawable(color));
				item.setWidth(90);
				menu.addMenuItem(item);
			}
		});
		final int[] clicked = { -1, -1 };
		list.setOnMenuItemClickListener((position, menu, index) -> {
			clicked[0] = position;
			clicked[1] = index;
			return false;
		});
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);

		// Row 2 (y 100 to 150) swiped left, which opens its menu over x 300 to 480.
		touch(list, MotionEvent.ACTION_DOWN, 400, 125);
		touch(list, MotionEvent.ACTION_MOVE, 300, 125);
		touch(list, MotionEvent.ACTION_MOVE, 200, 125);
		touch(list, MotionEvent.ACTION_UP, 200, 125);
		assertEquals("nothing tapped yet", -1, clicked[0]);

		// A tap on the second item (x 390 to 480).
		touch(list, MotionEvent.ACTION_DOWN, 440, 125);
		touch(list, MotionEvent.ACTION_UP, 440, 125);
		assertEquals("position", 2, clicked[0]);
		assertEquals("index", 1, clicked[1]);
	}

	static void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
