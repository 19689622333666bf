/*
 * Lets the user edit a note to the doctor, a self description and a set of images, then returns
 * them to the calling screen as a result. The starting text and images come from intent extras,
 * and the image grid shows the current images followed by one add tile. Tapping the add tile picks
 * a new image, and tapping an image opens a viewer that can delete it. Both are handled in
 * onActivityResult by rebuilding the displayed list. Save returns the trimmed text and the image
 * list with RESULT_OK, while back or the left bar button asks before leaving without a result.
 */
package cn.pelnonex.onco.activity.pmd;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.onco.activity.common.ShowBigImageActivity;
import cn.pelnonex.onco.adapter.ImageGridAdapter;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.pmd.activity.PmdEditInfoBaseActivity;
import cn.pelnonex.utils.KeyBoardUtils;

import java.util.ArrayList;

public class PmdEditInfoActivity extends PmdEditInfoBaseActivity {

    //展示的图片
    private ArrayList<MultiMediaBean> _showMultiMediaBean = new ArrayList<>();
    //所有图片
    private ArrayList<MultiMediaBean> _multiMediaBeans = new ArrayList<>();
    //要添加的图片
    private ArrayList<MultiMediaBean> _addMultiMediaBeans = new ArrayList<>();
    /**
     * Images from the multi_media_beans extra; it is null when that extra is absent.
     */
    private ArrayList<MultiMediaBean> _list = new ArrayList<>();
    /**
     * A single image from its own extra, appended after the list's images.
     */
    private MultiMediaBean singleMultiMediaBean;

    private ImageGridAdapter _imageGridAdapter;
    /**
     * Index of the image opened in the viewer; the same index is removed when the viewer returns
     * RESULT_OK.
     */
    private int              _selectPosition;
    private CustomAlertDialog _dialog;
    /**
     * Placeholder add tile, re-appended as the last entry each time the displayed list is rebuilt.
     */
    private MultiMediaBean _defaultAddPic;

    private Context _mContext;

    @Override
    protected void initView() {
        _mContext = this;
        // getData must run before initUploadPicGV so the loaded images come before the add tile.
        // Reversed, the tile would not be last and the grid's position check would misfire.
        getData();
        initActionBar();
        initUploadPicGV();
    }

    /**
     * 给控件赋值
     */
    private void getData() {
        String toDoctor = getIntent().getStringExtra("info_to_doctor");
        String userDescribe = getIntent().getStringExtra("user_base_describe");
        _list = (ArrayList<MultiMediaBean>) getIntent().getSerializableExtra("multi_media_beans");
        singleMultiMediaBean = (MultiMediaBean) getIntent().getSerializableExtra("single_media_beans");

        if(!CommonUtils.isStringEmpty(toDoctor)){
            _etToDoctor.setText(toDoctor);
        }
        if(!CommonUtils.isStringEmpty(userDescribe)){
            _etUserDescribe.setText(userDescribe);
        }

        // Both lists start with the same images; only the displayed one later gains the add tile.
        if(_list != null && _list.size() > 0){
            _multiMediaBeans.addAll(_list);
            _showMultiMediaBean.addAll(_list);
        }

        if(singleMultiMediaBean != null){
            _multiMediaBeans.add(singleMultiMediaBean);
            _showMultiMediaBean.add(singleMultiMediaBean);
        }

    }


    /**
     * 初始化AcionBar
     */
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.pmd_buy_edit_info));

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);

        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.VISIBLE);
        TextView commonBarBackText = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_back_text);
        // Only the custom title and the save text are shown in the bar; the back label is hidden.
        commonBarBackText.setVisibility(View.GONE);
        TextView commonBarRightText = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_right_text);
        commonBarRightText.setText(getResources().getString(R.string.common_text_save));
        commonBarRightText.setOnClickListener(this);
    }


    /**
     * 初始化上传图片GridView
     */
    private void initUploadPicGV(){
        _defaultAddPic = new MultiMediaBean();
        // The id "add" and a drawable front cover mark this bean as the add tile rather than a
        // real image.
        _defaultAddPic.setMultiMediaId("add");
        _defaultAddPic.setFrontCoverUrl("drawable://2130903070");

        _showMultiMediaBean.add(_defaultAddPic);
        _imageGridAdapter = new ImageGridAdapter(_mContext, _showMultiMediaBean);
        _gvChoosePicture.setAdapter(_imageGridAdapter);
        _gvChoosePicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add tile's index equals the image count. For example, with 2 images
                // positions 0 and 1 open the viewer and position 2 picks a new image.
                if(position == _multiMediaBeans.size()){
                    Intent intent = new Intent(_mContext,SelectImageActivity.class);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
                }else{
                    _selectPosition  = position;
                    Intent intent = new Intent(_mContext,ShowBigImageActivity.class);
                    intent.putExtra("multiMedia", _showMultiMediaBean.get(position));
                    intent.putExtra("hasDeleteButton", true);
                    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE);

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE) {
                MultiMediaBean muBeanPhoto = (MultiMediaBean) data.getExtras().get("multiMedia");
                if (muBeanPhoto != null) {
                    // The new image goes into the full list and into the added-only list. The
                    // displayed list is then rebuilt as all images plus the add tile at the end.
                    _multiMediaBeans.add(muBeanPhoto);
                    _addMultiMediaBeans.add(muBeanPhoto);
                    _showMultiMediaBean.clear();
                    _showMultiMediaBean.addAll(_multiMediaBeans);
                    _showMultiMediaBean.add(_defaultAddPic);
                    _imageGridAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == RequestCodeConstant.REQUESTCODE_COMMON_SHOW_PICTURE) {
                // Any RESULT_OK from the viewer is taken as a delete of the remembered position.
                // For example, deleting position 1 of [A, B, C] leaves [A, C], and the grid shows
                // A, C, add.
                _multiMediaBeans.remove(_selectPosition);
                _showMultiMediaBean.clear();
                _showMultiMediaBean.addAll(_multiMediaBeans);
                _showMultiMediaBean.add(_defaultAddPic);
                _imageGridAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.common_bar_lay_left:
                showDialog();
                break;
            case R.id.common_bar_right_text:
                setDataForBuyDetail();
                break;
        }
    }

    private void showDialog() {
        // Built on first use and reused on later back presses.
        if (_dialog == null) {
            _dialog = new CustomAlertDialog(this);
            _dialog.setMessage(getString(R.string.alert_exit_edit))
                    .setNegativeText(getString(R.string.alert_cancel_edit))
                    .setNegativeTextColor(ContextCompat.getColor(_mContext, R.color.common_color_blue))
                    .setPositiveText(getString(R.string.alert_continue_edit))
                    .setPositiveTextColor(ContextCompat.getColor(_mContext, R.color.common_color_blue))
                    .setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setOnClickNegativeListener(new CustomAlertDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling finishes without setResult, so the caller gets no edited
                            // data.
                            finish();
                        }
                    });
        }
        _dialog.show();
    }

    //更新Buy 及 相关信息页面
    private void setDataForBuyDetail(){
        KeyBoardUtils.closeKeybord(_etToDoctor, PmdEditInfoActivity.this);
        KeyBoardUtils.closeKeybord(_etToDoctor, PmdEditInfoActivity.this);
        Intent intent = new Intent();
        // Text is trimmed, and the full current image list is returned, including the images that
        // were passed in.
        intent.putExtra("info_to_doctor", _etToDoctor.getText().toString().trim());
        intent.putExtra("user_base_describe", _etUserDescribe.getText().toString().trim());
        intent.putExtra("multi_media_beans", _multiMediaBeans);

        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event shows the dialog; repeated events from a held key go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
