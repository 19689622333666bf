/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.http.rosa;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends request beans to the server and hands back the decoded answer.
 */
public interface SignalClient {

	/**
	 * A local file sent along with a request.
	 */
	class Attachment {
		public final String filename;
		public final String contentType;

		public Attachment(final String filename, final String contentType) {
			this.filename = filename;
			this.contentType = contentType;
		}

		@Override
		public String toString() {
			return "Attachment [filename=" + filename + ", contentType=" + contentType + "]";
		}
	}

	/**
	 * How far an interaction has gone, emitted before its answer.
	 */
	final class Progress {
		public final boolean upload;
		public final long progress;
		public final long total;

		public Progress(final boolean upload, final long progress, final long total) {
			this.upload = upload;
			this.progress = progress;
			this.total = total;
		}
	}

	/**
	 * Receives an interaction's progress and its answer apart.
	 */
	abstract class ProgressiveSubscriber<RESP> extends Subscriber<Object> {

		public abstract void onUploadProgress(long progress, long total);

		public abstract void onDownloadProgress(long progress, long total);

		public abstract void onResponse(RESP response);

		@SuppressWarnings("unchecked")
		@Override
		public void onNext(final Object item) {
			if (item instanceof Progress) {
				Progress progress = (Progress) item;
				if (progress.upload) {
					onUploadProgress(progress.progress, progress.total);
				} else {
					onDownloadProgress(progress.progress, progress.total);
				}
			} else {
				onResponse((RESP) item);
			}
		}
	}

	/**
	 * An Observable that, each time it is subscribed, sends the request (with its attachments)
	 * and emits Progress items, then the answer decoded into the response type registered for the
	 * request's class. It is raw, as callers compose it into the response type they expect.
	 */
	@SuppressWarnings("rawtypes")
	Observable defineInteraction(Object request, Attachment... attachments);
}
