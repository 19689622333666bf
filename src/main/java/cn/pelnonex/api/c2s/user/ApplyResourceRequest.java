/*
 * Holds the inputs of a resource application as twelve plain String fields, and does no checking
 * or conversion of them. A JAX-RS container can fill each field from the query parameter named in
 * its annotation. fastjson reads and writes the same values under the same key names through the
 * annotated getters and setters. As a result, numbers such as age arrive as raw text, and any
 * parameter that is absent stays null. toString prints every field and then the inherited
 * CommonRequest text.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * Declares only the application-specific fields; anything shared by all requests lives in
 * CommonRequest and shows up here only through super.toString().
 */
public class ApplyResourceRequest extends CommonRequest {
    /**
     * Fixed stream version used by Java serialization if instances are serialized; changing it
     * makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = -98748295233309225L;
    //项目ID
    @QueryParam("categoryId")
    private String _categoryId;
    
    //二级分类ID
    @QueryParam("subCategoryId")
    private String _subCategoryId;
    
    @QueryParam("resourceId")
    private String _resourceId;
    
    @QueryParam("userName")
    private String _userName;
    
    @QueryParam("sex")
    private String _sex;
    
    /**
     * Age is kept as text: a value like "abc" is stored as-is, and any numeric parsing or range
     * check has to happen wherever the value is used.
     */
    @QueryParam("age")
    private String _age;
    
    @QueryParam("cityId")
    private String _cityId;
    
    @QueryParam("diseaseId")
    private String _diseaseId;
    
    @QueryParam("contactName")
    private String _contactName;
    
    /**
     * Stored exactly as received; no mobile-number format is enforced here.
     */
    @QueryParam("contactMobile")
    private String _contactMobile;
    
    @QueryParam("explain")
    private String _explain;

    @QueryParam("conditionDescription")
    private String _conditionDescription;

    /**
     * The annotation on the getter fixes the key fastjson writes, so renaming the method does not
     * change the output key "categoryId".
     */
    @JSONField(name = "categoryId")
    public String getCategoryId() {
        return _categoryId;
    }

    /**
     * The matching annotation on the setter fixes the key fastjson reads; if the getter and setter
     * names drift apart, values written out would no longer be read back.
     */
    @JSONField(name = "categoryId")
    public void setCategoryId(String categoryId) {
        this._categoryId = categoryId;
    }

    @JSONField(name = "subCategoryId")
    public String getSubCategoryId() {
        return _subCategoryId;
    }

    @JSONField(name = "subCategoryId")
    public void setSubCategoryId(String subCategoryId) {
        this._subCategoryId = subCategoryId;
    }

    @JSONField(name = "resourceId")
    public String getResourceId() {
        return _resourceId;
    }

    @JSONField(name = "resourceId")
    public void setResourceId(String resourceId) {
        this._resourceId = resourceId;
    }

    @JSONField(name = "userName")
    public String getUserName() {
        return _userName;
    }

    @JSONField(name = "userName")
    public void setUserName(String userName) {
        this._userName = userName;
    }

    @JSONField(name = "sex")
    public String getSex() {
        return _sex;
    }

    @JSONField(name = "sex")
    public void setSex(String sex) {
        this._sex = sex;
    }

    /**
     * Returns the raw text set earlier, or null when no age was supplied.
     */
    @JSONField(name = "age")
    public String getAge() {
        return _age;
    }

    @JSONField(name = "age")
    public void setAge(String age) {
        this._age = age;
    }

    @JSONField(name = "cityId")
    public String getCityId() {
        return _cityId;
    }

    @JSONField(name = "cityId")
    public void setCityId(String cityId) {
        this._cityId = cityId;
    }

    @JSONField(name = "diseaseId")
    public String getDiseaseId() {
        return _diseaseId;
    }

    @JSONField(name = "diseaseId")
    public void setDiseaseId(String diseaseId) {
        this._diseaseId = diseaseId;
    }

    @JSONField(name = "contactName")
    public String getContactName() {
        return _contactName;
    }

    @JSONField(name = "contactName")
    public void setContactName(String contactName) {
        this._contactName = contactName;
    }

    @JSONField(name = "contactMobile")
    public String getContactMobile() {
        return _contactMobile;
    }

    @JSONField(name = "contactMobile")
    public void setContactMobile(String contactMobile) {
        this._contactMobile = contactMobile;
    }

    @JSONField(name = "explain")
    public String getExplain() {
        return _explain;
    }

    @JSONField(name = "explain")
    public void setExplain(String explain) {
        this._explain = explain;
    }

    @JSONField(name = "conditionDescription")
    public String getConditionDescription() {
        return _conditionDescription;
    }

    @JSONField(name = "conditionDescription")
    public void setConditionDescription(String conditionDescription) {
        this._conditionDescription = conditionDescription;
    }
    
    /**
     * Builds a one-line dump for diagnostics; the field order here follows the declarations above.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null field is appended as the text "null", so unset parameters are visible in the
        // output instead of being skipped.
        builder.append( "ApplyResourceRequest [categoryId=" ).append( _categoryId )
            .append( ", subCategoryId=" ).append( _subCategoryId )
            .append( ", resourceId=" ).append( _resourceId )
            .append( ", userName=" ).append( _userName )
            .append( ", sex=" ).append( _sex )
            .append( ", age=" ).append( _age )
            .append( ", cityId=" ).append( _cityId )
            .append( ", diseaseId=" ).append( _diseaseId )
            .append( ", contactName=" ).append( _contactName )
            .append( ", contactMobile=" ).append( _contactMobile )
            .append( ", explain=" ).append( _explain )
            .append( ", conditionDescription=" ).append( _conditionDescription )
            .append( ", " ).append( super.toString() )
            .append( "]" );
        // The inherited CommonRequest text sits inside the brackets after the last field, e.g.
        // "ApplyResourceRequest [categoryId=1, ..., conditionDescription=null, <super>]".
        return builder.toString();
    }
}
