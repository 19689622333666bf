/*
 * Login result that adds one AgencyBean to the common response fields; fastjson writes it under
 * the key agency.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.c2s.otherdoctor.bean.AgencyBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * 医馆登录返回
 */
public class AgencyLoginResponse extends CommonResponse
{
    private static final long serialVersionUID = 8716148877530625506l;
    @QueryParam("agency")
    private AgencyBean _agency;

    @JSONField(name = "agency")
    public AgencyBean getAgency()
    {
        return _agency;
    }

    @JSONField(name = "agency")
    public void setAgency(AgencyBean agency)
    {
        this._agency = agency;
    }

    /**
     * Wraps the agency bean's own toString text in single quotes, then appends the base-class
     * text.
     */
    @Override
    public String toString()
    {
        return "AgencyLoginResponse{" +
                "_agency='" + _agency + '\'' +
                "} " + super.toString();
    }
}
