/*
 * Shared constants: the response code meaning success, an intent extra key, activity and
 * permission request codes, list ordering markers, and SharedPreferences file names and keys.
 */
package cn.pelnonex.constant;

/**
 * <p>Title: CommonConstant.java</p>
 */
public class CommonConstant {

	/**
	 * 请求响应代码常量
	 */
	public static final String REQUEST_CODE_SUCCESS = "0"; // 成功
	
    /**
     * 多媒体列表前端传送标记
     */
    public static final String INTENT_BEAN_MULTIMEDIA = "multiMedia";
    
    /**
     * 通用请求Code
     */
    public static final int REQUEST_CODE_COMMON_SELECT_PICTURE = 9000;
    /**
     * The common activity request codes run 9000 to 9004, one per screen, so onActivityResult can
     * tell them apart.
     */
    public static final int REQUEST_CODE_COMMON_CAMERA_WITH_DATA = 9001;
    public static final int REQUEST_CODE_COMMON_PHOTO_PICKED_WITH_DATA = 9002;
    public static final int REQUEST_CODE_COMMON_SHOW_PICTURE = 9003;
    public static final int REQUEST_CODE_COMMON_SHOW_QUESTION = 9004;

    /**
     * 通讯录权限
     */
    public static final int REQUEST_CODE_WRITE_CONTACTS = 10;
    
    /**
     * 文件读写权限
     */
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 11;

    /**
     * 相机权限
     */
    public static final int REQUEST_CODE_CAMERA = 12;

    /**
     * 录音权限
     */
    public static final int REQUEST_CODE_RECORD_AUDIO = 13;

    /**
     * 初始时间排序
     */
    public static final String COMMON_SEQUENCE_SINCE = "FIRST";
    
    /**
     * 最后时间排序
     */
    public static final String COMMON_SEQUENCE_MAX = "LAST";
    
    /**
     * 标记-医生端用户信息存储
     */
    public static final String SP_NAME_DOCTOR = "pelnonex_doctor";

    
    /**
     * 标记-用户端用户信息存储
     */
    public static final String SP_NAME_USER = "pelnonex_onco";

    /**
     * 存储-是否为游客
     */
    public static final String SP_IS_GUEST = "isGuest";

    /**
     * 存储-用户是否为演示账号
     */
    public static final String SP_IS_DEMO = "isDemo";

    /**
     * 存储-来源
     */
    public static final String SP_APP_TYPE = "appType";


}
