/*
 * Describes a POST call to /yjy_doctor/queryUserDetailByChatId that carries one string, "chatId",
 * read from a JAX-RS query parameter or from a fastjson key of that name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryUserDetailByChatId")
@AnnotationWrapper(POST.class)
public class QueryUserDetailByChatIdRequest extends CommonRequest {


  private static final long serialVersionUID = -702592880263669600L;

  @JSONField(name = "chatId")
  public String getChatId() {
    return _chatId;
  }

  @JSONField(name = "chatId")
  public void setChatId(String chatId) {
    this._chatId = chatId;
  }

  /**
   * Prints as "QueryUserDetailByChatIdRequest [chatId=...," followed directly by the parent's
   * text.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryUserDetailByChatIdRequest [chatId=");
    builder.append(_chatId);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  @QueryParam("chatId")
  private String _chatId;

}
