/*
 * Lists a doctor's outpatient slots, one row per DoctorOutpatientBean, showing date, outpatient
 * type name and reservation status. getView recycles rows through a ViewHolder tag and hands the
 * status code to setReserveType, which turns it into a localized string or hides the label.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DoctorOutpatientBean;
import cn.pelnonex.onco.R;

import java.util.List;

public class OutpatientAdapter extends BaseAdapter{

	Context _context;
	List<DoctorOutpatientBean> _list;
	LayoutInflater _inflater;

	public OutpatientAdapter(Context context, List<DoctorOutpatientBean> list) {
		_context = context;
		_list = list;
		_inflater = LayoutInflater.from(context);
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
		// Every row reports id 0 rather than its position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(
					R.layout.common_list_item_outpatient_time, parent, false);
			viewHolder.date = (TextView) convertView
					.findViewById(R.id.tv_select_outpatient_date);
			viewHolder.type = (TextView) convertView
					.findViewById(R.id.tv_select_outpatient_outpatient_type);
			viewHolder.status = (TextView) convertView
					.findViewById(R.id.tv_select_outpatient_order_status);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		DoctorOutpatientBean prder = _list.get(position);
		viewHolder.date.setText(prder.getOutpatientDate());
		viewHolder.type.setText(prder.getOutpatientType().getOutpatientTypeName());
		// The status label's text and visibility are both decided by setReserveType.
		setReserveType(prder.getReservationStatus(), viewHolder.status);

		return convertView;
	}

	
	/**
	 * Maps a reservation status code to a string resource: "0" applying, "1" reserved, "9"
	 * refused, "21" fully, "99" canceled, while "20" hides the label. The label is made visible
	 * first because a recycled row may have been hidden by a "20" code. An unlisted code leaves
	 * the previous text in place, and a null code throws on equals.
	 */
	private void setReserveType(String type, TextView tv) {
		tv.setVisibility(View.VISIBLE);
		if (type.equals("0")) {
			tv.setText(_context.getResources().getString(
					R.string.order_plus_status_applying));
		} else if (type.equals("1")) {
			tv.setText(_context.getResources().getString(
					R.string.order_plus_status_reserved));
		} else if (type.equals("9")) {
			tv.setText(_context.getResources().getString(
					R.string.order_plus_status_refused));
		} else if (type.equals("20")) {
			// Code "20" shows no status at all instead of a string.
			tv.setVisibility(View.GONE);
		} else if (type.equals("21")) {
			tv.setText(_context.getResources().getString(
					R.string.order_plus_status_fully));
		} else if (type.equals("99")) {
			tv.setText(_context.getResources().getString(
					R.string.order_plus_status_canceled));
		}
	}

	
	class ViewHolder {

		TextView date;
		TextView type;
		TextView status;
	}

}
