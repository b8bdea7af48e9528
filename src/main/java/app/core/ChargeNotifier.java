/*
 * Builds and posts charge-related notifications from two SharedPreferences stores reached through
 * DeviceInfoUtils: getPrefs holds charge-session values (start, end, paused time, percentages) and
 * getSettingsPrefs holds user settings. showChargeReminder turns session timings into an alert
 * mode of 1 or 2 and posts a notification that opens OpenChargeMonitorActivity with that mode.
 * notifyScheduled posts a notice inside a configured daily window, with optional vibration and
 * ringtone, and isReminderDue reports whether enough charge time and enough time since the last
 * notice have passed. showChargeMonitor posts a notice whose intent carries the session timings to
 * ChargeMonitorActivity. Each of the three posting methods creates its channel on Android O and
 * later and may add a full-screen intent based on a random draw against a stored threshold.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.ns.dd.KevinActivity;
import com.ns.dd.app.battery.ChargeMonitorActivity;
import com.ns.dd.app.battery.OpenChargeMonitorActivity;
import com.ns.device.info.dashboard.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.core.h8;

public class ChargeNotifier {

    /**
     * Shared instance slot; the methods keep no per-object state, so every instance behaves the
     * same.
     */
    public static ChargeNotifier instance;


    /**
     * A missing value reads as false. showChargeReminder stops when this is true, while
     * notifyScheduled only proceeds when it is true.
     */
    public static boolean isMonitoringEnabled() {

        return DeviceInfoUtils.getSettingsPrefs().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static long getReminderLimit() {
        // Falls back to Integer.MAX_VALUE when unset, so the int counter compared against it in
        // showChargeReminder passes for any stored value below Integer.MAX_VALUE.
        LongPreference preference = new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), (long) Integer.MAX_VALUE);
        return preference.getValue();
    }

    /**
     * Returns true only after posting a reminder. Each gate before that returns false: either
     * setting on, too little time since the last reminder, the counter at its limit, a zero
     * settings int, or an alert mode of 0.
     */
    public boolean showChargeReminder(Context context) {
        SharedPreferences prefs = DeviceInfoUtils.getPrefs();
        boolean isMonitoringChargeEnabled = ChargeNotifier.isMonitoringEnabled();
        boolean isExtremeMode = DeviceInfoUtils.getSettingsPrefs().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // Only proceeds while both options are off
        if (isMonitoringChargeEnabled || isExtremeMode) {
            return false;
        }

        long reminderTimeMillis = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // The stored value is a count of hours (default 6), converted by TimeUnit.HOURS below.
        long delayMillis = new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 6L).getValue();
        long currentTime = System.currentTimeMillis();

        // If no reminder time was ever stored, the default 0 makes this the whole epoch time, so
        // the hour gate passes on first use.
        long delayTime = currentTime - reminderTimeMillis;

        if (delayTime > TimeUnit.HOURS.toMillis(delayMillis)) {
            long limit = getReminderLimit();
            int date = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (date < limit) {

                // Defaulting to currentTime makes a missing start time yield zero elapsed time
                // rather than a huge span.
                long startTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
                long totalTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

                // A missing pause mark defaults to now, and a stored 0 is skipped below; both add
                // nothing to totalTime.
                long pausedTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
                boolean isCharging = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                int ps = DeviceInfoUtils.getSettingsPrefs().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // Only the value 1 counts as plugged; 0 and any other value are treated as
                // unplugged.
                boolean isPlugged = ps == 1;

                // totalTime is the accumulated paused time plus the span of the current pause, if
                // one is open.
                long pausedTimeForDuration = pausedTime != 0 ? currentTime - pausedTime : 0;
                totalTime += pausedTimeForDuration;
                boolean isUnPlugged = false;
                // Session still marked as charging while the plug setting says unplugged: the
                // window is measured up to the stored end time instead of now.
                if (isCharging && !isPlugged) {

                    long endTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
                    long totalTimeForDuration = endTime - startTime;

                    // Removes the time since the session ended, so paused time is counted only up
                    // to endTime.
                    totalTime -= currentTime - endTime;
                    int startPercentage = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    int endPercentage = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // Skips the check only when both percentages are 100, i.e. a session that
                    // started and ended full.
                    if (startPercentage != endPercentage || startPercentage != 100) {
                        long remainingTime = totalTimeForDuration - totalTime;
                        long nextCheck = TimeUnit.MINUTES.toMillis(5);
                        // True when more than 5 minutes of non-paused time passed and the gain is
                        // under 1% per 5 minutes. Example: window 20 min, paused 5 min gives
                        // 900,000 ms; a 2% gain needs 600,000 ms, which is less, so true.
                        isUnPlugged = remainingTime > nextCheck && (endPercentage - startPercentage) * (nextCheck) < remainingTime;
                    }
                } else {
                    // Ongoing session: same test as above, measured from start to now.
                    long usedTime = currentTime - startTime;
                    long percentage = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) - prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    long remainingTime = usedTime - totalTime;
                    // 300,000 ms and 5 * 1,000 * 60 are both five minutes, matching the other
                    // branch.
                    isUnPlugged = remainingTime > 300_000 && percentage * 5 * 1_000 * 60 < remainingTime;
                }


                // A settings value of 0 stops here, before any notification work.
                if (DeviceInfoUtils.getSettingsPrefs().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0) {
                    return false;
                }

                int alertMode = 0;
                // Mode 2 (over 15 minutes paused) takes priority over mode 1 (slow charging); both
                // can hold, and only 2 is sent.
                if (totalTime > TimeUnit.MINUTES.toMillis(15)) {
                    alertMode = 2;
                } else if (isUnPlugged) {
                    alertMode = 1;
                }

                if (alertMode == 0) {
                    return false;
                }

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Auto-cancels on tap. The large icon is a bitmap made from the h8.try_ drawable,
                // and BigTextStyle lets the text expand.
                Notification.Builder builder = new Notification.Builder(context)
                        .setAutoCancel(true)
                        .setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setGroup(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setLargeIcon(DeviceUtils.drawableToBitmap(context, h8.try_(context, R.drawable.ic_extreme_battery)))
                        .setStyle(new Notification.BigTextStyle())
                        .setSmallIcon(R.drawable.notification_globe_status);

                // Channels are required from Android O. Creating one with an existing id again
                // leaves the user's settings for it unchanged, so calling this on every post is
                // harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.charge_notification_channel), NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setShowBadge(false);
                    notificationManager.createNotificationChannel(notificationChannel);
                    builder.setChannelId(notificationChannel.getId());
                }

                Intent openIntent = new Intent(context, OpenChargeMonitorActivity.class);
                // The chosen alert mode travels to OpenChargeMonitorActivity so it can tell slow
                // charging from long pauses.
                openIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), alertMode);
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_IMMUTABLE exists only from API 23. FLAG_CANCEL_CURRENT drops any earlier
                // pending intent with the same request code, so the new alert-mode extra is the
                // one delivered.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 20001, openIntent, flags);
                builder.setContentIntent(pendingIntent);

                final long HR_FULL_TIME = new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 10L).getValue();
                // r is uniform over 0..9, so the full-screen intent is added when r reaches the
                // stored threshold. The default 10 never adds it; a threshold of 7 adds it for 7,
                // 8 and 9, three times in ten.
                final int r = (int) (Math.random() * 10.0);
                try {
                    if (r >= HR_FULL_TIME)
                        builder.setFullScreenIntent(pendingIntent, true);
                } catch (NumberFormatException ignored) {
                }
                // The tag plus id 20001 identify this notice, so a later reminder replaces the
                // earlier one instead of stacking.
                notificationManager.notify(StringDecoder.decode(new byte[]{}, new byte[]{}), 20001, builder.build());
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only if vibration ran or the ringtone started. The notification is posted
     * whenever the gates pass, even when the return is false.
     */
    public boolean notifyScheduled(Context context) {

        SharedPreferences prefs = DeviceInfoUtils.getSettingsPrefs();
        long notifyTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        // 1,800,000 ms is 30 minutes since the stored notify time in the settings store.
        if (System.currentTimeMillis() - notifyTime <= 1800000) {
            return false;
        }

        boolean isMonitoringChargeEnabled = ChargeNotifier.isMonitoringEnabled();

        if (isMonitoringChargeEnabled) {

            String startTime = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            String endTime = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


            int startHour = DeviceInfoUtils.parseHourOfDate(startTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int startMinute = DeviceInfoUtils.parseMinuteOfDate(startTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int endHour = DeviceInfoUtils.parseHourOfDate(endTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int endMinute = DeviceInfoUtils.parseMinuteOfDate(endTime, StringDecoder.decode(new byte[]{}, new byte[]{}));

            Date now = new Date(System.currentTimeMillis());
            // The current time is formatted with the stored pattern, then parsed back with the
            // same helpers as the stored times, so all three are compared in hours and minutes.
            SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat.getInstance();
            String dateFormatPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            dateFormat.applyPattern(dateFormatPattern);
            String currentTime = dateFormat.format(now);

            int curHour = DeviceInfoUtils.parseHourOfDate(currentTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int curMinute = DeviceInfoUtils.parseMinuteOfDate(currentTime, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Check if it's time to show
            if (curHour > startHour || curHour < endHour) {
                return false;
            }

            // In the start hour, any minute at or after startMinute is rejected. In the end hour,
            // any minute up to and including endMinute is rejected.
            if (curHour == startHour) {
                if (curMinute >= startMinute) {
                    return false;
                }
            } else if (curHour == endHour && curMinute <= endMinute) {
                return false;
            }

            boolean v = false;
            // When this setting is true, the device vibrates once and the result becomes true.
            boolean isSound = DeviceInfoUtils.getSettingsPrefs().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (isSound) {
                // A repeat index of -1 plays the pattern once: no wait, then a single 1.5 s burst.
                long[] p = {0, 1500};
                Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Start without a delay
                // Each element then alternates between vibrate, sleep, vibrate, sleep...
                vibrator.vibrate(p, -1);
                v = true;
            }

            String ringToneStr = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ringtone plays only when the stored string differs from the decoded marker
            // value; otherwise only the notification is shown.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ringToneStr)) {

                Uri soundUri = Uri.parse(ringToneStr);
                final MediaPlayer mPlayer = new MediaPlayer();
                // Releases the player once playback ends. If setup or start throws, the catch
                // below releases it instead, so each player is released on exactly one path.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    /**
                     * Called when the end of a media source has been reached
                     * during playback.
                     *
                     * @param mp the MediaPlayer that reached the end of the file
                     */
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mp != null) {
                            try {
                                mp.release();
                            } catch (Exception ignored) {

                            }
                        }
                    }
                });
                try {
                    mPlayer
                            .setAudioStreamType(5);
                    mPlayer.setDataSource(context, soundUri);
                    // prepare() is synchronous, so the calling thread waits until the sound source
                    // is ready.
                    mPlayer.prepare();
                    mPlayer.start();
                    // Set only after start() returned, so a failed data source leaves the result
                    // unchanged.
                    v = true;
                } catch (Exception e) {
                    mPlayer.release();
                }

            }


            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Notification.Builder builder = new Notification.Builder(context)
                    .setAutoCancel(true)
                    .setContentTitle(context.getString(R.string.scheduled_notification_title))
                    .setContentText(context.getString(R.string.scheduled_notification_text))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setGroup(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(R.drawable.notification_globe_status);


            // The Icon overload of setLargeIcon exists from API 23; older devices get no large
            // icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.setLargeIcon(Icon.createWithResource(context, R.drawable.ic_battery));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.charge_notification_channel), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(notificationChannel.getId());
            }

            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            // Tapping opens KevinActivity. Request code 1008 keeps this pending intent apart from
            // the charge reminder's.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1008, new Intent(context, KevinActivity.class), flags);
            builder.setContentIntent(pendingIntent);

            final long HR_FULL_TIME = new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 10L).getValue();
            final int r = (int) (Math.random() * 10.0);
            try {
                if (r >= HR_FULL_TIME)
                    builder.setFullScreenIntent(pendingIntent, true);
            } catch (NumberFormatException ignored) {
            }
            // Id 20110 differs from the ids of the other two notices, so this one never replaces
            // them.
            notificationManager.notify(StringDecoder.decode(new byte[]{}, new byte[]{}), 20110, builder.build());


            return v;
        } else {
            return false;
        }
    }

    /**
     * A stored start of 0 means no session and returns false. A missing value defaults to now,
     * which gives zero charging time.
     */
    public boolean isReminderDue() {

        SharedPreferences prefs = DeviceInfoUtils.getPrefs();
        long currentTime = System.currentTimeMillis();
        long chargeStartTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
        if (chargeStartTime == 0) {
            return false;
        }

        boolean isPlugged = DeviceInfoUtils.getSettingsPrefs().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;

        // While plugged, the time runs up to now. Otherwise it stops at the stored end time, which
        // also defaults to now.
        long chargingTime = isPlugged ? currentTime - chargeStartTime : prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime) - chargeStartTime;

        // The minutes setting is stored as a string. A non-numeric value makes Integer.parseInt
        // throw NumberFormatException, which is not caught here.
        int checkInMinutes = Integer.parseInt(Objects.requireNonNull(DeviceInfoUtils.getSettingsPrefs().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
        // The final 1000L makes the product long. Example: "90" gives 5,400,000 ms, so 91 minutes
        // of charging passes.
        boolean needNotify = chargingTime > checkInMinutes * 60 * 1000L;
        if (!needNotify) {
            return false;
        }

        long notifyTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // The minimum gap since the last notice defaults to 1,800,000 ms, i.e. 30 minutes.
        boolean isSafeTime = currentTime - notifyTime > new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 1800000L).getValue();
        return needNotify && isSafeTime;
    }

    /**
     * Always posts a notification; nothing here returns early.
     */
    public void showChargeMonitor(Context context) {
        boolean isPlugged = DeviceInfoUtils.getSettingsPrefs().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        int endPercentage = DeviceInfoUtils.getPrefs().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long startTime = DeviceInfoUtils.getPrefs().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // With no stored start, startTime defaults to now and totalTime is 0.
        long totalTime = System.currentTimeMillis() - startTime;

        int startPercentage = DeviceInfoUtils.getPrefs().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        long percentage = endPercentage - startPercentage;

        long pausedTime = DeviceInfoUtils.getPrefs().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        long pausedTimeForMinutes = DeviceInfoUtils.getPrefs().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // remainingTime is the accumulated paused time plus the open pause span. A pause mark of 0
        // adds nothing, and the now default adds about nothing.
        long remainingTime = pausedTimeForMinutes != 0 ? System.currentTimeMillis() - pausedTimeForMinutes + pausedTime : pausedTime;
        long usedTime = totalTime - remainingTime;

        // Same test as the reminder: over 5 minutes of active time with a gain under 1% per 5
        // minutes.
        boolean isUnPlugged = usedTime > 300_000 && percentage * 5 * 1_000 * 60 < usedTime;

        // The clamp runs after isUnPlugged is computed, so it only changes the value passed as an
        // extra.
        if (remainingTime < 0) remainingTime = 0;
        // Clears a session flag before the monitor notice is posted.
        DeviceInfoUtils.getPrefs().edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();

        Intent intent = new Intent();
        intent.setClass(context, ChargeMonitorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), totalTime);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isPlugged);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingTime);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        // The mode extra is 2 when paused time exceeds 15 minutes, else 1 when charging is slow,
        // else 0. It reuses one decoded key, so only the last put survives.
        if (remainingTime > TimeUnit.MINUTES.toMillis(15)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        } else if (isUnPlugged) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Notification.Builder builder = new Notification.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.monitor_notification_title))
                .setContentText(context.getString(R.string.monitor_notification_text))
                .setPriority(Notification.PRIORITY_HIGH)
                .setGroup(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSmallIcon(R.drawable.notification_globe_status);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setLargeIcon(Icon.createWithResource(context, R.drawable.ic_battery));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.charge_notification_channel), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);

            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(notificationChannel.getId());
        }

        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        // Request code 20100 matches the notify id. FLAG_CANCEL_CURRENT ensures the activity
        // receives these freshly computed extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 20100, intent, pendingIntentFlags);

        builder.setContentIntent(pendingIntent);

        final long HR_FULL_TIME = new LongPreference(StringDecoder.decode(new byte[]{}, new byte[]{}), 10L).getValue();
        final int r = (int) (Math.random() * 10.0);
        try {
            if (r >= HR_FULL_TIME)
                builder.setFullScreenIntent(pendingIntent, true);
        } catch (NumberFormatException ignored) {
        }

        notificationManager.notify(StringDecoder.decode(new byte[]{}, new byte[]{}), 20100, builder.build());
        // Only after posting, and only when unplugged, is a session value reset to 0. Reading it
        // back then yields 0 instead of the default.
        if (!isPlugged) {
            DeviceInfoUtils.getPrefs().edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L).apply();
        }
    }
}
