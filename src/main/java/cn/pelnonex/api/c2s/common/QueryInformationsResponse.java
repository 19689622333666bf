/*
 * Returns one page of InformationBean items under the JSON key "informations" with a hasMore flag
 * that pairs with the since and max values of the list request. toString shows both before the
 * CommonResponse text.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryInformationsResponse extends CommonResponse {
    private static final long serialVersionUID = 3005775442147808661L;

    @JSONField(name = "informations")
    public InformationBean[] getInformations() {
        return _informations;
    }

    @JSONField(name = "informations")
    public void setInformations(InformationBean[] informations) {
        this._informations = informations;
    }

    /**
     * Holds the caller's array reference without copying; a null here prints as "null" in
     * toString.
     */
    private InformationBean[] _informations;

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    /**
     * A primitive boolean, so it reads false until setHasMore is called; a reply without "hasMore"
     * therefore looks like the last page.
     */
    private boolean _hasMore;

    /**
     * E.g. two items and hasMore true give "QueryInformationsResponse [informations=[a, b],
     * hasMore=true," then the parent text and "]", where a and b are the beans' own strings.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryInformationsResponse [informations=");
        builder.append(Arrays.toString(_informations));
        builder.append(", hasMore=");
        builder.append(_hasMore);
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
