/*
 * Supplies a ViewPager with one banner image page per AdvertBannerBean, loading each picture from
 * its URL through the shared Universal Image Loader instance. Tapping a page whose redirect type
 * is not "0" requests that banner's activity detail from the server. On a success code it opens
 * the returned URL either in the in-app MWebView or through an ACTION_VIEW intent. Each page is
 * keyed by its own View: instantiateItem returns it, isViewFromObject compares by identity and
 * destroyItem removes it.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.AdvertBannerBean;
import cn.pelnonex.api.c2s.doctor.FetchActivityDetailRequest;
import cn.pelnonex.api.c2s.doctor.FetchActivityDetailResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class BannerListAdapter extends PagerAdapter {
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private Context _mContext;
	private ArrayList<AdvertBannerBean> list;
	private LayoutInflater inflater;
	private PelnonexOncoApplication _application;

	public BannerListAdapter(Context content, ArrayList<AdvertBannerBean> list) {
		this.list = list;
		this._mContext = content;
		this.inflater = LayoutInflater.from(_mContext);
		this._application = PelnonexOncoApplication.getInstance();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = null;
		// A position beyond the list size yields a null page and adds nothing to the pager.
		if (list.size() < position) {
			view = null;
		} else {
			final AdvertBannerBean bean = (AdvertBannerBean) list.get(position);
			view = inflater.inflate(R.layout.common_item_image, container,
					false);

			final ImageView _imgPhoto = (ImageView) view
					.findViewById(R.id.image);
			_imageLoader.displayImage(bean.getPictureUrl(), _imgPhoto,
					CommonUtils.getDefaultImageOptions());
			// Each page's listener captures its own bean, so a tap always acts on the banner shown
			// on that page.
			_imgPhoto.setOnClickListener(new View.OnClickListener() {// 点击图片
						@Override
						public void onClick(View arg0) {
							// The redirect type is compared as a string, and "0" means the banner
							// does nothing when tapped.
							if (!bean.getRedirectType().equals("0")) {// 跳转类型为0时不跳转
								FetchAdvertBanners(bean.getActivityId(),
										bean.getRedirectType());
							}
						}
					});

			((ViewPager) container).addView(view, 0);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	// 获取轮播链接文章详情
	private void FetchAdvertBanners(final String activityId, final String type) {
		// The request is filled with the shared common fields before the activity ID is set, and
		// the redirect type is carried into the callback to choose how the URL is opened.
		FetchActivityDetailRequest req = MetadataUtils.getInstance()
				.assignCommonRequest(new FetchActivityDetailRequest());
		req.setActivityId(activityId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.filterProgress())
				.compose(RxUtils.applyIO2UI())
				.subscribe(new Subscriber<FetchActivityDetailResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// Any error delivered to the subscriber shows only the generic
						// system-failure toast, and no navigation happens.
						Toast.makeText(_mContext, R.string.error_system_fail,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onNext(
							FetchActivityDetailResponse resp) {
						// A code other than "0" shows the server's message instead of navigating,
						// and a redirect type other than "1" or "2" does nothing even on success.
						if (resp.getCode().equals("0")) {
							if (type.equals("1")) {// 当等于1时，跳转类型为应用内链接网页
								Intent intent = new Intent(_mContext,
										MWebView.class);
								intent.putExtra("url", resp.getActivity()
										.getActivityUrl());
								// Passed to MWebView together with the URL as a second extra.
								intent.putExtra("isAddGlobalParameter", true);
								_mContext.startActivity(intent);
							} else if (type.equals("2")) {// 当等于2时，跳转类型为应用外链接网页
								Uri uri = Uri
										.parse(resp.getActivity()
												.getActivityUrl());
								Intent intent = new Intent(
										Intent.ACTION_VIEW, uri);
								_mContext.startActivity(intent);
							}
						} else {
							Toast.makeText(_mContext, resp.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
}
