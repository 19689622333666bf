/*
 * Response bean that returns a string array of topic keys under the JSON key keys. Its shape is
 * the same as SuggesterKeysResponse.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class TopTopicResponse extends CommonResponse {
    private static final long serialVersionUID = -3568677504307934306L;

    private String[] _keys;

    @JSONField(name = "keys")
    public String[] getKeys() {
        return this._keys;
    }

    /**
     * Unannotated; the property name keys comes from the setter name.
     */
    public void setKeys(String[] keys) {
        this._keys = keys;
    }

    @Override
    public String toString() {
        return "TopTopicResponse{" +
                "_keys=" + Arrays.toString(_keys) +
                "} " + super.toString();
    }
}
