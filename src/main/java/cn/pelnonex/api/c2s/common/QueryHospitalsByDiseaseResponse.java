/*
 * Holds the answer to the hospitals-by-disease query as an array of HospitalBean under the JSON
 * key "hospitals", on top of whatever CommonResponse carries. toString renders the array element
 * by element.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryHospitalsByDiseaseResponse extends CommonResponse {
    private static final long serialVersionUID = 34381797408624795L;

    @JSONField(name = "hospitals")
    public HospitalBean[] getHospitals() {
        return _hospitals;
    }

    @JSONField(name = "hospitals")
    public void setHospitals(HospitalBean[] hospitals) {
        this._hospitals = hospitals;
    }

    /**
     * Stores the caller's array reference as given; neither accessor copies or checks it, so later
     * edits to that array show through here.
     */
    private HospitalBean[] _hospitals;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryHospitalsByDiseaseResponse [hospitals=");
        // Arrays.toString prints "null" for an unset array and "[]" for an empty one, using each
        // HospitalBean's own toString for elements.
        builder.append(Arrays.toString(_hospitals));
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
