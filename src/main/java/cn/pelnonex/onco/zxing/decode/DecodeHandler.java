package cn.pelnonex.onco.zxing.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.zxing.camera.CameraManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Decodes the scan frame's part of a preview frame on the decode thread. R.id.decode (arg1 width,
 * arg2 height, obj the NV21 bytes) is answered to the result handler with R.id.decode_succeeded
 * (obj the zxing Result, data a bundle with the greyscale crop and its scale) or
 * R.id.decode_failed; R.id.quit stops the thread's looper.
 */
final class DecodeHandler extends Handler {

	private final CameraManager _cameraManager;
	private final Handler _resultHandler;
	private final MultiFormatReader _reader;
	private boolean _running = true;

	DecodeHandler(CameraManager cameraManager, Handler resultHandler, Map<DecodeHintType, Object> hints) {
		_cameraManager = cameraManager;
		_resultHandler = resultHandler;
		_reader = new MultiFormatReader();
		_reader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		if (!_running) {
			return;
		}
		if (message.what == R.id.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.quit) {
			_running = false;
			Looper myLooper = Looper.myLooper();
			if (myLooper != null) {
				myLooper.quit();
			}
		}
	}

	private void decode(byte[] data, int width, int height) {
		Result rawResult = null;
		PlanarYUVLuminanceSource source = null;
		if (data != null && width > 0 && height > 0 && data.length >= width * height) {
			source = _cameraManager.buildLuminanceSource(data, width, height);
			try {
				rawResult = _reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			} catch (ReaderException re) {
				// Nothing readable in this frame.
			} finally {
				_reader.reset();
			}
		}
		if (_resultHandler == null) {
			return;
		}
		if (rawResult != null) {
			Message message = Message.obtain(_resultHandler, R.id.decode_succeeded, rawResult);
			Bundle bundle = new Bundle();
			bundle.putParcelable(DecodeThread.BARCODE_BITMAP, thumbnail(source));
			bundle.putFloat(DecodeThread.BARCODE_SCALED_FACTOR,
					(float) source.getThumbnailWidth() / source.getWidth());
			message.setData(bundle);
			message.sendToTarget();
		} else {
			Message.obtain(_resultHandler, R.id.decode_failed).sendToTarget();
		}
	}

	private static Bitmap thumbnail(PlanarYUVLuminanceSource source) {
		int[] pixels = source.renderThumbnail();
		int width = source.getThumbnailWidth();
		int height = source.getThumbnailHeight();
		return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
	}
}
