package cn.pelnonex.onco.zxing.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/**
 * Tells the user a code was read: a short beep when the phone's ringer is on normal, and a short
 * vibration where the app may vibrate. Either one quietly does nothing where the device cannot.
 */
public final class BeepManager {

	private static final int BEEP_DURATION_MS = 150;
	private static final long VIBRATE_DURATION_MS = 200L;

	private final Context _context;
	private boolean _playBeep;
	private boolean _vibrate;

	public BeepManager(Activity activity) {
		_context = activity.getApplicationContext();
		// The beep goes out on the media stream, so the volume keys should act on it here.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		updatePrefs();
	}

	/**
	 * Reads again whether beeping (the ringer is on normal) and vibrating (the permission is held)
	 * are allowed.
	 */
	public synchronized void updatePrefs() {
		AudioManager audio = (AudioManager) _context.getSystemService(Context.AUDIO_SERVICE);
		_playBeep = audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
		_vibrate = _context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE)
				== PackageManager.PERMISSION_GRANTED;
	}

	public synchronized void playBeepSoundAndVibrate() {
		if (_playBeep) {
			try {
				final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC,
						ToneGenerator.MAX_VOLUME / 2);
				tone.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
				// Released once the beep is over.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						tone.release();
					}
				}, BEEP_DURATION_MS + 100L);
			} catch (RuntimeException e) {
				// No sound on this device.
			}
		}
		if (_vibrate) {
			try {
				Vibrator vibrator = (Vibrator) _context.getSystemService(Context.VIBRATOR_SERVICE);
				if (vibrator != null && vibrator.hasVibrator()) {
					vibrator.vibrate(VIBRATE_DURATION_MS);
				}
			} catch (RuntimeException e) {
				// No vibrator that may be used.
			}
		}
	}
}
