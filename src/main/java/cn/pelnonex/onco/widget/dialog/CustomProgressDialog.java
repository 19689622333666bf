/*
 * Shows a centered dialog with a message line, using the common_dialog theme unless the caller
 * passes another theme.
 */
package cn.pelnonex.onco.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.pelnonex.onco.R;

public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, String strMessage) {
		this(context, R.style.common_dialog, strMessage);
	}

	public CustomProgressDialog(Context context, int theme, String strMessage) {
		super(context, theme);
		this.setContentView(R.layout.common_progress_dialog);
		this.getWindow().getAttributes().gravity = Gravity.CENTER;

		TextView tvMsg = (TextView) this.findViewById(R.id.id_tv_loadingmsg);

		if (null != tvMsg) {
			tvMsg.setVisibility(View.VISIBLE);
			tvMsg.setText(strMessage);
		}else{
			tvMsg.setVisibility(View.GONE);
		}

	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on each focus change, so once the dialog has gained focus a touch outside it no
		// longer cancels it.
		setCanceledOnTouchOutside(false);
	}
}
