/*
 * Returns a single UserAccountBean under the JSON key "userAccount" alongside the fields of
 * CommonResponse, through a fastjson-annotated getter and setter.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryUserDetailByChatIdResponse extends CommonResponse {

  private static final long serialVersionUID = 6410111358754518005L;

  @JSONField(name = "userAccount")
  public UserAccountBean getUserAccount() {
    return _userAccount;
  }

  @JSONField(name = "userAccount")
  public void setUserAccount(UserAccountBean userAccount) {
    this._userAccount = userAccount;
  }

  /**
   * The account bean prints through its own toString, or as null when unset.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryUserDetailByChatIdResponse [userAccount=");
    builder.append(_userAccount);
    builder.append(", ");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  private UserAccountBean _userAccount;

}
