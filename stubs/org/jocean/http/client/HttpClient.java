/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.http.client;

import java.io.IOException;
import java.net.URL;

import org.jocean.http.Feature;

/**
 * Sends one HTTP exchange.
 */
public interface HttpClient {

	/**
	 * Told how far the body has gone out and the answer come in, in bytes.
	 */
	interface ProgressListener {
		void onUploadProgress(long progress, long total);

		void onDownloadProgress(long progress, long total);
	}

	/**
	 * POSTs body to url and returns the answer's body. A failed connection, or an answer whose
	 * status is not 2xx, throws.
	 */
	byte[] post(URL url, String contentType, byte[] body, ProgressListener listener,
			Feature... features) throws IOException;
}
