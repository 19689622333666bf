/*
 * Carries a UserInformationDegreeBean inside a CommonResponse. The fastjson annotations on both
 * accessors map it to the JSON key informationDegree. Nothing here validates or transforms the
 * value; the accessors only store and return the reference.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.UserInformationDegreeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryUserInformationDegreeResponse extends CommonResponse {

	private static final long serialVersionUID = 4386692047562735124L;
	
	@JSONField(name="informationDegree")
	public UserInformationDegreeBean getInformationDegree() {
		return _informationDegree;
	}



	@JSONField(name="informationDegree")
	public void setInformationDegree(UserInformationDegreeBean informationDegree) {
		this._informationDegree = informationDegree;
	}



	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds one line of text such as "QueryUserInformationDegreeResponse
		// [informationDegree=null, ...]", with the parent's own toString appended last.
		StringBuilder builder = new StringBuilder();
		builder.append("QueryUserInformationDegreeResponse [informationDegree=");
		builder.append(_informationDegree);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}



	private UserInformationDegreeBean _informationDegree;

}
