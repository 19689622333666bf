/*
 * Describes the parameters of a POST call on the /resource/submitAbroadResource path: a resource
 * id, the user's name, sex and age, two free-text details, a multimedia flag, an apply type id and
 * two picture index strings. Every field is a JAX-RS query parameter whose name matches the
 * fastjson name on its accessor pair, so the query and JSON forms use the same keys. All values
 * except the flag are strings, so this class does no number or format checks.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/resource/submitAbroadResource")
@AnnotationWrapper({POST.class})
public class SubmitAbroadResourceRequest extends CommonRequest {
    
    // Fixes the serialization version; changing it makes earlier serialized forms of this class
    // fail to deserialize.
    private static final long serialVersionUID = 8088720664371740856L;
    
    // 资料Id
    @QueryParam("resourceId")
    private String _resourceId;
    
    // 用户姓名
    @QueryParam("userName")
    private String _userName;
    
    // 用户性别
    @QueryParam("sex")
    private String _sex;
    
    // 用户年龄
    @QueryParam("age")
    private String _age;
    
    // 资料信息
    @QueryParam("infoDetail")
    private String _infoDetail;
    
    // 基因检测信息
    @QueryParam("genesDetection")
    private String _genesDetection;
    
    // 是否有视频或者图片
    @QueryParam("hasMultiMedia")
    private boolean _hasMultiMedia;
    
    // 申请类型
    @QueryParam("applyAbroadTypeId")
    private String _applyAbroadTypeId;
    
    // 照片地址
    @QueryParam("pictureInfoIndexs")
    private String _pictureInfoIndexs;
    
    // 照片地址(基因)
    @QueryParam("pictureGenesIndexs")
    private String _pictureGenesIndexs;
    
    @JSONField(name = "resourceId")    
    public String getResourceId() {
        return this._resourceId;
    }

    @JSONField(name = "resourceId")    
    public void setResourceId(final String resourceId) {
        this._resourceId = resourceId;
    }

    @JSONField(name = "userName")    
    public String getUserName() {
        return this._userName;
    }

    @JSONField(name = "userName")    
    public void setUserName(final String userName) {
        this._userName = userName;
    }
    
    // Sex is stored as free text, with no set of allowed values enforced.
    @JSONField(name = "sex")
    public String getSex() {
        return this._sex;
    }

    @JSONField(name = "sex")
    public void setSex(final String sex) {
        this._sex = sex;
    }

    // Age arrives as text and is returned unchanged, so any text, numeric or not, passes through.
    @JSONField(name = "age")
    public String getAge() {
        return this._age;
    }

    @JSONField(name = "age")
    public void setAge(final String age) {
        this._age = age;
    }
    
    // Info and gene detection details are free text stored as given.
    @JSONField(name = "infoDetail")
    public String getInfoDetail() {
        return this._infoDetail;
    }

    @JSONField(name = "infoDetail")
    public void setInfoDetail(final String infoDetail) {
        this._infoDetail = infoDetail;
    }
    
    @JSONField(name = "genesDetection")
    public String getGenesDetection() {
        return this._genesDetection;
    }

    @JSONField(name = "genesDetection")
    public void setGenesDetection(final String genesDetection) {
        this._genesDetection = genesDetection;
    }
    
    // The multimedia flag is the only primitive field: it is false until set and never null,
    // unlike the string fields.
    @JSONField(name = "hasMultiMedia")
    public boolean isHasMultiMedia() {
        return this._hasMultiMedia;
    }

    @JSONField(name = "hasMultiMedia")
    public void setHasMultiMedia(final boolean hasMultiMedia) {
        this._hasMultiMedia = hasMultiMedia;
    }
    
    // The apply type id is a string, so nothing here checks that the id is numeric.
    @JSONField(name = "applyAbroadTypeId")
    public String getApplyAbroadTypeId() {
        return this._applyAbroadTypeId;
    }

    @JSONField(name = "applyAbroadTypeId")
    public void setApplyAbroadTypeId(final String applyAbroadTypeId) {
        this._applyAbroadTypeId = applyAbroadTypeId;
    }
    
    // Picture indexes are kept as one string each; no splitting or parsing happens in this class.
    @JSONField(name = "pictureInfoIndexs")
    public String getPictureInfoIndexs() {
        return this._pictureInfoIndexs;
    }

    @JSONField(name = "pictureInfoIndexs")
    public void setPictureInfoIndexs(final String pictureInfoIndexs) {
        this._pictureInfoIndexs = pictureInfoIndexs;
    }
    
    @JSONField(name = "pictureGenesIndexs")
    public String getPictureGenesIndexs() {
        return this._pictureGenesIndexs;
    }

    @JSONField(name = "pictureGenesIndexs")
    public void setPictureGenesIndexs(final String pictureGenesIndexs) {
        this._pictureGenesIndexs = pictureGenesIndexs;
    }

    // Appends each field in declaration order with its label, then the superclass text just before
    // the closing bracket. For example, resourceId=7, sex=F, age=42 yields output starting
    // "SubmitResourceRequest [resourceId=7, userName=null, sex=F, age=42, _infoDetail=" when
    // userName is unset.
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SubmitResourceRequest [resourceId=")
               .append(this._resourceId).append(", userName=")
               .append(this._userName)
               .append(", sex=")
               .append(this._sex)
               .append(", age=")
               .append(this._age)
               .append(", _infoDetail=")
               .append(this._infoDetail)
               .append(", _genesDetection=")
               .append(this._genesDetection)
               .append(", _hasMultiMedia=")
               .append(this._hasMultiMedia)
               .append(", _applyAbroadTypeId=")
               .append(this._applyAbroadTypeId)
               .append(", _pictureInfoIndexs=")
               .append(this._pictureInfoIndexs)
               .append(", _pictureGenesIndexs=")
               .append(this._pictureGenesIndexs)
               .append(super.toString())
               .append("]");
        return builder.toString();
    }
}
