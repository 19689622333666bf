package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Small read-only thumbnails of a diary entry's pictures, in a grid inside a diary list row. One
 * cell per picture, in list order; there is no add cell.
 */
public class ImageGridListAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied, so a change to the caller's list shows after
	 * notifyDataSetChanged.
	 */
	private List<MultiMediaBean> _list;

	private LayoutInflater _inflater;

	private DisplayImageOptions _options;

	public ImageGridListAdapter(Context context, List<MultiMediaBean> list) {
		this._list = list;
		this._inflater = LayoutInflater.from(context);
		this._options = CommonUtils.getDefaultImageOptions();
	}

	@Override
	public int getCount() {
		return _list == null ? 0 : _list.size();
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
		ImageView imgThumbnail;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.common_grid_item_thumbnail, parent, false);
			imgThumbnail = (ImageView) convertView.findViewById(R.id.img_grid_thumbnail);
			// The ImageView itself is the tag, so a recycled cell needs no holder class and no
			// second lookup.
			convertView.setTag(imgThumbnail);
		} else {
			imgThumbnail = (ImageView) convertView.getTag();
		}
		// A recycled cell gets a new display call on each bind, so it shows the picture at its
		// current position rather than the one it held before.
		ImageLoader.getInstance().displayImage(
				ImageGridAdapter.toImageUri(ImageGridAdapter.thumbnailOf(_list.get(position))),
				imgThumbnail, _options);
		return convertView;
	}
}
