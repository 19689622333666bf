/*
 * Lists information items. Each row shows a pin icon when the item is marked top, a title prefixed
 * with its type name in brackets, and a formatted time. Rows are reused through a ViewHolder kept
 * in the tag, and each element of the caller's list is cast to InformationBean.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class InfomationAdapter extends BaseAdapter implements ListAdapter {

	/**
	 * The caller's list, held by reference; every element must be an InformationBean.
	 */
	private ArrayList<?> list;

	private Context _mContext;

	private LayoutInflater inflater;

	public InfomationAdapter(Context content, ArrayList<?> list) {
		this.list = list;
		this._mContext = content;
		inflater = LayoutInflater.from(_mContext);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated and its three views are cached; recycled rows read them from the
		// tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.common_infomation_list_item, parent, false);
			viewHolder._imgInfomationItemTop = (ImageView) convertView.findViewById(R.id.img_infomation_item_top);
			viewHolder._txtInfomationItemTitle = (TextView) convertView.findViewById(R.id.txt_infomation_item_title);
			viewHolder._txtTime = (TextView) convertView.findViewById(R.id.txt_timer);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		InformationBean bean = (InformationBean) list.get(position);
		// Visibility is set in both cases, so a recycled row never keeps the previous item's icon,
		// and GONE removes the icon's space entirely.
		if (bean.isHasTop()) {
			viewHolder._imgInfomationItemTop.setVisibility(View.VISIBLE);
		} else {
			viewHolder._imgInfomationItemTop.setVisibility(View.GONE);
		}
		// The type name goes in corner brackets before the title, so type "Notice" and title
		// "Clinic hours" give "【Notice】Clinic hours".
		viewHolder._txtInfomationItemTitle.setText("【" + bean.getInformationType().getInformationTypeName()+ "】" + bean.getTitle());

		viewHolder._txtTime.setText(bean.getDateFormatTime());

		return convertView;
	}

	private final class ViewHolder {
		public ImageView _imgInfomationItemTop;
		public TextView	 _txtInfomationItemTitle;
		public TextView	 _txtTime;
	}
}
