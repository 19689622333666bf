/*
 * Request bean posted to /yjy_common/queryCitiesByDisease with three string identifiers:
 * diseaseId, domainId and cityId. @QueryParam ties each field to a query parameter, and the
 * @JSONField on its getter and setter ties it to a JSON key. Both names match, so each identifier
 * appears under one name in either form.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @description 
 *     查询支持某疾病的城市列表
 *
 */
@Path("/yjy_common/queryCitiesByDisease")
@AnnotationWrapper(POST.class)
public class QueryCitiesByDiseaseRequest extends CommonRequest{
    private static final long serialVersionUID = -6632598558682221688L;
    
    /**
     * No identifier is checked or required here, and any of them may stay null.
     */
    @QueryParam("diseaseId")
    private String _diseaseId;
    @QueryParam("domainId")
    private String _domainId;
    @QueryParam("cityId")
    private String _cityId;
    
    @JSONField(name = "diseaseId")
    public String getDiseaseId() {
        return this._diseaseId;
    }

    @JSONField(name = "diseaseId")
    public void setDiseaseId(String diseaseId) {
        this._diseaseId = diseaseId;
    }
    
    @JSONField(name = "domainId")
    public String getDomainId() {
        return this._domainId;
    }
    
    @JSONField(name = "domainId")
    public void setDomainId(String domainId) {
        this._domainId = domainId;
    }
    
    @JSONField(name = "cityId")
    public String getCityId() {
        return this._cityId;
    }
    
    @JSONField(name = "cityId")
    public void setCityId(String cityId) {
        this._cityId = cityId;
    }
    
    /**
     * Order is diseaseId, domainId, cityId, then the parent's text, e.g.
     * "QueryCitiesByDiseaseRequest [diseaseId=7, domainId=null, cityId=3," followed by the
     * parent's text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryCitiesByDiseaseRequest [diseaseId=")
                .append(_diseaseId).append(", domainId=").append(_domainId)
                .append(", cityId=").append(_cityId).append(",")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
}
