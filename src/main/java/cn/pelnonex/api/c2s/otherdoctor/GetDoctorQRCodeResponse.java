/*
 * Wraps one GetDoctorQRCodeRetBean with the common response fields; fastjson reads and writes it
 * under the short key bean, not under a name taken from the accessor.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDoctorQRCodeResponse extends CommonResponse
{
    private static final long serialVersionUID = -1l;

    /**
     * Null until set, and toString then prints null for it.
     */
    private GetDoctorQRCodeRetBean _getDoctorQRCodeRetBean;

    @JSONField(name = "bean")
    public GetDoctorQRCodeRetBean getGetDoctorQRCodeRetBean()
    {
        return _getDoctorQRCodeRetBean;
    }

    @JSONField(name = "bean")
    public void setGetDoctorQRCodeRetBean(GetDoctorQRCodeRetBean _getDoctorQRCodeRetBean)
    {
        this._getDoctorQRCodeRetBean = _getDoctorQRCodeRetBean;
    }

    @Override
    public String toString()
    {
        return "GetDoctorQRCodeResponse{" +
                "_getDoctorQRCodeRetBean=" + _getDoctorQRCodeRetBean +
                "} " + super.toString();
    }
}
