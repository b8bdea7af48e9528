/*
 * Decides whether something may be shown, using time-based checks and two counters, and keeps the
 * counters between runs in preferences. The counters and the time bucket they belong to are packed
 * into one Calendar timestamp: year, day of year and hour name the last bucket, minute and second
 * together hold minutesElapsed, and millisecond holds attemptCount. shouldShow only refreshes the
 * counters in memory and tests them against the stored limits; recordAttempt is the method that
 * increments them and writes the packed timestamp back.
 */
package app.core;

import java.util.Calendar;
import java.util.List;

public final class RateLimiter {

    public final String prefsKey;
    public final LongPreference lastShownTime;
    public final LongPreference lastAttemptTime;
    public final LongPreference dailyLimit;
    public final LongPreference weeklyLimit;
    public final LongPreference cooldownMillis;
    /**
     * minutesElapsed resets with each new day and is compared with dailyLimit; attemptCount resets
     * with each new hour and is compared with weeklyLimit.
     */
    public int lastYear, lastDayOfYear, lastHour, minutesElapsed, attemptCount;

    public RateLimiter(String key, long cooldown, long daily, long weekly) {
        Preconditions3.checkNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        this.prefsKey = key;
        this.lastShownTime = new LongPreference(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            (Long) 0L
        );
        this.lastAttemptTime = new LongPreference(
            StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(prefsKey)), 
            (Long) 0L
        );
        this.dailyLimit = new LongPreference(
            StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(prefsKey)), 
            daily
        );
        this.weeklyLimit = new LongPreference(
            StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(prefsKey)), 
            weekly
        );
        this.cooldownMillis = new LongPreference(
            StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(prefsKey)), 
            cooldown
        );

        // Load state
        long persistedMillis = PrefsHelper.prefs.getLong(prefsKey + StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        
        List<Integer> state;
        // No stored timestamp yields all-zero fields, so year 0 never matches the current year and
        // the first check or record starts from fresh counters.
        if (persistedMillis == 0) {
            state = Lists.listOf(new Integer[]{0, 0, 0, 0, 0});
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(persistedMillis);
            // Unpacks the counters: a stored minute of 2 and second of 5 give minutesElapsed 125,
            // and a millisecond of 3 gives attemptCount 3.
            state = Lists.listOf(new Integer[]{
                cal.get(Calendar.YEAR),
                cal.get(Calendar.DAY_OF_YEAR),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND),
                cal.get(Calendar.MILLISECOND)
            });
            Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = Flags2.enabled;
        }

        this.lastYear = state.get(0);
        this.lastDayOfYear = state.get(1);
        this.lastHour = state.get(2);
        this.minutesElapsed = state.get(3);
        this.attemptCount = state.get(4);
    }

    public final void recordAttempt() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int day = now.get(Calendar.DAY_OF_YEAR);
        int hour = now.get(Calendar.HOUR_OF_DAY);

        // Reset attempt counter if hour changed (hourly cap)
        if (year != lastYear || day != lastDayOfYear || hour != lastHour) {
            attemptCount = 0;
        }
        // Reset minutes counter if date changed (daily cap)
        if (year != lastYear || day != lastDayOfYear) {
            minutesElapsed = 0;
        }

        // Both counters count this attempt in the bucket just checked, then the bucket becomes the
        // current hour.
        minutesElapsed++;
        attemptCount++;
        lastYear = year;
        lastDayOfYear = day;
        lastHour = hour;

        // Packs the state into a timestamp; minutesElapsed round-trips unchanged only up to 3599
        // and attemptCount up to 999, the ranges the minute-second pair and the millisecond field
        // can hold.
        Calendar toSave = Calendar.getInstance();
        toSave.set(Calendar.YEAR, year);
        toSave.set(Calendar.DAY_OF_YEAR, day);
        toSave.set(Calendar.HOUR_OF_DAY, hour);
        toSave.set(Calendar.MINUTE, minutesElapsed / 60);
        toSave.set(Calendar.SECOND, minutesElapsed % 60);
        toSave.set(Calendar.MILLISECOND, attemptCount);

        StringUtil.commitEdit(
            PrefsHelper.prefs.edit().putLong(
                StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(prefsKey)), 
                toSave.getTimeInMillis()
            ), 
            StringUtil.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(prefsKey))
        );

        Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean enabled = Flags2.enabled;
    }

    public final boolean shouldShow() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int day = now.get(Calendar.DAY_OF_YEAR);
        int hour = now.get(Calendar.HOUR_OF_DAY);

        // Same rollover as recordAttempt, but applied only to the in-memory counters; nothing is
        // saved here.
        if (year != lastYear || day != lastDayOfYear || hour != lastHour) {
            attemptCount = 0;
        }
        if (year != lastYear || day != lastDayOfYear) {
            minutesElapsed = 0;
        }

        long nowMillis = System.currentTimeMillis();
        // Time elapsed since the stored timestamp
        long cooldown = nowMillis - DeviceIdentityStore.getTimestamp();

        // Check last shown time
        long lastShown = lastShownTime.getValue() * 1000L;
        // lastShownTime is stored in seconds: a value of 3600 becomes 3,600,000 ms, so if the
        // stored timestamp was 30 minutes ago (1,800,000 ms elapsed) this returns false. A
        // negative preference skips the check.
        if (lastShown >= 0 && lastShown >= cooldown) {
            Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = Flags2.enabled;
            return false;
        }

        // Check attempt time cooldown
        long lastAttempt = lastAttemptTime.getValue() * 1000L;
        // Tested against the same elapsed time as the previous check, so the larger of the two
        // second values decides when both pass.
        if (lastAttempt >= 0 && lastAttempt >= cooldown) {
            Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = Flags2.enabled;
            return false;
        }

        // Check secondary cooldown (DeviceInfoUtils)
        long interactionTime = DeviceInfoUtils.getStatsPrefs().getLong(prefsKey + StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cooldownValue = cooldownMillis.getValue();
        // A stored value of 0 skips this cooldown; otherwise less than cooldownMillis since that
        // time blocks showing.
        if (interactionTime != 0 && nowMillis - interactionTime < cooldownValue) {
            Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = Flags2.enabled;
            return false;
        }

        // Check daily/weekly caps
        long dailyMax = dailyLimit.getValue();
        long weeklyMax = weeklyLimit.getValue();

        Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean flagEnabled = Flags2.enabled;

        // Reaching a limit blocks: with dailyLimit 3, a third recorded attempt today makes
        // minutesElapsed 3 and this returns false.
        if (minutesElapsed >= dailyMax) {
            Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = Flags2.enabled;
            return false;
        }

        if (attemptCount >= weeklyMax) {
            Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean enabled = Flags2.enabled;
            return false;
        }

        Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean enabled = Flags2.enabled;
        // Reached only when every time check and both counter checks pass.
        return true;
    }
}
