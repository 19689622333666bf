/*
 * Request bean posted to /yjy_common/queryCurtain that sends the client's current curtain version
 * string under the JSON key "currentCurtainVersion".
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @description 
 *    查询幕布信息
 *
 */
@Path("/yjy_common/queryCurtain")
@AnnotationWrapper(POST.class)
public class QueryCurtainRequest extends CommonRequest{
	
	private static final long serialVersionUID = -269770707482616881L;

	private String _currentCurtainVersion;

	/**
	 * Prints "null" for an unset version, then the parent's text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryCurtainRequest [currentCurtainVersion=")
				.append(_currentCurtainVersion).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	@JSONField(name = "currentCurtainVersion")
	public String getCurrentCurtainVersion() {
		return _currentCurtainVersion;
	}

	@JSONField(name = "currentCurtainVersion")
	public void setCurrentCurtainVersion(String currentCurtainVersion) {
		this._currentCurtainVersion = currentCurtainVersion;
	}
}
