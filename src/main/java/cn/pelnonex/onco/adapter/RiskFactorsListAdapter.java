/*
 * Shows RiskFactorsTypeBean names with one checkbox per row, inflating common_select_list_item
 * only when no recycled view is supplied and otherwise reusing the ViewHolder stored in the view's
 * tag.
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

import cn.pelnonex.api.c2s.common.bean.RiskFactorsTypeBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class RiskFactorsListAdapter extends BaseAdapter implements ListAdapter {
    private ArrayList<?> dataList;
    /**
     * Selection state kept parallel to dataList: entry i drives the checkbox of row i, so it needs
     * at least getCount() entries, and the same array object the caller passed is read on each
     * bind.
     */
    private Boolean[] booleanList;
    private Context _mContext;
    private LayoutInflater _inflater;

    public RiskFactorsListAdapter(Context context, Boolean[] BooleanList, ArrayList<?> dataList) {
        this.dataList = dataList;
        this.booleanList = BooleanList;
        this._mContext = context;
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
        // The row position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = _inflater.inflate(R.layout.common_select_list_item, parent, false);
            viewHolder.txtRiskFactors = (TextView) convertView.findViewById(R.id.text_common_list);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.rb_common_list);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RiskFactorsTypeBean bean = (RiskFactorsTypeBean) dataList.get(position);
        // A null element here fails when setChecked unboxes it to boolean.
        Boolean isChoose = booleanList[position];
        viewHolder.txtRiskFactors.setText(bean.getRiskFactorsTypeName());
        // Resetting the checkbox on every bind keeps a recycled row from showing the tick of the
        // item it last displayed.
        viewHolder.checkBox.setChecked(isChoose);
        return convertView;
    }

    private class ViewHolder {
        public TextView txtRiskFactors;
        public CheckBox checkBox;
    }
}
