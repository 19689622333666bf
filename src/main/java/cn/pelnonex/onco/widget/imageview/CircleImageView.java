package cn.pelnonex.onco.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView showing its picture cut to the largest circle that fits inside its padding,
 * scaled to fill the circle and centred (like CENTER_CROP), for the doctors' head pictures.
 * Pictures set later (by the image loader) are cut the same way.
 */
public class CircleImageView extends ImageView {

	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix _shaderMatrix = new Matrix();
	/** The drawable and size the shader was made for; a change of either makes it again. */
	private Drawable _shaderDrawable;
	private int _shaderWidth;
	private int _shaderHeight;

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (drawable == null || width <= 0 || height <= 0) {
			return;
		}
		if (drawable != _shaderDrawable || width != _shaderWidth || height != _shaderHeight) {
			if (!makeShader(drawable, width, height)) {
				return;
			}
		}
		float radius = Math.min(width, height) / 2f;
		canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius,
				_paint);
	}

	/** Makes the bitmap shader that fills the circle; false when the drawable has no size. */
	private boolean makeShader(Drawable drawable, int width, int height) {
		Bitmap bitmap = toBitmap(drawable, width, height);
		if (bitmap == null) {
			return false;
		}
		_shaderDrawable = drawable;
		_shaderWidth = width;
		_shaderHeight = height;

		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		// Centre crop: scale so the bitmap covers the whole content box, then centre it there.
		float scale = Math.max(width / (float) bitmap.getWidth(),
				height / (float) bitmap.getHeight());
		float dx = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
		float dy = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
		_shaderMatrix.setScale(scale, scale);
		_shaderMatrix.postTranslate(dx, dy);
		shader.setLocalMatrix(_shaderMatrix);
		_paint.setShader(shader);
		return true;
	}

	private static Bitmap toBitmap(Drawable drawable, int width, int height) {
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null) {
				return bitmap;
			}
		}
		// Other drawables (colours, shapes) are drawn once into a bitmap; one without its own
		// size takes the view's.
		int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
		int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
		if (w <= 0 || h <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Forces a new shader even when the same drawable object got new content.
		_shaderDrawable = null;
		invalidate();
	}
}
