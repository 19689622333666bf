package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.bean.CommonListBean;

import java.util.ArrayList;

/**
 * Choices shown as framed labels in a wrapping row (the health types on the registration screen).
 * A chosen label (isSelect set on its bean) is drawn framed and in the accent colour, as the sex
 * choices beside it are.
 */
public class MainSexangleAdapter extends BaseAdapter {

	/**
	 * Held by reference: the screen marks the chosen bean in this list and calls
	 * notifyDataSetChanged.
	 */
	private ArrayList<CommonListBean> _list;

	private Context _mContext;

	private LayoutInflater _inflater;

	public MainSexangleAdapter(Context context, ArrayList<CommonListBean> list) {
		this._mContext = context;
		this._list = list;
		this._inflater = LayoutInflater.from(context);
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
		TextView txtName;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.main_sexangle_item, parent, false);
		}
		txtName = (TextView) convertView.findViewById(R.id.txt_sexangle_name);
		CommonListBean bean = _list.get(position);
		txtName.setText(bean.getName());
		boolean selected = bean.getIsSelect();
		txtName.setSelected(selected);
		txtName.setBackgroundResource(selected ? R.drawable.common_select_btn_normal_active
				: R.drawable.common_select_btn_normal);
		txtName.setTextColor(_mContext.getResources().getColor(
				selected ? R.color.commom_btn_normal : R.color.common_register_text));
		return convertView;
	}
}
