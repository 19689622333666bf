/*
 * Pairs a service type id with its name for JSON exchange; ReservationOrderBean nests it under
 * serviceType.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 服务类型实体.
 */
public class ServiceTypeBean  implements Serializable {

	/**
	 * Fixed so that Java-serialized instances stay readable across builds; changing it breaks
	 * reading earlier copies.
	 */
	private static final long serialVersionUID = 7048138282467160301L;
	
	private String _serviceTypeId; //服务类型ID
	
	private String _serviceTypeName; //服务类型名称

	@JSONField(name="serviceTypeId")
	public String getServiceTypeId() {
		return _serviceTypeId;
	}

	@JSONField(name="serviceTypeId")
	public void setServiceTypeId(String serviceTypeId) {
		this._serviceTypeId = serviceTypeId;
	}

	@JSONField(name="serviceTypeName")
	public String getServiceTypeName() {
		return _serviceTypeName;
	}

	@JSONField(name="serviceTypeName")
	public void setServiceTypeName(String serviceTypeName) {
		this._serviceTypeName = serviceTypeName;
	}

	/**
	 * Prints both fields, so an unset bean shows both as null.
	 */
	@Override
	public String toString() {
		return "ServiceTypeBean [_serviceTypeId=" + _serviceTypeId
				+ ", _serviceTypeName=" + _serviceTypeName + "]";
	}
	
}
