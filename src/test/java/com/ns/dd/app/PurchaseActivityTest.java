/*
 * Checks that PurchaseActivity, opened without the purchased flag, shows the purchase offer rather
 * than the owned label. The stored flag is removed from the shared hub's preferences before the
 * screen is built, because the screen reads that state as it is created.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ns.device.info.dashboard.R;

import app.core.PreferenceObserverHub;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /** The legacy purchase screen of a user without its purchased flag offers the purchase, not the owned label. */
    @Test
    public void unpurchasedUserSeesTheOffer() {
        // The hub outlives the application between tests; its flag shares the hidden key with other values.
        PreferenceObserverHub.INSTANCE.prefs.edit().remove("").commit();
        // Built after the removal so the screen reads the cleared state during setup.
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wi).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fs).getVisibility());
        // Two views visible and a79 gone is the unpurchased layout the test expects.
        assertEquals(View.GONE, screen.findViewById(R.id.a79).getVisibility());
    }
}
