/*
 * Shows a confirm-style dialog with a title, a message and up to two text buttons, whose
 * visibility follows which listener setters were called. The confirm and cancel buttons appear
 * only once their listener setter runs, and the divider between them appears only when both
 * setters have run, in either order. Both buttons route to one onClick, which calls the matching
 * listener if one is present and then dismisses the dialog.
 */
package cn.pelnonex.onco.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.pelnonex.onco.R;

public class CustomAlertDialog extends Dialog implements
		android.view.View.OnClickListener {
	private TextView _tvConfirm;
	private TextView _tvCancel;
	private TextView _tvTitle;
	private View _div;
	private TextView _tvMessage;
	private Window _window;
	private final Context _context;
	private OnClickPositiveListener _positiveListener;
	private OnClickNegativeListener _negativieListener;
	/**
	 * Each flag is set once its listener setter runs; together they decide whether the divider is
	 * visible.
	 */
	private boolean _hasPositive;
	private boolean _hasNegativie;

	public CustomAlertDialog(Context context) {
		super(context);
		this._context = context;
		initWidget();
		setListener();
	}

	private void initWidget() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(true);
		setContentView(R.layout.dialog_alert);
		_window = getWindow();

		_window.setBackgroundDrawable(_context
				.getResources()
				.getDrawable(
						R.drawable.common_layout_shape_bottom_transfer));

		_tvConfirm = (TextView) _window
				.findViewById(R.id.common_alert_dialog_confirm);
		_tvCancel = (TextView) _window
				.findViewById(R.id.common_alert_dialog_cancel);
		_tvTitle = (TextView) _window
				.findViewById(R.id.common_alert_dialog_title);
		_tvMessage = (TextView) _window
				.findViewById(R.id.common_alert_dialog_content);
		_div = _window.findViewById(R.id.common_alert_dialog_div);
	}

	private void setListener() {

		_tvConfirm.setOnClickListener(this);
		_tvCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Either button runs its listener first and then dismisses, so the listener runs before
		// the dialog is closed.
		switch (v.getId()) {
		case R.id.common_alert_dialog_cancel:
			if (null != _negativieListener)
				_negativieListener.onClick(v);
			this.dismiss();
			break;

		case R.id.common_alert_dialog_confirm:
			if (null != _positiveListener)
				_positiveListener.onClick(v);
			this.dismiss();
			break;
		default:
			break;
		}
	}
	
	public CustomAlertDialog setTitle(String title){
		// An empty or null title leaves the title view as it was, so it cannot hide a title set
		// earlier.
		if(!TextUtils.isEmpty(title)){
			_tvTitle.setVisibility(View.VISIBLE);
			_tvTitle.setText(title);
		}
		return this;
	}

	public CustomAlertDialog setMessage(String msg) {
		_tvMessage.setText(msg);
		return this;
	}

	public CustomAlertDialog setOnClickPositiveListener(
			final OnClickPositiveListener listener) {
		// The button is shown even when listener is null; a click then only dismisses the dialog.
		_tvConfirm.setVisibility(View.VISIBLE);
		this._positiveListener = listener;
		_hasPositive = true;
		// _hasPositive is always true at this point, so the divider shows only if the negative
		// setter has already run.
		if (_hasPositive && _hasNegativie) {
			_div.setVisibility(View.VISIBLE);
		}
		return this;
	}
	
	public CustomAlertDialog setPositiveText(String str){
		_tvConfirm.setText(str);
		return this;
	}
	
	/**
	 * Takes a color value, not a resource id, since it goes straight to setTextColor.
	 */
	public CustomAlertDialog setPositiveTextColor(int color){
		_tvConfirm.setTextColor(color);
		return this;
	}

	public CustomAlertDialog setOnClickNegativeListener(
			final OnClickNegativeListener listener) {
		_tvCancel.setVisibility(View.VISIBLE);
		this._negativieListener = listener;
		_hasNegativie = true;

		if (_hasPositive && _hasNegativie) {
			_div.setVisibility(View.VISIBLE);
		}
		return this;
	}
	
	public CustomAlertDialog setNegativeText(String str){
		_tvCancel.setText(str);
		return this;
	}
	
	public CustomAlertDialog setNegativeTextColor(int color){
		_tvCancel.setTextColor(color);
		return this;
	}

	public interface OnClickPositiveListener {
		public void onClick(View v);
	}

	public interface OnClickNegativeListener {
		public void onClick(View v);
	}

}
