/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.http.rosa.impl;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.http.Feature;
import org.jocean.http.client.HttpClient;
import org.jocean.http.client.Outbound;
import org.jocean.http.rosa.SignalClient;

import rx.Observable;
import rx.Subscriber;

public class DefaultSignalClient implements SignalClient {

	private static class Registration {
		final Class<?> responseType;
		final String baseUrl;
		final Feature[] features;

		Registration(Class<?> responseType, String baseUrl, Feature[] features) {
			this.responseType = responseType;
			this.baseUrl = baseUrl;
			this.features = features;
		}
	}

	private final HttpClient _httpClient;
	private final Map<Class<?>, Registration> _registrations = new ConcurrentHashMap<Class<?>, Registration>();

	public DefaultSignalClient(final HttpClient httpClient) {
		this._httpClient = httpClient;
	}

	/**
	 * Requests of requestType go to baseUrl plus the class's @Path; their answers are decoded into
	 * responseType. A later registration of the same type replaces the earlier one.
	 */
	public void registerRequestType(final Class<?> requestType, final Class<?> responseType,
			final String baseUrl, final Feature... features) {
		_registrations.put(requestType, new Registration(responseType, baseUrl, features));
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Observable defineInteraction(final Object request, final Attachment... attachments) {
		return Observable.create(new Observable.OnSubscribe<Object>() {
			@Override
			public void call(final Subscriber<? super Object> subscriber) {
				try {
					Object response = send(request, attachments, subscriber);
					if (!subscriber.isUnsubscribed()) {
						subscriber.onNext(response);
						subscriber.onCompleted();
					}
				} catch (Exception e) {
					if (!subscriber.isUnsubscribed()) {
						subscriber.onError(e);
					}
				}
			}
		});
	}

	private Object send(final Object request, final Attachment[] attachments,
			final Subscriber<? super Object> subscriber) throws IOException, IllegalAccessException {
		Registration registration = _registrations.get(request.getClass());
		if (registration == null) {
			throw new IllegalArgumentException("request type not registered: " + request.getClass().getName());
		}
		Path path = request.getClass().getAnnotation(Path.class);
		URL url = new URL(registration.baseUrl + (path != null ? path.value() : "") + queryOf(request));

		String json = JSON.toJSONString(request);
		String contentType;
		byte[] body;
		if (attachments != null && attachments.length > 0
				&& Arrays.asList(registration.features).contains(Outbound.ENABLE_MULTIPART)) {
			String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
			contentType = "multipart/form-data; boundary=" + boundary;
			body = multipart(boundary, json, attachments);
		} else {
			contentType = "application/json; charset=utf-8";
			body = json.getBytes(StandardCharsets.UTF_8);
		}
		byte[] answer = _httpClient.post(url, contentType, body,
				progressOf(registration.features, subscriber), registration.features);
		return JSON.parseObject(new String(answer, StandardCharsets.UTF_8), registration.responseType);
	}

	/**
	 * Emits Progress items to the subscriber when the request type was registered with
	 * ENABLE_PROGRESSIVE, no more often than it says, the last of each direction always.
	 */
	private static HttpClient.ProgressListener progressOf(final Feature[] features,
			final Subscriber<? super Object> subscriber) {
		Outbound.ENABLE_PROGRESSIVE progressive = null;
		for (Feature feature : features) {
			if (feature instanceof Outbound.ENABLE_PROGRESSIVE) {
				progressive = (Outbound.ENABLE_PROGRESSIVE) feature;
			}
		}
		final long interval = progressive != null ? progressive.minIntervalMs : -1;
		return new HttpClient.ProgressListener() {
			private long _lastEmitted = 0;

			@Override
			public void onUploadProgress(long progress, long total) {
				emit(true, progress, total);
			}

			@Override
			public void onDownloadProgress(long progress, long total) {
				emit(false, progress, total);
			}

			private void emit(boolean upload, long progress, long total) {
				long now = System.currentTimeMillis();
				if (interval >= 0 && (progress == total || now - _lastEmitted >= interval)) {
					_lastEmitted = now;
					subscriber.onNext(new Progress(upload, progress, total));
				}
			}
		};
	}

	/**
	 * "?name=value&..." of every non-null @QueryParam field of the request and its superclasses.
	 */
	private static String queryOf(final Object request) throws IllegalAccessException, UnsupportedEncodingException {
		StringBuilder query = new StringBuilder();
		for (Class<?> type = request.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				QueryParam param = field.getAnnotation(QueryParam.class);
				if (param == null) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(request);
				if (value == null) {
					continue;
				}
				String text = value.getClass().isArray() ? JSON.toJSONString(value) : String.valueOf(value);
				query.append(query.length() == 0 ? '?' : '&')
						.append(URLEncoder.encode(param.value(), "UTF-8")).append('=')
						.append(URLEncoder.encode(text, "UTF-8"));
			}
		}
		return query.toString();
	}

	/**
	 * The request's JSON as the part "request", then each attachment as a file part named by its
	 * 1-based position, the order in which the requests' picture indexes count them.
	 */
	private static byte[] multipart(final String boundary, final String json,
			final Attachment[] attachments) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String head = "--" + boundary + "\r\n"
				+ "Content-Disposition: form-data; name=\"request\"\r\n"
				+ "Content-Type: application/json; charset=utf-8\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.UTF_8));
		out.write(json.getBytes(StandardCharsets.UTF_8));
		for (int i = 0; i < attachments.length; i++) {
			File file = new File(attachments[i].filename);
			String part = "\r\n--" + boundary + "\r\n"
					+ "Content-Disposition: form-data; name=\"" + (i + 1) + "\"; filename=\"" + file.getName() + "\"\r\n"
					+ "Content-Type: " + attachments[i].contentType + "\r\n\r\n";
			out.write(part.getBytes(StandardCharsets.UTF_8));
			out.write(Files.readAllBytes(file.toPath()));
		}
		out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return out.toByteArray();
	}
}
