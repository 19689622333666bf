/*
 * Callback that receives the clicked view and the list position of its row.
 */
package cn.pelnonex.onco.adapter;

import android.view.View;

public interface OnCustomListener {

	public void onCustomerListener(View v, int position);

}
