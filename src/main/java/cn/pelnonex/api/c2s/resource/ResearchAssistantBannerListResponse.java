/*
 * Carries a list of banners as an array of BannerRetBean under the JSON key bannerlist, together
 * with the inherited response code and message.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class ResearchAssistantBannerListResponse extends CommonResponse {

    private static final long serialVersionUID = 3421831698019697759L;
    private BannerRetBean[] _banners;

    /**
     * Arrays.toString prints the elements in order, or "null" when no array was set, and an empty
     * array shows as [].
     */
    @Override
    public String toString() {
        return "ResearchAssistantBannerListResponse [_code=" + this._code
                + ", _message=" + this._message + ", _banners="
                + Arrays.toString(this._banners) + "]";
    }

    @JSONField(name = "bannerlist")
    public BannerRetBean[] getBanners() {
        return this._banners;
    }

    @JSONField(name = "bannerlist")
    public void setBanners(final BannerRetBean[] banners) {
        this._banners = banners;
    }

}
