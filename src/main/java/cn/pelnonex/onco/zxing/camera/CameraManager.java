package cn.pelnonex.onco.zxing.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Holds the back camera of the scanner: opens it on a surface, runs the preview, hands single
 * preview frames (NV21) to a Handler and knows the scan frame, both on screen and in a frame.
 * The scan frame is a centered square of FRAME_FRACTION of the shorter side, on the surface as
 * in the preview frame, so what the viewfinder shows is what gets decoded.
 */
public class CameraManager {

	/** Side of the scan square, as a part of the shorter side of the surface or the frame. */
	static final float FRAME_FRACTION = 0.65f;

	/** Largest preview frame taken, in pixels; bigger frames only slow the decoding down. */
	private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

	private final Context _context;
	private final PreviewCallback _previewCallback = new PreviewCallback();
	private Camera _camera;
	private boolean _previewing;
	private boolean _torchWanted;
	private int _surfaceWidth;
	private int _surfaceHeight;

	public CameraManager(Context context) {
		_context = context;
	}

	/**
	 * Opens the back camera (the first camera when there is none facing back) and shows its preview
	 * on holder's surface. Does nothing when the camera is already open.
	 *
	 * @throws IOException when the camera cannot be opened or cannot draw on the surface
	 */
	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		if (_camera != null) {
			return;
		}
		int cameraId = backCameraId();
		if (cameraId < 0) {
			throw new IOException("no camera");
		}
		Camera camera;
		try {
			camera = Camera.open(cameraId);
		} catch (RuntimeException e) {
			throw new IOException("camera " + cameraId + " cannot be opened", e);
		}
		if (camera == null) {
			throw new IOException("camera " + cameraId + " cannot be opened");
		}
		try {
			camera.setPreviewDisplay(holder);
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(cameraId, info);
			camera.setDisplayOrientation((info.orientation - displayRotation() + 360) % 360);
			configure(camera);
		} catch (IOException | RuntimeException e) {
			camera.release();
			throw e;
		}
		Rect surface = holder.getSurfaceFrame();
		if (surface != null && surface.width() > 0 && surface.height() > 0) {
			_surfaceWidth = surface.width();
			_surfaceHeight = surface.height();
		}
		_camera = camera;
		if (_torchWanted) {
			applyTorch(true);
		}
	}

	public synchronized boolean isOpen() {
		return _camera != null;
	}

	/** Stops the preview and releases the camera. */
	public synchronized void closeDriver() {
		if (_camera != null) {
			stopPreview();
			_camera.release();
			_camera = null;
		}
	}

	public synchronized void startPreview() {
		if (_camera != null && !_previewing) {
			_camera.startPreview();
			_previewing = true;
		}
	}

	/** Stops the preview; a frame asked for and not yet delivered is dropped. */
	public synchronized void stopPreview() {
		if (_camera != null && _previewing) {
			_camera.setOneShotPreviewCallback(null);
			_camera.stopPreview();
			_previewing = false;
		}
		_previewCallback.setHandler(null, 0);
	}

	/**
	 * Asks for the next preview frame. It reaches handler as a message of what message, arg1 the
	 * frame width, arg2 its height and obj the NV21 bytes. Nothing is sent while there is no
	 * preview.
	 */
	public synchronized void requestPreviewFrame(Handler handler, int message) {
		if (_camera != null && _previewing) {
			_previewCallback.setHandler(handler, message);
			_camera.setOneShotPreviewCallback(_previewCallback);
		}
	}

	/**
	 * The scan frame on the preview surface (which the viewfinder covers), or null while neither the
	 * surface nor the screen size is known.
	 */
	public synchronized Rect getFramingRect() {
		int width = _surfaceWidth;
		int height = _surfaceHeight;
		if (width <= 0 || height <= 0) {
			DisplayMetrics metrics = _context.getResources().getDisplayMetrics();
			width = metrics.widthPixels;
			height = metrics.heightPixels;
		}
		if (width <= 0 || height <= 0) {
			return null;
		}
		return centeredSquare(width, height);
	}

	/** The scan frame inside a preview frame of the given size. */
	public Rect getFramingRectInPreview(int frameWidth, int frameHeight) {
		return centeredSquare(frameWidth, frameHeight);
	}

	/**
	 * The luminance of the scan frame's part of an NV21 frame: its first width * height bytes are
	 * the Y plane.
	 */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = getFramingRectInPreview(width, height);
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
				rect.width(), rect.height(), false);
	}

	/**
	 * Switches the torch on or off where the camera has one. A wish made while the camera is closed
	 * is applied when it opens.
	 */
	public synchronized void setTorch(boolean on) {
		_torchWanted = on;
		if (_camera != null) {
			applyTorch(on);
		}
	}

	private void applyTorch(boolean on) {
		try {
			Camera.Parameters parameters = _camera.getParameters();
			List<String> modes = parameters.getSupportedFlashModes();
			String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
			if (modes != null && modes.contains(mode) && !mode.equals(parameters.getFlashMode())) {
				parameters.setFlashMode(mode);
				_camera.setParameters(parameters);
			}
		} catch (RuntimeException e) {
			// Some drivers refuse parameters while previewing: the torch stays as it was.
		}
	}

	private static Rect centeredSquare(int width, int height) {
		int side = (int) (Math.min(width, height) * FRAME_FRACTION);
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		return new Rect(left, top, left + side, top + side);
	}

	private static int backCameraId() {
		int count = Camera.getNumberOfCameras();
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < count; i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				return i;
			}
		}
		return count > 0 ? 0 : -1;
	}

	private int displayRotation() {
		WindowManager manager = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
		if (manager == null) {
			return 0;
		}
		switch (manager.getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		default:
			return 0;
		}
	}

	/**
	 * NV21 frames of the preview size nearest in shape to the screen (both taken lying), no bigger
	 * than MAX_PREVIEW_PIXELS, with continuous focus where the camera has it.
	 */
	private void configure(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		DisplayMetrics metrics = _context.getResources().getDisplayMetrics();
		float screenRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
				/ Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
		Camera.Size best = null;
		float bestDiff = Float.MAX_VALUE;
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		if (sizes != null) {
			for (Camera.Size size : sizes) {
				if (size.width * size.height > MAX_PREVIEW_PIXELS) {
					continue;
				}
				float ratio = (float) Math.max(size.width, size.height)
						/ Math.min(size.width, size.height);
				float diff = Math.abs(ratio - screenRatio);
				// Nearer in shape wins; of equal shape, the bigger one.
				if (best == null || diff < bestDiff - 0.01f
						|| (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
					best = size;
					bestDiff = diff;
				}
			}
		}
		if (best != null) {
			parameters.setPreviewSize(best.width, best.height);
		}
		parameters.setPreviewFormat(ImageFormat.NV21);
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null) {
			if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			}
		}
		camera.setParameters(parameters);
	}

	/** Hands one preview frame to the Handler last set, then forgets it. */
	private static final class PreviewCallback implements Camera.PreviewCallback {

		private Handler _handler;
		private int _message;

		synchronized void setHandler(Handler handler, int message) {
			_handler = handler;
			_message = message;
		}

		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			Handler handler;
			int message;
			synchronized (this) {
				handler = _handler;
				message = _message;
				_handler = null;
			}
			if (handler == null || data == null || camera == null) {
				return;
			}
			Camera.Size size;
			try {
				size = camera.getParameters().getPreviewSize();
			} catch (RuntimeException e) {
				// The camera was released meanwhile.
				return;
			}
			handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
		}
	}
}
