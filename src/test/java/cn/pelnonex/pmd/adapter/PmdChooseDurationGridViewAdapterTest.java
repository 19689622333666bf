/*
 * Builds the duration grid adapter over two DurationBean items, marks one with setSeclection and
 * checks the selected flag on the views it returns. It then moves the mark and passes those same
 * views back as convertView.
 */
package cn.pelnonex.pmd.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.pmd.DurationBean;
import cn.pelnonex.pmd.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Only the duration chosen with setSeclection is drawn selected, and the mark moves with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PmdChooseDurationGridViewAdapterTest {

	@Test
	public void marksOnlyTheChosenDuration() {
		Context context = RuntimeEnvironment.getApplication();
		ArrayList<DurationBean> list = new ArrayList<DurationBean>();
		list.add(duration("1个月"));
		list.add(duration("3个月"));
		PmdChooseDurationGridViewAdapter adapter = new PmdChooseDurationGridViewAdapter(context, list);
		FrameLayout parent = new FrameLayout(context);

		adapter.setSeclection(1);
		// No view is offered for reuse, so the adapter must build each cell.
		View first = adapter.getView(0, null, parent);
		View second = adapter.getView(1, null, parent);
		assertEquals(2, adapter.getCount());
		assertFalse(first.isSelected());
		assertTrue(second.isSelected());
		assertEquals("3个月", ((TextView) second.findViewById(R.id.txt_duration_describe)).getText().toString());

		// Choosing the first one moves the mark, on the same (recycled) cells.
		adapter.setSeclection(0);
		// Passing the old cells back checks that getView clears the selected flag as well as
		// setting it: the second cell was selected and must now report false.
		assertTrue(adapter.getView(0, first, parent).isSelected());
		assertFalse(adapter.getView(1, second, parent).isSelected());
	}

	/**
	 * Only the description is set, because the test reads nothing else from the bean.
	 */
	private static DurationBean duration(String describe) {
		DurationBean bean = new DurationBean();
		bean.setDurationDescribe(describe);
		return bean;
	}
}
