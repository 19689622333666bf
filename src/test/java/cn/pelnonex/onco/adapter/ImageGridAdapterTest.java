package cn.pelnonex.onco.adapter;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import cn.pelnonex.onco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The add cells of the picture grids and the patient list show "drawable://2130903070".
 */
@RunWith(RobolectricTestRunner.class)
public class ImageGridAdapterTest {

	@Test
	public void theAddPlaceholderNumberNamesTheAddPicture() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();

		assertEquals(2130903070, R.mipmap.image_grid_add);
		assertEquals("image_grid_add", resources.getResourceEntryName(2130903070));
		// What universal-image-loader reads for a drawable:// address.
		resources.openRawResource(2130903070).close();
	}
}
