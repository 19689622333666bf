/*
 * Reply to a journey update: it adds a journeyId, mapped by fastjson under that key, to the code
 * and message inherited from CommonResponse, and toString prints all three.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateJourneyResponse extends CommonResponse {
	
	private static final long serialVersionUID = 5191570477093479125L;
	
	private String _journeyId;

	@JSONField(name = "journeyId")
	public String getJourneyId() {
		return _journeyId;
	}
	
	@JSONField(name = "journeyId")
	public void setJourneyId(String journeyId) {
		_journeyId = journeyId;
	}

	@Override
	public String toString() {
		return "UpdateJourneyResponse [_journeyId=" + _journeyId + ", _code=" + _code + ", _message=" + _message + "]";
	}
}
