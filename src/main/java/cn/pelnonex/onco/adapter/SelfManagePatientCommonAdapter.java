/*
 * Binds diary entries of one of three kinds to rows from self_manager_patient_common_item, where
 * the type string chosen at construction decides whether elements are read as examinations, cases
 * or treatments. Each row shows the entry type's title, the remarks when non-empty, and a grid of
 * the entry's attached media that starts ShowBigImageActivity when a cell is tapped. The list must
 * hold only the bean class that matches the type, or the casts in getView fail.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserExaminationBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserTreatmentBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.gridview.GridViewInList;

import java.util.ArrayList;
import java.util.Arrays;

public class SelfManagePatientCommonAdapter extends BaseAdapter implements ListAdapter {
    private Context _mContext;
    private LayoutInflater _inflater;
    private ArrayList<?> _dataList;
    /**
     * "from_type_diary_examination" and "from_type_diary_case" select those bean types; any other
     * value, including null, reads every element as a UserTreatmentBean.
     */
    private String _type;

    public SelfManagePatientCommonAdapter(Context context, ArrayList<?> dataList, String type) {
        this._mContext = context;
        this._inflater = LayoutInflater.from(context);
        this._dataList = dataList;
        this._type = type;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = _inflater.inflate(R.layout.self_manager_patient_common_item, parent, false);
            viewHolder.layItemTitle = (LinearLayout) convertView.findViewById(R.id.lay_self_manage_common_item_title);
            viewHolder._tvItemTitle = (TextView) convertView.findViewById(R.id.tv_self_manage_item_title_text);
            viewHolder._tvContent = (TextView) convertView.findViewById(R.id.tv_self_manage_item_content);
            viewHolder._imgGridView = (GridViewInList) convertView
                    .findViewById(R.id.img_self_manage_patient_common_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below can capture the media array of the row being
        // bound.
        final MultiMediaBean[] _mediaBean;
        if ("from_type_diary_examination".equals(_type)) {
            UserExaminationBean bean = (UserExaminationBean) _dataList.get(position);
            _mediaBean = bean.getMultiMedias();

            viewHolder._tvItemTitle.setText(bean.getExaminationType().getDescribeTitle());
            // Empty remarks hide the content text; the other path sets it back to VISIBLE because
            // the row may be recycled from one where it was hidden.
            if (CommonUtils.isStringEmpty(bean.getRemarks())) {
                viewHolder._tvContent.setVisibility(View.GONE);
            } else {
                viewHolder._tvContent.setVisibility(View.VISIBLE);
                viewHolder._tvContent.setText(bean.getRemarks());
            }
        } else if ("from_type_diary_case".equals(_type)) {
            UserCaseBean bean = (UserCaseBean) _dataList.get(position);
            _mediaBean = bean.getMultiMedias();

            viewHolder._tvItemTitle.setText(bean.getCaseType().getCaseTypeName());
            if (CommonUtils.isStringEmpty(bean.getRemarks())) {
                viewHolder._tvContent.setVisibility(View.GONE);
            } else {
                viewHolder._tvContent.setVisibility(View.VISIBLE);
                viewHolder._tvContent.setText(bean.getRemarks());
            }
        } else {
            UserTreatmentBean bean = (UserTreatmentBean) _dataList.get(position);
            _mediaBean = bean.getMultiMedias();
            viewHolder._tvItemTitle.setText(bean.getTreatmentType().getTreatmentTypeName());
            if (CommonUtils.isStringEmpty(bean.getRemarks())) {
                viewHolder._tvContent.setVisibility(View.GONE);
            } else {
                viewHolder._tvContent.setVisibility(View.VISIBLE);
                viewHolder._tvContent.setText(bean.getRemarks());
            }
        }
        // A null or empty media array hides the grid, so rows without attachments take no space
        // for it.
        if (_mediaBean == null || _mediaBean.length == 0) {
            viewHolder._imgGridView.setVisibility(View.GONE);
        } else {
            viewHolder._imgGridView.setVisibility(View.VISIBLE);
            // A new ImageGridAdapter wraps the array on every bind; Arrays.asList gives a
            // fixed-size list backed by that same array.
            ImageGridAdapter adapter = new ImageGridAdapter(_mContext, Arrays.asList(_mediaBean));
            viewHolder._imgGridView.setAdapter(adapter);
            // The listener is replaced on each bind, so a recycled grid opens the media of the
            // entry now shown, not the one it showed before.
            viewHolder._imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                    Intent intent = new Intent(_mContext, ShowBigImageActivity.class);
                    // which is the tapped cell's position, used as the index into the same array
                    // the grid adapter was built from.
                    intent.putExtra("multiMedia", _mediaBean[which]);
                    // The media bean travels as an extra, so MultiMediaBean must be Serializable
                    // or Parcelable for putExtra to accept it.
                    intent.putExtra("hasDeleteButton", false);
                    _mContext.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    private class ViewHolder {
        public LinearLayout layItemTitle;
        public TextView _tvItemTitle;
        public TextView _tvContent;
        public GridViewInList _imgGridView;
    }
}
