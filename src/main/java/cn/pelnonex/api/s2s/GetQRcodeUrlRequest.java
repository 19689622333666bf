/*
 * Asks /s2s_wechat/getQRCodeUrl for a QR code for a scene string, together with a callback value.
 * Both bind from query parameters or from JSON keys of the same name.
 */
package cn.pelnonex.api.s2s;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_wechat/getQRCodeUrl")
@AnnotationWrapper({POST.class})
public class GetQRcodeUrlRequest {
	
	@QueryParam("scene")
	private String _scene;
	
	// Protected, unlike the other fields, so subclasses can read and assign it directly.
	@QueryParam("callback")
	protected String _callback;

	@JSONField(name = "scene")
	public String getScene() {
		return _scene;
	}
	
	@JSONField(name = "callback")
	public String getCallback() {
		return _callback;
	}

	public void setScene(final String scene) {
		this._scene = scene;
	}

	@Override
	public String toString() {
		return "GetQRCodeUrlRequest{" +
				"_scene='" + _scene + '\'' +
				'}';
	}
}
