/*
 * Binds a list of doctor–patient relation beans into doctor rows. Each row shows the photo, an
 * activation icon, the name, titles, hospital and department, plus action buttons that start other
 * activities. The constructor fixes the context, the source list and a fromType string. getView
 * then reuses row views through a ViewHolder kept in each row's tag and rebinds every field from
 * the bean at that position. fromType picks one of three row variants: a message button with an
 * unread badge, no message area at all, or the good-at text with the button strip hidden.
 */
package cn.pelnonex.onco.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.ChatActivity;
import cn.pelnonex.onco.activity.doctordetail.PresentAddActivity;
import cn.pelnonex.onco.activity.mydoctor.UserCallRecordActivity;
import cn.pelnonex.onco.activity.onetoone.ConsultInfoEditActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDialogActivity;
import cn.pelnonex.onco.activity.reserveplus.ReservePlusMainActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.imageview.CircleImageView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.ToastUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class DoctorListAdapter extends BaseAdapter implements ListAdapter {

	/**
	 * The caller's list, held by reference rather than copied, so caller changes show after the
	 * caller notifies the adapter; getView casts every element to DoctorPatientRelevantBean, so it
	 * must hold only those.
	 */
	private ArrayList<?> list;

	private Context _mContext;

	private LayoutInflater _inflater;

	/**
	 * getView compares this against "from_type_doctor_my_doctor" and
	 * "from_type_doctor_my_attention", and any other value gives the good-at variant; equals is
	 * called on it, so it must not be null.
	 */
	private String _fromType;

	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	private PelnonexOncoApplication _application;

	/**
	 * Private preferences file named "pelnonex_onco"; it is read only inside the message button's
	 * click handler, to look up the "isDemo" entry.
	 */
	private SharedPreferences _sp;

	public DoctorListAdapter(Context content, ArrayList<?> list, String fromType) {
		this.list = list;
		this._mContext = content;
		this._fromType = fromType;
		_inflater = LayoutInflater.from(_mContext);
		_application = PelnonexOncoApplication.getInstance();
		_sp = _mContext.getSharedPreferences("pelnonex_onco", Context.MODE_PRIVATE);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		// Ids are plain positions, so an item's id changes when items before it are inserted or
		// removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// The first bind of a row inflates the layout and caches every child view in a ViewHolder
		// stored as the tag; recycled rows take the holder back from the tag and skip the
		// findViewById calls.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.common_list_item_doctor, parent, false);
			viewHolder._btnDoctorBtn = (LinearLayout) convertView.findViewById(R.id.btn_doctor_btn);
			viewHolder._imgDoctorPhoto = (CircleImageView) convertView.findViewById(R.id.img_doctor_photo);
			viewHolder._imgDoctorActivity = (ImageView) convertView.findViewById(R.id.img_doctor_activity);
			viewHolder._txtDocotorName = (TextView) convertView.findViewById(R.id.txt_doctor_name);
			viewHolder._txtDocotorAcademicTitle = (TextView) convertView.findViewById(R.id.txt_doctor_academicTitle);
			viewHolder._txtDocotorSkill = (TextView) convertView.findViewById(R.id.txt_doctor_skillTitle);
			viewHolder._txtDocotorHospital = (TextView) convertView.findViewById(R.id.txt_doctor_hospital);
			viewHolder._txtDocotorDepartment = (TextView) convertView.findViewById(R.id.txt_doctor_department);
			viewHolder._txtDocotorGoodAt = (TextView) convertView.findViewById(R.id.txt_doctor_goodAt);

			viewHolder._btnPatientMessage = (Button) convertView.findViewById(R.id.btn_doctor_message);
			viewHolder._btnDoctorPlus = (Button) convertView.findViewById(R.id.btn_doctor_plus);
			viewHolder._btnDoctorConsult = (Button) convertView.findViewById(R.id.btn_doctor_consult);
			viewHolder._btnDoctorFeedBack = (Button) convertView.findViewById(R.id.btn_doctor_feedback);
			viewHolder._btnDoctorPrivate = (Button) convertView.findViewById(R.id.btn_doctor_private);
			viewHolder._layDoctorMessage = (RelativeLayout) convertView.findViewById(R.id.lay_doctor_message);
			viewHolder._unreadMsgNumber = (TextView) convertView.findViewById(R.id.unread_msg_number);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Declared final so the anonymous click listeners below can capture it; each listener
		// keeps the bean that was bound to the row when it was set, not whatever the row shows
		// later.
		final DoctorPatientRelevantBean bean = (DoctorPatientRelevantBean) list.get(position);

		// The image loader fetches the head picture into the circular view using the shared
		// portrait display options.
		_imageLoader.displayImage(bean.getDoctorAccount().getDoctorDetail().getHeadPictureUrl(), viewHolder._imgDoctorPhoto, CommonUtils.getProtraitDisplayImageOptions());
		// An activated doctor gets the coloured doctor icon and any other doctor gets the grey
		// one.
		if (bean.getDoctorAccount().getDoctorDetail().isActivation()) {
			viewHolder._imgDoctorActivity.setImageDrawable(_mContext.getResources().getDrawable(R.mipmap.doctor_ico));
		} else {
			viewHolder._imgDoctorActivity.setImageDrawable(_mContext.getResources().getDrawable(R.mipmap.doctor_ico_gray));
		}
		// First and last name are joined with no separator, so "A" and "B" show as "AB".
		viewHolder._txtDocotorName.setText(bean.getDoctorAccount().getDoctorDetail().getFirstName() + bean.getDoctorAccount().getDoctorDetail().getLastName());
		// A missing academic title (and, below, a missing skill title) clears the text, so a
		// recycled row never keeps the previous doctor's title.
		if (bean.getDoctorAccount().getDoctorDetail().getAcademicTitle() != null) {
			viewHolder._txtDocotorAcademicTitle.setText(bean.getDoctorAccount().getDoctorDetail().getAcademicTitle().getTitleName());
		} else {
			viewHolder._txtDocotorAcademicTitle.setText("");
		}
		if (bean.getDoctorAccount().getDoctorDetail().getSkillTitle() != null) {
			viewHolder._txtDocotorSkill.setText(bean.getDoctorAccount().getDoctorDetail().getSkillTitle().getTitleName());
		} else {
			viewHolder._txtDocotorSkill.setText("");
		}
		viewHolder._txtDocotorHospital.setText(bean.getDoctorAccount().getDoctorDetail().getHospital().getHospitalName());
		viewHolder._txtDocotorDepartment.setText(bean.getDoctorAccount().getDoctorDetail().getDepartment().getDepartmentName());
		// The plus button is shown on every bind; hasPlus decides whether it is enabled and
		// coloured, and when it is, a click opens ReservePlusMainActivity with the doctor's id and
		// formatted name.
		viewHolder._btnDoctorPlus.setVisibility(View.VISIBLE);
		if (bean.getDoctorAccount().getPlus().isHasPlus()) {
			viewHolder._btnDoctorPlus.setEnabled(true);
			viewHolder._btnDoctorPlus.setTextColor(_mContext.getResources().getColor(R.color.commom_btn_normal));
			viewHolder._btnDoctorPlus.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intentPlus = new Intent(_mContext, ReservePlusMainActivity.class);
					intentPlus.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
					intentPlus.putExtra("doctorName", FormatDataUtils.formatDoctorName(bean.getDoctorAccount().getDoctorDetail()));
					_mContext.startActivity(intentPlus);
				}
			});
		} else {
			// Without plus, the button is disabled and greyed, and no listener is set in this
			// branch.
			viewHolder._btnDoctorPlus.setEnabled(false);
			viewHolder._btnDoctorPlus.setTextColor(_mContext.getResources().getColor(R.color.common_text_color_light_grey));
		}
		// A null PMD object is treated the same as a PMD with hasPmd false: the private button is
		// disabled and greyed.
		if (bean.getDoctorAccount().getPmd() != null && bean.getDoctorAccount().getPmd().getHasPmd()) {
			viewHolder._btnDoctorPrivate.setEnabled(true);
			viewHolder._btnDoctorPrivate.setTextColor(_mContext.getResources().getColor(R.color.commom_btn_normal));
			viewHolder._btnDoctorPrivate.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// isMyPmd picks the target: a patient who already has this doctor's PMD goes
					// to the call record screen in user mode; otherwise the buy dialog opens with
					// the whole doctor account bean.
					if (bean.isMyPmd()) {
						Intent intent = new Intent(_mContext, UserCallRecordActivity.class);
						intent.putExtra("isUser", true);
						intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
						_mContext.startActivity(intent);
					} else {
						// 购买
						Intent intentPlus = new Intent(_mContext, PmdBuyDialogActivity.class);
						intentPlus.putExtra("doctor_account_bean", bean.getDoctorAccount());
						intentPlus.putExtra("request_charge_service_bean", true);
						// The Activity cast right after this start assumes the adapter was built
						// with an Activity context; it swaps the default transition for fade_in
						// while the current screen holds.
						_mContext.startActivity(intentPlus);
						((Activity) _mContext).overridePendingTransition(R.anim.fade_in, R.anim.hold);
					}
				}
			});
		} else {
			viewHolder._btnDoctorPrivate.setEnabled(false);
			viewHolder._btnDoctorPrivate.setTextColor(_mContext.getResources().getColor(R.color.common_text_color_light_grey));
		}

		// 预约咨询，当且仅当此医生开过了视频咨询或者电话咨询，那么用户在查看此医生的详细信息的时候，预约咨询才是可点击的。
		if (!bean.getDoctorAccount().getVideoConsult().isHasConsult() && !bean.getDoctorAccount().getPhoneConsult().isHasConsult()) {
			// The consult button is disabled only when the doctor has neither video nor phone
			// consultation; either one alone enables it.
			viewHolder._btnDoctorConsult.setEnabled(false);
			viewHolder._btnDoctorConsult.setTextColor(_mContext.getResources().getColor(R.color.common_text_color_light_grey));
		} else {
			viewHolder._btnDoctorConsult.setEnabled(true);
			viewHolder._btnDoctorConsult.setTextColor(_mContext.getResources().getColor(R.color.commom_btn_normal));
			viewHolder._btnDoctorConsult.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Opens the consult form with the doctor's id and formatted name, the same
					// pair the plus button passes.
					Intent intent = new Intent(_mContext, ConsultInfoEditActivity.class);
					intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
					intent.putExtra("doctorName", FormatDataUtils.formatDoctorName(bean.getDoctorAccount().getDoctorDetail()));
					_mContext.startActivity(intent);

				}
			});

		}

		// 有效反馈
		viewHolder._btnDoctorFeedBack.setOnClickListener(new View.OnClickListener() {

			// The feedback button is wired on every bind, whatever the doctor's service flags or
			// fromType, and passes only the doctor id.
			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(_mContext, PresentAddActivity.class);
				intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
				_mContext.startActivity(intent);
			}
		});

		// 判断，若果已经建立了关系，那么显示发送消息按钮，但是在搜索的时候，是不显示发送消息按钮的
		if (_fromType.equals("from_type_doctor_my_doctor")) {
			viewHolder._txtDocotorGoodAt.setVisibility(View.GONE);
			viewHolder._btnPatientMessage.setVisibility(View.VISIBLE);

			// Badge rule: a count above 99 shows the common_unread_too_long string, 1 to 99 shows
			// the digits (7 shows "7"), and 0 or less makes the badge INVISIBLE, so it keeps its
			// layout space.
			if (bean.getDoctorAccount().getDoctorDetail().getUnReadCount() > 0) {
				viewHolder._unreadMsgNumber.setVisibility(View.VISIBLE);
				if (bean.getDoctorAccount().getDoctorDetail().getUnReadCount() > 99) {
					viewHolder._unreadMsgNumber.setText(_mContext.getResources().getString(R.string.common_unread_too_long));
				} else {
					viewHolder._unreadMsgNumber.setText(String.valueOf(bean.getDoctorAccount().getDoctorDetail().getUnReadCount()));
				}

			} else {
				viewHolder._unreadMsgNumber.setVisibility(View.INVISIBLE);
			}

			viewHolder._btnPatientMessage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						// Chat opens only when the stored "isDemo" value, read with "" as the
						// default, is reported empty by isStringEmpty; any other value shows a
						// toast instead.
						if (cn.pelnonex.utils.CommonUtils.isStringEmpty(_sp.getString("isDemo", ""))) {
							// The signed-in user's account supplies the sender avatar, while the
							// doctor's chat id, formatted name and head picture fill the receiver
							// side.
							UserAccountBean userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
							Intent intent = new Intent(_mContext, ChatActivity.class);
							intent.putExtra("userId", bean.getDoctorAccount().getDoctorDetail().getChatId());
							intent.putExtra("userName", FormatDataUtils.formatDoctorName(bean.getDoctorAccount().getDoctorDetail()));
							intent.putExtra("sendAvatar", userAccountBean.getUserDetail().getHeadPictureUrl());
							intent.putExtra("receiveAvatar", bean.getDoctorAccount().getDoctorDetail().getHeadPictureUrl());
							_mContext.startActivity(intent);
						} else {
							ToastUtils.showMessage(_mContext, "切到正式服聊天");
						}

					} catch (Exception e) {
						// Any exception thrown while building or starting the chat intent is
						// caught and printed, so the click then leaves the user on the list.
						e.printStackTrace();
					}
				}
			});

		} else if (_fromType.equals("from_type_doctor_my_attention")) {
			// The my-attention variant hides the good-at text, the whole message layout and the
			// message button.
			viewHolder._txtDocotorGoodAt.setVisibility(View.GONE);
			viewHolder._layDoctorMessage.setVisibility(View.GONE);
			viewHolder._btnPatientMessage.setVisibility(View.GONE);
		} else {
			viewHolder._txtDocotorGoodAt.setVisibility(View.VISIBLE);
			// Every other fromType shows the good-at line; an empty value leaves just the "擅长："
			// label, and a non-empty value is appended after it.
			if (CommonUtils.isStringEmpty(bean.getDoctorAccount().getDoctorDetail().getGoodAt())) {
				viewHolder._txtDocotorGoodAt.setText("擅长：");
			} else {
				viewHolder._txtDocotorGoodAt.setText("擅长：" + bean.getDoctorAccount().getDoctorDetail().getGoodAt());
			}
			viewHolder._btnPatientMessage.setVisibility(View.GONE);
			// In this variant the whole button strip is hidden, not only the message button.
			viewHolder._btnDoctorBtn.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Caches one row's child views so rebinding a recycled row needs no view lookups.
	 */
	private final class ViewHolder {

		public CircleImageView _imgDoctorPhoto;
		public ImageView _imgDoctorActivity;
		public TextView _txtDocotorName;
		public TextView _txtDocotorAcademicTitle;
		public TextView _txtDocotorSkill;
		public TextView _txtDocotorHospital;
		public TextView _txtDocotorDepartment;
		public TextView _txtDocotorGoodAt;

		public LinearLayout _btnDoctorBtn;
		public Button _btnDoctorPlus;
		public Button _btnDoctorConsult;
		public Button _btnDoctorFeedBack;

		public Button _btnDoctorPrivate;

		// 发消息部分
		public RelativeLayout _layDoctorMessage;
		/**
		 * Shown only in the my-doctor variant; its unread badge below is updated on every bind
		 * there.
		 */
		public Button _btnPatientMessage;
		public TextView _unreadMsgNumber;
	}
}
