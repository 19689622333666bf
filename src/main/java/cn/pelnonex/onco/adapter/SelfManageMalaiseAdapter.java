/*
 * Renders CaseMalaiseTypeBean items as rows showing the malaise name, its score name and an arrow
 * icon, with an extra description line for items flagged as other. Rows are recycled through a
 * ViewHolder in the view tag, so getView resets every changeable field on each bind.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import java.util.ArrayList;

public class SelfManageMalaiseAdapter extends BaseAdapter implements ListAdapter {
    private Context _mContext;
    private LayoutInflater _inflater;
    /**
     * Every element must be a CaseMalaiseTypeBean, since getView casts without checking.
     */
    private ArrayList<?> _dataList;

    public SelfManageMalaiseAdapter(Context context, ArrayList<?> dataList) {
        this._mContext = context;
        this._inflater = LayoutInflater.from(context);
        this._dataList = dataList;
    }

    @Override
    public int getCount() {
        return _dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return _dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = _inflater.inflate(R.layout.self_manage_diary_malaise_item, parent, false);
            viewHolder.imgRight = (ImageView) convertView.findViewById(R.id.img_malaise_right);
            viewHolder.tvMalaiseLevel = (TextView) convertView.findViewById(R.id.tv_malaise_level);
            viewHolder.tvMalaiseName = (TextView) convertView.findViewById(R.id.tv_malaise_name);
            viewHolder.tvDisposeContent = (TextView) convertView.findViewById(R.id.tv_dispose_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CaseMalaiseTypeBean itemBean = (CaseMalaiseTypeBean) _dataList.get(position);
        viewHolder.tvMalaiseName.setText(itemBean.getMalaiseTypeName());
        // With no score the level text is cleared explicitly, so a recycled row does not keep
        // another item's level.
        if (itemBean.getCaseMalaiseScore() != null) {
            viewHolder.tvMalaiseLevel.setText(itemBean.getCaseMalaiseScore().getScoreName());
        } else {
            viewHolder.tvMalaiseLevel.setText(null);
        }
        // Hidden first and only shown again below, so the description appears only for other items
        // whose score has a non-empty description.
        viewHolder.tvDisposeContent.setVisibility(View.GONE);
        // Other items get a right arrow and may show the score description; all remaining items
        // get a down arrow and never show it.
        if (itemBean.isOther()) {
            viewHolder.imgRight.setImageDrawable(ContextCompat.getDrawable(_mContext, R.mipmap.arrow_right));
            // The null check on the score must come first, because the description is read from
            // it.
            if (itemBean.getCaseMalaiseScore() != null
                    && !CommonUtils.isStringEmpty(itemBean.getCaseMalaiseScore().getScoreDescription())) {
                viewHolder.tvDisposeContent.setVisibility(View.VISIBLE);
                viewHolder.tvDisposeContent.setText(itemBean.getCaseMalaiseScore().getScoreDescription());
            }
        } else {
            viewHolder.imgRight.setImageDrawable(ContextCompat.getDrawable(_mContext, R.mipmap.arrow_down));
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView tvMalaiseLevel;
        public TextView tvMalaiseName;
        public TextView tvDisposeContent;
        public ImageView imgRight;
    }
}
