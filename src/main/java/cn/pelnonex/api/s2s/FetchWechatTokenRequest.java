/*
 * Requests a WeChat access token from /s2s_access/fetchWechatToken for the application named by
 * app, together with a forcerefresh flag. Both values bind from query parameters or from JSON keys
 * of the same name.
 */
package cn.pelnonex.api.s2s;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_access/fetchWechatToken")
@AnnotationWrapper({POST.class})
public class FetchWechatTokenRequest {
	
	@QueryParam("app")
	private String _app;
	
	// Defaults to false, so a request that omits forcerefresh leaves the flag off. The key is all
	// lower case in both the query binding and the JSON annotation.
	@QueryParam("forcerefresh")
	private boolean _forceRefresh = false;

	@JSONField(name = "app")
	public String getApp() {
		return _app;
	}

	@JSONField(name = "app")
	public void setApp(String app) {
		this._app = app;
	}

	@JSONField(name = "forcerefresh")
	public boolean isForceRefresh() {
		return _forceRefresh;
	}

	@JSONField(name = "forcerefresh")
	public void setForceRefresh(boolean forceRefresh) {
		this._forceRefresh = forceRefresh;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchWechatTokenRequest [app=").append(_app).append(", forceRefresh=")
				.append(_forceRefresh).append("]");
		return builder.toString();
	}


}
