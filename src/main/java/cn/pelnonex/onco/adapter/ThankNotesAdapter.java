/*
 * Fills each list row from a ThankNoteBean with the patient's nickname, the note text and its
 * formatted date. A row view is inflated once, and its three text views are found and kept in a
 * ViewHolder set as its tag. The row and holder are then reused for later positions.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.ThankNoteBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

/**
 * A doctor's thank-you notes: the patient's nickname, the formatted time and the note.
 */
public class ThankNotesAdapter extends BaseListAdapter<ThankNoteBean> {

	public ThankNotesAdapter(Context context, ArrayList<ThankNoteBean> list) {
		super(context, list, 0);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its ViewHolder as tag, so the lookups by id run only when
		// a row is first inflated.
		if (v == null) {
			v = mInflater.inflate(R.layout.common_doctor_detail_experience, parent, false);
			holder = new ViewHolder();
			holder._tvName = (TextView) v.findViewById(R.id.tv_name);
			holder._tvDescript = (TextView) v.findViewById(R.id.tv_descript);
			holder._tvDate = (TextView) v.findViewById(R.id.tv_date);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		ThankNoteBean bean = mList.get(position);
		// A note without an account or its detail shows no name rather than failing.
		if (bean.getUserAccount() != null && bean.getUserAccount().getUserDetail() != null) {
			holder._tvName.setText(bean.getUserAccount().getUserDetail().getNickname());
		} else {
			// Cleared explicitly because a reused row would otherwise keep the nickname of the
			// note it showed before.
			holder._tvName.setText("");
		}
		holder._tvDescript.setText(bean.getThankContent());
		holder._tvDate.setText(bean.getDateFormatTime());
		return v;
	}

	private final class ViewHolder {
		TextView _tvName;
		TextView _tvDescript;
		TextView _tvDate;
	}
}
