package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 支付类别
 */
public class PayTypeBean implements Serializable {
    /**
     * A pinned serialVersionUID keeps serialized instances readable across builds.
     */
    private static final long serialVersionUID = 5742223613646154893L;
    private String _payTypeId;
    private String _payTypeName;
    /**
     * payAccount is plain text with no format check here.
     */
    private String _payAccount;

    /**
     * @return the payAccount
     */
    @JSONField(name = "payAccount")
    public String getPayAccount() {
        return _payAccount;
    }

    /**
     * @param payAccount the payAccount to set
     */
    @JSONField(name = "payAccount")
    public void setPayAccount(String payAccount) {
        this._payAccount = payAccount;
    }

    /**
     * @return the payTypeId
     */
    @JSONField(name = "payTypeId")
    public String getPayTypeId() {
        return _payTypeId;
    }

    /**
     * @param payTypeId the payTypeId to set
     */
    @JSONField(name = "payTypeId")
    public void setPayTypeId(String payTypeId) {
        this._payTypeId = payTypeId;
    }

    /**
     * @return the payTypeName
     */
    @JSONField(name = "payTypeName")
    public String getPayTypeName() {
        return _payTypeName;
    }

    /**
     * @param payTypeName the payTypeName to set
     */
    @JSONField(name = "payTypeName")
    public void setPayTypeName(String payTypeName) {
        this._payTypeName = payTypeName;
    }

    @Override
    public String toString() {
        // All three fields print as they are, payAccount included.
        return "PayTypeBean [_payTypeId=" + _payTypeId + ", _payTypeName=" + _payTypeName + ", _payAccount=" + _payAccount + "]";
    }



}
