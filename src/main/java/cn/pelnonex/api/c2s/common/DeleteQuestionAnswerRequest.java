/*
 * Request for the /yjy_common/deleteQuestionAnswer path, tagged with POST through
 * AnnotationWrapper, that names an answer and its question by id. Both ids are Strings bound from
 * query parameters and carried in JSON under the same keys, next to the CommonRequest fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/deleteQuestionAnswer")
@AnnotationWrapper(value = POST.class)
public class DeleteQuestionAnswerRequest extends CommonRequest {
  
  private static final long serialVersionUID = 3915622124815184640L;
  
  /**
   * Neither id is checked for presence or format here, so either may stay null if its query
   * parameter is absent.
   */
  @QueryParam("answerId")
  private String _answerId;
  @QueryParam("questionId")
  private String _questionId;
  
  /**
   * @return the _answerId
   */
  @JSONField(name = "answerId")
  public String getAnswerId() {
    return _answerId;
  }
  
  /**
   * @param answerId
   *          the _answerId to set
   */
  @JSONField(name = "answerId")
  public void setAnswerId(String answerId) {
    this._answerId = answerId;
  }
  
  /**
   * @return the _questionId
   */
  @JSONField(name = "questionId")
  public String getQuestionId() {
    return _questionId;
  }
  
  /**
   * @param questionId
   *          the _questionId to set
   */
  @JSONField(name = "questionId")
  public void setQuestionId(String questionId) {
    this._questionId = questionId;
  }
  
  /**
   * Output has the form DeleteQuestionAnswerRequest [answerId=..., questionId=..., followed by the
   * superclass's text and a closing bracket.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DeleteQuestionAnswerRequest [answerId=").append(_answerId).append(", questionId=")
        .append(_questionId).append(", ").append(super.toString()).append("]");
    return builder.toString();
  }
  
}
