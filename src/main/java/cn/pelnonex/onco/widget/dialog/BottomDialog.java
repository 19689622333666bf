/*
 * Shows a full-width sheet anchored to the bottom of the screen with an optional title, a list of
 * text rows and a cancel button. The constructor builds the window and wires clicks; callers then
 * chain setTitle, setItems, setItemCenter, setItemColor and setOnItemClickListener, each of which
 * returns the dialog. Row data lives in one list that the inner adapter reads on every redraw, so
 * each setter changes a field and then calls notifyDataSetChanged to repaint. Cancel dismisses the
 * dialog, while a row click is only passed on to the caller's listener and does not dismiss it.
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
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomDialog extends Dialog implements
		android.widget.AdapterView.OnItemClickListener {

	private Context _context;
	private Window _dialogWindow;
	private TextView _btnBottom;
	private TextView _tvTitle;
	private ListView _dialogListView;
	private List<String> _dialogItemList;
	private DialogAdapter _dialogAdapter;
	private boolean _isCenterOfItem;
	/**
	 * Color resource id for row text; 0 means none was set, so rows use common_text_black.
	 */
	private int _colorOfItem;
	private View _lineBottomDialog;
	private OnItemClickListener _listener;

	public BottomDialog(Context context) {
		super(context);
		this._context = context;
		// initWidget must run before setListener, because setListener uses the views that
		// initWidget looks up.
		initWidget();
		setListener();
	}

	private void initWidget() {
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Comes after requestWindowFeature because the no-title feature has to be requested before
		// content is added to the window.
		setContentView(R.layout.dialog_bottom);
		_dialogWindow = getWindow();

		_btnBottom = (TextView) _dialogWindow
				.findViewById(R.id.tv_bottom_dialog_cancel);

		_dialogWindow.setWindowAnimations(R.style.common_bottom_dialog); // 添加动画

		// Pins the window to the bottom edge, stretches it to the full width and sizes its height
		// to the content.
		WindowManager.LayoutParams lp = _dialogWindow.getAttributes();
		_dialogWindow.setGravity(Gravity.BOTTOM);
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		_dialogWindow.setAttributes(lp);
		_dialogWindow
				.setBackgroundDrawable(_context
						.getResources()
						.getDrawable(
								R.drawable.common_layout_shape_bottom_transfer));
		_dialogListView = (ListView) _dialogWindow
				.findViewById(R.id.lv_bottom_dialog_content);
		_dialogItemList = new ArrayList<String>();

		_dialogAdapter = new DialogAdapter();
		_dialogListView.setAdapter(_dialogAdapter);
	}

	private void setListener() {

		_btnBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BottomDialog.this.dismiss();
			}
		});
		// Row clicks go to this class's onItemClick, which forwards them to _listener.
		_dialogListView.setOnItemClickListener(this);
	}

	/**
	 * Looks up the title and divider views on each call. A title that CommonUtils.isStringEmpty
	 * reports as empty hides both the title and its divider line; otherwise both are shown. As a
	 * String overload, it does not replace Dialog's setTitle(CharSequence).
	 */
	public BottomDialog setTitle(String title) {
		_tvTitle = (TextView) _dialogWindow
				.findViewById(R.id.tv_bottom_dialog_title);
		_lineBottomDialog = _dialogWindow
				.findViewById(R.id.line_bottom_dialog);
		if (CommonUtils.isStringEmpty(title)) {
			_lineBottomDialog.setVisibility(View.GONE);
			_tvTitle.setVisibility(View.GONE);
		} else {
			_lineBottomDialog.setVisibility(View.VISIBLE);
			_tvTitle.setVisibility(View.VISIBLE);
			_tvTitle.setText(title);
		}

		return this;
	}

	public BottomDialog setTitle(String title, boolean isCenter) {
		setTitle(title);

		// Passing false leaves the title's gravity as it was, so an earlier centering stays.
		if (isCenter)
			_tvTitle.setGravity(Gravity.CENTER);
		return this;
	}

	public BottomDialog setItems(String... strs) {

		// Null or empty input returns early and keeps the rows already set.
		if (strs == null || strs.length <= 0) {
			return this;
		}
		// Replaces the rows rather than appending: setItems("A","B") after three rows leaves two.
		this._dialogItemList.clear();
		this._dialogItemList.addAll(Arrays.asList(strs));
		_dialogAdapter.notifyDataSetChanged();

		return this;
	}

	public BottomDialog setItemCenter(boolean isCenter) {
		this._isCenterOfItem = isCenter;
		_dialogAdapter.notifyDataSetChanged();
		return this;
	}

	public BottomDialog setItemColor(int colorId) {
		_colorOfItem = colorId;
		_dialogAdapter.notifyDataSetChanged();
		return this;
	}

	public BottomDialog setItems(List<String> list) {
		if (list == null || list.size() <= 0) {
			return this;
		}

		this._dialogItemList.clear();
		this._dialogItemList.addAll(list);
		_dialogAdapter.notifyDataSetChanged();
		return this;
	}

	public BottomDialog setOnItemClickListener(final OnItemClickListener listener) {
		this._listener = listener;
		return this;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Forwards the click unchanged; position indexes the list given to setItems.
		_listener.onItemClick(parent,view,position,id);
	}

	public interface OnItemClickListener{
		public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id);
	}

	class DialogAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return _dialogItemList.size();
		}

		@Override
		public Object getItem(int position) {
			return _dialogItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View conventView, ViewGroup parent) {
			// A fresh row is inflated on every call and the recycled view is ignored, so gravity
			// and color are always applied to a view in its layout default state; this is why
			// turning centering off takes effect.
			View view = LayoutInflater.from(_context).inflate(
					R.layout.common_item_text, parent, false);
			TextView tv = (TextView) view
					.findViewById(R.id.common_bottom_dialog_textview);

			if (_dialogItemList != null && _dialogItemList.size() > 0) {
				tv.setText(_dialogItemList.get(position));
			}

			if (_isCenterOfItem)
				tv.setGravity(Gravity.CENTER);

			// A nonzero value is resolved as a color resource id, not as a raw color.
			if (_colorOfItem != 0) {
				tv.setTextColor(_context.getResources().getColor(_colorOfItem));
			} else {
				tv.setTextColor(_context.getResources().getColor(
						R.color.common_text_black));
			}
			return view;
		}

	}
}
