package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Turns rotation-vector events into a row-major 3x3 matrix that is remapped to the current display
 * rotation and transposed. The result is read from other threads through copyRotationMatrix.
 */
public final class RotationSensorListener implements SensorEventListener {
	public final SensorManager sensorManager;
	public final Display display;
	public float[] rotationMatrix;

	// Scratch matrices for the raw and the display-remapped rotation
	public final float[] rawMatrix;
	public final float[] remappedMatrix;

	// Guards rotationMatrix
	public final Object lock;
	public Marker5 listener;
	public Handler handler;

	public RotationSensorListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		rawMatrix = new float[9];
		remappedMatrix = new float[9];
		lock = new Object();
	}

	/**
	 * Stops receiving sensor events and unregisters the listener from the
	 * {@link SensorManager}. Calling this method after it has already been called does nothing.
	 */
	public void stop() {
		// A null handler means the listener is already stopped, so repeated calls return here.
		if (null == handler) return;
		sensorManager.unregisterListener(this);
		handler.post(new LooperQuitTask());
		handler = null;
	}

	/**
	 * Gets the most recently received rotation matrix and writes it into {@code outMatrix}. If no
	 * rotation matrix data has been received yet, {@code false} is returned and the last-written
	 * data is not modified.
	 *
	 * <p> {@code outMatrix} must hold at least nine values.
	 */
	public boolean copyRotationMatrix(float[] outMatrix) {
		synchronized (lock) {
			if (null == rotationMatrix) return false;
			System.arraycopy(rotationMatrix, 0, outMatrix, 0, 9);
			return true;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// An all-zero vector is skipped, so rotationMatrix stays null until a non-zero reading
		// arrives.
		if (0 == event.values[0] && 0 == event.values[1] && 0 == event.values[2]) return;
		synchronized (lock) {
			// Allocated under the lock so that copyRotationMatrix keeps returning false until the
			// first reading.
			if (null == rotationMatrix) rotationMatrix = new float[9];
		}
		// rawMatrix and remappedMatrix are written outside the lock, so events must be delivered
		// one at a time.
		SensorManager.getRotationMatrixFromVector(rawMatrix, event.values);
		// Maps device axes to screen axes. An unknown rotation falls back to the unmapped matrix.
		switch (display.getRotation()) {
			case Surface.ROTATION_0:
			default:
				System.arraycopy(rawMatrix, 0, remappedMatrix, 0, 9);
				break;
			case Surface.ROTATION_90:
				SensorManager.remapCoordinateSystem(
						rawMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remappedMatrix);
				break;
			case Surface.ROTATION_180:
				SensorManager.remapCoordinateSystem(rawMatrix, SensorManager.AXIS_MINUS_X,
						SensorManager.AXIS_MINUS_Y, remappedMatrix);
				break;
			case Surface.ROTATION_270:
				SensorManager.remapCoordinateSystem(
						rawMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remappedMatrix);
		}
		// Transpose the remapped matrix.
		float temp = remappedMatrix[1];
		// Swaps entries (1,3), (2,6) and (5,7) of the row-major matrix. The transpose of a
		// rotation is its inverse.
		remappedMatrix[1] = remappedMatrix[3];
		remappedMatrix[3] = temp;
		temp = remappedMatrix[2];
		remappedMatrix[2] = remappedMatrix[6];
		remappedMatrix[6] = temp;
		temp = remappedMatrix[5];
		remappedMatrix[5] = remappedMatrix[7];
		remappedMatrix[7] = temp;

		synchronized (lock) {
			// Copied under the lock so a reader never sees a half-written matrix.
			System.arraycopy(remappedMatrix, 0, rotationMatrix, 0, 9);
		}

		// Read once so a concurrent change cannot null it between the check and the use.
		Marker5 l = listener;
		if (null != l) {
			// Wake up threads waiting for a new matrix.
			RotationWaiter waiter = (RotationWaiter) l;
			synchronized (waiter.lock) {
				waiter.lock.notifyAll();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Accuracy changes are ignored.
	}
}
