/*
 * Renders one section of a medical diary entry as a single list row, and the type string given at
 * construction picks which section. getCount returns 1 only when that type matches a section whose
 * data is present. getView then fills the detail layout's title, a container of per-record child
 * rows, and image grids for that section. The type string and MedicalCaseBean stay fixed for the
 * adapter's life, so getCount and getView repeat the same type-and-null checks and must stay in
 * step. getView ignores position, because there is at most one row.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.newpsm.bean.MedicalCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserCaseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserExaminationBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserMalaiseBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserMedicineBean;
import cn.pelnonex.api.c2s.newpsm.bean.UserTreatmentBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.gridview.GridViewInList;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;

public class DiaryListViewItemAdapter extends BaseAdapter implements ListAdapter {
    /**
     * Diary entry being shown; its case color is used for the title of whichever section is
     * rendered.
     */
    private MedicalCaseBean _data;
    private Context _mContext;
    /**
     * Holds only the grid adapter most recently created in getView. Each section or record with
     * pictures replaces it, while every grid keeps the adapter it was set with.
     */
    private ImageGridListAdapter _imageGridListAdapter;
    private LayoutInflater inflater;
    /**
     * Compared with equals, so it must match one of the six literals exactly, case included (the
     * malaise one is mixed case). Any other value makes getCount return 0 and getView fill
     * nothing; a null type throws inside equals.
     */
    private String _type;

    public DiaryListViewItemAdapter(Context context,MedicalCaseBean data, String type){
        this._data = data;
        this._type = type;
        this._mContext = context;
        // Used for the per-record child rows; the outer row is inflated through a separate
        // LayoutInflater.from call in getView.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Each matching check only sets 1, so the result is 0 or 1. For example, type
        // "from_type_diary_memo" with a null memo gives 0, and the list then shows no row at all.
        int _count=0;
        if(_type.equals("from_type_diary_medicine") && _data.getCaseMedicine() != null){
            _count = 1;
        }
        if(_type.equals("from_type_diary_examination") && _data.getCaseExamination() != null){
            _count = 1;
        }
        if(_type.equals("FROM_TYPE_DIARY_Malaise") && _data.getCaseMalaise() != null){
            _count = 1;
        }
        if(_type.equals("from_type_diary_case") && _data.getCaseBean() != null){
            _count = 1;
        }
        if(_type.equals("from_type_diary_treatment") && _data.getCaseTreatment() != null){
            _count = 1;
        }
        if(_type.equals("from_type_diary_memo") && _data.getCaseMemo() != null){
            _count = 1;
        }
        return _count;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; the row's content comes straight from _data in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Outer views are looked up once at inflation and cached in the tag, so later binds of a
        // recycled row skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(_mContext).inflate(
                    R.layout.self_manage_diary_list_item_detail, parent, false);
            holder = new ViewHolder();
            holder._txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
            holder._txtContent = (TextView) convertView.findViewById(R.id.txt_content);
            holder._listCommon = (ListView) convertView.findViewById(R.id.list_common);
            holder._layContent = (LinearLayout) convertView.findViewById(R.id.lay_content);
            holder._gridViewInList = (GridViewInList)convertView.findViewById(R.id.gal_images);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still holds the child rows added on its previous bind; clearing them
        // first stops records from piling up across calls.
        holder._layContent.removeAllViews();
        //用药部分显示
        if(_type.equals("from_type_diary_medicine") && _data.getCaseMedicine() != null){

            holder._txtTitle.setText(_mContext.getResources().getString(R.string.self_manage_patient_medicine));
            // The case color is stored without the leading '#', so it must be hex digits such as
            // "3A7FD5", which becomes "#3A7FD5"; Color.parseColor throws IllegalArgumentException
            // on anything it cannot parse.
            holder._txtTitle.setTextColor(Color.parseColor("#" + _data.getCaseColor()));
            // With a null array no medicine rows are added. Otherwise each medicine gets its own
            // child row with its name, and its picture is loaded asynchronously into the left
            // image by the shared ImageLoader with the default options.
            if (_data.getCaseMedicine().getUserMedicines() != null) {
                        for (int i = 0; i < _data.getCaseMedicine().getUserMedicines().length; i++) {
                            View viewMedicine = inflater.inflate(R.layout.diary_list_item_medicine, parent, false);
                            TextView txtTextName = (TextView) viewMedicine.findViewById(R.id.common_text_name);
                            ImageView imgLeft = (ImageView) viewMedicine.findViewById(R.id.common_image_left);
                            UserMedicineBean bean = _data.getCaseMedicine().getUserMedicines()[i];
                            txtTextName.setText(bean.getMedicine().getMedicineName());
                            ImageLoader.getInstance().displayImage(bean.getMedicine().getPictureUrl(), imgLeft, CommonUtils.getDefaultImageOptions());
                            holder._layContent.addView(viewMedicine);
                        }
            }
            // Remark pictures go into the outer grid as a fixed-size list backed by the array.
            // Without pictures the adapter is set to null, so a recycled row does not keep images
            // from an earlier bind.
            if (_data.getCaseMedicine().getRemarksPictures() != null ) {
                _imageGridListAdapter = new ImageGridListAdapter(_mContext,Arrays.asList(_data.getCaseMedicine().getRemarksPictures()));
                holder._gridViewInList.setAdapter(_imageGridListAdapter);
                holder._gridViewInList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
            }else {
                holder._gridViewInList.setAdapter(null);
            }
        }
        //检查部分显示
        if(_type.equals("from_type_diary_examination") && _data.getCaseExamination() != null){
            holder._txtTitle.setText(_mContext.getResources().getString(R.string.self_manage_patient_examination));
            holder._txtTitle.setTextColor(Color.parseColor("#" + _data.getCaseColor()));
            // One child row per examination record, using the examination layout that the case and
            // treatment sections share.
            if(_data.getCaseExamination().getUserExaminations() != null ){
                for(int i=0;i<_data.getCaseExamination().getUserExaminations().length;i++){
                    View viewExamination = inflater.inflate(R.layout.diary_list_item_examination, parent, false);
                    TextView tvDiaryTitleText = (TextView) viewExamination.findViewById(R.id.tv_diary_title_text);
                    TextView tvDiaryTitleContent = (TextView) viewExamination.findViewById(R.id.tv_diary_title_content);
                    GridViewInList imgDiary = (GridViewInList) viewExamination.findViewById(R.id.img_diary);
                    UserExaminationBean bean = _data.getCaseExamination().getUserExaminations()[i];
                    tvDiaryTitleText.setText(bean.getExaminationType().getExaminationTypeName());
                    // Empty remarks collapse the content line with GONE so it takes no space in
                    // the row.
                    if(!CommonUtils.isStringEmpty(bean.getRemarks())){
                        tvDiaryTitleContent.setText(bean.getRemarks());
                        tvDiaryTitleContent.setVisibility(View.VISIBLE);
                    }else{
                        tvDiaryTitleContent.setVisibility(View.GONE);
                    }
                    // Each record gets its own grid adapter over its media. With no media the grid
                    // is hidden and its adapter cleared.
                    if(bean.getMultiMedias() != null){
                        _imageGridListAdapter = new ImageGridListAdapter(_mContext, Arrays.asList(bean.getMultiMedias()));
                        imgDiary.setAdapter(_imageGridListAdapter);
                        imgDiary.setVisibility(View.VISIBLE);
                        imgDiary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            }
                        });
                    }else{
                        imgDiary.setVisibility(View.GONE);
                        imgDiary.setAdapter(null);
                    }
                    holder._layContent.addView(viewExamination);
                }
            }
        }
        //病症部分显示
        if(_type.equals("FROM_TYPE_DIARY_Malaise") && _data.getCaseMalaise() != null){
            holder._txtTitle.setText(_mContext.getResources().getString(R.string.self_manage_patient_malaise));
            holder._txtTitle.setTextColor(Color.parseColor("#" + _data.getCaseColor()));
            // One child row per malaise record, showing its type name, a level label and an
            // optional description.
            for(int i=0;i<_data.getCaseMalaise().getUserMalaises().length;i++){
                View viewMalaise = inflater.inflate(R.layout.diary_list_item_malaise, parent, false);
                TextView tvDiaryTitleText = (TextView) viewMalaise.findViewById(R.id.tv_diary_title_text);
                TextView tvDiaryTitleLevel = (TextView) viewMalaise.findViewById(R.id.tv_diary_title_level);
                TextView tvDiaryContent = (TextView) viewMalaise.findViewById(R.id.tv_diary_title_content);
                UserMalaiseBean bean = _data.getCaseMalaise().getUserMalaises()[i];
                tvDiaryTitleText.setText(bean.getMalaiseType().getMalaiseTypeName());
                // The level label first takes the malaise score name, or is emptied, and is then
                // overwritten by the pain score name when one exists. With both present only the
                // pain score name shows; with neither, the label is empty.
                if(bean.getMalaiseScore()!=null){
                    tvDiaryTitleLevel.setText(bean.getMalaiseScore().getScoreName());
                }else{
                    tvDiaryTitleLevel.setText("");
                }
                if(bean.getPainScore() != null){
                    tvDiaryTitleLevel.setText(bean.getPainScore().getPainScoreName());
                }
                // The description comes only from the malaise score and is hidden when that score
                // is absent or its description is empty.
                if(bean.getMalaiseScore() != null && !CommonUtils.isStringEmpty(bean.getMalaiseScore().getScoreDescription())){
                    tvDiaryContent.setVisibility(View.VISIBLE);
                    tvDiaryContent.setText(bean.getMalaiseScore().getScoreDescription());
                }else{
                    tvDiaryContent.setVisibility(View.GONE);
                }
                holder._layContent.addView(viewMalaise);
            }
            //处理
            if(_data.getCaseMalaise().isHasDispose()){
                View viewMalaise = inflater.inflate(R.layout.diary_list_item_malaise, parent, false);
                TextView tvDiaryTitleText = (TextView) viewMalaise.findViewById(R.id.tv_diary_title_text);
                TextView tvDiaryTitleContent = (TextView) viewMalaise.findViewById(R.id.tv_diary_title_content);
                tvDiaryTitleText.setText(_mContext.getResources().getString(R.string.self_manage_patient_dispose));
                if(!CommonUtils.isStringEmpty(_data.getCaseMalaise().getDisposeContent())){
                    tvDiaryTitleContent.setVisibility(View.VISIBLE);
                    tvDiaryTitleContent.setText(_data.getCaseMalaise().getDisposeContent());
                }else{
                    tvDiaryTitleContent.setVisibility(View.GONE);
                }
                holder._layContent.addView(viewMalaise);
            }
        }
        //病历部分显示
        if(_type.equals("from_type_diary_case") && _data.getCaseBean() != null){
            holder._txtTitle.setText(_mContext.getResources().getString(R.string.self_manage_patient_case));
            holder._txtTitle.setTextColor(Color.parseColor("#" + _data.getCaseColor()));

            for(int i=0;i<_data.getCaseBean().getUserCases().length;i++){
                // Case records reuse the examination child layout and follow the same remarks and
                // media handling, titled with the case type name.
                View viewCases = inflater.inflate(R.layout.diary_list_item_examination, parent, false);
                TextView tvDiaryTitleText = (TextView) viewCases.findViewById(R.id.tv_diary_title_text);
                TextView tvDiaryTitleContent = (TextView) viewCases.findViewById(R.id.tv_diary_title_content);
                GridViewInList imgDiary = (GridViewInList) viewCases.findViewById(R.id.img_diary);
                UserCaseBean bean = _data.getCaseBean().getUserCases()[i];
                tvDiaryTitleText.setText(bean.getCaseType().getCaseTypeName());
                if(!CommonUtils.isStringEmpty(bean.getRemarks())){
                    tvDiaryTitleContent.setText(bean.getRemarks());
                    tvDiaryTitleContent.setVisibility(View.VISIBLE);
                }else{
                    tvDiaryTitleContent.setVisibility(View.GONE);
                }
                if (bean.getMultiMedias() != null) {
                    _imageGridListAdapter = new ImageGridListAdapter(_mContext, Arrays.asList(bean.getMultiMedias()));
                    imgDiary.setAdapter(_imageGridListAdapter);
                    imgDiary.setVisibility(View.VISIBLE);
                    imgDiary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        }
                    });
                } else {
                    imgDiary.setVisibility(View.GONE);
                    imgDiary.setAdapter(null);
                }
                holder._layContent.addView(viewCases);
            }
        }
        //治疗部分显示
        if(_type.equals("from_type_diary_treatment") && _data.getCaseTreatment() != null){
            holder._txtTitle.setText(_mContext.getResources().getString(R.string.self_manage_patient_treatment));
            holder._txtTitle.setTextColor(Color.parseColor("#" + _data.getCaseColor()));
            for(int i=0;i<_data.getCaseTreatment().getUserTreatments().length;i++){
                // Treatment records also reuse the examination child layout, titled with the
                // treatment type name, with the same remarks and per-record grid handling.
                View viewTreatment = inflater.inflate(R.layout.diary_list_item_examination, parent, false);
                TextView tvDiaryTitleText = (TextView) viewTreatment.findViewById(R.id.tv_diary_title_text);
                TextView tvDiaryContent = (TextView) viewTreatment.findViewById(R.id.tv_diary_title_content);
                GridViewInList imgDiary = (GridViewInList) viewTreatment.findViewById(R.id.img_diary);
                UserTreatmentBean bean = _data.getCaseTreatment().getUserTreatments()[i];
                tvDiaryTitleText.setText(bean.getTreatmentType().getTreatmentTypeName());
                if(!CommonUtils.isStringEmpty(bean.getRemarks())){
                    tvDiaryContent.setText(bean.getRemarks());
                    tvDiaryContent.setVisibility(View.VISIBLE);
                }else{
                    tvDiaryContent.setVisibility(View.GONE);
                }
                if(bean.getMultiMedias() != null){
                    _imageGridListAdapter = new ImageGridListAdapter(_mContext, Arrays.asList(bean.getMultiMedias()));
                    imgDiary.setAdapter(_imageGridListAdapter);
                    imgDiary.setVisibility(View.VISIBLE);
                    imgDiary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        }
                    });
                }else{
                    imgDiary.setVisibility(View.GONE);
                    imgDiary.setAdapter(null);
                }
                holder._layContent.addView(viewTreatment);
            }
        }
        // The content line is hidden before the memo check for every section type, so a row
        // recycled from a memo bind never keeps its memo text; only the memo branch can show it
        // again.
        holder._txtContent.setVisibility(View.GONE);
        //备忘录显示
        if(_type.equals("from_type_diary_memo") && _data.getCaseMemo() != null){
            holder._txtTitle.setText(_mContext.getResources().getString(R.string.self_manage_patient_memo));
            holder._txtTitle.setTextColor(Color.parseColor("#" + _data.getCaseColor()));
            // Memo text is shown only when non-empty.
            if(!CommonUtils.isStringEmpty(_data.getCaseMemo().getMemo())){
                holder._txtContent.setVisibility(View.VISIBLE);
                holder._txtContent.setText(_data.getCaseMemo().getMemo());
            }else{
                holder._txtContent.setVisibility(View.GONE);
            }
            // Memo media fill the outer grid; with none, the adapter is cleared so stale images
            // from a previous bind disappear.
            if (_data.getCaseMemo().getMultiMedias() != null) {
                _imageGridListAdapter = new ImageGridListAdapter(_mContext,Arrays.asList(_data.getCaseMemo().getMultiMedias()));
                holder._gridViewInList.setAdapter(_imageGridListAdapter);
                holder._gridViewInList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
            }else {
                holder._gridViewInList.setAdapter(null);
            }

        }

        return convertView;
    }

    /**
     * Holds the outer row's views, stored as the row's tag at first inflation and read back on
     * every later bind.
     */
    private final class ViewHolder {
        TextView _txtTitle;
        TextView _txtContent;
        ListView _listCommon;
        GridViewInList _gridViewInList;
        LinearLayout _layContent;
    }
}
