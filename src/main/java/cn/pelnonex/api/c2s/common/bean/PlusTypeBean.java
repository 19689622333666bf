/*
 * Describes one plus type entry by id, name and count, each stored as a string and mapped to the
 * JSON keys plusTypeId, plusTypeName and plusTypeCount. PlusBean holds an array of these and
 * prints it with Arrays.toString, which calls this toString for each element.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PlusTypeBean implements Serializable  {
    private static final long serialVersionUID = -4134571158739140409L;
    private String _plusTypeId;
    /**
     * The count is kept as text, so arithmetic on it needs parsing first, and a non-numeric value
     * is accepted here without error.
     */
    private String _plusTypeCount;
    private String _plusTypeName;

    /**
     * @return the plusTypeCount
     */
    @JSONField(name = "plusTypeCount")
    public String getPlusTypeCount() {
        return _plusTypeCount;
    }

    /**
     * @param plusTypeCount the plusTypeCount to set
     */
    @JSONField(name = "plusTypeCount")
    public void setPlusTypeCount(String plusTypeCount) {
        this._plusTypeCount = plusTypeCount;
    }

    /**
     * @return the plusTypeId
     */
    @JSONField(name = "plusTypeId")
    public String getPlusTypeId() {
        return _plusTypeId;
    }

    /**
     * @param plusTypeId the plusTypeId to set
     */
    @JSONField(name = "plusTypeId")
    public void setPlusTypeId(String plusTypeId) {
        this._plusTypeId = plusTypeId;
    }

    /**
     * @return the plusTypeName
     */
    @JSONField(name = "plusTypeName")
    public String getPlusTypeName() {
        return _plusTypeName;
    }

    /**
     * @param plusTypeName the plusTypeName to set
     */
    @JSONField(name = "plusTypeName")
    public void setPlusTypeName(String plusTypeName) {
        this._plusTypeName = plusTypeName;
    }


    @Override
    public String toString() {
        // The output order is id, name, count, and unset values print as null.
        return "PlusTypeBean [_plusTypeId=" + _plusTypeId + ", _plusTypeName=" + _plusTypeName + ", _plusTypeCount=" + _plusTypeCount + "]";
    }



}
