/*
 * A singleton battery tracker. onPowerStateChanged restarts either the charge run or the discharge
 * run and its start time. recordLevelChange pushes per-level steps into dischargeStats or
 * chargeStats. Each step packs a duration in its low 40 bits and caller-supplied level bits above
 * them. No method here locks the public fields.
 */
package app.core;

import android.os.SystemClock;

/**
 * Battery history kept from the battery broadcasts: whether the device runs on battery and since
 * when, and the time each percent took while charging and while discharging.
 */
public final class SensorState {
    /** Low 40 bits of a step: its duration in ms; the level goes above them. */
    public static final long STEP_TIME_MASK = 0xffffffffffL;

    public static final SensorState instance = Holder.INSTANCE;

    public static final class Holder {
        public static final SensorState INSTANCE = new SensorState();
    }

    /** The current power state and when it began. */
    public static final class PowerSpan {
        /**
         * since starts at the creation time and is overwritten by onPowerStateChanged.
         */
        public long since = SystemClock.elapsedRealtime();

        public long getElapsedMillis() {
            return SystemClock.elapsedRealtime() - this.since;
        }
    }

    public final PowerSpan state = new PowerSpan();
    public boolean discharging;
    public boolean skipNextDischarge;
    public byte status;
    public int latestLevel;
    public int lastDischargeLevel;
    public final long[] dischargeStats = new long[100];
    public int dischargeRecord;
    public int dischargeLevel;
    public int lowestDischargeLevel;
    public long dischargeTime;
    public final long[] chargeStats = new long[100];
    public int chargeRecord;
    public int chargeLevel;
    public int highestChargeLevel;
    public long chargeTime;

    /** Starts a new charge or discharge run at the given level. */
    public void onPowerStateChanged(long now, boolean discharging, byte status, int level) {
        this.discharging = discharging;
        // A power change restarts the elapsed time that state.getElapsedMillis reports.
        this.state.since = now;
        if (discharging) {
            // Only the run that is starting is reset; the counters of the other direction are
            // kept.
            this.dischargeRecord = 0;
            this.dischargeLevel = level;
            this.lowestDischargeLevel = level;
            this.dischargeTime = now;
        } else {
            this.chargeRecord = 0;
            this.chargeLevel = level;
            this.highestChargeLevel = level;
            this.chargeTime = now;
        }
    }

    /**
     * Records a change of the given number of levels since lastTime, splitting the time evenly
     * between them, newest first. Returns the new count of steps kept.
     */
    public int recordLevelChange(long[] steps, int count, long lastTime, int levels, long levelBits, long now) {
        // A negative lastTime or no level change records nothing, and count comes back unchanged.
        if (lastTime < 0 || levels <= 0) {
            return count;
        }
        long left = now - lastTime;
        for (int i = 0; i < levels; i++) {
            // Shifts every step one place to the right and drops the oldest, so the newest step
            // always sits at index 0.
            System.arraycopy(steps, 0, steps, 1, steps.length - 1);
            // Dividing the remaining time by the levels still to go spreads the remainder: 10 ms
            // over 3 levels gives 3, then 3, then 4 ms.
            long duration = left / (levels - i);
            left -= duration;
            // Durations longer than 40 bits are clamped, so they never spill into the level bits.
            steps[0] = Math.min(duration, STEP_TIME_MASK) | levelBits;
        }
        // The count is capped at the array length (100), because older steps fall off the end.
        return Math.min(count + levels, steps.length);
    }
}
