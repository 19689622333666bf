/*
 * Lists a doctor's experience entries, one row per ExperienceBean, with the author's nickname, the
 * experience text and its formatted date. Each row is inflated once, its text views are cached in
 * a ViewHolder kept as the view's tag, and on every bind the row is refilled from mList at the
 * given position.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class DoctorDetailExperienceAdapter extends BaseListAdapter<ExperienceBean>{

	public DoctorDetailExperienceAdapter(Context context,
			ArrayList<ExperienceBean> list) {
		super(context, list, 0);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.common_doctor_detail_experience, null);
			holder = new ViewHolder();
			holder._tvName = (TextView) v.findViewById(R.id.tv_name);
			holder._tvDescript = (TextView) v.findViewById(R.id.tv_descript);
			holder._tvDate = (TextView) v.findViewById(R.id.tv_date);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		ExperienceBean _experienceBean = mList.get(position);
		// The nickname is reached through the user account and then its detail, so both must be
		// non-null or the bind throws.
		holder._tvName.setText(_experienceBean.getUserAccount().getUserDetail().getNickname());
		holder._tvDescript.setText(_experienceBean.getExperienceContent());
		holder._tvDate.setText(_experienceBean.getDateFormatTime());
		return v;
	}

	private class ViewHolder {
		private TextView _tvName;
		private TextView _tvDescript;
		private TextView _tvDate;
	}
}
