/*
 * Holds the integer codes that tag screen requests, their results and permission requests, grouped
 * by module into numeric blocks: 10–13 for permissions, the 1000s for orders, personal data and
 * result flags, the 2000s for register and login, the 3000s for doctors, 5000s–7000s for consult
 * and self-management, and the 9000s for common pickers. Each member is a public static final int,
 * so it is a compile-time constant that the compiler copies into every class that uses it. After
 * changing a value, all callers must be recompiled, or they keep comparing against the old number.
 */
package cn.pelnonex.onco.utils;

/**
 * 各数据类
 * 跳转参数
 */
public class RequestCodeConstant {

    /**
     * The 1100 block holds result codes, which share the int range with request codes but sit
     * apart from the 1000–1004 order and personal request codes.
     */
    public static final int RESULTCODE_ORDER_FLUSH =  1100;
    public static final int RESULTCODE_PMD_PODITION = 1103;
    public static final int FEED_BACK_LIST_REFRESH = 1104;
    public static final int PRESENT_LIST_REFRESH = 1105;
    public static final int CALL_FREE_REFRESH = 1106;

    /**
     * 通用模块
     */
    public static final int REQUESTCODE_COMMON_WITH_PICTURE = 9000;

    public static final int REQUESTCODE_COMMON_CAMERA_WITH_DATA = 9001;

    public static final int REQUESTCODE_COMMON_PHOTO_PICKED_WITH_DATA = 9002;

    public static final int REQUESTCODE_COMMON_SHOW_PICTURE = 9004;

    /**
     * Numbering here does not follow declaration order: 9003 comes after 9004, so a new code must
     * be checked against the whole block, not only the line before it.
     */
    public static final int REQUESTCODE_COMMON_SELECT_RISK_FACTORS = 9003;

    public static final int REQUESTCODE_COMMON_SELECT_DISEASE = 9010;

    public static final int REQUESTCODE_COMMON_SELECT_CITY = 9011;

    public static final int REQUESTCODE_COMMON_SELECT_RISKFACTORSTYPE = 9012;

    public static final int REQUESTCODE_COMMON_SELECT_DOMAINTYPE = 9013;

    public static final int REQUESTCODE_COMMON_SELECT_RESOURCETYPE = 9014;

    public static final int REQUESTCODE_COMMON_SELECT_HOSPITAL = 9015;

    public static final int REQUESTCODE_COMMON_SELECT_DIAGNOSIS = 9016;

    public static final int REQUESTCODE_COMMON_PAY = 9016;

    /**
     * 订单模块
     */
    public static final int REQUESTCODE_ORDER_TO_DETAILS = 1000;

    public static final int RESULTCODE_ORDER_DELETE  = 1002;

    /**
     * 个人中心模块
     */
    public static final int REQUESTCODE_PERSONAL = 1001;

    public static final int REQUESTCODE_PERSONAL_BASE = 1002;

    public static final int REQUESTCODE_PERSONAL_HEALTH = 1003;

    public static final int REQUESTCODE_PERSONAL_CARE=1004;

    /**
     * 注册登录模块
     */
    public static final int REQUESTCODE_REGISTER = 2001;

    public static final int REQUESTCODE_LOGIN = 2002;

    /**
     * 医生模块
     */
    public static final int REQUESTCODE_BY_DOCTOR_DETAIL = 3000;
    public static final int REQUESTCODE_BY_FEEDBACK_EXPERIENCE = 3001;
    public static final int REQUESTCODE_BY_FEEDBACK_THANKNOTE = 3002;
    public static final int REQUESTCODE_BY_FEEDBACK_PRESENT = 3003;

    /**
     * 权限请求
     */
    public static final int REQUEST_CODE_WRITE_CONTACTS = 10; // This number can be anything
    /**
     * Permission request codes stay in 10–13, well below every module block, so they are never
     * equal to any of the 1000–9016 screen codes.
     */
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 11; // This number can be anything
    public static final int REQUEST_CODE_CAMERA = 12; //camera
    public static final int REQUEST_CODE_RECORD_AUDIO = 13; //record
    //发起咨询
    public static final int REQUESTCODE_BY_CONSULT = 5001;
    public static final int REQUESTCODE_BY_ASK_NEXT_STEP = 6001;

    /**
     * 选择慢病信息
     */
    public static final int REQUESTCODE_SELFMANAGE_PATIENT_ADD = 7001;
    public static final int REQUESTCODE_SELFMANAGE_PATIENT_EDIT = 7002;
    public static final int REQUESTCODE_SELFMANAGE_DIARY_EDIT = 7003;
    public static final int REQUESTCODE_SELFMANAGE_MEDICINE_SELECT = 7004;
    public static final int REQUESTCODE_SELFMANAGE_DIAGNOSIS_EDIT = 7005;
    public static final int REQUESTCODE_SELFMANAGE_MEDICINE_Add = 7006;

}
