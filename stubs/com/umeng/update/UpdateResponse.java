/*
 * Stand-in for the update description of the Umeng update SDK, which is not served by any
 * registry: written from this app's callers, which only pass it along.
 */
package com.umeng.update;

public class UpdateResponse {
}
