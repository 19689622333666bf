package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.onco.R;

import java.util.ArrayList;

/**
 * Rows of one name each, with an arrow to what the name leads to (hospitals, departments,
 * treatment ways). Subclasses say which name of their bean a row shows.
 */
public abstract class NameListAdapter<T> extends BaseListAdapter<T> {

	public NameListAdapter(Context context, ArrayList<T> list) {
		super(context, list, 0);
	}

	protected abstract String nameOf(T item);

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.common_list_item, parent, false);
			holder = new ViewHolder();
			holder._tvName = (TextView) v.findViewById(R.id.text_common_list);
			ImageView imgRight = (ImageView) v.findViewById(R.id.img_common_right);
			imgRight.setImageResource(R.mipmap.arrow_right);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		holder._tvName.setText(nameOf(mList.get(position)));
		return v;
	}

	private final class ViewHolder {
		TextView _tvName;
	}
}
