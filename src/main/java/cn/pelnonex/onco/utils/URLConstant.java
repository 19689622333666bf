/*
 * Defines the string prefixes the app recognizes in links: the plain tel:, mailto: and url:
 * schemes, and KROUTE routes that are each built by joining one shared prefix to an upper-case
 * route name. Because every operand is a string literal or another constant, each joined route is
 * itself a compile-time constant that is inlined into callers. Routes ending in a slash, such as
 * the doctor-detail, pay, question-detail, call-record and share routes, are incomplete on their
 * own and need an id, title or data type appended after the slash. The two communication routes
 * hold the same text, so only the appended DATATYPE value tells them apart. The close route is the
 * one name written in mixed case, which matters to any case-sensitive comparison.
 */
package cn.pelnonex.onco.utils;

/**
 * 链接协议及KROUTE跳转地址
 */
public class URLConstant {
    // 电话
    public static final String URL_TEL_SECHEMA = "tel:";
    // 邮箱
    public static final String URL_MAIL_SECHEMA = "mailto:";
    // 网页
    public static final String URL_WEB_SECHEMA = "url:";

    // KROUTE 前缀
    public static final String URL_KROUTE_PARAMETER = "FF499211739FD801USER://";
    // KROUTE
    public static final String URL_KROUTE_WEB = URL_KROUTE_PARAMETER + "WEB/URL/";
    // KROUTE
    public static final String URL_KROUTE_PROFILE = URL_KROUTE_PARAMETER + "KROUTEPROFILE";
    // KROUTE
    public static final String URL_KROUTE_SETTING = URL_KROUTE_PARAMETER + "KROUTESETTING";
    // KROUTE
    public static final String URL_KROUTE_ATTENTIONSETTING = URL_KROUTE_PARAMETER + "KROUTEATTENTIONSETTING";
    // KROUTE
    public static final String URL_KROUTE_HEALTHSETTING = URL_KROUTE_PARAMETER + "KROUTEHEALTHSETTING";
    // KROUTE
    public static final String URL_KROUTE_BASICSETTING = URL_KROUTE_PARAMETER + "KROUTEBASICSETTING";
    // KROUTE
    public static final String URL_KROUTE_ABOUTUS = URL_KROUTE_PARAMETER + "KROUTEABOUTUS";
    // KROUTE
    public static final String URL_KROUTE_USERCONSULT = URL_KROUTE_PARAMETER + "KROUTEUSERCONSULT";
    // KROUTE
    public static final String URL_KROUTE_SELFFINDDOCTOR = URL_KROUTE_PARAMETER + "KROUTESELFFINDDOCTOR";
    // KROUTE
    public static final String URL_KROUTE_RECOMMENDDOCTORTYPES = URL_KROUTE_PARAMETER + "KROUTERECOMMENDDOCTORTYPES";
    // KROUTE
    public static final String URL_KROUTE_USERACTIVITIES = URL_KROUTE_PARAMETER + "KROUTEUSERACTIVITIES";
    // KROUTE
    public static final String URL_KROUTE_MYQUESTIONS = URL_KROUTE_PARAMETER + "KROUTEMYQUESTIONS";
    // KROUTE
    public static final String URL_KROUTE_ANSWERSANDQUESTIONS = URL_KROUTE_PARAMETER + "KROUTEANSWERSANDQUESTIONS";
    // KROUTE
    public static final String URL_KROUTE_FOLLOWING_DOCTORS = URL_KROUTE_PARAMETER + "KROUTEFOLLOWINGDOCTORS";
    // KROUTE
    public static final String URL_KROUTE_FINDDOCTORS = URL_KROUTE_PARAMETER + "KROUTEFINDDOCTORS";
    // KROUTE
    public static final String URL_KROUTE_SHAREFROMWEBVIEW = URL_KROUTE_PARAMETER + "KROUTESHAREFROMWEBVIEW/TITLE/";
    // KROUTE
    public static final String URL_KROUTE_DOCTORSHASCONSULTWITHNAME = URL_KROUTE_PARAMETER + "KROUTEDOCTORSHASCONSULTWITHNAME";
    // KROUTE
    public static final String URL_KROUTE_DOCTORSWITHNAME = URL_KROUTE_PARAMETER + "KROUTEDOCTORSWITHNAME";
    // KROUTE
    public static final String URL_KROUTE_DOCTORDETAIL = URL_KROUTE_PARAMETER + "KROUTEDOCTORDETAIL/DOCTORID/";
    // KROUTE
    public static final String URL_KROUTE_PURCHA_SEPRIVATE = URL_KROUTE_PARAMETER + "KROUTEPURCHASEPRIVATEDOCTORSERVICE/DOCTORID/";
    // KROUTE
    public static final String URL_KROUTE_PAY = URL_KROUTE_PARAMETER + "KROUTEPAY/ORDERID/";
    // KROUTE
    public static final String URL_KROUTE_COMMUNICATION_MY = URL_KROUTE_PARAMETER + "KROUTECOMMUNICATION/DATATYPE/";
    // KROUTE
    public static final String URL_KROUTE_COMMUNICATION_ATTENTION = URL_KROUTE_PARAMETER + "KROUTECOMMUNICATION/DATATYPE/";
    // KROUTE
    public static final String URL_KROUTE_MYFOLLOWINGDOCTORSHASCONSULT = URL_KROUTE_PARAMETER + "KROUTEMYFOLLOWINGDOCTORSHASCONSULT";
    // KROUTE
    public static final String URL_KROUTE_SETUPBEFORERECOMMEDHASCONSULT = URL_KROUTE_PARAMETER + "KROUTESETUPBEFORERECOMMEDHASCONSULT";
    // KROUTE
    public static final String URL_KROUTE_SETUPBEFORERECOMMED = URL_KROUTE_PARAMETER + "KROUTESETUPBEFORERECOMMED";
    // KROUTE
    public static final String URL_KROUTE_MYREMIND = URL_KROUTE_PARAMETER + "KROUTEMYREMIND";
    // KROUTE
    public static final String URL_KROUTE_CALL_RECORD = URL_KROUTE_PARAMETER + "KROUTECALLRECORDITEMS/TARGETID/";
    // KROUTE
    public static final String URL_KROUTE_QRSCAN = URL_KROUTE_PARAMETER + "KROUTEQRSCAN";
    // KROUTE
    public static final String URL_KROUTE_ORDERMANAGER = URL_KROUTE_PARAMETER + "KROUTEORDERMANAGER";
    // KROUTE
    public static final String URL_KROUTE_QUESTIONDETAIL = URL_KROUTE_PARAMETER + "QUESTIONDETAIL/QUESTIONID/";
    // KROUTE
    public static final String URL_KROUTE_CLOSE = URL_KROUTE_PARAMETER + "kRouteCloseWebView";


    /**
     * Repeats the KROUTE prefix text but ends in a single slash instead of "://", so it is not a
     * prefix of the KROUTE route strings, and a startsWith check against one will not match
     * strings built from the other.
     */
    public static final String URL_INIT_PARAMETER = "FF499211739FD801USER/";
}
