/*
 * Checks that PayResult splits a payment answer string into its three braced fields, keeping
 * semicolons inside a field and braces nested in the last one.
 */
package cn.pelnonex.onco.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

	@Test
	public void splitsStatusMemoAndResult() {
		PayResult result = new PayResult("resultStatus={9000};memo={处理成功;已付款};"
				+ "result={partner=\"2088\"&out_trade_no=\"A1\"&success=\"true\"&sign=\"x{y}\"}");
		assertEquals("9000", result.getResultStatus());
		assertEquals("处理成功;已付款", result.getMemo());
		// The inner braces of sign survive, so the result field ends only at the string's final
		// brace.
		assertEquals("partner=\"2088\"&out_trade_no=\"A1\"&success=\"true\"&sign=\"x{y}\"",
				result.getResult());
	}
}
