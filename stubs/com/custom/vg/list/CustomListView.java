/*
 * Stand-in for the com.custom.vg.list wrapping list view, outside code that no registry serves: a
 * small working replacement written from this app's callers. It shows every item of its adapter
 * (no scrolling, no recycling off screen), laid out in rows that wrap: left to right, and on a new
 * row when the next item does not fit the width.
 */
package com.custom.vg.list;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class CustomListView extends AdapterView<Adapter> {

	private Adapter _adapter;
	private com.custom.vg.list.OnItemClickListener _onItemClickListener;
	private int _dividerWidth;
	private int _dividerHeight;

	private final DataSetObserver _observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillChildren();
		}

		@Override
		public void onInvalidated() {
			fillChildren();
		}
	};

	private final View.OnClickListener _childClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View child) {
			int position = indexOfChild(child);
			if (position >= 0 && _adapter != null) {
				performItemClick(child, position, _adapter.getItemId(position));
			}
		}
	};

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** The space between two items of a row, in pixels. */
	public void setDividerWidth(int dividerWidth) {
		_dividerWidth = dividerWidth;
		requestLayout();
	}

	/** The space between two rows, in pixels. */
	public void setDividerHeight(int dividerHeight) {
		_dividerHeight = dividerHeight;
		requestLayout();
	}

	/**
	 * Shows one child per item of adapter (null for none); they are made again whenever the
	 * adapter's data set changes.
	 */
	@Override
	public void setAdapter(Adapter adapter) {
		if (_adapter != null) {
			_adapter.unregisterDataSetObserver(_observer);
		}
		_adapter = adapter;
		if (_adapter != null) {
			_adapter.registerDataSetObserver(_observer);
		}
		fillChildren();
	}

	@Override
	public Adapter getAdapter() {
		return _adapter;
	}

	/**
	 * listener is told of a click on any item.
	 */
	public void setOnItemClickListener(com.custom.vg.list.OnItemClickListener listener) {
		_onItemClickListener = listener;
	}

	/**
	 * Tells the listener set with setOnItemClickListener(com.custom.vg.list.OnItemClickListener),
	 * if any; otherwise does what AdapterView does.
	 */
	@Override
	public boolean performItemClick(View view, int position, long id) {
		if (_onItemClickListener == null) {
			return super.performItemClick(view, position, id);
		}
		playSoundEffect(SoundEffectConstants.CLICK);
		_onItemClickListener.onItemClick(this, view, position, id);
		return true;
	}

	@Override
	public int getCount() {
		return _adapter == null ? 0 : _adapter.getCount();
	}

	/** There is no selection. */
	@Override
	public View getSelectedView() {
		return null;
	}

	/** There is no selection. */
	@Override
	public void setSelection(int position) {
	}

	/**
	 * Asks the adapter for every item's view again, handing back the old child at the same
	 * position as convertView. Each child's click listener is replaced by one that reports the
	 * item click.
	 */
	private void fillChildren() {
		View[] old = new View[getChildCount()];
		for (int i = 0; i < old.length; i++) {
			old[i] = getChildAt(i);
		}
		removeAllViewsInLayout();
		int count = getCount();
		for (int i = 0; i < count; i++) {
			View child = _adapter.getView(i, i < old.length ? old[i] : null, this);
			LayoutParams params = child.getLayoutParams();
			if (params == null) {
				params = generateDefaultLayoutParams();
			}
			child.setOnClickListener(_childClickListener);
			addViewInLayout(child, -1, params, true);
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int paddingH = getPaddingLeft() + getPaddingRight();
		int paddingV = getPaddingTop() + getPaddingBottom();
		// Rows grow downwards as needed, so a child's height is not limited by this view's.
		int unlimited = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				LayoutParams params = child.getLayoutParams();
				child.measure(getChildMeasureSpec(widthMeasureSpec, paddingH, params.width),
						getChildMeasureSpec(unlimited, 0, params.height));
			}
		}
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
				? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - paddingH;
		int[] size = placeChildren(maxWidth, false);
		setMeasuredDimension(resolveSize(size[0] + paddingH, widthMeasureSpec),
				resolveSize(size[1] + paddingV, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		placeChildren(right - left - getPaddingLeft() - getPaddingRight(), true);
	}

	/**
	 * Puts the measured children in wrapping rows at most maxWidth wide (laying them out when
	 * layout is true) and returns the width of the widest row and the height of all rows.
	 */
	private int[] placeChildren(int maxWidth, boolean layout) {
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		int widest = 0;
		boolean rowEmpty = true;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (!rowEmpty && (long) x + _dividerWidth + w > maxWidth) {
				y += rowHeight + _dividerHeight;
				x = 0;
				rowHeight = 0;
				rowEmpty = true;
			}
			if (!rowEmpty) {
				x += _dividerWidth;
			}
			if (layout) {
				int l = getPaddingLeft() + x;
				int t = getPaddingTop() + y;
				child.layout(l, t, l + w, t + h);
			}
			x += w;
			rowHeight = Math.max(rowHeight, h);
			widest = Math.max(widest, x);
			rowEmpty = false;
		}
		return new int[] { widest, y + rowHeight };
	}
}
