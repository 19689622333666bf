package cn.pelnonex.onco.zxing.decode;

import android.os.Handler;
import android.os.Looper;

import cn.pelnonex.onco.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames, away from the UI thread. Its handler (a DecodeHandler)
 * takes R.id.decode messages and answers resultHandler with R.id.decode_succeeded or
 * R.id.decode_failed; R.id.quit ends the thread.
 */
public class DecodeThread extends Thread {

	public static final String BARCODE_BITMAP = "barcode_bitmap";
	public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

	private final CameraManager _cameraManager;
	private final Handler _resultHandler;
	private final Map<DecodeHintType, Object> _hints;
	private final CountDownLatch _handlerInitLatch = new CountDownLatch(1);
	private Handler _handler;

	/**
	 * @param decodeFormats the formats looked for; QR_CODE when null or empty
	 * @param baseHints further hints for the reader, or null
	 * @param characterSet the text encoding of the codes, or null to let the reader guess
	 */
	public DecodeThread(CameraManager cameraManager, Handler resultHandler,
			Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints,
			String characterSet) {
		super("DecodeThread");
		_cameraManager = cameraManager;
		_resultHandler = resultHandler;
		_hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (baseHints != null) {
			_hints.putAll(baseHints);
		}
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE);
		}
		_hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		if (characterSet != null) {
			_hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
	}

	/** The decode handler; waits until the thread has made it. */
	public Handler getHandler() {
		try {
			_handlerInitLatch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return _handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		_handler = new DecodeHandler(_cameraManager, _resultHandler, _hints);
		_handlerInitLatch.countDown();
		Looper.loop();
	}
}
