/*
 * Process-wide startup. It stores itself as a static instance, then starts analytics, speech,
 * image loading, the IM layer, the HTTP client and push in a single pass. Its accessors hand out
 * the HTTP and metadata singletons, and one fills common request fields, so callers can reach them
 * through the application.
 */
package cn.pelnonex.onco;

import android.content.SharedPreferences;
import android.util.Log;

import cn.pelnonex.PelnonexApplication;
import cn.pelnonex.api.common.CommonRequest;
import cn.pelnonex.chat.controller.EaseUI;
import cn.pelnonex.constant.CommonConstant;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;

import com.iflytek.cloud.SpeechUtility;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class PelnonexOncoApplication extends PelnonexApplication {

	private SharedPreferences _sp; // 共享文件

	/**
	 * Set at the start of onCreate. getInstance returns null before that point.
	 */
	private static PelnonexOncoApplication _mApplication;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before any init step runs, so code those steps call through getInstance already
		// sees this object.
		_mApplication = this;
		// All steps share one try block, so a throw in any of them skips every later step. The
		// failure is only logged and the app keeps running.
		try {
			_sp = _mApplication.getSharedPreferences(CommonConstant.SP_NAME_USER,
                    android.content.Context.MODE_PRIVATE);
			// 友盟初始化
			initUmengConfig();
			// 科大讯飞语音初始化
			SpeechUtility.createUtility(PelnonexOncoApplication.this, "appid=YOUR_IFLYTEK_APPID");

			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this)); // 使用默认配置初始化ImageLoader

			// The IM layer is initialised with null options.
			EaseUI.getInstance().init(this, null);  //初始化环信IM
			
			//http初始化
			HttpClientUtils.getInstance().init("http://api.backend.example", true);
            PushAgent mPushAgent = PushAgent.getInstance(this);
            //sdk开启通知声音
            mPushAgent.enable();
		} catch (Exception e) {
			Log.e("PelnonexOncoApplication", "application initialization failed", e);
		}

	}

	/**
	 * 友盟配置参数
	 */
	private void initUmengConfig() {
		// 关闭自动统计
		MobclickAgent.openActivityDurationTrack(false);
	}

	/**
	 * 获取当前MedtapOncoApplication的实例
	 */
	public static PelnonexOncoApplication getInstance() {
		return _mApplication;
	}

	/**
	 * 为请求填充公共参数（同 MetadataUtils.getInstance().assignCommonRequest）
	 */
	public <T extends CommonRequest> T assignCommonRequest(T request) {
		// Fills the common fields and returns the same request object, keeping its concrete type
		// for the caller.
		return MetadataUtils.getInstance().assignCommonRequest(request);
	}

	/**
	 * 网络请求工具（同 HttpClientUtils.getInstance()）
	 */
	public HttpClientUtils getHttpClientUtils() {
		return HttpClientUtils.getInstance();
	}

	/**
	 * 元数据工具（同 MetadataUtils.getInstance()）
	 */
	public MetadataUtils getMetadataUtils() {
		return MetadataUtils.getInstance();
	}

}
