/*
 * Shows a bottom sheet that lists text options as single-choice radio rows, with a title, a delete
 * button and a save button. The selection is one index, _position, shared by the item click
 * handler, setPosition and the adapter, which checks the row whose index matches on each redraw.
 * The dialog attaches no handlers to the delete and save buttons; callers fetch them through the
 * getters and read the chosen index with getPosition.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.pelnonex.onco.R;

public class DiarySelectDialog extends Dialog {
	private Context _context;
	private final LayoutInflater _inflater;
	private Window _dialogWindow;
	private TextView _tvTitle;
	private Button _btnDelete;
	private ListView _lvZpsScore;
	private Button _btnSave;
	/**
	 * Starts as an empty array, so the adapter reports zero rows until setTextArr is called.
	 */
	private String[] _textArr = {};
	private RadioButton _lastRb;
	private PowerConditionAdapter _zpsScoreAdapter;
	/**
	 * Index of the selected row; it defaults to 0, so the first row shows as checked until it is
	 * changed.
	 */
	private int _position;

	public DiarySelectDialog(Context context) {
		super(context);
		this._context = context;
		_inflater = LayoutInflater.from(context);
		initWidget();
	}
	
	private void initWidget() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		_dialogWindow = getWindow();
		
		// Content is set on the window after requestWindowFeature, which has to come before any
		// content is added.
		_dialogWindow.setContentView(R.layout.power_condition_dialog);
		
		_dialogWindow.setWindowAnimations(R.style.common_bottom_dialog);

		WindowManager.LayoutParams lp = _dialogWindow.getAttributes();
		_dialogWindow.setGravity(Gravity.BOTTOM);
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		_dialogWindow.setAttributes(lp);
		
		_tvTitle = (TextView) _dialogWindow.findViewById(R.id.tv_power_condition_title);
		_btnDelete = (Button) _dialogWindow.findViewById(R.id.btn_power_condition_delete);
		_lvZpsScore = (ListView) _dialogWindow.findViewById(R.id.lv_power_condition);
		_btnSave = (Button) _dialogWindow.findViewById(R.id.btn_power_condition_save);
		initListView();
	}

	private void initListView() {
		_zpsScoreAdapter = new PowerConditionAdapter();
		_lvZpsScore.setAdapter(_zpsScoreAdapter);
		_zpsScoreAdapter.notifyDataSetChanged();
		_lvZpsScore.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A click only records the index and repaints; nothing is saved or dismissed here.
				_position = position;
				_zpsScoreAdapter.notifyDataSetChanged();
			}
		});
	}

	public DiarySelectDialog setTitle(String title) {
		_tvTitle.setText(title);
		return this;
	}

	public DiarySelectDialog setTextArr(String... textArr) {
		// A null array becomes an empty one, so getCount always has an array to measure.
		if (textArr != null) {
			this._textArr = textArr;
		}else{
			this._textArr = new String[0];
		}
		_zpsScoreAdapter.notifyDataSetChanged();
		return this;
	}

	public DiarySelectDialog setPosition(int position) {
		// There is no range check: an index outside the rows leaves every radio button unchecked.
		_position = position;
		_zpsScoreAdapter.notifyDataSetChanged();
		return this;
	}

	public Button getDeleteBtn() {
		return _btnDelete;
	}

	public ListView getListView() {
		return _lvZpsScore;
	}

	public Button getSaveBtn() {
		return _btnSave;
	}

	public int getPosition() {
		return _position;
	}

	class PowerConditionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return _textArr.length;
		}

		@Override
		public Object getItem(int position) {
			return _textArr[position];
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = _inflater.inflate(R.layout.power_condition_adapter,
					parent, false);
			TextView tv = (TextView) view
					.findViewById(R.id.tv_power_condition_adapter);
			RadioButton rb = (RadioButton) view
					.findViewById(R.id.rb_common_list);
			// Each row is rebuilt from scratch, so only the row at _position is checked; for
			// example, _position 2 checks the third row.
			if (position == _position) {
				rb.setChecked(true);
			}else{
				rb.setChecked(false);
			}
			tv.setText(_textArr[position]);
			return view;
		}

	}
}
