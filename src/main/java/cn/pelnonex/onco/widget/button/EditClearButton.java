package cn.pelnonex.onco.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * The small round "×" beside an input field (the phone number on the login and booking screens).
 * Once bound with setEditText it is shown only while the field holds text, and a tap empties the
 * field and puts the cursor back in it. It stays invisible (keeping its place, so the field does
 * not change width) while the field is empty.
 */
public class EditClearButton extends View implements View.OnClickListener, TextWatcher {

	private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private EditText _editText;

	public EditClearButton(Context context) {
		this(context, null);
	}

	public EditClearButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
		setVisibility(View.INVISIBLE);
	}

	/** Binds the field this button clears. */
	public void setEditText(EditText editText) {
		if (_editText != null) {
			_editText.removeTextChangedListener(this);
		}
		_editText = editText;
		if (_editText != null) {
			_editText.addTextChangedListener(this);
		}
		updateVisibility();
	}

	@Override
	public void onClick(View v) {
		if (_editText != null) {
			_editText.setText("");
			_editText.requestFocus();
		}
	}

	private void updateVisibility() {
		boolean hasText = _editText != null && _editText.getText() != null
				&& _editText.getText().length() > 0;
		setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		updateVisibility();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (24 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec),
				resolveSize(size, heightMeasureSpec));
	}

	/** A grey disc with a white cross, 2/3 of the smaller side wide. */
	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(getWidth(), getHeight()) / 3f;
		if (radius <= 0) {
			return;
		}
		_paint.setStyle(Paint.Style.FILL);
		_paint.setColor(0xFFBBBBBB);
		canvas.drawCircle(cx, cy, radius, _paint);

		float arm = radius * 0.45f;
		_paint.setStyle(Paint.Style.STROKE);
		_paint.setStrokeWidth(Math.max(2f, radius / 5f));
		_paint.setStrokeCap(Paint.Cap.ROUND);
		_paint.setColor(0xFFFFFFFF);
		canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, _paint);
		canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, _paint);
	}
}
