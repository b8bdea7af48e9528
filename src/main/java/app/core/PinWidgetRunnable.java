/*
 * Builds the list of suggestion feed items on each run and hands it to the activity's handler as
 * message 7. An item of type 20 is added when charge monitoring is off. An item of type 21 is
 * added when the device runs API 26 or later, supports pinned widgets and has no
 * DashWidgetProvider widget placed.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Handler;

import com.ns.dd.app.provider.DashWidgetProvider;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;

public class PinWidgetRunnable implements Runnable {
    public final OfflineHelper host;

    public PinWidgetRunnable(OfflineHelper offlineHelper) {
        this.host = offlineHelper;
    }

    @Override
    public void run() {
        boolean needCreateWidget = false;
        ArrayList arrayList = new ArrayList();
        if (!ChargeNotifier.isMonitoringEnabled()) {
            FeedItem pinItem = new FeedItem();
            pinItem.title = host.context.getResources().getString(R.string.kn);
            pinItem.iconRes = R.drawable.kk;
            pinItem.summary = host.context.getResources().getString(R.string.ng);
            pinItem.type = 20;
            pinItem.body = host.context.getResources().getString(R.string.xq);
            arrayList.add(pinItem);
        }
        // isRequestPinAppWidgetSupported exists only from API 26, so the version check must come
        // first.
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager instance = AppWidgetManager.getInstance(host.context);
            if (instance.isRequestPinAppWidgetSupported()) {
                int[] ids = instance.getAppWidgetIds(new ComponentName(host.context, DashWidgetProvider.class));
                if (ids == null || ids.length == 0) {
                    needCreateWidget = true;
                }
            }
        }
        if (needCreateWidget) {
            FeedItem pinItem2 = new FeedItem();
            pinItem2.title = host.context.getResources().getString(R.string.ak);
            pinItem2.iconRes = R.drawable.oa;
            pinItem2.summary = host.context.getResources().getString(R.string.i4);
            pinItem2.type = 21;
            pinItem2.body = host.context.getResources().getString(R.string.rr);
            arrayList.add(pinItem2);
        }
        // The message is sent even when the list is empty. host.listener must be a
        // BoostResultListener, or the cast throws ClassCastException.
        Handler handler = ((BoostResultListener) host.listener).activity.handler;
        handler.obtainMessage(7, arrayList).sendToTarget();
    }
}
