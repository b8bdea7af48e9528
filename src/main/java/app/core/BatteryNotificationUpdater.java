/*
 * Builds and posts the ongoing battery notification from the owner's battery state, as a coroutine
 * body whose invoke and create each make a fresh copy bound to the same owner before invokeSuspend
 * runs. invokeSuspend reads owner.batteryState again and again and fills a collapsed RemoteViews
 * layout with the title, level, progress, detail, voltage and a time line. From API 31 it fills an
 * expanded layout with the same fields, and it wires both layouts to one PendingIntent. On API 26+
 * it registers a low-importance silent channel, then hands the result to the owner's service as a
 * foreground notification, or else to the notification holder.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import com.ns.dd.KevinActivity;
import com.ns.dd.app.battery.BatteryInfoNotification;

import java.util.concurrent.TimeUnit;
import core.DeviceInfo;

@DebugMetadata(c = "com.ns.dd.app.battery.BatteryInfoNotification$notifyBatteryInfo$2", f = "BatteryInfoNotification.kt", l = {}, m = "invokeSuspend")
public final class BatteryNotificationUpdater extends SuspendLambda implements BiInvoker {
    // Supplies the context, battery state, battery manager, service and notification holder that
    // every step reads; the state is fetched from here again before each use instead of being held
    // across steps.
    public final BatteryInfoNotification owner;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        // The scope argument is ignored: a new instance is run at once with Unit, so each invoke
        // is a single build-and-post pass.
        return new BatteryNotificationUpdater(owner, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DeviceInfoUtils.throwOnFailure(obj);
        // With no battery reading there is nothing to show, so the method returns without creating
        // or updating any notification.
        if (owner.batteryState == null) {
            return Unit.INSTANCE;
        }
        String packageName = owner.context.getPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, com.ns.device.info.dashboard.R.layout.gy);
        Notification.Builder builder = new Notification.Builder(owner.context).setSmallIcon(com.ns.device.info.dashboard.R.drawable.md).setContent(remoteViews);
        BatteryState state = owner.batteryState;
        if (state == null) {
            Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The bar runs from 0 to 100, so the level is used directly as a percentage, and false
        // makes the bar determinate; priority 0 is the default priority used below API 26.
        builder.setProgress(100, state.level, false).setPriority(0);
        state = owner.batteryState;
        if (state == null) {
            Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The title is computed once from the status code and reused for the builder and both
        // layouts.
        String title = DeviceInfo.getChargingStatusLabel(state.status, owner.context);
        builder.setContentTitle(title);

        // One PendingIntent serves the notification body and both layouts, so a tap on any of them
        // opens the same activity with the battery fragment's class name as an extra.
        Intent intent = new Intent(owner.context, KevinActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BatteryInfoFragment.class.getName());
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(owner.context, 1001, intent, 201326592);
        builder.setContentIntent(activity);
        // Channels exist only from API 26, so older devices skip straight to the layout work with
        // no channel id set.
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id begins with the app's package name, followed by the decoded suffix.
            String str = StringUtil.decodeAppend(new byte[]{}, new byte[]{}, new StringBuilder().append(owner.context.getPackageName()));
            String str2 = owner.context.getString(com.ns.device.info.dashboard.R.string.kn);
            // Importance 2 is IMPORTANCE_LOW; together with the badge and sound turned off below,
            // repeated updates stay silent.
            NotificationChannel notificationChannel = new NotificationChannel(str, str2, 2);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            NotificationManagerHolder notificationHolder = owner.notificationHolder;
            // A missing holder ends the update with an exception here, before any channel is
            // created or anything is posted.
            if (notificationHolder == null) {
                throw null;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                notificationHolder.manager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId(notificationChannel.getId());
        }
        remoteViews.setOnClickPendingIntent(com.ns.device.info.dashboard.R.id.i9, activity);
        remoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a1e, title);
        StringBuilder levelText = new StringBuilder();
        state = owner.batteryState;
        if (state == null) {
            Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // A level of 57, for example, is shown as "57%".
        remoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.vr, levelText.append(state.level).append('%').toString());
        state = owner.batteryState;
        if (state == null) {
            Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        remoteViews.setProgressBar(com.ns.device.info.dashboard.R.id.wh, 100, state.level, false);
        // The detail line joins a localized prefix, a separator, the owner's detail value and a
        // localized suffix; the expanded layout gets the same text.
        remoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a4b, owner.context.getString(com.ns.device.info.dashboard.R.string.hf) + StringDecoder.decode(new byte[]{}, new byte[]{}) + owner.detail + owner.context.getString(com.ns.device.info.dashboard.R.string.tv));
        StringBuilder voltageText = new StringBuilder().append(owner.context
                        .getString(com.ns.device.info.dashboard.R.string.a72))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        state = owner.batteryState;
        if (state == null) {
            Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The voltage is shown as the raw value from the battery state, followed by a localized
        // unit string.
        remoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a4g,
                voltageText.append(state.voltage)
                        .append(owner.context.getString(com.ns.device.info.dashboard.R.string.tu))
                        .toString());
        state = owner.batteryState;
        if (state == null) {
            Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Spanned fromHtml;
        // Status 2 is BatteryManager's charging status: while charging, the line shows the time
        // until full; otherwise it shows the elapsed time held by the sensor state.
        if (state.status == 2) {
            if (Build.VERSION.SDK_INT >= 28) {
                // computeChargeTimeRemaining exists only from API 28 and reports no estimate as a
                // non-positive value, so in that case the time line stays empty.
                long computeChargeTimeRemaining = owner.batteryManager.computeChargeTimeRemaining();
                if (computeChargeTimeRemaining > 0L) {
                    long hours = TimeUnit.MILLISECONDS.toHours(computeChargeTimeRemaining);
                    // The minutes are the total minutes less the whole hours: 5,400,000 ms gives
                    // hours 1 and total minutes 90, so the format string gets 1 and 30.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(computeChargeTimeRemaining);
                    fromHtml = Html.fromHtml(owner.context.getString(com.ns.device.info.dashboard.R.string.kq, Long.valueOf(hours), Long.valueOf(minutes - TimeUnit.HOURS.toMinutes(hours))));
                } else {
                    fromHtml = null;
                }
            } else {
                fromHtml = null;
            }
        } else {
            // Index 0 is passed as hours and index 1 as minutes, in that order, to the format
            // string.
            long[] hoursAndMinutes = BatteryInfoFragment.toHoursAndMinutes(SensorState.instance.state.getElapsedMillis());
            fromHtml = Html.fromHtml(owner.context.getString(com.ns.device.info.dashboard.R.string.hk, Long.valueOf(hoursAndMinutes[0]), Long.valueOf(hoursAndMinutes[1])));
        }
        // Without an estimate the collapsed layout keeps the view and only clears its text, while
        // the expanded layout hides it.
        if (fromHtml == null) {
            remoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a5j, null);
        } else {
            remoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a5j, fromHtml);
        }
        // Expanded layout on Android 12 and later
        if (Build.VERSION.SDK_INT >= 31) {
            // The expanded layout repeats the collapsed fields on a second layout resource and is
            // attached as the custom big content view only on API 31+.
            String bigPackageName = owner.context.getPackageName();
            RemoteViews bigRemoteViews = new RemoteViews(bigPackageName, com.ns.device.info.dashboard.R.layout.gz);
            bigRemoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a1e, title);
            StringBuilder bigLevelText = new StringBuilder();
            state = owner.batteryState;
            if (state == null) {
                Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            bigRemoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.vr,
                    bigLevelText.append(state.level).append('%').toString());
            state = owner.batteryState;
            if (state == null) {
                Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            bigRemoteViews.setProgressBar(com.ns.device.info.dashboard.R.id.wh, 100, state.level, false);
            bigRemoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a4b,
                    owner.context.getString(com.ns.device.info.dashboard.R.string.hf) + StringDecoder.decode(new byte[]{}, new byte[]{}) + owner.detail + owner.context.getString(com.ns.device.info.dashboard.R.string.tv));
            StringBuilder bigVoltageText = new StringBuilder().append(owner.context
                            .getString(com.ns.device.info.dashboard.R.string.a72))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            state = owner.batteryState;
            if (state == null) {
                Preconditions3.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            bigRemoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a4g,
                    bigVoltageText.append(state.voltage)
                            .append(owner.context.getString(com.ns.device.info.dashboard.R.string.tu)).toString());
            if (fromHtml == null) {
                // Visibility 8 is GONE, so the expanded layout closes the gap when there is no
                // time estimate, and 0 makes the view VISIBLE again.
                bigRemoteViews.setViewVisibility(com.ns.device.info.dashboard.R.id.a5j, 8);

            } else {
                bigRemoteViews.setViewVisibility(com.ns.device.info.dashboard.R.id.a5j, 0);
                bigRemoteViews.setTextViewText(com.ns.device.info.dashboard.R.id.a5j, fromHtml);
            }
            // The expanded layout gets its own click handler, set with the same PendingIntent as
            // the collapsed one.
            bigRemoteViews.setOnClickPendingIntent(com.ns.device.info.dashboard.R.id.i9, activity);
            builder.setCustomBigContentView(bigRemoteViews);
        }
        // On API 31+ the system may hold back a foreground service notification for a short time,
        // and this asks for it to be shown at once.
        if (Build.VERSION.SDK_INT >= 31) {
            // FOREGROUND_SERVICE_IMMEDIATE
            builder.setForegroundServiceBehavior(1);
        }
        // The flags field below is assigned, not OR-ed, so any flags the builder set are replaced
        // by just the two named there.
        Notification notification = builder.build();
        Preconditions3.checkValue(notification, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_ONGOING_EVENT | FLAG_NO_CLEAR
        notification.flags = 34;
        try {
            // With a service attached, the notification keeps that service in the foreground;
            // without one, it is only posted through the holder under a tag, and both paths use id
            // 1025.
            if (owner.service != null) {
                Service service = owner.service;
                Preconditions3.checkNotNull(service);
                service.startForeground(1025, notification);
            } else {
                owner.notificationHolder.notify(StringDecoder.decode(new byte[]{}, new byte[]{}), 1025, notification);
            }
        } catch (Exception exception) {
            // Any exception while posting is logged and not rethrown, so the coroutine still
            // completes with Unit.
            Analytics.logException(exception);
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the two arguments of invoke, the scope and the continuation.
    public BatteryNotificationUpdater(BatteryInfoNotification batteryInfoHolder, Continuation2<? super BatteryNotificationUpdater> continuation2) {
        super(2, (Continuation2) continuation2);
        owner = batteryInfoHolder;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        // The new instance is bound to the same owner; the incoming value argument is not kept.
        return (Continuation2<Unit>) (Continuation2) new BatteryNotificationUpdater(owner, (Continuation2<? super BatteryNotificationUpdater>) continuation2);
    }
}
