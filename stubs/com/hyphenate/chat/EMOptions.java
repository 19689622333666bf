/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's options, which is not served by any registry:
 * written from this app's callers. The app passes no options (null), so the stand-in holds none.
 */
package com.hyphenate.chat;

public class EMOptions {
}
