/*
 * Shows a bottom sheet with a date button, a power-condition button, a six-cell grid of
 * icon-and-label entries and a cancel area that dismisses it. An inner adapter fills the grid from
 * two parallel arrays. The date and power-condition buttons and the grid get no handlers here, so
 * callers fetch them through the getters and attach their own. setDate and setScore only change
 * the two button texts.
 */
package cn.pelnonex.onco.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.onco.R;

public class MedicalCaseDialog extends Dialog {
	private Context _context;
	private final LayoutInflater _inflater;
	private Window _dialogWindow;
	private TextView _btnDate;
	private TextView _btnPowerCondition;
	private GridView _gvMedicalCase;
	/**
	 * Parallel to _textArr: the icon at index i pairs with label i, so both arrays must keep the
	 * same length and order.
	 */
	private int[] _imageResId = { R.mipmap.management_medication_active,
			R.mipmap.management_check_active,
			R.mipmap.management_discomfort_active,
			R.mipmap.management_records_active,
			R.mipmap.management_treat_active,
			R.mipmap.management_memo_active };
	private String[] _textArr = { "用药", "检查", "不适", "病历", "治疗", "备忘" };
	private MedicalCaseAdapter _medicalCaseAdapter;

	public MedicalCaseDialog(Context context) {
		super(context);
		this._context = context;
		_inflater = LayoutInflater.from(context);
		initWidget();
	}

	private void initWidget() {
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		_dialogWindow = getWindow();

		_dialogWindow.setContentView(R.layout.medical_case_dialog);

		_dialogWindow.setWindowAnimations(R.style.common_bottom_dialog); // 添加动画

		WindowManager.LayoutParams lp = _dialogWindow.getAttributes();
		_dialogWindow.setGravity(Gravity.BOTTOM);
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		_dialogWindow.setAttributes(lp);

		_gvMedicalCase = (GridView) _dialogWindow
				.findViewById(R.id.gv_medical_case);
		_medicalCaseAdapter = new MedicalCaseAdapter();
		_gvMedicalCase.setAdapter(_medicalCaseAdapter);
		_medicalCaseAdapter.notifyDataSetChanged();

		_btnDate = (TextView) _dialogWindow
				.findViewById(R.id.btn_medical_case_date);
		_btnPowerCondition = (TextView) _dialogWindow
				.findViewById(R.id.btn_medical_case_power_condition);
		// Only the cancel area is wired here; tapping it dismisses the dialog.
		_dialogWindow.findViewById(R.id.lay_medical_case_cancel)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						MedicalCaseDialog.this.dismiss();
					}
				});

	}

	public MedicalCaseDialog setDate(String date) {
		_btnDate.setText(date);
		return this;
	}

	public MedicalCaseDialog setScore(String name) {
		_btnPowerCondition.setText(name);
		return this;
	}

	public TextView getDateBtn() {
		return _btnDate;
	}

	public TextView getPowerConditionBtn() {
		return _btnPowerCondition;
	}

	public GridView getMedicalCaseGV() {
		return _gvMedicalCase;
	}
	class MedicalCaseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One cell per label, six in all.
			return _textArr.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns null for every cell, so a grid click listener can identify the entry only by
			// its position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new cell each time without reusing convertView; cell 0 gets the first
			// icon and the first label.
			View view = _inflater.inflate(R.layout.medical_case_adapter,
					parent, false);
			ImageView iv = (ImageView) view
					.findViewById(R.id.iv_medical_case_adapter);
			TextView tv = (TextView) view
					.findViewById(R.id.tv_medical_case_adapter);

			iv.setImageResource(_imageResId[position]);
			tv.setText(_textArr[position]);
			return view;
		}

	}
}
