package com.ns.dd.app.ram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import app.core.CleanResultFragment;

@RunWith(RobolectricTestRunner.class)
public class PhoneBoostActivityTest {

    /**
     * The drawer's "Phone boost" item opens the boost; the boost screen stops while inflating its
     * scan view, whose line colour is a hidden string (Color.parseColor("")).
     */
    @Test
    public void drawerOpensBoostWhichStopsAtHiddenColour() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int id = main.pages.size() + 2;
        assertEquals("Phone boost", main.navigationView.getMenu().findItem(id).getTitle().toString());
        main.navigationView.getMenu().performIdentifierAction(id, 0);
        Intent boost = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), boost.getComponent().getClassName());
        InflateException stop = assertThrows(InflateException.class,
                () -> Robolectric.buildActivity(PhoneBoostActivity.class, boost).create());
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

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
