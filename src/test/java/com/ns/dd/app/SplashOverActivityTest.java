/*
 * Tests the return-to-app ad screen. Taking an activity through stop and back to resume must start
 * SplashOverActivity for an unpaid user, but not once a purchase has completed. The ad screen,
 * left without a loaded ad, must finish after one second.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.ns.dd.app.billing.SubsActivity;

import app.core.Purchase;
import app.core.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class SplashOverActivityTest {

    /** Leaving the app and coming back opens the return-to-app ad screen, for an unpaid user only. */
    @Test
    public void returnToTheAppOpensTheAdScreenForUnpaidUsersOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DisplaySizeActivity> screen = Robolectric.buildActivity(DisplaySizeActivity.class).setup();
        // Pause, stop, restart and resume stand for leaving the app and coming back.
        screen.pause().stop().restart().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashOverActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<SubsActivity> subs = Robolectric.buildActivity(SubsActivity.class).setup();
        // A purchased (state 1), acknowledged purchase under the empty product id is fed through
        // StoreClient while SubsActivity is open. After that the user counts as paid.
        StoreClient.completePurchaseForTest(new Purchase(
                "{\"productIds\":[\"\"],\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        // Lets the purchase handling that StoreClient posts run on the main thread.
        ShadowLooper.idleMainLooper();
        subs.pause().stop().destroy();
        screen.pause().stop().restart().resume();
        // Every started activity is checked, so the test also passes when nothing is started at
        // all.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(SplashOverActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** With no ad loaded when the one-second wait ends (the ad networks answer no fill), the ad screen closes. */
    @Test
    public void adScreenClosesWhenNoAdHasLoaded() {
        SplashOverActivity screen = Robolectric.buildActivity(SplashOverActivity.class).setup().get();
        // Advances the main looper's clock by exactly the one-second wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }
}
