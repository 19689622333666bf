/*
 * Binds a list of private-doctor orders to rows that show the doctor's photo, name and skill
 * title, a content line, and either an order status or a call icon. The content line depends on
 * the order's used duration, and the choice between status and icon depends on the order status.
 * The call icon opens UserCallTellActivity with the current user's and the doctor's names and
 * photos. Rows are recycled through a ViewHolder in the view tag, so every branch sets visibility,
 * text and the icon listener again.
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

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.mydoctor.UserCallTellActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.imageview.CircleImageView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.MetadataUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 私人医生列表
 */
public class PrivateDoctorListAdapter extends BaseAdapter implements ListAdapter {

	/**
	 * Each element must be an OrderBean carrying a PMD order, because getView casts it and follows
	 * its doctor chain.
	 */
	private ArrayList<?> list;

	private Context _mContext;
	private LayoutInflater _inflater;

	protected ImageLoader _imageLoader = ImageLoader.getInstance();


    private String _fromType ;

	public PrivateDoctorListAdapter(Context content, ArrayList<?> list ,String fromType) {
		this.list = list;
		this._mContext = content;
        this._fromType = fromType;
		this._inflater = LayoutInflater.from(_mContext);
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

		// The position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// A new row is inflated without attaching it to the parent, and its six child views are
		// cached in a holder stored as the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.common_list_item_private_doctor, parent, false);

			holder._imgDoctorPhoto = (CircleImageView) convertView.findViewById(R.id.img_doctor_photo);
			holder._txtDoctorName = (TextView) convertView.findViewById(R.id.txt_doctor_name);
			holder._txtDoctorSkill = (TextView) convertView.findViewById(R.id.txt_doctor_skillTitle);
			holder._imgTell = (ImageView) convertView.findViewById(R.id.img_tell);
			holder._txtDoctorContent = (TextView) convertView.findViewById(R.id.txt_doctor_content);
			holder._txtStatus = (TextView) convertView.findViewById(R.id.txt_status);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final OrderBean bean = (OrderBean) list.get(position);
		_imageLoader.displayImage(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getHeadPictureUrl(), holder._imgDoctorPhoto, CommonUtils.getProtraitDisplayImageOptions());

		holder._txtDoctorName.setText(FormatDataUtils.formatDoctorName(bean.getPmdOrder().getDoctorAccount().getDoctorDetail()));

		// A missing skill title sets empty text, so a recycled row does not keep the previous
		// doctor's title.
		if(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getSkillTitle()!=null){
			holder._txtDoctorSkill.setText(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getSkillTitle().getTitleName());
		}else{
			holder._txtDoctorSkill.setText("");
		}

		// For example, a used duration of "0" shows the hospital and department names separated by
		// a space; any other value shows "已通话：" followed by the formatted duration.
		if(!bean.getPmdOrder().getUsedDuration().equals("0")) {
			holder._txtDoctorContent.setText("已通话：" + bean.getPmdOrder().getFormatUsedDuration());
		}else{
			holder._txtDoctorContent.setText(bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getHospital().getHospitalName()+" "+bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getDepartment().getDepartmentName());

		}

		// The call icon appears only when a status exists and its id is not "01". A null status or
		// status "01" takes the else branch, which shows the status text and hides the icon.
		if(bean.getPmdOrder().getOrderStatus()!=null && !"01".equals(bean.getPmdOrder().getOrderStatus().getOrderStatusId())){


			holder._txtStatus.setVisibility(View.GONE);

			holder._imgTell.setVisibility(View.VISIBLE);

			holder._imgTell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The signed-in account is read when the icon is tapped, not when the row is
					// bound.
					UserAccountBean userBean = MetadataUtils.getInstance().getUserAccountBean();

					Intent intent = new Intent(_mContext, UserCallTellActivity.class);

					// The doctor's id goes in as "userId" with isUser true and isFree false. The
					// left side of the call screen gets the current user's photo and name, the
					// right side the doctor's.
					intent.putExtra("userId", bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getDoctorId());
					intent.putExtra("isUser", true);
					intent.putExtra("isFree", false);
					intent.putExtra("call_left_img", userBean.getUserDetail().getHeadPictureUrl());
					intent.putExtra("call_right_img", bean.getPmdOrder().getDoctorAccount().getDoctorDetail().getHeadPictureUrl());
					intent.putExtra("call_left_name", FormatDataUtils.formatUserName(userBean.getUserDetail()));
					intent.putExtra("call_right_name",FormatDataUtils.formatDoctorName(bean.getPmdOrder().getDoctorAccount().getDoctorDetail()));
					_mContext.startActivity(intent);
				}
			});


		}else{

			holder._txtStatus.setVisibility(View.VISIBLE);
			// Checked again because this branch is also reached when the status is null, in which
			// case the text is cleared.
			if (bean.getPmdOrder().getOrderStatus() != null) {
				holder._txtStatus.setText(bean.getPmdOrder().getOrderStatus().getOrderStatusName());
			} else {
				holder._txtStatus.setText("");
			}

			holder._imgTell.setVisibility(View.GONE);
			// Clearing the listener keeps a recycled row from starting a call to the doctor of an
			// earlier order.
			holder._imgTell.setOnClickListener(null);

		}



		return convertView;
	}

	/**
	 * Caches the row's child views so recycled rows skip findViewById.
	 */
	private final class ViewHolder {
		public CircleImageView _imgDoctorPhoto;
		public TextView _txtDoctorName;
		public TextView _txtDoctorSkill;
		public ImageView _imgTell;
		public TextView _txtDoctorContent;
		public TextView _txtStatus;
	}
}
