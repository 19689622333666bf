package cn.pelnonex.onco.widget.listview;

/**
 * Create menu to display for each item in a {@link cn.pelnonex.onco.widget.listview.SwipeMenuListView}.
 * 
 */
public interface SwipeMenuCreator {

    /**
     * Implementations fill the given menu with the entries to show.
     */
    void create(SwipeMenu menu);
}
