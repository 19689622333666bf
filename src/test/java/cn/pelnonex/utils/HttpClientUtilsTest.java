/*
 * Sends typed requests through the client held by HttpClientUtils and observes them with a
 * TestSubscriber. One test starts a StubServer on a free port serving files from stubs/data,
 * routes traffic to it as a proxy, and checks both the decoded response and the parameters the
 * server received. The other stops the server before use, so the connection fails.
 */
package cn.pelnonex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.pelnonex.api.c2s.common.FetchCitiesRequest;
import cn.pelnonex.api.c2s.common.FetchCitiesResponse;
import cn.pelnonex.api.c2s.common.FetchMetadataRequest;

import java.io.File;
import java.io.IOException;

import org.jocean.http.util.RxNettys;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;
import stubserver.StubServer;

/**
 * Requests sent through the client that the application's init registers, to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientUtilsTest {

	@Test
	public void sendsParametersAndDecodesTheAnswer() throws IOException {
		// Port 0 lets the system pick a free port.
		StubServer server = new StubServer(0, new File("stubs/data"), null).start();
		server.useAsProxy();
		FetchCitiesRequest req = new FetchCitiesRequest();
		req.setCityType("1");
		req.setAccountId("a-42");
		TestSubscriber<Object> subscriber = new TestSubscriber<Object>();

		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.filterProgress()).subscribe(subscriber);
		// This blocks until completion or error, so the server stops only after the exchange.
		subscriber.awaitTerminalEvent();
		server.stop();

		subscriber.assertNoErrors();
		FetchCitiesResponse resp = (FetchCitiesResponse) subscriber.getOnNextEvents().get(0);
		assertEquals("0", resp.getCode());
		// Index 1 is the second province in the stub data, and its second city is checked.
		assertEquals("广东", resp.getProvinces()[1].getProvinceName());
		assertEquals("深圳", resp.getProvinces()[1].getCities()[1].getCityName());
		StubServer.Request arrived = server.lastRequest("/yjy_common/fetchCities");
		assertEquals("1", arrived.params.get("cityType"));
		assertEquals("a-42", arrived.params.get("accountId"));
	}

	@Test
	public void aFailedConnectionReachesOnError() throws IOException {
		StubServer closed = new StubServer(0, new File("stubs/data"), null).start();
		// The server is stopped before use, so the proxy address points at a closed port.
		closed.stop();
		closed.useAsProxy();
		TestSubscriber<Object> subscriber = new TestSubscriber<Object>();

		HttpClientUtils.getInstance().getClient().defineInteraction(new FetchMetadataRequest())
				.compose(RxNettys.filterProgress()).subscribe(subscriber);
		subscriber.awaitTerminalEvent();

		subscriber.assertNoValues();
		assertEquals(1, subscriber.getOnErrorEvents().size());
		// The failure arrives as a single onError carrying an IOException, with no values before
		// it.
		assertTrue(subscriber.getOnErrorEvents().get(0) instanceof IOException);
	}
}
