/*
 * Requests an emchat access token from /s2s_access/fetchEmchatToken for the application named by
 * app, which binds from a query parameter or from the JSON key app.
 */
package cn.pelnonex.api.s2s;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_access/fetchEmchatToken")
@AnnotationWrapper({POST.class})
public class FetchEmchatTokenRequest {
	
	@QueryParam("app")
	private String _app;

	@JSONField(name = "app")
	public String getApp() {
		return _app;
	}

	@JSONField(name = "app")
	public void setApp(String app) {
		this._app = app;
	}

	@Override
	public String toString() {
		return "FetchEmchatTokenRequest [app=" + _app + "]";
	}
	
	
}
