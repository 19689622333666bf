/*
 * Response that returns one UserFromAgencyBean alongside the common response fields; fastjson
 * writes it under the key userFromAgency.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.c2s.otherdoctor.bean.UserFromAgencyBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * 通过机构id和月份查询
 */
public class QueryUsersFromAgencyResponse extends CommonResponse
{
    private static final long serialVersionUID = 8716148877530625506l;
    /**
     * Null until set; the annotated getter and setter are its only access and supply its JSON key.
     */
    @QueryParam("userFromAgency")
    private UserFromAgencyBean _userFromAgency;

    /**
     * Wraps the bean's toString text in single quotes, then appends the base-class text.
     */
    @Override
    public String toString()
    {
        return "QueryUsersFromAgencyResponse{" +
                "_userFromAgency='" + _userFromAgency + '\'' +
                "} " + super.toString();
    }

    @JSONField(name = "userFromAgency")
    public UserFromAgencyBean getUserFromAgency()
    {
        return _userFromAgency;
    }

    @JSONField(name = "userFromAgency")
    public void setUserFromAgency(UserFromAgencyBean userFromAgency)
    {
        this._userFromAgency = userFromAgency;
    }
}
