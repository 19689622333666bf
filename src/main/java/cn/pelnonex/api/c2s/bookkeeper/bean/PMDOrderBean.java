/*
 * Serializable data holder for one PMD order as exchanged in JSON. It holds the two account beans,
 * ids, money and time values in raw and formatted string form, pay and order status beans, the
 * service type, a media array, free-text fields, read, delete and update flags, and a
 * DurationBean. Each field has a getter and setter marked with fastjson's JSONField, so the JSON
 * key is fixed by the annotation rather than by the method name; this matters for the
 * isDoctorDelete and isUserDelete pairs. The class holds no logic: no value is derived, checked or
 * kept in step with another.
 */
package cn.pelnonex.api.c2s.bookkeeper.bean;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.OrderStatusBean;
import cn.pelnonex.api.c2s.common.bean.PayStatusBean;
import cn.pelnonex.api.c2s.common.bean.ServiceTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.pmd.DurationBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class PMDOrderBean implements Serializable {

	/**
	 * Java serialization checks incoming streams against this fixed version, so changing it breaks
	 * reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 4689207537918140567L;

	/**
     * 咨询医生的用户信息
     */
    private UserAccountBean _userAccount;
    /**
     * 被咨询医生的用户信息
     */
    private DoctorAccountBean _doctorAccount;
    /**
     * 
     * 流水号
     * 
     */
    private String _orderNumber;
    /**
     * 
     * 订单编号
     * 
     */
    private String _orderId;
    /**
     * 
     * 订单金额
     * 
     */
    private String _orderMoney;
    /**
     * 
     * 订单金额 ==》 格式化后的订单金额
     * 
     */
    private String _formatOrderMoney;
    /**
     * 
     * 订单时间
     * 
     */
    private String _orderTime;
    /**
     * 
     * 订单时间 ==》 格式化后的订单时间
     * 
     */
    private String _formatOrderTime;
    /**
     * 
     * 订单是否已支付
     * 
     */
    private PayStatusBean _payStatus;
    /**
     * 医生是否已经删除订单
     */
    private boolean _isDoctorDelete;
    /**
     * 用户是否已经删除订单
     */
    private boolean _isUserDelete;
    /**
     * 订单状态
     */
    private OrderStatusBean _orderStatus;
    /**
	 * 服务类型
	 */
	private ServiceTypeBean _serviceType;
	/**
	 * 多媒体信息
	 */
	private MultiMediaBean[] _multiMedias;
	/**
     * 已服务时间
     */
    private String _usedDuration;
    /**
     * 已服务时间：格式化后的已服务时间
     */
    private String _formatUsedDuration;
    /**
     * 用户描述
     */
    private String _userDescribe;
    /**
	 * 对医生说
	 */
	private String _toDoctor;
	/**
	 * 开始日期
	 */
	private String _startDate;
	/**
	 * 结束日期
	 */
	private String _endDate;
	/**
	 * 评价星级
	 */
	private String _evaluateScore;
	/**
	 * 评价内容
	 */
	private String _evaluateContent;
	
	/**
	 * Read flags for each side of the order. As primitive booleans they start false until a setter
	 * runs, so a bean built without them reports false for both.
	 */
	private boolean _hasUserRead;
	private boolean _hasDoctorRead;
	/**
     * 与病人的联系方式
     */
    private String _contactWay;
	/**
     * 订单关闭时间
     */
    private String _formatCloseTime;
    /**
     * 订单接收时间
     */
    private String _formatAcceptTime;
    /**
     * 订单完成时间
     */
    private String _formatFinishTime;
    /**
     * 服务日期
     */
    private String _serviceTime;
    /**
     * 订单说明
     */
    private String _serviceExplain;
    /**
     * 服务剩余周期天数
     */
    private String _daysRemaining;
    /**
     * 服务剩余周期天数：格式化后的显示
     */
    private String _formatDaysRemaining;
    /**
     * 表示订单是否有更新，true表示有更新，false表示无更新
     */
    private boolean _hasUpdate;
    /**
     * 套餐时长
     */
    private DurationBean duration;

    //  getter/setter
	@JSONField(name = "duration")
	public DurationBean getDuration() {
		// Unlike the rest, this field has no underscore prefix, but the annotations still fix its
		// JSON key as duration.
		return duration;
	}

	@JSONField(name = "duration")
	public void setDuration(DurationBean duration) {
		this.duration = duration;
	}

	/**
	 * Both accessors carry the name hasUpdate, so the key stays hasUpdate rather than anything
	 * inferred from the is- and set- prefixes.
	 */
	@JSONField(name = "hasUpdate")
	public boolean isHasUpdate() {
		return _hasUpdate;
	}

	@JSONField(name = "hasUpdate")
	public void setHasUpdate(boolean hasUpdate) {
		this._hasUpdate = hasUpdate;
	}

	/**
	 * Days remaining are kept twice, as a raw string and a formatted one. Setting one never
	 * updates the other, so callers must set both to keep them in step.
	 */
	@JSONField(name = "formatDaysRemaining")
	public String getFormatDaysRemaining() {
		return _formatDaysRemaining;
	}

	@JSONField(name = "formatDaysRemaining")
	public void setFormatDaysRemaining(String formatDaysRemaining) {
		this._formatDaysRemaining = formatDaysRemaining;
	}

	@JSONField(name = "daysRemaining")
	public String getDaysRemaining() {
		return _daysRemaining;
	}

	@JSONField(name = "daysRemaining")
	public void setDaysRemaining(String daysRemaining) {
		this._daysRemaining = daysRemaining;
	}

	@JSONField(name = "serviceExplain")
	public String getServiceExplain() {
		return _serviceExplain;
	}

	@JSONField(name = "serviceExplain")
	public void setServiceExplain(String serviceExplain) {
		this._serviceExplain = serviceExplain;
	}

	@JSONField(name = "serviceTime")
	public String getServiceTime() {
		return _serviceTime;
	}

	@JSONField(name = "serviceTime")
	public void setServiceTime(String serviceTime) {
		this._serviceTime = serviceTime;
	}

	/**
	 * The close, accept and finish times exist only in formatted form here; there is no raw
	 * counterpart to compare them against.
	 */
	@JSONField(name = "formatCloseTime")
	public String getFormatCloseTime() {
		return _formatCloseTime;
	}

	@JSONField(name = "formatCloseTime")
	public void setFormatCloseTime(String formatCloseTime) {
		this._formatCloseTime = formatCloseTime;
	}

	@JSONField(name = "formatAcceptTime")
	public String getFormatAcceptTime() {
		return _formatAcceptTime;
	}

	@JSONField(name = "formatAcceptTime")
	public void setFormatAcceptTime(String formatAcceptTime) {
		this._formatAcceptTime = formatAcceptTime;
	}

	@JSONField(name = "formatFinishTime")
	public String getFormatFinishTime() {
		return _formatFinishTime;
	}

	@JSONField(name = "formatFinishTime")
	public void setFormatFinishTime(String formatFinishTime) {
		this._formatFinishTime = formatFinishTime;
	}

	/**
	 * A plain string with no format check; whatever is set is serialized as given.
	 */
	@JSONField(name = "contactWay")
	public String getContactWay() {
		return _contactWay;
	}

	@JSONField(name = "contactWay")
	public void setContactWay(String contactWay) {
		this._contactWay = contactWay;
	}

	@JSONField(name = "formatOrderTime")
	public String getFormatOrderTime() {
		return _formatOrderTime;
	}

	@JSONField(name = "formatOrderTime")
	public void setFormatOrderTime(String formatOrderTime) {
		this._formatOrderTime = formatOrderTime;
	}

	@JSONField(name = "formatUsedDuration")
	public String getFormatUsedDuration() {
		return _formatUsedDuration;
	}
	
	@JSONField(name = "formatUsedDuration")
	public void setFormatUsedDuration(String formatUsedDuration) {
		this._formatUsedDuration = formatUsedDuration;
	}
	
	/**
	 * Because this is a primitive return, an absent value cannot be told apart from false.
	 */
	@JSONField(name = "hasUserRead")
	public boolean isHasUserRead() {
		return _hasUserRead;
	}
	@JSONField(name = "hasUserRead")
	public void setHasUserRead(boolean hasUserRead) {
		this._hasUserRead = hasUserRead;
	}
	@JSONField(name = "hasDoctorRead")
	public boolean isHasDoctorRead() {
		return _hasDoctorRead;
	}
	@JSONField(name = "hasDoctorRead")
	public void setHasDoctorRead(boolean hasDoctorRead) {
		this._hasDoctorRead = hasDoctorRead;
	}
	/**
	 * The account beans are stored by reference, and the getter hands back the same object that
	 * was set.
	 */
	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}
	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}
	@JSONField(name = "userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}
	@JSONField(name = "userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}
	/**
	 * The order number and order id are independent strings. Nothing here ties one to the other or
	 * checks either for null.
	 */
	@JSONField(name = "orderNumber")
	public String getOrderNumber() {
		return _orderNumber;
	}
	@JSONField(name = "orderNumber")
	public void setOrderNumber(String orderNumber) {
		this._orderNumber = orderNumber;
	}
	@JSONField(name = "orderId")
	public String getOrderId() {
		return _orderId;
	}
	@JSONField(name = "orderId")
	public void setOrderId(String orderId) {
		this._orderId = orderId;
	}
	/**
	 * Money is a string, so no rounding or arithmetic happens in this bean; formatOrderMoney is a
	 * separately supplied display form.
	 */
	@JSONField(name = "orderMoney")
	public String getOrderMoney() {
		return _orderMoney;
	}
	@JSONField(name = "orderMoney")
	public void setOrderMoney(String orderMoney) {
		this._orderMoney = orderMoney;
	}
	@JSONField(name = "orderTime")
	public String getOrderTime() {
		return _orderTime;
	}
	@JSONField(name = "orderTime")
	public void setOrderTime(String orderTime) {
		this._orderTime = orderTime;
	}
	@JSONField(name = "payStatus")
	public PayStatusBean getPayStatus() {
		return _payStatus;
	}
	@JSONField(name = "payStatus")
	public void setPayStatus(PayStatusBean payStatus) {
		this._payStatus = payStatus;
	}
	@JSONField(name = "formatOrderMoney")
	public String getFormatOrderMoney() {
		return _formatOrderMoney;
	}
	@JSONField(name = "formatOrderMoney")
	public void setFormatOrderMoney(String formatOrderMoney) {
		this._formatOrderMoney = formatOrderMoney;
	}
	/**
	 * Bean naming would read the isDoctorDelete getter as the property doctorDelete. The explicit
	 * name keeps the JSON key as isDoctorDelete on both read and write, so {"isDoctorDelete":true}
	 * reaches setDoctorDelete(true).
	 */
	@JSONField(name = "isDoctorDelete")
	public boolean isDoctorDelete() {
		return _isDoctorDelete;
	}
	@JSONField(name = "isDoctorDelete")
	public void setDoctorDelete(boolean isDoctorDelete) {
		this._isDoctorDelete = isDoctorDelete;
	}
	/**
	 * Uses the same naming as the doctor flag: the key is isUserDelete, not userDelete.
	 */
	@JSONField(name = "isUserDelete")
	public boolean isUserDelete() {
		return _isUserDelete;
	}
	@JSONField(name = "isUserDelete")
	public void setUserDelete(boolean isUserDelete) {
		this._isUserDelete = isUserDelete;
	}
	/**
	 * Order status and pay status are separate beans, so this class does not reflect a change in
	 * one in the other.
	 */
	@JSONField(name = "orderStatus")
	public OrderStatusBean getOrderStatus() {
		return _orderStatus;
	}
	@JSONField(name = "orderStatus")
	public void setOrderStatus(OrderStatusBean orderStatus) {
		this._orderStatus = orderStatus;
	}
	@JSONField(name = "serviceType")
	public ServiceTypeBean getServiceType() {
		return _serviceType;
	}
	@JSONField(name = "serviceType")
	public void setServiceType(ServiceTypeBean serviceType) {
		this._serviceType = serviceType;
	}
	/**
	 * Returns the stored array itself, not a copy. Elements changed through it change this bean,
	 * and an unset array stays null.
	 */
	@JSONField(name = "multiMedias")
	public MultiMediaBean[] getMultiMedias() {
		return _multiMedias;
	}
	@JSONField(name = "multiMedias")
	public void setMultiMedias(MultiMediaBean[] multiMedias) {
		this._multiMedias = multiMedias;
	}
	/**
	 * The used duration is a raw string kept alongside formatUsedDuration. Neither is computed
	 * from startDate or endDate here.
	 */
	@JSONField(name = "usedDuration")
	public String getUsedDuration() {
		return _usedDuration;
	}
	@JSONField(name = "usedDuration")
	public void setUsedDuration(String usedDuration) {
		this._usedDuration = usedDuration;
	}
	@JSONField(name = "userDescribe")
	public String getUserDescribe() {
		return _userDescribe;
	}
	@JSONField(name = "userDescribe")
	public void setUserDescribe(String userDescribe) {
		this._userDescribe = userDescribe;
	}
	@JSONField(name = "toDoctor")
	public String getToDoctor() {
		return _toDoctor;
	}
	@JSONField(name = "toDoctor")
	public void setToDoctor(String toDoctor) {
		this._toDoctor = toDoctor;
	}
	/**
	 * Start and end dates are free strings. Nothing orders them or checks that the end follows the
	 * start.
	 */
	@JSONField(name = "startDate")
	public String getStartDate() {
		return _startDate;
	}
	@JSONField(name = "startDate")
	public void setStartDate(String startDate) {
		this._startDate = startDate;
	}
	@JSONField(name = "endDate")
	public String getEndDate() {
		return _endDate;
	}
	@JSONField(name = "endDate")
	public void setEndDate(String endDate) {
		this._endDate = endDate;
	}
	/**
	 * The star score is a string, so no range is enforced; any value set, including an empty one,
	 * is kept and serialized.
	 */
	@JSONField(name = "evaluateScore")
	public String getEvaluateScore() {
		return _evaluateScore;
	}
	@JSONField(name = "evaluateScore")
	public void setEvaluateScore(String evaluateScore) {
		this._evaluateScore = evaluateScore;
	}
	@JSONField(name = "evaluateContent")
	public String getEvaluateContent() {
		return _evaluateContent;
	}
	@JSONField(name = "evaluateContent")
	public void setEvaluateContent(String evaluateContent) {
		this._evaluateContent = evaluateContent;
	}
	
	@Override
	public String toString() {
		// Every field appears, in an order different from the declaration order. multiMedias goes
		// through Arrays.toString so its elements print, and a null array prints as null.
		return "PMDOrderBean [_doctorAccount=" + _doctorAccount + ", _userAccount=" + _userAccount
				+ ", _orderNumber=" + _orderNumber + ", _orderId=" + _orderId + ", _orderMoney=" + _orderMoney
				+ ", _formatOrderMoney=" + _formatOrderMoney + ", _orderTime=" + _orderTime + ", _formatOrderTime="
				+ _formatOrderTime + ", _payStatus=" + _payStatus + ", _isDoctorDelete=" + _isDoctorDelete
				+ ", _isUserDelete=" + _isUserDelete + ", _orderStatus=" + _orderStatus + ", _serviceType="
				+ _serviceType + ", _multiMedias=" + Arrays.toString(_multiMedias) + ", duration=" + duration
				+ ", _usedDuration=" + _usedDuration + ", _formatUsedDuration=" + _formatUsedDuration
				+ ", _userDescribe=" + _userDescribe + ", _toDoctor=" + _toDoctor + ", _startDate=" + _startDate
				+ ", _endDate=" + _endDate + ", _evaluateScore=" + _evaluateScore + ", _evaluateContent="
				+ _evaluateContent + ", _hasUserRead=" + _hasUserRead + ", _hasDoctorRead=" + _hasDoctorRead
				+ ", _contactWay=" + _contactWay + ", _formatCloseTime=" + _formatCloseTime + ", _formatAcceptTime="
				+ _formatAcceptTime + ", _formatFinishTime=" + _formatFinishTime + ", _serviceTime=" + _serviceTime
				+ ", _serviceExplain=" + _serviceExplain + ", _daysRemaining=" + _daysRemaining
				+ ", _formatDaysRemaining=" + _formatDaysRemaining + ", _hasUpdate=" + _hasUpdate + "]";
	}

}
