/*
 * Reply to a medical case update, holding one MedicalCaseBean under the JSON key medicalCase next
 * to whatever CommonResponse carries.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateMedicalCaseResponse extends CommonResponse {

	private static final long serialVersionUID = -2627195177394579912L;
	
	private MedicalCaseBean _medicalCase;
	
	@JSONField(name="medicalCase")
	public MedicalCaseBean getMedicalCase() {
		return _medicalCase;
	}

	@JSONField(name="medicalCase")
	public void setMedicalCase(MedicalCaseBean medicalCase) {
		_medicalCase = medicalCase;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null case prints as null; otherwise the nested bean's own toString supplies its text,
		// followed by the CommonResponse part.
		builder.append("UpdateMedicalCaseResponse [medicalCase=").append(_medicalCase).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	

}
