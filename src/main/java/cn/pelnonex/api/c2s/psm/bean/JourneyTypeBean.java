/*
 * Describes one journey type as a plain JavaBean whose three string properties, name, id and
 * color, fastjson reads and writes under the JSON keys named on each accessor.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Unlike JourneyBean this class is not Serializable, so it cannot go through Java object streams;
 * its color key is journeyTypeColor, whereas JourneyBean uses journeyColor.
 */
public class JourneyTypeBean {
	private String _journeyTypeName;

	private String _journeyTypeId;

	private String _journeyTypeColor;

	@JSONField(name = "journeyTypeName")
	public String getJourneyTypeName() {
		return this._journeyTypeName;
	}

	@JSONField(name = "journeyTypeName")
	public void setJourneyTypeName(final String journeyTypeName) {
		this._journeyTypeName = journeyTypeName;
	}

	@JSONField(name = "journeyTypeId")
	public String getJourneyTypeId() {
		return this._journeyTypeId;
	}

	@JSONField(name = "journeyTypeId")
	public void setJourneyTypeId(final String journeyTypeId) {
		this._journeyTypeId = journeyTypeId;
	}

	@JSONField(name = "journeyTypeColor")
	public String getJourneyTypeColor() {
		return this._journeyTypeColor;
	}

	@JSONField(name = "journeyTypeColor")
	public void setJourneyTypeColor(final String journeyTypeColor) {
		this._journeyTypeColor = journeyTypeColor;
	}

	@Override
	public String toString() {
		return "JourneyTypeBean [_journeyTypeName=" + this._journeyTypeName + ", _journeyTypeId=" + this._journeyTypeId
				+ ", _journeyTypeColor=" + this._journeyTypeColor + "]";
	}

}
