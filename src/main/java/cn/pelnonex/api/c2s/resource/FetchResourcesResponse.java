/*
 * Carries one page of fetched resources back to the client as a resources array plus a hasMore
 * flag, both under fastjson names, on top of the common response fields.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.c2s.user.bean.ResourceDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchResourcesResponse extends CommonResponse {

    private static final long serialVersionUID = -5823085905245767951L;

    //资料列表
    private ResourceDetailBean[] _resources;
    //是否有更多
    private boolean _hasMore;

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return this._hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(final boolean hasMore) {
        this._hasMore = hasMore;
    }
    
    /**
     * Hands back the same array reference that setResources stored, so edits to its elements show
     * in this response.
     */
    @JSONField(name = "resources")
    public ResourceDetailBean[] getResources() {
        return this._resources;
    }

    @JSONField(name = "resources")
    public void setResources(final ResourceDetailBean[] resources) {
        this._resources = resources;
    }

    /**
     * Arrays.toString renders each element in order and prints "null" when no array was set; the
     * superclass text follows after a comma.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FetchResourcesResponse [resources=")
               .append(Arrays.toString(this._resources)).append(", hasMore=")
               .append(this._hasMore).append(", ") .append(super.toString()).append("]");
        return builder.toString();
    }

}
