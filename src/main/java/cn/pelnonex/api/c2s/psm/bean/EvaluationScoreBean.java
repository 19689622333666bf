/*
 * A named evaluation score option: an id, a display name and a describeTitle, each mapped by
 * fastjson to the JSON key of the same name. It implements Serializable, so it can be carried
 * inside a Java-serialized DiaryBean, which nests it as evaluationScore.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class EvaluationScoreBean implements Serializable {

	private static final long serialVersionUID = 6338679120291078391L;
	
	/**
	 * This field uses the same key name as DiaryBean's evaluationScoreId string, but nothing in
	 * either class ties the two values together.
	 */
	private String _evaluationScoreId;
	private String _evaluationScoreName;
	private String _describeTitle;
	
	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String describeTitle) {
		_describeTitle = describeTitle;
	}

	@JSONField(name = "evaluationScoreId")
	public String getEvaluationScoreId() {
		return _evaluationScoreId;
	}

	@JSONField(name = "evaluationScoreId")
	public void setEvaluationScoreId(String evaluationScoreId) {
		_evaluationScoreId = evaluationScoreId;
	}

	@JSONField(name = "evaluationScoreName")
	public String getEvaluationScoreName() {
		return _evaluationScoreName;
	}

	@JSONField(name = "evaluationScoreName")
	public void setEvaluationScoreName(String evaluationScoreName) {
		_evaluationScoreName = evaluationScoreName;
	}

	@Override
	public String toString() {
		return "EvaluationScoreBean [_evaluationScoreId=" + _evaluationScoreId + ", _evaluationScoreName="
				+ _evaluationScoreName + ", _describeTitle=" + _describeTitle + "]";
	}
}
