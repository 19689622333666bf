/*
 * Adapts a list of ResourceTypeBean items and a parallel Boolean array into checkbox rows from
 * common_select_list_item, reusing row views through a ViewHolder kept as each row's tag.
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

import cn.pelnonex.api.c2s.common.bean.ResourceTypeBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class ResourceListAdapter extends BaseAdapter implements ListAdapter {
    private Context _mContext;
    /**
     * Selection flags indexed by list position; the array must be at least as long as dataList,
     * and it is stored by reference, so changes the caller makes show up on the next bind.
     */
    private Boolean[] booleanList;
    private ArrayList<?> dataList;
    private LayoutInflater _inflater;

    public ResourceListAdapter(Context context, Boolean[] booleanList, ArrayList<?> dataList) {
        this._mContext = context;
        this.booleanList = booleanList;
        this.dataList = dataList;
        _inflater = LayoutInflater.from(_mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = _inflater.inflate(R.layout.common_select_list_item, parent, false);
            viewHolder.txtResources = (TextView) convertView.findViewById(R.id.text_common_list);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.rb_common_list);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ResourceTypeBean bean = (ResourceTypeBean) dataList.get(position);
        // The Boolean is unboxed by setChecked, so a null entry throws instead of showing an
        // unchecked box.
        Boolean isChoose = booleanList[position];
        viewHolder.txtResources.setText(bean.getResourceTypeName());
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's tick.
        viewHolder.checkBox.setChecked(isChoose);
        return convertView;
    }

    private class ViewHolder {
        public TextView txtResources;
        public CheckBox checkBox;
    }
}
