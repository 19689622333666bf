/*
 * Holds the reply to the patient app-text fetch: one AppTexManageBean under the JSON key
 * appTexManage.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.AppTexManageBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchPatientAppTextResponse extends CommonResponse {

	private static final long serialVersionUID = 748045661867940663L;

	private AppTexManageBean	_appTexManage;
	
	@JSONField(name = "appTexManage")
	public AppTexManageBean getAppTexManage() {
		return _appTexManage;
	}

	@JSONField(name = "appTexManage")
	public void setAppTexManage(AppTexManageBean appTexManage) {
		// Stores the reference as given, so passing null leaves the reply without an app text.
		_appTexManage = appTexManage;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchPatientAppTextResponse [appTexManage=");
		// Delegates to the bean's own toString(), so that method decides how this part of the
		// string reads.
		builder.append(_appTexManage);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
