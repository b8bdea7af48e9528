/*
 * Compares NetSpeedActivity started plainly with the same activity started in mode 2. Each
 * instance is only created, then destroyed, so the test checks just what onCreate sets up: the
 * placeholder's visibility, whether R.id.fu has a click listener, and where a click on it leads.
 */
package com.ns.dd.app.netspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ns.dd.app.ram.BatterySaverActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedActivityTest {

    /**
     * Mode 2 (an app that used data) keeps the prompt whose button starts the battery saver's scan
     * and closes the prompt; the plain start from the speed card hides it. The mode's other extras
     * (package, label, time) share its hidden key, so they read back as absent.
     */
    @Test
    public void modeTwoButtonStartsTheBatterySaverScan() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<NetSpeedActivity> plain = Robolectric.buildActivity(NetSpeedActivity.class,
                new Intent(app, NetSpeedActivity.class)).create();
        // A plain start hides the placeholder and leaves R.id.fu without a click listener.
        assertEquals(View.GONE, plain.get().placeholderView.getVisibility());
        assertFalse(plain.get().findViewById(R.id.fu).hasOnClickListeners());
        // The first instance is destroyed before the second is created, so the two never run side
        // by side.
        plain.destroy();

        ActivityController<NetSpeedActivity> mode2 = Robolectric.buildActivity(NetSpeedActivity.class,
                new Intent(app, NetSpeedActivity.class).putExtra("", 2)).create();
        NetSpeedActivity activity = mode2.get();
        assertEquals(View.VISIBLE, activity.placeholderView.getVisibility());
        // Mode 2 also sets awaitingFirstResult during create.
        assertTrue(activity.awaitingFirstResult);
        // The click starts BatterySaverActivity and also hides the placeholder, as the next three
        // assertions check.
        activity.findViewById(R.id.fu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatterySaverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, activity.placeholderView.getVisibility());
        mode2.destroy();
    }
}
