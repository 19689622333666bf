/*
 * Binds each element of an untyped list, cast to NoticeBean when drawn, to a row built from the
 * notice item layout. getCount, getItem and getItemId read straight from the list given to the
 * constructor, so the caller owns that list and the view shows its current contents on the next
 * redraw. getView reuses recycled rows through a ViewHolder kept as the view's tag, so the three
 * lookups by id run once per inflated row.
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

import cn.pelnonex.api.c2s.common.bean.NoticeBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class NoticeAdapter extends BaseAdapter implements ListAdapter {

    private LayoutInflater inflater;
    /**
     * Typed with a wildcard, so nothing stops a non-NoticeBean element from being added; getView
     * casts every element and would throw ClassCastException on such a row.
     */
    private ArrayList<?> list;
    private Context _mContext;

    public NoticeAdapter(Context content, ArrayList<?> list) {
        super();
        this.list = list;
        this._mContext = content;
        inflater = LayoutInflater.from(_mContext);
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means the list has no recycled row to give, so one is inflated and its child
        // views are cached in a holder; otherwise the cached holder is read back from the tag.
        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.common_infomation_list_item,
                    parent, false);

            holder._imgInfomationItemTop = (ImageView) view
                    .findViewById(R.id.img_infomation_item_top);
            holder._txtInfomationItemTitle = (TextView) view
                    .findViewById(R.id.txt_infomation_item_title);
            holder._txtTime = (TextView) view.findViewById(R.id.txt_timer);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        NoticeBean noticeBean = ((NoticeBean) list.get(position));

        // Both branches set visibility because a recycled row may still carry the top marker of
        // the notice it showed before.
        if (noticeBean.isHasTop()) {
            holder._imgInfomationItemTop.setVisibility(View.VISIBLE);
        } else {
            holder._imgInfomationItemTop.setVisibility(View.GONE);
        }
        // The title is the notice type name in corner brackets followed by the title, e.g. type
        // "A" and title "B" give "【A】B".
        holder._txtInfomationItemTitle.setText("【"
                + noticeBean.getNoticeType().getNoticeTypeName() + "】"
                + noticeBean.getTitle());
        holder._txtTime.setText(noticeBean.getDateFormatTime());

        return view;
    }

    private final class ViewHolder {
        public ImageView _imgInfomationItemTop;
        public TextView _txtInfomationItemTitle;
        public TextView _txtTime;
    }
}
