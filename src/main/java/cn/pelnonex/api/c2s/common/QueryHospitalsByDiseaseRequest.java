/*
 * Defines the request for the /yjy_common/queryHospitalsByDisease endpoint, marked through
 * AnnotationWrapper with the JAX-RS POST annotation. The request carries three string values:
 * diseaseId, domainId and cityId. Each value lives in one private field that serves two bindings:
 * @QueryParam fills it from the query parameter of the same name, and the @JSONField getter and
 * setter read and write it under the same JSON key. toString lists the three values and then
 * appends the CommonRequest text.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryHospitalsByDisease")
@AnnotationWrapper(POST.class)
public class QueryHospitalsByDiseaseRequest extends CommonRequest {
    /**
     * Fixes the Java serialization version, so changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -6632598558682221688L;

    @JSONField(name = "diseaseId")
    public String getDiseaseId() {
        return _diseaseId;
    }

    @JSONField(name = "diseaseId")
    public void setDiseaseId(String diseaseId) {
        this._diseaseId = diseaseId;
    }

    @QueryParam("diseaseId")
    private String _diseaseId;

    @JSONField(name = "domainId")
    public String getDomainId() {
        return _domainId;
    }

    @JSONField(name = "domainId")
    public void setDomainId(String domainId) {
        this._domainId = domainId;
    }

    @QueryParam("domainId")
    private String _domainId;

    @JSONField(name = "cityId")
    public String getCityId() {
        return _cityId;
    }

    @JSONField(name = "cityId")
    public void setCityId(String cityId) {
        this._cityId = cityId;
    }

    @QueryParam("cityId")
    private String _cityId;

    /**
     * Puts subclass fields first and the CommonRequest text last; an unset field prints as "null",
     * so diseaseId "d1" alone gives "QueryHospitalsByDiseaseRequest [diseaseId=d1, domainId=null,
     * cityId=null," then the parent text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryHospitalsByDiseaseRequest [diseaseId=");
        builder.append(_diseaseId);
        builder.append(", domainId=");
        builder.append(_domainId);
        builder.append(", cityId=");
        builder.append(_cityId);
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
