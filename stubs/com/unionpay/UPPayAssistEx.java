/*
 * Stand-in for the UnionPay payment SDK, which is not served by any registry: written from this
 * app's callers. Nothing is paid: the pay activity answers "cancel" unless a run or a test set
 * another answer beforehand with setNextPayResult.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

	/** The request code of the pay activity; the caller's onActivityResult does not look at it. */
	private static final int REQUEST_PAY = 10;

	private static String _nextPayResult;

	private UPPayAssistEx() {
	}

	/**
	 * Sets the pay_result the next payment answers ("success", "fail" or "cancel"), for one
	 * payment only; null clears it.
	 */
	public static synchronized void setNextPayResult(String payResult) {
		_nextPayResult = payResult;
	}

	/**
	 * Starts payActivity for a result, for the order serialNumber. When it finishes, activity's
	 * onActivityResult gets an Intent whose "pay_result" extra is the answer. spId, sysProvider and
	 * mode are ignored.
	 */
	public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId,
			String sysProvider, String serialNumber, String mode) {
		String payResult;
		synchronized (UPPayAssistEx.class) {
			payResult = _nextPayResult != null ? _nextPayResult : PayActivity.RESULT_CANCEL;
			_nextPayResult = null;
		}
		Intent intent = new Intent(activity, payActivity);
		intent.putExtra(PayActivity.EXTRA_SERIAL_NUMBER, serialNumber);
		intent.putExtra(PayActivity.EXTRA_ANSWER, payResult);
		activity.startActivityForResult(intent, REQUEST_PAY);
	}
}
