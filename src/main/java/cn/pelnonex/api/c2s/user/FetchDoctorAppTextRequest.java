/*
 * Carries the request for the /yjy/fetchDoctorAppText call: a text key and an isForReview flag.
 * Each field is bound to a query parameter of the same name, and its accessors map it to the
 * matching JSON key.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/fetchDoctorAppText")
@AnnotationWrapper(POST.class)
public class FetchDoctorAppTextRequest extends CommonRequest {
	
	private static final long serialVersionUID = 9210449603592233925L;

	@QueryParam("textKey")
	private String		_textKey;
	
	/**
	 * A primitive boolean, so an absent parameter leaves it false rather than null.
	 */
	@QueryParam("isForReview")
	private boolean		_isForReview;

	@JSONField(name = "textKey")
	public String getTextKey() {
		return _textKey;
	}

	@JSONField(name = "textKey")
	public void setTextKey(String textKey) {
		this._textKey = textKey;
	}

	/**
	 * Naming the key here keeps it as isForReview, whereas plain bean naming of isForReview() and
	 * setForReview() would yield forReview.
	 */
	@JSONField(name = "isForReview")
	public boolean isForReview() {
		return _isForReview;
	}

	@JSONField(name = "isForReview")
	public void setForReview(boolean isForReview) {
		this._isForReview = isForReview;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDoctorAppTextRequest [textKey=");
		builder.append(_textKey);
		builder.append(", isForReview=");
		builder.append(_isForReview);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
