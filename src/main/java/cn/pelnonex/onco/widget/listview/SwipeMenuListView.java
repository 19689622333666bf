/*
 * Turns a ListView into one whose rows can be dragged left to reveal a menu. setAdapter wraps the
 * caller's adapter in MenuAdapter, whose getView puts each row view into a SwipeRow that holds the
 * content plus a horizontal strip of item boxes built from a SwipeMenu the creator filled. Every
 * touch passes through onInterceptTouchEvent and onTouchEvent, which share a gesture state that
 * beginGesture sets on each down and that is reset on up or cancel. A swipe moves the touched row
 * through setOffset, and endSwipe snaps it open or closed with an animator. The open row is
 * tracked in _openRow, which setAdapter, setMenuCreator and getView clear when rows are rebound.
 */
package cn.pelnonex.onco.widget.listview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A list whose rows, swiped left, slide aside to show the menu its {@link SwipeMenuCreator} made
 * for them; a tap on a menu item goes to the {@link OnMenuItemClickListener} with the row's
 * position and the item's index, and closes the row unless the listener returns true. A touch on
 * another row closes the open one. Measured with no height limit (as a list inside a list row),
 * it shows all its rows.
 */
public class SwipeMenuListView extends ListView {

    /**
     * Called from clickMenu after a down and up within touch slop on an item of the open row; its
     * result decides whether clickMenu closes the row.
     */
    public interface OnMenuItemClickListener {

        /**
         * @param position the row's position in the adapter
         * @param menu     the row's menu
         * @param index    the tapped item's index in the menu
         * @return true to keep the row open
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * onSwipeStart fires from startSwipe once the drag passes the slop, and onSwipeEnd from
     * endSwipe on lift or cancel, both with the position the row got at its last getView.
     */
    public interface OnSwipeListener {

        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /** The touch is the list's own (scroll, item click), until it turns into a swipe. */
    private static final int GESTURE_LIST = 0;
    /** The touch drags a row's content aside. */
    private static final int GESTURE_SWIPE = 1;
    /** The touch went down on the open row's menu. */
    private static final int GESTURE_MENU = 2;
    /** The touch went down off the open row's menu and closed it; the rest of it is ignored. */
    private static final int GESTURE_CLOSE = 3;

    /**
     * Milliseconds each snap in animateTo lasts, however far the row still has to go.
     */
    private static final int SNAP_DURATION = 200;

    /**
     * System touch slop in pixels: the leftward distance isSwipe needs before a drag becomes a
     * swipe, and the bound isTap allows on each axis for a tap.
     */
    private final int _touchSlop;
    private SwipeMenuCreator _menuCreator;
    private OnMenuItemClickListener _onMenuItemClickListener;
    private OnSwipeListener _onSwipeListener;

    /**
     * One of the GESTURE_ values: set on every down by beginGesture, raised to GESTURE_SWIPE by
     * startSwipe, back to GESTURE_LIST after up or cancel.
     */
    private int _gesture;
    private float _downX;
    private float _downY;
    /**
     * Offset the row had when the swipe began, so a row caught mid-snap continues from where it
     * stands: at -40, a drag of -30 gives -70.
     */
    private int _startOffset;
    /**
     * Row under the down point, or null when the point is on no child or on a child that is not a
     * SwipeRow.
     */
    private SwipeRow _touchRow;
    private SwipeRow _openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The open row belongs to the old adapter's views, so it is forgotten.
        _openRow = null;
        // Wrapping lets getView put every row into a SwipeRow; a null adapter is passed on as
        // null.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Rows bound from now on (and the ones on screen, which are bound again) get its menus. */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        _menuCreator = menuCreator;
        // Closed without animation, since its menu is about to be rebuilt.
        if (_openRow != null) {
            _openRow.close(false);
            _openRow = null;
        }
        // Rebinds the visible rows; getView sees that each row's creator differs and rebuilds its
        // menu.
        invalidateViews();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        _onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        _onSwipeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no height bound ListView measures only one row; AT_MOST with a huge size makes it
        // add up all rows. The shift keeps the size within the bits MeasureSpec leaves beside its
        // mode.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            beginGesture(ev);
            // A down on the open row's menu, or one that closed a row, is taken from the children
            // so none of them shows a press.
            if (_gesture != GESTURE_LIST) {
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE && _gesture == GESTURE_LIST && isSwipe(ev)) {
            // A leftward drag past the slop is taken from the child that got the down, so the rest
            // of the touch arrives in onTouchEvent.
            startSwipe(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // While any gesture but the list's own runs, events stop here and never reach
            // ListView, so it neither scrolls nor clicks an item.
            return _gesture != GESTURE_LIST || super.onTouchEvent(ev);
        case MotionEvent.ACTION_MOVE:
            // Checked here too: when no child took the down, moves come straight to onTouchEvent
            // without passing the intercept.
            if (_gesture == GESTURE_LIST && isSwipe(ev)) {
                startSwipe(ev);
            }
            if (_gesture == GESTURE_SWIPE) {
                // Example: offset 0 at start, down at x=300, now x=220 gives setOffset(-80), which
                // setOffset clamps into [-menu width, 0].
                _touchRow.setOffset(_startOffset + (int) (ev.getX() - _downX));
            }
            return _gesture != GESTURE_LIST || super.onTouchEvent(ev);
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // A cancel never opens a row or clicks a menu item.
            boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
            if (_gesture == GESTURE_SWIPE) {
                endSwipe(up);
            } else if (_gesture == GESTURE_MENU && up && isTap(ev)) {
                // The item is looked up at the up point, turned into the row's coordinates.
                clickMenu(ev.getX() - _touchRow.getLeft());
            } else if (_gesture == GESTURE_LIST) {
                // Only the list's own gestures reach ListView's up handling, where item clicks
                // happen.
                return super.onTouchEvent(ev);
            }
            // GESTURE_CLOSE ends here as well, having swallowed the whole touch.
            _gesture = GESTURE_LIST;
            return true;
        default:
            return _gesture != GESTURE_LIST || super.onTouchEvent(ev);
        }
    }

    private void beginGesture(MotionEvent ev) {
        _downX = ev.getX();
        _downY = ev.getY();
        _gesture = GESTURE_LIST;
        // Off the rows pointToPosition gives INVALID_POSITION (-1), the child index goes negative
        // and getChildAt returns null, so _touchRow becomes null.
        View child = getChildAt(pointToPosition((int) _downX, (int) _downY) - getFirstVisiblePosition());
        _touchRow = child instanceof SwipeRow ? (SwipeRow) child : null;
        // While a row is open, only a down on its menu counts; any other down closes it and the
        // rest of that touch does nothing, so it neither scrolls nor starts a swipe.
        if (_openRow != null) {
            // menuIndexAt gives -1 unless the row is open and x falls on one of its item boxes.
            if (_touchRow == _openRow && _openRow.menuIndexAt(_downX - _openRow.getLeft()) >= 0) {
                _gesture = GESTURE_MENU;
            } else {
                _openRow.close(true);
                _openRow = null;
                _gesture = GESTURE_CLOSE;
            }
        }
    }

    /** Whether the touch has moved left far enough, and more across than down, to be a swipe. */
    private boolean isSwipe(MotionEvent ev) {
        float dx = ev.getX() - _downX;
        float dy = ev.getY() - _downY;
        // A row with a zero-width menu cannot be swiped, and only leftward moves count. Example:
        // slop 16, dx -20, dy 5 is a swipe; dx -20, dy 25 is not.
        return _touchRow != null && _touchRow.getMenuWidth() > 0 && dx < -_touchSlop
                && Math.abs(dx) > Math.abs(dy);
    }

    private boolean isTap(MotionEvent ev) {
        // Both axes must stay within the slop, so a drag across the menu is no click.
        return Math.abs(ev.getX() - _downX) < _touchSlop && Math.abs(ev.getY() - _downY) < _touchSlop;
    }

    private void startSwipe(MotionEvent ev) {
        _gesture = GESTURE_SWIPE;
        _startOffset = _touchRow.getOffset();
        if (getParent() != null) {
            // Keeps a scrolling parent, such as an outer list or pager, from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The list stops treating the touch as a scroll or a press on the row.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        if (_onSwipeListener != null) {
            _onSwipeListener.onSwipeStart(_touchRow.getPosition());
        }
    }

    /** Opens the row if it was let go more than half open, else closes it. */
    private void endSwipe(boolean up) {
        // Example: menu width 160, let go at offset -90: 90 > 80, so it opens to -160; at -70 it
        // closes to 0. A cancel always closes.
        if (up && -_touchRow.getOffset() > _touchRow.getMenuWidth() / 2) {
            _touchRow.open();
            _openRow = _touchRow;
        } else {
            _touchRow.close(true);
        }
        if (_onSwipeListener != null) {
            _onSwipeListener.onSwipeEnd(_touchRow.getPosition());
        }
    }

    private void clickMenu(float x) {
        SwipeRow row = _touchRow;
        int index = row.menuIndexAt(x);
        if (index < 0) {
            return;
        }
        // With no listener the row always closes after a tap.
        boolean keepOpen = _onMenuItemClickListener != null
                && _onMenuItemClickListener.onMenuItemClick(row.getPosition(), row.getMenu(), index);
        if (!keepOpen) {
            row.close(true);
            _openRow = null;
        }
    }

    /** Wraps the screen's adapter: each of its views goes into a {@link SwipeRow} with a menu. */
    private class MenuAdapter implements WrapperListAdapter {

        /**
         * Every method but getView delegates to it unchanged, so positions, ids and view types
         * match its own.
         */
        private final ListAdapter _adapter;

        MenuAdapter(ListAdapter adapter) {
            _adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row;
            View content;
            // A recycled row hands its old content back to the wrapped adapter as convertView;
            // since view types are delegated, that content came from a view of the same type.
            if (convertView instanceof SwipeRow) {
                row = (SwipeRow) convertView;
                content = _adapter.getView(position, row.getContent(), parent);
            } else {
                row = new SwipeRow(getContext());
                content = _adapter.getView(position, null, parent);
            }
            // A recycled row now shows another position, so it is no longer the open one.
            if (row == _openRow) {
                _openRow = null;
            }
            // Closed without animation, as the row now shows a different item.
            row.close(false);
            row.setContent(content);
            row.setPosition(position);
            // The menu is rebuilt only when the creator changed, the row has none yet, or the
            // item's view type differs from the menu's; otherwise the row's strip is reused. With
            // no creator the menu stays empty, width 0, so isSwipe refuses the row.
            if (row.getCreator() != _menuCreator || row.getMenu() == null
                    || row.getMenu().getViewType() != _adapter.getItemViewType(position)) {
                SwipeMenu menu = new SwipeMenu(getContext(), _adapter.getItemViewType(position));
                if (_menuCreator != null) {
                    _menuCreator.create(menu);
                }
                row.setMenu(menu, _menuCreator);
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return _adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return _adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return _adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            _adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            _adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return _adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return _adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return _adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return _adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return _adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return _adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return _adapter.isEmpty();
        }
    }

    /**
     * A row: the adapter's view, and to its right the menu, both shifted left by the row's offset
     * (0 closed, the menu's width open).
     */
    private static class SwipeRow extends ViewGroup {

        private View _content;
        /**
         * One box per menu item, each as wide as its item, laid out to the right of the content.
         */
        private LinearLayout _menuView;
        private SwipeMenu _menu;
        /**
         * Creator the menu came from, compared in getView to tell when the menu is stale.
         */
        private SwipeMenuCreator _creator;
        /**
         * Adapter position last bound, reported to both listeners.
         */
        private int _position;
        /**
         * Current shift in pixels, from -getMenuWidth() (open) to 0 (closed).
         */
        private int _offset;
        /** Where the row is going: open or closed (the offset may still be on its way). */
        private boolean _open;
        /**
         * Running snap, cancelled by each new animateTo and by close(false) so two never move the
         * offset at once.
         */
        private ValueAnimator _animator;

        SwipeRow(Context context) {
            super(context);
        }

        View getContent() {
            return _content;
        }

        void setContent(View content) {
            // The same view back from the wrapped adapter stays where it is; a new one goes in at
            // index 0, ahead of the menu strip.
            if (_content != content) {
                if (_content != null) {
                    removeView(_content);
                }
                _content = content;
                addView(content, 0);
            }
        }

        SwipeMenu getMenu() {
            return _menu;
        }

        SwipeMenuCreator getCreator() {
            return _creator;
        }

        void setMenu(SwipeMenu menu, SwipeMenuCreator creator) {
            if (_menuView != null) {
                // The old strip is removed, so the row holds a single menu strip.
                removeView(_menuView);
            }
            _menu = menu;
            _creator = creator;
            _menuView = new LinearLayout(getContext());
            _menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (SwipeMenuItem item : menu.getMenuItems()) {
                LinearLayout itemView = new LinearLayout(getContext());
                itemView.setGravity(Gravity.CENTER);
                itemView.setBackground(item.getBackground());
                if (item.getIcon() != null) {
                    ImageView icon = new ImageView(getContext());
                    icon.setImageDrawable(item.getIcon());
                    itemView.addView(icon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT));
                }
                // MATCH_PARENT height takes the exact height onMeasure gives the strip.
                _menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(),
                        LayoutParams.MATCH_PARENT));
            }
            addView(_menuView);
        }

        int getPosition() {
            return _position;
        }

        void setPosition(int position) {
            _position = position;
        }

        int getMenuWidth() {
            // Summed afresh on each call from the item widths; 0 with no menu.
            int width = 0;
            if (_menu != null) {
                for (SwipeMenuItem item : _menu.getMenuItems()) {
                    width += item.getWidth();
                }
            }
            return width;
        }

        /**
         * The index of the menu item at x (in the row's coordinates) when the row is open, or -1.
         */
        int menuIndexAt(float x) {
            if (!_open) {
                return -1;
            }
            // Items sit against the row's right edge, left to right. Example: row 720 wide, items
            // 80 and 100: item 0 spans 540–620, item 1 620–720; x=600 gives 0, x=500 gives -1.
            int left = getWidth() - getMenuWidth();
            for (int i = 0; i < _menu.getMenuItems().size(); i++) {
                int right = left + _menu.getMenuItem(i).getWidth();
                if (x >= left && x < right) {
                    return i;
                }
                left = right;
            }
            return -1;
        }

        int getOffset() {
            return _offset;
        }

        /** Shifts the content left by -offset (kept between closed and open). */
        void setOffset(int offset) {
            // Example: menu width 160, offset -200 becomes -160 and 30 becomes 0.
            _offset = Math.max(-getMenuWidth(), Math.min(0, offset));
            // Lays out at once, without waiting for a layout pass, so each drag step or animation
            // frame moves the views.
            layoutChildren();
        }

        void open() {
            // _open is set first, so menuIndexAt already treats the row as open while it is still
            // sliding.
            _open = true;
            animateTo(-getMenuWidth());
        }

        void close(boolean animate) {
            _open = false;
            if (animate) {
                animateTo(0);
            } else {
                // Without this, the next frame of a running snap would move the row again.
                if (_animator != null) {
                    _animator.cancel();
                }
                setOffset(0);
            }
        }

        private void animateTo(int offset) {
            if (_animator != null) {
                _animator.cancel();
            }
            // Starts from the current offset, so a snap after a partial drag covers only the
            // distance left.
            _animator = ValueAnimator.ofInt(_offset, offset);
            _animator.setDuration(SNAP_DURATION);
            _animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setOffset((Integer) animation.getAnimatedValue());
                }
            });
            _animator.start();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            if (_content != null) {
                LayoutParams params = _content.getLayoutParams();
                // The content's height follows its own layout params against the list's height
                // spec, and wraps its content when it has none.
                int contentHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0,
                        params == null ? LayoutParams.WRAP_CONTENT : params.height);
                _content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
                height = _content.getMeasuredHeight();
            }
            if (_menuView != null) {
                // The strip gets the content's height exactly, so item backgrounds fill the row.
                _menuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            layoutChildren();
        }

        private void layoutChildren() {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (_content != null) {
                // Content and menu move together: at offset -160 in a row 720 wide, the content
                // spans -160 to 560 and the menu 560 to 720.
                _content.layout(_offset, 0, _offset + width, height);
            }
            if (_menuView != null) {
                _menuView.layout(width + _offset, 0, width + _offset + getMenuWidth(), height);
            }
        }
    }
}
