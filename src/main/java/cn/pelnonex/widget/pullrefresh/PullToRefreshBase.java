package cn.pelnonex.widget.pullrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrolling view (the refreshable view) under a header. Pulled down while the view is at
 * its top, the header opens; let go past its height, it stays open showing "正在刷新…" and the
 * {@link OnRefreshListener}'s pull-down method is called, until {@link #onPullDownRefreshComplete()}.
 * Subclasses start the pull-up (load more) with {@link #startPullUp()} when their view reaches its
 * end; it runs until {@link #onPullUpRefreshComplete()}. One of the two runs at a time.
 *
 * @param <T> the refreshable view
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Called when the user asks for fresh data (pull-down) or for more (pull-up). */
	public interface OnRefreshListener<V extends View> {

		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	static final String TEXT_PULL = "下拉刷新";
	static final String TEXT_RELEASE = "松开刷新";
	static final String TEXT_REFRESHING = "正在刷新…";

	/** A pull moves the header by half the finger's travel. */
	private static final float FRICTION = 2f;

	private final T _refreshableView;
	private final TextView _header;
	/** How far the header must be pulled to refresh, and how much of it shows while refreshing. */
	private final int _refreshHeight;
	private final int _touchSlop;

	private OnRefreshListener<T> _onRefreshListener;
	private boolean _pullRefreshEnabled = true;
	private boolean _scrollLoadEnabled;
	private boolean _hasMoreData = true;
	private boolean _refreshing;
	private boolean _loading;
	private boolean _pulling;
	private float _downY;
	private float _downX;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		float density = context.getResources().getDisplayMetrics().density;
		_refreshHeight = (int) (60 * density);
		_touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		_header = new TextView(context);
		_header.setGravity(Gravity.CENTER);
		_header.setTextColor(Color.parseColor("#999999"));
		_header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		_header.setText(TEXT_PULL);
		addView(_header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

		_refreshableView = createRefreshableView(context, attrs);
		addView(_refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
	}

	/** Makes the wrapped view (called once, from the constructor). */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** Whether the wrapped view shows its top, so that a downward pull opens the header. */
	protected abstract boolean isReadyForPullDown();

	/** Called when the pull-up state changes, for subclasses to show it (e.g. in a footer). */
	protected void onPullUpStateChanged() {
	}

	public T getRefreshableView() {
		return _refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		_onRefreshListener = listener;
	}

	/** Whether pulling down refreshes (on by default). */
	public void setPullRefreshEnabled(boolean enabled) {
		_pullRefreshEnabled = enabled;
	}

	public boolean isPullRefreshEnabled() {
		return _pullRefreshEnabled;
	}

	/** Whether reaching the end of the view loads more (off by default). */
	public void setScrollLoadEnabled(boolean enabled) {
		_scrollLoadEnabled = enabled;
		onPullUpStateChanged();
	}

	public boolean isScrollLoadEnabled() {
		return _scrollLoadEnabled;
	}

	/** Whether there is more to load; without, the pull-up is not started. */
	public void setHasMoreData(boolean hasMoreData) {
		_hasMoreData = hasMoreData;
		onPullUpStateChanged();
	}

	public boolean hasMoreData() {
		return _hasMoreData;
	}

	public boolean isPullRefreshing() {
		return _refreshing;
	}

	public boolean isPullLoading() {
		return _loading;
	}

	/** The refresh has ended (with or without data): the header closes. */
	public void onPullDownRefreshComplete() {
		_refreshing = false;
		setHeaderHeight(0);
		_header.setText(TEXT_PULL);
	}

	/** The load of more has ended (with or without data). */
	public void onPullUpRefreshComplete() {
		_loading = false;
		onPullUpStateChanged();
	}

	/**
	 * Starts loading more, if scroll load is on, there is more and nothing is running.
	 *
	 * @return whether the listener's pull-up method was called
	 */
	protected boolean startPullUp() {
		if (!_scrollLoadEnabled || !_hasMoreData || _loading || _refreshing || _pulling) {
			return false;
		}
		_loading = true;
		onPullUpStateChanged();
		if (_onRefreshListener != null) {
			_onRefreshListener.onPullUpToRefresh(this);
		}
		return true;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = _header.getLayoutParams();
		params.height = height;
		_header.setLayoutParams(params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!_pullRefreshEnabled || _refreshing || _loading) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			_downX = ev.getX();
			_downY = ev.getY();
			_pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - _downY;
			if (dy > _touchSlop && dy > Math.abs(ev.getX() - _downX) && isReadyForPullDown()) {
				_pulling = true;
				_downY = ev.getY();
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!_pulling) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			int height = (int) Math.max(0, (ev.getY() - _downY) / FRICTION);
			setHeaderHeight(height);
			_header.setText(height >= _refreshHeight ? TEXT_RELEASE : TEXT_PULL);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			_pulling = false;
			boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP
					&& (ev.getY() - _downY) / FRICTION >= _refreshHeight;
			if (refresh) {
				_refreshing = true;
				setHeaderHeight(_refreshHeight);
				_header.setText(TEXT_REFRESHING);
				if (_onRefreshListener != null) {
					_onRefreshListener.onPullDownToRefresh(this);
				}
			} else {
				setHeaderHeight(0);
				_header.setText(TEXT_PULL);
			}
			return true;
		default:
			return true;
		}
	}
}
