package cn.pelnonex.onco.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid of pictures inside a list row or a scrolling screen: shows all its cells and does not
 * scroll itself.
 */
public class GridViewInList extends GridView {

	public GridViewInList(Context context) {
		super(context);
	}

	public GridViewInList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewInList(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Measures with an unbounded AT_MOST height so that every row is laid out and none is left to
	 * scrolling: the scrolling parent scrolls the whole grid.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
