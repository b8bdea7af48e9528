/*
 * Checks both ways of updating the dash widget: creating a widget instance, and the refresh
 * broadcast to WidgetEventReceiver. Both reach updateWidgets and end there with a
 * NullPointerException from BatteryManager.getIntProperty. The stack traces show the route, with
 * the refresh path entering through refreshWidgets before updateWidgets.
 */
package com.ns.dd.app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class DashWidgetProviderTest {

    /**
     * Placing the dash widget and tapping its refresh cell (WidgetEventReceiver) both update it, and both
     * stop where it reads the battery level from the battery manager, looked up under a hidden name.
     */
    @Test
    public void updateAndRefreshStopAtBatteryManager() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        try {
            // createWidget makes the shadow manager call the provider's onUpdate for the new
            // instance with layout R.layout.bh.
            widgets.createWidget(DashWidgetProvider.class, R.layout.bh);
            fail();
        } catch (NullPointerException stop) {
            // The top frame is the app method itself, so the exception is raised directly inside
            // updateWidgets.
            assertEquals("updateWidgets", stop.getStackTrace()[0].getMethodName());
            assertTrue(stop.getMessage().contains("BatteryManager.getIntProperty"));
        }
        try {
            new WidgetEventReceiver().onReceive(app, new Intent(app, WidgetEventReceiver.class));
            fail();
        } catch (NullPointerException stop) {
            assertEquals("updateWidgets", stop.getStackTrace()[0].getMethodName());
            // The second frame shows refreshWidgets as the caller, so the receiver reaches
            // updateWidgets through it.
            assertEquals("refreshWidgets", stop.getStackTrace()[1].getMethodName());
        }
    }
}
