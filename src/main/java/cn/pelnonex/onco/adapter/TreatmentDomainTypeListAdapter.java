package cn.pelnonex.onco.adapter;

import android.content.Context;

import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;

import java.util.ArrayList;

/**
 * Treatment ways to choose from (surgery, chemotherapy...): the way's name, with an arrow to the
 * city list.
 */
public class TreatmentDomainTypeListAdapter extends NameListAdapter<DomainTypeBean> {

	public TreatmentDomainTypeListAdapter(Context context, ArrayList<DomainTypeBean> list) {
		super(context, list);
	}

	@Override
	protected String nameOf(DomainTypeBean domainType) {
		return domainType.getDomainTypeName();
	}
}
