package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The serialVersionUID is fixed. Changing it makes earlier serialized PlusBean instances fail to
 * deserialize.
 */
public class PlusBean implements Serializable {
    private static final long serialVersionUID = 2652900137308486033L;
    private boolean _hasPlus;
    private String _plusRemarks;
    /**
     * plusDays and plusCount are strings. No parsing or range check happens here.
     */
    private String _plusDays;
    private String _plusCount;
    /**
     * The array is stored and returned as given, with no copy. A caller that changes it afterwards
     * changes this bean's contents.
     */
    private PlusTypeBean[] _plusTypes;
    private PlusCountBean _plusCountBean;
    /**
     * Excluded from JSON in both directions and left out of toString. It only carries data inside
     * server code.
     */
    private String _plusTypesToString;

    /**
     * @return the plusTypesToString
     */
    @JSONField(deserialize = false, serialize = false)
    public String getPlusTypesToString() {
        return _plusTypesToString;
    }

    /**
     * @param plusTypesToString the plusTypesToString to set
     */
    @JSONField(deserialize = false, serialize = false)
    public void setPlusTypesToString(String plusTypesToString) {
        this._plusTypesToString = plusTypesToString;
    }

    /**
     * @return the hasPlus
     */
    @JSONField(name = "hasPlus")
    public boolean isHasPlus() {
        return _hasPlus;
    }

    /**
     * @param hasPlus the hasPlus to set
     */
    @JSONField(name = "hasPlus")
    public void setHasPlus(boolean hasPlus) {
        this._hasPlus = hasPlus;
    }

    /**
     * @return the plusRemarks
     */
    @JSONField(name = "plusRemarks")
    public String getPlusRemarks() {
        return _plusRemarks;
    }

    /**
     * @param plusRemarks the plusRemarks to set
     */
    @JSONField(name = "plusRemarks")
    public void setPlusRemarks(String plusRemarks) {
        this._plusRemarks = plusRemarks;
    }

    /**
     * @return the plusDays
     */
    @JSONField(name = "plusDays")
    public String getPlusDays() {
        return _plusDays;
    }

    /**
     * @param plusDays the plusDays to set
     */
    @JSONField(name = "plusDays")
    public void setPlusDays(String plusDays) {
        this._plusDays = plusDays;
    }

    /**
     * @return the plusCount
     */
    @JSONField(name = "plusCount")
    public String getPlusCount() {
        return _plusCount;
    }

    /**
     * @param plusCount the plusCount to set
     */
    @JSONField(name = "plusCount")
    public void setPlusCount(String plusCount) {
        this._plusCount = plusCount;
    }

    /**
     * @return the plusTypes
     */
    @JSONField(name = "plusTypes")
    public PlusTypeBean[] getPlusTypes() {
        return _plusTypes;
    }

    /**
     * @param plusTypes the plusTypes to set
     */
    @JSONField(name = "plusTypes")
    public void setPlusTypes(PlusTypeBean[] plusTypes) {
        this._plusTypes = plusTypes;
    }

    /**
     * @return the plusCountBean
     */
    @JSONField(name = "plusCountBean")
    public PlusCountBean getPlusCountBean() {
        return _plusCountBean;
    }

    /**
     * @param plusCountBean the plusCountBean to set
     */
    @JSONField(name = "plusCountBean")
    public void setPlusCountBean(PlusCountBean plusCountBean) {
        this._plusCountBean = plusCountBean;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset array and "[]" for an empty one. Elements
        // print through PlusTypeBean.toString.
        return "PlusBean [_hasPlus=" + _hasPlus + ", _plusRemarks=" + _plusRemarks + ", _plusCountBean=" + _plusCountBean + ", _plusDays=" + _plusDays + ", _plusCount=" + _plusCount + ", _plusTypes=" + Arrays.toString(_plusTypes) + "]";
    }



}
