/*
 * Holds an appraise count and a badge flag, both as Strings, mapped by fastjson to the keys
 * "appraseCount" and "hasBadge".
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorTrendsCountBean implements Serializable {

    private static final long serialVersionUID = 5124275793675311159L;
    
    /**
     * 评论数
     */
    private String _appraseCount;
    
    /**
     * 是否有评论或反馈未读标志
     */
    private String _hasBadge;

    /**
     * The count is a String, so a caller doing arithmetic must parse it and handle null or
     * non-numeric text itself.
     */
    @JSONField(name = "appraseCount")
    public String getAppraseCount() {
        return _appraseCount;
    }

    @JSONField(name = "appraseCount")
    public void setAppraseCount(String appraseCount) {
        this._appraseCount = appraseCount;
    }

    @JSONField(name = "hasBadge")
    public String getHasBadge() {
        return _hasBadge;
    }

    @JSONField(name = "hasBadge")
    public void setHasBadge(String hasBadge) {
        this._hasBadge = hasBadge;
    }

    @Override
    public String toString() {
        return "DoctorTrendsCountBean [_appraseCount=" + _appraseCount + ", _hasBadge=" + _hasBadge + "]";
    }
}
