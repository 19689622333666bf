package cn.pelnonex.pmd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.pmd.DurationBean;
import cn.pelnonex.pmd.R;

import java.util.ArrayList;

/**
 * Grid of the private-doctor service durations to buy (e.g. "1个月", "3个月"). The duration chosen
 * with setSeclection is drawn selected: framed in green, green text, and View.isSelected() true;
 * the others plain.
 */
public class PmdChooseDurationGridViewAdapter extends BaseAdapter {

	/**
	 * Held by reference: the screen fills this list when the durations arrive, then notifies.
	 */
	private ArrayList<DurationBean> _list;

	private Context _mContext;

	private LayoutInflater _inflater;

	/** The chosen position; -1 until one is chosen. */
	private int _selection = -1;

	public PmdChooseDurationGridViewAdapter(Context context, ArrayList<DurationBean> list) {
		this._mContext = context;
		this._list = list;
		this._inflater = LayoutInflater.from(context);
	}

	/**
	 * Marks the duration at position as the chosen one; the caller then calls
	 * notifyDataSetChanged to redraw.
	 */
	public void setSeclection(int position) {
		_selection = position;
	}

	@Override
	public int getCount() {
		return _list.size();
	}

	@Override
	public Object getItem(int position) {
		return _list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.pmd_choose_duration_grid_item, parent, false);
		}
		TextView txtDuration = (TextView) convertView.findViewById(R.id.txt_duration_describe);
		DurationBean bean = _list.get(position);
		// The description names the length bought; the formatted duration stands in without one.
		txtDuration.setText(TextUtils.isEmpty(bean.getDurationDescribe()) ? bean.getFormatDuration()
				: bean.getDurationDescribe());
		boolean selected = position == _selection;
		convertView.setSelected(selected);
		txtDuration.setBackgroundResource(selected ? R.drawable.common_select_btn_normal_active
				: R.drawable.common_select_btn_normal);
		txtDuration.setTextColor(_mContext.getResources().getColor(
				selected ? R.color.commom_btn_normal : R.color.common_register_text));
		return convertView;
	}
}
