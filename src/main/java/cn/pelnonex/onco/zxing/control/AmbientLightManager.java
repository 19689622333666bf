package cn.pelnonex.onco.zxing.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.pelnonex.onco.zxing.camera.CameraManager;

/**
 * Switches the camera's torch on in the dark and off again in bright light, after the light sensor.
 * Between the two levels the torch stays as it is, so it does not flicker. Devices without a light
 * sensor keep the torch off.
 */
public final class AmbientLightManager implements SensorEventListener {

	/** At or below this many lux the torch goes on. */
	static final float TOO_DARK_LUX = 45.0f;
	/** At or above this many lux the torch goes off. */
	static final float BRIGHT_ENOUGH_LUX = 450.0f;

	private final Context _context;
	private CameraManager _cameraManager;
	private Sensor _lightSensor;

	public AmbientLightManager(Context context) {
		_context = context;
	}

	/** Starts listening to the light sensor for cameraManager's torch. */
	public void start(CameraManager cameraManager) {
		stop();
		_cameraManager = cameraManager;
		SensorManager sensorManager = (SensorManager) _context.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager == null) {
			return;
		}
		_lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		if (_lightSensor != null) {
			sensorManager.registerListener(this, _lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	public void stop() {
		if (_lightSensor != null) {
			SensorManager sensorManager = (SensorManager) _context.getSystemService(Context.SENSOR_SERVICE);
			if (sensorManager != null) {
				sensorManager.unregisterListener(this);
			}
			_lightSensor = null;
		}
		_cameraManager = null;
	}

	@Override
	public void onSensorChanged(SensorEvent sensorEvent) {
		if (_cameraManager == null || sensorEvent.values == null || sensorEvent.values.length == 0) {
			return;
		}
		float lux = sensorEvent.values[0];
		if (lux <= TOO_DARK_LUX) {
			_cameraManager.setTorch(true);
		} else if (lux >= BRIGHT_ENOUGH_LUX) {
			_cameraManager.setTorch(false);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
