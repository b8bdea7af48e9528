/*
 * Handles a broadcast by reading a set of int and string extras and publishing them as a
 * BatteryState through the singleton's LiveData. It also stores the raw level and the computed
 * percentage on the singleton. It then hands a task to ThreadUtils.execute that locks the shared
 * SensorState and works out whether the source is discharging. While the state does not flip, that
 * task records drops in level while discharging and rises while charging, with elapsed-realtime
 * timestamps. A flip is passed to onPowerStateChanged instead.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class EventTracker {
   /**
    * Updated with postValue, so the receiver can publish from any thread and observers get the
    * value on the main thread.
    */
   public final MutableLiveData<BatteryState> listeners = new MutableLiveData<>();
   /**
    * Raw level from the latest matching broadcast.
    */
   public int fieldCount;
   /**
    * Percentage computed from the latest matching broadcast.
    */
   public int lastValue;

   /**
    * Holder idiom: the instance is created on first access, and class initialization makes that
    * thread-safe.
    */
   public static final class Holder {
      public static final EventTracker INSTANCE = new EventTracker();
   }

   public static class EventReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // Intents with any other action are ignored.
         if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Missing extras fall back to -1, except status, which falls back to 0.
            final int plugged = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            final int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            final int level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            EventTracker.Holder.INSTANCE.fieldCount = level;
            int health = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            // Integer division truncates, so 315 gives 31 and a missing value gives -1 / 10 = 0.
            int temperature = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) / 10;
            int voltage = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            int scale = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            String technology = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For example level 45 with scale 100 gives 45, and level 3 with scale 4 gives 75.
            int percent = level * 100 / scale;
            EventTracker.Holder.INSTANCE.lastValue = percent;
            int cycleCount = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            int chargeCounter = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            EventTracker.Holder.INSTANCE.listeners.postValue(new BatteryState(status, percent, health, temperature,
                  voltage, plugged, technology, cycleCount, chargeCounter));
            // The task uses the final status, plugged and level captured from this broadcast.
            ThreadUtils.execute(new Runnable() {
               @Override
               public void run() {
                  SensorState state = SensorState.Holder.INSTANCE;
                  int currentStatus = status;
                  int currentPlugged = plugged;
                  int currentLevel = level;
                  // The lock covers every read and write of the state fields in this block.
                  synchronized (state) {
                     // Discharging only while unplugged and the status is not 1.
                     boolean discharging = true;
                     if (currentPlugged != 0 || currentStatus == 1) {
                        discharging = false;
                     }
                     SystemClock.uptimeMillis();
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     if (discharging) {
                        state.lastDischargeLevel = currentLevel;
                     }
                     state.latestLevel = currentLevel;
                     // A flip updates status inline and hands over to onPowerStateChanged; no
                     // level change is recorded on that update.
                     if (discharging != state.discharging) {
                        state.onPowerStateChanged(elapsedRealtime, discharging, state.status = (byte) currentStatus,
                              currentLevel);
                     } else {
                        if (state.status != currentStatus) {
                           state.status = (byte) currentStatus;
                        }
                        // Puts the level's low 8 bits into bits 40 to 47, e.g. level 80 gives 80 *
                        // 2^40 = 87960930222080.
                        long levelBits = (long) (currentLevel & 0xff) << 40;
                        if (discharging) {
                           // The skip flag swallows exactly one discharge update and leaves the
                           // level fields unchanged for it.
                           if (state.skipNextDischarge) {
                              state.skipNextDischarge = false;
                           } else if (state.dischargeLevel != currentLevel && state.lowestDischargeLevel > currentLevel) {
                              state.dischargeRecord = state.recordLevelChange(state.dischargeStats, state.dischargeRecord,
                                    state.dischargeTime, state.dischargeLevel - currentLevel, levelBits, elapsedRealtime);
                              state.dischargeLevel = currentLevel;
                              state.lowestDischargeLevel = currentLevel;
                              state.dischargeTime = elapsedRealtime;
                           }
                        } else if (state.chargeLevel != currentLevel && state.highestChargeLevel < currentLevel) {
                           state.chargeRecord = state.recordLevelChange(state.chargeStats, state.chargeRecord,
                                 state.chargeTime, currentLevel - state.chargeLevel, levelBits, elapsedRealtime);
                           state.chargeLevel = currentLevel;
                           state.highestChargeLevel = currentLevel;
                           state.chargeTime = elapsedRealtime;
                        }
                     }
                  }
               }
            });
         }
      }
   }
}
