/*
 * Shows a dialog-style list of the medicines passed in under "userMedicineBean", each row checked,
 * and lets the user drop entries by unchecking them. Unchecking removes the medicine from the
 * shared list and refreshes the adapter, so the list holds only what remains selected. Pressing
 * back, or a touch no view handles, returns that list to the caller as a RESULT_OK extra under the
 * same key and closes the activity. Each row loads its medicine picture through the image loader
 * and fades it in only the first time a given URL appears.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DiarySelectMedicinesDialogActivity extends BaseActivity{
	private Context mContext;
	/**
	 * Working list, filled once in onCreate and shrunk by row unchecks; it is both the adapter's
	 * data and the result handed back.
	 */
	private ArrayList<MedicineBean> _medicineBeanList = new ArrayList<MedicineBean>();
	private ListView commonListView;
	private DialogListAdapter dialogListAdapter;


	@Override
	public void initWidget() {
		
	}

	@Override
	public void initActionBar() {

	}

	@Override
	public void onClick(View arg0) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_pop_dialog);
		mContext = this;
		// The extras must exist and hold an ArrayList of MedicineBean under this key; if the
		// bundle or the value is missing, this line throws.
		_medicineBeanList.addAll((ArrayList<MedicineBean>) this.getIntent().getExtras().getSerializable("userMedicineBean"));

		commonListView = (ListView) this.findViewById(R.id.common_list);
		dialogListAdapter = new DialogListAdapter();
		commonListView.setAdapter(dialogListAdapter);
	}

	// 捕捉到点击返回按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Only the first back event (repeat count 0) returns the list; repeats from a held key
		// fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			Bundle b = new Bundle();
			b.putSerializable("userMedicineBean", _medicineBeanList);
			intent.putExtras(b);
			setResult(RESULT_OK, intent);
			this.finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	/**
	 * Any touch not consumed by a view ends the screen the same way as back, so the caller gets
	 * the trimmed list either way.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		Intent intent = new Intent();
		Bundle b = new Bundle();
		b.putSerializable("userMedicineBean", _medicineBeanList);
		intent.putExtras(b);
		setResult(RESULT_OK, intent);
		this.finish();
		return true;
	}

	
	class DialogListAdapter  extends BaseAdapter implements ListAdapter{
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

		private final class ViewHolder {
			public TextView text;
			public TextView text2;
			public ImageView commonImageLeft;
			public ImageView commonImageRight;  
			public CheckBox commonCheckbox;
		}

		@Override
		public int getCount() {
			return _medicineBeanList.size();
		}

		@Override
		public Object getItem(int position) {
			return _medicineBeanList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// 加载所有已选中的dialog选项。需注意性能
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.diary_select_medicines, parent, false);
				holder.text = (TextView) convertView.findViewById(R.id.common_text);
				holder.text2 = (TextView) convertView.findViewById(R.id.common_text2);
				holder.commonImageLeft = (ImageView) convertView.findViewById(R.id.common_image_left);
				holder.commonImageRight = (ImageView) convertView.findViewById(R.id.common_image_right);
				holder.commonCheckbox = (CheckBox) convertView.findViewById(R.id.common_checkbox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final MedicineBean model = _medicineBeanList.get(position);

			holder.commonImageRight.setVisibility(View.GONE);
			holder.commonCheckbox.setVisibility(View.VISIBLE);
			// Every row is forced checked because the list only contains selected medicines, which
			// also resets recycled rows.
			holder.commonCheckbox.setChecked(true);
			// A new listener replaces the previous one on a recycled row, binding it to this row's
			// position.
			holder.commonCheckbox
			.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(final CompoundButton buttonView,
						boolean isChecked) {
					// 取消勾选即从列表中移除该药品
					if (!buttonView.isChecked()) {
						// Removes by the position captured at bind time; the refresh then rebinds
						// rows, so indexes shift down, e.g. unchecking row 1 of three moves the
						// old row 2 to index 1.
						_medicineBeanList.remove(position);
						dialogListAdapter.notifyDataSetChanged();
						// Rechecks the box so the reused view stays checked; this fires the
						// listener again, but the isChecked guard stops a second removal.
						buttonView.setChecked(true);
					}
				}
			});
			
			holder.commonImageLeft.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(model.getPictureUrl(), holder.commonImageLeft, CommonUtils.getDefaultImageOptions(), animateFirstListener);

			// 设置文字
			holder.text.setText(model.getMedicineName());

			holder.text2.setVisibility(View.GONE);
			return convertView;
		}

		private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

			/**
			 * URLs already faded in, so a row scrolled back into view shows its image without
			 * repeating the animation.
			 */
			final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage != null) {
					ImageView imageView = (ImageView) view;
					boolean firstDisplay = !displayedImages.contains(imageUri);
					if (firstDisplay) {
						// Fades the freshly loaded bitmap in over 500 ms, then records the URL so
						// later loads of it skip the fade.
						FadeInBitmapDisplayer.animate(imageView, 500);
						displayedImages.add(imageUri);
					}
				}
			}
		}
	}
}
