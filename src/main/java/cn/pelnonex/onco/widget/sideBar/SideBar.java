package cn.pelnonex.onco.widget.sideBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z index bar beside a list: the letters stand one above the other over its height; a touch
 * reports the letter under the finger to the listener (each time it changes) and shows it in the
 * TextView the screen hands over, which is hidden again when the finger lifts.
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {

		void onTouchingLetterChanged(String s);
	}

	static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnTouchingLetterChangedListener _onTouchingLetterChangedListener;
	private TextView _textView;
	/** The letter under the finger, or -1. */
	private int _choose = -1;

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		_paint.setTextAlign(Paint.Align.CENTER);
		_paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
				context.getResources().getDisplayMetrics()));
	}

	/** Where the touched letter is shown (may be null: then it is only reported). */
	public void setTextView(TextView textView) {
		_textView = textView;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		_onTouchingLetterChangedListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cellHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			_paint.setColor(i == _choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
			_paint.setFakeBoldText(i == _choose);
			float y = cellHeight * i + cellHeight / 2 - (_paint.ascent() + _paint.descent()) / 2;
			canvas.drawText(LETTERS[i], getWidth() / 2f, y, _paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			_choose = -1;
			setBackgroundColor(Color.TRANSPARENT);
			if (_textView != null) {
				_textView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			setBackgroundColor(Color.parseColor("#22000000"));
		}
		if (getHeight() <= 0) {
			return true;
		}
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		index = Math.max(0, Math.min(LETTERS.length - 1, index));
		if (index != _choose) {
			_choose = index;
			if (_onTouchingLetterChangedListener != null) {
				_onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
			}
			if (_textView != null) {
				_textView.setText(LETTERS[index]);
				_textView.setVisibility(View.VISIBLE);
			}
			invalidate();
		}
		return true;
	}
}
