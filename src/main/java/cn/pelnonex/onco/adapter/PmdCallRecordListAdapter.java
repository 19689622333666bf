/*
 * Shows one row per doctor in a call history: photo, name with a missed call count, time and free
 * marker of the latest call, and an icon and colours for call direction and missed state. Each
 * row's data is an element cast to PmdCallRecordsDetailBean, and its latest call is the last
 * element of getCallRecords. Tapping the phone icon starts UserCallTellActivity with extras
 * describing the current user from MetadataUtils on the left and the row's doctor on the right.
 * Rows are recycled through a ViewHolder tag, so every text colour and icon is written on each
 * bind.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.pmd.CallRecordsDetailBean;
import cn.pelnonex.api.c2s.pmd.PmdCallRecordsDetailBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.mydoctor.UserCallTellActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.imageview.CircleImageView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.FormatDateUtils;
import cn.pelnonex.utils.MetadataUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PmdCallRecordListAdapter extends BaseAdapter implements
		ListAdapter {

	private LayoutInflater _inflater;
	private ArrayList<?> list;
	private Context _mContext;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	public PmdCallRecordListAdapter(Context content, ArrayList<?> list) {
		super();
		this.list = list;
		this._mContext = content;
		_inflater = LayoutInflater.from(_mContext);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();

			view = _inflater.inflate(R.layout.call_record_list_item, parent,
					false);

			holder._imgDoctorPhoto = (CircleImageView) view
					.findViewById(R.id.img_doctor_photo);
			holder._txtDoctorName = (TextView) view
					.findViewById(R.id.txt_doctor_name);
			holder._txtDoctorSkill = (TextView) view
					.findViewById(R.id.txt_doctor_skillTitle);
			holder._txtServerTime = (TextView) view
					.findViewById(R.id.txt_server_time);
			holder._txtCallFree = (TextView) view
					.findViewById(R.id.txt_call_free);
			holder._imgTell = (ImageView) view.findViewById(R.id.img_tell);
			holder._imgCallRecordStatus = (ImageView) view
					.findViewById(R.id.img_call_record_status);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Declared final so the phone icon's click listener can read this row's bean.
		final PmdCallRecordsDetailBean bean = (PmdCallRecordsDetailBean) list
				.get(position);

		_imageLoader.displayImage(bean.getDoctorAccount().getDoctorDetail()
				.getHeadPictureUrl(), holder._imgDoctorPhoto,
				CommonUtils.getProtraitDisplayImageOptions());

		// The shown name is the formatted doctor name followed by "医生", with a missed call count
		// appended below.
		String name = FormatDataUtils.formatDoctorName(bean.getDoctorAccount()
				.getDoctorDetail())
				+ "医生";
		// The missed call count arrives as a string: null counts as 0 and a non-numeric value
		// throws NumberFormatException. For example "3" gives "name医生(3)", while "0" adds no
		// suffix.
		int missCallCount = 0;
		if (bean.getMissedCallCount() != null) {
			missCallCount = missCallCount
					+ Integer.valueOf(bean.getMissedCallCount());
		}
		if (missCallCount > 0) {
			name = name + "(" + String.valueOf(missCallCount) + ")";
		}
		holder._txtDoctorName.setText(name);

		// A new listener is set on every bind so a recycled icon always dials the doctor of the
		// row it currently shows; the current user's account is read only when tapped.
		holder._imgTell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				UserAccountBean userBean = MetadataUtils.getInstance()
						.getUserAccountBean();
				Intent videoTell = new Intent(_mContext,
						UserCallTellActivity.class);
				// The doctor's id is passed as userId, with isUser true and isFree false; the left
				// image and name belong to the current user and the right ones to the doctor.
				videoTell.putExtra("userId", bean.getDoctorAccount()
						.getDoctorDetail().getDoctorId());
				videoTell.putExtra("isUser", true);
				videoTell.putExtra("isFree", false);
				videoTell.putExtra("call_left_img", userBean.getUserDetail()
						.getHeadPictureUrl());
				videoTell.putExtra("call_right_img", bean.getDoctorAccount()
						.getDoctorDetail().getHeadPictureUrl());
				videoTell.putExtra("call_left_name",
						FormatDataUtils.formatUserName(userBean.getUserDetail()));
				videoTell.putExtra("call_right_name", FormatDataUtils
						.formatDoctorName(bean.getDoctorAccount()
								.getDoctorDetail()));

				_mContext.startActivity(videoTell);
			}
		});

		// The last entry of the call records is taken as the row's latest call, so the array must
		// hold at least one element or this throws ArrayIndexOutOfBoundsException.
		CallRecordsDetailBean callBean = bean.getCallRecords()[bean
				.getCallRecords().length - 1];
		holder._txtServerTime.setText(FormatDateUtils.formatDateByTime(callBean
				.getCallTime()));
		// The free label is shown or hidden on every bind, since a recycled row may carry the
		// previous call's state.
		if (callBean.isFree()) {
			holder._txtCallFree.setVisibility(View.VISIBLE);
		} else {
			holder._txtCallFree.setVisibility(View.GONE);
		}

		// Incoming missed calls get the missed icon and the missed colour on both name and time;
		// incoming answered calls get the inbound icon, a black name and the hospital colour on
		// time. Outgoing calls get the breathe_out icon, a black name and the hospital colour
		// whether missed or not.
		if (callBean.isCallIn()) {
			if (callBean.isMissedCall()) {
				holder._imgCallRecordStatus
						.setImageResource(R.mipmap.call_record_missed);
				holder._txtDoctorName.setTextColor(_mContext.getResources()
						.getColor(R.color.call_record_missed_tell));
				holder._txtServerTime.setTextColor(_mContext.getResources()
						.getColor(R.color.call_record_missed_tell));
			} else {
				holder._imgCallRecordStatus
						.setImageResource(R.mipmap.call_record_inbound);
				holder._txtDoctorName.setTextColor(_mContext.getResources()
						.getColor(android.R.color.black));
				holder._txtServerTime.setTextColor(_mContext.getResources()
						.getColor(R.color.call_tell_hospital));
			}
		} else {
			holder._txtDoctorName.setTextColor(_mContext.getResources()
					.getColor(android.R.color.black));
			if (callBean.isMissedCall()) {
				holder._imgCallRecordStatus
						.setImageResource(R.mipmap.call_record_breathe_out);
				holder._txtServerTime.setTextColor(_mContext.getResources()
						.getColor(R.color.call_tell_hospital));
			} else {
				holder._imgCallRecordStatus
						.setImageResource(R.mipmap.call_record_breathe_out);
				holder._txtServerTime.setTextColor(_mContext.getResources()
						.getColor(R.color.call_tell_hospital));
			}
		}

		return view;
	}

	private final class ViewHolder {
		public CircleImageView _imgDoctorPhoto;
		public TextView _txtDoctorName;
		public TextView _txtDoctorSkill;
		public TextView _txtServerTime;
		public TextView _txtCallFree;
		public ImageView _imgTell;
		public ImageView _imgCallRecordStatus;
	}

}
