/*
 * Base screen for buying a doctor's service that subclasses complete. onCreate inflates the
 * layout, binds every view, then calls the subclass's getData, and only after that puts _phoneNum
 * on screen. The duration grid shows _list through its adapter. A tap on the grid goes to
 * setItemSelected, which reads the id, explanation and price from _listDurationBean at the same
 * index. Clicks on the agreement text, confirm button, edit area, detail area and picture area all
 * reach onClick, which does nothing here.
 */
package cn.pelnonex.pmd.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.pmd.DurationBean;
import cn.pelnonex.pmd.R;
import cn.pelnonex.pmd.adapter.PmdChooseDurationGridViewAdapter;
import cn.pelnonex.pmd.widget.grideview.PmdNoScrollGridView;

import java.util.ArrayList;

/**
 * 医生服务购买基类
 */
public abstract class PmdBuyActivity extends FragmentActivity implements
        View.OnClickListener {
    protected TextView _tvPmdAgree;
    protected CheckBox _cbPmdAgree;
    protected LinearLayout _layBuyInfo;
    protected TextView _tvLoginPhoneNum;
    protected TextView _tvConsultationTotal;
    protected TextView _tvServicePrice;
    protected TextView _tvConfirmPurchase;
    protected LinearLayout _layEditInfo;
    protected PmdNoScrollGridView _gvChooseDuration;
    protected PmdChooseDurationGridViewAdapter _mPmdChooseDurationGridViewAdapter;
    /**
     * Index shared by the grid adapter and _listDurationBean; refreshGrideView selects it again
     * after the data changes.
     */
    protected int _selectedPosition;
    /**
     * Must be set by the subclass before any selection, because setItemSelected reads its size. It
     * must also match _list item for item, since a grid position indexes both lists.
     */
    protected ArrayList<DurationBean> _listDurationBean;
    protected LinearLayout _layViewServiceDetail;
    protected String _doctorId;
    protected String _phoneNum;
    protected String _durationId;
    protected TextView _tvDescribe;
    protected ImageView _imgSelectedPicture;
    protected TextView _tvImageCount;
    protected RelativeLayout _laySelectedPicture;
    protected ArrayList<DurationBean> _list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pmd_private_doctor_service_buy);
        // findView must run first: getData and the setText below use the views it binds.
        findView();
        getData();
        // Shows _phoneNum only as it stands once getData returns; a value set later is not shown
        // unless the subclass sets it again.
        _tvLoginPhoneNum.setText(_phoneNum);
    }

    protected void findView() {
        _tvPmdAgree = (TextView) findViewById(R.id.tv_pmd_agree);
        _tvPmdAgree.setOnClickListener(this);
        _cbPmdAgree = (CheckBox) findViewById(R.id.cb_pmd_agree);
        _layBuyInfo = (LinearLayout) findViewById(R.id.lay_buy_info);
        _tvLoginPhoneNum = (TextView) findViewById(R.id.tv_login_phone_number);
        _tvConsultationTotal = (TextView) findViewById(R.id.tv_consultation_total);
        _tvServicePrice = (TextView) findViewById(R.id.tv_service_price);
        _tvConfirmPurchase = (TextView) findViewById(R.id.tv_confirm_purchase);
        _tvConfirmPurchase.setOnClickListener(this);
        _layEditInfo = (LinearLayout) findViewById(R.id.lay_edit_info);
        _layEditInfo.setOnClickListener(this);
        _gvChooseDuration = (PmdNoScrollGridView) findViewById(R.id.gv_choose_duration);

        _layViewServiceDetail = (LinearLayout) findViewById(R.id.lay_view_service_detail);
        _layViewServiceDetail.setOnClickListener(this);

        _tvDescribe = (TextView) findViewById(R.id.tv_describe);
        _imgSelectedPicture = (ImageView) findViewById(R.id.img_selected_picture);
        _laySelectedPicture = (RelativeLayout) findViewById(R.id.lay_selected_picture);
        _laySelectedPicture.setOnClickListener(this);
        _tvImageCount = (TextView) findViewById(R.id.tv_image_count);

        // 初始化gideview
        _list = new ArrayList<DurationBean>();
        _mPmdChooseDurationGridViewAdapter = new PmdChooseDurationGridViewAdapter(
                this, _list);
        _gvChooseDuration.setAdapter(_mPmdChooseDurationGridViewAdapter);
        _gvChooseDuration
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                        setItemSelected(position);
                    }
                });
        // 不可点
        _cbPmdAgree.setClickable(false);

    }

    /**
     * 刷新gridview
     * 
     * @Title: refreshGrideView
     * @param
     * @return void
     */
    protected void refreshGrideView() {
        // The adapter is told about the new data before the old selection is applied again. An
        // empty list skips the selection, so no item lookup runs on it. Example: with
        // _selectedPosition 2 and three new items, item 2 is highlighted again and its details are
        // shown.
        _mPmdChooseDurationGridViewAdapter.notifyDataSetChanged();
        if (_list.size() > 0) {
            // 选中当前时长
            setItemSelected(_selectedPosition);
        }
    }

    /**
     * Saves the position and highlights it in the adapter, then fills the duration id, explanation
     * and price from _listDurationBean. Example: money 30 displays "服务价格 ¥30元" with the amount in
     * orange.
     */
    protected void setItemSelected(int position) {
        _selectedPosition = position;
        _mPmdChooseDurationGridViewAdapter.setSeclection(position);
        _mPmdChooseDurationGridViewAdapter.notifyDataSetChanged();
        // Only emptiness is checked; a position at or past the list's size throws
        // IndexOutOfBoundsException from get.
        if (_listDurationBean.size() > 0) {
            // 选中的时长id
            _durationId = _listDurationBean.get(position).getDurationId();
            // 咨询总时长
            _tvConsultationTotal.setText(_listDurationBean.get(position)
                    .getDurationExplain());
            // 服务价格
            final String _servicePrice = "服务价格 <font color=#ff7301>¥"
                    + _listDurationBean.get(position).getMoney() + "元</font>";
            // Html.fromHtml turns the font tag into a colored span so that only the amount is
            // orange.
            _tvServicePrice.setText(Html.fromHtml(_servicePrice));
        }
    }

    /**
     * All listeners bound in findView land here; subclasses override this to act on each view id.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Called once from onCreate after the views exist; the subclass fills _listDurationBean, _list
     * and _phoneNum here.
     */
    protected abstract void getData();
}
