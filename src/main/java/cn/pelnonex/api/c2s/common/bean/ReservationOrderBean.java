/*
 * Models one doctor appointment order: identifiers, order time and its display form, appointment
 * date with morning/afternoon slot, description, voucher, contact phone, and links to service
 * type, doctor, user and order status beans. fastjson reads and writes it through getter/setter
 * pairs whose @JSONField names fix each JSON key. Values are stored as given; no method validates,
 * parses or derives one field from another.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 医生预约订单实体.
 */
public class ReservationOrderBean implements Serializable {

	/**
	 * Fixed so that Java-serialized orders stay readable across builds; changing it breaks reading
	 * earlier serialized copies.
	 */
	private static final long serialVersionUID = -7859875742396500172L;

	/**
	 * The id and the separate order number are distinct JSON keys, orderId and orderNumber, and
	 * nothing here ties one to the other.
	 */
	private String _orderId;
	
	private String _orderNumber; //订单号
	
	private String _orderTime; //订单时间

	private String _dateFormatTime; //订单时间格式化

	/**
	 * The appointment date is stored twice, raw here and formatted in _formatGeneralDate, and each
	 * is set separately; _ap holds the morning/afternoon slot that completes it.
	 */
	private String _generalDate;

	private String _ap; //上下午

	private String _description; //描述

	private String _toDoctor; //代交医生

	/**
	 * The voucher amount is kept as a string, so any sum with a price needs parsing by the caller,
	 * including handling of null.
	 */
	private String _plusVoucher; //抵用金

	private String _contactPhone; //联系电话

	private ServiceTypeBean _serviceType;
	
	/**
	 * Nested beans are held by reference; each setter stores the given object, so later changes to
	 * that object show through this order.
	 */
	private DoctorAccountBean _doctorAccount;
	
	private UserAccountBean _userAccount;
	
	private OrderStatusBean _orderStatus;
	 
	private String _formatGeneralDate; //预约门诊日期格式化
	
	/**
	 * Both the read flag and the updated flag are primitive, so they start false and stay false
	 * when the JSON omits them.
	 */
	private boolean _hasRead; //是否已读
	
	private boolean _hasUpdate; //状态有更新

	@JSONField(name="hasUpdate")
	public boolean isHasUpdate() {
		return _hasUpdate;
	}

	@JSONField(name="hasUpdate")
	public void setHasUpdate(boolean hasUpdate) {
		this._hasUpdate = hasUpdate;
	}

	@JSONField(name="hasRead")
	public boolean isHasRead() {
		return _hasRead;
	}

	@JSONField(name="hasRead")
	public void setHasRead(boolean hasRead) {
		this._hasRead = hasRead;
	}

	@JSONField(name="formatGeneralDate")
	public String getFormatGeneralDate() {
		return _formatGeneralDate;
	}

	@JSONField(name="formatGeneralDate")
	public void setFormatGeneralDate(String formatGeneralDate) {
		this._formatGeneralDate = formatGeneralDate;
	}

	@JSONField(name="orderId")
	public String getOrderId() {
		return _orderId;
	}

	@JSONField(name="orderId")
	public void setOrderId(String orderId) {
		this._orderId = orderId;
	}

	@JSONField(name="orderNumber")
	public String getOrderNumber() {
		return _orderNumber;
	}

	@JSONField(name="orderNumber")
	public void setOrderNumber(String orderNumber) {
		this._orderNumber = orderNumber;
	}

	@JSONField(name="orderTime")
	public String getOrderTime() {
		return _orderTime;
	}

	@JSONField(name="orderTime")
	public void setOrderTime(String orderTime) {
		this._orderTime = orderTime;
	}

	@JSONField(name="dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}

	@JSONField(name="dateFormatTime")
	public void setDateFormatTime(String dateFormatTime) {
		this._dateFormatTime = dateFormatTime;
	}

	@JSONField(name="generalDate")
	public String getGeneralDate() {
		return _generalDate;
	}

	@JSONField(name="generalDate")
	public void setGeneralDate(String generalDate) {
		this._generalDate = generalDate;
	}

	@JSONField(name="ap")
	public String getAp() {
		return _ap;
	}

	@JSONField(name="ap")
	public void setAp(String ap) {
		this._ap = ap;
	}

	@JSONField(name="description")
	public String getDescription() {
		return _description;
	}

	@JSONField(name="description")
	public void setDescription(String description) {
		this._description = description;
	}

	@JSONField(name="toDoctor")
	public String getToDoctor() {
		return _toDoctor;
	}

	@JSONField(name="toDoctor")
	public void setToDoctor(String toDoctor) {
		this._toDoctor = toDoctor;
	}

	@JSONField(name="plusVoucher")
	public String getPlusVoucher() {
		return _plusVoucher;
	}

	@JSONField(name="plusVoucher")
	public void setPlusVoucher(String plusVoucher) {
		this._plusVoucher = plusVoucher;
	}

	@JSONField(name="serviceType")
	public ServiceTypeBean getServiceType() {
		return _serviceType;
	}

	@JSONField(name="serviceType")
	public void setServiceType(ServiceTypeBean serviceType) {
		this._serviceType = serviceType;
	}

	@JSONField(name="doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name="doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@JSONField(name="userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name="userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	@JSONField(name="orderStatus")
	public OrderStatusBean getOrderStatus() {
		return _orderStatus;
	}

	@JSONField(name="orderStatus")
	public void setOrderStatus(OrderStatusBean orderStatus) {
		this._orderStatus = orderStatus;
	}

	@JSONField(name="contactPhone")
	public String getContactPhone() {
		return _contactPhone;
	}

	@JSONField(name="contactPhone")
	public void setContactPhone(String contactPhone) {
		this._contactPhone = contactPhone;
	}

	/**
	 * Includes the contact phone and the output of both account beans' toString, so this string
	 * carries everything the order holds.
	 */
	@Override
	public String toString() {
		return "ReservationOrderBean [_orderId=" + _orderId
				+ ", _orderNumber=" + _orderNumber + ", _orderTime="
				+ _orderTime + ", _dateFormatTime=" + _dateFormatTime
				+ ", _generalDate=" + _generalDate + ", _ap=" + _ap
				+ ", _description=" + _description + ", _toDoctor=" + _toDoctor
				+ ", _plusVoucher=" + _plusVoucher + ", _contactPhone="
				+ _contactPhone + ", _serviceType=" + _serviceType
				+ ", _doctorAccount=" + _doctorAccount + ", _userAccount="
				+ _userAccount + ", _orderStatus=" + _orderStatus
				+ ", _formatGeneralDate=" + _formatGeneralDate + ", _hasRead="
				+ _hasRead + ", _hasUpdate=" + _hasUpdate + "]";
	}
	
}
