package cn.pelnonex.onco.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that loads its pages from the bottom: with the bottom style on, its footer asks the
 * bottom listener for the next page when clicked or (with auto-load) when the list is scrolled to
 * its end, shows "加载中…" until the screen calls {@link #onBottomComplete()}, and "没有更多了"
 * once the screen has said {@link #setHasMore(boolean) setHasMore(false)}.
 */
public class DropDownListView extends ListView {

    private final BottomLoadFooter _footer;
    private OnScrollListener _onScrollListener;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _footer = new BottomLoadFooter(context);
        // Not selectable: a tap on the footer loads more and is no item click for the screen.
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
                int dataCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
                _footer.onScroll(firstVisibleItem, visibleItemCount, totalItemCount, dataCount);
                if (_onScrollListener != null) {
                    _onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /** The list keeps its own scroll listener (for the footer) and passes the calls on to this one. */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        _onScrollListener = listener;
    }

    /** The screens pass false: this list has no pull-down header, so there is nothing to switch. */
    public void setDropDownStyle(boolean dropDownStyle) {
    }

    /** Shows the footer and lets it load the next page (off until a screen turns it on). */
    public void setOnBottomStyle(boolean onBottomStyle) {
        _footer.setBottomStyle(onBottomStyle);
    }

    /** Whether reaching the end of the list loads the next page without a click on the footer. */
    public void setAutoLoadOnBottom(boolean autoLoadOnBottom) {
        _footer.setAutoLoad(autoLoadOnBottom);
    }

    /** Called (with the footer as its view) each time the next page is wanted. */
    public void setOnBottomListener(View.OnClickListener onBottomListener) {
        _footer.setOnBottomListener(onBottomListener);
    }

    /** Whether the server has more pages; without, the footer stops loading. */
    public void setHasMore(boolean hasMore) {
        _footer.setHasMore(hasMore);
    }

    /** The page asked for has arrived (or failed): the footer may load again. */
    public void onBottomComplete() {
        _footer.complete();
    }
}
