/*
 * Serves app-wide lookup data to callers. Metadata, cities, the user account and the
 * information-degree bean are read from a disk cache on each call. On a cache miss, metadata and
 * cities fall back to bundled JSON files parsed with fastjson, the degree bean falls back to
 * zeros, and the account has no fallback. Advert banners for three screens, the guest flag, the
 * receive user and the request object are plain in-memory fields that callers set and read. The
 * cache is the one given to setCache, or otherwise whatever CacheUtils.openObjectCache returns.
 */
package cn.pelnonex.onco.utils;

import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.FetchCitiesResponse;
import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.user.bean.UserInformationDegreeBean;
import cn.pelnonex.api.common.CommonRequest;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.bean.ReceiveUser;
import cn.pelnonex.utils.AppJsonFileReader;
import cn.pelnonex.utils.CacheUtils;

import com.alibaba.fastjson.JSON;
import com.jakewharton.disklrucache.DiskLruCache;

public class MetadataUtils {

    /**
     * Starts as a default-constructed request and can be swapped through setCommonRequest.
     */
    private CommonRequest _commonRequest = new CommonRequest();
    private FetchAdvertBannersResponse _advertBannersByFindDoctor = null;
    private FetchAdvertBannersResponse _advertBannersByOneToOne = null;
    private FetchAdvertBannersResponse _advertBannersBySelf = null;
    /**
     * Defaults to false until setIsGuest is called.
     */
    private boolean _isGuest = false;
    private ReceiveUser _receiveUser = null;
    /**
     * Stays null until setCache is called; while null, getCache asks CacheUtils again on every
     * call because the result is not stored.
     */
    private DiskLruCache _cache;

    public CommonRequest getCommonRequest() {
        return _commonRequest;
    }

    public void setCommonRequest(CommonRequest request) {
        _commonRequest = request;
    }

    /**
     * Reads the "metadata" key and casts it, so a cached object of another type throws
     * ClassCastException. On a null result, metadata.json is read through AppJsonFileReader and
     * parsed with fastjson, and that parsed copy is not written back to the cache.
     */
    public FetchMetadataResponse getMetadata() {
        FetchMetadataResponse response = (FetchMetadataResponse) CacheUtils.getDataCache(getCache(), "metadata");
        if (response == null) {
            String strMetadata = AppJsonFileReader.getJson(PelnonexOncoApplication.getInstance(), "metadata.json");
            response = JSON.parseObject(strMetadata, FetchMetadataResponse.class);
        }

        return response;
    }

    /**
     * Has no file fallback, unlike metadata and cities, so this returns null whenever the
     * "userAccount" key yields nothing.
     */
    public UserAccountBean getUserAccountBean() {
        UserAccountBean bean = (UserAccountBean) CacheUtils.getDataCache(getCache(), "userAccount");
        return bean;
    }

    public FetchAdvertBannersResponse getAdvertBannersByFindDoctor() {
        return _advertBannersByFindDoctor;
    }

    public void setAdvertBannersByFindDoctor(FetchAdvertBannersResponse response) {
        _advertBannersByFindDoctor = response;
    }

    public FetchAdvertBannersResponse getAdvertBannersByOneToOne() {
        return _advertBannersByOneToOne;
    }

    public void setAdvertBannersByOneToOne(FetchAdvertBannersResponse response) {
        _advertBannersByOneToOne = response;
    }

    /**
     * Follows the same pattern as getMetadata, using key "city" with city.json as the fallback;
     * the parsed file is not cached.
     */
    public FetchCitiesResponse getCitiesResponse() {
        FetchCitiesResponse response = (FetchCitiesResponse) CacheUtils.getDataCache(getCache(), "city");
        if (response == null) {
            String strMetadata = AppJsonFileReader.getJson(PelnonexOncoApplication.getInstance(), "city.json");
            response = JSON.parseObject(strMetadata, FetchCitiesResponse.class);
        }

        return response;
    }

    public FetchAdvertBannersResponse getAdvertBannersBySelf() {
        return _advertBannersBySelf;
    }

    public void setAdvertBannersBySelf(FetchAdvertBannersResponse response) {
        _advertBannersBySelf = response;
    }

    public ReceiveUser getReceiveUser() {
        return _receiveUser;
    }

    public void setReceiveUser(ReceiveUser user) {
        _receiveUser = user;
    }

    /**
     * Never returns null: on a miss it builds a new bean with all four degrees at 0.0, for example
     * so a progress display can show zero instead of failing.
     */
    public UserInformationDegreeBean getUserInformationDegreeBean() {
        UserInformationDegreeBean bean = (UserInformationDegreeBean) CacheUtils.getDataCache(getCache(), "degree");
        if (bean == null) {
            bean = new UserInformationDegreeBean();
            bean.setAttentionInformationDegree(0.0);
            bean.setBasicInformationDegree(0.0);
            bean.setHealthInformationDegree(0.0);
            bean.setInformationDegree(0.0);
        }
        return bean;
    }

    public boolean isGuest() {
        return _isGuest;
    }

    public void setIsGuest(boolean isGuest) {
        _isGuest = isGuest;
    }

    public DiskLruCache getCache(){
        // Prefers the injected cache and otherwise uses whatever CacheUtils opens against the
        // application instance.
        return (_cache != null) ? _cache : CacheUtils.openObjectCache(PelnonexOncoApplication.getInstance());
    }

    public void setCache(DiskLruCache _cache) {
        this._cache = _cache;
    }
}
