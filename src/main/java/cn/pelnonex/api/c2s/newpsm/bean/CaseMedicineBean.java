/*
 * Bundles the medicines currently selected for one case with pictures attached as remarks on their
 * status, each mapped to a JSON key of the same name.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CaseMedicineBean implements Serializable {

	private static final long serialVersionUID = 9047755353825113117L;
	// 病例唯一ID
	private String _caseId;
	// 当前在选用药列表
	private UserMedicineBean[] _userMedicines;
	// 用药状态备注图片
	private MultiMediaBean[] _remarksPictures;
	
	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}
	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}
	@JSONField(name = "userMedicines")
	public UserMedicineBean[] getUserMedicines() {
		return _userMedicines;
	}
	@JSONField(name = "userMedicines")
	public void setUserMedicines(UserMedicineBean[] userMedicines) {
		this._userMedicines = userMedicines;
	}
	/**
	 * The pictures use the shared MultiMediaBean type from the common bean package, so a change
	 * there changes this JSON too.
	 */
	@JSONField(name = "remarksPictures")
	public MultiMediaBean[] getRemarksPictures() {
		return _remarksPictures;
	}
	@JSONField(name = "remarksPictures")
	public void setRemarksPictures(MultiMediaBean[] remarksPictures) {
		this._remarksPictures = remarksPictures;
	}
	@Override
	public String toString() {
		// Both arrays print element by element through Arrays.toString, with null for an unset
		// array, and the case id comes last.
		return "CaseMedicineBean [_userMedicines=" + Arrays.toString(_userMedicines)
				+ ", _remarksPictures=" + Arrays.toString(_remarksPictures)
				+ ", _caseId=" + _caseId + "]";
	}
	
}
