/*
 * Response bean holding an AnswerBean under the JSON key "answer", in addition to whatever
 * CommonResponse carries. The field stays null until setAnswer is called.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.AnswerBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class DeleteAnswerResponse extends CommonResponse {
    private static final long serialVersionUID = 5325939031776521427L;

    private AnswerBean _answer;
    
    @JSONField(name="answer")
    public AnswerBean getAnswer() {
        return _answer;
    }
    
    @JSONField(name="answer")
    public void setAnswer(AnswerBean answer) {
        this._answer = answer;
    }

	@Override
	public String toString() {
	    // The nested bean is rendered through its own toString, and a missing answer prints as
	    // null before the inherited fields.
	    StringBuilder builder = new StringBuilder();
	    builder.append("DeleteAnswerResponse [_answer=");
	    builder.append(_answer);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}
}
