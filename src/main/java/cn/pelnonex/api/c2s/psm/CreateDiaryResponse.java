/*
 * Holds the response to creating a diary: the inherited code and message plus a diary id and a
 * sequence value. Both are strings under the keys "diaryId" and "sequence".
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateDiaryResponse extends CommonResponse {
    private static final long serialVersionUID = -2817873526680810521L;
    private String _diaryId;
    /**
     * The sequence is kept as a string, not a number, so any ordering or arithmetic on it is left
     * to the reader.
     */
    private String _sequence;
    @JSONField(name="sequence")
    public String getSequence() {
        return _sequence;
    }
    @JSONField(name="sequence")
    public void setSequence(String sequence) {
        this._sequence = sequence;
    }
    @JSONField(name="diaryId")
    public String getDiaryId() {
        return _diaryId;
    }
    @JSONField(name="diaryId")
    public void setDiaryId(String diaryId) {
        this._diaryId = diaryId;
    }
    @Override
    public String toString() {
        return "CreateDiaryResponse [_diaryId=" + _diaryId + ", _sequence=" + _sequence + ", _code=" + _code
                + ", _message=" + _message + "]";
    }
    
}
