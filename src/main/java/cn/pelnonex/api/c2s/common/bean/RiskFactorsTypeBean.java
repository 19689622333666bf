/*
 * Describes one risk-factor category by id, name and heading text. It has the same shape as
 * ResourceTypeBean but its own JSON keys, riskFactorsTypeId and riskFactorsTypeName, while
 * describeTitle is shared.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 危险因素类型实体
 */
public class RiskFactorsTypeBean implements Serializable {

	/**
	 * Fixed so that Java-serialized instances stay readable across builds; changing it breaks
	 * reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 6476465771539459392L;
	
	private String _riskFactorsTypeId; //危险因素类型ID
	
	private String _riskFactorsTypeName; //危险因素类型名称
	
	private String _describeTitle; //描述头

	@JSONField(name="describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name="describeTitle")
	public void setDescribeTitle(String describeTitle) {
		this._describeTitle = describeTitle;
	}

	@JSONField(name="riskFactorsTypeId")
	public String getRiskFactorsTypeId() {
		return _riskFactorsTypeId;
	}

	@JSONField(name="riskFactorsTypeId")
	public void setRiskFactorsTypeId(String riskFactorsTypeId) {
		this._riskFactorsTypeId = riskFactorsTypeId;
	}

	@JSONField(name="riskFactorsTypeName")
	public String getRiskFactorsTypeName() {
		return _riskFactorsTypeName;
	}

	@JSONField(name="riskFactorsTypeName")
	public void setRiskFactorsTypeName(String riskFactorsTypeName) {
		this._riskFactorsTypeName = riskFactorsTypeName;
	}

	/**
	 * Prints all three fields; an unset field prints as null.
	 */
	@Override
	public String toString() {
		return "RiskFactorsTypeBean [_riskFactorsTypeId=" + _riskFactorsTypeId
				+ ", _riskFactorsTypeName=" + _riskFactorsTypeName
				+ ", _describeTitle=" + _describeTitle + "]";
	}

}
