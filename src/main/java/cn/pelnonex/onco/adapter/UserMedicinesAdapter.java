/*
 * Lists a user's medicines, each row showing a picture loaded through the shared ImageLoader with
 * the portrait display options, and the medicine name.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UserMedicinesAdapter extends BaseAdapter {
	
	private Context _context;
	/**
	 * Held by reference and read directly by getCount and getView, so the caller must call
	 * notifyDataSetChanged after changing it.
	 */
	private List<MedicineBean> _medicineList;
	private final LayoutInflater _inflater;
	private final ImageLoader _imageLoader;

	public UserMedicinesAdapter(Context context, List<MedicineBean> medicineList) {
		super();
		this._context = context;
		this._medicineList = medicineList;
		_inflater = LayoutInflater.from(context);
		_imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return this._medicineList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored, so no holder or
		// recycled state carries between rows.
		View v = _inflater.inflate(R.layout.user_medicine_adapter, parent, false);
		ImageView iv = (ImageView)v.findViewById(R.id.medicine_pic);
		TextView tv = (TextView)v.findViewById(R.id.medicine_name);
		
		MedicineBean medicine = this._medicineList.get(position);
		// ImageLoader loads the picture asynchronously into this newly inflated ImageView.
		_imageLoader.displayImage(medicine.getPictureUrl(), iv, CommonUtils.getProtraitDisplayImageOptions());
		tv.setText(medicine.getMedicineName());
		return v;
	}

}
