/*
 * Detects shakes from the accelerometer and reports to a listener once a configured number of them
 * has been counted. startListening lazily gets the sensor service and accelerometer, registers
 * this object and primes the last-shake time. onSensorChanged then counts readings whose total
 * acceleration reaches a threshold, spaced apart by a cooldown, and restarts the count after a
 * quiet window. Every setting is read from the shared flag store on each use.
 */
package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import javax.annotation.Nullable;

public final class ShakeDetector implements SensorEventListener {
   public Sensor accelerometer;
   public final Context context;
   public long lastShakeTime;
   public boolean listening;
   public ShakeListener listener;
   /**
    * The listener fires only when this equals the target count exactly, so further shakes in the
    * same run do not fire it again.
    */
   public int shakeCount;
   @Nullable
   public SensorManager sensorManager;

   public ShakeDetector(Context context) {
      this.context = context;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      Flag flag = FeatureFlags.SHAKE_ENABLED;
      if(((Boolean)Config2.flagStore.values.get(flag)).booleanValue()) {
         float[] values = event.values;
         float x = values[0];
         float y = values[1];
         float z = values[2];
         // Acceleration in units of standard gravity
         float gx = x / 9.80665F;
         float gy = y / 9.80665F;
         float gz = z / 9.80665F;
         // A device at rest reads about 1 here; for example (0, 0, 9.80665) gives 1, so the
         // threshold is in multiples of g.
         float magnitude = (float)Math.sqrt((double)(gz * gz + (gy * gy + gx * gx)));
         flag = FeatureFlags.SHAKE_THRESHOLD;
         if(!(magnitude < ((Float)Config2.flagStore.values.get(flag)).floatValue())) {
            long now = ServiceLocator.INSTANCE.clock.currentTimeMillis();
            long lastShake = this.lastShakeTime;
            flag = FeatureFlags.SHAKE_COOLDOWN;
            // With a cooldown of 500 and the last shake at 1000, a reading at 1400 is dropped and
            // one at 1500 counts.
            if(!(lastShake + (long)((Integer)Config2.flagStore.values.get(flag)).intValue() > now)) {
               lastShake = this.lastShakeTime;
               flag = FeatureFlags.SHAKE_RESET_WINDOW;
               // A gap longer than the reset window starts a new run, so this shake becomes the
               // first.
               if(lastShake + (long)((Integer)Config2.flagStore.values.get(flag)).intValue() < now) {
                  this.shakeCount = 0;
               }

               Log2.debug("Shake detected.");
               this.lastShakeTime = now;
               ++this.shakeCount;
               ShakeListener shakeListener = this.listener;
               if(shakeListener != null) {
                  flag = FeatureFlags.SHAKE_COUNT;
                  if(this.shakeCount == ((Integer)Config2.flagStore.values.get(flag)).intValue()) {
                     ((ConfigOwner)shakeListener).report(new ShakeEvent(), ActionSource.GESTURE);
                  }
               }

            }
         }
      }
   }

   public final void startListening() {
      synchronized(this) {
         Flag enabledFlag = FeatureFlags.SHAKE_ENABLED;
         if(((Boolean)Config2.flagStore.values.get(enabledFlag)).booleanValue()) {
            if(this.sensorManager == null) {
               // If no service is returned the field stays null, so a later call tries again.
               SensorManager systemService = (SensorManager)this.context.getSystemService("sensor");
               this.sensorManager = systemService;
               if(systemService == null) {
                  Logger5.warn("Shake detection failed to initialize. Failed to obtain accelerometer.");
                  return;
               }

               this.accelerometer = systemService.getDefaultSensor(1);
            }

            if(!this.listening) {
               SensorManager manager = this.sensorManager;
               if(manager != null) {
                  Sensor sensor = this.accelerometer;
                  if(sensor != null) {
                     // Rate 2 is the platform's UI sensor delay.
                     manager.registerListener(this, sensor, 2);
                     long now = ServiceLocator.INSTANCE.clock.currentTimeMillis();
                     Flag cooldownFlag = FeatureFlags.SHAKE_COOLDOWN;
                     // Setting the last shake one cooldown in the past lets the first reading
                     // after start count at once.
                     this.lastShakeTime = now - (long)((Integer)Config2.flagStore.values.get(cooldownFlag)).intValue();
                     this.listening = true;
                     Log2.debug("Listening for shake gestures.");
                  }
               }
            }
         }
      }
   }
}
