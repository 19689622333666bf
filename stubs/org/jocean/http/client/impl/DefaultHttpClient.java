/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers. It sends over java.net.HttpURLConnection, so the
 * JVM's http.proxyHost/http.proxyPort settings point it at another server.
 */
package org.jocean.http.client.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.jocean.http.Feature;
import org.jocean.http.client.HttpClient;

public class DefaultHttpClient implements HttpClient {

	private static final int CHUNK = 8192;

	private final Feature[] _features;

	public DefaultHttpClient(Feature... features) {
		this._features = features;
	}

	@Override
	public byte[] post(URL url, String contentType, byte[] body, ProgressListener listener,
			Feature... features) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(30000);
			connection.setRequestProperty("Content-Type", contentType);
			if (has(Feature.ENABLE_COMPRESSOR, features)) {
				connection.setRequestProperty("Accept-Encoding", "gzip");
			}
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			for (int sent = 0; sent < body.length;) {
				int n = Math.min(CHUNK, body.length - sent);
				out.write(body, sent, n);
				sent += n;
				listener.onUploadProgress(sent, body.length);
			}
			out.close();

			int status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			long total = connection.getContentLengthLong();
			InputStream in = connection.getInputStream();
			if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
				in = new GZIPInputStream(in);
			}
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[CHUNK];
			for (int n; (n = in.read(buffer)) > 0;) {
				answer.write(buffer, 0, n);
				listener.onDownloadProgress(answer.size(), total);
			}
			in.close();
			return answer.toByteArray();
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * A feature counts when the client was built with it or the request type was registered with it.
	 */
	private boolean has(Feature feature, Feature[] features) {
		return Arrays.asList(_features).contains(feature) || Arrays.asList(features).contains(feature);
	}
}
