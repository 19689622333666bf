package cn.pelnonex.onco.adapter;

import android.content.Context;

import cn.pelnonex.api.c2s.common.bean.DepartmentBean;

import java.util.ArrayList;

/**
 * Department list rows of a hospital: the department's name, with an arrow to its doctors.
 */
public class DepartmentsAdapter extends NameListAdapter<DepartmentBean> {

	public DepartmentsAdapter(Context context, ArrayList<DepartmentBean> list) {
		super(context, list);
	}

	@Override
	protected String nameOf(DepartmentBean department) {
		return department.getDepartmentName();
	}
}
