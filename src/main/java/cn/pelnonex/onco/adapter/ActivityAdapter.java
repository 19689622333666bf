/*
 * Renders a list of user activity records as rows, adding a date header above a row only when its
 * day differs from the row before it. getView inflates a row once, caches its child views in a
 * ViewHolder stored as the view's tag, and reuses them when the list recycles the row. Every
 * element is cast to UserActivityBean, so the list must hold only that type.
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

import cn.pelnonex.api.c2s.user.bean.UserActivityBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class ActivityAdapter extends BaseAdapter implements ListAdapter {
	private Context _mContext;
	/**
	 * Holds UserActivityBean elements despite the wildcard type, because getView casts each one,
	 * including the previous element used for the header check.
	 */
	private ArrayList<?> list;
	private LayoutInflater _inflater;

	public ActivityAdapter(Context content, ArrayList<?> list) {
		this._mContext = content;
		this.list = list;
		_inflater = LayoutInflater.from(_mContext);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = _inflater.inflate(R.layout.my_activity_list_item, parent,
					false);
			holder._layDatetime = (LinearLayout) view
					.findViewById(R.id.ll_datetime);
			holder._txtDatetime = (TextView) view
					.findViewById(R.id.txt_datetime);
			holder._txtAction = (TextView) view.findViewById(R.id.txt_action);
			holder._txtActionDetail = (TextView) view
					.findViewById(R.id.txt_action_detail);
			holder._layDatetimeLine = view
					.findViewById(R.id.ll_datetime_line);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		UserActivityBean bean = (UserActivityBean) list.get(position);
		holder._txtDatetime.setText(bean.getActivityTime().substring(0, 10));
		// The day key is the first ten characters of the activity time, trimmed; a time shorter
		// than ten characters makes substring throw.
		String thisTime = bean.getActivityTime().substring(0, 10).trim();
		// The first row always gets a header because there is no earlier row to compare with.
		if (position == 0) {
			
			holder._layDatetime.setVisibility(View.VISIBLE);
			holder._txtDatetime.setText(thisTime);
		} else {
			UserActivityBean lastBean = (UserActivityBean) list.get(position -1);
			String lastTime = lastBean.getActivityTime().substring(0, 10).trim();
			// Example: if rows 3 and 4 share the same first ten characters, row 4's header goes
			// GONE, so it takes no space, and both rows sit under row 3's header. Visibility is
			// set in both branches because a recycled view keeps whatever state the last row left.
			if(!thisTime.equals(lastTime)){
				holder._layDatetime.setVisibility(View.VISIBLE);
				holder._txtDatetime.setText(thisTime);
			}else{
				holder._layDatetime.setVisibility(View.GONE);
			}
		}

		holder._txtActionDetail.setText(bean.getContent());
		// The action line reads "type · subtype", so the activity type and its sub-type must both
		// be non-null.
		String stringAction = bean.getActivityType().getActivityTypeName()
				+ " · "
				+ bean.getActivityType().getSubActivityType()
						.getActivityTypeName();
		holder._txtAction.setText(stringAction);
		return view;
	}

	private final class ViewHolder {
		private LinearLayout _layDatetime;
		private TextView _txtDatetime;
		private TextView _txtAction, _txtActionDetail;
		private View _layDatetimeLine;
	}
}
