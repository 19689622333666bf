/*
 * A Serializable holder for a receiving user's id, name and head picture address, with plain
 * getters and setters. Every field starts null until it is set.
 */
package cn.pelnonex.onco.bean;

import java.io.Serializable;

/**
 * 接收方用户（MetadataUtils 在内存中保存的当前接收方），只有 id、名字和头像地址
 */
public class ReceiveUser implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable as long as the three
     * fields stay the same.
     */
    private static final long serialVersionUID = -3305851749025315748L;
    private String _userId;
    private String _userName;
    private String _headPictureUrl;

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        this._userId = userId;
    }

    public String getUserName() {
        return _userName;
    }

    public void setUserName(String userName) {
        this._userName = userName;
    }

    public String getHeadPictureUrl() {
        return _headPictureUrl;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this._headPictureUrl = headPictureUrl;
    }

    @Override
    public String toString() {
        // Prints all three fields, showing null for any field that was never set.
        return "ReceiveUser [_userId=" + _userId + ", _userName=" + _userName
                + ", _headPictureUrl=" + _headPictureUrl + "]";
    }
}
