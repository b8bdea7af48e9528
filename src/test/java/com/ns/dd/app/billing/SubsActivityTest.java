/*
 * Tests the subscription page and how a store purchase changes premium state. openSubs builds
 * SubsActivity and drains the looper so its setup work finishes.
 * StoreClient.completePurchaseForTest then feeds in a Purchase built from JSON, and
 * PrefsHelper.isDefault shows whether the user became premium. The result code on finish and the
 * return ad screen show the effects of that state.
 */
package com.ns.dd.app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.ns.dd.app.SplashOverActivity;
import com.ns.device.info.dashboard.R;

import app.core.PrefsHelper;
import app.core.Purchase;
import app.core.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class SubsActivityTest {

    /** An unpaid user: the store stand-in offers no product card, and leaving gives RESULT_CANCELED. */
    @Test
    public void unpaidUserSeesNoProductAndCancels() {
        // Premium starts off, because each test gets fresh preferences.
        assertFalse(PrefsHelper.isDefault());
        SubsActivity subs = openSubs();
        ViewGroup products = subs.findViewById(R.id.a1t);
        // No product card is added, so the container has no children.
        assertEquals(0, products.getChildCount());
        subs.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(subs).getResultCode());
    }

    /** A purchase of an app product reported by the store makes the user premium: RESULT_OK, and no return ad. */
    @Test
    public void purchaseMakesThePremiumUserAndStopsAds() throws Exception {
        SubsActivity subs = openSubs();
        // The premium flag is only set after the looper runs the purchase callback, which is why
        // isDefault is checked after idling.
        StoreClient.completePurchaseForTest(purchase(1));
        ShadowLooper.idleMainLooper();
        assertTrue(PrefsHelper.isDefault());
        subs.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(subs).getResultCode());

        // The return-to-app ad screen closes after 1 s without loading an ad for a premium user.
        Activity over = Robolectric.buildActivity(SplashOverActivity.class).setup().get();
        // One second of looper time is enough for the return screen to close when it has no ad to
        // load.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(over.isFinishing());
    }

    /** A pending purchase (state 4) is not granted. */
    @Test
    public void pendingPurchaseDoesNotMakeThePremiumUser() throws Exception {
        openSubs();
        StoreClient.completePurchaseForTest(purchase(4));
        ShadowLooper.idleMainLooper();
        assertFalse(PrefsHelper.isDefault());
    }

    private static SubsActivity openSubs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubsActivity.class);
        SubsActivity subs = Robolectric.buildActivity(SubsActivity.class, intent).setup().get();
        // Draining the looper runs the work SubsActivity posts during setup, before any caller
        // reads its views or sends a purchase.
        ShadowLooper.idleMainLooper();
        return subs;
    }

    /** A purchase of one of the app's products; their ids are hidden, so it is the empty one. */
    private static Purchase purchase(int state) throws Exception {
        // Only purchaseState varies between tests, so each test chooses a granted or pending
        // purchase with one number.
        return new Purchase("{\"productIds\":[\"\"],\"purchaseToken\":\"token\",\"purchaseState\":" + state
                + ",\"acknowledged\":true}", "");
    }
}
