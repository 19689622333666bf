/*
 * Defines the attribute key model and the dotted string values it can carry to name a command's
 * kind, covering call records, orders and two doctor relations.
 */
package cn.pelnonex.onco.utils;

public class CmdConstant {
	public static final String CMD_MODEL_PMD_CALLRECORD = "cn.pelnonex.pmd.callrecord";
	public static final String CMD_MODEL_PMD_ORDER = "cn.pelnonex.pmd.order";
	public static final String CMD_ATTRIBUTE_MODEL = "model";
	//关注医更 新的消息推送
	public static final String CMD_MODEL_DOCTOR_FOLLOWING = "cn.pelnonex.relation.doctor.following";
	public static final String CMD_MODEL_DOCTOR_FRIEND = "cn.pelnonex.relation.doctor.friend";
}
