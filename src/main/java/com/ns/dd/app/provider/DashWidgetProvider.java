/*
 * Builds and pushes the home-screen dashboard widget. updateWidgets reads RAM use from
 * ActivityManager, external storage use from StatFs, battery level from BatteryManager and the
 * last known temperature from EventTracker, then writes them as text and progress bars into one
 * RemoteViews. It also wires click targets: each section opens SplashActivity with its own integer
 * and boolean extras, and the refresh view broadcasts to WidgetEventReceiver, which calls
 * refreshWidgets to look up all ids and redraw them. onUpdate and onAppWidgetOptionsChanged go
 * through the same updateWidgets path, and onReceive also posts a RefreshEvent when the action
 * matches.
 */
package com.ns.dd.app.provider;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import com.ns.dd.app.SplashActivity;
import com.ns.device.info.dashboard.R;

import java.util.Date;

import app.core.Analytics;
import app.core.BatteryState;
import core.DeviceInfo;
import app.core.EventBus2;
import app.core.EventTracker;
import core.LaunchMode;
import core.RefreshEvent;

import static core.StringDecoder.decode;

public class DashWidgetProvider extends AppWidgetProvider {
    /**
     * FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT alone,
     * which still replaces the extras of an existing matching PendingIntent.
     */
    public static int pendingIntentFlags() {
        if(Build.VERSION.SDK_INT >= 23) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Looks up every placed instance of this provider and redraws them all; does nothing when none
     * are placed.
     */
    public static void refreshWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, DashWidgetProvider.class));
        if(ids != null && ids.length != 0) {
            updateWidgets(context, manager, ids);
        }
    }
    public static boolean hasWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, DashWidgetProvider.class));
        return !(ids == null || ids.length == 0);
    }

    /**
     * Returns early on a null context; otherwise all ids passed in receive the same freshly built
     * views.
     */
    public static void updateWidgets(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        if(context == null) {
            return;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.bh);
        Context appContext=context.getApplicationContext();

        long totalCapacity      = 0;
        long availableCapacity  = 0;

        //RAM
        ActivityManager.MemoryInfo mi =new  ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(decode(new byte[]{}, new byte[]{}));
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi);
            availableCapacity = mi.availMem;
            totalCapacity = mi.totalMem;
        }
        // Used share of RAM in percent, e.g. total 8 GB and 2 GB available gives (6/8)*100 = 75.
        int ram=(int)Math.round((((totalCapacity-availableCapacity)*1.00)/(totalCapacity )*100));
        remoteViews.setTextViewText(R.id.a4w, ram+decode(new byte[]{}, new byte[]{}));

        context.getApplicationContext();
        //Storage
        StatFs statFsInternal    = new StatFs(Environment.getExternalStorageDirectory().getPath());
        availableCapacity   = (statFsInternal.getBlockSizeLong() * statFsInternal.getAvailableBlocksLong());
        totalCapacity = (statFsInternal.getBlockSizeLong() * statFsInternal.getBlockCountLong());
        long statsTotal= totalCapacity;
        long statsUsed = (totalCapacity-availableCapacity);

        String formattedTotal=   DeviceInfo.formatStorageSize(totalCapacity );
        String formattedFree=  DeviceInfo.formatStorageSize(totalCapacity-availableCapacity);
        String storageMountPath = Environment.getExternalStorageDirectory().getPath();

        // Despite its name this holds the used percentage, e.g. 48 GB used of 64 GB gives 4800/64
        // = 75.
        int available= (int)Math.round((double)((statsUsed*100f)/statsTotal));
        remoteViews.setTextViewText(R.id.a4x, available+decode(new byte[]{}, new byte[]{}));

        //Battery
        BatteryManager bm = (BatteryManager)context.getSystemService(decode(new byte[]{}, new byte[]{}));
        // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent, so it fits the 0–100
        // progress bar below directly.
        int batLevel      = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        remoteViews.setTextViewText(R.id.a4u, batLevel+decode(new byte[]{}, new byte[]{}));

        // Temperature comes from the last BatteryState held by the tracker and falls back to 0
        // while none has been recorded.
        BatteryState batteryState= EventTracker.Holder.INSTANCE.listeners.getValue();
        int temperature=batteryState==null?0:batteryState.temperature;
        remoteViews.setTextViewText(R.id.a4y, DeviceInfo.formatTemperature(temperature));

        // All three bars share a maximum of 100 because each value above is already a percentage.
        remoteViews.setProgressBar(R.id.wk, 100, ram, false);
        remoteViews.setProgressBar(R.id.wl, 100, available, false);
        remoteViews.setProgressBar(R.id.wj, 100, batLevel, false);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(decode(new byte[]{}, new byte[]{}), 4);
        intent.putExtra(decode(new byte[]{}, new byte[]{}), false);
        intent.putExtra(decode(new byte[]{}, new byte[]{}), LaunchMode.DEFAULT.name());
        // Each section uses its own request code (0 to 4 for activities, 5 for the broadcast),
        // because PendingIntent matching ignores extras, and a shared code would let
        // FLAG_UPDATE_CURRENT overwrite one section's extras with another's.
        final PendingIntent memTrendsPendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags());

        Intent intent1 = new Intent(context, SplashActivity.class);
        intent1.setAction(decode(new byte[]{}, new byte[]{}));
        intent1.putExtra(decode(new byte[]{}, new byte[]{}), 2);
        intent1.putExtra(decode(new byte[]{}, new byte[]{}), true);
        intent1.putExtra(decode(new byte[]{}, new byte[]{}), LaunchMode.DEFAULT.name());
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent usageStatsPendingIntent=PendingIntent.getActivity(context, 1, intent1, pendingIntentFlags());

        Intent intent2 = new Intent(context, SplashActivity.class);
        intent2.setAction(decode(new byte[]{}, new byte[]{}));
        intent2.putExtra(decode(new byte[]{}, new byte[]{}), 5);
        intent2.putExtra(decode(new byte[]{}, new byte[]{}), true);
        intent2.putExtra(decode(new byte[]{}, new byte[]{}), LaunchMode.DEFAULT.name());
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent batteryUsagePendingIntent=PendingIntent.getActivity(context, 2, intent2, pendingIntentFlags());

        //To open each section
        Intent ramIntent = new Intent();
        ramIntent.setClass(context, SplashActivity.class);
        ramIntent.putExtra(decode(new byte[]{}, new byte[]{}), LaunchMode.DEFAULT.name());
        ramIntent.putExtra(decode(new byte[]{}, new byte[]{}), 0);
        ramIntent.putExtra(decode(new byte[]{}, new byte[]{}), true);
        ramIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        final PendingIntent ramPendingIntent=PendingIntent.getActivity(context, 3, ramIntent, pendingIntentFlags());


        Intent storageIntent = new Intent();
        storageIntent.setClass(context, SplashActivity.class);
        storageIntent.putExtra(decode(new byte[]{}, new byte[]{}), LaunchMode.DEFAULT.name());
        storageIntent.putExtra(decode(new byte[]{}, new byte[]{}), 6);
        storageIntent.putExtra(decode(new byte[]{}, new byte[]{}), true);
        storageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent storagePendingIntent=PendingIntent.getActivity(context, 4, storageIntent, pendingIntentFlags());

        remoteViews.setOnClickPendingIntent(R.id.y4,ramPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.p7,batteryUsagePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.p8,memTrendsPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.p6,usageStatsPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.p9,storagePendingIntent);
        // Tapping refresh sends an explicit broadcast to WidgetEventReceiver, which calls
        // refreshWidgets and so runs this method again for every placed widget.
        Intent refreshIntent = new Intent();
        refreshIntent.setClass(context, WidgetEventReceiver.class);
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 5, refreshIntent, pendingIntentFlags());

        remoteViews.setOnClickPendingIntent(R.id.a5i, refreshPendingIntent);
        // The refresh view doubles as a label showing the time this update ran, formatted with a
        // decoded pattern.
        remoteViews.setTextViewText(R.id.a5i,context.getString(R.string.a6h,
                DateFormat.format(decode(new byte[]{}, new byte[]{}), new Date()).toString()));
        // One RemoteViews applied to every id, so all widgets show identical values.
        manager.updateAppWidget(appWidgetIds, remoteViews);
    }



    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Wraps the single id so a resized widget is redrawn through the shared update path.
        int[] ids = new int[] {appWidgetId};
        updateWidgets(context, appWidgetManager, ids);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches standard widget broadcasts to onUpdate and the other
        // callbacks, so they still run before the custom action check.
        super.onReceive(context, intent);
        // TextUtils.equals handles a null intent or action; a matching action posts a RefreshEvent
        // on the event bus and logs an analytics event.
        if (TextUtils.equals(intent == null?null:intent.getAction(), decode(new byte[]{}, new byte[]{}))) {
            EventBus2.getInstance().post(new RefreshEvent());
            Analytics.logEvent(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The null check keeps updateWidgets from receiving a null id array.
        if (appWidgetIds != null) {
            updateWidgets(context, appWidgetManager, appWidgetIds);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
