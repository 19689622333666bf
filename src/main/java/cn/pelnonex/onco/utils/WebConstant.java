/*
 * Collects the keys for server-provided web pages: a fetch address ending in a type query
 * parameter, page type keys such as user.guide to append to it, ad slot names, and redirect type
 * codes.
 */
package cn.pelnonex.onco.utils;

/**
 * All values are strings, including the redirect types, so they must be compared with equals
 * rather than as numbers.
 */
public class WebConstant {
    //网页请求地址TYPE(对应后台WEB类型)
    public static final String WEB_PAGE_TYPE_API = "http://api.medapp.example/yjy_common/fetchWebPage?type=";
    //咨询服务协议
    public static final String WEB_PAGE_TYPE_CONSULT_LICENSE = "user.consultlicense";
    //赠送服务协议
    public static final String WEB_PAGE_TYPE_GIFT_LICENSE = "user.giftlicense";
    // 用户指南
    public static final String WEB_PAGE_TYPE_GUIDE = "user.guide";
    // 优质问题
    public static final String WEB_PAGE_TYPE_GOOD_QUESTION = "user.goodquestion";
    // 资源详情
    public static final String WEB_PAGE_TYPE_RESOURCE= "user.resource";
    // 联系我们
    public static final String WEB_PAGE_TYPE_CONTACTUS = "user.contactus";
    // 疾病
    public static final String WEB_PAGE_TYPE_DISEASE = "user.disease";
    //平台、商户服务协议
    public static final String WEB_PAGE_TYPE_LICENSE = "user.license";
    //私人顾问服务协议
    public static final String WEB_PAGE_TYPE_PRIVATE_LICENSE = "user.privatelicense";
    //私人顾问简介
    public static final String WEB_PAGE_TYPE_PRIVATE_DOCTOR = "user.privatedoctor";
    //预约服务协议
    public static final String WEB_PAGE_TYPE_RESERVATION_LICENSE = "user.reservationlicense";
    //慢病管理助手
    public static final String WEB_PAGE_TYPE_PHARMSH = "jump.pharmsh";


    //网页请求地址NAME(对应后台WEB名称)
    /**
     * crm广告位
     */
    public static final String WEB_PAGE_ADVERT_ONE2ONE = "advert.one2one";
    /**
     * Ad slot names share the advert. prefix, a separate set from the user. and jump. page type
     * keys above.
     */
    public static final String WEB_PAGE_ADVERT_FINDDOCTOR = "advert.finddoctor";
    public static final String WEB_PAGE_ADVERT_PSM = "advert.psm";

    /**
     * kroute_type
     */
    public static final String WEB_PAGE_REDIRECTTYPE_NONE = "0";
    public static final String WEB_PAGE_REDIRECTTYPE_INSIDE = "1";
    public static final String WEB_PAGE_REDIRECTTYPE_OUTSIDE = "2";
    /**
     * The failure code 9 stands outside the 0–2 sequence of none, inside and outside redirects.
     */
    public static final String WEB_PAGE_REDIRECTTYPE_FAIL = "9";//返回失败
}
