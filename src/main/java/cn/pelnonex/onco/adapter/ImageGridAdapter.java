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
 * Grid of chosen or uploaded pictures (consult, order, diary and private-doctor screens). Each
 * entry of the list is one cell, in list order, so a grid position is the index into the caller's
 * list. The placeholder entry whose id is "add" (kept by the callers at the start or the end of
 * the list) names the add-picture image by its resource number ("drawable://2130903070"); every
 * other entry shows its thumbnail.
 */
public class ImageGridAdapter extends BaseAdapter {

	/**
	 * Held by reference: the callers add and remove pictures in this list and then call
	 * notifyDataSetChanged.
	 */
	private List<MultiMediaBean> _list;

	private LayoutInflater _inflater;

	private DisplayImageOptions _options;

	public ImageGridAdapter(Context context, List<MultiMediaBean> list) {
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.common_grid_item_image, parent, false);
			holder = new ViewHolder();
			holder._imgPicture = (ImageView) convertView.findViewById(R.id.img_grid_picture);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(toImageUri(thumbnailOf(_list.get(position))),
				holder._imgPicture, _options);
		return convertView;
	}

	/**
	 * The thumbnail of a picture, or its full picture when it has no thumbnail.
	 */
	static String thumbnailOf(MultiMediaBean bean) {
		if (bean == null) {
			return null;
		}
		String url = bean.getFrontCoverUrl();
		return url == null || url.length() == 0 ? bean.getMultiMediaUrl() : url;
	}

	/**
	 * What universal-image-loader needs for a picture address: a local file path, as the picker
	 * returns it ("/storage/.../a.jpg"), becomes "file:///storage/.../a.jpg"; addresses that
	 * already name their scheme (http://, file://, drawable://...) stay as they are.
	 */
	static String toImageUri(String url) {
		if (url != null && url.startsWith("/")) {
			return "file://" + url;
		}
		return url;
	}

	private final class ViewHolder {
		ImageView _imgPicture;
	}
}
