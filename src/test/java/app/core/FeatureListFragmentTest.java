/*
 * Covers the feature-tests page. In the assertions, a status of 0 means failed, 1 passed and 2
 * untested. The tests check how the page reads and keeps each status, how a result saved by
 * FeatureTestActivity reaches the list while it stays open behind, and how leaving the page takes
 * it off PreferenceObserverHub. The page stays on the hub while it is shown, and its items follow
 * the stored result.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.biometric.BiometricPrompt;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class FeatureListFragmentTest {

    /**
     * A test opened with FeatureTestActivity.launch and marked passed: the tests page, still open behind it, keeps
     * the result. (Every test's key is hidden, so every item shares the one result.)
     */
    @Test
    public void testMarkedPassedShowsPassedInTheList() {
        // Stores 2 (untested) before the page opens, so the first item starts as untested.
        SettingsPrefs.instance.saveValueOne(2);
        FeatureListFragment page = openTestsPage();
        TextView count = page.getView().findViewById(R.id.a2n);
        assertEquals(page.getString(R.string.a5i, page.items.size()), count.getText().toString());
        assertEquals(2, page.items.get(0).status);

        // launch only queues the start intent; the test activity is then built from that intent by
        // hand.
        FeatureTestActivity.launch(page.requireActivity(), WifiTestScreen.class);
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        FeatureTestActivity test = Robolectric.buildActivity(FeatureTestActivity.class, next).setup().get();
        // The pj button marks the test passed; afterwards the test activity is finishing and the
        // list items read 1.
        test.findViewById(R.id.pj).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(test.isFinishing());
        // Every item now reads 1 (passed), since all items share the one stored result.
        for (FeatureListFragment.FeatureItem item : page.items) {
            assertEquals(1, item.status);
        }
    }

    /** The fingerprint test's result: no hardware fails it, a cancel (13) leaves it untested, a success passes it. */
    @Test
    public void fingerprintResultIsKept() {
        FeatureListFragment page = openTestsPage();
        // An inner class, so it is bound to this page and writes into its items.
        FeatureListFragment.AuthCallback callback = page.new AuthCallback();
        callback.onAuthenticationError(BiometricPrompt.ERROR_HW_NOT_PRESENT, "");
        // Each result reaches the items through the main looper, so the looper is idled before the
        // status is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.items.get(0).status);
        callback.onAuthenticationError(13, "");
        ShadowLooper.idleMainLooper();
        assertEquals(2, page.items.get(0).status);
        // Passing null shows that the success path never reads the result object.
        callback.onAuthenticationSucceeded(null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, page.items.get(0).status);
    }

    /** Leaving the tests page (the drawer opens another page) takes it off the preference hub. */
    @Test
    public void leavingTheTestsPageUnregistersIt() {
        FeatureListFragment page = openTestsPage();
        // While the page is shown, it is one of the hub's listeners.
        assertTrue(PreferenceObserverHub.INSTANCE.listeners.contains(page));
        MainActivity main = (MainActivity) page.requireActivity();
        // The camera page's menu id is its index in pages, found through the catalog's entry for
        // its type.
        int camera = main.pages.indexOf(ItemCatalog.itemsByType.get(CameraInfoFragment.class));
        // Calls the static drawer handler directly, as a tap on the menu item would.
        MainActivity.handleNavigationItem(main, main.navigationView.getMenu().findItem(camera));
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof CameraInfoFragment);
        // Replacing the page must also remove it from the hub; otherwise the hub would keep the
        // old fragment in its listeners.
        assertFalse(PreferenceObserverHub.INSTANCE.listeners.contains(page));
    }

    private static FeatureListFragment openTestsPage() {
        return (FeatureListFragment) CameraInfoFragmentTest.openPage(FeatureListFragment.class);
    }
}
