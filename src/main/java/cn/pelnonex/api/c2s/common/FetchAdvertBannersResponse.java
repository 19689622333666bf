/*
 * Response holding an array of AdvertBannerBean under the JSON key banners, added to the
 * CommonResponse fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.AdvertBannerBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchAdvertBannersResponse extends CommonResponse {
	

	private static final long serialVersionUID = -786689312119999501L;
	/**
	 * The getter returns this array itself, so a caller that changes its elements changes the
	 * response. The array is null until setBanners runs.
	 */
	private AdvertBannerBean[] _banners;
	
	@JSONField(name = "banners")
	public AdvertBannerBean[] getBanners() {
		return _banners;
	}
	
	@JSONField(name = "banners")
	public void setBanners(AdvertBannerBean[] banners) {
		this._banners = banners;
	}
	
	/**
	 * Arrays.toString prints null for a null array and otherwise calls each element's toString.
	 * The label shows the field name _banners.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchAdvertBannersResponse [_banners=");
		builder.append(Arrays.toString(_banners)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
}
