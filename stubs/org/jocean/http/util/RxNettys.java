/*
 * Stand-in for the org.jocean HTTP signal client (not served by any registry): a small working
 * replacement written from this app's callers.
 */
package org.jocean.http.util;

import org.jocean.http.rosa.SignalClient;

import rx.Observable;
import rx.functions.Func1;

public class RxNettys {

	private RxNettys() {
	}

	/**
	 * Drops an interaction's Progress items, so that only its answer reaches the subscriber.
	 */
	public static <T> Observable.Transformer<Object, T> filterProgress() {
		return new Observable.Transformer<Object, T>() {
			@Override
			public Observable<T> call(Observable<Object> source) {
				return source.filter(new Func1<Object, Boolean>() {
					@Override
					public Boolean call(Object item) {
						return !(item instanceof SignalClient.Progress);
					}
				}).map(new Func1<Object, T>() {
					@SuppressWarnings("unchecked")
					@Override
					public T call(Object item) {
						return (T) item;
					}
				});
			}
		};
	}
}
