/*
 * Shows every domain type from the app metadata as a row with its name and a checkbox. Each
 * checkbox takes its checked state from the caller's Boolean array at the same index. The list is
 * copied from the metadata once, in the constructor. The array is held by reference, so the caller
 * can flip entries and refresh the adapter to redraw the boxes.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.MetadataUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class DomainTypeListAdapter extends BaseAdapter implements ListAdapter {

	private LayoutInflater	inflater;

	private ArrayList<DomainTypeBean>	_list		= new ArrayList<DomainTypeBean>();

	/**
	 * Entry i gives row i's checked state; the array needs at least as many entries as there are
	 * domain types, and no entry may be null, because setChecked unboxes it.
	 */
	private Boolean[]	_booleanList;

	private PelnonexOncoApplication _application;

	public DomainTypeListAdapter(Context content, Boolean[] booleanList) {
		_application = PelnonexOncoApplication.getInstance();

		// Read once here, so domain types added to the metadata later do not appear in this
		// adapter.
		this._list.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getDomainTypes()));
		this._booleanList = booleanList;

		inflater = LayoutInflater.from(content);
	}

	@Override
	public int getCount() {
		return this._list.size();
	}

	@Override
	public Object getItem(int position) {
		return _list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A fresh row is inflated and its views are cached in the tag, while a recycled row reuses
		// that holder.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.common_select_list_item, parent, false);
			viewHolder._text = (TextView) convertView.findViewById(R.id.text_common_list);
			viewHolder._chkCommonList = (CheckBox) convertView.findViewById(R.id.rb_common_list);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		DomainTypeBean bean = _list.get(position);
		viewHolder._text.setText(bean.getDomainTypeName());
		// The state is set on every bind, so a recycled checkbox never carries the previous row's
		// state.
		viewHolder._chkCommonList.setChecked(this._booleanList[position]);
		return convertView;
	}

	private final class ViewHolder {
		public TextView _text;
		public CheckBox	_chkCommonList;
	}

}
