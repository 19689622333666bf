/*
 * Lets the user browse one level of a server-side medicine tree and tick medicines into a running
 * selection, then hands that selection back to the caller. onCreate reads the patient, the tree
 * level (classify and parent id) and the current selection from the intent extras, then fetches
 * the level's items into listMedicineBean. The adapter and the swipe menu both read from that
 * list. Checkbox clicks, the selection dialog's result and successful deletes all edit the shared
 * _medicineBeanList and rewrite the select button's count. The back bar, the back key and the done
 * button each finish with that list under "userMedicineBean".
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.psm.DeleteMedicineRequest;
import cn.pelnonex.api.c2s.psm.DeleteMedicineResponse;
import cn.pelnonex.api.c2s.psm.QueryMedicinesRequest;
import cn.pelnonex.api.c2s.psm.QueryMedicinesResponse;
import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.listview.SwipeMenu;
import cn.pelnonex.onco.widget.listview.SwipeMenuCreator;
import cn.pelnonex.onco.widget.listview.SwipeMenuItem;
import cn.pelnonex.onco.widget.listview.SwipeMenuListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * Screen for picking medicines at one level of the tree; its click handler serves the action bar,
 * the select button and the done button.
 */
public class DiarySelectMyMedicinesActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Patient id from the intent, sent with every query and delete request.
	 */
	private String _patientId;
	private Context mContext;
	private Button commonBtnSelect, commonBtnDone;
	private SwipeMenuListView commonListView;
	/**
	 * The user's current selection, keyed by medicine id when checking, unchecking or deleting; it
	 * is returned to the caller under "userMedicineBean".
	 */
	private ArrayList<MedicineBean> _medicineBeanList = new ArrayList<MedicineBean>();
	private DisplayImageOptions options;
	/**
	 * Items of the level currently shown, refilled from each successful query; adapter positions
	 * and swipe-menu positions index into this list.
	 */
	private ArrayList<MedicineBean> listMedicineBean = new ArrayList<MedicineBean>();
	private MedicinesListAdapter medicinesListAdapter;
	/**
	 * Level selectors sent to the server; onCreate overwrites these defaults with the intent
	 * extras, which Bundle.getString returns as null when a key is absent.
	 */
	private String medicinesClassify = "root";
	private String parentMedicineId = "0";

	public static final int REQUESTCODE_SELF_DIARY_EDIT = 0;
	/**
	 * Request code for the selected-list dialog, matched again in onActivityResult.
	 */
	public static final int REQUESTCODE_SELF_HAS_SELECT = 1;
	public static final int REQUESTCODE_SELF_MYMEDICINES_ADD = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diary_mymedicines_select);
		mContext = this;
		// Assumes the launching intent carries extras; getExtras would be null otherwise.
		Bundle extras = getIntent().getExtras();
		_patientId = extras.getString("patientId");
		medicinesClassify = extras.getString("medicinesClassify");
		parentMedicineId = extras.getString("parentMedicineId");

		commonBtnSelect = (Button) findViewById(R.id.common_btn_select);
		commonBtnSelect.setOnClickListener(this);
		commonBtnSelect.setVisibility(View.VISIBLE);
		commonBtnDone = (Button) findViewById(R.id.common_btn_done);
		commonBtnDone.setOnClickListener(this);
		commonBtnDone.setVisibility(View.VISIBLE);
		_medicineBeanList.clear();
		// The caller must pass a serializable ArrayList under "userMedicineBean"; its entries are
		// copied so later edits touch only this activity's list.
		_medicineBeanList.addAll((ArrayList<MedicineBean>) getIntent().getExtras().getSerializable("userMedicineBean"));
		// The select button shows the selection size, and every path that changes the selection
		// rewrites this label the same way.
		commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");
		
		listMedicineBean = new ArrayList<MedicineBean>();
		commonListView = (SwipeMenuListView) findViewById(R.id.common_swipe_list);
		// The adapter is attached before the first query, so the list starts empty and fills when
		// the response arrives.
		medicinesListAdapter = new MedicinesListAdapter();
		commonListView.setAdapter(medicinesListAdapter);
		initSwiperMenu();
		
		getMedicinesList();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		// An explicit "title" extra wins over the default string resource.
		if (getIntent().getStringExtra("title") != null) {
			commonBarTitle.setText(getIntent().getStringExtra("title"));
		} else {
			commonBarTitle.setText(getResources().getString(R.string.self_manage_medicines_select));
		}		
		ImageView commonBarRightAdd = (ImageView) actionBar.getCustomView().findViewById(R.id.common_bar_right_add);
		// The add button is shown only on the "custom" level; on other levels the right-hand bar
		// area is hidden but keeps its space.
		if ("custom".equals(getIntent().getExtras().getString("medicinesClassify"))) {
			commonBarLayRight.setVisibility(View.VISIBLE);
			commonBarRightAdd.setVisibility(View.VISIBLE);
			commonBarRightAdd.setOnClickListener(this);
		} else {
			commonBarLayRight.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void initWidget() {

	}

	/**
	 * Queries the server for the children of parentMedicineId within medicinesClassify and, on
	 * code "0", replaces the shown list and redraws it; a non-"0" code leaves the list unchanged
	 * and shows no message.
	 */
	private void getMedicinesList() {
		QueryMedicinesRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMedicinesRequest());
		req.setPatientId(_patientId);
		req.setMedicinesClassify(medicinesClassify);
		req.setParentMedicineId(parentMedicineId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryMedicinesResponse> filterProgress()).compose(RxUtils.<QueryMedicinesResponse> applyIO2UI()).subscribe(new Subscriber<QueryMedicinesResponse>() {
			public void onCompleted() {
			}

			public void onError(final Throwable e) {
				Toast.makeText(mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
			}

			public void onNext(QueryMedicinesResponse resp) {
				if ("0".equals(resp.getCode())) {
					commonListView.setSelection(0);//ListView设置默认选中的位置
					listMedicineBean.clear();
					// The returned array replaces the whole list rather than being appended, so
					// repeated refreshes never duplicate rows.
					listMedicineBean.addAll(Arrays.asList(resp.getMedicine()));
					medicinesListAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		Bundle bundle;
		switch (view.getId()) {
		// Leaving by the bar's back area returns the selection with RESULT_OK, the same as the
		// hardware back key.
		case R.id.common_bar_lay_left:
			intent = new Intent();
			bundle = new Bundle();
			bundle.putSerializable("userMedicineBean", _medicineBeanList);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.common_bar_right_add://自定义药物
			Intent intentAdd = new Intent(this, DiaryAddMedicinesActivity.class);
			intentAdd.putExtra("patientId", _patientId);
			// The add screen's result only triggers a refresh in onActivityResult; no data is read
			// from it.
			startActivityForResult(intentAdd, RequestCodeConstant.REQUESTCODE_SELFMANAGE_MEDICINE_Add);
			break;
		case R.id.common_btn_select:
			// The dialog receives the current selection and, on RESULT_OK, returns a replacement
			// list.
			Intent intentDialog = new Intent(this, DiarySelectMedicinesDialogActivity.class);
			Bundle bundles = new Bundle();
			bundles.putSerializable("userMedicineBean", _medicineBeanList);
			intentDialog.putExtras(bundles);
			startActivityForResult(intentDialog, REQUESTCODE_SELF_HAS_SELECT);
			break;
		case R.id.common_btn_done:
			Intent intentDone = new Intent();
			Bundle bundleDone = new Bundle();
			bundleDone.putSerializable("userMedicineBean", _medicineBeanList);
			intentDone.putExtras(bundleDone);
			// Done finishes with Constant.RESULT_CODE_MEDICINEIN instead of RESULT_OK, so the
			// caller can tell it apart from a plain back.
			setResult(Constant.RESULT_CODE_MEDICINEIN, intentDone);
			finish();
			break;
		}
	}

	/**
	 * Binds listMedicineBean to rows: branch rows show an arrow-type icon, and leaf rows show a
	 * picture and a checkbox tied to the selection.
	 */
	class MedicinesListAdapter extends BaseAdapter implements ListAdapter {
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

		@Override
		public int getCount() {
			return listMedicineBean.size();
		}

		@Override
		public Object getItem(int position) {
			return listMedicineBean.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they change whenever the list is refilled.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows keep their holder in the view tag, so the view lookups run only once
			// per inflated row.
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
			MedicineBean medicineBean = listMedicineBean.get(position);
			// Non-leaf rows hide the checkbox and picture; their right icon depends on classify:
			// "search", "custom", or a plain arrow.
			if (medicineBean.isLeafNote() == false) {
				holder.commonImageLeft.setVisibility(View.GONE);
				holder.commonCheckbox.setVisibility(View.GONE);
				holder.commonImageRight.setVisibility(View.VISIBLE);
				if ("search".equals(medicineBean.getMedicinesClassify())) {
					holder.text.setText(medicineBean.getMedicineName());
					holder.commonImageRight.setImageResource(R.mipmap.diary_drug_search);
				} else if ("custom".equals(medicineBean.getMedicinesClassify())) {
					holder.text.setText(medicineBean.getMedicineName());
					holder.commonImageRight.setImageResource(R.mipmap.diary_drug_add);
				} else {
					// Ordinary branch rows append the child count, e.g. name "A" with count 3
					// shows "A(3)".
					holder.text.setText(medicineBean.getMedicineName() + "(" + medicineBean.getMedicineCount() + ")");
					holder.commonImageRight.setImageResource(R.mipmap.arrow_right);
				}
			} else {
				// Leaf rows need the checkbox made visible again because a recycled row may have
				// hidden it as a branch row.
				holder.commonImageRight.setVisibility(View.GONE);
				holder.commonCheckbox.setVisibility(View.VISIBLE);
				// A fresh listener is attached on each bind so it captures this row's position.
				holder.commonCheckbox.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						CheckBox box = (CheckBox) v;
						if (box.isChecked()) {
							_medicineBeanList.add(listMedicineBean.get(position));
						} else {
							// Unchecking removes every entry with the same id; j-- offsets the
							// loop's j++ so the element shifted into slot j is checked too, e.g.
							// [A,B,A] becomes [B].
							for (int j = 0; j < _medicineBeanList.size(); j++) {
								if (_medicineBeanList.get(j).getMedicineId().equals(listMedicineBean.get(position).getMedicineId())) {
									_medicineBeanList.remove(j--);
								}
							}
						}
						commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");
					}
				});
				holder.commonImageLeft.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(medicineBean.getPictureUrl(), holder.commonImageLeft, options, animateFirstListener);
				holder.text.setText(medicineBean.getMedicineName());
				// Cleared first, then set from the selection, because a recycled checkbox may
				// still show another row's state.
				holder.commonCheckbox.setChecked(false);
				for (MedicineBean item : _medicineBeanList) {
					if (item.getMedicineId().equals(medicineBean.getMedicineId())) {
						holder.commonCheckbox.setChecked(true);
					}
				}
			}
			// The second text line is hidden for every row kind.
			holder.text2.setVisibility(View.GONE);
			return convertView;
		}

		/**
		 * Plays a 500 ms fade-in only the first time each image URI finishes loading; later loads
		 * of the same URI are shown without animation.
		 */
		private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
			/**
			 * Synchronized because image loading callbacks may come from more than one thread.
			 */
			final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage != null) {
					ImageView imageView = (ImageView) view;
					boolean firstDisplay = !displayedImages.contains(imageUri);
					if (firstDisplay) {
						FadeInBitmapDisplayer.animate(imageView, 500);
						displayedImages.add(imageUri);
					}
				}
			}
		}

		private final class ViewHolder {
			public TextView text;
			public TextView text2;
			public ImageView commonImageLeft;
			public ImageView commonImageRight;
			public CheckBox commonCheckbox;
		}
	}

	/**
	 * Asks for confirmation and only calls deleteMyMedicines on the positive button; the negative
	 * button just closes the dialog.
	 */
	private void deleteMyMedicinesDialog(final String strMedicineId, final boolean boleanIsCustom) {
		new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.common_text_prompt)).setMessage(getResources().getString(R.string.common_confirm_delete)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				deleteMyMedicines(strMedicineId, boleanIsCustom);
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		}).show();
	}
	
	/**
	 * Deletes the medicine at the current level on the server; on code "0" it drops that id from
	 * the selection and reloads the level, otherwise it shows a delete-failure toast.
	 */
	private void deleteMyMedicines(final String strMedicineId, boolean isCustom) {
		DeleteMedicineRequest req = MetadataUtils.getInstance().assignCommonRequest(new DeleteMedicineRequest());
		req.setPatientId(_patientId);
		req.setMedicinesClassify(medicinesClassify);
		req.setMedicineId(strMedicineId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<DeleteMedicineResponse> filterProgress()).compose(RxUtils.<DeleteMedicineResponse> applyIO2UI()).subscribe(new Subscriber<DeleteMedicineResponse>() {
			public void onCompleted() {

			}

			public void onError(final Throwable e) {
				Toast.makeText(mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
			}

			public void onNext(DeleteMedicineResponse resp) {
				if ("0".equals(resp.getCode())) {
					// Same id-matching removal as unchecking, so every selected copy of the
					// deleted medicine is removed.
					for (int j = 0; j < _medicineBeanList.size(); j++) {
						if (_medicineBeanList.get(j).getMedicineId().equals(strMedicineId)) {
							_medicineBeanList.remove(j--);
						}
					}
					commonBtnSelect.setText("已选择" + _medicineBeanList.size() + "种药物");
					// Reload so the deleted row disappears and the branch counts come back from
					// the server.
					getMedicinesList();
				} else {
					Toast.makeText(mContext, R.string.error_delete_fail, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Only the first back-key event is handled here, so a held key does not finish twice;
		// every other key goes to the superclass.
		if ((result = keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("userMedicineBean", _medicineBeanList);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored for both request codes.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUESTCODE_SELF_HAS_SELECT://返回成功
				// The dialog's list replaces the selection wholesale, and the redraw re-syncs the
				// checkboxes with it.
				_medicineBeanList.clear();
				_medicineBeanList.addAll((ArrayList<MedicineBean>) data.getExtras().getSerializable("userMedicineBean"));
				commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");
				medicinesListAdapter.notifyDataSetChanged();
				break;
			case RequestCodeConstant.REQUESTCODE_SELFMANAGE_MEDICINE_Add:
				// After adding a custom medicine, the level is fetched again to show it.
				getMedicinesList();
				break;
			}
		}
	}

	/**
	 * Builds a one-item swipe menu (a red delete item, 90 dp wide) for each row and routes its
	 * taps to the delete dialog.
	 */
	private void initSwiperMenu() {
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
						0x3F, 0x25)));
				// set item width
				deleteItem.setWidth(dp2px(90));
				// set a icon
				deleteItem.setIcon(R.mipmap.ic_delete);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		// set creator
		commonListView.setMenuCreator(creator);
		// listener item click event
		commonListView
				.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(int position, SwipeMenu menu,
							int index) {
						// The swipe position indexes listMedicineBean, and menu index 0 is the
						// only item, the delete one.
						MedicineBean item = listMedicineBean.get(position);
						switch (index) {
						case 0:
							// delete
							deleteMyMedicinesDialog(item.getMedicineId(), item.isCustom());
							break;
						}
						return false;
					}
				});

		// set SwipeListener
		commonListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

			@Override
			public void onSwipeStart(int position) {
				// swipe start
			}

			@Override
			public void onSwipeEnd(int position) {
				// swipe end
			}
		});

		// item long click
		commonListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						return false;
					}
				});
	}

	/**
	 * Converts dp to pixels with the screen density and truncates, e.g. 90 dp at density 2.0 gives
	 * 180 px.
	 */
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}
}
