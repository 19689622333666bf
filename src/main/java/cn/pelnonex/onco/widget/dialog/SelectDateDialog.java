/*
 * Lets the user pick a date for a given TextView. It reads the view's current text to preset a
 * DatePicker and, on confirm, writes the chosen date back into the same view as year-month-day
 * text.
 */
package cn.pelnonex.onco.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

public class SelectDateDialog extends AlertDialog {

	private Context _context;
	private TextView _tv;

	public SelectDateDialog(Context context, TextView tv) {

		super(context);
		_context = context;
		_tv = tv;
		initWidget();
	}

	private void initWidget() {
		View dialogView = View.inflate(_context, R.layout.common_date_dialog,
				null);
		final DatePicker datePicker = (DatePicker) dialogView
				.findViewById(R.id.date_picker);

		datePicker.setCalendarViewShown(false); // 设置详细面板的显示

		setView(dialogView);

		// These defaults are used when the text is empty; the month is zero-based, so 0 is the
		// first month.
		Integer editYear = 1970;
		Integer editMonth = 0;
		Integer editDay = 1;
		// Non-empty text must have a four-digit year, a two-digit month and a two-digit day at
		// fixed offsets, the same shape the confirm button writes, so a value survives reopening
		// the dialog.
		if (!CommonUtils.isStringEmpty(_tv.getText().toString().trim())) {
			String strData = _tv.getText().toString().trim();
			editYear = Integer.valueOf(strData.substring(0, 4));
			editMonth = Integer.valueOf(strData.substring(5, 7)) - 1;
			editDay = Integer.valueOf(strData.substring(8, 10));
		}

		datePicker.init(editYear, editMonth, editDay, null);
		_tv.setInputType(16);

		setTitle("选择日期");
		setButton(BUTTON_POSITIVE, "确  定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						StringBuffer sb = new StringBuffer();
						// Adds one to the zero-based month and pads month and day to two digits:
						// DatePicker month 2 becomes 3 and prints as 03.
						sb.append(String.format("%d-%02d-%02d",
								datePicker.getYear(),
								datePicker.getMonth() + 1,
								datePicker.getDayOfMonth()));
						dialog.cancel();
						_tv.setText(sb.toString());
					}
				});
		this.setCanceledOnTouchOutside(true);
	}
}
