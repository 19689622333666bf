/*
 * Binds a list of present beans to rows that show the sender's nickname, the present message, its
 * formatted time and the present's image loaded from its URL. Rows are recycled through a
 * ViewHolder stored in the view tag. getView looks up child views only when it inflates a new row,
 * and it rebinds all four fields every time.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PresentAdapter extends BaseAdapter implements ListAdapter {

    /**
     * Kept by reference from the caller; each element must be a PresentBean, because getView casts
     * it.
     */
    private ArrayList<?> _presentBeanList;

    private Context _mContext;

    private LayoutInflater inflater;

    protected ImageLoader _imageLoader = ImageLoader.getInstance();



    public PresentAdapter(Context content, ArrayList<?> list) {

        this._presentBeanList = list;

        this._mContext = content;


        this.inflater = LayoutInflater.from(content);

    }

    @Override
    public int getCount() {

        return _presentBeanList.size();
    }

    @Override
    public Object getItem(int position) {

        return _presentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // With no recycled view, a new row is inflated without attaching it to the parent, and its
        // views are cached in a holder set as the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(_mContext).inflate(R.layout.common_present_list_item, parent, false);

            holder._imgPresent = (ImageView) convertView.findViewById(R.id.img_present);
            holder._txtPatientUserName = (TextView) convertView.findViewById(R.id.txt_patient_userName);
            holder._txtComment = (TextView) convertView.findViewById(R.id.txt_comment);
            holder._txtTime=(TextView)convertView.findViewById(R.id.txt_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PresentBean _bean = (PresentBean) _presentBeanList.get(position);


        holder._txtPatientUserName.setText(_bean.getUserAccount().getUserDetail().getNickname());
        holder._txtComment.setText(_bean.getPresentMessage());
        holder._txtTime.setText(_bean.getDateFormatTime());


        // The present image is loaded with the portrait display options from CommonUtils, the same
        // ones the doctor-photo adapters use.
        _imageLoader.displayImage(_bean.getPresentType().getPresentUrl(), holder._imgPresent, CommonUtils.getProtraitDisplayImageOptions());

        return convertView;
    }


    /**
     * Holds the row's four child views so recycled rows skip findViewById.
     */
    private final class ViewHolder {

        public TextView _txtPatientUserName;

        public TextView _txtComment;

        public TextView _txtTime;
        public ImageView _imgPresent;



    }


}
