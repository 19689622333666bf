package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.PresentTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Grid of the presents a patient can send a doctor: picture, name and price. The selection mark
 * (cb_present_select, hidden as inflated) is shown and hidden by the screen on the tapped cell,
 * so it is not touched here.
 */
public class PresentGVAdapter extends BaseAdapter {

	private List<PresentTypeBean> _list;

	private LayoutInflater _inflater;

	private DisplayImageOptions _options;

	public PresentGVAdapter(Context context, List<PresentTypeBean> list) {
		this._list = list;
		this._inflater = LayoutInflater.from(context);
		this._options = CommonUtils.getDefaultImageOptions();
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.present_grid_item, parent, false);
			holder = new ViewHolder();
			holder._imgPresentPic = (ImageView) convertView.findViewById(R.id.img_present_pic);
			holder._txtPresentName = (TextView) convertView.findViewById(R.id.txt_present_name);
			holder._txtPresentPrice = (TextView) convertView.findViewById(R.id.txt_present_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PresentTypeBean bean = _list.get(position);
		ImageLoader.getInstance().displayImage(bean.getPresentUrl(), holder._imgPresentPic, _options);
		holder._txtPresentName.setText(bean.getPresentTypeName());
		// The price comes as text in yuan, e.g. "5" shows "¥5"; a present without one shows none.
		holder._txtPresentPrice.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "¥" + bean.getPrice());
		return convertView;
	}

	private final class ViewHolder {
		ImageView _imgPresentPic;
		TextView _txtPresentName;
		TextView _txtPresentPrice;
	}
}
