/*
 * Holds a plus count option as an id and a name string, read from and written to JSON under the
 * keys plusCountId and plusCountName.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PlusCountBean implements Serializable {
    /**
     * Keep this UID fixed so that serialized instances nested inside a PlusBean stay readable.
     */
    private static final long serialVersionUID = -4525182154664612821L;
    private String _plusCountName;
    private String _plusCountId;

    /**
     * @return the plusCountName
     */
    @JSONField(name = "plusCountName")
    public String getPlusCountName() {
        return _plusCountName;
    }

    /**
     * @param plusCountName the plusCountName to set
     */
    @JSONField(name = "plusCountName")
    public void setPlusCountName(String plusCountName) {
        this._plusCountName = plusCountName;
    }

    /**
     * @return the plusCountId
     */
    @JSONField(name = "plusCountId")
    public String getPlusCountId() {
        return _plusCountId;
    }

    /**
     * @param plusCountId the plusCountId to set
     */
    @JSONField(name = "plusCountId")
    public void setPlusCountId(String plusCountId) {
        this._plusCountId = plusCountId;
    }


    @Override
    public String toString() {
        // Shows the id before the name, the reverse of the field order.
        return "PlusCountBean [_plusCountId=" + _plusCountId + ", _plusCountName=" + _plusCountName + "]";
    }



}
