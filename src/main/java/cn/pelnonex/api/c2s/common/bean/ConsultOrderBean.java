/*
 * Carries one consultation order between Java code and JSON. Fastjson reads and writes it through
 * the annotated getters and setters, so the JSON keys are the annotation names without the fields'
 * leading underscore. Most values, money and times included, are plain strings. Related pairs such
 * as orderMoney and formatOrderMoney are set separately, and nothing here derives one from the
 * other. Nested beans hold the status, account, service type, present and media parts, and the
 * class does nothing beyond storing values and printing them in toString.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ConsultOrderBean implements Serializable {
    /**
     * Fixed so that Java serialization of an instance stays readable after fields are added or
     * removed; changing the number makes streams written with the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4279855921972625456L;
    /**
     * Identifiers are strings with no format check, and every setter accepts null and stores it as
     * is.
     */
    private String _orderId;
    private String _orderNumber;
    private String _orderTime;
    /**
     * Amounts are strings and are never parsed here, so a value like "12.50" or an empty string
     * passes through unchecked; callers doing arithmetic must parse it and handle a failure
     * themselves.
     */
    private String _orderMoney;
    private String _finalOrderMoney;
    private String _returnMoney;
    private String _score;
    private String _generalDate;
    private String _description;
    private String _needHelp;
    private String _recommendType;
    private String _contactPhone;

    /**
     * Set only through setDateFormatTime; like the three format fields below, it is independent of
     * the raw values and stays null unless a caller or the JSON fills it.
     */
    private String _dateFormatTime;


    private String _formatGeneralDate;
    private String _formatGeneralTime;
    private String _formatOrderMoney;

    /**
     * Kept out of JSON by the annotations on its accessors, so it exists only in Java code and
     * Java serialization; nothing keeps it in step with _multiMedias.
     */
    private String _multiMediaUrls;

    /**
     * Nested beans are null whenever the JSON omits their key, so callers must check before
     * dereferencing.
     */
    private OrderStatusBean _orderStatus;

    private PayStatusBean _payStatus;

    private UserAccountBean _userAccount;

    private DoctorAccountBean _doctorAccount;

    private ServiceTypeBean _serviceType;

    private ServiceTypeBean _finalServiceType;

    private PresentBean _present;

    /**
     * Holds the array it is given, without a copy, and stays null when the JSON has no multiMedias
     * key.
     */
    private MultiMediaBean[]_multiMedias;

    /**
     * Unlike the other fields this one has no underscore; its accessors are excluded from JSON, so
     * only Java code can set it and it is false after deserialization.
     */
    private boolean isDelete;
    /**
     * Primitive flags default to false when their JSON key is missing, so a missing value and an
     * explicit false look the same.
     */
    private boolean _hasRead;
    private boolean _hasUpdate;

	/**
	 * Getter and setter carry the same name, so the same key hasUpdate is written and read.
	 */
	@JSONField(name="hasUpdate")
    public boolean isHasUpdate() {
		return _hasUpdate;
	}
    @JSONField(name="hasUpdate")
    public void setHasUpdate(boolean _hasUpdate) {
		this._hasUpdate = _hasUpdate;
	}
	
    @JSONField(name="hasRead")
    public boolean isHasRead() {
		return _hasRead;
	}

    @JSONField(name="hasRead")
	public void setHasRead(boolean _hasRead) {
		this._hasRead = _hasRead;
	}

    @JSONField(name="formatGeneralTime")
    public String getFormatGeneralTime() {
		return _formatGeneralTime;
	}
    @JSONField(name="formatGeneralTime")
    public void setFormatGeneralTime(String _formatGeneralTime) {
		this._formatGeneralTime = _formatGeneralTime;
	}

    /**
     * Both accessors are excluded; without the annotations fastjson would derive the key delete
     * from isDelete and setDelete and expose the flag in JSON.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isDelete() {
		return isDelete;
	}
    @JSONField(deserialize = false, serialize = false)
	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

    @JSONField(name="formatOrderMoney")
    public String getFormatOrderMoney() {
		return _formatOrderMoney;
	}
    @JSONField(name="formatOrderMoney")
	public void setFormatOrderMoney(String _formatOrderMoney) {
		this._formatOrderMoney = _formatOrderMoney;
	}

    @JSONField(name="formatGeneralDate")
	public String getFormatGeneralDate() {
		return _formatGeneralDate;
	}
    @JSONField(name="formatGeneralDate")
	public void setFormatGeneralDate(String _formatGeneralDate) {
		this._formatGeneralDate = _formatGeneralDate;
	}

    @JSONField(deserialize = false, serialize = false)
	public String getMultiMediaUrls() {
		return _multiMediaUrls;
	}
    @JSONField(deserialize = false, serialize = false)
	public void setMultiMediaUrls(String _multiMediaUrls) {
		this._multiMediaUrls = _multiMediaUrls;
	}

    @JSONField(name="contactPhone")
	public String getContactPhone() {
		return _contactPhone;
	}
    @JSONField(name="contactPhone")
	public void setContactPhone(String _contactPhone) {
		this._contactPhone = _contactPhone;
	}

    @JSONField(name="orderId")
	public String getOrderId() {
		return _orderId;
	}
    @JSONField(name="orderId")
	public void setOrderId(String _orderId) {
		this._orderId = _orderId;
	}

    @JSONField(name="orderNumber")
	public String getOrderNumber() {
		return _orderNumber;
	}
    @JSONField(name="orderNumber")
	public void setOrderNumber(String _orderNumber) {
		this._orderNumber = _orderNumber;
	}

    @JSONField(name="orderTime")
	public String getOrderTime() {
		return _orderTime;
	}
    @JSONField(name="orderTime")
	public void setOrderTime(String _orderTime) {
		this._orderTime = _orderTime;
	}

    @JSONField(name="orderMoney")
	public String getOrderMoney() {
		return _orderMoney;
	}
    @JSONField(name="orderMoney")
	public void setOrderMoney(String _orderMoney) {
		this._orderMoney = _orderMoney;
	}

    @JSONField(name="finalOrderMoney")
	public String getFinalOrderMoney() {
		return _finalOrderMoney;
	}
    @JSONField(name="finalOrderMoney")
	public void setFinalOrderMoney(String _finalOrderMoney) {
		this._finalOrderMoney = _finalOrderMoney;
	}

    @JSONField(name="returnMoney")
	public String getReturnMoney() {
		return _returnMoney;
	}
    @JSONField(name="returnMoney")
	public void setReturnMoney(String _returnMoney) {
		this._returnMoney = _returnMoney;
	}

    @JSONField(name="score")
	public String getScore() {
		return _score;
	}
    @JSONField(name="score")
	public void setScore(String _score) {
		this._score = _score;
	}

    @JSONField(name="generalDate")
	public String getGeneralDate() {
		return _generalDate;
	}
    @JSONField(name="generalDate")
	public void setGeneralDate(String _generalDate) {
		this._generalDate = _generalDate;
	}

    @JSONField(name="description")
	public String getDescription() {
		return _description;
	}
    @JSONField(name="description")
	public void setDescription(String _description) {
		this._description = _description;
	}

    @JSONField(name="needHelp")
	public String getNeedHelp() {
		return _needHelp;
	}
    @JSONField(name="needHelp")
	public void setNeedHelp(String _needHelp) {
		this._needHelp = _needHelp;
	}

    @JSONField(name="recommendType")
	public String getRecommendType() {
		return _recommendType;
	}
    @JSONField(name="recommendType")
	public void setRecommendType(String _recommendType) {
		this._recommendType = _recommendType;
	}

    @JSONField(name="orderStatus")
	public OrderStatusBean getOrderStatus() {
		return _orderStatus;
	}
    @JSONField(name="orderStatus")
	public void setOrderStatus(OrderStatusBean _orderStatus) {
		this._orderStatus = _orderStatus;
	}

    @JSONField(name="payStatus")
	public PayStatusBean getPayStatus() {
		return _payStatus;
	}
    @JSONField(name="payStatus")
	public void setPayStatus(PayStatusBean _payStatus) {
		this._payStatus = _payStatus;
	}

    @JSONField(name="userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}
    @JSONField(name="userAccount")
	public void setUserAccount(UserAccountBean _userAccount) {
		this._userAccount = _userAccount;
	}

    @JSONField(name="doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}
    @JSONField(name="doctorAccount")
	public void setDoctorAccount(DoctorAccountBean _doctorAccount) {
		this._doctorAccount = _doctorAccount;
	}

    @JSONField(name="serviceType")
	public ServiceTypeBean getServiceType() {
		return _serviceType;
	}
    @JSONField(name="serviceType")
	public void setServiceType(ServiceTypeBean _serviceType) {
		this._serviceType = _serviceType;
	}

    @JSONField(name="finalServiceType")
	public ServiceTypeBean getFinalServiceType() {
		return _finalServiceType;
	}
    @JSONField(name="finalServiceType")
	public void setFinalServiceType(ServiceTypeBean _finalServiceType) {
		this._finalServiceType = _finalServiceType;
	}

    @JSONField(name="present")
	public PresentBean getPresent() {
		return _present;
	}
    @JSONField(name="present")
	public void setPresent(PresentBean _present) {
		this._present = _present;
	}

    /**
     * Returns the stored array itself, so changes the caller makes to its elements show up in this
     * bean.
     */
    @JSONField(name="multiMedias")
	public MultiMediaBean[] getMultiMedias() {
		return _multiMedias;
	}
    @JSONField(name="multiMedias")
	public void setMultiMedias(MultiMediaBean[] _multiMedias) {
		this._multiMedias = _multiMedias;
	}

    @JSONField(name="dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}
    @JSONField(name="dateFormatTime")
	public void setDateFormatTime(String _dateFormatTime) {
		this._dateFormatTime = _dateFormatTime;
	}

	/**
	 * Lists every field, the JSON-excluded ones included, and uses Arrays.toString so that media
	 * elements print through their own toString rather than as an array identity; a null array
	 * prints as null.
	 */
	@Override
    public String toString() {
        return "ConsultOrderBean [_orderId=" + _orderId + ", _orderNumber="
                + _orderNumber + ", _orderTime=" + _orderTime
                + ", _orderMoney=" + _orderMoney + ", _formatOrderMoney="
                + _formatOrderMoney + ", _dateFormatTime=" + _dateFormatTime
                + ", _finalOrderMoney=" + _finalOrderMoney + ", _returnMoney="
                + _returnMoney + ", _score=" + _score + ", _generalDate="
                + _generalDate + ", _formatGeneralDate=" + _formatGeneralDate
                + ", _formatGeneralTime=" + _formatGeneralTime
                + ", _description=" + _description + ", _needHelp=" + _needHelp
                + ", _recommendType=" + _recommendType + ", _contactPhone="
                + _contactPhone + ", _orderStatus=" + _orderStatus
                + ", _payStatus=" + _payStatus + ", _userAccount="
                + _userAccount + ", _doctorAccount=" + _doctorAccount
                + ", _serviceType=" + _serviceType + ", _finalServiceType="
                + _finalServiceType + ", _present=" + _present
                + ", _multiMedias=" + Arrays.toString(_multiMedias)
                + ", _multiMediaUrls=" + _multiMediaUrls + ", isDelete="
                + isDelete + ", _hasRead=" + _hasRead + ", _hasUpdate="
                + _hasUpdate + "]";
    }
	

}
