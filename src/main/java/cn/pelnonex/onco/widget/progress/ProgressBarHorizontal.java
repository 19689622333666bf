package cn.pelnonex.onco.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (the layout gives it progressBarStyleHorizontal and max 100) with a
 * percentage written in its middle, for the profile completeness: setProgress fills the bar,
 * setTextProgress(85) writes "85%". No text is written before setTextProgress is called.
 */
public class ProgressBarHorizontal extends ProgressBar {

	private final Paint _textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect _textBounds = new Rect();
	private String _text;

	public ProgressBarHorizontal(Context context) {
		this(context, null);
	}

	public ProgressBarHorizontal(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	public ProgressBarHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		_textPaint.setColor(0xFF333333);
	}

	/** Writes progress + "%" on the bar. */
	public synchronized void setTextProgress(int progress) {
		_text = progress + "%";
		invalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (_text == null || getHeight() <= 0) {
			return;
		}
		// The text fills most of the bar's height, but never more than 12sp.
		float maxSize = 12 * getResources().getDisplayMetrics().scaledDensity;
		_textPaint.setTextSize(Math.min(maxSize, getHeight() * 0.8f));
		_textPaint.getTextBounds(_text, 0, _text.length(), _textBounds);
		float x = (getWidth() - _textBounds.width()) / 2f - _textBounds.left;
		float y = getHeight() / 2f - _textBounds.exactCenterY();
		canvas.drawText(_text, x, y, _textPaint);
	}
}
