/*
 * Shows provinces or cities as text rows, each with a right-side image, and the constructor's type
 * string decides which of the two the list holds. getView inflates and caches row views in a
 * ViewHolder tag, then casts each element to ProvinceBean or CityBean to read its name.
 */
package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.CityBean;
import cn.pelnonex.api.c2s.common.bean.ProvinceBean;
import cn.pelnonex.onco.R;

import java.util.ArrayList;

public class CitysAdapter extends BaseAdapter implements ListAdapter {
	private ArrayList<?> list;
	private Context context;// 运行上下文
	private LayoutInflater inflater;// 视图容器,用来载入布局文件
	/**
	 * Decides how list elements are read, and it must match the list's actual element class or the
	 * cast in getView throws.
	 */
	private String type;

	public CitysAdapter(Context content, ArrayList<?> list,String type) {
		this.list = list;
		this.type = type;
		this.context = content;
		this.inflater = LayoutInflater.from(context);// 初始化列表容器
	}

	@Override
	public int getCount() { // 适配器中数据集中数据的个数
		return list.size();
	}

	@Override
	public Object getItem(int position) { // 获得适配器中指定索引对应的数据项
		return list.get(position);
	}

	@Override
	public long getItemId(int position) { // 获得索引对应的行ID
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.common_list_item, parent, false);
			holder.text = (TextView) view
					.findViewById(R.id.text_common_list);
			holder.commonImageRight = (ImageView) view
					.findViewById(R.id.img_common_right);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();//优化处理
		}
		// "from_type_province" reads ProvinceBean and "from_type_city" reads CityBean. Any other
		// value, including null since equals is called on the literal, leaves a new row unfilled
		// and a recycled row showing its old text.
		if("from_type_province".equals(type)){
			ProvinceBean provinceBean = (ProvinceBean)list.get(position);
			holder.text.setText(provinceBean.getProvinceName());
			// The right image is made visible in both branches, so a recycled row always shows it
			// whichever list is displayed.
			holder.commonImageRight.setVisibility(View.VISIBLE);
		}else if("from_type_city".equals(type)){
			CityBean cityBean = (CityBean)list.get(position);
			holder.text.setText(cityBean.getCityName());
			holder.commonImageRight.setVisibility(View.VISIBLE);
		}
		return view;
	}

	private final class ViewHolder {
		public TextView text;
		public ImageView commonImageRight;
	}
}
