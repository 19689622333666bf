package cn.pelnonex.onco.widget.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose first visible group keeps its header pinned at the top: the header view
 * comes from the {@link OnHeaderUpdateListener}, which also fills it for the group it stands for,
 * and the next group's row pushes it up as it arrives. Taps on the pinned header reach its
 * clickable views (and, if asked, count as a click on its group). Like {@link DropDownListView},
 * its footer loads the next page from the bottom.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    /** Supplies and fills the pinned header. */
    public interface OnHeaderUpdateListener {

        /** A new header view, laid out like a group row. */
        View getPinnedHeader();

        /**
         * Fills the header for the group at the top of the list.
         *
         * @param firstVisibleGroupPos that group's position, or -1 when no group is at the top
         */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private final BottomLoadFooter _footer;
    private final int _touchSlop;
    private OnScrollListener _onScrollListener;
    private OnHeaderUpdateListener _onHeaderUpdateListener;
    private OnGroupClickListener _onGroupClickListener;
    private boolean _headerGroupClickable;

    private View _header;
    private int _headerGroup = -1;
    private int _widthMeasureSpec;
    private int _heightMeasureSpec;

    /** Whether the current touch went down on the pinned header (and so belongs to it). */
    private boolean _headerTouched;
    private float _downX;
    private float _downY;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        _footer = new BottomLoadFooter(context);
        addFooterView(_footer.getView(), null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (_onScrollListener != null) {
                    _onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshHeader(false);
                int dataCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
                _footer.onScroll(firstVisibleItem, visibleItemCount, totalItemCount, dataCount);
                if (_onScrollListener != null) {
                    _onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        _onScrollListener = listener;
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        _onHeaderUpdateListener = listener;
        _header = null;
        _headerGroup = -1;
        requestLayout();
    }

    /**
     * Drops the pinned header (the screen does so when there are no groups); a new one is asked
     * of the listener once the list has groups again.
     */
    public void removeHeadView() {
        _header = null;
        _headerGroup = -1;
        invalidate();
    }

    /**
     * @param headerGroupClickable whether a tap on the pinned header (off its clickable views) is a
     *                             click on its group: the listener is asked, and if it does not
     *                             take the click the group collapses or expands
     */
    public void setOnGroupClickListener(OnGroupClickListener listener, boolean headerGroupClickable) {
        super.setOnGroupClickListener(listener);
        _onGroupClickListener = listener;
        _headerGroupClickable = headerGroupClickable;
    }

    /** The screens pass false: this list has no pull-down header, so there is nothing to switch. */
    public void setDropDownStyle(boolean dropDownStyle) {
    }

    public void setOnBottomStyle(boolean onBottomStyle) {
        _footer.setBottomStyle(onBottomStyle);
    }

    public void setAutoLoadOnBottom(boolean autoLoadOnBottom) {
        _footer.setAutoLoad(autoLoadOnBottom);
    }

    public void setOnBottomListener(View.OnClickListener onBottomListener) {
        _footer.setOnBottomListener(onBottomListener);
    }

    public void setHasMore(boolean hasMore) {
        _footer.setHasMore(hasMore);
    }

    public void onBottomComplete() {
        _footer.complete();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _widthMeasureSpec = widthMeasureSpec;
        _heightMeasureSpec = heightMeasureSpec;
        if (_header != null) {
            measureChild(_header, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The data may have changed under the same group position: fill the header again.
        refreshHeader(true);
    }

    /**
     * Puts the header of the first visible group at the top: takes a header from the listener if
     * there is none, fills it when the group changes (or always, with force), and pushes it up by
     * the part of the next group's row that overlaps it.
     */
    private void refreshHeader(boolean force) {
        if (_onHeaderUpdateListener == null) {
            return;
        }
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (_header == null) {
            if (adapter == null || adapter.getGroupCount() == 0) {
                return;
            }
            _header = _onHeaderUpdateListener.getPinnedHeader();
            if (_header.getLayoutParams() == null) {
                _header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            force = true;
        }
        int firstVisible = getFirstVisiblePosition();
        long packed = getExpandableListPosition(firstVisible);
        int group = getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL ? -1 : getPackedPositionGroup(packed);
        if (force || group != _headerGroup) {
            _headerGroup = group;
            _header.setVisibility(VISIBLE);
            _onHeaderUpdateListener.updatePinnedHeader(_header, group);
            measureChild(_header, _widthMeasureSpec, _heightMeasureSpec);
        }
        int headerHeight = _header.getMeasuredHeight();
        int offset = 0;
        if (group >= 0 && adapter != null && group + 1 < adapter.getGroupCount()) {
            int nextFlat = getFlatListPosition(getPackedPositionForGroup(group + 1));
            View next = getChildAt(nextFlat - firstVisible);
            if (next != null && next.getTop() < headerHeight) {
                offset = next.getTop() - headerHeight;
            }
        }
        _header.layout(0, offset, _header.getMeasuredWidth(), offset + headerHeight);
        invalidate();
    }

    private boolean isHeaderShown() {
        return _header != null && _header.getVisibility() == VISIBLE && _headerGroup >= 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isHeaderShown()) {
            drawChild(canvas, _header, getDrawingTime());
        }
    }

    /** Touches that go down on the pinned header go to it, not to the rows beneath. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            _headerTouched = isHeaderShown() && ev.getY() >= _header.getTop() && ev.getY() < _header.getBottom();
            _downX = ev.getX();
            _downY = ev.getY();
        }
        if (!_headerTouched || _header == null) {
            return super.dispatchTouchEvent(ev);
        }
        MotionEvent event = MotionEvent.obtain(ev);
        event.offsetLocation(-_header.getLeft(), -_header.getTop());
        _header.dispatchTouchEvent(event);
        event.recycle();
        if (action == MotionEvent.ACTION_UP) {
            // The header is not attached to the window, so its views cannot post their own clicks.
            if (Math.abs(ev.getX() - _downX) < _touchSlop && Math.abs(ev.getY() - _downY) < _touchSlop) {
                View target = findClickable(_header, ev.getX() - _header.getLeft(), ev.getY() - _header.getTop());
                if (target != null) {
                    target.performClick();
                } else if (_headerGroupClickable) {
                    clickHeaderGroup();
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            _headerTouched = false;
        }
        return true;
    }

    private void clickHeaderGroup() {
        int group = _headerGroup;
        if (group < 0 || getExpandableListAdapter() == null) {
            return;
        }
        long id = getExpandableListAdapter().getGroupId(group);
        if (_onGroupClickListener != null && _onGroupClickListener.onGroupClick(this, _header, group, id)) {
            return;
        }
        if (isGroupExpanded(group)) {
            collapseGroup(group);
            setSelectedGroup(group);
        } else {
            expandGroup(group);
        }
    }

    /** The innermost visible clickable view under (x, y), in view's coordinates. */
    private static View findClickable(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    View found = findClickable(child, x - child.getLeft(), y - child.getTop());
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}
