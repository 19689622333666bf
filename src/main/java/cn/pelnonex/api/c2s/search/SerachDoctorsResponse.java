/*
 * Response bean for the doctor search, holding the matched doctors and a flag for whether more
 * results exist. fastjson writes them under the keys doctors and hasMore, and CommonResponse
 * supplies the shared response fields.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SerachDoctorsResponse extends CommonResponse {
    private static final long serialVersionUID = -3221189324231598401L;

    /**
     * Declared as Object[], so each element is written according to its runtime type and no
     * element shape is fixed here.
     */
    private Object[] _doctors;

    private boolean _hasMore;

    @JSONField(name = "doctors")
    public Object[] getDoctors() {
        return this._doctors;
    }

    @JSONField(name = "doctors")
    public void setDoctors(Object[] doctors) {
        this._doctors = doctors;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return this._hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    @Override
    public String toString() {
        // Arrays.toString yields "null" when no array has been set, so printing an empty response
        // does not throw.
        return "SerachDoctorsResponse{" +
                "_doctors=" + Arrays.toString(_doctors) +
                ", _hasMore=" + _hasMore +
                "} " + super.toString();
    }
}
