/*
 * Carries a batch of examination request beans together with the ids of pictures to remove, as two
 * lists set and read independently. It has no JSON annotations, so any fastjson mapping uses names
 * derived from the getters, such as listRemovePictureIds.
 */
package cn.pelnonex.onco.bean;

import cn.pelnonex.api.c2s.psm.bean.ExaminationInDiaryRequestBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ExaminationUpdateBean implements Serializable{
	private static final long serialVersionUID = -2215914156327431651L;
	private ArrayList<ExaminationInDiaryRequestBean> listExaminationInDiaryRequestBean;
	private ArrayList<String> listRemovePictureIds;
	public ArrayList<ExaminationInDiaryRequestBean> getListExaminationInDiaryRequestBean() {
		return listExaminationInDiaryRequestBean;
	}
	public void setListExaminationInDiaryRequestBean(
			ArrayList<ExaminationInDiaryRequestBean> listExaminationInDiaryRequestBean) {
		this.listExaminationInDiaryRequestBean = listExaminationInDiaryRequestBean;
	}
	public ArrayList<String> getListRemovePictureIds() {
		return listRemovePictureIds;
	}
	public void setListRemovePictureIds(ArrayList<String> listRemovePictureIds) {
		this.listRemovePictureIds = listRemovePictureIds;
	}

}
