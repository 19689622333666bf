/*
 * Holds the request for /yjy_psm/createJourney, describing one record attached to a case. It
 * carries the case id, record type, remarks, hospital name, time and a flag for head multimedia.
 * As in the diary request, the fields have no @QueryParam, and their keys come from @JSONField on
 * each accessor pair. Type and time are plain strings, so no format or allowed set of values is
 * enforced here.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/createJourney")
@AnnotationWrapper(value = POST.class)
public class CreateJourneyRequest extends CommonRequest {
    /**
     * This value is fixed so serialized instances stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -8707762127627696885L;
    // 病例编号
    private String _caseId;
    // 记录类型
    private String _journeyType;
    // 医嘱内容
    private String _remarks;
    // 就诊医院
    private String _hospitalName;
    // 就诊时间
    private String _journeyTime;
    // 是否存在多媒体
    private boolean _hasHeadMultiMedia;
   
    @JSONField(name="caseId")
    public String getCaseId() {
     return _caseId;
    }
    @JSONField(name="caseId")
    public void setCaseId(String caseId) {
        this._caseId = caseId;
    }
    @JSONField(name="journeyType")
    public String getJourneyType() {
        return _journeyType;
    }
    @JSONField(name="journeyType")
    public void setJourneyType(String journeyType) {
        this._journeyType = journeyType;
    }
    @JSONField(name="remarks")
    public String getRemarks() {
        return _remarks;
    }
    @JSONField(name="remarks")
    public void setRemarks(String remarks) {
        this._remarks = remarks;
    }
    @JSONField(name="hospitalName")
    public String getHospitalName() {
        return _hospitalName;
    }
    @JSONField(name="hospitalName")
    public void setHospitalName(String hospitalName) {
        this._hospitalName = hospitalName;
    }
    @JSONField(name="journeyTime")
    public String getJourneyTime() {
        return _journeyTime;
    }
    @JSONField(name="journeyTime")
    public void setJourneyTime(String journeyTime) {
        this._journeyTime = journeyTime;
    }
    /**
     * The flag is a primitive boolean, so it reads false whenever setHasHeadMultiMedia was never
     * called.
     */
    @JSONField(name="hasHeadMultiMedia")
    public boolean isHasHeadMultiMedia() {
        return _hasHeadMultiMedia;
    }
    @JSONField(name="hasHeadMultiMedia")
    public void setHasHeadMultiMedia(boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }
    
    @Override
    public String toString() {
        // The text lists the six journey fields, then the inherited device, app, token, account
        // and callback values.
        return "CreateJourneyRequest [_caseId=" + _caseId + ", _journeyType=" + _journeyType + ", _remarks=" + _remarks
                + ", _hospitalName=" + _hospitalName + ", _journeyTime=" + _journeyTime + ", _hasHeadMultiMedia="
                + _hasHeadMultiMedia + ", _globalDeviceType=" + _globalDeviceType + ", _globalDeviceModel="
                + _globalDeviceModel + ", _globalAppType=" + _globalAppType + ", _globalAppVersion=" + _globalAppVersion
                + ", _globalDeviceRom=" + _globalDeviceRom + ", _token=" + _token + ", _accountId=" + _accountId
                + ", _callback=" + _callback + "]";
    }
    
   
}
