package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.psm.bean.DiagnosisBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

/**
 * Diagnosis list rows: the diagnosis's title, with an arrow on the rows that open a level of
 * sub-diagnoses.
 */
public class DiagnosisListAdapter extends BaseListAdapter<DiagnosisBean> {

	public DiagnosisListAdapter(Context context, ArrayList<DiagnosisBean> list) {
		super(context, list, 0);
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
		DiagnosisBean bean = mList.get(position);
		// The title is the name shown to patients (the added "无" row has only a title); the plain
		// name is used when there is none.
		holder._tvName.setText(TextUtils.isEmpty(bean.getDescribeTitle()) ? bean.getDiagnosisName()
				: bean.getDescribeTitle());
		boolean hasChildren = bean.getDiagnoses() != null && bean.getDiagnoses().length > 0;
		holder._imgRight.setVisibility(hasChildren ? View.VISIBLE : View.INVISIBLE);
		return v;
	}

	private final class ViewHolder {
		TextView _tvName;
		ImageView _imgRight;
	}
}
