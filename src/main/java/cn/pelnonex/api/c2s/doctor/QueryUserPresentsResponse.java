/*
 * Returns a PresentBean array under the JSON key "presents" plus a "hasMore" flag, beside the
 * fields of CommonResponse. fastjson uses the annotated getter and setter for each key, and the
 * setter stores the array reference it is given.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryUserPresentsResponse extends CommonResponse {

  private static final long serialVersionUID = -8875595643147199423L;
  
  private boolean _hasMore;

  private PresentBean[] _presents;
 
  
  @JSONField(name = "hasMore")
  public boolean isHasMore() {
    return _hasMore;
  }
  
  @JSONField(name = "hasMore")
  public void setHasMore(boolean hasMore) {
    this._hasMore = hasMore;
  }
  
  @JSONField(name = "presents")
  public PresentBean[] getPresents() {
    return _presents;
  }
  
  @JSONField(name = "presents")
  public void setPresents(PresentBean[] presents) {
    this._presents = presents;
  }
  
  /**
   * Presents come first in the text even though hasMore is declared first, and an unset array
   * prints as null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryUserPresentsResponse [presents=");
    builder.append(Arrays.toString(_presents));
    builder.append(", hasMore=");
    builder.append(_hasMore);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
