/*
 * Returns diagnosis ids under the JSON key addedDiagnosesIds, with the _code and _message
 * inherited from CommonResponse. toString renders the array with Arrays.toString, which prints
 * null when no array was set.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class UpdateDiagnosesResponse extends CommonResponse {
	private String[] 		_addedDiagnosesIds;

	@JSONField(name = "addedDiagnosesIds")
	public String[] getAddedDiagnosesIds() {
		return _addedDiagnosesIds;
	}

	@JSONField(name = "addedDiagnosesIds")
	public void setAddedDiagnosesIds(String[] diagnosesIds) {
		this._addedDiagnosesIds = diagnosesIds;
	}


	@Override
	public String toString() {
		return "UpdateDiagnosesResponse [_addedDiagnosesIds="
				+ Arrays.toString(_addedDiagnosesIds) + ", _code=" + _code
				+ ", _message=" + _message + "]";
	}


	private static final long serialVersionUID = -5055246093351309709L;
}
