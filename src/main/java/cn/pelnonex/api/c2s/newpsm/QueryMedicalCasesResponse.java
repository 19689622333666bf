/*
 * Reply to the medical-case list query: an array of MedicalCaseBean under medicalCases and a
 * hasMore flag, serialized by fastjson next to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * 查找就诊记录的回复
 *
 */
public class QueryMedicalCasesResponse extends CommonResponse {

    private static final long serialVersionUID = -3925324628796946211L;
    private MedicalCaseBean[] _medicalCases;

    /**
     * Primitive, so it reads false unless it is set to true, for example when parsed JSON has no
     * hasMore key.
     */
    private boolean _hasMore;

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(final boolean hasMore) {
        this._hasMore = hasMore;
    }

    @JSONField(name = "medicalCases")
    public MedicalCaseBean[] getMedicalCases() {
        return _medicalCases;
    }

    @JSONField(name = "medicalCases")
    public void setMedicalCases(final MedicalCaseBean[] medicalCases) {
        this._medicalCases = medicalCases;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryMedicalCasesResponse [medicalCases=");
        // Prints each case through its own toString, [] for an empty array, and null when the
        // array is unset.
        builder.append(Arrays.toString(_medicalCases));
        builder.append(", hasMore=");
        builder.append(_hasMore);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
