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
 * Objects stored under names like the callers' (mixed case, not valid DiskLruCache keys) read back.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

	@Test
	public void storesAndReadsByCallerKeys() {
		DiskLruCache cache = CacheUtils.openObjectCache(RuntimeEnvironment.getApplication());
		// The cache is one per process, shared with other tests: keys of their own.
		String[] keys = { "cacheTestRequest", "cacheTest Account", "CACHE_TEST.metadata" };
		for (String key : keys) {
			CommonRequest request = new CommonRequest();
			request.setAccountId("account-" + key);
			CacheUtils.saveDataToDiskLruCache(cache, key, request);
		}
		for (String key : keys) {
			CommonRequest read = (CommonRequest) CacheUtils.getDataCache(cache, key);
			assertEquals("account-" + key, read.getAccountId());
		}
		assertNull(CacheUtils.getDataCache(cache, "cacheTestNeverStored"));
	}
}
