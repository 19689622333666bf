package cn.pelnonex.onco.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager: a ViewPager that draws one dot per page along its bottom edge (the current page's
 * dot filled). The banner screens (TabPatientActivity, FindDoctorMainActivity,
 * OneToOneMainActivity) turn its pages with their own Handler through setCurrentItem.
 */
public class CycleViewPager extends ViewPager {

	private final Paint _dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CycleViewPager(Context context) {
		this(context, null);
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Draws the page dots centred near the bottom of the visible area, after the pages so they stay
	 * on top. The canvas is scrolled with the pager, hence the getScrollX offset.
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		PagerAdapter adapter = getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		if (count < 2) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		float radius = 3 * density;
		float gap = 8 * density;
		float totalWidth = count * radius * 2 + (count - 1) * gap;
		float startX = getScrollX() + (getWidth() - totalWidth) / 2 + radius;
		float y = getHeight() - 10 * density;
		int current = getCurrentItem();
		for (int i = 0; i < count; i++) {
			_dotPaint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
			canvas.drawCircle(startX + i * (radius * 2 + gap), y, radius, _dotPaint);
		}
	}
}
