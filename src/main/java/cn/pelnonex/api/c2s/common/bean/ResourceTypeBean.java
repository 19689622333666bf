/*
 * Describes one resource category by id, name and heading text, as a serializable bean whose JSON
 * keys are fixed by @JSONField on each getter/setter pair.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 资源类型实体
 */
public class ResourceTypeBean implements Serializable {

	private static final long serialVersionUID = 2503494032299178550L;
	
	private String _resourceTypeId; //资源类型ID
	
	private String _resourceTypeName; //资源类型名称
	
	/**
	 * The heading text is kept apart from the name, so the two can differ; neither is derived from
	 * the other here.
	 */
	private String _describeTitle; //描述头

	@JSONField(name="describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name="describeTitle")
	public void setDescribeTitle(String describeTitle) {
		this._describeTitle = describeTitle;
	}

	@JSONField(name="resourceTypeId")
	public String getResourceTypeId() {
		return _resourceTypeId;
	}

	@JSONField(name="resourceTypeId")
	public void setResourceTypeId(String resourceTypeId) {
		this._resourceTypeId = resourceTypeId;
	}

	@JSONField(name="resourceTypeName")
	public String getResourceTypeName() {
		return _resourceTypeName;
	}

	@JSONField(name="resourceTypeName")
	public void setResourceTypeName(String resourceTypeName) {
		this._resourceTypeName = resourceTypeName;
	}

	/**
	 * Prints all three fields, with any unset field shown as null.
	 */
	@Override
	public String toString() {
		return "ResourceTypeBean [_resourceTypeId=" + _resourceTypeId
				+ ", _resourceTypeName=" + _resourceTypeName
				+ ", _describeTitle=" + _describeTitle + "]";
	}

}
