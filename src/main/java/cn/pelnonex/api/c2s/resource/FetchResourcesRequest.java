/*
 * Describes the parameters of a POST call on the /resource/fetchResources path: a previous
 * resource id, a parent category id and a page size, all held as strings. Each field is tagged as
 * a JAX-RS query parameter, and its accessors carry fastjson names that match those parameter
 * names, so the same keys appear in both the query and the JSON form.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/resource/fetchResources")
@AnnotationWrapper({POST.class})
public class FetchResourcesRequest extends CommonRequest{

    private static final long serialVersionUID = -1476069101453054133L;
    
    //查询资料的上次id
    @QueryParam("resourceId")
    private String resourceId ;
    
    //查询资料的父目录id
    @QueryParam("categoryId")
    private String _categoryId ;
    
    //每次查询条数
    @QueryParam("max")
    private String _max;
    
    
    // No number parsing happens here; max stays the raw text, and it reads back as null when never
    // set.
    @JSONField(name = "max")    
    public String getMax() {
        return this._max;
    }

    @JSONField(name = "max")    
    public void setMax(final String max) {
        this._max = max;
    }

    
    @JSONField(name = "resourceId")    
    public String getResourceId() {
        return resourceId;
    }

    @JSONField(name = "resourceId")    
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
    
    
    @JSONField(name = "categoryId")    
    public String getCategoryId() {
        return this._categoryId;
    }

    @JSONField(name = "categoryId")    
    public void setCategoryId(final String categoryId) {
        this._categoryId = categoryId;
    }
    
    // Prints this class's three fields, then the superclass text, e.g. resourceId=12,
    // categoryId=3, max=20 gives "FetchResourcesRequest [resourceId=12, categoryId=3, max=20, "
    // followed by the inherited text and "]".
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FetchResourcesRequest [resourceId=")
               .append(this.resourceId).append(", categoryId=")
               .append(this._categoryId)
               .append(", max=")
               .append(this._max).append(", ") .append(super.toString()).append("]");
        return builder.toString();
    }


}
