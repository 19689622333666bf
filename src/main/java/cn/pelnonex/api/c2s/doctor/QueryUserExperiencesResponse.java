/*
 * Returns an ExperienceBean array under the JSON key "experiences" plus a "hasMore" flag, beside
 * the fields of CommonResponse. fastjson reaches both through annotated accessor pairs, and the
 * setter keeps the caller's array reference without copying it.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryUserExperiencesResponse extends CommonResponse {

  private static final long serialVersionUID = -8875595643147199423L;
  
  private boolean _hasMore;

  private ExperienceBean[] _experiences;
 
  
  @JSONField(name = "hasMore")
  public boolean isHasMore() {
    return _hasMore;
  }
  
  @JSONField(name = "hasMore")
  public void setHasMore(boolean hasMore) {
    this._hasMore = hasMore;
  }
  
  @JSONField(name = "experiences")
  public ExperienceBean[] getExperiences() {
    return _experiences;
  }
  
  @JSONField(name = "experiences")
  public void setExperiences(ExperienceBean[] experiences) {
    this._experiences = experiences;
  }
  
  /**
   * A fresh instance prints hasMore=false and experiences=null, then the parent's text after a
   * comma.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryUserExperiencesResponse [hasMore=");
    builder.append(_hasMore);
    builder.append(", experiences=");
    builder.append(Arrays.toString(_experiences));
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

}
