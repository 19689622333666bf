/*
 * Pairs a start date and an end date as strings, which fastjson serializes under the keys
 * startDate and endDate through the annotated accessors.
 */
package cn.pelnonex.api.c2s.activity.realpatient;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RealPatientActivityDateBean implements Serializable {

    private static final long serialVersionUID = 5086132398306112277L;
    /**
     * Nothing here enforces a format or an order between start and end, so either may be null or
     * come after the other.
     */
    private String _startDate;
    private String _endDate;

    @JSONField(name="startDate")
    public String getStartDate() {
        return _startDate;
    }

    @JSONField(name="startDate")
    public void setStartDate(String startDate) {
        _startDate = startDate;
    }

    @JSONField(name="endDate")
    public String getEndDate() {
        return _endDate;
    }

    @JSONField(name="endDate")
    public void setEndDate(String endDate) {
        _endDate = endDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RealPatientActivityDateBean [_startDate=")
            .append(_startDate).append(", _endDate=").append(_endDate)
            .append("]");
        return builder.toString();
    }
}
