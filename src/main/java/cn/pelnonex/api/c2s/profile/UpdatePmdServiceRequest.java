/*
 * Carries the settings for a POST to /profile/updatePmdService: an open flag, a price and a free
 * count, each bound from a query parameter or from a JSON key of the same name. Price and count
 * stay strings, so any numeric parsing or range check happens outside this class.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/profile/updatePmdService")
@AnnotationWrapper(POST.class)
public class UpdatePmdServiceRequest extends CommonRequest {

	/**
	 * Accessor names alone would give the bean property open; the annotation on both accessors
	 * pins the JSON key to isOpen, so it matches the query parameter name.
	 */
	@JSONField(name = "isOpen")
	public boolean isOpen() {
		return _isOpen;
	}

	@JSONField(name = "isOpen")
	public void setOpen(boolean isOpen) {
		this._isOpen = isOpen;
	}

	@JSONField(name = "pmdPrice")
	public String getPmdPrice() {
		return _pmdPrice;
	}

	@JSONField(name = "pmdPrice")
	public void setPmdPrice(String pmdPrice) {
		this._pmdPrice = pmdPrice;
	}

	@JSONField(name = "freeCount")
	public String getFreeCount() {
		return _freeCount;
	}

	@JSONField(name = "freeCount")
	public void setFreeCount(String freeCount) {
		this._freeCount = freeCount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdatePmdServiceRequest [_isOpen=");
		builder.append(_isOpen);
		builder.append(", _pmdPrice=");
		builder.append(_pmdPrice);
		builder.append(", _freeCount=");
		builder.append(_freeCount);
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	private static final long serialVersionUID = 699104152167832586L;

	@QueryParam("isOpen")
	private boolean _isOpen;

	@QueryParam("pmdPrice")
	private String _pmdPrice;

	@QueryParam("freeCount")
	private String _freeCount;

}
