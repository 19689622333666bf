package cn.pelnonex.pmd.widget.grideview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that shows all its cells inside a scrolling parent (it does not scroll itself).
 */
public class PmdNoScrollGridView extends GridView {

	public PmdNoScrollGridView(Context context) {
		super(context);
	}

	public PmdNoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PmdNoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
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
