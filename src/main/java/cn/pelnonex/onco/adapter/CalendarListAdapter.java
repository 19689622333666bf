/*
 * Lists the user's appointments as rows and groups them under a date header that appears when a
 * row's day differs from the row above. Each OrderBean carries a consult order or a reservation
 * order, and every check tries the consult order first. getView inflates and caches row views
 * through a ViewHolder tag. It then fills the header, service type, formatted time and a
 * hospital-and-doctor line from whichever order the bean holds.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.onco.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 提醒列表适配器
 */
public class CalendarListAdapter extends BaseAdapter implements ListAdapter {
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private ArrayList<OrderBean> _list;
	private Context _mContext;
	private LayoutInflater inflater;

	public CalendarListAdapter(Context content, ArrayList<OrderBean> list) {
		this._list = list;
		this._mContext = content;
		this.inflater = LayoutInflater.from(_mContext);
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
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.common_remind_list_item, parent,
					false);
			holder._layReservationsGroup = (LinearLayout) view
					.findViewById(R.id.lay_reservations_group);
			holder._txtReservationsGroup = (TextView) view
					.findViewById(R.id.txt_reservations_group);
			holder._txtReservationsDoctorInfo = (TextView) view
					.findViewById(R.id.txt_reservations_doctorInfo);
			holder._txtReservationsTime = (TextView) view
					.findViewById(R.id.txt_reservations_time);
			holder._txtReservationsType = (TextView) view
					.findViewById(R.id.txt_reservations_type);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		OrderBean bean = _list.get(position);
		// Rows after the first compare their day with the previous row, while the first row shows
		// a header whenever it holds either order.
		if (position > 0) {
			if (bean.getConsultOrder() != null) {
				OrderBean beanPre = _list.get(position - 1);
				// The day key is the first ten characters of the order's general date, taken from
				// whichever order the row holds; a date shorter than ten characters makes
				// substring throw.
				String dataNow = bean.getConsultOrder().getGeneralDate()
						.substring(0, 10);
				// If the previous row holds neither order its key stays empty, and a ten-character
				// day never equals it, so the current row shows a header.
				String dataPre = "";
				if (beanPre.getConsultOrder() != null) {
					dataPre = beanPre.getConsultOrder().getGeneralDate()
							.substring(0, 10);
				} else if (beanPre.getReservationOrder() != null) {
					dataPre = beanPre.getReservationOrder().getGeneralDate()
							.substring(0, 10);
				}
				// Example: a consult row followed by a reservation row whose general dates share
				// the same first ten characters hides the second header, because days are compared
				// across both order kinds. Both visibility branches are set because recycled views
				// keep the last row's state.
				if (dataNow.equals(dataPre)) {
					holder._layReservationsGroup.setVisibility(View.GONE);
				} else {
					holder._layReservationsGroup.setVisibility(View.VISIBLE);
					holder._txtReservationsGroup.setText(dataNow);
				}

			} else if (bean.getReservationOrder() != null) {
				OrderBean beanPre = _list.get(position - 1);
				String dataNow = bean.getReservationOrder().getGeneralDate()
						.substring(0, 10);
				String dataPre = "";
				if (beanPre.getConsultOrder() != null) {
					dataPre = beanPre.getConsultOrder().getGeneralDate()
							.substring(0, 10);
				} else if (beanPre.getReservationOrder() != null) {
					dataPre = beanPre.getReservationOrder().getGeneralDate()
							.substring(0, 10);
				}
				if (dataNow.equals(dataPre)) {
					holder._layReservationsGroup.setVisibility(View.GONE);
				} else {
					holder._layReservationsGroup.setVisibility(View.VISIBLE);
					holder._txtReservationsGroup.setText(dataNow);
				}
			} else {
				// A row holding neither order never shows a header.
				holder._layReservationsGroup.setVisibility(View.GONE);
			}
		} else {
			if (bean.getConsultOrder() != null) {
				String dataNow = bean.getConsultOrder().getGeneralDate()
						.substring(0, 10);
				holder._layReservationsGroup.setVisibility(View.VISIBLE);
				holder._txtReservationsGroup.setText(dataNow);
			} else if (bean.getReservationOrder() != null) {
				String dataNow = bean.getReservationOrder().getGeneralDate()
						.substring(0, 10);
				holder._layReservationsGroup.setVisibility(View.VISIBLE);
				holder._txtReservationsGroup.setText(dataNow);
			} else {
				holder._layReservationsGroup.setVisibility(View.GONE);
			}
		}
		// The consult order wins when both are present, matching the order of the header checks
		// above.
		if (bean.getConsultOrder() != null) {
			holder._txtReservationsType.setText(bean.getConsultOrder()
					.getServiceType().getServiceTypeName());
			holder._txtReservationsTime.setText(bean.getConsultOrder()
					.getFormatGeneralDate());
			// The doctor line is the hospital name, two spaces, then the first and last name
			// joined with no space. Every object from the doctor account down to the hospital must
			// be non-null.
			holder._txtReservationsDoctorInfo.setText(bean
					.getConsultOrder().getDoctorAccount().getDoctorDetail()
					.getHospital().getHospitalName()
					+ "  "
					+ bean.getConsultOrder().getDoctorAccount()
							.getDoctorDetail().getFirstName()
					+ bean.getConsultOrder().getDoctorAccount()
							.getDoctorDetail().getLastName());
		} else if (bean.getReservationOrder() != null) {
			holder._txtReservationsType.setText(bean.getReservationOrder()
					.getServiceType().getServiceTypeName());
			holder._txtReservationsTime.setText(bean.getReservationOrder()
					.getFormatGeneralDate());
			holder._txtReservationsDoctorInfo.setText(bean
					.getReservationOrder().getDoctorAccount().getDoctorDetail()
					.getHospital().getHospitalName()
					+ "  "
					+ bean.getReservationOrder().getDoctorAccount()
							.getDoctorDetail().getFirstName()
					+ bean.getReservationOrder().getDoctorAccount()
							.getDoctorDetail().getLastName());
		}
		return view;
	}

	/**
	 * The fields are looked up once when a row is inflated and then reused every time that row
	 * view is recycled.
	 */
	private final class ViewHolder {
		public LinearLayout _layReservationsGroup;
		public TextView _txtReservationsGroup, _txtReservationsType,
				_txtReservationsTime, _txtReservationsDoctorInfo;
	}
}
