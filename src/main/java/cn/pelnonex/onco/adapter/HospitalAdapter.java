package cn.pelnonex.onco.adapter;

import android.content.Context;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;

import java.util.ArrayList;

/**
 * Hospital list rows (hospitals of a city, hospital search results): the hospital's name, with an
 * arrow to its departments.
 */
public class HospitalAdapter extends NameListAdapter<HospitalBean> {

	public HospitalAdapter(Context context, ArrayList<HospitalBean> list) {
		super(context, list);
	}

	@Override
	protected String nameOf(HospitalBean hospital) {
		return hospital.getHospitalName();
	}
}
