/*
 * Request for the users linked to an agency in a given month, carrying agencyId and month as
 * strings; each field's JSON key and query parameter share the field name without the underscore.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class QueryUsersFromAgencyRequest extends CommonRequest
{
    private static final long serialVersionUID = -1l;
    // 机构id
    @JSONField(name = "agencyId")
    @QueryParam("agencyId")
    private String _agencyId;

    // 月份
    @JSONField(name = "month")
    @QueryParam("month")
    private String _month;

    public String getAgencyId()
    {
        return _agencyId;
    }

    public void setAgencyId(String agencyId)
    {
        this._agencyId = agencyId;
    }

    public String getMonth()
    {
        return _month;
    }

    public void setMonth(String month)
    {
        this._month = month;
    }

    /**
     * Prints both quoted values and then appends the base-class text.
     */
    @Override
    public String toString()
    {
        return "QueryUsersFromAgencyRequest{" +
                "_agencyId='" + _agencyId + '\'' +
                "_month='" + _month + '\'' +
                "} " + super.toString();
    }
}
