/*
 * Lists patient experience entries, each with the patient's nickname, the comment, a formatted
 * time and two rows of four icons. The icon rows show the attitude score and the effect score.
 * getView reuses rows through a ViewHolder in the tag and casts each element of the caller's list
 * to ExperienceBean. Each score arrives as a string, and that string decides how many icons in its
 * row stay visible.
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

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class ExperienceAdapter extends BaseAdapter implements ListAdapter {

	/**
	 * The caller's list, held by reference; every element must be an ExperienceBean, because
	 * getView casts it.
	 */
	private ArrayList<?> list;

	private Context context;

	private LayoutInflater inflater;

	public ExperienceAdapter(Context content, ArrayList<?> list) {
		this.list = list;
		this.context = content;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Ids are positions, so they follow an item's place in the list rather than the item itself.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// First bind inflates the layout and looks up all eleven child views once; recycled rows
		// get them back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.common_experience_list_item, parent, false);
			viewHolder._txtPatientUserName = (TextView) convertView.findViewById(R.id.txt_patient_userName);
			viewHolder._txtComment = (TextView) convertView.findViewById(R.id.txt_comment);
			viewHolder._txtTime = (TextView) convertView.findViewById(R.id.txt_time);

			viewHolder._imgFeedbackAttitude1 = (ImageView) convertView.findViewById(R.id.img_feedback_attitude_1);
			viewHolder._imgFeedbackAttitude2 = (ImageView) convertView.findViewById(R.id.img_feedback_attitude_2);
			viewHolder._imgFeedbackAttitude3 = (ImageView) convertView.findViewById(R.id.img_feedback_attitude_3);
			viewHolder._imgFeedbackAttitude4 = (ImageView) convertView.findViewById(R.id.img_feedback_attitude_4);

			viewHolder._imgFeedbackEffect1 = (ImageView) convertView.findViewById(R.id.img_feedback_effect_1);
			viewHolder._imgFeedbackEffect2 = (ImageView) convertView.findViewById(R.id.img_feedback_effect_2);
			viewHolder._imgFeedbackEffect3 = (ImageView) convertView.findViewById(R.id.img_feedback_effect_3);
			viewHolder._imgFeedbackEffect4 = (ImageView) convertView.findViewById(R.id.img_feedback_effect_4);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ExperienceBean experienceBean = (ExperienceBean) list.get(position);
		// The nickname is read through the entry's user account and its user detail.
		viewHolder._txtPatientUserName.setText(experienceBean.getUserAccount().getUserDetail().getNickname());
		viewHolder._txtComment.setText(experienceBean.getExperienceContent());
		viewHolder._txtTime.setText(experienceBean.getDateFormatTime());
		// Attitude score "n" for n from 0 to 3 shows the first n+1 icons and hides the rest, so
		// "2" shows icons 1 to 3 with icon 4 gone. The comparison runs on the literal, so a null
		// score matches no branch. Any unmatched value sets no visibility, leaving the icons as
		// they were last bound on this row view.
		if ("0".equals(experienceBean.getAttitudeScore())) {
			viewHolder._imgFeedbackAttitude1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude2.setVisibility(View.GONE);
			viewHolder._imgFeedbackAttitude3.setVisibility(View.GONE);
			viewHolder._imgFeedbackAttitude4.setVisibility(View.GONE);
		} else if ("1".equals(experienceBean.getAttitudeScore())) {
			viewHolder._imgFeedbackAttitude1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude2.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude3.setVisibility(View.GONE);
			viewHolder._imgFeedbackAttitude4.setVisibility(View.GONE);
		} else if ("2".equals(experienceBean.getAttitudeScore())) {
			viewHolder._imgFeedbackAttitude1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude2.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude3.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude4.setVisibility(View.GONE);
		} else if ("3".equals(experienceBean.getAttitudeScore())) {
			viewHolder._imgFeedbackAttitude1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude2.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude3.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackAttitude4.setVisibility(View.VISIBLE);
		}
		// The effect row uses the same mapping: "0" shows one icon, "3" shows all four, and
		// unmatched values change nothing.
		if ("0".equals(experienceBean.getEffectScore())) {
			viewHolder._imgFeedbackEffect1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect2.setVisibility(View.GONE);
			viewHolder._imgFeedbackEffect3.setVisibility(View.GONE);
			viewHolder._imgFeedbackEffect4.setVisibility(View.GONE);
		} else if ("1".equals(experienceBean.getEffectScore())) {
			viewHolder._imgFeedbackEffect1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect2.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect3.setVisibility(View.GONE);
			viewHolder._imgFeedbackEffect4.setVisibility(View.GONE);
		} else if ("2".equals(experienceBean.getEffectScore())) {
			viewHolder._imgFeedbackEffect1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect2.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect3.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect4.setVisibility(View.GONE);
		} else if ("3".equals(experienceBean.getEffectScore())) {
			viewHolder._imgFeedbackEffect1.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect2.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect3.setVisibility(View.VISIBLE);
			viewHolder._imgFeedbackEffect4.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Holds the three text views and the two four-icon rows of one recycled row.
	 */
	private final class ViewHolder {
		public TextView _txtPatientUserName;
		public TextView _txtComment;
		public TextView _txtTime;

		public ImageView _imgFeedbackAttitude1;
		public ImageView _imgFeedbackAttitude2;
		public ImageView _imgFeedbackAttitude3;
		public ImageView _imgFeedbackAttitude4;

		public ImageView _imgFeedbackEffect1;
		public ImageView _imgFeedbackEffect2;
		public ImageView _imgFeedbackEffect3;
		public ImageView _imgFeedbackEffect4;
	}
}
