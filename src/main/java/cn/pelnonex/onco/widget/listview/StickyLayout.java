package cn.pelnonex.onco.widget.listview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.pelnonex.onco.R;

/**
 * A vertical layout of a header (id sticky_header) above a content (id sticky_content) whose
 * header collapses as the content is dragged up, and opens again as it is dragged down, but only
 * while the content gives up the touch (its list is at the top). Let go halfway, the header
 * finishes opening or closing by itself.
 */
public class StickyLayout extends LinearLayout {

    /** Asked, when the content is dragged down, whether the header may take the drag. */
    public interface OnGiveUpTouchEventListener {

        /** True when the content is at its top and has no use for a downward drag. */
        boolean giveUpTouchEvent(MotionEvent event);
    }

    private static final int SNAP_DURATION = 200;

    private final int _touchSlop;
    private View _header;
    private OnGiveUpTouchEventListener _onGiveUpTouchEventListener;
    /** The header's full height, taken when a drag starts while it is fully open. */
    private int _headerFullHeight;
    private boolean _dragging;
    private float _lastX;
    private float _lastY;
    private ValueAnimator _animator;

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        _touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        _header = findViewById(R.id.sticky_header);
    }

    public void setOnGiveUpTouchEventListener(OnGiveUpTouchEventListener listener) {
        _onGiveUpTouchEventListener = listener;
    }

    /** The height the header shows now. */
    private int getHeaderHeight() {
        int height = _header.getLayoutParams().height;
        return height == ViewGroup.LayoutParams.WRAP_CONTENT ? _header.getHeight() : height;
    }

    /** Shows that much of the header, between 0 and its full height. */
    private void setHeaderHeight(int height) {
        if (_headerFullHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = _header.getLayoutParams();
        params.height = Math.max(0, Math.min(height, _headerFullHeight));
        _header.setLayoutParams(params);
    }

    /**
     * Fully open again, the header goes back to wrapping its content, so it follows what the
     * screen fills in.
     */
    private void wrapHeader() {
        ViewGroup.LayoutParams params = _header.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        _header.setLayoutParams(params);
    }

    private boolean isHeaderFullyOpen() {
        return _header.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (_header == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            _lastX = ev.getX();
            _lastY = ev.getY();
            _dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            float dx = ev.getX() - _lastX;
            float dy = ev.getY() - _lastY;
            if (Math.abs(dy) > _touchSlop && Math.abs(dy) > Math.abs(dx)) {
                boolean collapse = dy < 0 && getHeaderHeight() > 0;
                boolean open = dy > 0 && !isHeaderFullyOpen() && _onGiveUpTouchEventListener != null
                        && _onGiveUpTouchEventListener.giveUpTouchEvent(ev);
                if (collapse || open) {
                    startDrag(ev);
                    return true;
                }
            }
            break;
        default:
            break;
        }
        return false;
    }

    private void startDrag(MotionEvent ev) {
        if (_animator != null) {
            _animator.cancel();
        }
        if (isHeaderFullyOpen()) {
            _headerFullHeight = _header.getHeight();
        }
        _dragging = true;
        _lastY = ev.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (_header == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // A touch on the header itself: keep the gesture so that it can drag the header.
            _lastX = ev.getX();
            _lastY = ev.getY();
            _dragging = false;
            return true;
        case MotionEvent.ACTION_MOVE:
            if (!_dragging) {
                float dy = ev.getY() - _lastY;
                if (Math.abs(dy) > _touchSlop && Math.abs(dy) > Math.abs(ev.getX() - _lastX)) {
                    startDrag(ev);
                }
                return true;
            }
            setHeaderHeight(getHeaderHeight() + (int) (ev.getY() - _lastY));
            _lastY = ev.getY();
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (_dragging) {
                _dragging = false;
                snap(getHeaderHeight() > _headerFullHeight / 2 ? _headerFullHeight : 0);
            }
            return true;
        default:
            return true;
        }
    }

    /** Opens or closes the header the rest of the way. */
    private void snap(final int target) {
        _animator = ValueAnimator.ofInt(getHeaderHeight(), target);
        _animator.setDuration(SNAP_DURATION);
        _animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        _animator.addListener(new AnimatorListenerAdapter() {
            private boolean _canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                _canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!_canceled && target == _headerFullHeight) {
                    wrapHeader();
                }
            }
        });
        _animator.start();
    }
}
