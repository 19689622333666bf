package cn.pelnonex.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 线程切换工具
 */
public class RxUtils {

	/**
	 * 在 IO 线程执行，在主线程回调
	 * 
	 * @return a Transformer that subscribes on Schedulers.io() and observes on the main thread
	 */
	public static <T> Observable.Transformer<T, T> applyIO2UI() {
		return new Observable.Transformer<T, T>() {
			@Override
			public Observable<T> call(Observable<T> observable) {
				return observable.subscribeOn(Schedulers.io()).observeOn(
						AndroidSchedulers.mainThread());
			}
		};
	}
}
