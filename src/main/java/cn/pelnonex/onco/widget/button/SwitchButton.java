package cn.pelnonex.onco.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a rounded track with a round knob: knob on the right and the track in
 * the theme colour when on, knob on the left and a grey track when off. A tap flips it; like any
 * CompoundButton, setChecked and a tap tell the OnCheckedChangeListener when the state changes.
 */
public class SwitchButton extends CompoundButton {

	private static final int COLOR_ON = 0xFF0F9D8F;
	private static final int COLOR_OFF = 0xFFE5E5E5;
	private static final int COLOR_KNOB = 0xFFFFFFFF;
	private static final int COLOR_KNOB_EDGE = 0xFFD0D0D0;

	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF _track = new RectF();

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without a button style a CompoundButton does not take taps by itself.
		setClickable(true);
		setFocusable(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = resolveSize((int) (52 * density), widthMeasureSpec);
		int height = resolveSize((int) (30 * density), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width = getWidth() - getPaddingLeft() - getPaddingRight();
		float height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (width <= 0 || height <= 0) {
			return;
		}
		float left = getPaddingLeft();
		float top = getPaddingTop();
		float radius = height / 2f;
		_track.set(left, top, left + width, top + height);

		_paint.setStyle(Paint.Style.FILL);
		_paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
		canvas.drawRoundRect(_track, radius, radius, _paint);

		float inset = Math.max(1f, height / 15f);
		float knobRadius = radius - inset;
		float knobX = isChecked() ? left + width - radius : left + radius;
		float knobY = top + radius;
		_paint.setColor(COLOR_KNOB);
		canvas.drawCircle(knobX, knobY, knobRadius, _paint);
		_paint.setStyle(Paint.Style.STROKE);
		_paint.setStrokeWidth(1f);
		_paint.setColor(COLOR_KNOB_EDGE);
		canvas.drawCircle(knobX, knobY, knobRadius, _paint);
	}
}
