/*
 * Wraps a 50-row ListView in a PullToRefreshListView and attaches it to an activity window. It
 * drags a touch 300 pixels down at the top, then selects the last row, counting calls to the
 * pull-down and pull-up listeners. The drag must give one refresh and no load, and reaching the
 * bottom after onPullDownRefreshComplete must give exactly one load.
 */
package cn.pelnonex.widget.pullrefresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feedback, present and call-record screens reload on a pull down at the top and load the
 * next page at the bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

	@Test
	public void pullDownRefreshesAndTheBottomLoadsMore() {
		Context context = RuntimeEnvironment.getApplication();
		PullToRefreshListView view = new PullToRefreshListView(context);
		String[] rows = new String[50];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = "row " + i;
		}
		// Layout id 0 is never inflated, because getView is overridden to build plain 50-pixel
		// TextViews.
		view.getRefreshableView().setAdapter(new ArrayAdapter<String>(context, 0, rows) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = convertView != null ? (TextView) convertView : new TextView(context);
				row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
				row.setText(getItem(position));
				return row;
			}
		});
		view.setPullRefreshEnabled(true);
		view.setScrollLoadEnabled(true);
		final int[] calls = { 0, 0 };
		view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				calls[0]++;
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				calls[1]++;
			}
		});
		// Attached to a window, as a list must be to take touches.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(view);
		// Runs the main looper's pending work so the first layout is done before any touch
		// arrives.
		shadowOf(Looper.getMainLooper()).idle();

		// Pulled down 300 pixels at the top of the list.
		touch(view, MotionEvent.ACTION_DOWN, 100);
		touch(view, MotionEvent.ACTION_MOVE, 200);
		touch(view, MotionEvent.ACTION_MOVE, 400);
		touch(view, MotionEvent.ACTION_UP, 400);
		assertEquals("pull-down", 1, calls[0]);
		assertEquals("pull-up", 0, calls[1]);
		// Ends the refresh before the bottom is reached, so the next step sees the list idle.
		view.onPullDownRefreshComplete();

		view.getListView().setSelection(49);
		// Idling runs the layout that setSelection requests; the pull-up listener is expected to
		// have fired once by then, and the pull-down count is unchanged.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("pull-down", 1, calls[0]);
		assertEquals("pull-up", 1, calls[1]);
	}

	private static void touch(View view, int action, float y) {
		// x 100 stays inside the list; only y changes between touches.
		MotionEvent event = MotionEvent.obtain(0, 0, action, 100, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
