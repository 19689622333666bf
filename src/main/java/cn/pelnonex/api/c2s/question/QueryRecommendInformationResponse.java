/*
 * Response returning an array of disease beans under the "diseases" key beside the common response
 * fields; CreateRecommendInformationRequest sends diseases as plain strings under the same key,
 * whereas here each entry is a DiseaseBean.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.c2s.common.bean.DiseaseBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRecommendInformationResponse extends CommonResponse {

	private static final long serialVersionUID = -8323249343967803687L;

	public QueryRecommendInformationResponse() {

	}

	@JSONField(name = "diseases")
	public DiseaseBean[] getDiseases() {
		return _diseases;
	}

	@JSONField(name = "diseases")
	public void setDiseases(DiseaseBean[] diseases) {
		this._diseases = diseases;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null array prints as "null"; otherwise each bean contributes its own toString.
		builder.append("QueryRecommendInformationResponse [_diseases=")
				.append(Arrays.toString(_diseases)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	private DiseaseBean[] _diseases;
}
