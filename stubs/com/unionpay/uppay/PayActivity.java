/*
 * Stand-in for the pay screen of the UnionPay payment SDK, which is not served by any registry:
 * written from this app's callers. It shows nothing: it finishes at once with the answer that
 * UPPayAssistEx put in its Intent. Like any activity it must be declared in the manifest.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

	/** The answer when the Intent carries none. */
	public static final String RESULT_CANCEL = "cancel";

	/** Extra: the order's serial number. */
	public static final String EXTRA_SERIAL_NUMBER = "serial_number";

	/** Extra: the pay_result to answer with. */
	public static final String EXTRA_ANSWER = "answer";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String answer = getIntent().getStringExtra(EXTRA_ANSWER);
		Intent data = new Intent();
		data.putExtra("pay_result", answer != null ? answer : RESULT_CANCEL);
		setResult(RESULT_OK, data);
		finish();
	}
}
