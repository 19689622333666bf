package cn.pelnonex.onco.widget.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * One entry of a {@link SwipeMenu}: a box of the given width (in pixels) with a background and an
 * icon in its middle.
 */
public class SwipeMenuItem {

    private final Context _context;
    private Drawable _background;
    private Drawable _icon;
    private int _width;

    public SwipeMenuItem(Context context) {
        _context = context;
    }

    public void setBackground(Drawable background) {
        _background = background;
    }

    public Drawable getBackground() {
        return _background;
    }

    public void setIcon(int resId) {
        _icon = ContextCompat.getDrawable(_context, resId);
    }

    public Drawable getIcon() {
        return _icon;
    }

    /** The width in pixels. */
    public void setWidth(int width) {
        _width = width;
    }

    public int getWidth() {
        return _width;
    }
}
