package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Pages of big pictures for ShowBigImageActivity: each page shows one picture whole (fitted to the
 * screen), from its full address, or from its thumbnail when it has none.
 */
public class ImagePageAdapter extends PagerAdapter {

	private Context _context;

	private ArrayList<MultiMediaBean> _list;

	private DisplayImageOptions _options;

	public ImagePageAdapter(Context context, ArrayList<MultiMediaBean> list) {
		this._context = context;
		this._list = list;
		this._options = CommonUtils.getDefaultImageOptions();
	}

	@Override
	public int getCount() {
		return _list == null ? 0 : _list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Page views are not recycled: each instantiateItem call builds a new view that fills the
		// pager.
		ImageView imageView = new ImageView(_context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		MultiMediaBean bean = _list.get(position);
		// A null entry gets no address here, and thumbnailOf also returns null for it.
		String url = bean == null ? null : bean.getMultiMediaUrl();
		if (url == null || url.length() == 0) {
			url = ImageGridAdapter.thumbnailOf(bean);
		}
		ImageLoader.getInstance().displayImage(ImageGridAdapter.toImageUri(url), imageView, _options);
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		ImageView imageView = (ImageView) object;
		// Cancelling first stops a load still running for a page that left the pager from setting
		// a bitmap on a view that was removed.
		ImageLoader.getInstance().cancelDisplayTask(imageView);
		container.removeView(imageView);
	}
}
