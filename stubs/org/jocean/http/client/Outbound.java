/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.http.client;

import org.jocean.http.Feature;

/**
 * Features of what is sent.
 */
public interface Outbound {

	/**
	 * The request goes as multipart/form-data: its JSON first, then each attachment as a file part.
	 * Without it, attachments are not sent.
	 */
	Feature ENABLE_MULTIPART = new Feature.Named("ENABLE_MULTIPART");

	/**
	 * The interaction emits its upload and download progress, at most one item per
	 * minIntervalMs (the last, complete one always); without it, only the answer.
	 */
	class ENABLE_PROGRESSIVE implements Feature {
		public final long minIntervalMs;

		public ENABLE_PROGRESSIVE(final long minIntervalMs) {
			this.minIntervalMs = minIntervalMs;
		}

		@Override
		public String toString() {
			return "ENABLE_PROGRESSIVE(" + minIntervalMs + ")";
		}
	}
}
