/*
 * Holds the context, the optional service and the latest battery readings that the notification
 * text is built from. notifyBatteryInfo stores the readings first and then runs
 * BatteryNotificationUpdater on the default scheduler, handing it this object, so the update sees
 * the values its call just set.
 */
package com.ns.dd.app.battery;

import android.app.Service;
import android.content.Context;
import android.os.BatteryManager;

import app.core.BatteryNotificationUpdater;
import app.core.BatteryState;
import app.core.Continuation2;
import app.core.CoroutineLauncher;
import app.core.DefaultScheduler;
import app.core.NotificationManagerHolder;

/**
 * The ongoing battery notification (id 1025, channel R.string.kn): level, status, current,
 * temperature and time left. With a service it is that service's foreground notification,
 * else it is posted plainly.
 */
public final class BatteryInfoNotification {
    public final Context context;
    public final Service service;
    public final NotificationManagerHolder notificationHolder;
    public final BatteryManager batteryManager;
    public BatteryState batteryState;
    /** The battery current in mA. */
    public int detail;

    public BatteryInfoNotification(Context context, Service service) {
        this.context = context;
        this.service = service;
        this.notificationHolder = new NotificationManagerHolder(context);
        this.batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
    }

    /** Shows the state and current (mA) in the notification. */
    public Object notifyBatteryInfo(BatteryState state, int current, Continuation2 completion) {
        this.batteryState = state;
        this.detail = current;
        // The result of withContext goes straight back to the caller, so if the update suspends,
        // the caller suspends with it until completion resumes.
        return CoroutineLauncher.withContext(DefaultScheduler.INSTANCE, new BatteryNotificationUpdater(this, null), completion);
    }
}
