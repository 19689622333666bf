/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.http;

/**
 * A switch given to the HTTP client, or to one request type when it is registered.
 */
public interface Feature {

	/**
	 * Asks the server for a gzip-compressed answer and inflates it before decoding.
	 */
	Feature ENABLE_COMPRESSOR = new Named("ENABLE_COMPRESSOR");

	class Named implements Feature {
		private final String _name;

		public Named(String name) {
			this._name = name;
		}

		@Override
		public String toString() {
			return _name;
		}
	}
}
