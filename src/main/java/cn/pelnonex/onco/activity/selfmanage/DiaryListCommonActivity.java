/*
 * Lets the user edit the images and remarks of one examination, treatment or case record passed in
 * through the Intent, then hands the edited record back to the caller. The "fromType" extra picks
 * which of the three beans is read in initData and written back in onClick. A single list backs
 * the image grid, with a fixed "add" entry always at index 0, so grid positions and list indexes
 * match. Deletions are tracked separately as media ids and returned alongside the record, and the
 * caller's "position" extra is echoed back unchanged.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserExaminationBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserTreatmentBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.SpeechRecognizerDialog;
import cn.pelnonex.onco.widget.gridview.GridViewInList;
import cn.pelnonex.utils.CommonUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @描述：检查/治疗/病历详情的图片与备注编辑
 */

public class DiaryListCommonActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Used as the page name for both onPageStart and onPageEnd, so the two analytics calls stay
	 * paired under the same key.
	 */
	private final String _mActivityName = "检查治疗病历详情 通用主页";
	
	private Context _mContext;
	
	//组件相关
	private GridViewInList _mGridViewInList;  // 九宫格
	private EditText _etRemarks;

	//成员变量
	private int _canDeletePosition;     //可以被删除的图片的索引
	private ImageGridAdapter _imageGridAdapter;
	/**
	 * Id of that same image, captured at the same moment as _canDeletePosition so the two always
	 * refer to one item.
	 */
	private String _canDeleteId;          //可以被删掉的图片Id
    private String _fromType;            //从什么页面传过来
    private int _fromPosition;
    private UserExaminationBean _mUserExaminationBean;
    private UserTreatmentBean _mUserTreatmentBean;
    private UserCaseBean _mUserCaseBean;
    /**
     * Only non-empty ids are collected here; the list is returned to the caller under
     * "deletedPicture".
     */
    private ArrayList<String> _deleteMediaList = new ArrayList<String>();  //删掉那些多媒体对象的id
    /**
     * Backs the grid adapter; index 0 is the add entry and real media follow from index 1.
     */
    private ArrayList<MultiMediaBean> _multiMediaBeanList = new ArrayList<MultiMediaBean>();
    /**
     * Created on the first tap of the speak button and reused after that.
     */
    private SpeechRecognizerDialog speechRecognizerDialog;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_manage_diary_list_detail);
		_mContext = this;
		initWidget();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		// The bar title comes from the "title" extra, so callers choose the heading.
		commonBarTitle.setText(getIntent().getStringExtra("title"));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
	}
	
	@Override
	public void initWidget() {
		_mGridViewInList = (GridViewInList) findViewById(R.id.img_self_manage_patient_common_item);
		_etRemarks = (EditText) findViewById(R.id.et_self_manage_remarks);
		Button btnConfirm = (Button) findViewById(R.id.btn_self_manage_patient_confirm);
		btnConfirm.setOnClickListener(this);
		Button btnSpeak = (Button) findViewById(R.id.btn_speak);
		btnSpeak.setOnClickListener(this);
		// initData runs after the remarks field is looked up, because it fills that field with the
		// record's existing text.
		initData();
		setListener();
	}
	
	public void initData() {
		_fromPosition = this.getIntent().getExtras().getInt("position");
		// Placeholder with id "add" placed first so that grid position 0 always opens the image
		// picker.
		MultiMediaBean addBean = new MultiMediaBean();
		addBean.setMultiMediaId("add");
		addBean.setFrontCoverUrl("drawable://2130903070");
		_multiMediaBeanList.add(addBean);
		_fromType = this.getIntent().getExtras().getString("fromType");
		if("from_type_diary_examination".equals(_fromType)) {
			_mUserExaminationBean = (UserExaminationBean)this.getIntent().getExtras().get("userExaminationBean");
			// Existing media are appended after the placeholder; a null array leaves only the add
			// entry.
			if (_mUserExaminationBean.getMultiMedias() != null) {
				_multiMediaBeanList.addAll(Arrays.asList(_mUserExaminationBean.getMultiMedias()));
			}
			_etRemarks.setText(_mUserExaminationBean.getRemarks());
		} else if ("from_type_diary_case".equals(_fromType)) {
			_mUserCaseBean = (UserCaseBean)this.getIntent().getExtras().get("caseBean");
			if (_mUserCaseBean.getMultiMedias() != null) {
				_multiMediaBeanList.addAll(Arrays.asList(_mUserCaseBean.getMultiMedias()));
			}
			_etRemarks.setText(_mUserCaseBean.getRemarks());
		} else if ("from_type_diary_treatment".equals(_fromType)) {
			_mUserTreatmentBean = (UserTreatmentBean)this.getIntent().getExtras().get("userTreatmentBean");
			if (_mUserTreatmentBean.getMultiMedias() != null) {
				_multiMediaBeanList.addAll(Arrays.asList(_mUserTreatmentBean.getMultiMedias()));
			}
			_etRemarks.setText(_mUserTreatmentBean.getRemarks());
		}
		_imageGridAdapter = new ImageGridAdapter(this, _multiMediaBeanList);
		_mGridViewInList.setAdapter(_imageGridAdapter);
	}
	
	private void setListener() {
		_mGridViewInList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) { // 添加按钮
					Intent intent = new Intent(DiaryListCommonActivity.this, SelectImageActivity.class);
					startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
				} else {
					Intent intent = new Intent(DiaryListCommonActivity.this,
							ShowBigImageActivity.class);
					// Example: with the list [add, A, B], tapping position 2 opens B and stores 2
					// and B's id for a later delete.
					intent.putExtra("multiMedia", _multiMediaBeanList.get(position));
					intent.putExtra("hasDeleteButton", true);
					_canDeletePosition = position;
					_canDeleteId = _multiMediaBeanList.get(position).getMultiMediaId();
					startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE);
				}
			}

		});
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results leave the list untouched.
		if (resultCode == RESULT_OK) {
			MultiMediaBean muBeanPhoto;
			switch (requestCode) {
			case RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE:
				muBeanPhoto = (MultiMediaBean) data.getExtras().get("multiMedia");
				if (muBeanPhoto != null) {
					// New images are appended at the end, so existing grid positions do not shift.
					_multiMediaBeanList.add(muBeanPhoto);
                    _imageGridAdapter.notifyDataSetChanged();
				}
				break;
			case RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE : //  diary删除图片回调
				 // Removes the index stored when the viewer was opened; in the [add, A, B] example
				 // this drops B and leaves [add, A].
				 _multiMediaBeanList.remove(_canDeletePosition);
				 // An image with an empty id is removed from the grid without being reported as
				 // deleted.
				 if(!CommonUtils.isStringEmpty(_canDeleteId)) {
					 _deleteMediaList.add(_canDeleteId);
				 }
                 _imageGridAdapter.notifyDataSetChanged();
				break;
			default:
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_self_manage_patient_confirm:  //保存修改页面， 回到病历详情界面
			// A second tap while the screen closes would drop the first real image.
			if (isFinishing()) {
				break;
			}
			// After this removal the list holds only real media, and the toArray calls below copy
			// exactly those.
			_multiMediaBeanList.remove(0); // 去除第0个添加按钮
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Echoes the caller's position so it can tell which row the returned record belongs
			// to.
			bundle.putInt("position", _fromPosition);
			// The same fromType branching as initData, so each record is returned under the same
			// key it was received with.
			if ("from_type_diary_examination".equals(_fromType)) {
				_mUserExaminationBean.setRemarks(_etRemarks.getText().toString());
				_mUserExaminationBean.setMultiMedias(_multiMediaBeanList.toArray(
								new MultiMediaBean[_multiMediaBeanList.size()]));
				bundle.putSerializable("userExaminationBean", _mUserExaminationBean);
			} else if ("from_type_diary_treatment".equals(_fromType)) {
				_mUserTreatmentBean.setRemarks(_etRemarks.getText().toString());
				_mUserTreatmentBean.setMultiMedias(_multiMediaBeanList.toArray(
						new MultiMediaBean[_multiMediaBeanList.size()]));
				bundle.putSerializable("userTreatmentBean", _mUserTreatmentBean);
			} else if ("from_type_diary_case".equals(_fromType)) {
				_mUserCaseBean.setRemarks(_etRemarks.getText().toString());
				_mUserCaseBean.setMultiMedias(_multiMediaBeanList.toArray(
						new MultiMediaBean[_multiMediaBeanList.size()]));
				bundle.putSerializable("caseBean", _mUserCaseBean);
			}
			// Sent for every fromType, even when no bean matched and only the position and
			// deletions are returned.
			bundle.putStringArrayList("deletedPicture", _deleteMediaList);
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.btn_speak:
			if (speechRecognizerDialog == null) {
				// The dialog is given the remarks field, so speech input lands in the same text
				// that is saved on confirm.
				speechRecognizerDialog = new SpeechRecognizerDialog(_mContext, _etRemarks);
			}
			speechRecognizerDialog.showSpeechRecognizerDialog();
			break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPause, so each visible stretch of this screen is counted as one page view.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
	


}
