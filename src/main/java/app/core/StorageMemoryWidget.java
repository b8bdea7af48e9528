/*
 * Builds an app-widget view showing RAM use, external storage use and readings delivered to a
 * broadcast receiver. The receiver stores its readings in static fields, then calls
 * ActivityTransitions.updateAppWidgets with this provider class. onUpdate reads those fields, plus
 * fresh memory and StatFs figures, for each widget id. The two branches of onUpdate fill the same
 * views; they differ only in the RAM figures, which are zero when no ActivityManager is returned,
 * and in the byte arrays decoded around the temperature. An exception while building one widget
 * skips that widget's update without stopping the loop.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.widget.RemoteViews;

import com.ns.device.info.dashboard.R;

import java.util.Locale;
import core.DeviceInfo;

public class StorageMemoryWidget extends AppWidgetProvider {
    /**
     * One receiver instance is held statically, so every reading lands in the same static fields
     * that all widgets read.
     */
    public static BroadcastReceiver batteryReceiver = new BatteryReceiver();
    /**
     * level, scale, status and temperature are written only by BatteryReceiver here. They keep
     * their last values between updates and are 0 before any broadcast arrives.
     */
    public static int level;
    public static int scale;
    public static int status;
    public static int temperature;

    public static class BatteryReceiver extends BroadcastReceiver {
        @Override
        @SuppressLint("")
        public void onReceive(Context context, Intent intent) {
            // A null intent leaves the previous readings untouched and triggers no refresh.
            if (intent != null) {
                StorageMemoryWidget.level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // scale falls back to -1 rather than 0 when the extra is absent; the other
                // readings fall back to 0.
                StorageMemoryWidget.scale = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                StorageMemoryWidget.status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // Integer division by 10 truncates, e.g. an extra of 315 is stored as 31.
                StorageMemoryWidget.temperature = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) / 10;
                // The refresh call comes only after all four fields are set, so whatever it
                // triggers sees readings from the same broadcast.
                ActivityTransitions.updateAppWidgets(StorageMemoryWidget.class);
            }
        }
    }

    public static void updateWidgets() {
        ActivityTransitions.updateAppWidgets(StorageMemoryWidget.class);
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget id gets its own RemoteViews, and the try block sits inside the loop so one
        // failing id does not block the rest.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.i3);
            Context applicationContext = context.getApplicationContext();
            try {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without an ActivityManager the RAM text and icon are built from zero, so the
                // widget still updates with storage and battery figures.
                if (activityManager == null) {
                    Object[] formatArgs = {0.0};
                    String numberFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String totalRam = String.format(Locale.getDefault(), numberFormat, formatArgs);
                    String usedRam = String.format(Locale.getDefault(), numberFormat, Double.valueOf(0.0));
                    int ramPercent = (int) 0.0;
                    String percentSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    remoteViews.setTextViewText(R.id.x2, ramPercent + percentSuffix);
                    remoteViews.setTextViewText(R.id.x4, usedRam + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRam);
                    // The icon bitmap is 80 dp converted to pixels for the current display
                    // metrics, then drawn by MemoryWidgetProvider.drawWidgetIcon with the RAM
                    // percentage.
                    int iconSize = ActivityTransitions.dpToPxForMetrics(80.0f, context.getResources().getDisplayMetrics());
                    Bitmap iconBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                    MemoryWidgetProvider.drawWidgetIcon(context, iconBitmap, ramPercent);
                    remoteViews.setImageViewBitmap(R.id.wz, iconBitmap);
                    context.getApplicationContext();
                    StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    long blockSize = statFs.getBlockSizeLong();
                    // Byte counts are divided by 1024 three times to give GiB; e.g. 4096-byte
                    // blocks times 15,000,000 blocks is 61,440,000,000 bytes, about 57.22.
                    double availableGb = statFs.getAvailableBlocksLong() * blockSize / 1024.0 / 1024.0 / 1024.0;
                    double totalGb = statFs.getBlockSizeLong() * statFs.getBlockCountLong() / 1024.0 / 1024.0 / 1024.0;
                    long totalBlockSize = statFs.getBlockSizeLong();
                    long totalBytes = statFs.getBlockCountLong() * totalBlockSize;
                    long availableBlockSize = statFs.getBlockSizeLong();
                    // The percentage is used bytes over total bytes times 100. A zero total makes
                    // the float division NaN, which casts to 0 for both the text and the progress
                    // bar.
                    double storagePercent = (totalBytes - statFs.getAvailableBlocksLong() * availableBlockSize) * 100.0f / totalBytes;
                    Environment.getExternalStorageDirectory().getPath();
                    String totalStorage = String.format(Locale.getDefault(), numberFormat, Double.valueOf(totalGb));
                    remoteViews.setTextViewText(R.id.a1k,
                            String.format(Locale.getDefault(), numberFormat, Double.valueOf(totalGb - availableGb))
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalStorage);
                    remoteViews.setTextViewText(R.id.a1l, (int) storagePercent + percentSuffix);
                    // The storage bar uses a fixed maximum of 100 and is never indeterminate.
                    remoteViews.setProgressBar(R.id.a1m, 100, (int) storagePercent, false);
                    // level is shown directly as a percentage and as progress out of 100; it is
                    // not rescaled by scale.
                    remoteViews.setTextViewText(R.id.et, level + percentSuffix);
                    String chargingSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
                    remoteViews.setTextViewText(R.id.ev,
                            context.getString(R.string.hb) + chargingSeparator + DeviceInfo.getChargingStatusLabel(scale, context)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder stringBuilder = new StringBuilder().append(status);
                    byte[] separatorBytes = new byte[]{124, 6, 49, 127, 49};
                    remoteViews.setTextViewText(R.id.es,
                            stringBuilder.append(StringDecoder.decode(separatorBytes, new byte[]{})).append(temperature)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                    // The battery bar turns indeterminate whenever scale differs from 2.
                    remoteViews.setProgressBar(R.id.eu, 100, level, scale != 2);
                    // Each widget is pushed only after all its views are filled, so an exception
                    // leaves that widget showing its previous view.
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                } else {
                    activityManager.getMemoryInfo(memoryInfo);
                    // Memory is divided by 1024 twice in long arithmetic before becoming double,
                    // so MB values are truncated; e.g. totalMem 4,000,000,000 gives 3814 and
                    // availMem 1,500,000,000 gives 1430.
                    double totalMb = memoryInfo.totalMem / 1024L / 1024L;
                    // In that example usedMb is 3814 - 1430 = 2384.
                    double usedMb = totalMb - memoryInfo.availMem / 1024L / 1024L;
                    // The displayed figures divide MB by 1024 again, e.g. 3814 / 1024 is about
                    // 3.72 for the total.
                    Object[] formatArgs = {totalMb / 1024.0};
                    String numberFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String totalRam = String.format(Locale.getDefault(), numberFormat, formatArgs);
                    String usedRam = String.format(Locale.getDefault(), numberFormat, Double.valueOf(usedMb / 1024.0));
                    // The cast truncates: 100 * 2384 / 3814 is about 62.5, shown as 62.
                    int ramPercent = (int) (100.0 * usedMb / totalMb);
                    String percentSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    remoteViews.setTextViewText(R.id.x2, ramPercent + percentSuffix);
                    remoteViews.setTextViewText(R.id.x4, usedRam + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRam);
                    int iconSize = ActivityTransitions.dpToPxForMetrics(80.0f, context.getResources().getDisplayMetrics());
                    Bitmap iconBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                    MemoryWidgetProvider.drawWidgetIcon(context, iconBitmap, ramPercent);
                    remoteViews.setImageViewBitmap(R.id.wz, iconBitmap);
                    context.getApplicationContext();
                    StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                    long blockSize = statFs.getBlockSizeLong();
                    double availableGb = statFs.getAvailableBlocksLong() * blockSize / 1024.0 / 1024.0 / 1024.0;
                    double totalGb = statFs.getBlockSizeLong() * statFs.getBlockCountLong() / 1024.0 / 1024.0 / 1024.0;
                    long totalBlockSize = statFs.getBlockSizeLong();
                    long totalBytes = statFs.getBlockCountLong() * totalBlockSize;
                    long availableBlockSize = statFs.getBlockSizeLong();
                    double storagePercent = (totalBytes - statFs.getAvailableBlocksLong() * availableBlockSize) * 100.0f / totalBytes;
                    Environment.getExternalStorageDirectory().getPath();
                    String totalStorage = String.format(Locale.getDefault(), numberFormat, Double.valueOf(totalGb));
                    remoteViews.setTextViewText(R.id.a1k,
                            String.format(Locale.getDefault(), numberFormat, Double.valueOf(totalGb - availableGb))
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalStorage);
                    remoteViews.setTextViewText(R.id.a1l, (int) storagePercent + percentSuffix);
                    remoteViews.setProgressBar(R.id.a1m, 100, (int) storagePercent, false);
                    remoteViews.setTextViewText(R.id.et, level + percentSuffix);
                    String chargingSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
                    remoteViews.setTextViewText(R.id.ev,
                            context.getString(R.string.hb) + chargingSeparator + DeviceInfo.getChargingStatusLabel(scale, context)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder stringBuilder = new StringBuilder().append(status);
                    byte[] separatorBytes = new byte[]{-26, 34, -85, 91, -85};
                    // This branch decodes its own byte arrays for the text between status and
                    // temperature and for the text after temperature.
                    StringBuilder temperatureBuilder = stringBuilder.append(StringDecoder.decode(separatorBytes, new byte[]{})).append(temperature);
                    byte[] suffixBytes = new byte[]{61, -45, 92};
                    remoteViews.setTextViewText(R.id.es, temperatureBuilder.append(StringDecoder.decode(suffixBytes, new byte[]{})).toString());
                    remoteViews.setProgressBar(R.id.eu, 100, level, scale != 2);
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            } catch (Exception unused) {
            }
        }
    }
}
