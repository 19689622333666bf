/*
 * Pairs one image-text question with one activity so that both travel as a single JSON object
 * under the keys question and activity.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 图文咨询问题与banner实体
 */
public class QuestionBannersBean implements Serializable {

	private static final long serialVersionUID = -884980915365725651L;
	
	private QuestionBean _question; //图文
	
	private ActivityBean _activity; //活动
	
	@JSONField(name="question")
	public QuestionBean getQuestion() {
		return _question;
	}

	@JSONField(name="question")
	public void setQuestion(QuestionBean question) {
		this._question = question;
	}

	@JSONField(name="activity")
	public ActivityBean getActivity() {
		return _activity;
	}

	@JSONField(name="activity")
	public void setActivity(ActivityBean activity) {
		this._activity = activity;
	}

	/**
	 * Delegates to the nested beans' toString; a null question or activity prints as null rather
	 * than failing.
	 */
	@Override
	public String toString() {
		return "QuestionBannersBean [_question=" + _question + ", _activity="
				+ _activity + "]";
	}

}
