/*
 * Shows the gifts listed under a doctor, one row per PresentBean. Each row shows the gift picture,
 * the sender's nickname joined to the gift type name, the message and the formatted date. Rows
 * reuse views through a ViewHolder kept in the view tag. A constructor flag can cut the message to
 * one line with an end ellipsis.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * @ClassName: DoctorDetailPresentListAdapter
 * @Description: 医生详情中礼品List适配
 */
public class DoctorDetailPresentListAdapter extends BaseListAdapter<PresentBean>
{

    public DoctorDetailPresentListAdapter(Context context,
                                          ArrayList<PresentBean> posts,
                                          boolean singleLineContent)
    {
        super(context, posts, -1);
        this.singleLineContent = singleLineContent;
    }

    /**
     * When true, each bound row's message is limited to one line and ends with an ellipsis.
     */
    boolean singleLineContent;

    /**
     * Caches the four views of a row so a recycled row is rebound without findViewById.
     */
    private class ViewHolder
    {
        private ImageView _imgPicture;
        private TextView _tvName;
        private TextView _tvDescript;
        private TextView _tvDate;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent)
    {
        ViewHolder holder;
        if (v == null) {
            v = mInflater.inflate(R.layout.common_list_item_present, null);
            holder = new ViewHolder();
            holder._imgPicture = (ImageView) v.findViewById(R.id.img_picture);
            holder._tvName = (TextView) v.findViewById(R.id.tv_name);
            holder._tvDescript = (TextView) v.findViewById(R.id.tv_descript);
            holder._tvDate = (TextView) v.findViewById(R.id.tv_date);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        PresentBean _presentBean = mList.get(position);
        if (_presentBean.getPresentType() != null
            && !CommonUtils.isStringEmpty(_presentBean.getPresentType().getPresentUrl())) {
            ImageLoader.getInstance().displayImage(_presentBean.getPresentType().getPresentUrl(), holder._imgPicture,
                options);
        } else {
            // A recycled ImageView may still have a load pending from its previous row. Cancelling
            // stops that image from arriving later, and clearing the drawable removes the old
            // picture, so a gift without a URL shows no image.
            ImageLoader.getInstance().cancelDisplayTask(holder._imgPicture);
            holder._imgPicture.setImageDrawable(null);
        }
        // A null present type leaves the name empty, so the row reads the nickname followed by two
        // spaces. For example, nickname "Li" and type "Flower" give "Li  Flower". Like the
        // experience adapter, this assumes a non-null user account and detail.
        String presentTypeName = _presentBean.getPresentType() != null
            ? _presentBean.getPresentType().getPresentTypeName() : "";
        holder._tvName.setText(_presentBean.getUserAccount().getUserDetail().getNickname() + "  "
            + presentTypeName);
        holder._tvDescript.setText(_presentBean.getPresentMessage());
        holder._tvDate.setText(_presentBean.getDateFormatTime());
        // Only the true case changes the view. When the flag is false, rows keep the layout's own
        // line settings.
        if (singleLineContent) {
            holder._tvDescript.setSingleLine(true);
            holder._tvDescript.setEllipsize(TextUtils.TruncateAt.END);
        }
        return v;
    }
}
