/*
 * A Serializable holder for an id, a display name and a selected flag, with plain getters and
 * setters. MainSexangleAdapter reads the flag to draw a label as chosen. The flag starts false
 * until setIsSelect is called.
 */
package cn.pelnonex.onco.bean;

import java.io.Serializable;

/**
 * 通用列表项：id、显示名和是否选中（CommonListAdapter 的类型 10、11 使用）
 */
public class CommonListBean implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 4129531782463201957L;
    private String _id;
    private String _name;
    private boolean _isSelect;

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        this._id = id;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public boolean getIsSelect() {
        return _isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this._isSelect = isSelect;
    }

    @Override
    public String toString() {
        return "CommonListBean [_id=" + _id + ", _name=" + _name + ", _isSelect=" + _isSelect + "]";
    }
}
