/*
 * Carries the request for the /yjy/fetchPatientAppText call, with the same two fields as the
 * doctor variant: a text key and an isForReview flag. Each is bound by name to a query parameter
 * and to a JSON key.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/fetchPatientAppText")
@AnnotationWrapper(value = POST.class)
public class FetchPatientAppTextRequest extends CommonRequest {

	private static final long serialVersionUID = 8702445148560442219L;
	
	@QueryParam("textKey")
	private String		_textKey;
	
	/**
	 * Left false when the parameter is missing, since a primitive cannot be null.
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
	 * The explicit name keeps the JSON key as isForReview, instead of the forReview that bean
	 * naming would derive from these accessors.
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
		builder.append("FetchPatientAppTextRequest [textKey=");
		builder.append(_textKey);
		builder.append(", isForReview=");
		builder.append(_isForReview);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
