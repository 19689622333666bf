/*
 * Returns an array of QuestionnaireBean under the JSON key "questionnaires" and a "hasMore" flag,
 * on top of the fields of CommonResponse. fastjson reaches each through a getter and setter naming
 * the same key, and the setter keeps the caller's array reference.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.QuestionnaireBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryQuestionnairesResponse extends CommonResponse {

  private static final long serialVersionUID = 3005775442147808661L;

  @JSONField(name = "questionnaires")
  public QuestionnaireBean[] getQuestionnaires() {
    return _questionnaires;
  }

  @JSONField(name = "questionnaires")
  public void setQuestionnaires(QuestionnaireBean[] questionnaires) {
    this._questionnaires = questionnaires;
  }

  @JSONField(name = "hasMore")
  public boolean isHasMore() {
    return _hasMore;
  }

  @JSONField(name = "hasMore")
  public void setHasMore(boolean hasMore) {
    this._hasMore = hasMore;
  }

  /**
   * The array is listed through Arrays.toString, so each element prints by its own toString and an
   * unset array prints as null; hasMore and the parent's text follow.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryInformationsResponse [_questionnaires=");
    builder.append(Arrays.toString(_questionnaires));
    builder.append(", hasMore=");
    builder.append(_hasMore);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  private QuestionnaireBean[] _questionnaires;

  private boolean _hasMore;

}
