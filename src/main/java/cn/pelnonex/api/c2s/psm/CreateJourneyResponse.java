/*
 * Holds the response to creating a journey: the inherited code and message plus a single journey
 * id string under the key "journeyId".
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateJourneyResponse extends CommonResponse {
    private static final long serialVersionUID = -385724136813362796L;
    /**
     * This field stays null until the setter is called.
     */
    private String _journeyId;

    @JSONField(name="journeyId")
     public String getJourneyId() {
        return _journeyId;
    }

    @JSONField(name="journeyId")
     public void setJourneyId(String _journeyId) {
        this._journeyId = _journeyId;
    }

    @Override
    public String toString() {
        return "CreateJourneyResponse [_journeyId=" + _journeyId + ", _code=" + _code + ", _message=" + _message + "]";
    }
    
}
