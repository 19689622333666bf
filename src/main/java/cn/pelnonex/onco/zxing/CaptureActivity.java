/*
 * Runs a barcode scan screen. Camera and decode helpers are tied to the activity lifecycle, and
 * the camera is opened only once a preview surface exists. _hasSurface links the surface callbacks
 * to the lifecycle: onResume either opens the camera at once, when the surface survived a pause,
 * or registers this activity as the surface callback and waits for surfaceCreated. Opening the
 * camera creates a CaptureActivityHandler, which starts the preview and decoding. onPause stops
 * the handler, the timer, the light manager and the driver, in that order. Decoded text goes to
 * the inherited TranslateRedirection.
 */
package cn.pelnonex.onco.zxing;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.zxing.camera.CameraManager;
import cn.pelnonex.onco.zxing.control.AmbientLightManager;
import cn.pelnonex.onco.zxing.control.BeepManager;
import cn.pelnonex.onco.zxing.decode.CaptureActivityHandler;
import cn.pelnonex.onco.zxing.decode.InactivityTimer;
import cn.pelnonex.onco.zxing.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * This activity opens the camera and scans barcodes. It draws a viewfinder
 * to help the user place the barcode correctly, and redirects on the decoded
 * contents when a scan is successful.
 * 
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback{

	/**
	 * Null whenever the camera is not running: it is cleared in onResume and onPause and created
	 * in initCamera after the driver opens; callers here check it before posting.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView _viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed. onResume uses it to choose between opening
	 * now and waiting, and onPause uses it to tell whether the callback is still registered.
	 */
	private boolean              _hasSurface;
	private InactivityTimer _inactivityTimer;
	protected BeepManager _beepManager;
	private AmbientLightManager _ambientLightManager;
	/**
	 * Holds a result that arrived while handler was null, so initCamera can post it once the
	 * handler exists.
	 */
	private Result _savedResultToShow;
	private String _characterSet;
	private CameraManager _cameraManager;
	private Collection<BarcodeFormat> _decodeFormats;
	private Map<DecodeHintType, ?> _decodeHints;
	
	private Context _mContext;


	public ViewfinderView get_viewfinderView() {
		return _viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public CameraManager get_cameraManager() {
		return _cameraManager;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		Window window = getWindow();
		// Keeps the screen from dimming while the user lines up a code.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		_mContext = this;
		// No surface exists yet, so the first surfaceCreated flips this flag and opens the camera.
		_hasSurface = false;
		_inactivityTimer = new InactivityTimer(this);
		_beepManager = new BeepManager(this);
		_ambientLightManager = new AmbientLightManager(this);
		setContentView(R.layout.capture);
	}

	@Override
	public void initActionBar() {
		ActionBar bar = this.getActionBar();
		bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);// 关闭显示标题
		bar.setCustomView(R.layout.bar_common);

		TextView title = (TextView) bar.getCustomView().findViewById(
				R.id.common_bar_title);
		title.setText(this.getResources().getString(R.string.common_title_scan));

		LinearLayout lay_header_left = (LinearLayout) bar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		lay_header_left.setVisibility(View.VISIBLE);
		// Clicks on the left bar area reach onClick below, which finishes the activity.
		lay_header_left.setOnClickListener(this);

		LinearLayout lay_header_right = (LinearLayout) bar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		lay_header_right.setVisibility(View.INVISIBLE);
	}

	@Override
	public void initWidget() {
		
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A new CameraManager is made on each resume because onPause closes the driver; the
		// viewfinder and the light manager below receive this instance.
		_cameraManager = new CameraManager(getApplication());

		_viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		_viewfinderView.setCameraManager(_cameraManager);
		// The old handler was quit in onPause; initCamera builds a fresh one.
		handler = null;

		resetStatusView();

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (_hasSurface) {
			// The activity was paused but not stopped, so the surface still exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the camera.
			surfaceHolder.addCallback(this);
			// This type is ignored on newer Android versions, which set it automatically; it only
			// matters on old devices.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		_beepManager.updatePrefs();
		// Must come after the CameraManager is created above so the light manager works with the
		// current instance.
		_ambientLightManager.start(_cameraManager);

		_inactivityTimer.onResume();

		_decodeFormats = null;
		_characterSet = null;
	}

	@Override
	protected void onPause() {
		// The handler is quit before closeDriver so that no decode or preview work runs against a
		// closed camera.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		_inactivityTimer.onPause();
		_ambientLightManager.stop();
		_cameraManager.closeDriver();
		// If no surface was ever created, the callback added in onResume is still registered;
		// removing it stops a later surfaceCreated from opening the camera while paused.
		if (!_hasSurface) {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		_inactivityTimer.shutdown();

		_viewfinderView.recycleLineDrawable();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consume the camera key so it doesn't launch the Camera app
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

	}

	/**
	 * With no handler, the given result is parked in _savedResultToShow, and a null result also
	 * clears any parked one. With a handler, a non-null result replaces the parked one, whatever
	 * is parked is posted as decode_succeeded, and the slot is cleared. initCamera calls this with
	 * two nulls, which only flushes a parked result.
	 */
	private void decodeOrStoreSavedBitmap(Bitmap bitmap, Result result) {
		// Bitmap isn't used
		if (handler == null) {
			_savedResultToShow = result;
		} else {
			if (result != null) {
				_savedResultToShow = result;
			}
			if (_savedResultToShow != null) {
				Message message = Message.obtain(handler, R.id.decode_succeeded, _savedResultToShow);
				handler.sendMessage(message);
			}
			_savedResultToShow = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// Ignores a repeated surfaceCreated; initCamera also returns early if the camera is
		// already open.
		if (!_hasSurface) {
			_hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only the flag is cleared here; the camera itself is released in onPause.
		_hasSurface = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/**
	 * A valid barcode has been found, so give an indication of success and redirect on its contents.
	 * 
	 * @param rawResult The contents of the barcode.
	 * @param barcode A greyscale bitmap of the camera data which was decoded.
	 * @param scaleFactor amount by which thumbnail was scaled
	 */
	public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
		_inactivityTimer.onActivity();
		_beepManager.playBeepSoundAndVibrate();
		String msg = rawResult.getText();
		// Null or empty text is replaced by the retry message, which is shown as a toast. There is
		// no return, so that message also goes on to TranslateRedirection below.
		if(msg == null || "".equals(msg)) {
			msg = "无法识别,请重试";
			Toast.makeText(_mContext, msg, Toast.LENGTH_SHORT).show();
		}

		// TranslateRedirection is not defined in this class, so it comes from BaseActivity.
		TranslateRedirection(this, msg);
    }

	/**
	 * Initializes the camera and starts the handler to begin previewing.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		// A null holder means there is no surface to preview on, so the camera stays closed.
		if (surfaceHolder == null) {
			return;
		}
		// Prevents a second open of the same CameraManager, for example when initCamera runs again
		// before onPause closes it.
		if (_cameraManager.isOpen()) {
			return;
		}
		try {
			_cameraManager.openDriver(surfaceHolder);
			// Creating the handler starts the preview, which can also throw a RuntimeException.
			if (handler == null) {
				handler = new CaptureActivityHandler(this, _decodeFormats, _decodeHints, _characterSet, _cameraManager);
			}
			// Posts any result parked while the handler did not exist.
			decodeOrStoreSavedBitmap(null, null);
		} catch (IOException | RuntimeException ioe) {
			displayFrameworkBugMessageAndExit();
		}
	}

	private void displayFrameworkBugMessageAndExit() {
        new AlertDialog.Builder(_mContext).setMessage(this.getResources().getString(R.string.error_camera_fail))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .show();
    }

	/**
	 * Posts restart_preview to the handler after delayMS milliseconds, for example 1500 for a 1.5
	 * second pause. Without a handler, only the viewfinder is made visible again.
	 */
	public void restartPreviewAfterDelay(long delayMS) {
		if (handler != null) {
			handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
		}
		resetStatusView();
	}

	private void resetStatusView() {
		_viewfinderView.setVisibility(View.VISIBLE);
	}

	public void drawViewfinder() {
		_viewfinderView.drawViewfinder();
	}

	@Override  
    public void onClick(View v) {
		switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
            default:
            	break; 
        }  
    } 
}
