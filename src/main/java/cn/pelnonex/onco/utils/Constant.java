/*
 * Gathers app-wide constants: stored-value keys, intent extra keys and result codes, source-screen
 * tags, server status and response codes, list layout codes and the API base address. Most are
 * compile-time String, int or boolean constants, which Java inlines into callers, so changing one
 * needs those callers rebuilt. ALBUM_PATH is not: it is computed when the class initializes, from
 * the external storage directory's File text plus /yjy/, so it ends with a slash ready for a file
 * name. Payment and order status codes are strings to compare with equals, and their numbers do
 * not follow declaration order, so numeric ranges mean nothing.
 */
package cn.pelnonex.onco.utils;

import android.os.Environment;

public class Constant {

/**--------------------------专用变量---------------------------------*/
	// Bitmap保存的全路径
	public static final String ALBUM_PATH = Environment.getExternalStorageDirectory() + "/yjy/";
	//From代码
	public static final String FROM_TYPE_DOCTOR_MY_ATTENTION="from_type_doctor_my_attention";
	/**
	 * Every FROM_TYPE value in this group is a distinct string, so one string is enough to tell
	 * the source screens apart.
	 */
	public static final String FROM_TYPE_DOCTOR_MY_DOCTOR="from_type_doctor_my_doctor";
	public static final String FROM_TYPE_DOCTOR_PRIVATE="from_type_doctor_private";
	public static final String FROM_TYPE_DOCTOR_OTHER="from_type_doctor_other";
	
	public static final String FROM_TYPE_QUESTION_MY="from_type_question_my";
	public static final String FROM_TYPE_QUESTION_DOCTOR="from_type_question_doctor";
	public static final String FROM_TYPE_QUESTION_OTHER="from_type_question_other";
	public static final String FROM_TYPE_LOOK_ANSWER="from_type_look_answer";
	public static final String FROM_TYPE_ASK_QUESTION="from_type_ask_question";

	/**
	 * These FEEDBACK values begin with from_type_doctor_, not from_type_feedback_, so match them
	 * through the constants rather than by a prefix built from the names.
	 */
	public static final String FROM_TYPE_FEEDBACK_EXPERIENCE="from_type_doctor_experience";
	public static final String FROM_TYPE_FEEDBACK_PRESENT="from_type_doctor_present";
	public static final String FROM_TYPE_FEEDBACK_THANKNOTE="from_type_doctor_ThankNote";
	
	public static final String FROM_TYPE_DOCTOR_DETAIL_INFO="from_type_doctor_detail_info";
	public static final String FROM_TYPE_DOCTOR_DETAIL_ANSWER="from_type_doctor_detail_answer";
	public static final String FROM_TYPE_DOCTOR_DETAIL_PRESENT="from_type_doctor_detail_present";
	public static final String FROM_TYPE_DOCTOR_DETAIL_NOTICE="from_type_doctor_detail_notice";
	public static final String FROM_TYPE_DOCTOR_DETAIL_EXPERIENCE="from_type_doctor_detail_experience";
	public static final String FROM_TYPE_DOCTOR_DETAIL_THANKNOTE="from_type_doctor_detail_thanknote";
	
	public static final String FROM_TYPE_DIARY_MEMO="from_type_diary_memo";
	public static final String FROM_TYPE_DIARY_MEDICINE="from_type_diary_medicine";
	public static final String FROM_TYPE_DIARY_TREATMENT="from_type_diary_treatment";
	public static final String FROM_TYPE_DIARY_EXAMINATION="from_type_diary_examination";
	/**
	 * Unlike its neighbours this value is upper-case with a mixed-case tail; equals is
	 * case-sensitive, so comparisons must go through this constant rather than a lower-case
	 * literal.
	 */
	public static final String FROM_TYPE_DIARY_MALAISE="FROM_TYPE_DIARY_Malaise";
	public static final String FROM_TYPE_DIARY_CASE="from_type_diary_case";
	
	//病例关键在医生ID
	public static final String DOCTOR_ID = "doctorId";
	
	//数据库存储Key
	public static final String SP_NAME = "pelnonex_onco";
	/**
	 * Keys for values stored under the store name SP_NAME above; renaming one leaves anything
	 * saved under the old key unreachable through the new one.
	 */
	public static final String SP_ACCOUNT_CHAT_ID = "chatId";
	public static final String SP_ACCOUNT_PHONE = "accountPhone";
	public static final String SP_ACCOUNT_PWD = "accountPwd";
	public static final String SP_CURTAIN_IS_SHOW = "curtainIsShow";
	public static final String SP_CURTAIN_SHOW_DATA = "curtainShowData";
	public static final String SP_IS_DEMO = "isDemo";
	
	//图片名称
	public static final String SHARE_WECHAT_IMG_NAME = "wechat.png";
	public static final String SHARE_BLOG_IMG_NAME = "blog.png";
	public static final String SHARE_WEB_IMG_NAME = "webShare.png";
	
	//充值服务包bean
	public static final String CHARGE_SERVICE_BEAN = "charge_service_bean";
	
	//医生账户bean
	public static final String DOCTOR_ACCOUNT_BEAN = "doctor_account_bean";
	
/**--------------------------通用数据---------------------------------*/	
	//切换医生数据
	public static final boolean COMMON_DATA_FIND_DOCTOR_BY_ONE_TO_ONE = true;
	/**
	 * The two find-doctor modes are the two values of one boolean, so a flag holding true selects
	 * one-to-one and false the normal way.
	 */
	public static final boolean COMMON_DATA_FIND_DOCTOR_BY_NORMAL  = false;
	//日期-具体生日日期
	public static final int COMMON_DATA_BIRTHDAY_YEAR = 1970;
	/**
	 * Month 0 with day 1 fits the zero-based months of java.util.Calendar and DatePicker, where
	 * these three values give 1 January 1970.
	 */
	public static final int COMMON_DATA_BIRTHDAY_MONTH = 0;
	public static final int COMMON_DATA_BIRTHDAY_DAY = 1;
	//支付方式
	public static final String COMMON_DATA_PAY_ALIPAY = "01";
	/**
	 * Payment method codes are two-digit strings; COMMON_DATA_PAY below lists the display names in
	 * the same order, 01 then 02.
	 */
	public static final String COMMON_DATA_PAY_UNION = "02";
	//性别
	public static final String[] COMMON_DATA_SEX = {"男","女"};
	/**
	 * Review results are the string codes 0, 1, 2 and 9; the gap shows they are labels to match
	 * exactly, not a numeric range.
	 */
	public static final String COMMON_DATA_REVIEW_TYPE_NONE = "0";
	public static final String COMMON_DATA_REVIEW_TYPE_PASS = "1";
	public static final String COMMON_DATA_REVIEW_TYPE_BLACK = "2";
	public static final String COMMON_DATA_REVIEW_TYPE_FAIL = "9";
	//服务包模式
	public static final String[] COMMON_DATA_PAY = {"支付宝","银联"};
	/**
	 * Service types are two-digit strings 00 to 05; the leading zero is part of the value, so
	 * compare the strings rather than parsed numbers.
	 */
	public static final String SERVICE_TYPE_PLUS = "00";
	public static final String SERVICE_TYPE_PMD = "01";
	//电话咨询
	public static final String SERVICE_TYPE_PHONE = "02";
	//视频
	public static final String SERVICE_TYPE_VIDEO = "03";
	//推荐函
	public static final String SERVICE_TYPE_RECOMMEND = "04";
	//函件
	public static final String SERVICE_TYPE_PRESENT = "05";

	//支付状态
	/**
	 * 已付款
	 */
	public static final String PAYED = "1";
	/**
	 * 待付款
	 */
	public static final String PAYING = "2";
	/**
	 * 退款中
	 */
	public static final String RETURNING = "3";
	/**
	 * 已退款
	 */
	public static final String RETURNED = "4";
	/**
	 * 未付款
	 */
	public static final String UNPAY = "0";
	
	//订单状态
	/**
	 * 待受理
	 */
	public static final String ORDER_STATUS_APPLYING="01";
	/**
	 * 已联系
	 */
	public static final String ORDER_STATUS_CONTACTED="03";
	/**
	 * 服务已确认
	 */
	public static final String ORDER_STATUS_CONFIRMED="07";
	/**
	 * 已接收
	 */
	public static final String ORDER_STATUS_ACCEPTED="21";
	/**
	 * 未接受
	 */
	public static final String ORDER_STATUS_UNACCEPT="20";
	/**
	 * 已同意
	 */
	public static final String ORDER_STATUS_AGREED="11";
	/**
	 * 已拒绝
	 */
	public static final String ORDER_STATUS_REFUSEED="09";
	/**
	 * 待缴纳定金
	 */
	public static final String ORDER_STATUS_NO_TAKE_DOPOSIT = "30";

	/**
	 * 正在缴纳定金
	 */
	public static final String ORDER_STATUS_TAKING_DOPOSIT = "31";
	/**
	 * 已缴纳定金
	 */
	public static final String ORDER_STATUS_TOOK_DOPOSIT = "32";
	/**
	 * 待付款
	 */
	public static final String ORDER_STATUS_UNPAY = "94";	
	/**
	 * 交易关闭
	 */
	public static final String ORDER_STATUS_CLOSED = "95";	
	/**
	 * 已完成服务 —服务中
	 */
	public static final String ORDER_STATUS_COMPLETED_SERVIING = "96";	
	/**
	 * 已完成
	 */
	public static final String ORDER_STATUS_COMPLETED = "90";	
	/**
	 * 已完成服务--未评论
	 */
	public static final String ORDER_STATUS_COMPLETED_NO_COMMENT = "91";
	/**
	 * 已取消
	 */
	public static final String ORDER_STATUS_CANCELED = "99";
	/**
	 * 取消申请中
	 */
	public static final String ORDER_STATUS_CANCELING_APPLY = "98";
	/**
	 * 过期
	 */
	public static final String ORDER_STATUS_OVERDUE = "97";
	
	//二维码
		/**
		 * 已有该医生的关注信息
		 */
		public static final String REQUEST_CODE_HAS_REGISTER="2201";
		/**
		 * 无此用户
		 */
		public static final String REQUEST_CODE_NO_REGISTER = "2202";
		/**
		 * 返回成功
		 */
		public static final String REQUEST_CODE_SUCCESS = "0";
	
	//返回返回代码
	public static final String RESPONSE_CODE_NO_DATA = "2601";
	/**
	 * Server response codes 2601 and 2602 use a different numbering from the request codes above,
	 * whose success value is 0.
	 */
	public static final String RESPONSE_CODE_NO_PAY = "2602";

	//病例状态
	public static final String RESERVE_PLUS_ORDER_STATUS_RESERVING = "0";
	/**
	 * Reservation statuses use 99 for cancelled, the same string as ORDER_STATUS_CANCELED, so a
	 * code only has meaning together with the status set it came from.
	 */
	public static final String RESERVE_PLUS_ORDER_STATUS_RESERVED = "1";
	public static final String RESERVE_PLUS_ORDER_STATUS_REFUSED  = "9";
	public static final String RESERVE_PLUS_ORDER_STATUS_CANCELED  = "99";
	
	/**
	 * 20 and 21 also appear as order statuses with other meanings, another case where the set
	 * decides how a code is read.
	 */
	public static final String RESERVE_PLUS_ORDER_STATUS_CAN_RESERVE  = "20";
	public static final String RESERVE_PLUS_ORDER_STATUS_FULLY = "21";
/**--------------------------跳转代码---------------------------------*/
	//bean数据存值
	public static final String INTENT_BEAN_CASEBEAN = "caseBean";
	/**
	 * Extra keys for beans passed between screens; sender and receiver must use the same constant,
	 * since a mismatched key simply yields no extra on the receiving side.
	 */
	public static final String INTENT_BEAN_PATIENT = "patientBean";
	public static final String INTENT_BEAN_CURTAIN = "curtain";
	public static final String INTENT_BEAN_MULTIMEDIA = "multiMedia";
	public static final String INTENT_BEAN_MEDICALCASEBEAN = "medicalCaseBean";
	public static final String INTENT_BEAN_CASEDIAGNOSIS = "CaseDiagnosisBean";
	public static final String INTENT_BEAN_USERMEDICINEBEAN = "userMedicineBean";
	public static final String INTENT_BEAN_USERTREATMENTBEAN = "userTreatmentBean";
	public static final String INTENT_BEAN_USEREXAMINATIONBEAN = "userExaminationBean";
	
	// 其他インテント
	public static final String INTENT_TITLE = "title";
	public static final String INTENT_IS_CREATE = "isCreate";
	public static final String INTENT_PATIENT_ID = "patientId";
	public static final String INTENT_IS_ADD_GLOBAL_PARAMETER = "isAddGlobalParameter";
	public static final String INTENT_HAS_DELETE_BUTTON = "hasDeleteButton";
	public static final String INTENT_IS_DELETE = "isDelete";
	public static final String INTENT_DELETED_PICTURE = "deletedPicture";
	public static final String INTENT_POSITION = "position";
	public static final String INTENT_DATE = "date";
	public static final String INTENT_DIAGNOSIS_NAME = "diagnosisName";
	public static final String INTENT_DIAGNOSIS_ID = "diagnosisId";
	public static final String INTENT_FROM_TYPE = "fromType";
	public static final String INTENT_IS_PARENT = "isParent";
	public static final String INTENT_MEDICINES_PARENTID = "parentMedicineId";
	public static final String INTENT_MEDICINES_CLASSIFY = "medicinesClassify";
	public static final String INTENT_NEED_COMPRESSED = "needCompressed";
	
	//从哪个页面跳转过去
	public static final String FROM_ONE_KEY_CALL = "oneKeyCall";
	public static final String FROM_DOCTOR_DETAIL_MAIN_FRAGMENT = "from_doctor_detail_main_fragment";
	public static final String FROM_PMD_BUY_DIALOG_ACTIVITY = "dialogActivity";
	
	//Intent code
	public static final int RESULT_CODE_REGISTER_FINISH = 2;
	/**
	 * Result codes 2, 3 and 4 stay clear of Activity.RESULT_OK (-1), RESULT_CANCELED (0) and
	 * RESULT_FIRST_USER (1), so onActivityResult can tell them apart from the platform values.
	 */
	public static final int RESULT_CODE_MEDICINEIN = 3;
	public static final int RESULT_CODE_DELETE_PATIENT = 4;

	public static final String INTENT_DATA = "data";
	
	//日记序列--创建的时候
	public static final String DIARY_SUBITEM_TYPE_MED = "MED";
    /**
     * All six subitem codes are distinct three-letter strings, so one type field can hold any of
     * them without ambiguity.
     */
    public static final String DIARY_SUBITEM_TYPE_EXA = "EXA";
    public static final String DIARY_SUBITEM_TYPE_MAL = "MAL";
    
    //日记编辑的时候
    public static final String DIARY_SUBITEM_TYPE_TRE = "TRE";
    public static final String DIARY_SUBITEM_TYPE_MEM = "MEM";
    public static final String DIARY_SUBITEM_TYPE_CAS = "CAS";
    
    
	//药物分类类型
	public static final String MEDICINESCLASSIFY_COMMON = "common";//常用
	public static final String MEDICINESCLASSIFY_SYSTEM = "system";//系统分类
	public static final String MEDICINESCLASSIFY_SEARCH = "search";//搜索
	public static final String MEDICINESCLASSIFY_CUSTOM = "custom";//自定义
	
	//排序类型
	public static final String COMMON_SEQUENCE_SINCE = "FIRST";//从列表开始拉取
	public static final String COMMON_SEQUENCE_MAX = "LAST";//拉取到列表末尾
	public static final String COMMON_SEQUENCE_CURRENT = "CURRENT"; //从传入的id拉取
	
//	DirectionConstant
	// 上下分屏响应的组件
	public static final String LIST_TYPE_STRING = "10";
	/**
	 * Every list type code below is a distinct string (10, 11, 21 to 28, 30, 31), so a single
	 * value selects one layout; 29 is not used.
	 */
	public static final String LIST_TYPE_STRING_HAS_RIGHT = "11";
	
	//上下分屏编辑界面
	public static final String LIST_TYPE_MEDICINES = "21";
	public static final String LIST_TYPE_TREATMENTS = "22";
	public static final String LIST_TYPE_EXAMINATIONS = "23";
	public static final String LIST_TYPE_MALAISES = "24";
	
	//以下是在selectActivity中的分页跳转上下分屏用
	public static final String LIST_TYPE_MEDICINES_SELECT = "25";
	public static final String LIST_TYPE_TREATMENTS_SELECT = "26";
	public static final String LIST_TYPE_EXAMINATION_SELECT = "27";
	public static final String LIST_TYPE_MALAISE_SELECT = "28";
	public static final String LIST_TYPE_DIAGONSE_SELECT = "30";
	
	public static final String LIST_TYPE_MEDICINES_HAS_SELECT = "31";
	
	public static final String IMAGE_TYPE_ADD = "add"; 
	
//	chat
	public static final int COMMON_DATA_FOLLOWTYPE_NO_FOLLOW = 0;
	/**
	 * Follow states are the ints 0 to 3, one per relation, so a switch over these four constants
	 * covers every defined state.
	 */
	public static final int COMMON_DATA_FOLLOWTYPE_ME_FOLLOW = 1;
	public static final int COMMON_DATA_FOLLOWTYPE_FOLLOW = 2;
	public static final int COMMON_DATA_FOLLOWTYPE_FOLLOW_ME = 3;
	
//	推荐医生
	//不是此疾病专家
	public static final String CONSULT_RECOMMEND_TYPE_NO = "0";
	//是此疾病专家
	public static final String CONSULT_RECOMMEND_TYPE_GROUP = "1";
	//适合此病历
	public static final String CONSULT_RECOMMEND_TYPE_SUITABLE = "2";
		
	/**
	 * The base has no trailing slash, so each endpoint path joined to it needs its own leading
	 * slash.
	 */
	public static final String URL_API_BASE = "http://api.clinic-service.example";
}
