/*
 * Shows a list of OrderBean as rows, where each order carries a consult, reservation or PMD
 * sub-order. getView checks these in that fixed order and renders only the first one that is
 * non-null. Rows are recycled through a ViewHolder kept as the view tag, so every bind first puts
 * all status views back to their default visibility before the chosen branch changes them. Pay
 * status, order status and money come from the sub-order's own getters, and the pay status colour
 * depends on its id.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;
import cn.pelnonex.api.c2s.common.bean.ConsultOrderBean;
import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.ReservationOrderBean;
import cn.pelnonex.onco.R;

import java.util.List;

public class OrderListAdapter extends BaseAdapter implements ListAdapter {
	private Context _context;
	private LayoutInflater _inflater;

	/**
	 * Held by reference, so the caller's list and this adapter see the same elements.
	 */
	List<OrderBean> _orderList;

	public OrderListAdapter(Context context, List<OrderBean> orderBeans) {
		_context = context;
		_orderList = orderBeans;

		_inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return _orderList.size();
	}

	@Override
	public Object getItem(int position) {
		return _orderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply its position, so ids change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.common_list_item_order,
					parent, false);
			holder.consultType = (TextView) convertView
					.findViewById(R.id.tv_common_list_item_order_consult_type);
			holder.payStatus = (TextView) convertView
					.findViewById(R.id.tv_common_list_item_order_pay_status);
			holder.time = (TextView) convertView
					.findViewById(R.id.tv_common_list_item_order_time);
			holder.orderStatus = (TextView) convertView
					.findViewById(R.id.tv_common_list_item_order_order_status);

			holder.reservationOrderStatus = (TextView) convertView
					.findViewById(R.id.tv_common_list_item_order_reservation_order_status);

			holder.orderMoney = (TextView) convertView
					.findViewById(R.id.tv_common_list_item_order_order_money);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ConsultOrderBean consultOrderBean = _orderList.get(position)
				.getConsultOrder();
		ReservationOrderBean reservationOrderBean = _orderList.get(position)
				.getReservationOrder();

		PMDOrderBean pmdOrderBean = _orderList.get(position).getPmdOrder();
		// These four resets are needed because only the reservation branch hides or shows views,
		// and a recycled row may still be in the reservation layout from an earlier bind.
		holder.reservationOrderStatus.setVisibility(View.GONE);
		holder.orderStatus.setVisibility(View.VISIBLE);
		holder.payStatus.setVisibility(View.VISIBLE);
		holder.orderMoney.setVisibility(View.VISIBLE);
		// Priority is consult, then reservation, then PMD: an order carrying both a consult and a
		// reservation is shown as a consult order.
		if (consultOrderBean != null) {

			holder.consultType.setText(consultOrderBean.getServiceType()
					.getServiceTypeName());

			String payStatus = consultOrderBean.getPayStatus()
					.getPayStatusName();
			String payStatusId = consultOrderBean.getPayStatus()
					.getPayStatusId();
			holder.payStatus.setText(payStatus);
			// A pay status id of "0" is drawn in red and any other id in black; the colour is set
			// on both paths so a recycled row does not keep the previous colour. The id must be
			// non-null for equals to be called.
			if (payStatusId.equals("0")) {
				holder.payStatus.setTextColor(_context.getResources().getColor(
						R.color.common_text_red));
			} else {
				holder.payStatus.setTextColor(_context.getResources().getColor(
						R.color.common_text_black));
			}

			holder.time.setText(consultOrderBean.getFormatGeneralDate());
			holder.orderStatus.setText(consultOrderBean.getOrderStatus()
					.getOrderStatusName());
			holder.orderMoney.setText(consultOrderBean.getFormatOrderMoney());
		}

		else if (reservationOrderBean != null) {
			holder.consultType.setText(reservationOrderBean.getServiceType()
					.getServiceTypeName());
			holder.time.setText(reservationOrderBean.getFormatGeneralDate());

			holder.reservationOrderStatus.setVisibility(View.VISIBLE);
			holder.orderStatus.setVisibility(View.GONE);
			holder.payStatus.setVisibility(View.GONE);

			holder.orderMoney.setVisibility(View.GONE);
			holder.reservationOrderStatus.setText(reservationOrderBean
					.getOrderStatus().getOrderStatusName());
		}

		else if (pmdOrderBean != null) {

			holder.consultType.setText(pmdOrderBean.getServiceType()
					.getServiceTypeName());

			String payStatus = pmdOrderBean.getPayStatus().getPayStatusName();
			String payStatusId = pmdOrderBean.getPayStatus().getPayStatusId();
			holder.payStatus.setText(payStatus);
			if (payStatusId.equals("0")) {
				holder.payStatus.setTextColor(_context.getResources().getColor(
						R.color.common_text_red));
			} else {
				holder.payStatus.setTextColor(_context.getResources().getColor(
						R.color.common_text_black));
			}

			holder.time.setText(pmdOrderBean.getFormatOrderTime());
			holder.orderStatus.setText(pmdOrderBean.getOrderStatus()
					.getOrderStatusName());
			holder.orderMoney.setText(pmdOrderBean.getFormatOrderMoney());
		}
		return convertView;
	}

	/**
	 * Caches the six text views of one inflated row so binding does not repeat findViewById.
	 */
	class ViewHolder {
		TextView consultType;
		TextView payStatus;
		TextView orderStatus;
		TextView reservationOrderStatus;
		TextView time;
		TextView orderMoney;
	}

}
