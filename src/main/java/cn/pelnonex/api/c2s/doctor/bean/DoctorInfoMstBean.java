/*
 * Holds one doctor's profile as a flat, mutable record that fastjson reads from and writes to
 * JSON. Each of the 91 private fields is read and written only through its own getter and setter.
 * Both methods carry a @JSONField name equal to the field name without its leading underscore, so
 * the underscore never reaches the JSON. No method computes, checks or links fields: each setter
 * stores its argument as given, and each getter returns it unchanged, or null if it was never set.
 * The class is also Serializable, so instances can go through Java object serialization as well as
 * JSON.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 医生基础信息
 */
public class DoctorInfoMstBean implements Serializable{
    /**
     * The fixed value lets a stream written before a compatible change, such as adding a field,
     * still be read back, with the new field left null. Changing a field's type still breaks
     * reading old streams, whatever this number is.
     */
    private static final long serialVersionUID = -3798295842238547167L;
    /**
     * Every field uses a wrapper type (Integer, Double) or String rather than a primitive. A JSON
     * key that is missing or explicitly null therefore stays null here instead of turning into 0.
     */
    private Integer _id;
    /**
     * First and last name are kept apart and never joined here. A caller that needs a full name
     * must join them itself and handle either part being null.
     */
    private String _firstName;
    private String _lastName;
    private String _sex;
    private String _pictureUrl;
    /**
     * Kept as plain text and never parsed. Any format the JSON carries, including an empty string,
     * is stored and returned unchanged.
     */
    private String _birthDate;
    /**
     * Three numbered hospital and department pairs follow, each pair made of two separate
     * Integers. Nothing ties a pair together, so hospitalId2 can be set while departmentValue2
     * stays null, and pair 3 can be filled while pair 1 is empty.
     */
    private Integer _hospitalId1;
    private Integer _departmentValue1;
    private String _goodAt;
    private Integer _hospitalId2;
    private Integer _departmentValue2;
    private Integer _hospitalId3;
    private Integer _departmentValue3;
    private Integer _practice;
    /**
     * This and the three title fields below end in Value like departmentValue1, but they are
     * Strings, while the department fields are Integers. JSON built for one kind of field cannot
     * assume the same type for the other.
     */
    private String _curativeValue;
    private String _disease;
    private String _introduction;
    private String _skillTitleValue;
    private String _academicTitleValue;
    private String _executiveTitleValue;
    private String _mentor;
    private String _microblog;
    private String _website1;
    private String _website2;
    /**
     * The 56 fields from here to _outpatient7pA form a grid: slots 1 to 7, each with an "a" and a
     * "p" variant, each variant holding C, P, T and A. 7 × 2 × 4 = 56. For example, _outpatient3pP
     * is slot 3, variant p, member P. P is the only Double in each group of four; C, T and A are
     * Strings.
     */
    private String _outpatient1aC;
    /**
     * As a Double, this holds binary floating-point values, so amounts such as 0.1 are not stored
     * exactly. Comparisons with == on the boxed value check identity, not numeric value.
     */
    private Double _outpatient1aP;
    private String _outpatient1aT;
    private String _outpatient1aA;
    private String _outpatient1pC;
    private Double _outpatient1pP;
    private String _outpatient1pT;
    private String _outpatient1pA;
    private String _outpatient2aC;
    private Double _outpatient2aP;
    private String _outpatient2aT;
    private String _outpatient2aA;
    private String _outpatient2pC;
    private Double _outpatient2pP;
    private String _outpatient2pT;
    private String _outpatient2pA;
    private String _outpatient3aC;
    private Double _outpatient3aP;
    private String _outpatient3aT;
    private String _outpatient3aA;
    private String _outpatient3pC;
    private Double _outpatient3pP;
    private String _outpatient3pT;
    private String _outpatient3pA;
    private String _outpatient4aC;
    private Double _outpatient4aP;
    private String _outpatient4aT;
    private String _outpatient4aA;
    private String _outpatient4pC;
    private Double _outpatient4pP;
    private String _outpatient4pT;
    private String _outpatient4pA;
    private String _outpatient5aC;
    private Double _outpatient5aP;
    private String _outpatient5aT;
    private String _outpatient5aA;
    private String _outpatient5pC;
    private Double _outpatient5pP;
    private String _outpatient5pT;
    private String _outpatient5pA;
    private String _outpatient6aC;
    private Double _outpatient6aP;
    private String _outpatient6aT;
    private String _outpatient6aA;
    private String _outpatient6pC;
    private Double _outpatient6pP;
    private String _outpatient6pT;
    private String _outpatient6pA;
    private String _outpatient7aC;
    private Double _outpatient7aP;
    private String _outpatient7aT;
    private String _outpatient7aA;
    private String _outpatient7pC;
    private Double _outpatient7pP;
    private String _outpatient7pT;
    private String _outpatient7pA;
    /**
     * A String, not a boolean, so any text is accepted. Code reading it has to compare against
     * whatever values the rest of the system writes, and must handle null.
     */
    private String _activationFlg;
    private String _comment;
    /**
     * Both scores are nullable Integers. Sorting or adding them after automatic unboxing throws
     * NullPointerException for any bean where the score was never set.
     */
    private Integer _sortScore;
    private Integer _authorityScore;
    private String _pinyin;
    private String _publicFlg;
    /**
     * Five spare String slots that no method here reads or interprets. Each one is exposed in JSON
     * under its own name, reserve1 to reserve5, like every other field.
     */
    private String _reserve1;
    private String _reserve2;
    private String _reserve3;
    private String _reserve4;
    private String _reserve5;
    
    /**
     * fastjson would derive "id" from getId on its own. The explicit name ties the JSON key to
     * this string, so renaming the method keeps the key stable. The same annotation appears on the
     * setter, so reading and writing JSON use one key.
     */
    @JSONField(name = "id")
    public Integer getId() {
        // Returns the boxed value. Assigning it to an int unboxes it and throws
        // NullPointerException when no id was set.
        return _id;
    }
    @JSONField(name = "id")
    public void setId(Integer id) {
        // The parameter is named id, without the underscore, so it does not hide the field. Only
        // setId and setBirthDate name their parameters this way; the other setters reuse the field
        // name.
        this._id = id;
    }
    @JSONField(name = "firstName")
	public String getFirstName() {
		return _firstName;
	}
    @JSONField(name = "firstName")
	public void setFirstName(String _firstName) {
		// The parameter has the same name as the field, so this. is what picks the field. Without
		// it, the statement would assign the parameter to itself, and getFirstName would keep
		// returning null.
		this._firstName = _firstName;
	}
    @JSONField(name = "lastName")
	public String getLastName() {
		return _lastName;
	}
    @JSONField(name = "lastName")
	public void setLastName(String _lastName) {
		this._lastName = _lastName;
	}
    /**
     * Stored as free text. No set of allowed values is enforced, so "M", "male" or an empty string
     * are all kept as given.
     */
    @JSONField(name = "sex")
	public String getSex() {
		return _sex;
	}
    @JSONField(name = "sex")
	public void setSex(String _sex) {
		this._sex = _sex;
	}
    /**
     * Holds whatever string arrives, with no check that it is a well-formed URL or that it points
     * anywhere.
     */
    @JSONField(name = "pictureUrl")
	public String getPictureUrl() {
		return _pictureUrl;
	}
    @JSONField(name = "pictureUrl")
	public void setPictureUrl(String _pictureUrl) {
		this._pictureUrl = _pictureUrl;
	}
    @JSONField(name = "birthDate")
	public String getBirthDate() {
		return _birthDate;
	}
    @JSONField(name = "birthDate")
	public void setBirthDate(String birthDate) {
		// Stores the text unchanged. Two beans for the same birth date written in different
		// formats will hold different strings.
		this._birthDate = birthDate;
	}
    /**
     * Key "hospitalId1" pairs with "departmentValue1" only by its number. The accessors do nothing
     * to keep the two consistent.
     */
    @JSONField(name = "hospitalId1")
	public Integer getHospitalId1() {
		return _hospitalId1;
	}
    @JSONField(name = "hospitalId1")
	public void setHospitalId1(Integer _hospitalId1) {
		this._hospitalId1 = _hospitalId1;
	}
    @JSONField(name = "departmentValue1")
	public Integer getDepartmentValue1() {
		return _departmentValue1;
	}
    @JSONField(name = "departmentValue1")
	public void setDepartmentValue1(Integer _departmentValue1) {
		this._departmentValue1 = _departmentValue1;
	}
    /**
     * A single free-text String, unlike disease and introduction below, which are separate fields.
     * Nothing here splits or merges them.
     */
    @JSONField(name = "goodAt")
	public String getGoodAt() {
		return _goodAt;
	}
    @JSONField(name = "goodAt")
	public void setGoodAt(String _goodAt) {
		this._goodAt = _goodAt;
	}
    /**
     * The accessors for the second and third pairs repeat the pattern of the first pair with a
     * different number. Adding a fourth pair would need two fields and four annotated methods in
     * the same shape.
     */
    @JSONField(name = "hospitalId2")
	public Integer getHospitalId2() {
		return _hospitalId2;
	}
    @JSONField(name = "hospitalId2")
	public void setHospitalId2(Integer _hospitalId2) {
		this._hospitalId2 = _hospitalId2;
	}
    @JSONField(name = "departmentValue2")
	public Integer getDepartmentValue2() {
		return _departmentValue2;
	}
    @JSONField(name = "departmentValue2")
	public void setDepartmentValue2(Integer _departmentValue2) {
		this._departmentValue2 = _departmentValue2;
	}
    /**
     * The third pair is independent of the first two. Leaving pair 2 empty does not shift pair 3
     * into its place.
     */
    @JSONField(name = "hospitalId3")
	public Integer getHospitalId3() {
		return _hospitalId3;
	}
    @JSONField(name = "hospitalId3")
	public void setHospitalId3(Integer _hospitalId3) {
		this._hospitalId3 = _hospitalId3;
	}
    @JSONField(name = "departmentValue3")
	public Integer getDepartmentValue3() {
		return _departmentValue3;
	}
    @JSONField(name = "departmentValue3")
	public void setDepartmentValue3(Integer _departmentValue3) {
		this._departmentValue3 = _departmentValue3;
	}
    /**
     * An Integer, so JSON numbers with a fraction do not fit this field the way they fit the
     * Double outpatient P fields.
     */
    @JSONField(name = "practice")
	public Integer getPractice() {
		return _practice;
	}
    @JSONField(name = "practice")
	public void setPractice(Integer _practice) {
		this._practice = _practice;
	}
    @JSONField(name = "curativeValue")
	public String getCurativeValue() {
		return _curativeValue;
	}
    @JSONField(name = "curativeValue")
	public void setCurativeValue(String _curativeValue) {
		this._curativeValue = _curativeValue;
	}
    @JSONField(name = "disease")
	public String getDisease() {
		return _disease;
	}
    @JSONField(name = "disease")
	public void setDisease(String _disease) {
		this._disease = _disease;
	}
    /**
     * Free text of any length. Nothing here trims or limits it before it is serialized back out.
     */
    @JSONField(name = "introduction")
	public String getIntroduction() {
		return _introduction;
	}
    @JSONField(name = "introduction")
	public void setIntroduction(String _introduction) {
		this._introduction = _introduction;
	}
    /**
     * The three title fields are separate Strings. Setting one never clears or changes the others.
     */
    @JSONField(name = "skillTitleValue")
	public String getSkillTitleValue() {
		return _skillTitleValue;
	}
    @JSONField(name = "skillTitleValue")
	public void setSkillTitleValue(String _skillTitleValue) {
		this._skillTitleValue = _skillTitleValue;
	}
    @JSONField(name = "academicTitleValue")
	public String getAcademicTitleValue() {
		return _academicTitleValue;
	}
    @JSONField(name = "academicTitleValue")
	public void setAcademicTitleValue(String _academicTitleValue) {
		this._academicTitleValue = _academicTitleValue;
	}
    @JSONField(name = "executiveTitleValue")
	public String getExecutiveTitleValue() {
		return _executiveTitleValue;
	}
    @JSONField(name = "executiveTitleValue")
	public void setExecutiveTitleValue(String _executiveTitleValue) {
		this._executiveTitleValue = _executiveTitleValue;
	}
    /**
     * Stored as given. Any list of names has to be encoded by the caller in the single string.
     */
    @JSONField(name = "mentor")
	public String getMentor() {
		return _mentor;
	}
    @JSONField(name = "mentor")
	public void setMentor(String _mentor) {
		this._mentor = _mentor;
	}
    /**
     * Like the two website fields, this is kept as plain text with no format check.
     */
    @JSONField(name = "microblog")
	public String getMicroblog() {
		return _microblog;
	}
    @JSONField(name = "microblog")
	public void setMicroblog(String _microblog) {
		this._microblog = _microblog;
	}
    /**
     * Two numbered website slots. Slot 2 can be filled while slot 1 is null, since nothing orders
     * them.
     */
    @JSONField(name = "website1")
	public String getWebsite1() {
		return _website1;
	}
    @JSONField(name = "website1")
	public void setWebsite1(String _website1) {
		this._website1 = _website1;
	}
    @JSONField(name = "website2")
	public String getWebsite2() {
		return _website2;
	}
    @JSONField(name = "website2")
	public void setWebsite2(String _website2) {
		this._website2 = _website2;
	}
    /**
     * Each outpatient slot from here on has eight properties, so sixteen annotated methods, listed
     * in the order aC, aP, aT, aA, pC, pP, pT, pA.
     */
    @JSONField(name = "outpatient1aC")
	public String getOutpatient1aC() {
		return _outpatient1aC;
	}
    @JSONField(name = "outpatient1aC")
	public void setOutpatient1aC(String _outpatient1aC) {
		this._outpatient1aC = _outpatient1aC;
	}
    @JSONField(name = "outpatient1aP")
	public Double getOutpatient1aP() {
		return _outpatient1aP;
	}
    @JSONField(name = "outpatient1aP")
	public void setOutpatient1aP(Double _outpatient1aP) {
		this._outpatient1aP = _outpatient1aP;
	}
    @JSONField(name = "outpatient1aT")
	public String getOutpatient1aT() {
		return _outpatient1aT;
	}
    @JSONField(name = "outpatient1aT")
	public void setOutpatient1aT(String _outpatient1aT) {
		this._outpatient1aT = _outpatient1aT;
	}
    @JSONField(name = "outpatient1aA")
	public String getOutpatient1aA() {
		return _outpatient1aA;
	}
    @JSONField(name = "outpatient1aA")
	public void setOutpatient1aA(String _outpatient1aA) {
		this._outpatient1aA = _outpatient1aA;
	}
    @JSONField(name = "outpatient1pC")
	public String getOutpatient1pC() {
		return _outpatient1pC;
	}
    @JSONField(name = "outpatient1pC")
	public void setOutpatient1pC(String _outpatient1pC) {
		this._outpatient1pC = _outpatient1pC;
	}
    @JSONField(name = "outpatient1pP")
	public Double getOutpatient1pP() {
		return _outpatient1pP;
	}
    @JSONField(name = "outpatient1pP")
	public void setOutpatient1pP(Double _outpatient1pP) {
		this._outpatient1pP = _outpatient1pP;
	}
    @JSONField(name = "outpatient1pT")
	public String getOutpatient1pT() {
		return _outpatient1pT;
	}
    @JSONField(name = "outpatient1pT")
	public void setOutpatient1pT(String _outpatient1pT) {
		this._outpatient1pT = _outpatient1pT;
	}
    @JSONField(name = "outpatient1pA")
	public String getOutpatient1pA() {
		return _outpatient1pA;
	}
    @JSONField(name = "outpatient1pA")
	public void setOutpatient1pA(String _outpatient1pA) {
		this._outpatient1pA = _outpatient1pA;
	}
    /**
     * Slot 2 repeats the slot 1 layout exactly. Keeping the key names and field names in step is
     * what makes each JSON key land in the matching field.
     */
    @JSONField(name = "outpatient2aC")
	public String getOutpatient2aC() {
		return _outpatient2aC;
	}
    @JSONField(name = "outpatient2aC")
	public void setOutpatient2aC(String _outpatient2aC) {
		this._outpatient2aC = _outpatient2aC;
	}
    @JSONField(name = "outpatient2aP")
	public Double getOutpatient2aP() {
		return _outpatient2aP;
	}
    @JSONField(name = "outpatient2aP")
	public void setOutpatient2aP(Double _outpatient2aP) {
		this._outpatient2aP = _outpatient2aP;
	}
    @JSONField(name = "outpatient2aT")
	public String getOutpatient2aT() {
		return _outpatient2aT;
	}
    @JSONField(name = "outpatient2aT")
	public void setOutpatient2aT(String _outpatient2aT) {
		this._outpatient2aT = _outpatient2aT;
	}
    @JSONField(name = "outpatient2aA")
	public String getOutpatient2aA() {
		return _outpatient2aA;
	}
    @JSONField(name = "outpatient2aA")
	public void setOutpatient2aA(String _outpatient2aA) {
		this._outpatient2aA = _outpatient2aA;
	}
    @JSONField(name = "outpatient2pC")
	public String getOutpatient2pC() {
		return _outpatient2pC;
	}
    @JSONField(name = "outpatient2pC")
	public void setOutpatient2pC(String _outpatient2pC) {
		this._outpatient2pC = _outpatient2pC;
	}
    @JSONField(name = "outpatient2pP")
	public Double getOutpatient2pP() {
		return _outpatient2pP;
	}
    @JSONField(name = "outpatient2pP")
	public void setOutpatient2pP(Double _outpatient2pP) {
		this._outpatient2pP = _outpatient2pP;
	}
    @JSONField(name = "outpatient2pT")
	public String getOutpatient2pT() {
		return _outpatient2pT;
	}
    @JSONField(name = "outpatient2pT")
	public void setOutpatient2pT(String _outpatient2pT) {
		this._outpatient2pT = _outpatient2pT;
	}
    @JSONField(name = "outpatient2pA")
	public String getOutpatient2pA() {
		return _outpatient2pA;
	}
    @JSONField(name = "outpatient2pA")
	public void setOutpatient2pA(String _outpatient2pA) {
		this._outpatient2pA = _outpatient2pA;
	}
    @JSONField(name = "outpatient3aC")
	public String getOutpatient3aC() {
		return _outpatient3aC;
	}
    @JSONField(name = "outpatient3aC")
	public void setOutpatient3aC(String _outpatient3aC) {
		this._outpatient3aC = _outpatient3aC;
	}
    @JSONField(name = "outpatient3aP")
	public Double getOutpatient3aP() {
		return _outpatient3aP;
	}
    @JSONField(name = "outpatient3aP")
	public void setOutpatient3aP(Double _outpatient3aP) {
		this._outpatient3aP = _outpatient3aP;
	}
    @JSONField(name = "outpatient3aT")
	public String getOutpatient3aT() {
		return _outpatient3aT;
	}
    @JSONField(name = "outpatient3aT")
	public void setOutpatient3aT(String _outpatient3aT) {
		this._outpatient3aT = _outpatient3aT;
	}
    @JSONField(name = "outpatient3aA")
	public String getOutpatient3aA() {
		return _outpatient3aA;
	}
    @JSONField(name = "outpatient3aA")
	public void setOutpatient3aA(String _outpatient3aA) {
		this._outpatient3aA = _outpatient3aA;
	}
    @JSONField(name = "outpatient3pC")
	public String getOutpatient3pC() {
		return _outpatient3pC;
	}
    @JSONField(name = "outpatient3pC")
	public void setOutpatient3pC(String _outpatient3pC) {
		this._outpatient3pC = _outpatient3pC;
	}
    @JSONField(name = "outpatient3pP")
	public Double getOutpatient3pP() {
		return _outpatient3pP;
	}
    @JSONField(name = "outpatient3pP")
	public void setOutpatient3pP(Double _outpatient3pP) {
		this._outpatient3pP = _outpatient3pP;
	}
    @JSONField(name = "outpatient3pT")
	public String getOutpatient3pT() {
		return _outpatient3pT;
	}
    @JSONField(name = "outpatient3pT")
	public void setOutpatient3pT(String _outpatient3pT) {
		this._outpatient3pT = _outpatient3pT;
	}
    @JSONField(name = "outpatient3pA")
	public String getOutpatient3pA() {
		return _outpatient3pA;
	}
    @JSONField(name = "outpatient3pA")
	public void setOutpatient3pA(String _outpatient3pA) {
		this._outpatient3pA = _outpatient3pA;
	}
    /**
     * Slot 4 follows the same eight-property order, aC to pA.
     */
    @JSONField(name = "outpatient4aC")
	public String getOutpatient4aC() {
		return _outpatient4aC;
	}
    @JSONField(name = "outpatient4aC")
	public void setOutpatient4aC(String _outpatient4aC) {
		this._outpatient4aC = _outpatient4aC;
	}
    @JSONField(name = "outpatient4aP")
	public Double getOutpatient4aP() {
		return _outpatient4aP;
	}
    @JSONField(name = "outpatient4aP")
	public void setOutpatient4aP(Double _outpatient4aP) {
		this._outpatient4aP = _outpatient4aP;
	}
    @JSONField(name = "outpatient4aT")
	public String getOutpatient4aT() {
		return _outpatient4aT;
	}
    @JSONField(name = "outpatient4aT")
	public void setOutpatient4aT(String _outpatient4aT) {
		this._outpatient4aT = _outpatient4aT;
	}
    @JSONField(name = "outpatient4aA")
	public String getOutpatient4aA() {
		return _outpatient4aA;
	}
    @JSONField(name = "outpatient4aA")
	public void setOutpatient4aA(String _outpatient4aA) {
		this._outpatient4aA = _outpatient4aA;
	}
    @JSONField(name = "outpatient4pC")
	public String getOutpatient4pC() {
		return _outpatient4pC;
	}
    @JSONField(name = "outpatient4pC")
	public void setOutpatient4pC(String _outpatient4pC) {
		this._outpatient4pC = _outpatient4pC;
	}
    @JSONField(name = "outpatient4pP")
	public Double getOutpatient4pP() {
		return _outpatient4pP;
	}
    @JSONField(name = "outpatient4pP")
	public void setOutpatient4pP(Double _outpatient4pP) {
		this._outpatient4pP = _outpatient4pP;
	}
    @JSONField(name = "outpatient4pT")
	public String getOutpatient4pT() {
		return _outpatient4pT;
	}
    @JSONField(name = "outpatient4pT")
	public void setOutpatient4pT(String _outpatient4pT) {
		this._outpatient4pT = _outpatient4pT;
	}
    @JSONField(name = "outpatient4pA")
	public String getOutpatient4pA() {
		return _outpatient4pA;
	}
    @JSONField(name = "outpatient4pA")
	public void setOutpatient4pA(String _outpatient4pA) {
		this._outpatient4pA = _outpatient4pA;
	}
    /**
     * Slot 5 accessors. As in every slot, only the P members carry Double; the others are Strings.
     */
    @JSONField(name = "outpatient5aC")
	public String getOutpatient5aC() {
		return _outpatient5aC;
	}
    @JSONField(name = "outpatient5aC")
	public void setOutpatient5aC(String _outpatient5aC) {
		this._outpatient5aC = _outpatient5aC;
	}
    @JSONField(name = "outpatient5aP")
	public Double getOutpatient5aP() {
		return _outpatient5aP;
	}
    @JSONField(name = "outpatient5aP")
	public void setOutpatient5aP(Double _outpatient5aP) {
		this._outpatient5aP = _outpatient5aP;
	}
    @JSONField(name = "outpatient5aT")
	public String getOutpatient5aT() {
		return _outpatient5aT;
	}
    @JSONField(name = "outpatient5aT")
	public void setOutpatient5aT(String _outpatient5aT) {
		this._outpatient5aT = _outpatient5aT;
	}
    @JSONField(name = "outpatient5aA")
	public String getOutpatient5aA() {
		return _outpatient5aA;
	}
    @JSONField(name = "outpatient5aA")
	public void setOutpatient5aA(String _outpatient5aA) {
		this._outpatient5aA = _outpatient5aA;
	}
    @JSONField(name = "outpatient5pC")
	public String getOutpatient5pC() {
		return _outpatient5pC;
	}
    @JSONField(name = "outpatient5pC")
	public void setOutpatient5pC(String _outpatient5pC) {
		this._outpatient5pC = _outpatient5pC;
	}
    @JSONField(name = "outpatient5pP")
	public Double getOutpatient5pP() {
		return _outpatient5pP;
	}
    @JSONField(name = "outpatient5pP")
	public void setOutpatient5pP(Double _outpatient5pP) {
		this._outpatient5pP = _outpatient5pP;
	}
    @JSONField(name = "outpatient5pT")
	public String getOutpatient5pT() {
		return _outpatient5pT;
	}
    @JSONField(name = "outpatient5pT")
	public void setOutpatient5pT(String _outpatient5pT) {
		this._outpatient5pT = _outpatient5pT;
	}
    @JSONField(name = "outpatient5pA")
	public String getOutpatient5pA() {
		return _outpatient5pA;
	}
    @JSONField(name = "outpatient5pA")
	public void setOutpatient5pA(String _outpatient5pA) {
		this._outpatient5pA = _outpatient5pA;
	}
    /**
     * Slot 6 accessors, which are independent of all other slots. An empty slot 6 leaves slots 5
     * and 7 unchanged.
     */
    @JSONField(name = "outpatient6aC")
	public String getOutpatient6aC() {
		return _outpatient6aC;
	}
    @JSONField(name = "outpatient6aC")
	public void setOutpatient6aC(String _outpatient6aC) {
		this._outpatient6aC = _outpatient6aC;
	}
    @JSONField(name = "outpatient6aP")
	public Double getOutpatient6aP() {
		return _outpatient6aP;
	}
    @JSONField(name = "outpatient6aP")
	public void setOutpatient6aP(Double _outpatient6aP) {
		this._outpatient6aP = _outpatient6aP;
	}
    @JSONField(name = "outpatient6aT")
	public String getOutpatient6aT() {
		return _outpatient6aT;
	}
    @JSONField(name = "outpatient6aT")
	public void setOutpatient6aT(String _outpatient6aT) {
		this._outpatient6aT = _outpatient6aT;
	}
    @JSONField(name = "outpatient6aA")
	public String getOutpatient6aA() {
		return _outpatient6aA;
	}
    @JSONField(name = "outpatient6aA")
	public void setOutpatient6aA(String _outpatient6aA) {
		this._outpatient6aA = _outpatient6aA;
	}
    @JSONField(name = "outpatient6pC")
	public String getOutpatient6pC() {
		return _outpatient6pC;
	}
    @JSONField(name = "outpatient6pC")
	public void setOutpatient6pC(String _outpatient6pC) {
		this._outpatient6pC = _outpatient6pC;
	}
    @JSONField(name = "outpatient6pP")
	public Double getOutpatient6pP() {
		return _outpatient6pP;
	}
    @JSONField(name = "outpatient6pP")
	public void setOutpatient6pP(Double _outpatient6pP) {
		this._outpatient6pP = _outpatient6pP;
	}
    @JSONField(name = "outpatient6pT")
	public String getOutpatient6pT() {
		return _outpatient6pT;
	}
    @JSONField(name = "outpatient6pT")
	public void setOutpatient6pT(String _outpatient6pT) {
		this._outpatient6pT = _outpatient6pT;
	}
    @JSONField(name = "outpatient6pA")
	public String getOutpatient6pA() {
		return _outpatient6pA;
	}
    @JSONField(name = "outpatient6pA")
	public void setOutpatient6pA(String _outpatient6pA) {
		this._outpatient6pA = _outpatient6pA;
	}
    /**
     * Slot 7 is the last slot. An eighth slot would need eight new fields and sixteen new
     * annotated methods in the same pattern.
     */
    @JSONField(name = "outpatient7aC")
	public String getOutpatient7aC() {
		return _outpatient7aC;
	}
    @JSONField(name = "outpatient7aC")
	public void setOutpatient7aC(String _outpatient7aC) {
		this._outpatient7aC = _outpatient7aC;
	}
    @JSONField(name = "outpatient7aP")
	public Double getOutpatient7aP() {
		return _outpatient7aP;
	}
    @JSONField(name = "outpatient7aP")
	public void setOutpatient7aP(Double _outpatient7aP) {
		this._outpatient7aP = _outpatient7aP;
	}
    @JSONField(name = "outpatient7aT")
	public String getOutpatient7aT() {
		return _outpatient7aT;
	}
    @JSONField(name = "outpatient7aT")
	public void setOutpatient7aT(String _outpatient7aT) {
		this._outpatient7aT = _outpatient7aT;
	}
    @JSONField(name = "outpatient7aA")
	public String getOutpatient7aA() {
		return _outpatient7aA;
	}
    @JSONField(name = "outpatient7aA")
	public void setOutpatient7aA(String _outpatient7aA) {
		this._outpatient7aA = _outpatient7aA;
	}
    @JSONField(name = "outpatient7pC")
	public String getOutpatient7pC() {
		return _outpatient7pC;
	}
    @JSONField(name = "outpatient7pC")
	public void setOutpatient7pC(String _outpatient7pC) {
		this._outpatient7pC = _outpatient7pC;
	}
    @JSONField(name = "outpatient7pP")
	public Double getOutpatient7pP() {
		return _outpatient7pP;
	}
    @JSONField(name = "outpatient7pP")
	public void setOutpatient7pP(Double _outpatient7pP) {
		this._outpatient7pP = _outpatient7pP;
	}
    @JSONField(name = "outpatient7pT")
	public String getOutpatient7pT() {
		return _outpatient7pT;
	}
    @JSONField(name = "outpatient7pT")
	public void setOutpatient7pT(String _outpatient7pT) {
		this._outpatient7pT = _outpatient7pT;
	}
    @JSONField(name = "outpatient7pA")
	public String getOutpatient7pA() {
		return _outpatient7pA;
	}
    @JSONField(name = "outpatient7pA")
	public void setOutpatient7pA(String _outpatient7pA) {
		this._outpatient7pA = _outpatient7pA;
	}
    /**
     * Returns the stored text as is. Callers comparing it with a literal should call equals on the
     * literal so that a null flag gives false instead of an exception.
     */
    @JSONField(name = "activationFlg")
	public String getActivationFlg() {
		return _activationFlg;
	}
    @JSONField(name = "activationFlg")
	public void setActivationFlg(String _activationFlg) {
		this._activationFlg = _activationFlg;
	}
    /**
     * The JSON key is plain "comment". Any text, including an empty string, is stored unchanged.
     */
    @JSONField(name = "comment")
	public String getComment() {
		return _comment;
	}
    @JSONField(name = "comment")
	public void setComment(String _comment) {
		this._comment = _comment;
	}
    /**
     * Both score getters return nullable Integers. Any ranking built on them has to decide where
     * beans with no score go.
     */
    @JSONField(name = "sortScore")
	public Integer getSortScore() {
		return _sortScore;
	}
    @JSONField(name = "sortScore")
	public void setSortScore(Integer _sortScore) {
		this._sortScore = _sortScore;
	}
    /**
     * Independent of sortScore; setting one never updates the other.
     */
    @JSONField(name = "authorityScore")
	public Integer getAuthorityScore() {
		return _authorityScore;
	}
    @JSONField(name = "authorityScore")
	public void setAuthorityScore(Integer _authorityScore) {
		this._authorityScore = _authorityScore;
	}
    /**
     * Stored as supplied, never computed here from firstName or lastName. Changing a name does not
     * refresh this field.
     */
    @JSONField(name = "pinyin")
	public String getPinyin() {
		return _pinyin;
	}
    @JSONField(name = "pinyin")
	public void setPinyin(String _pinyin) {
		this._pinyin = _pinyin;
	}
    /**
     * Another String flag. As with the activation flag, any value is accepted and null is
     * possible.
     */
    @JSONField(name = "publicFlg")
	public String getPublicFlg() {
		return _publicFlg;
	}
    @JSONField(name = "publicFlg")
	public void setPublicFlg(String _publicFlg) {
		this._publicFlg = _publicFlg;
	}
    /**
     * Reserve accessors have no special behavior, and their values pass through JSON under the
     * same names as the fields.
     */
    @JSONField(name = "reserve1")
	public String getReserve1() {
		return _reserve1;
	}
    @JSONField(name = "reserve1")
	public void setReserve1(String _reserve1) {
		this._reserve1 = _reserve1;
	}
    @JSONField(name = "reserve2")
	public String getReserve2() {
		return _reserve2;
	}
    @JSONField(name = "reserve2")
	public void setReserve2(String _reserve2) {
		this._reserve2 = _reserve2;
	}
    @JSONField(name = "reserve3")
	public String getReserve3() {
		return _reserve3;
	}
    @JSONField(name = "reserve3")
	public void setReserve3(String _reserve3) {
		this._reserve3 = _reserve3;
	}
    @JSONField(name = "reserve4")
	public String getReserve4() {
		return _reserve4;
	}
    @JSONField(name = "reserve4")
	public void setReserve4(String _reserve4) {
		this._reserve4 = _reserve4;
	}
    /**
     * reserve5 is the last of the 91 properties. Each field in this class has exactly one getter
     * and one setter annotated with its JSON key.
     */
    @JSONField(name = "reserve5")
	public String getReserve5() {
		return _reserve5;
	}
    @JSONField(name = "reserve5")
	public void setReserve5(String _reserve5) {
		this._reserve5 = _reserve5;
	}
}
