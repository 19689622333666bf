package cn.pelnonex.onco.widget.Calendar;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages through months with a few reused views: page n shows views[n % views.length]. With three
 * views and the ViewPager's default of one page kept on each side, the pages around the current one
 * always use different views. destroyItem leaves the view in the pager, because when paging back the
 * view leaving on one side has just come in on the other.
 */
public class CalendarViewAdapter<V extends View> extends PagerAdapter {

	private final V[] _views;

	public CalendarViewAdapter(V[] views) {
		_views = views;
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		V view = _views[position % _views.length];
		// Added again even when still in the pager (left there by destroyItem), so that the pager
		// lays it out at its new page.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	/** The reused views, in the order given to the constructor. */
	public V[] getAllItems() {
		return _views;
	}
}
