/*
 * Binds a list of QuestionBean objects to rows inflated from common_list_item_question, caching
 * each row's child views in a ViewHolder stored as the row's tag. Every row shows the question
 * text, the answer's formatted time and an answer count label. The fromType string given to the
 * constructor then picks one of three layouts: review status for "from_type_question_my", no
 * doctor or review parts for "from_type_question_doctor", and the answering doctor's portrait and
 * name for any other value, including null.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.imageview.CircleImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseAdapter implements ListAdapter {

    private Context _context = null;
    /**
     * Scratch field for the answer count label; each getView call overwrites it, so it only ever
     * holds the label of the row bound last.
     */
    String _stringShowAnswerCount = null;
    /**
     * Held by reference, and getView casts every element to QuestionBean, so the list must contain
     * only that type.
     */
    private ArrayList<?> list = null;
    /**
     * Compared with equals on string literals, so a null or unknown value falls through to the
     * doctor layout.
     */
    private String _fromType;
    /**
     * Shared ImageLoader singleton that fills recycled portrait views with doctor pictures.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    private LayoutInflater inflater;

    public QuestionListAdapter(Context content, ArrayList<?> list, String fromType) {
        this.list = list;
        this._context = content;
        this._fromType = fromType;
        this.inflater = LayoutInflater.from(this._context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Resources.getColor(int) without a theme is deprecated, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its
        // children are looked up once; recycled rows reuse the ViewHolder kept in their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.common_list_item_question, parent, false);
            viewHolder._imgDoctorHead = (CircleImageView) convertView.findViewById(R.id.img_look_question_doctor_head);
            viewHolder._tvDoctorName = (TextView) convertView.findViewById(R.id.tv_look_question_doctor_name);
            viewHolder._llDoctorAnswer = (LinearLayout) convertView.findViewById(R.id.ll_look_question_doctor_answer);
            viewHolder._tvAnswerCount = (TextView) convertView.findViewById(R.id.tv_ask_look_question_answer_count);
            viewHolder._tvDataFormatTime = (TextView) convertView
                    .findViewById(R.id.tv_ask_look_question_date_format_time);
            viewHolder._tvQuestionContent = (TextView) convertView
                    .findViewById(R.id.tv_look_question_question_content);
            viewHolder._tvReviewTypeName = (TextView) convertView
                    .findViewById(R.id.tv_look_question_review_type_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QuestionBean bean = (QuestionBean) list.get(position);
        viewHolder._tvQuestionContent.setText(bean.getQuestionContent());
        // The answer object must be non-null here, otherwise this line throws for that row.
        String stringTime = bean.getAnswer().getDateFormatTime();
        viewHolder._tvDataFormatTime.setText(stringTime);
        // The label is the left string, then the count, then the right string; a count of 3 gives
        // the left text, "3" and the right text joined with no added spaces.
        _stringShowAnswerCount = convertView.getResources().getString(R.string.ask_answer_number_left)
                + bean.getAnswerCount() + convertView.getResources().getString(R.string.ask_answer_number_right);
        viewHolder._tvAnswerCount.setText(_stringShowAnswerCount);
        // Each branch sets the visibility of the portrait, the answer block and the review text,
        // so a row recycled from a different mode never keeps stale visibility.
        if ("from_type_question_my".equals(_fromType)) {
            viewHolder._imgDoctorHead.setVisibility(View.GONE);
            viewHolder._llDoctorAnswer.setVisibility(View.GONE);
            viewHolder._tvReviewTypeName.setVisibility(View.VISIBLE);
            String stringReview = bean.getReviewType().getReviewTypeName();
            // A non-null review reason is appended after two spaces and turns the text red;
            // otherwise only the type name is shown, in light grey.
            if (bean.getReviewType().getReviewReason() != null) {
                stringReview = stringReview + "  " + bean.getReviewType().getReviewReason();
                viewHolder._tvReviewTypeName
                        .setTextColor(_context.getResources().getColor(R.color.common_text_red));
            } else {
                viewHolder._tvReviewTypeName.setTextColor(_context.getResources().getColor(
                        R.color.common_text_color_light_grey));
            }
            viewHolder._tvReviewTypeName.setText(stringReview);
        } else if ("from_type_question_doctor".equals(_fromType)) {
            viewHolder._imgDoctorHead.setVisibility(View.GONE);
            viewHolder._llDoctorAnswer.setVisibility(View.GONE);
            viewHolder._tvReviewTypeName.setVisibility(View.GONE);
        } else {
            viewHolder._imgDoctorHead.setVisibility(View.VISIBLE);
            viewHolder._llDoctorAnswer.setVisibility(View.VISIBLE);
            _imageLoader.displayImage(bean.getDoctorAccount().getDoctorDetail().getHeadPictureUrl(),
                    viewHolder._imgDoctorHead, CommonUtils.getProtraitDisplayImageOptions());
            // First and last name are joined with no separator, then two spaces and the ask_doctor
            // string follow.
            viewHolder._tvDoctorName.setText(bean.getDoctorAccount().getDoctorDetail().getFirstName()
                    + bean.getDoctorAccount().getDoctorDetail().getLastName() + "  "
                    + convertView.getResources().getString(R.string.ask_doctor));
            viewHolder._tvReviewTypeName.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private final class ViewHolder {
        public CircleImageView _imgDoctorHead;
        public LinearLayout _llDoctorAnswer;
        public TextView _tvAnswerCount;
        public TextView _tvDataFormatTime;
        public TextView _tvDoctorName;
        public TextView _tvQuestionContent;
        public TextView _tvReviewTypeName;
    }
}
