/*
 * Response that returns one QR code URL under the JSON key qrCodeUrl, alongside the common
 * response fields.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 通过机构id获取二维码
 */
public class GetAgencyQRCodeResponse extends CommonResponse
{
    private static final long serialVersionUID = 8716148877530625506l;

    // 二维码URL
    private String _qrCodeUrl;

    @JSONField(name = "qrCodeUrl")
    public void setQrCodeUrl(String qrCodeUrl)
    {
        this._qrCodeUrl = qrCodeUrl;
    }

    @JSONField(name = "qrCodeUrl")
    public String getQrCodeUrl()
    {
        return _qrCodeUrl;
    }

    @Override
    public String toString()
    {
        return "GetAgencyQRCodeResponse{" +
                "_qrCodeUrl='" + _qrCodeUrl + '\'' +
                "} " + super.toString();
    }
}
