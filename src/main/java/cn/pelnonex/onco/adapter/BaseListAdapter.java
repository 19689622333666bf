package cn.pelnonex.onco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import cn.pelnonex.utils.CommonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Base of the list adapters that show one bean per row. Subclasses write getView and read their
 * rows from mList; the count, items and ids are given here.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context mContext;

	/**
	 * Held by reference: the caller changes this same list and then calls notifyDataSetChanged.
	 */
	protected ArrayList<T> mList;

	protected LayoutInflater mInflater;

	/**
	 * Options for pictures in the rows: a grey placeholder while loading, for an empty address and
	 * on failure, cached in memory and on disk.
	 */
	protected DisplayImageOptions options;

	/**
	 * The most rows shown, counted from the start of the list; 0 or less shows every item.
	 */
	private int _maxCount;

	/**
	 * @param list the rows; null counts as an empty list
	 * @param maxCount the most rows shown, or 0 or less (as the doctor-detail lists pass) for all
	 */
	public BaseListAdapter(Context context, ArrayList<T> list, int maxCount) {
		this.mContext = context;
		this.mList = list != null ? list : new ArrayList<T>();
		this.mInflater = LayoutInflater.from(context);
		this._maxCount = maxCount;
		this.options = CommonUtils.getDefaultImageOptions();
	}

	@Override
	public int getCount() {
		if (_maxCount > 0 && mList.size() > _maxCount) {
			return _maxCount;
		}
		return mList.size();
	}

	@Override
	public T getItem(int position) {
		return mList.get(position);
	}

	/**
	 * Ids are the positions, so they do not stay with an item when the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
}
