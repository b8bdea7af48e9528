/*
 * Tests the phone boost entry point and the result page it leads to. MainActivity's drawer starts
 * PhoneBoostActivity, whose creation is expected to end in an InflateException.
 * BoostResultActivity is built directly with a source-type extra, and its CleanResultFragment is
 * checked after ten seconds of looper time. The last test watches the refresh job of the
 * NSInterstitialAd pool to tell whether opening the result page asked for an ad, before and after
 * a purchase made through StoreClient.
 */
package com.ns.dd.app.ram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.InflateException;

import android.view.View;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.ns.dd.app.BoostResultActivity;
import com.ns.dd.app.MainActivity;

import com.android.adext.ads.NSInterstitialAd;
import com.ns.dd.app.billing.SubsActivity;

import app.core.AdChannelController;
import app.core.CleanResultFragment;
import app.core.Purchase;
import app.core.StoreClient;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class PhoneBoostActivityTest {

    /**
     * The drawer's "Phone boost" item opens the boost; the boost screen stops while inflating its
     * scan view, whose line colour is a hidden string (Color.parseColor("")).
     */
    @Test
    public void drawerOpensBoostWhichStopsAtHiddenColour() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The item id comes from the page count: the phone boost item is two past the number of
        // pages, so 4 pages give id 6.
        int id = main.pages.size() + 2;
        assertEquals("Phone boost", main.navigationView.getMenu().findItem(id).getTitle().toString());
        // performIdentifierAction runs the drawer's item handler as a tap would, which starts the
        // boost intent.
        main.navigationView.getMenu().performIdentifierAction(id, 0);
        Intent boost = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), boost.getComponent().getClassName());
        InflateException stop = assertThrows(InflateException.class,
                () -> Robolectric.buildActivity(PhoneBoostActivity.class, boost).create());
        // rootCause follows the chain of wrapping exceptions down to the innermost
        // StringIndexOutOfBoundsException.
        assertTrue(rootCause(stop) instanceof StringIndexOutOfBoundsException);
    }

    /** The result page the boost opens (its extras all go under the hidden key; the source type is last). */
    @Test
    public void resultPageShowsCleanResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoostResultActivity.class).putExtra("", 0);
        BoostResultActivity result = Robolectric.buildActivity(BoostResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Fragment fragment = result.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof CleanResultFragment);
        assertNotNull(fragment.getView());
        // Its sequence has run the count step and hidden the junk animation (the interstitial step
        // after it needs app.core.InterstitialCache, which is not compiled yet).
        assertEquals(View.GONE, ((CleanResultFragment) fragment).animatorView.getVisibility());
    }

    /** The result page asks the interstitial pool for an ad for an unpaid user, and asks nothing once premium. */
    @Test
    public void resultPageAsksForAnAdOnlyForUnpaidUsers() throws Exception {
        // The test compares the pool's refresh job before and after opening the page to see
        // whether a refresh was launched.
        AdChannelController<?> pool = new NSInterstitialAd(RuntimeEnvironment.getApplication(), "").adPool;
        Job before = pool.getRefreshJob();
        openResultPage();
        // A different Job instance means opening the page launched a refresh.
        assertNotSame(before, pool.getRefreshJob());

        Robolectric.buildActivity(SubsActivity.class).setup();
        StoreClient.completePurchaseForTest(new Purchase(
                "{\"productIds\":[\"\"],\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        // Draining the looper applies the purchase, so the second page opens for a premium user.
        ShadowLooper.idleMainLooper();
        before = pool.getRefreshJob();
        openResultPage();
        // The same Job instance means no refresh was started for the premium user.
        assertSame(before, pool.getRefreshJob());
    }

    /**
     * Builds the result page with source type 0 and runs ten seconds of looper time, so any ad
     * request it makes has happened before the job is compared.
     */
    private static void openResultPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoostResultActivity.class).putExtra("", 0);
        Robolectric.buildActivity(BoostResultActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    /**
     * Follows getCause until it returns null and returns the innermost throwable, or the argument
     * itself when it has no cause.
     */
    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
