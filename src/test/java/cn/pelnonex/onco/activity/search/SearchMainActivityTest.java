/*
 * Drives the search screen under Robolectric by typing into the key field, clicking the search
 * button and reading the next started intent from the activity's shadow. It tries blank input
 * first, then words padded with spaces.
 */
package cn.pelnonex.onco.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.pelnonex.onco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search entry hands the typed words to the results screen, which reads them from
 * "stringSearch"; empty words open nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMainActivityTest {

	@Test
	public void opensTheResultsWithTheTypedWordsOnly() {
		// setup() runs create, start and resume, so the layout and its click handlers are in place
		// before any view is looked up.
		SearchMainActivity activity = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
		EditText edit = (EditText) activity.findViewById(R.id.edit_search_main_key);

		edit.setText("   ");
		activity.findViewById(R.id.btn_search_main_search).performClick();
		// Three spaces count as empty, so the click is expected to start no activity at all and
		// getNextStartedActivity returns null.
		assertNull(shadowOf(activity).getNextStartedActivity());

		edit.setText(" 肺癌 ");
		activity.findViewById(R.id.btn_search_main_search).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
		// The surrounding spaces are gone from the extra, so the words are trimmed before they are
		// handed on.
		assertEquals("肺癌", started.getStringExtra("stringSearch"));
	}
}
