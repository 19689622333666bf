/*
 * Response that wraps a nested Bean object, read from the JSON property bean, whose only content
 * is a doctorId string.
 */
package cn.pelnonex.api.c2s.access;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class TranslateQRCodeResponse extends CommonResponse {

    private static final long serialVersionUID = -5220379593094780298L;

    @JSONField(name = "bean")
    public Bean getBean() {
        return _bean;
    }

    @JSONField(name = "bean")
    public void setBean(Bean o) {
        this._bean = o;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TranslateQRCodeResponse");
        // If the bean is null this prints doctorId=null instead of throwing.
        sb.append(" [doctorId=").append(this._bean == null ? null : this._bean._doctorId).append("]");
        return sb.toString();
    }

    /**
     * Declared static, so an instance can be created without an enclosing response object, for
     * example by the deserializer.
     */
    public static class Bean {
        @JSONField(name = "doctorId")
        public String getDoctorId() {
            return _doctorId;
        }

        @JSONField(name = "doctorId")
        public void setDoctorId(String doctorId) {
            this._doctorId = doctorId;
        }

        private String _doctorId;
    }



    private Bean _bean;
}
