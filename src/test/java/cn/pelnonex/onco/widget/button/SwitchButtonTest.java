/*
 * Checks that clicking a SwitchButton toggles its checked state and reports each change to its
 * OnCheckedChangeListener, in order.
 */
package cn.pelnonex.onco.widget.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {

	@Test
	public void aTapFlipsTheSwitchAndTellsTheListener() {
		SwitchButton switchButton = new SwitchButton(RuntimeEnvironment.getApplication(), null);
		// The state is set before the listener is attached, so this start is not recorded in told.
		switchButton.setChecked(false);
		final List<Boolean> told = new ArrayList<Boolean>();
		switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				told.add(isChecked);
			}
		});

		switchButton.performClick();
		assertTrue(switchButton.isChecked());
		switchButton.performClick();

		// Two clicks must give exactly two callbacks, true after the first and false after the
		// second; a missing or repeated callback changes the size.
		assertEquals(2, told.size());
		assertEquals(Boolean.TRUE, told.get(0));
		assertEquals(Boolean.FALSE, told.get(1));
	}
}
