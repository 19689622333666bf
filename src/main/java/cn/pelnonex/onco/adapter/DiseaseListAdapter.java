package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DiseaseBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

/**
 * Disease list rows (disease classes, or the diseases of one class): the disease's title, with an
 * arrow. The row of the disease already chosen, if any, is drawn in the accent colour.
 */
public class DiseaseListAdapter extends BaseListAdapter<DiseaseBean> {

	/**
	 * The id of the disease already chosen; null when none is.
	 */
	private String _selectedDiseaseId;

	public DiseaseListAdapter(Context context, ArrayList<DiseaseBean> list, String selectedDiseaseId) {
		super(context, list, 0);
		this._selectedDiseaseId = selectedDiseaseId;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.common_list_item, parent, false);
			holder = new ViewHolder();
			holder._tvName = (TextView) v.findViewById(R.id.text_common_list);
			holder._imgRight = (ImageView) v.findViewById(R.id.img_common_right);
			holder._imgRight.setImageResource(R.mipmap.arrow_right);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		DiseaseBean bean = mList.get(position);
		// The title is the name shown to patients; the plain name is used when there is none.
		holder._tvName.setText(TextUtils.isEmpty(bean.getDescribeTitle()) ? bean.getDiseaseName()
				: bean.getDescribeTitle());
		boolean selected = _selectedDiseaseId != null && _selectedDiseaseId.equals(bean.getDiseaseId());
		holder._tvName.setTextColor(mContext.getResources().getColor(
				selected ? R.color.commom_btn_normal : R.color.common_text_black));
		return v;
	}

	private final class ViewHolder {
		TextView _tvName;
		ImageView _imgRight;
	}
}
