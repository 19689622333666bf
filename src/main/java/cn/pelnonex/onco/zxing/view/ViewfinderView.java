/*
 * Each onDraw asks the CameraManager for the scan frame on the preview surface and paints around
 * it: a translucent mask in four bands, eight corner bars, the centered hint and a gradient line.
 * The line's position is kept in _lineTop between draws, and each draw that shows the line posts
 * the next redraw, limited to the frame, so the line steps down while the drawable exists. Nothing
 * is drawn before setCameraManager is called and a frame is known.
 */
package cn.pelnonex.onco.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.pelnonex.onco.zxing.camera.CameraManager;

/**
 * Lies over the camera preview: dims everything around the scan frame, marks the frame's corners,
 * runs a scan line down the frame and writes a hint under it.
 */
public final class ViewfinderView extends View {

	/**
	 * ARGB: alpha 0x60 (96 of 255) over black, so the preview stays visible through the mask.
	 */
	private static final int MASK_COLOR = 0x60000000;
	private static final int CORNER_COLOR = 0xFF1EC8A0;
	private static final long ANIMATION_DELAY_MS = 20L;
	private static final String HINT = "将二维码放入框内，即可自动扫描";

	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float _density;
	private CameraManager _cameraManager;
	private GradientDrawable _lineDrawable;
	/**
	 * -1 lies outside any frame, so the first draw starts the line at frame.top.
	 */
	private int _lineTop = -1;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		_density = context.getResources().getDisplayMetrics().density;
		// Both ends share CORNER_COLOR's RGB with alpha 0, so the line fades out towards its
		// sides.
		_lineDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] { 0x001EC8A0, CORNER_COLOR, 0x001EC8A0 });
	}

	public void setCameraManager(CameraManager cameraManager) {
		_cameraManager = cameraManager;
	}

	/** Draws the viewfinder again (the scan restarts). */
	public void drawViewfinder() {
		invalidate();
	}

	/** Drops the scan line and stops its animation; the view is going away. */
	public void recycleLineDrawable() {
		// With the drawable gone, onDraw skips the line and posts no further redraw, which ends
		// the animation.
		if (_lineDrawable != null) {
			_lineDrawable.setCallback(null);
			_lineDrawable = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (_cameraManager == null) {
			return;
		}
		Rect frame = _cameraManager.getFramingRect();
		if (frame == null) {
			return;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		_paint.setStyle(Paint.Style.FILL);
		_paint.setColor(MASK_COLOR);
		// Top and bottom bands span the full width; the side bands fill only between frame.top and
		// frame.bottom, so no area is dimmed twice and the frame stays clear.
		canvas.drawRect(0, 0, width, frame.top, _paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, _paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, _paint);
		canvas.drawRect(0, frame.bottom, width, height, _paint);

		// dp to pixels: at density 3 a corner bar is 60 px long and 12 px thick.
		int cornerLength = (int) (20 * _density);
		int cornerWidth = (int) (4 * _density);
		_paint.setColor(CORNER_COLOR);
		// Each corner is a horizontal bar plus a vertical bar sharing the corner point.
		canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, _paint);
		canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, _paint);
		canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, _paint);
		canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, _paint);
		canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, _paint);
		canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, _paint);
		canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, _paint);
		canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, _paint);

		_paint.setColor(Color.WHITE);
		_paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
				getResources().getDisplayMetrics()));
		_paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(HINT, frame.centerX(), frame.bottom + 30 * _density, _paint);

		if (_lineDrawable != null) {
			int lineHeight = (int) (3 * _density);
			// Restarts at the top once the line would pass the frame's bottom, or when the frame
			// has moved so the line lies outside it.
			if (_lineTop < frame.top || _lineTop > frame.bottom - lineHeight) {
				_lineTop = frame.top;
			}
			_lineDrawable.setBounds(frame.left + cornerWidth, _lineTop, frame.right - cornerWidth,
					_lineTop + lineHeight);
			_lineDrawable.draw(canvas);
			// Step per frame: at density 3, 6 + 1 = 7 px every 20 ms.
			_lineTop += (int) (2 * _density) + 1;
			// Only the frame is drawn again for the line's next step.
			postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
		}
	}
}
