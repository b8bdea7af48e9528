/*
 * Checks the charge monitor settings screen from start to finish: its labels, the default
 * quiet-hours text, the premium gate on its switch, and the switch turning on after a purchase.
 * The helpers find and texts walk the view tree depth first. find returns the first view of a
 * given type, and texts joins every TextView's text, so the assertions need no view ids.
 */
package com.ns.dd.app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.ns.dd.app.billing.SubsActivity;
import com.ns.device.info.dashboard.R;

import app.core.Purchase;
import app.core.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class ChargeMonitorSettingActivityTest {

    /**
     * The settings show their labels and the quiet hours; an unpaid user who turns the monitor on is
     * sent to the premium page and the monitor stays off; once premium, the monitor turns on.
     */
    @Test
    public void monitorTurnsOnForPremiumUsersOnly() throws Exception {
        ChargeMonitorSettingActivity settings = Robolectric.buildActivity(ChargeMonitorSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargeMonitorSettingActivity.class)).setup().get();
        View root = settings.findViewById(android.R.id.content);
        Switch monitor = find(root, Switch.class);
        assertEquals(settings.getString(R.string.kn), monitor.getText().toString());
        // The default quiet hours are 22:00 to 07:00. Passing texts(root) as the message prints
        // the whole tree's text if the check fails.
        assertTrue(texts(root), texts(root).contains(settings.getString(R.string.quiet_hours_range, "22:00", "07:00")));
        assertTrue(texts(root), texts(root).contains(settings.getString(R.string.alert_tone)));

        // For a user without premium, the click leaves the switch unchecked and starts
        // SubsActivity instead.
        monitor.performClick();
        assertFalse(monitor.isChecked());
        Intent offer = shadowOf(settings).getNextStartedActivity();
        assertEquals(SubsActivity.class.getName(), offer.getComponent().getClassName());

        // The purchase is reported while a SubsActivity is live, as in SubsActivityTest.
        // purchaseState 1 grants premium, and draining the looper applies it before the second
        // click.
        Robolectric.buildActivity(SubsActivity.class, offer).setup();
        StoreClient.completePurchaseForTest(new Purchase(
                "{\"productIds\":[\"\"],\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        ShadowLooper.idleMainLooper();
        monitor.performClick();
        assertTrue(monitor.isChecked());
    }

    /**
     * Depth-first search: returns the view itself when it matches, otherwise the first match among
     * its children in order, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View v) {
        // Each TextView adds its text followed by a pipe, so neighbouring labels stay apart in the
        // joined string. A Switch is a TextView subclass, so its label is included too.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
