/*
 * Renders a QR code into an NV21 preview frame and hands it to a DecodeThread as an R.id.decode
 * message carrying width and height. The answer is taken from a SynchronousQueue filled by a
 * result handler running on its own HandlerThread. The test expects decode_succeeded carrying a
 * Result with the encoded text, then sends R.id.quit and joins the thread.
 */
package cn.pelnonex.onco.zxing.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A preview frame holding a QR code, sent to the decode thread, comes back as decode_succeeded with
 * the code's text.
 */
@RunWith(RobolectricTestRunner.class)
public class DecodeThreadTest {

	private static final int WIDTH = 640;
	private static final int HEIGHT = 480;

	@Test
	public void qrCodeInFrameReachesResultHandlerWithItsText() throws Exception {
		String text = "FF499211739FD801USER://KROUTEMYQUESTIONS";
		byte[] frame = nv21FrameWithQrCode(text);

		final SynchronousQueue<Message> results = new SynchronousQueue<Message>();
		HandlerThread resultThread = new HandlerThread("results");
		resultThread.start();
		Handler resultHandler = new Handler(resultThread.getLooper()) {
			@Override
			public void handleMessage(Message message) {
				// The looper recycles the message once handleMessage returns, so a copy is what
				// crosses to the test thread.
				Message copy = Message.obtain(message);
				try {
					// put blocks until the test thread's poll takes the message.
					results.put(copy);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		};

		DecodeThread decodeThread = new DecodeThread(
				new CameraManager(RuntimeEnvironment.getApplication()), resultHandler, null, null, null);
		decodeThread.start();
		decodeThread.getHandler().obtainMessage(R.id.decode, WIDTH, HEIGHT, frame).sendToTarget();

		// poll waits up to ten seconds and returns null rather than hanging if nothing arrives.
		Message result = results.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer from the decode thread", result);
		assertEquals(R.id.decode_succeeded, result.what);
		assertEquals(text, ((Result) result.obj).getText());

		Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
		decodeThread.join(2000);
		resultThread.quit();
	}

	/** A grey NV21 frame with the code drawn black on white in its middle. */
	private static byte[] nv21FrameWithQrCode(String text) throws Exception {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		// NV21 holds a full-size luminance plane followed by a half-size interleaved chroma plane:
		// 640 x 480 x 3 / 2 = 460800 bytes.
		byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
		// 128 gives mid-grey luminance and neutral chroma.
		Arrays.fill(frame, (byte) 128);
		// A 200-pixel matrix is centred at left 220 and top 140.
		int left = (WIDTH - matrix.getWidth()) / 2;
		int top = (HEIGHT - matrix.getHeight()) / 2;
		for (int y = 0; y < matrix.getHeight(); y++) {
			for (int x = 0; x < matrix.getWidth(); x++) {
				// Only the luminance plane is written, one byte per pixel at row * WIDTH + column;
				// dark modules become 0 and light ones 255.
				frame[(top + y) * WIDTH + left + x] = matrix.get(x, y) ? (byte) 0 : (byte) 255;
			}
		}
		return frame;
	}
}
