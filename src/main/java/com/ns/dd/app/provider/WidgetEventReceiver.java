/*
 * Receives the widget's refresh broadcast and redraws every placed dashboard widget through
 * DashWidgetProvider.refreshWidgets.
 */
package com.ns.dd.app.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DashWidgetProvider.refreshWidgets(context);
    }
}
