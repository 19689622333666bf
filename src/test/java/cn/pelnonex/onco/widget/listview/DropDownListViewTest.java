/*
 * Builds a DropDownListView over 50 fixed-height rows with bottom auto-loading on, then moves it
 * between top and bottom by selecting a row and running measure and layout, counting calls to the
 * bottom listener. Reaching the end must ask once, and after setHasMore(false) and
 * onBottomComplete a second trip to the end must not ask again.
 */
package cn.pelnonex.onco.widget.listview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens' paging rests on the list asking for the next page when it is scrolled to its end,
 * and no longer once the server has said there is no more.
 */
@RunWith(RobolectricTestRunner.class)
public class DropDownListViewTest {

	@Test
	public void asksForTheNextPageAtTheBottomOnlyWhileThereIsMore() {
		Context context = RuntimeEnvironment.getApplication();
		DropDownListView list = new DropDownListView(context);
		list.setAdapter(new Rows(context, 50));
		list.setDropDownStyle(false);
		list.setAutoLoadOnBottom(true);
		list.setOnBottomStyle(true);
		final int[] asked = { 0 };
		// A one-element array lets the lambda change a count it can only capture as a final
		// reference.
		list.setOnBottomListener(v -> asked[0]++);

		scrollTo(list, 0);
		assertEquals("at the top", 0, asked[0]);
		scrollTo(list, 49);
		assertEquals("at the bottom", 1, asked[0]);

		// The page has come, and it was the last.
		list.setHasMore(false);
		// Ends the pending load; with hasMore already false, the next trip back to the bottom must
		// not ask again.
		list.onBottomComplete();
		scrollTo(list, 0);
		scrollTo(list, 49);
		assertEquals("no more", 1, asked[0]);
	}

	/**
	 * setSelection only asks for a position; the measure and layout that follow in a 480 x 300 box
	 * place the rows there, six 50-pixel rows at a time.
	 */
	private static void scrollTo(AbsListView list, int position) {
		list.setSelection(position);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 300);
	}

	/** Rows 50 pixels high. */
	static class Rows extends BaseAdapter {
		private final Context _context;
		private final int _count;

		Rows(Context context, int count) {
			_context = context;
			_count = count;
		}

		@Override
		public int getCount() {
			return _count;
		}

		@Override
		public Object getItem(int position) {
			return "row " + position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A TextView offered for reuse is reused rather than built again.
			TextView view = convertView != null ? (TextView) convertView : new TextView(_context);
			// The fixed 50-pixel height keeps the geometry predictable: 50 rows make 2500 pixels,
			// far more than the 300-pixel window, so the top and the bottom are different screens.
			view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
			view.setText((String) getItem(position));
			return view;
		}
	}
}
