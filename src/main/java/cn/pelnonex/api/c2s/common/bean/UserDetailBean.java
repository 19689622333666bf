/*
 * Gathers a user's profile for JSON exchange through fastjson annotations on its accessors: names,
 * body measures, birth data, pictures, health classifications, province, membership and unread
 * count. Classification lists exist twice. Bean arrays of risk factor, resource, domain and
 * disease types travel in JSON, while the id-list strings are skipped by fastjson in both
 * directions. The class itself derives neither form from the other. Most values, including age,
 * height and weight, are unparsed strings, and arrays are stored and returned by reference.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * <pre>
 * 用户详情bean
 * </pre>
 */
public class UserDetailBean implements Serializable {
    
    /**
     * Serialization version identifier; changing it breaks loading of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 8513418174192820379L;
   
    /**
     * 聊天用户号
     */
    private String _chatId;

    /**
     * 姓
     */
    private String _firstName;

    /**
     * 名
     */
    private String _lastName;

    /**
     * 用户名
     */
    private String _userName;

    /**
     * 昵称
     */
    private String _nickname;

    /**
     * 身高
     */
    private String _height;

    /**
     * 体重
     */
    private String _weight;

    /**
     * 个性签名
     */
    private String _personalitySignature;

    /**
     * 性别
     */
    private String _sex;

    /**
     * 年龄
     */
    private String _age;

    /**
     * 出生日期
     */
    private String _birthDate;

    /**
     * 头像地址
     */
    private String _headPictureUrl;

    /**
     * 原始头像Url
     */
    private String _originalHeadPictureUrl;

    /**
     * 用户保障类型
     */
    private HealthcareTypeBean _healthcareType;

    /**
     * 用户健康状况类型
     */
    private HealthTypeBean _healthType;

    /**
     * 用户健康危险因子类型数组
     */
    private RiskFactorsTypeBean[] _riskFactorsTypes;

    /**
     * 最后阅读时间
     */
    private String _lastReadTime;

    /**
     * 省份bean
     */
    private ProvinceBean _province;

    /**
     * 会员bean
     */
    private MemberBean _member;

    /**
     * These three arrays, like the risk-factor array, are JSON-mapped lists of nested beans; a
     * missing JSON key leaves the array null rather than empty.
     */
    private ResourceTypeBean[] _resourceTypes;
    private DomainTypeBean[] _domainTypes;
    private DiseaseBean[] _diseases;
    /**
     * 用户的危险因子类型id列表
     */
    private String _riskFactorsTypeIds;

    /**
     * 用户的资源类型id列表
     */
    private String _resourceTypeIds;

    /**
     * 用户的领域类型id列表
     */
    private String _domainTypeIds;

    /**
     * 用户的疾病id列表
     */
    private String _diseaseIds;

    /**
     * 未读条数
     */
    private int _unReadCount;

    /**
     * The original picture URL sits beside headPictureUrl as a separate key; nothing here keeps
     * the two in step.
     */
    @JSONField(name = "originalHeadPictureUrl")
    public String getOriginalHeadPictureUrl() {
        return _originalHeadPictureUrl;
    }

    @JSONField(name = "originalHeadPictureUrl")
    public void setOriginalHeadPictureUrl(String originalHeadPictureUrl) {
        this._originalHeadPictureUrl = originalHeadPictureUrl;
    }

    /**
     * The id-list strings are excluded from JSON in both directions, so a "riskFactorsTypeIds" key
     * in incoming JSON is ignored and outgoing JSON never includes it. They can be filled only
     * through the setters or Java serialization.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getRiskFactorsTypeIds() {
        return _riskFactorsTypeIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setRiskFactorsTypeIds(String riskFactorsTypeIds) {
        this._riskFactorsTypeIds = riskFactorsTypeIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getResourceTypeIds() {
        return _resourceTypeIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setResourceTypeIds(String resourceTypeIds) {
        this._resourceTypeIds = resourceTypeIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getDomainTypeIds() {
        return _domainTypeIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setDomainTypeIds(String domainTypeIds) {
        this._domainTypeIds = domainTypeIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getDiseaseIds() {
        return _diseaseIds;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setDiseaseIds(String diseaseIds) {
        this._diseaseIds = diseaseIds;
    }

    @JSONField(name = "member")
    public MemberBean getMember() {
        return _member;
    }

    @JSONField(name = "member")
    public void setMember(MemberBean member) {
        this._member = member;
    }

    /**
     * The setter keeps the caller's array and the getter hands back that same array, so editing a
     * slot after the call changes this bean too.
     */
    @JSONField(name = "resourceTypes")
    public ResourceTypeBean[] getResourceTypes() {
        return _resourceTypes;
    }

    @JSONField(name = "resourceTypes")
    public void setResourceTypes(ResourceTypeBean[] resourceTypes) {
        this._resourceTypes = resourceTypes;
    }

    @JSONField(name = "domainTypes")
    public DomainTypeBean[] getDomainTypes() {
        return _domainTypes;
    }

    @JSONField(name = "domainTypes")
    public void setDomainTypes(DomainTypeBean[] domainTypes) {
        this._domainTypes = domainTypes;
    }

    @JSONField(name = "diseases")
    public DiseaseBean[] getDiseases() {
        return _diseases;
    }

    @JSONField(name = "diseases")
    public void setDiseases(DiseaseBean[] diseases) {
        this._diseases = diseases;
    }

    /**
     * chatId is copied straight in and out under the key "chatId" with no format check.
     */
    @JSONField(name = "chatId")
    public String getChatId() {
        return _chatId;
    }

    @JSONField(name = "chatId")
    public void setChatId(String chatId) {
        this._chatId = chatId;
    }

    /**
     * Sex is free text here; this class enforces no set of allowed values.
     */
    @JSONField(name = "sex")
    public String getSex() {
        return _sex;
    }

    @JSONField(name = "sex")
    public void setSex(String sex) {
        this._sex = sex;
    }

    /**
     * Age and birth date are kept as independent strings; setting one does not update the other,
     * so they can disagree.
     */
    @JSONField(name = "age")
    public String getAge() {
        return _age;
    }

    @JSONField(name = "age")
    public void setAge(String age) {
        this._age = age;
    }

    @JSONField(name = "birthDate")
    public String getBirthDate() {
        return _birthDate;
    }

    @JSONField(name = "birthDate")
    public void setBirthDate(String birthDate) {
        this._birthDate = birthDate;
    }

    /**
     * Province and member are single nested beans rather than ids; a JSON null or an absent key
     * leaves them null, so code reading their fields has to check first.
     */
    @JSONField(name = "province")
    public ProvinceBean getProvince() {
        return _province;
    }

    @JSONField(name = "province")
    public void setProvince(ProvinceBean province) {
        this._province = province;
    }

    @JSONField(name = "headPictureUrl")
    public String getHeadPictureUrl() {
        return _headPictureUrl;
    }

    @JSONField(name = "headPictureUrl")
    public void setHeadPictureUrl(String headPictureUrl) {
        this._headPictureUrl = headPictureUrl;
    }

    @JSONField(name = "firstName")
    public String getFirstName() {
        return _firstName;
    }

    @JSONField(name = "firstName")
    public void setFirstName(String firstName) {
        this._firstName = firstName;
    }

    @JSONField(name = "lastName")
    public String getLastName() {
        return _lastName;
    }

    @JSONField(name = "lastName")
    public void setLastName(String lastName) {
        this._lastName = lastName;
    }

    @JSONField(name = "nickname")
    public String getNickname() {
        return _nickname;
    }

    @JSONField(name = "nickname")
    public void setNickname(String nickname) {
        this._nickname = nickname;
    }

    /**
     * Height and weight are strings with no unit or number format imposed here, so any text from
     * JSON is accepted as it is.
     */
    @JSONField(name = "height")
    public String getHeight() {
        return _height;
    }

    @JSONField(name = "height")
    public void setHeight(String height) {
        this._height = height;
    }

    @JSONField(name = "weight")
    public String getWeight() {
        return _weight;
    }

    @JSONField(name = "weight")
    public void setWeight(String weight) {
        this._weight = weight;
    }

    @JSONField(name = "personalitySignature")
    public String getPersonalitySignature() {
        return _personalitySignature;
    }

    @JSONField(name = "personalitySignature")
    public void setPersonalitySignature(String personalitySignature) {
        this._personalitySignature = personalitySignature;
    }

    /**
     * Nested classification beans are built by fastjson from sub-objects under these keys; each is
     * null until set.
     */
    @JSONField(name = "healthcareType")
    public HealthcareTypeBean getHealthcareType() {
        return _healthcareType;
    }

    @JSONField(name = "healthcareType")
    public void setHealthcareType(HealthcareTypeBean healthcareType) {
        this._healthcareType = healthcareType;
    }

    @JSONField(name = "healthType")
    public HealthTypeBean getHealthType() {
        return _healthType;
    }

    @JSONField(name = "healthType")
    public void setHealthType(HealthTypeBean healthType) {
        this._healthType = healthType;
    }

    /**
     * Risk factor types arrive as a JSON array of objects, and each element becomes a
     * RiskFactorsTypeBean. The array length follows the payload, so an empty JSON array gives
     * length zero.
     */
    @JSONField(name = "riskFactorsTypes")
    public RiskFactorsTypeBean[] getRiskFactorsTypes() {
        return _riskFactorsTypes;
    }

    @JSONField(name = "riskFactorsTypes")
    public void setRiskFactorsTypes(RiskFactorsTypeBean[] riskFactorsTypes) {
        this._riskFactorsTypes = riskFactorsTypes;
    }

    /**
     * The last read time is stored as given text, with no parsing and no comparison against the
     * unread count.
     */
    @JSONField(name = "lastReadTime")
    public String getLastReadTime() {
        return _lastReadTime;
    }

    @JSONField(name = "lastReadTime")
    public void setLastReadTime(String lastReadTime) {
        this._lastReadTime = lastReadTime;
    }

    /**
     * userName is separate from nickname, firstName and lastName; no combined display name is
     * derived here.
     */
    @JSONField(name = "userName")
    public String getUserName() {
        return _userName;
    }

    @JSONField(name = "userName")
    public void setUserName(String userName) {
        this._userName = userName;
    }

    /**
     * The unread count is a primitive int, so a JSON payload without "unReadCount" leaves it at 0
     * rather than null.
     */
    @JSONField(name = "unReadCount")
    public int getUnReadCount() {
        return _unReadCount;
    }

    @JSONField(name = "unReadCount")
    public void setUnReadCount(int unReadCount) {
        this._unReadCount = unReadCount;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each array's elements through their own toString, or "null" for
        // an unset array, instead of the type-and-hash text an array gives when concatenated. The
        // id strings excluded from JSON still appear here.
        return "UserDetailBean [_chatId=" + _chatId + ", _firstName=" + _firstName + ", _lastName="
                + _lastName + ", _userName=" + _userName + ", _nickname=" + _nickname + ", _height="
                + _height + ", _weight=" + _weight + ", _personalitySignature="
                + _personalitySignature + ", _sex=" + _sex + ", _age=" + _age + ", _birthDate="
                + _birthDate + ", _headPictureUrl=" + _headPictureUrl + ", _healthcareType="
                + _healthcareType + ", _healthType=" + _healthType + ", _riskFactorsTypes="
                + Arrays.toString(_riskFactorsTypes) + ", _lastReadTime=" + _lastReadTime
                + ", _province=" + _province + ", _member=" + _member + ", _resourceTypes="
                + Arrays.toString(_resourceTypes) + ", _domainTypes="
                + Arrays.toString(_domainTypes) + ", _diseases=" + Arrays.toString(_diseases)
                + ", _riskFactorsTypeIds=" + _riskFactorsTypeIds + ", _resourceTypeIds="
                + _resourceTypeIds + ", _domainTypeIds=" + _domainTypeIds + ", _diseaseIds="
                + _diseaseIds + ", _unReadCount=" + _unReadCount + ", _originalHeadPictureUrl="
                + _originalHeadPictureUrl + "]";
    }

}
