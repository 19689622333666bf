/*
 * Process-wide singleton that stamps outgoing CommonRequest objects with account, token, device
 * and channel fields. It also reads cached objects (metadata, cities, account, profile
 * completeness, buddy and call records) from a DiskLruCache through CacheUtils under fixed string
 * keys. Some getters fall back to bundled JSON assets or zero-filled defaults when the cache has
 * no entry, while banner responses live only in memory fields. The context is captured in
 * getInstance, so the instance methods rely on it having run. The shared _sp field must point at a
 * preferences file before getCommonRequest has to build a fresh request.
 */
package cn.pelnonex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.pelnonex.PelnonexApplication;
import cn.pelnonex.api.c2s.buddy.QueryUserBuddyDynamicResponse;
import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.FetchCitiesResponse;
import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.pmd.QueryLastestPmdCallRecordResponse;
import cn.pelnonex.api.c2s.user.bean.UserInformationDegreeBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.JSON;
import com.jakewharton.disklrucache.DiskLruCache;

/**
 * 单例模式
 * 
 * 
 */
public class MetadataUtils {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed instance
	 * to other threads.
	 */
	private static volatile MetadataUtils _metadataUtils = null;
	/**
	 * Static and assigned only in getInstance, just before the instance is created; the instance
	 * methods read it for package, asset and cache access.
	 */
	private static Context _mContext;
	/**
	 * Reassigned by assignCommonRequest, assignCommonRequestForDoctor, isGuest and setGuest, so
	 * which preferences file it points at depends on whichever ran last; getCommonRequest reads
	 * appType from it.
	 */
	private SharedPreferences _sp;
	private CommonRequest _commonRequest = new CommonRequest();
	/**
	 * Banner responses start null and are held only in memory until the matching setter runs;
	 * nothing here writes them to the disk cache.
	 */
	private FetchAdvertBannersResponse _advertBannersByFindDoctor = null;
	private FetchAdvertBannersResponse _advertBannersByOneToOne = null;
	/**
	 * Null until setCache is called; getCache then opens a cache on demand.
	 */
	private DiskLruCache _cache;
	private FetchAdvertBannersResponse _advertBannersBySelf = null;

	public static MetadataUtils getInstance() {
		// The outer check skips the lock once the instance exists; the inner check under the class
		// lock stops two threads that both saw null from creating two instances.
		if (_metadataUtils == null) {
			synchronized (MetadataUtils.class) {
				if (_metadataUtils == null) {
					// Set before construction so the context is ready as soon as the instance
					// becomes visible.
					_mContext = PelnonexApplication.getInstance();
					_metadataUtils = new MetadataUtils();
				}
			}
		}
		return _metadataUtils;
	}

	/**
	 * 为请求填充公共参数
	 * 
	 * @param request
	 */
	public <T extends CommonRequest> T assignCommonRequest(T request) {
		String channelID = "";
		try {
			// The channel id comes from the UMENG_CHANNEL manifest meta-data entry; if the package
			// lookup fails, the id stays "" and the request is still filled.
			ApplicationInfo appInfo = _mContext.getPackageManager()
					.getApplicationInfo(_mContext.getPackageName(),
							PackageManager.GET_META_DATA);
			channelID = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
		}
		// _sp must be assigned before getCommonRequest, because a cache miss there reads appType
		// from _sp.
		_sp = PelnonexApplication.getInstance().getSharedPreferences(
				"pelnonex_onco", Context.MODE_PRIVATE);
		// Shared fields are copied from the cached or freshly built CommonRequest; the preference
		// isDemo, defaulting to "", becomes XRoute, and the channel id comes from the manifest.
		CommonRequest commonRequest = getCommonRequest();
		request.setXRoute(_sp.getString("isDemo", ""));
		request.setAccountId(commonRequest.getAccountId());
		request.setToken(commonRequest.getToken());
		request.setGlobalAppType(commonRequest.getGlobalAppType());
		request.setGlobalAppVersion(commonRequest.getGlobalAppVersion());
		request.setGlobalDeviceModel(commonRequest.getGlobalDeviceModel());
		request.setGlobalDeviceRom(commonRequest.getGlobalDeviceRom());
		request.setGlobalDeviceType(commonRequest.getGlobalDeviceType());
		request.setGlobalAppChannelId(channelID);
		request.setDeviceId(commonRequest.getDeviceId());
		return request;
	}

	/**
	 * 为医生端请求填充公共参数
	 *
	 * @param request
	 */
	public <T extends CommonRequest> T assignCommonRequestForDoctor(T request) {
		// The doctor side reads "pelnonex_doctor" instead of "pelnonex_onco"; the same ordering rule
		// with getCommonRequest applies.
		_sp = PelnonexApplication.getInstance().getSharedPreferences(
				"pelnonex_doctor", Context.MODE_PRIVATE);
		CommonRequest commonRequest = getCommonRequest();
		request.setXRoute(_sp.getString("isDemo", ""));
		request.setAccountId(commonRequest.getAccountId());
		request.setToken(commonRequest.getToken());
		request.setGlobalAppType(commonRequest.getGlobalAppType());
		request.setGlobalAppVersion(commonRequest.getGlobalAppVersion());
		request.setGlobalDeviceModel(commonRequest.getGlobalDeviceModel());
		request.setGlobalDeviceRom(commonRequest.getGlobalDeviceRom());
		request.setGlobalDeviceType(commonRequest.getGlobalDeviceType());
		// Unlike assignCommonRequest, no channel id is set here, so the request keeps whatever
		// channel value it already carried.
		request.setDeviceId(commonRequest.getDeviceId());
		return request;
	}


	/**
	 * 获取CommonRequest
	 * 
	 * @return
	 */
	public CommonRequest getCommonRequest() {
		// Reads the "commonRequest" entry; an entry whose device type is empty is treated like a
		// missing one and rebuilt.
		CommonRequest commonRequest = (CommonRequest) CacheUtils
				.getDataCache(getCache(), "commonRequest");
		if (commonRequest == null
				|| CommonUtils.isStringEmpty(commonRequest.getGlobalDeviceType())) {
			DeviceUuidFactory uuid = new DeviceUuidFactory(
					PelnonexApplication.getInstance());
			commonRequest = new CommonRequest();
			// appType defaults to "1" when the current preferences file lacks it; the version is
			// the app version code as text, and a rebuilt request always gets device type "A".
			commonRequest.setGlobalAppType(_sp.getString("appType", "1"));
			commonRequest.setGlobalAppVersion(String.valueOf(AppUtils
					.getVersionCode(PelnonexApplication.getInstance())));
			commonRequest.setGlobalDeviceModel(Build.MODEL);
			commonRequest.setGlobalDeviceRom(Build.VERSION.RELEASE);
			commonRequest.setGlobalDeviceType("A");
			// The rebuilt request is saved under the same key so later calls reuse it; account id
			// and token are not set on it here.
			commonRequest.setDeviceId(uuid.getDeviceUuid().toString());
			CacheUtils.saveDataToDiskLruCache(getCache(), "commonRequest",
					commonRequest);
		}
		return commonRequest;
	}

	/**
	 * 获取FetchMetadataResponse
	 * 
	 * @return
	 */
	public FetchMetadataResponse getMetadata() {
		FetchMetadataResponse metadataResponse = (FetchMetadataResponse) CacheUtils
				.getDataCache(getCache(), "metadata");
		// On a cache miss the bundled metadata.json asset is parsed with fastjson; the parsed
		// result is not written back, so every miss parses the file again.
		if (metadataResponse == null) {
			String metadata = AppJsonFileReader.getJson(_mContext,
					"metadata.json");
			metadataResponse = JSON.parseObject(metadata,
					FetchMetadataResponse.class);
		}
		return metadataResponse;
	}

	/**
	 * 获取用户账户信息
	 * 
	 * @return
	 */
	public UserAccountBean getUserAccountBean() {
		UserAccountBean userAccountBean;
		userAccountBean = (UserAccountBean) CacheUtils.getDataCache(getCache(),
				"userAccount");
		return userAccountBean;
	}

	/**
	 * 查询Banner
	 * 
	 * @return
	 */
	public FetchAdvertBannersResponse getAdvertBannersByFindDoctor() {
		return _advertBannersByFindDoctor;
	}

	public void setAdvertBannersByFindDoctor(
			FetchAdvertBannersResponse advertBannersByFindDoctor) {
		_advertBannersByFindDoctor = advertBannersByFindDoctor;
	}

	/**
	 * 查询Banner
	 * 
	 * @return
	 */
	public FetchAdvertBannersResponse getAdvertBannersByOneToOne() {
		return _advertBannersByOneToOne;
	}

	public void setAdvertBannersByOneToOne(
			FetchAdvertBannersResponse advertBannersByOneToOne) {
		_advertBannersByOneToOne = advertBannersByOneToOne;
	}

	/**
	 * 获取城市信息
	 * 
	 * @return
	 */
	public FetchCitiesResponse getCitiesResponse() {
		FetchCitiesResponse citiesResponse = (FetchCitiesResponse) CacheUtils
				.getDataCache(getCache(), "city");
		// Same pattern as getMetadata, falling back to the bundled city.json asset without caching
		// the parsed result.
		if (citiesResponse == null) {
			String metadata = AppJsonFileReader.getJson(_mContext, "city.json");
			citiesResponse = JSON.parseObject(metadata,
					FetchCitiesResponse.class);
		}
		return citiesResponse;
	}

	/**
	 * 查询Banner
	 *
	 * @return
	 */
	public FetchAdvertBannersResponse getAdvertBannersBySelf() {
		return _advertBannersBySelf;
	}

	public void setAdvertBannersBySelf(
			FetchAdvertBannersResponse advertBannersBySelf) {
		_advertBannersBySelf = advertBannersBySelf;
	}

	/**
	 * 获取用户资料完整程度
	 *
	 * @return
	 */
	public UserInformationDegreeBean getUserInformationDegreeBean() {
		UserInformationDegreeBean userInformationDegreeBean = (UserInformationDegreeBean) CacheUtils
				.getDataCache(getCache(), "degree");
		// With no cached "degree" entry, a bean with all four completeness values set to 0 is
		// returned, so this method never returns null.
		if (null == userInformationDegreeBean) {
			userInformationDegreeBean = new UserInformationDegreeBean();
			userInformationDegreeBean.setAttentionInformationDegree(0);
			userInformationDegreeBean.setBasicInformationDegree(0);
			userInformationDegreeBean.setHealthInformationDegree(0);
			userInformationDegreeBean.setInformationDegree(0);
		}
		return userInformationDegreeBean;
	}

	public DiskLruCache getCache() {
		// Until setCache is called, each call asks CacheUtils.openObjectCache for a cache and does
		// not keep the result in _cache.
		return _cache != null ? _cache : CacheUtils
				.openObjectCache(_mContext);
	}

	public void setCache(DiskLruCache _cache) {
		this._cache = _cache;
	}

	/**
	 * 是否为游客
	 * 
	 * @return
	 */
	public boolean isGuest() {
		_sp = PelnonexApplication.getInstance().getSharedPreferences(
				"pelnonex_onco", Context.MODE_PRIVATE);
		// With no stored flag the user counts as a guest, since the default is true.
		return _sp.getBoolean("isGuest", true);
	}

	/**
	 * @param isGuest
	 */
	public void setGuest(boolean isGuest) {
		_sp = PelnonexApplication.getInstance().getSharedPreferences(
				"pelnonex_onco", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _sp.edit();
		editor.putBoolean("isGuest", isGuest);
		// commit writes synchronously, so a following isGuest call sees the new value.
		editor.commit();
	}

	/**
	 * 获取朋友圈消息
	 * 
	 * @return
	 */
	public QueryUserBuddyDynamicResponse getUserBuddyDynamicResponse() {
		QueryUserBuddyDynamicResponse userBuddyDynamicResponse = (QueryUserBuddyDynamicResponse) CacheUtils
				.getDataCache(getCache(), "userBuddyDynamic");
		return userBuddyDynamicResponse;
	}

	/**
	 * 获取最后一次通话记录
	 * 
	 * @return
	 */
	public QueryLastestPmdCallRecordResponse getLastestPmdCallRecordResponse() {
		QueryLastestPmdCallRecordResponse lastestPmdCallRecordResponse = (QueryLastestPmdCallRecordResponse) CacheUtils
				.getDataCache(getCache(), "lastestPmdCallRecord");
		return lastestPmdCallRecordResponse;
	}
}
