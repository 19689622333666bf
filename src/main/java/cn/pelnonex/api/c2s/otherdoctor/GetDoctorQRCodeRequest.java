/*
 * Request for a doctor's QR code that carries a doctor id and an MD5 value; each field's JSON key
 * and query parameter share the field name without the underscore.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class GetDoctorQRCodeRequest extends CommonRequest
{
    private static final long serialVersionUID = -1l;

    // 医生ID
    @JSONField(name = "doctorId")
    @QueryParam("doctorId")
    private String _doctorId;

    /**
     * Passed on as the given string, since this class computes no hash itself; the response bean
     * has a field under the same qrcodeMD5 key.
     */
    @JSONField(name = "qrcodeMD5")
    @QueryParam("qrcodeMD5")
    private String _qrcodeMD5;

    public String getDoctorId()
    {
        return _doctorId;
    }

    public void setDoctorId(String _doctorId)
    {
        this._doctorId = _doctorId;
    }

    public String getQrcodeMD5()
    {
        return _qrcodeMD5;
    }

    public void setQrcodeMD5(String _qrcodeMD5)
    {
        this._qrcodeMD5 = _qrcodeMD5;
    }

    /**
     * Prints both values in quotes, followed by the base-class text.
     */
    @Override
    public String toString()
    {
        return "GetDoctorQRCodeRequest{" +
                "_doctorId='" + _doctorId + '\'' +
                ", _qrcodeMD5='" + _qrcodeMD5 + '\'' +
                "} " + super.toString();
    }

}
