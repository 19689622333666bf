package cn.pelnonex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.pelnonex.api.c2s.common.FetchCitiesRequest;
import cn.pelnonex.api.c2s.common.FetchCitiesResponse;
import cn.pelnonex.api.c2s.common.FetchMetadataRequest;

import java.io.File;
import java.io.IOException;

import org.jocean.http.util.RxNettys;
import org.junit.AfterClass;
import org.junit.BeforeClass;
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

	private static StubServer _server;

	@BeforeClass
	public static void startServer() throws IOException {
		_server = new StubServer(0, new File("stubs/data"), null).start();
	}

	@AfterClass
	public static void stopServer() {
		_server.stop();
	}

	private static TestSubscriber<Object> send(Object request) {
		_server.useAsProxy();
		TestSubscriber<Object> subscriber = new TestSubscriber<Object>();
		HttpClientUtils.getInstance().getClient().defineInteraction(request)
				.compose(RxNettys.filterProgress()).subscribe(subscriber);
		subscriber.awaitTerminalEvent();
		return subscriber;
	}

	@Test
	public void sendsParametersAndDecodesTheAnswer() {
		FetchCitiesRequest req = new FetchCitiesRequest();
		req.setCityType("1");
		req.setAccountId("a-42");

		TestSubscriber<Object> subscriber = send(req);

		subscriber.assertNoErrors();
		FetchCitiesResponse resp = (FetchCitiesResponse) subscriber.getOnNextEvents().get(0);
		assertEquals("0", resp.getCode());
		assertEquals("广东", resp.getProvinces()[1].getProvinceName());
		assertEquals("深圳", resp.getProvinces()[1].getCities()[1].getCityName());
		StubServer.Request arrived = _server.lastRequest("/yjy_common/fetchCities");
		assertEquals("1", arrived.params.get("cityType"));
		assertEquals("a-42", arrived.params.get("accountId"));
	}

	@Test
	public void anAnswerThatIsNotASuccessReachesOnError() {
		// The stand-in has no data for fetchMetadata here and answers 404.
		TestSubscriber<Object> subscriber = send(new FetchMetadataRequest());

		subscriber.assertNoValues();
		assertEquals(1, subscriber.getOnErrorEvents().size());
		assertTrue(subscriber.getOnErrorEvents().get(0) instanceof IOException);
	}
}
