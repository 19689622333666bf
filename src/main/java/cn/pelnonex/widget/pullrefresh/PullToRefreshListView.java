package cn.pelnonex.widget.pullrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A {@link PullToRefreshBase} over a ListView. With scroll load on, its footer loads more (the
 * listener's pull-up method) when the list is scrolled to its end or the footer is tapped, and
 * shows "加载中…" until {@link #onPullUpRefreshComplete()}, or "没有更多了".
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	static final String TEXT_MORE = "加载更多";
	static final String TEXT_LOADING = "加载中…";
	static final String TEXT_NO_MORE = "没有更多了";

	private LinearLayout _footer;
	private TextView _footerText;
	/**
	 * Whether the end of the list has been out of sight since the last load began: scrolling to
	 * the end loads only then, so a load that adds no rows does not start the next one by itself.
	 */
	private boolean _armed;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onPullUpStateChanged();
	}

	/** The layout's attributes (id, size) belong to this wrapper, so the list gets none of them. */
	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context);
		float density = context.getResources().getDisplayMetrics().density;
		_footer = new LinearLayout(context);
		_footerText = new TextView(context);
		_footerText.setGravity(Gravity.CENTER);
		_footerText.setMinHeight((int) (48 * density));
		_footerText.setTextColor(Color.parseColor("#999999"));
		_footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		_footerText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPullUp();
			}
		});
		_footer.addView(_footerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Not selectable: a tap on the footer is no item click for the screen.
		listView.addFooterView(_footer, null, false);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				ListView list = (ListView) view;
				int dataCount = totalItemCount - list.getHeaderViewsCount() - list.getFooterViewsCount();
				boolean atEnd = visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
				if (!atEnd) {
					_armed = true;
				} else if (_armed && dataCount > 0 && startPullUp()) {
					_armed = false;
				}
			}
		});
		return listView;
	}

	/** The wrapped list (the same as {@link #getRefreshableView()}). */
	public ListView getListView() {
		return getRefreshableView();
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView list = getRefreshableView();
		if (list.getChildCount() == 0) {
			return true;
		}
		return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	@Override
	protected void onPullUpStateChanged() {
		if (_footerText == null) {
			return;
		}
		_footerText.setVisibility(isScrollLoadEnabled() ? View.VISIBLE : View.GONE);
		_footerText.setText(isPullLoading() ? TEXT_LOADING : (hasMoreData() ? TEXT_MORE : TEXT_NO_MORE));
	}
}
