/*
 * Binds each ExperienceBean in the adapter's list to a row that shows the patient's nickname,
 * comment text and formatted time, plus two five-star rows for the attitude and effect scores.
 * getView inflates the row once, caches its views in a ViewHolder stored as the view tag, and
 * reuses them when the list recycles a row. Each score string picks how many stars stay visible.
 * Before each score is applied, stars 2 to 5 are made visible again, so a recycled row starts from
 * a full set and the score alone decides what is hidden.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class DoctorDetailExperienceDetailAdapter extends BaseListAdapter<ExperienceBean> {

	public DoctorDetailExperienceDetailAdapter(Context context, ArrayList<ExperienceBean> registes) {
		super(context, registes, -1);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// Recycled rows come back in v with their ViewHolder in the tag, so only a null v pays for
		// inflation and the thirteen findViewById lookups.
		ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.common_experience_list_item, null);
			holder = new ViewHolder();
			holder._txtPatientUserName = (TextView) v.findViewById(R.id.txt_patient_userName);
			holder._txtComment = (TextView) v.findViewById(R.id.txt_comment);
			holder._txtTime = (TextView) v.findViewById(R.id.txt_time);
			holder._imgFeedbackAttitude1 = (ImageView) v.findViewById(R.id.img_feedback_attitude_1);
			holder._imgFeedbackAttitude2 = (ImageView) v.findViewById(R.id.img_feedback_attitude_2);
			holder._imgFeedbackAttitude3 = (ImageView) v.findViewById(R.id.img_feedback_attitude_3);
			holder._imgFeedbackAttitude4 = (ImageView) v.findViewById(R.id.img_feedback_attitude_4);
			holder._imgFeedbackAttitude5 = (ImageView) v.findViewById(R.id.img_feedback_attitude_5);
			holder._imgFeedbackEffect1 = (ImageView) v.findViewById(R.id.img_feedback_effect_1);
			holder._imgFeedbackEffect2 = (ImageView) v.findViewById(R.id.img_feedback_effect_2);
			holder._imgFeedbackEffect3 = (ImageView) v.findViewById(R.id.img_feedback_effect_3);
			holder._imgFeedbackEffect4 = (ImageView) v.findViewById(R.id.img_feedback_effect_4);
			holder._imgFeedbackEffect5 = (ImageView) v.findViewById(R.id.img_feedback_effect_5);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		// The nickname is read through a chain of getters, so a bean whose user account or user
		// detail is null throws NullPointerException here.
		final ExperienceBean bean = mList.get(position);
		holder._txtPatientUserName.setText(bean.getUserAccount().getUserDetail().getNickname());
		holder._txtComment.setText(bean.getExperienceContent());
		holder._txtTime.setText(bean.getDateFormatTime());
		// 态度
		// 重用的行可能带有之前隐藏的星星
		holder._imgFeedbackAttitude2.setVisibility(View.VISIBLE);
		holder._imgFeedbackAttitude3.setVisibility(View.VISIBLE);
		holder._imgFeedbackAttitude4.setVisibility(View.VISIBLE);
		holder._imgFeedbackAttitude5.setVisibility(View.VISIBLE);
		// Each score maps to a star count: "0" gives 1 star, "1" gives 2, "2" gives 3, "3" gives
		// 4, and any other value gives 5, including null, because "0".equals(null) is false. For
		// example, score "1" sets the drawable on stars 1 and 2 and hides stars 3 to 5. INVISIBLE
		// keeps the hidden stars' space, so the visible ones do not shift. Star 1 is never hidden,
		// so it needs no reset.
		if ("0".equals(bean.getAttitudeScore())) {// 差评
			holder._imgFeedbackAttitude1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude2.setVisibility(View.INVISIBLE);
			holder._imgFeedbackAttitude3.setVisibility(View.INVISIBLE);
			holder._imgFeedbackAttitude4.setVisibility(View.INVISIBLE);
			holder._imgFeedbackAttitude5.setVisibility(View.INVISIBLE);
		} else if ("1".equals(bean.getAttitudeScore())) {
			holder._imgFeedbackAttitude1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude3.setVisibility(View.INVISIBLE);
			holder._imgFeedbackAttitude4.setVisibility(View.INVISIBLE);
			holder._imgFeedbackAttitude5.setVisibility(View.INVISIBLE);
		} else if ("2".equals(bean.getAttitudeScore())) {
			holder._imgFeedbackAttitude1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude3.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude4.setVisibility(View.INVISIBLE);
			holder._imgFeedbackAttitude5.setVisibility(View.INVISIBLE);
		} else if ("3".equals(bean.getAttitudeScore())) {
			holder._imgFeedbackAttitude1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude3.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude4.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude5.setVisibility(View.INVISIBLE);
		} else {
			holder._imgFeedbackAttitude1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude3.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude4.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackAttitude5.setImageResource(R.mipmap.evaluation);
		}
		// 效果
		holder._imgFeedbackEffect2.setVisibility(View.VISIBLE);
		// Together with the line above, this resets effect stars 2 to 5 to visible before the
		// branch below hides some of them. Without this reset, a recycled row that last showed a
		// low score would keep those stars hidden.
		holder._imgFeedbackEffect3.setVisibility(View.VISIBLE);
		holder._imgFeedbackEffect4.setVisibility(View.VISIBLE);
		holder._imgFeedbackEffect5.setVisibility(View.VISIBLE);
		// Same mapping as attitude, applied to getEffectScore. For example, "3" shows stars 1 to 4
		// and hides star 5, and an unrecognised value such as "4" shows all five.
		if ("0".equals(bean.getEffectScore())) {
			holder._imgFeedbackEffect1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect2.setVisibility(View.INVISIBLE);
			holder._imgFeedbackEffect3.setVisibility(View.INVISIBLE);
			holder._imgFeedbackEffect4.setVisibility(View.INVISIBLE);
			holder._imgFeedbackEffect5.setVisibility(View.INVISIBLE);
		} else if ("1".equals(bean.getEffectScore())) {
			holder._imgFeedbackEffect1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect3.setVisibility(View.INVISIBLE);
			holder._imgFeedbackEffect4.setVisibility(View.INVISIBLE);
			holder._imgFeedbackEffect5.setVisibility(View.INVISIBLE);
		} else if ("2".equals(bean.getEffectScore())) {
			holder._imgFeedbackEffect1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect3.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect4.setVisibility(View.INVISIBLE);
			holder._imgFeedbackEffect5.setVisibility(View.INVISIBLE);
		} else if ("3".equals(bean.getEffectScore())) {
			holder._imgFeedbackEffect1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect3.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect4.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect5.setVisibility(View.INVISIBLE);
		} else {
			holder._imgFeedbackEffect1.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect2.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect3.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect4.setImageResource(R.mipmap.evaluation);
			holder._imgFeedbackEffect5.setImageResource(R.mipmap.evaluation);
		}
		return v;
	}

	/**
	 * Holds the views found when a row is first inflated, so recycled rows are rebound without
	 * searching the view tree. Field n of each series is the n-th star in that row.
	 */
	private final class ViewHolder {
		public TextView _txtPatientUserName;
		public TextView _txtComment;
		public TextView _txtTime;
		public ImageView _imgFeedbackAttitude1;
		public ImageView _imgFeedbackAttitude2;
		public ImageView _imgFeedbackAttitude3;
		public ImageView _imgFeedbackAttitude4;
		public ImageView _imgFeedbackAttitude5;
		public ImageView _imgFeedbackEffect1;
		public ImageView _imgFeedbackEffect2;
		public ImageView _imgFeedbackEffect3;
		public ImageView _imgFeedbackEffect4;
		public ImageView _imgFeedbackEffect5;
	}
}
