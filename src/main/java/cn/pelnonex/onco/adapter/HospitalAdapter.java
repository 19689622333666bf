package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

/**
 * Hospital list rows (hospitals of a city, hospital search results): the hospital's name, with an
 * arrow to its departments.
 */
public class HospitalAdapter extends BaseListAdapter<HospitalBean> {

	public HospitalAdapter(Context context, ArrayList<HospitalBean> list) {
		super(context, list, 0);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.common_list_item, parent, false);
			holder = new ViewHolder();
			holder._tvName = (TextView) v.findViewById(R.id.text_common_list);
			holder._imgRight = (ImageView) v.findViewById(R.id.img_common_right);
			holder._imgRight.setImageResource(R.mipmap.arrow_right);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		holder._tvName.setText(mList.get(position).getHospitalName());
		return v;
	}

	private final class ViewHolder {
		TextView _tvName;
		ImageView _imgRight;
	}
}
