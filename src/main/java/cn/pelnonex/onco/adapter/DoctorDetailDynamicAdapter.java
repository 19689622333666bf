/*
 * Lists a doctor's information entries, one row per InformationBean, showing the formatted time,
 * the title and the information type name. Each row is inflated once, its text views are cached in
 * a ViewHolder kept as the view's tag, and on every bind the row is refilled from mList at the
 * given position.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class DoctorDetailDynamicAdapter extends BaseListAdapter<InformationBean>{

	public DoctorDetailDynamicAdapter(Context context,
			ArrayList<InformationBean> list) {
		super(context, list, 0);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.common_doctor_detail_dynamic, null);
			holder = new ViewHolder();
			holder._tvTime = (TextView) v.findViewById(R.id.tv_time);
			holder._tvTitle = (TextView) v.findViewById(R.id.tv_title);
			holder._tvType = (TextView) v.findViewById(R.id.tv_type);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		InformationBean _informationBean = mList.get(position);
		holder._tvTime.setText(_informationBean.getDateFormatTime());
		holder._tvTitle.setText(_informationBean.getTitle());
		// The type name is wrapped in full-width brackets; a type named News shows as 【News】. The
		// information type must be non-null for the row to bind.
		holder._tvType.setText("【"+_informationBean.getInformationType().getInformationTypeName()+"】");
		return v;
	}

	private class ViewHolder {
		private TextView _tvTime;
		private TextView _tvTitle;
		private TextView _tvType;
	}
}
