package cn.pelnonex.onco.widget.listview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu a {@link SwipeMenuListView} row shows when swiped left: its items, from left to right.
 * A {@link SwipeMenuCreator} fills one for each row.
 */
public class SwipeMenu {

    private final Context _context;
    private final List<SwipeMenuItem> _menuItems = new ArrayList<SwipeMenuItem>();
    private final int _viewType;

    /**
     * @param viewType the adapter's view type of the row the menu belongs to
     */
    public SwipeMenu(Context context, int viewType) {
        _context = context;
        _viewType = viewType;
    }

    public Context getContext() {
        return _context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        _menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return _menuItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return _menuItems.get(index);
    }

    public int getViewType() {
        return _viewType;
    }
}
