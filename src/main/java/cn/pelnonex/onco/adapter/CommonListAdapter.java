/*
 * Feeds Android list views with rows for diary entries, choosing a row layout and which widgets to
 * show from a string type code fixed at construction. Rows come from one list; for the selection
 * screens, each row is also compared with a second list of already chosen entries to pre-check a
 * box or show a chosen level. getView inflates or recycles a row, keeps its widgets in a
 * ViewHolder stored as the view tag, then fills them in the branch for the type. Pictures go
 * through the ImageLoader singleton with one shared set of display options. A static listener
 * fades in each image URI only the first time it finishes loading.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.psm.bean.DiagnosisBean;
import cn.pelnonex.api.c2s.psm.bean.ExaminationTypeBean;
import cn.pelnonex.api.c2s.psm.bean.MalaiseInDiaryBean;
import cn.pelnonex.api.c2s.psm.bean.MalaiseTypeBean;
import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.api.c2s.psm.bean.MedicineInDiaryBean;
import cn.pelnonex.api.c2s.psm.bean.TreatmentInDiaryBean;
import cn.pelnonex.api.c2s.psm.bean.TreatmentTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.bean.CommonListBean;
import cn.pelnonex.onco.bean.ExaminationInDiaryBean;
import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Behaviour is set entirely by the type code, and each code expects the rows in list to be one
 * bean class. getView casts them without checking, so a list of the wrong bean class throws
 * ClassCastException there.
 */
public class CommonListAdapter extends BaseAdapter implements ListAdapter {

    private Context context = null;
    /**
     * There is one listener instance per adapter, but its record of shown URIs is static. A fade
     * already played in one adapter is therefore skipped in every other adapter.
     */
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * Rows shown by the list view; getCount and getItem read it directly, so it must not be null.
     */
    private ArrayList<?> list = null;
    /**
     * Entries already chosen, which types 25, 26 and 28 use to mark matching rows. Only the
     * four-argument constructor sets it, and getView casts it to the bean list the type expects.
     */
    private ArrayList<?> data = null;
    /**
     * Row mode code compared with equals in getView. Codes 10 and 11 use the simple diary row
     * layout and every other value uses the medicine selection layout. A value that matches no
     * branch leaves the widgets as inflated or recycled.
     */
    private String type = null;
    private DisplayImageOptions options = null;
    private LayoutInflater inflater = null;

    /**
     * Builds an adapter without selection data, so it suits only types that never read data. The
     * image options use the error picture for loading, empty URI and failure, cache in memory and
     * on disk, honour EXIF orientation and round corners with a radius of 20.
     */
    public CommonListAdapter(Context content, ArrayList<?> list, String type) {
        this.list = list;
        this.type = type;
        this.context = content;
        this.inflater = LayoutInflater.from(context);
        // 用于ImageLoader设置属性
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.pic_error)
                .showImageForEmptyUri(R.mipmap.pic_error).showImageOnFail(R.mipmap.pic_error)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20)).build();
    }

    /**
     * Same setup as the three-argument constructor, but it also keeps the selected entries. Types
     * 25 (leaf rows), 26 and 28 iterate over data, so they need this constructor with a non-null
     * list.
     */
    public CommonListAdapter(Context content, ArrayList<?> list, String type, ArrayList<?> data) {
        this.list = list;
        this.data = data;
        this.type = type;
        this.context = content;
        this.inflater = LayoutInflater.from(context);
        // 用于ImageLoader设置属性
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.pic_error)
                .showImageForEmptyUri(R.mipmap.pic_error).showImageOnFail(R.mipmap.pic_error)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20)).build();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed in
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated once, its widgets are looked up and stored in the tag, and a
        // recycled convertView reuses that holder without further findViewById calls.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // The diary layout looks up only text and commonImageRight, so the other holder fields
            // stay null for types 10 and 11. Those branches must touch just these two widgets.
            if (type.equals("10") || type.equals("11")) {
                convertView = inflater.inflate(R.layout.common_list_item_diary, parent, false);
                holder.text = (TextView) convertView.findViewById(R.id.common_text);
                holder.commonImageRight = (ImageView) convertView
                        .findViewById(R.id.common_image_right);
            } else {
                convertView = inflater.inflate(R.layout.diary_select_medicines, parent, false);
                holder.text = (TextView) convertView.findViewById(R.id.common_text);
                holder.text2 = (TextView) convertView.findViewById(R.id.common_text2);
                holder.commonImageLeft = (ImageView) convertView
                        .findViewById(R.id.common_image_left);
                holder.commonImageRight = (ImageView) convertView
                        .findViewById(R.id.common_image_right);
                holder.commonImageHasText = (ImageView) convertView
                        .findViewById(R.id.common_image_has_text);
                holder.commonImageHasPicture = (ImageView) convertView
                        .findViewById(R.id.common_image_has_picture);
                holder.commonCheckbox = (CheckBox) convertView.findViewById(R.id.common_checkbox);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so every branch from 21 onward sets the visibility of all the extra
        // widgets it has. It does not trust the state left by whatever row last used the view.
        if (type.equals("10")) {
            CommonListBean item = (CommonListBean) list.get(position);
            holder.text.setText(item.getName());
            // Type 10 hides the right-hand image and type 11 shows it; otherwise the two branches
            // are identical.
            holder.commonImageRight.setVisibility(View.GONE);
        } else if (type.equals("11")) {
            CommonListBean item = (CommonListBean) list.get(position);
            holder.text.setText(item.getName());
            holder.commonImageRight.setVisibility(View.VISIBLE);
        } else if (type.equals("21")) {
            MedicineInDiaryBean diagnosisBean = (MedicineInDiaryBean) list.get(position);
            holder.text.setText(diagnosisBean.getMedicine().getMedicineName());
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.GONE);
            holder.text2.setVisibility(View.GONE);
            holder.text2.setText("21");
            // An empty picture URL makes the left image INVISIBLE rather than GONE, so the image
            // keeps its space in the layout.
            if (CommonUtils.isStringEmpty(diagnosisBean.getMedicine().getPictureUrl())) {
                holder.commonImageLeft.setVisibility(View.INVISIBLE);
            } else {
                holder.commonImageLeft.setVisibility(View.VISIBLE);
                // Loading is asynchronous: the options show the error picture until the bitmap
                // arrives, and then the listener decides whether to fade it in.
                ImageLoader.getInstance().displayImage(
                        diagnosisBean.getMedicine().getPictureUrl(), holder.commonImageLeft,
                        options, animateFirstListener);
            }
        } else if (type.equals("22")) {
            TreatmentInDiaryBean treatmentInDiaryBean = (TreatmentInDiaryBean) list.get(position);
            holder.text.setText(treatmentInDiaryBean.getTreatmentType().getTreatmentTypeName());
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.GONE);
            holder.text2.setVisibility(View.GONE);
            holder.text2.setText("22");
        } else if (type.equals("23")) {
            ExaminationInDiaryBean examinationInDiaryBean = (ExaminationInDiaryBean) list.get(position);
            holder.text.setText(examinationInDiaryBean.getExaminationType()
                    .getExaminationTypeName());
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.GONE);
            holder.text2.setVisibility(View.GONE);
            holder.text2.setText("23");
            // Two indicator icons are set here. hasText appears when the examination has a
            // non-empty remark, and hasPicture appears when its media array is non-null and holds
            // at least one element.
            if (CommonUtils.isStringEmpty(examinationInDiaryBean.getRemark())) {
                holder.commonImageHasText.setVisibility(View.GONE);
            } else {
                holder.commonImageHasText.setVisibility(View.VISIBLE);
            }
            if (examinationInDiaryBean.getMultiMedias() != null
                    && examinationInDiaryBean.getMultiMedias().length > 0) {
                holder.commonImageHasPicture.setVisibility(View.VISIBLE);
            } else {
                holder.commonImageHasPicture.setVisibility(View.GONE);
            }
        } else if (type.equals("24")) {
            MalaiseInDiaryBean malaiseInDiaryBean = (MalaiseInDiaryBean) list.get(position);
            // Type and level names are joined with a full-width comma, so type A at level B shows
            // as "A，B".
            holder.text.setText(malaiseInDiaryBean.getMalaiseType().getMalaiseTypeName() + "，"
                    + malaiseInDiaryBean.getMalaiseLevel().getMalaiseLevelName());
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.GONE);
            holder.text2.setVisibility(View.GONE);
            holder.text2.setText("24");
        } else if (type.equals("25")) {
            // 分类下的药品列表
            MedicineBean bean = (MedicineBean) list.get(position);
            // Non-leaf rows are category entries that show only the right icon, whose picture
            // depends on the classify value. "search" and "custom" rows show the bare name. Any
            // other classify shows the name followed by the medicine count, so Pain with 12
            // medicines shows "Pain(12)".
            if (!bean.isLeafNote()) {
                holder.commonImageLeft.setVisibility(View.GONE);
                holder.commonCheckbox.setVisibility(View.GONE);
                holder.commonImageRight.setVisibility(View.VISIBLE);
                if ("search".equals(bean.getMedicinesClassify())) {
                    holder.text.setText(bean.getMedicineName());
                    holder.commonImageRight.setImageResource(R.mipmap.diary_drug_search);
                } else if ("custom".equals(bean.getMedicinesClassify())) {
                    holder.text.setText(bean.getMedicineName());
                    holder.commonImageRight.setImageResource(R.mipmap.diary_drug_add);
                } else {
                    holder.text.setText(bean.getMedicineName() + "(" + bean.getMedicineCount()
                            + ")");
                    holder.commonImageRight.setImageResource(R.mipmap.arrow_right);
                }
            } else {
                holder.commonImageRight.setVisibility(View.GONE);
                holder.commonCheckbox.setVisibility(View.VISIBLE);
                holder.commonImageLeft.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(bean.getPictureUrl(), holder.commonImageLeft,
                        options, animateFirstListener);
                holder.text.setText(bean.getMedicineName());
                // The box is cleared before matching because a recycled row may still be checked
                // from an earlier medicine. It is then checked if any selected entry has an equal
                // medicine id.
                holder.commonCheckbox.setChecked(false);
                // This local list shadows the field list, so inside this block list means the
                // selected entries from data, not the rows.
                ArrayList<MedicineInDiaryBean> list = (ArrayList<MedicineInDiaryBean>) data;
                // The loop keeps going after a match; any further matches only set the same
                // checked state again.
                for (MedicineInDiaryBean medicineInDiaryBean : list) {
                    // 判断当前是否跟 选中的 一样 进行回显
                    if (medicineInDiaryBean.getMedicine().getMedicineId()
                            .equals(bean.getMedicineId())) {
                        holder.commonCheckbox.setChecked(true);
                    }
                }
            }
            holder.text2.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
        } else if (type.equals("26")) {
            // 治疗类型列表(treatmentTypeList)在此填充
            TreatmentTypeBean treatmentType = (TreatmentTypeBean) list.get(position);
            holder.text.setText(treatmentType.getTreatmentTypeName());
            // Same reset-then-match as type 25, comparing the treatment type ids of the selected
            // treatments with this row's id.
            holder.commonCheckbox.setChecked(false);
            ArrayList<TreatmentInDiaryBean> list = (ArrayList<TreatmentInDiaryBean>) data;
            for (TreatmentInDiaryBean treatment : list) {
                if (treatment.getTreatmentType().getTreatmentTypeId()
                        .equals(treatmentType.getTreatmentTypeId())) {
                    holder.commonCheckbox.setChecked(true);
                }
            }
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.GONE);
        } else if (type.equals("27")) {
            ExaminationTypeBean examinationTypeBean = (ExaminationTypeBean) list.get(position);
            holder.text.setText(examinationTypeBean.getExaminationTypeName());
            // Type 27 clears the box and does not consult data, so every examination type row is
            // drawn unchecked.
            holder.commonCheckbox.setChecked(false);
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.GONE);
        } else if (type.equals("28")) {
            MalaiseTypeBean malaiseType = (MalaiseTypeBean) list.get(position);
            holder.text.setText(malaiseType.getMalaiseTypeName());
            // text2 is cleared first, then set to the level id of a selected malaise with the same
            // type id. If several entries match, the last one in data wins; if none match, the
            // text stays empty.
            holder.text2.setText("");
            ArrayList<MalaiseInDiaryBean> list = (ArrayList<MalaiseInDiaryBean>) data;
            for (MalaiseInDiaryBean malaise : list) {
                if (malaise.getMalaiseType().getMalaiseTypeId()
                        .equals(malaiseType.getMalaiseTypeId())) {
                    holder.text2.setText(malaise.getMalaiseLevel().getMalaiseLevelId());
                }
            }
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.VISIBLE);
            holder.commonCheckbox.setVisibility(View.GONE);
            holder.text2.setVisibility(View.VISIBLE);
        } else if (type.equals("30")) {
            // Diagnosis rows show only the name and the right-hand image.
            DiagnosisBean diagnosisBean = (DiagnosisBean) list.get(position);
            holder.text.setText(diagnosisBean.getDiagnosisName());
            holder.commonImageLeft.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
            holder.commonImageRight.setVisibility(View.VISIBLE);
            holder.commonCheckbox.setVisibility(View.GONE);
            holder.text2.setVisibility(View.GONE);
        } else if (type.equals("31")) {
            MedicineInDiaryBean medicineInDiaryBean = (MedicineInDiaryBean) list.get(position);
            holder.commonImageRight.setVisibility(View.GONE);
            holder.commonCheckbox.setVisibility(View.VISIBLE);
            // Every box in type 31 is set checked, with only the picture, name and box visible.
            holder.commonCheckbox.setChecked(true);
            holder.commonImageLeft.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(medicineInDiaryBean.getMedicine().getPictureUrl(),
                    holder.commonImageLeft, options, animateFirstListener);
            holder.text.setText(medicineInDiaryBean.getMedicine().getMedicineName());
            holder.text2.setVisibility(View.GONE);
            holder.commonImageHasText.setVisibility(View.GONE);
            holder.commonImageHasPicture.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row widgets looked up for a convertView; fields whose widgets are absent from the
     * inflated layout remain null.
     */
    private final class ViewHolder {
        public TextView text;
        public TextView text2;
        public ImageView commonImageLeft;
        public ImageView commonImageRight;
        public ImageView commonImageHasText;
        public ImageView commonImageHasPicture;
        public CheckBox commonCheckbox;
    }

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Shared by all listener instances, it only grows and holds each distinct URI that has
         * completed loading with a bitmap. It is wrapped as a synchronized list so that concurrent
         * callbacks do not corrupt it.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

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
    
}
