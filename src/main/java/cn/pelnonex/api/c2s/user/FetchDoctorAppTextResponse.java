/*
 * Holds the reply to the doctor app-text fetch: a single AppTexManageBean, which fastjson reads
 * and writes under the key appTexManage.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.AppTexManageBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchDoctorAppTextResponse extends CommonResponse {

	private static final long serialVersionUID = 1374609093175960205L;

	private AppTexManageBean	_appTexManage;
	
	@JSONField(name = "appTexManage")
	public AppTexManageBean getAppTexManage() {
		return _appTexManage;
	}

	@JSONField(name = "appTexManage")
	public void setAppTexManage(AppTexManageBean appTexManage) {
		_appTexManage = appTexManage;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDoctorAppTextResponse [appTexManage=");
		// Appends the bean through its own toString(), or null when none was set, before the
		// inherited fields.
		builder.append(_appTexManage);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
