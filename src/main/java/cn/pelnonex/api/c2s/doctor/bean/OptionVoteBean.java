/*
 * One choice in a vote: its index and its text, both Strings, mapped by fastjson to "optionIndex"
 * and "optionDetail"; QuestionnaireBean holds an array of these.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OptionVoteBean implements Serializable {

    private static final long serialVersionUID = 2152723670274676498L;
    
    /**
     * 选项序号
     */
    private String _optionIndex;
    
    /**
     * 选项内容
     */
    private String _optionDetail;

    /**
     * The index is a String, so comparing two indexes as text puts "10" before "2" unless the
     * caller parses them first.
     */
    @JSONField(name = "optionIndex")
    public String getOptionIndex() {
        return _optionIndex;
    }

    @JSONField(name = "optionIndex")
    public void setOptionIndex(String optionIndex) {
        this._optionIndex = optionIndex;
    }

    @JSONField(name = "optionDetail")
    public String getOptionDetail() {
        return _optionDetail;
    }

    @JSONField(name = "optionDetail")
    public void setOptionDetail(String optionDetail) {
        this._optionDetail = optionDetail;
    }

    @Override
    public String toString() {
        return "OptionVoteBean [_optionIndex=" + _optionIndex + ", _optionDetail=" + _optionDetail + "]";
    }
}
