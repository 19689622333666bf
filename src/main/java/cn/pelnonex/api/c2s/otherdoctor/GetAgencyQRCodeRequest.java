/*
 * Request for an agency's QR code, identified only by agencyId, which is read from the query
 * parameter of that name and maps to the JSON key agencyId.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * 获取机构二维码请求
 */
public class GetAgencyQRCodeRequest extends CommonRequest
{
    private static final long serialVersionUID = 4115002536968028054l;
    // 机构id
    @QueryParam("agencyId")
    private String _agencyId;

    @JSONField(name = "agencyId")
    public String getAgencyId()
    {
        return _agencyId;
    }

    @JSONField(name = "agencyId")
    public void setAgencyId(String agencyId)
    {
        this._agencyId = agencyId;
    }

    @Override
    public String toString()
    {
        return "GetAgencyQRCodeRequest{" +
                "_agencyId='" + _agencyId + '\'' +
                "} " + super.toString();
    }
}
