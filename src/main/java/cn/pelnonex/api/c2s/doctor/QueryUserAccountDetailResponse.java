/*
 * Reply that adds one DoctorPatientRelevantBean, read and written under the JSON key doctor, to
 * what CommonResponse carries; toString lists it before the inherited text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryUserAccountDetailResponse extends CommonResponse {

  private static final long serialVersionUID = 7976412956960638048L;

  /**
   * The asking doctor's relation to the user, carrying the user's account.
   */
  private DoctorPatientRelevantBean _doctor;

  @JSONField(name = "doctor")
  public DoctorPatientRelevantBean getDoctor() {
    return _doctor;
  }

  @JSONField(name = "doctor")
  public void setDoctor(DoctorPatientRelevantBean doctor) {
    this._doctor = doctor;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    // A null doctor prints as doctor=null, because StringBuilder.append writes the word null for a
    // null reference.
    builder.append("QueryUserAccountDetailResponse [doctor=").append(_doctor)
        .append(", ").append(super.toString()).append("]");
    return builder.toString();
  }

}
