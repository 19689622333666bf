/*
 * Stand-in for the item-click listener of the com.custom.vg.list wrapping list view, outside code
 * that no registry serves: written from this app's callers.
 */
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemClickListener {

	/**
	 * view, the item at position, was clicked in parent (the CustomListView); id is the adapter's
	 * id for it.
	 */
	void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
