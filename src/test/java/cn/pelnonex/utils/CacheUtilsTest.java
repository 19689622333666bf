package cn.pelnonex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.pelnonex.api.common.CommonRequest;

import com.jakewharton.disklrucache.DiskLruCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Objects stored under the callers' names (mixed case, not valid DiskLruCache keys) read back.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

	@Test
	public void storesAndReadsByCallerKeys() {
		DiskLruCache cache = CacheUtils.openObjectCache(RuntimeEnvironment.getApplication());
		String[] keys = { "commonRequest", "userAccount", "metadata" };
		for (String key : keys) {
			CommonRequest request = new CommonRequest();
			request.setAccountId("account-" + key);
			CacheUtils.saveDataToDiskLruCache(cache, key, request);
		}
		for (String key : keys) {
			CommonRequest read = (CommonRequest) CacheUtils.getDataCache(cache, key);
			assertEquals("account-" + key, read.getAccountId());
		}
		assertNull(CacheUtils.getDataCache(cache, "lastestPmdCallRecord"));
	}
}
