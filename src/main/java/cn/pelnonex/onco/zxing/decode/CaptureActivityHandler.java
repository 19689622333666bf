package cn.pelnonex.onco.zxing.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.zxing.CaptureActivity;
import cn.pelnonex.onco.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Collection;
import java.util.Map;

/**
 * Runs the scan on the UI thread: starts the decode thread and the preview, asks the camera for a
 * frame for the decode thread, asks again after each failed frame, and hands a decoded result to
 * the activity's handleDecode. After a result, scanning rests until R.id.restart_preview.
 */
public final class CaptureActivityHandler extends Handler {

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	private final CaptureActivity _activity;
	private final DecodeThread _decodeThread;
	private final CameraManager _cameraManager;
	private State _state;

	/**
	 * Starts the decode thread and the preview, and asks for the first frame.
	 */
	public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
			Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
		_activity = activity;
		_cameraManager = cameraManager;
		_decodeThread = new DecodeThread(cameraManager, this, decodeFormats, baseHints, characterSet);
		_decodeThread.start();
		_state = State.SUCCESS;
		cameraManager.startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.restart_preview) {
			restartPreviewAndDecode();
		} else if (message.what == R.id.decode_succeeded) {
			if (_state == State.DONE) {
				return;
			}
			_state = State.SUCCESS;
			Bundle bundle = message.getData();
			Bitmap barcode = null;
			float scaleFactor = 1.0f;
			if (bundle != null) {
				barcode = bundle.getParcelable(DecodeThread.BARCODE_BITMAP);
				scaleFactor = bundle.getFloat(DecodeThread.BARCODE_SCALED_FACTOR, 1.0f);
			}
			_activity.handleDecode((Result) message.obj, barcode, scaleFactor);
		} else if (message.what == R.id.decode_failed) {
			// Nothing found in that frame: try the next one.
			if (_state == State.PREVIEW) {
				_cameraManager.requestPreviewFrame(_decodeThread.getHandler(), R.id.decode);
			}
		}
	}

	/**
	 * Stops the preview and the decode thread, and waits (half a second at most) for the thread to
	 * end. Results still queued are dropped.
	 */
	public void quitSynchronously() {
		_state = State.DONE;
		_cameraManager.stopPreview();
		Message.obtain(_decodeThread.getHandler(), R.id.quit).sendToTarget();
		try {
			_decodeThread.join(500L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
		removeMessages(R.id.restart_preview);
	}

	private void restartPreviewAndDecode() {
		if (_state == State.SUCCESS) {
			_state = State.PREVIEW;
			_cameraManager.requestPreviewFrame(_decodeThread.getHandler(), R.id.decode);
			_activity.drawViewfinder();
		}
	}
}
