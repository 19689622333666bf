/*
 * Holds one call record entry: boolean flags for missed, incoming and free, plus time, count,
 * duration, formatted duration and sequence, all as strings. Every accessor pins its JSON key. The
 * class serves as the element type of the callRecords arrays in PmdCallRecordsDetailBean and
 * QueryCallRecordsResponse.
 */
package cn.pelnonex.api.c2s.pmd;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CallRecordsDetailBean implements Serializable {

    private static final long serialVersionUID = 7527881073406779226L;

    private boolean _isMissedCall;

    private boolean _isCallIn;

    private String _callTime;

    private String _callCount;

    private String _duration;

    private String _formatDuration;

    private String _sequence;

    private boolean _isFree;

    /**
     * A public no-argument constructor lets fastjson create an instance before it calls the
     * setters.
     */
    public CallRecordsDetailBean() {
    }

    /**
     * The explicit name keeps the key isFree. Without it, fastjson would derive free from isFree()
     * and setFree(), and the same holds for isMissedCall and isCallIn.
     */
    @JSONField(name = "isFree")
    public boolean isFree() {
        return _isFree;
    }

    @JSONField(name = "isFree")
    public void setFree(boolean isFree) {
        this._isFree = isFree;
    }

    @JSONField(name = "sequence")
    public String getSequence() {
        return _sequence;
    }

    @JSONField(name = "sequence")
    public void setSequence(String sequence) {
        this._sequence = sequence;
    }

    @JSONField(name = "isMissedCall")
    public boolean isMissedCall() {
        return _isMissedCall;
    }

    @JSONField(name = "isMissedCall")
    public void setMissedCall(boolean isMissedCall) {
        this._isMissedCall = isMissedCall;
    }

    @JSONField(name = "isCallIn")
    public boolean isCallIn() {
        return _isCallIn;
    }

    @JSONField(name = "isCallIn")
    public void setCallIn(boolean isCallIn) {
        this._isCallIn = isCallIn;
    }

    @JSONField(name = "callTime")
    public String getCallTime() {
        return _callTime;
    }

    @JSONField(name = "callTime")
    public void setCallTime(String callTime) {
        this._callTime = callTime;
    }

    /**
     * callCount is a String, so this class does not parse or sum it, and any numeric meaning is
     * left to the code that sets and reads it.
     */
    @JSONField(name = "callCount")
    public String getCallCount() {
        return this._callCount;
    }

    @JSONField(name = "callCount")
    public void setCallCount(String callCount) {
        this._callCount = callCount;
    }

    @JSONField(name = "duration")
    public String getDuration() {
        return _duration;
    }

    @JSONField(name = "duration")
    public void setDuration(String duration) {
        this._duration = duration;
    }

    /**
     * duration and formatDuration are stored separately and never derived from each other here, so
     * setting one does not update the other.
     */
    @JSONField(name = "formatDuration")
    public String getFormatDuration() {
        return _formatDuration;
    }

    @JSONField(name = "formatDuration")
    public void setFormatDuration(String _formatDuration) {
        this._formatDuration = _formatDuration;
    }

    @Override
    public String toString() {
        return "CallRecordsDetailBean [_isMissedCall=" + _isMissedCall
                + ", _isCallIn=" + _isCallIn + ", _callTime=" + _callTime
                + ", _callCount=" + _callCount + ", _duration=" + _duration
                + ", _formatDuration=" + _formatDuration + ", _sequence="
                + _sequence + ", _isFree=" + _isFree + "]";
    }
}
