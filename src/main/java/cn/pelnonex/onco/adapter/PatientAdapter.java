/*
 * Renders patient rows with a head picture, name, sex, age, province and care type, loading images
 * through the shared Universal Image Loader instance. One list entry whose patient id is "add"
 * acts as a placeholder and switches its row to the add layout instead of the record layout. Three
 * clickable areas per row all forward the clicked view and row position to one OnCustomListener,
 * which is installed with setOnCustomListener and read at click time. Rows are recycled through a
 * ViewHolder stored as the view tag.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.FormatDataUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PatientAdapter extends BaseAdapter implements ListAdapter {

	private ArrayList<?> _list;
	private Context _mContext;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	/**
	 * Null until setOnCustomListener is called; clicks made before then are ignored.
	 */
	protected OnCustomListener listener;

	private LayoutInflater inflater;
	private PelnonexOncoApplication _application;

	public PatientAdapter(Context content, ArrayList<?> list) {
		_list = list;
		this._mContext = content;
		inflater = LayoutInflater.from(_mContext);
		_application = PelnonexOncoApplication.getInstance();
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
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();

			view = LayoutInflater.from(_mContext).inflate(
					R.layout.common_list_item_patient, parent, false);
			holder._laySelfManageRecord = (LinearLayout) view
					.findViewById(R.id.lay_self_manage_record);
			holder._laySelfManageAdd = (LinearLayout) view
					.findViewById(R.id.lay_self_manage_add);
			holder._imgHead = (ImageView) view
					.findViewById(R.id.img_patient_head);
			holder._txtPatientUserName = (TextView) view
					.findViewById(R.id.txt_patient_userName);
			holder._txtPatientSex = (TextView) view
					.findViewById(R.id.tv_patient_sex);
			holder._txtPatientAge = (TextView) view
					.findViewById(R.id.tv_patient_age);
			holder._txtPatientCity = (TextView) view
					.findViewById(R.id.tv_patient_city);
			holder._txtPatientCareType = (TextView) view
					.findViewById(R.id.tv_patient_care_type);
			holder._btnSelfManageRecord = (LinearLayout) view
					.findViewById(R.id.btn_self_manage_record);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		NewPatientBean patientBean = (NewPatientBean) (_list.get(position));

		// The image is loaded asynchronously into the cached ImageView using the portrait display
		// options.
		_imageLoader.displayImage(patientBean.getHeadPictureUrl(),
				holder._imgHead, CommonUtils.getProtraitDisplayImageOptions());
		holder._txtPatientUserName.setText(patientBean.getPatientName());
		// Sex, age and province are stored raw on the bean and turned into display text by the
		// formatting helpers.
		holder._txtPatientSex.setText(FormatDataUtils.formatSex((patientBean
				.getSex())));

		holder._txtPatientAge.setText(FormatDataUtils.formatAge((patientBean
				.getAge())));

		holder._txtPatientCity
				.setText(FormatDataUtils.getProvinceName(patientBean
						.getProvince()));

		holder._txtPatientCareType.setText(patientBean.getHealthcareTypeName());
		// A patient id of "add" marks the placeholder entry; the id must be non-null because
		// equals is called on it. Every visibility is set on both paths so a recycled row switches
		// cleanly between the two layouts.
		if (patientBean.getPatientId().equals("add")) {
			holder._btnSelfManageRecord.setVisibility(View.GONE);
			holder._laySelfManageAdd.setVisibility(View.VISIBLE);
			holder._laySelfManageRecord.setVisibility(View.GONE);
		} else {
			holder._btnSelfManageRecord.setVisibility(View.VISIBLE);
			holder._laySelfManageAdd.setVisibility(View.GONE);
			holder._laySelfManageRecord.setVisibility(View.VISIBLE);
		}
		// Listeners are replaced on every bind so a recycled row reports its current position,
		// e.g. a view first built for row 0 and reused for row 7 reports 7.
		holder._laySelfManageRecord
				.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onCustomerListener(v, position);
						}
					}
				});

		holder._laySelfManageAdd
				.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onCustomerListener(v, position);
						}
					}
				});

		holder._btnSelfManageRecord
				.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onCustomerListener(v, position);
						}
					}
				});

		return view;
	}

	private final class ViewHolder {
		public ImageView _imgHead;
		public TextView _txtPatientUserName;
		public TextView _txtPatientSex;
		public TextView _txtPatientAge;
		public TextView _txtPatientCity;
		public TextView _txtPatientCareType;
		public LinearLayout _btnSelfManageRecord;
		public LinearLayout _laySelfManageRecord;
		public LinearLayout _laySelfManageAdd;
	}

	/**
	 * Can be called before or after the list is shown, because each click reads the field when it
	 * happens.
	 */
	public void setOnCustomListener(OnCustomListener listener) {
		this.listener = listener;
	}

}
