/*
 * Lets a patient browse a medicine catalogue fetched from the server, or search it by name, and
 * tick leaf medicines into a running selection that travels between screens in the
 * "userMedicineBean" extra. Tapping a category row starts this activity again, or a separate
 * selection screen, for a result. When a child returns RESULT_OK, its selection replaces this
 * screen's. When it returns RESULT_CODE_MEDICINEIN, that code is passed up and this screen
 * finishes, so "done" closes every screen in the chain. The selection (_medicineBeanList) and the
 * rows on show (listMedicineBean) are shared by the network callbacks, click handlers and the
 * adapter.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.psm.QueryMedicinesRequest;
import cn.pelnonex.api.c2s.psm.QueryMedicinesResponse;
import cn.pelnonex.api.c2s.psm.SearchMedicinesRequest;
import cn.pelnonex.api.c2s.psm.SearchMedicinesResponse;
import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.widget.sideBar.SideBar;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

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

/**药物***********************************************************/
public class DiarySelectMedicinesActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SideBar.OnTouchingLetterChangedListener {
	/**
	 * Read from the "patientId" extra; sent with each category query and forwarded to every child
	 * screen.
	 */
	private String _patientId;
	private TextView mDialog;
	private SideBar mSideBar;
	private ListView commonListView;
	private Button commonBtnSelect;
	private Button commonBtnDone;
	/**
	 * The running selection: seeded from the launching intent, changed by leaf checkboxes,
	 * replaced by child results and returned on exit. Entries are matched by medicine id, not by
	 * object identity.
	 */
	private ArrayList<MedicineBean> _medicineBeanList = new ArrayList<MedicineBean>();
	/**
	 * Rows the adapter shows; each query or search response replaces the whole list.
	 */
	private ArrayList<MedicineBean> listMedicineBean = new ArrayList<MedicineBean>();
	private MedicinesListAdapter medicinesListAdapter;
	private LinearLayout commonSearchView;
	private EditText editCommonSearch;
	private ImageView imageCommonSearch;

	/**
	 * Request codes that tell child category screens apart from the dialog that lists
	 * already-selected medicines.
	 */
	public static final int REQUESTCODE_SELF_MYMEDICINES_SELECT = 0;
	public static final int REQUESTCODE_SELF_HAS_SELECT = 1;
	/**
	 * When the launching intent has no "medicinesClassify" extra, "root" and "0" stay in place, so
	 * the first query asks for the top of the tree. The value "search" puts the screen in search
	 * mode instead.
	 */
	private String medicinesClassify="root";
	private String parentMedicineId="0";
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化数据、控件
		setContentView(R.layout.diary_medicines_select);
		mContext = this;
		// The launching intent must carry extras; getString on a null bundle would throw here.
		Bundle bundle=getIntent().getExtras();
		_patientId = bundle.getString("patientId");
		if(bundle.getString("medicinesClassify")!=null){
			medicinesClassify = bundle.getString("medicinesClassify");
			// The parent id is only read when a classify value was passed; otherwise both defaults
			// are kept.
			parentMedicineId = bundle.getString("parentMedicineId");
		}
		commonBtnSelect = (Button) findViewById(R.id.common_btn_select);
		commonBtnSelect.setOnClickListener(this);
		commonBtnSelect.setVisibility(View.VISIBLE);
		commonBtnDone = (Button) findViewById(R.id.common_btn_done);
		commonBtnDone.setOnClickListener(this);
		commonBtnDone.setVisibility(View.VISIBLE);

		commonSearchView = (LinearLayout) findViewById(R.id.common_searchView);
		editCommonSearch = (EditText) findViewById(R.id.edit_common_search);
		imageCommonSearch = (ImageView) findViewById(R.id.image_common_search);
		imageCommonSearch.setOnClickListener(this);

		mSideBar = (SideBar) findViewById(R.id.school_friend_sidrbar);
		// Hidden until a response arrives whose first row is a leaf.
		mSideBar.setVisibility(View.GONE);
		mSideBar.setTextView(mDialog);
		mSideBar.setOnTouchingLetterChangedListener(this);

		_medicineBeanList.clear();
		// The extra must be an ArrayList of MedicineBean; its items are copied into the field list
		// so this screen can edit its own selection.
		_medicineBeanList.addAll((ArrayList<MedicineBean>) getIntent().getExtras().getSerializable("userMedicineBean"));

		// The label shows the selection size; with 3 entries it reads "已选择3种药物". It is rebuilt
		// after each change to the selection.
		commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");

		commonListView = (ListView) findViewById(R.id.common_list);
		medicinesListAdapter = new MedicinesListAdapter();
		commonListView.setAdapter(medicinesListAdapter);
		commonListView.setOnItemClickListener(this);
		// 从服务器获取数据
		if (medicinesClassify.equals("search"))
			commonSearchView.setVisibility(View.VISIBLE);
		else {
			// In search mode nothing is requested here; the first request waits for a tap on the
			// search icon.
			commonSearchView.setVisibility(View.GONE);
			getMedicinesList();
		}
	}

	@Override
	public void initActionBar() {
		ActionBar actionbar = getActionBar();
		actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionbar.setCustomView(R.layout.bar_common);
		LinearLayout common_bar_lay_left = (LinearLayout) actionbar.getCustomView().findViewById(R.id.common_bar_lay_left);
		common_bar_lay_left.setVisibility(View.VISIBLE);
		common_bar_lay_left.setClickable(true);
		common_bar_lay_left.setOnClickListener(this);
		LinearLayout common_bar_lay_right = (LinearLayout) actionbar.getCustomView().findViewById(R.id.common_bar_lay_right);
		common_bar_lay_right.setVisibility(View.INVISIBLE);
		TextView common_bar_title = (TextView) actionbar.getCustomView().findViewById(R.id.common_bar_title);
		// The parent passes the tapped category's name as "title"; the top-level screen falls back
		// to the default string.
		if (null != getIntent().getStringExtra("title"))
			common_bar_title.setText(getIntent().getStringExtra("title"));
		else
			common_bar_title.setText(getResources().getString(R.string.self_manage_medicines_select));
	}

	@Override
	public void initWidget() {
	}

	/*
	 * 获取药物列表
	 */
	private void getMedicinesList() {
		// Asks the server for the children of parentMedicineId within medicinesClassify for this
		// patient; the subscriber below replaces the shown rows with the reply.
		final QueryMedicinesRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMedicinesRequest());
		req.setPatientId(_patientId);
		req.setMedicinesClassify(medicinesClassify);
		req.setParentMedicineId(parentMedicineId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryMedicinesResponse> filterProgress())
				.compose(RxUtils.<QueryMedicinesResponse> applyIO2UI()).subscribe(new Subscriber<QueryMedicinesResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Toast.makeText(mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onNext(QueryMedicinesResponse resp) {
						// Only code "0" counts as success; any other code leaves the current rows
						// unchanged and shows no message.
						if ("0".equals(resp.getCode())) {
							// Only the first row is checked, so a reply whose first row is a leaf
							// is treated as a leaf list and gets the letter side bar, except in
							// search mode.
							if (resp.getMedicine().length > 0 && (resp.getMedicine()[0].isLeafNote()) && (!medicinesClassify.equals("search"))) {
								// 显示右边的字母列表
								mSideBar.setVisibility(View.VISIBLE);
							}
							// Scrolls back to the top before the contents are swapped, so the view
							// does not stay deep in the previous list.
							commonListView.setSelection(0);
							listMedicineBean.clear();
							listMedicineBean.addAll(Arrays.asList(resp.getMedicine()));
							medicinesListAdapter.notifyDataSetChanged();
						}
					}
				});
	}

	/*
	 * 搜索药物列表
	 */
	private void getSearchMedicinesList(String KeyWord) {
		// A search sends only the keyword; patient id, classify and parent id are not included.
		final SearchMedicinesRequest req = MetadataUtils.getInstance().assignCommonRequest(new SearchMedicinesRequest());
		req.setMedicineName(KeyWord);
		HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<SearchMedicinesResponse> filterProgress())
				.compose(RxUtils.<SearchMedicinesResponse> applyIO2UI()).subscribe(new Subscriber<SearchMedicinesResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						Toast.makeText(mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onNext(SearchMedicinesResponse resp) {
						if ("0".equals(resp.getCode())) {
							// An empty result and a non-"0" code both clear the rows and show the
							// same "not found" toast, so rows from an earlier search do not
							// linger.
							if (resp.getMedicines().length > 0) {
								commonListView.setSelection(0);
								listMedicineBean.clear();
								listMedicineBean.addAll(Arrays.asList(resp.getMedicines()));
								medicinesListAdapter.notifyDataSetChanged();
							} else {
								listMedicineBean.clear();
								medicinesListAdapter.notifyDataSetChanged();
								Toast.makeText(mContext, "未搜索到药物，请重新搜索！", Toast.LENGTH_LONG).show();
							}
						} else {
							listMedicineBean.clear();
							medicinesListAdapter.notifyDataSetChanged();
							Toast.makeText(mContext, "未搜索到药物，请重新搜索！", Toast.LENGTH_LONG).show();
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The left bar button returns the selection with RESULT_OK, so the parent merges it and
		// stays open. The back key in onKeyDown does the same.
		case R.id.common_bar_lay_left:
			Intent intent_left = new Intent();
			Bundle bundle_left = new Bundle();
			bundle_left.putSerializable("userMedicineBean", _medicineBeanList);
			intent_left.putExtras(bundle_left);
			setResult(RESULT_OK, intent_left);
			finish();
			break;
		case R.id.common_btn_select:
			// Opens the dialog listing the current selection; its RESULT_OK reply replaces the
			// selection and redraws the checkboxes.
			Intent intentDialog = new Intent(this, DiarySelectMedicinesDialogActivity.class);
			Bundle bundles = new Bundle();
			bundles.putSerializable("userMedicineBean", _medicineBeanList);
			intentDialog.putExtras(bundles);
			startActivityForResult(intentDialog, REQUESTCODE_SELF_HAS_SELECT);
			break;
		case R.id.common_btn_done:
			// "Done" returns RESULT_CODE_MEDICINEIN; each parent instance forwards that code in
			// onActivityResult and finishes, unwinding the chain to the first caller.
			Intent intent_done = new Intent();
			Bundle bundle_done = new Bundle();
			bundle_done.putSerializable("userMedicineBean", _medicineBeanList);
			intent_done.putExtras(bundle_done);
			setResult(Constant.RESULT_CODE_MEDICINEIN, intent_done);
			finish();
			break;
		case R.id.image_common_search:
			// 按关键字搜索药物
			if (!CommonUtils.isStringEmpty(editCommonSearch.getText().toString().trim())) {
				getSearchMedicinesList(editCommonSearch.getText().toString().trim());
			} else {
				Toast.makeText(mContext, "请输入搜索关键字！", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only category rows react to a row tap; leaf rows change only through their checkbox.
		MedicineBean currMedicineBean = listMedicineBean.get(position);

		if (!currMedicineBean.isLeafNote()) {
			// 此时点击最末分类，应跳转到药物具体选择界面
			if ("common".equals(currMedicineBean.getMedicinesClassify())) {
				// 跳转常用药物选择界面
				Intent intent = new Intent(this, DiarySelectMyMedicinesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("userMedicineBean", _medicineBeanList);
				bundle.putString("patientId", _patientId);
				bundle.putString("medicinesClassify", listMedicineBean.get(position).getMedicinesClassify());
				bundle.putString("parentMedicineId", listMedicineBean.get(position).getMedicineId());
				bundle.putString("title", currMedicineBean.getMedicineName());
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUESTCODE_SELF_MYMEDICINES_SELECT);
			} else if ("system".equals(currMedicineBean.getMedicinesClassify()) || "search".equals(currMedicineBean.getMedicinesClassify())) {
				// This screen's own classify and parent id are overwritten with the tapped row's
				// values before a new instance of this activity is started. The new instance reads
				// them from extras and queries that row's children, or opens in search mode for a
				// "search" row. After the child returns, these fields still hold the tapped row's
				// values.
				medicinesClassify = listMedicineBean.get(position).getMedicinesClassify();
				parentMedicineId = listMedicineBean.get(position).getMedicineId();
				Intent intent = new Intent(this, DiarySelectMedicinesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("userMedicineBean", _medicineBeanList);
				bundle.putString("patientId", _patientId);
				bundle.putString("medicinesClassify", medicinesClassify);
				bundle.putString("parentMedicineId", parentMedicineId);
				bundle.putString("title", currMedicineBean.getMedicineName());
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUESTCODE_SELF_MYMEDICINES_SELECT);
			} else if ("custom".equals(currMedicineBean.getMedicinesClassify())) {
				// 跳转用户自定义药物界面
				medicinesClassify = listMedicineBean.get(position).getMedicinesClassify();
				parentMedicineId = listMedicineBean.get(position).getMedicineId();
				Intent intent = new Intent(this, DiarySelectMyMedicinesActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("userMedicineBean", _medicineBeanList);
				bundle.putString("patientId", _patientId);
				bundle.putString("medicinesClassify", medicinesClassify);
				bundle.putString("parentMedicineId", parentMedicineId);
				bundle.putString("title", currMedicineBean.getMedicineName());
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUESTCODE_SELF_MYMEDICINES_SELECT);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RESULT_OK){
			switch (requestCode) {
			// A child category screen's selection replaces this one. Only the dialog case calls
			// notifyDataSetChanged, so checkbox states are redrawn only after the dialog returns.
			case REQUESTCODE_SELF_MYMEDICINES_SELECT:
				_medicineBeanList.clear();
				_medicineBeanList.addAll((ArrayList<MedicineBean>) data.getExtras().getSerializable("userMedicineBean"));
				commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");
				break;
			case REQUESTCODE_SELF_HAS_SELECT:
				_medicineBeanList.clear();
				_medicineBeanList.addAll((ArrayList<MedicineBean>) data.getExtras().getSerializable("userMedicineBean"));
				commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");
				medicinesListAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}else if(resultCode==Constant.RESULT_CODE_MEDICINEIN){
			setResult(Constant.RESULT_CODE_MEDICINEIN, data);
			finish();
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeat events from a held key are ignored, so one press returns the selection with
		// RESULT_OK exactly once.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			Intent intent_back = new Intent();
			Bundle bundle_back = new Bundle();
			bundle_back.putSerializable("userMedicineBean", _medicineBeanList);
			intent_back.putExtras(bundle_back);
			setResult(RESULT_OK, intent_back);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// Maps the touched letter to the first row whose first letter matches, ignoring case. For
		// example, touching "B" looks up section 66 ('B'). When no row matches, -1 comes back and
		// the list does not scroll.
		int position = 0;
		if (medicinesListAdapter != null)
			position = medicinesListAdapter.getPositionForSection(s.charAt(0));
		if (position != -1) {
			commonListView.setSelection(position);
		}

	}

	/**
	 * Binds two row kinds: category rows show a name, an icon and sometimes a count; leaf rows
	 * show a picture, a name, a checkbox and a letter header on the first row of each letter
	 * group.
	 */
	class MedicinesListAdapter extends BaseAdapter implements SectionIndexer {
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

		/**
		 * Category and leaf rows use different layouts, so a recycled row is only handed to a row of
		 * its own kind.
		 */
		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// Must agree with the layout choice in getView, so a recycled view is only reused for
			// a row of the same kind.
			return listMedicineBean.get(position).isLeafNote() ? 1 : 0;
		}

		@Override
		public int getCount() {
			return listMedicineBean.size();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder viewHolder;
			MedicineBean medicineBean = listMedicineBean.get(position);
			// The layout is picked from the row kind, so the holder only has the fields of that
			// layout.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				if (!medicineBean.isLeafNote()) {
					convertView = getLayoutInflater().inflate(R.layout.diary_select_medicines, parent, false);
					viewHolder.text = (TextView) convertView.findViewById(R.id.common_text);
					viewHolder.text2 = (TextView) convertView.findViewById(R.id.common_text2);
					viewHolder.commonImageLeft = (ImageView) convertView.findViewById(R.id.common_image_left);
					viewHolder.commonImageRight = (ImageView) convertView.findViewById(R.id.common_image_right);
					viewHolder.commonCheckbox = (CheckBox) convertView.findViewById(R.id.common_checkbox);
				} else {
					convertView = getLayoutInflater().inflate(R.layout.diary_select_medicines_side, parent, false);
					viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
					viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
					viewHolder.tvLine = (TextView) convertView.findViewById(R.id.line);
					viewHolder.text = (TextView) convertView.findViewById(R.id.common_text);
					viewHolder.commonCheckbox = (CheckBox) convertView.findViewById(R.id.common_checkbox);
					viewHolder.commonImageLeft = (ImageView) convertView.findViewById(R.id.common_image_left);
				}
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// 根据position获取分类的首字母的Char ascii值
			int section = getSectionForPosition(position);
			if (!medicineBean.isLeafNote()) {
				viewHolder.commonImageLeft.setVisibility(View.GONE);
				viewHolder.commonCheckbox.setVisibility(View.GONE);
				viewHolder.commonImageRight.setVisibility(View.VISIBLE);
				// "search" and "custom" category rows show only the name with their own icon;
				// other categories show the name and count, such as a name with a count of 12
				// shown as "Name(12)".
				if ("search".equals(medicineBean.getMedicinesClassify())) {
					viewHolder.text.setText(medicineBean.getMedicineName());
					viewHolder.commonImageRight.setImageResource(R.mipmap.diary_drug_search);
				} else if ("custom".equals(medicineBean.getMedicinesClassify())) {
					viewHolder.text.setText(medicineBean.getMedicineName());
					viewHolder.commonImageRight.setImageResource(R.mipmap.diary_drug_add);
				} else {
					viewHolder.text.setText(medicineBean.getMedicineName() + "(" + medicineBean.getMedicineCount() + ")");
					viewHolder.commonImageRight.setImageResource(R.mipmap.arrow_right);
				}
				viewHolder.text2.setVisibility(View.GONE);
			} else {
				// 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
				if (position == getPositionForSection(section)) {
					viewHolder.tvLetter.setVisibility(View.VISIBLE);
					viewHolder.tvLetter.setText(medicineBean.getFirstLetter());
					viewHolder.tvLine.setVisibility(View.VISIBLE);
				} else {
					viewHolder.tvLetter.setVisibility(View.GONE);
					viewHolder.tvLine.setVisibility(View.GONE);
				}

				// 判断是不是搜索药物
				if (medicinesClassify.equals("search")) {
					viewHolder.tvLetter.setVisibility(View.GONE);
					viewHolder.tvLine.setVisibility(View.GONE);
				}

				viewHolder.commonCheckbox.setVisibility(View.VISIBLE);
				// The listener is attached again at each bind so it captures this row's position,
				// not the position of the view's earlier row.
				viewHolder.commonCheckbox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CheckBox checkBox = (CheckBox) v;
						if (checkBox.isChecked()) {
							// Checking adds the shown bean; unchecking removes every selected
							// entry with the same id. Stepping i back after each removal makes the
							// loop re-test the index that the next entry shifted into.
							_medicineBeanList.add(listMedicineBean.get(position));
						} else {
							for (int i = 0; i < _medicineBeanList.size(); i++) {
								if (_medicineBeanList.get(i).getMedicineId().equals(listMedicineBean.get(position).getMedicineId())) {
									_medicineBeanList.remove(i--);
								}
							}
						}
						commonBtnSelect.setText("已选择" + String.valueOf(_medicineBeanList.size()) + "种药物");
					}
				});
				viewHolder.commonImageLeft.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(medicineBean.getPictureUrl(), viewHolder.commonImageLeft, CommonUtils.getDefaultImageOptions(), animateFirstListener);
				viewHolder.text.setText(medicineBean.getMedicineName());
				// A recycled checkbox keeps its old state, so it is cleared first and then checked
				// if any selected entry has this row's medicine id.
				viewHolder.commonCheckbox.setChecked(false);
				for (MedicineBean bean : _medicineBeanList) {
					if (bean.getMedicineId().equals(medicineBean.getMedicineId())) {
						viewHolder.commonCheckbox.setChecked(true);
					}
				}
			}
			return convertView;
		}

		@Override
		public Object[] getSections() {
			return null;
		}

		@Override
		// 根据ListView的当前位置获取分类的首字母的Char ascii值
		public int getSectionForPosition(int position) {

			MedicineBean medicineBean = listMedicineBean.get(position);
			// 获取分类首字母
			String sortStr = medicineBean.getFirstLetter();
			if (!CommonUtils.isStringEmpty(sortStr)) {
				// 大写ascii值
				char firstChar = sortStr.toUpperCase().charAt(0);
				return firstChar;
			} else
				return 0;
		}

		@Override
		// 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
		public int getPositionForSection(int section) {
			for (int i = 0; i < getCount(); i++) {
				MedicineBean medicineBean = listMedicineBean.get(i);
				// 获取分类首字母
				String sortStr = medicineBean.getFirstLetter();
				if (!CommonUtils.isStringEmpty(sortStr)) {
					// 大写ascii值
					char firstChar = sortStr.toUpperCase().charAt(0);
					if (firstChar == section) {
						return i;
					}
				}
			}

			return -1;
		}

		/**
		 * Category rows fill text, text2, both images and the checkbox; leaf rows fill tvTitle,
		 * tvLetter, tvLine, text, the checkbox and the left image, so text2 and commonImageRight
		 * stay unset there.
		 */
		private final class ViewHolder {
			public TextView tvTitle;
			public TextView tvLetter;
			public TextView tvLine;
			public TextView text;
			public TextView text2;
			public ImageView commonImageLeft;
			public ImageView commonImageRight;
			public CheckBox commonCheckbox;
		}

		private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

			/**
			 * URIs that have already faded in. The animation runs only on the first completed load
			 * of each URI while this adapter exists; later displays of the same image appear at
			 * once.
			 */
			final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage != null) {
					ImageView imageView = (ImageView) view;
					boolean firstDisplay = !displayedImages.contains(imageUri);
					if (firstDisplay) {
						// Fades the image in over 500 ms.
						FadeInBitmapDisplayer.animate(imageView, 500);
						displayedImages.add(imageUri);
					}
				}
			}
		}

	}
}
