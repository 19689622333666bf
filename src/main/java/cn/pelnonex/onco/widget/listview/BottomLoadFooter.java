package cn.pelnonex.onco.widget.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "load the next page" footer of {@link DropDownListView} and
 * {@link PinnedHeaderExpandableListView}. A click on it, or (with auto-load) scrolling to the end
 * of the list, calls the bottom listener once; it then shows "加载中…" until the screen calls
 * {@link #complete()}, and "没有更多了" once the screen says there is no more.
 */
class BottomLoadFooter {

    static final String TEXT_MORE = "加载更多";
    static final String TEXT_LOADING = "加载中…";
    static final String TEXT_NO_MORE = "没有更多了";

    /** What the list adds as its footer; it has no height while the bottom style is off. */
    private final LinearLayout _view;
    private final LinearLayout _row;
    private final ProgressBar _progress;
    private final TextView _text;

    private View.OnClickListener _onBottomListener;
    private boolean _bottomStyle;
    private boolean _autoLoad;
    private boolean _hasMore = true;
    private boolean _loading;
    /**
     * Whether the end of the list has been out of sight since the last load began: auto-load waits
     * for it, so a page that adds no rows does not start the next load by itself.
     */
    private boolean _armed;

    BottomLoadFooter(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        _view = new LinearLayout(context);
        _view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        _row = new LinearLayout(context);
        _row.setOrientation(LinearLayout.HORIZONTAL);
        _row.setGravity(Gravity.CENTER);
        _row.setMinimumHeight((int) (48 * density));
        _progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        _row.addView(_progress, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        _text = new TextView(context);
        _text.setTextColor(Color.parseColor("#999999"));
        _text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (8 * density);
        _row.addView(_text, textParams);
        _row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        _view.addView(_row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    View getView() {
        return _view;
    }

    void setBottomStyle(boolean bottomStyle) {
        _bottomStyle = bottomStyle;
        refresh();
    }

    void setAutoLoad(boolean autoLoad) {
        _autoLoad = autoLoad;
    }

    void setOnBottomListener(View.OnClickListener onBottomListener) {
        _onBottomListener = onBottomListener;
    }

    void setHasMore(boolean hasMore) {
        _hasMore = hasMore;
        refresh();
    }

    boolean isLoading() {
        return _loading;
    }

    /** The screen has got the page it asked for (or failed to): the footer may load again. */
    void complete() {
        _loading = false;
        refresh();
    }

    /**
     * Starts loading the next page, unless the bottom style is off, there is no more, or a load is
     * already running.
     *
     * @return whether the bottom listener was called
     */
    boolean load() {
        if (!_bottomStyle || !_hasMore || _loading || _onBottomListener == null) {
            return false;
        }
        _loading = true;
        _armed = false;
        refresh();
        _onBottomListener.onClick(_row);
        return true;
    }

    /**
     * The list's scroll callback: auto-loads once the footer comes into sight.
     *
     * @param dataCount the rows of the adapter, without the list's header and footer views
     */
    void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int dataCount) {
        boolean atEnd = visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (!atEnd) {
            _armed = true;
        } else if (_armed && _autoLoad && dataCount > 0) {
            load();
        }
    }

    private void refresh() {
        _row.setVisibility(_bottomStyle ? View.VISIBLE : View.GONE);
        _progress.setVisibility(_loading ? View.VISIBLE : View.GONE);
        _text.setText(_loading ? TEXT_LOADING : (_hasMore ? TEXT_MORE : TEXT_NO_MORE));
    }
}
