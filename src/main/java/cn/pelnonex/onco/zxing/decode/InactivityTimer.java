package cn.pelnonex.onco.zxing.decode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanner after INACTIVITY_DELAY_MS without a result, so an idle camera does not
 * drain the battery. The count runs only while the activity is resumed.
 */
public final class InactivityTimer {

	static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Activity _activity;
	private final Handler _handler = new Handler(Looper.getMainLooper());
	private final Runnable _finish = new Runnable() {
		@Override
		public void run() {
			_activity.finish();
		}
	};
	private boolean _shutdown;

	public InactivityTimer(Activity activity) {
		_activity = activity;
	}

	/** Something happened: the count starts again. */
	public synchronized void onActivity() {
		_handler.removeCallbacks(_finish);
		if (!_shutdown) {
			_handler.postDelayed(_finish, INACTIVITY_DELAY_MS);
		}
	}

	public synchronized void onPause() {
		_handler.removeCallbacks(_finish);
	}

	public synchronized void onResume() {
		onActivity();
	}

	/** Stops for good (the activity is going away). */
	public synchronized void shutdown() {
		_shutdown = true;
		_handler.removeCallbacks(_finish);
	}
}
