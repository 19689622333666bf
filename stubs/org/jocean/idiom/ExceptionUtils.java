/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.idiom;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

	private ExceptionUtils() {
	}

	/**
	 * The throwable's class, message and stack trace (causes included) as one text for a log line.
	 */
	public static String exception2detail(final Throwable e) {
		if (e == null) {
			return "null";
		}
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
