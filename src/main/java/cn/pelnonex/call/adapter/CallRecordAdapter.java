package cn.pelnonex.call.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.pmd.CallRecordsDetailBean;
import cn.pelnonex.call.R;
import cn.pelnonex.utils.FormatDateUtils;

import java.util.ArrayList;

/**
 * The calls between a patient and a private doctor, newest first as the server pages them: for
 * each, whether it came in or went out and whether it was answered, how many calls it stands for,
 * when, how long it lasted, and whether it was free.
 */
public class CallRecordAdapter extends BaseAdapter {

	/**
	 * Held by reference: the screen clears and appends pages in this list, then notifies.
	 */
	private ArrayList<CallRecordsDetailBean> _list;

	private Context _mContext;

	private LayoutInflater _inflater;

	public CallRecordAdapter(Context context, ArrayList<CallRecordsDetailBean> list) {
		this._mContext = context;
		this._list = list;
		this._inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return _list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.call_record_detail_list_item, parent, false);
			holder = new ViewHolder();
			holder._imgStatus = (ImageView) convertView.findViewById(R.id.img_call_record_status);
			holder._txtType = (TextView) convertView.findViewById(R.id.txt_call_type);
			holder._txtFree = (TextView) convertView.findViewById(R.id.txt_call_free);
			holder._txtTime = (TextView) convertView.findViewById(R.id.txt_call_time);
			holder._txtDuration = (TextView) convertView.findViewById(R.id.txt_call_duration);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CallRecordsDetailBean bean = _list.get(position);

		// Every view is set on each bind, since rows are recycled.
		String type;
		if (bean.isCallIn()) {
			type = bean.isMissedCall() ? "未接来电" : "呼入";
			holder._imgStatus.setImageResource(bean.isMissedCall() ? R.mipmap.call_record_missed
					: R.mipmap.call_record_inbound);
		} else {
			type = bean.isMissedCall() ? "呼出未接通" : "呼出";
			holder._imgStatus.setImageResource(R.mipmap.call_record_breathe_out);
		}
		// Repeated calls in a row come as one record with their count, e.g. "3" shows "未接来电(3)".
		if (!TextUtils.isEmpty(bean.getCallCount()) && !"0".equals(bean.getCallCount())
				&& !"1".equals(bean.getCallCount())) {
			type = type + "(" + bean.getCallCount() + ")";
		}
		holder._txtType.setText(type);
		int color = bean.isCallIn() && bean.isMissedCall() ? R.color.call_record_missed_tell
				: R.color.common_text_black;
		holder._txtType.setTextColor(_mContext.getResources().getColor(color));

		holder._txtTime.setText(FormatDateUtils.formatDateByTime(bean.getCallTime()));
		// A call not answered lasted nothing, so no duration is shown for it.
		holder._txtDuration.setText(bean.isMissedCall() || bean.getFormatDuration() == null ? ""
				: bean.getFormatDuration());
		holder._txtFree.setVisibility(bean.isFree() ? View.VISIBLE : View.GONE);
		return convertView;
	}

	private final class ViewHolder {
		ImageView _imgStatus;
		TextView _txtType;
		TextView _txtFree;
		TextView _txtTime;
		TextView _txtDuration;
	}
}
