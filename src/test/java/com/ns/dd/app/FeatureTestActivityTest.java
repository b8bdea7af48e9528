/*
 * Tests FeatureTestActivity, which hosts the feature test named in its intent. A helper builds the
 * activity from an explicit intent carrying the given extras. The tests check that it finishes
 * when no usable test is named, and that volume-key events sent to the activity reach
 * FeatureTestFragment2 and switch its image.
 */
package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ns.device.info.dashboard.R;

import app.core.FeatureTestFragment2;

@RunWith(RobolectricTestRunner.class)
public class FeatureTestActivityTest {

    /** Without the extra that names its test, or naming a class that does not exist, the activity finishes. */
    @Test
    public void finishesWithoutATestToShow() {
        // An intent with no extras names no test, and a class name that cannot be found has the
        // same result.
        assertTrue(start(new Intent()).isFinishing());
        assertTrue(start(new Intent().putExtra("", "no.such.Test")).isFinishing());
    }

    /** The volume-down test gets the key through its activity: the image shows the key held, then released. */
    @Test
    public void volumeKeyReachesItsTest() {
        FeatureTestActivity activity = start(new Intent().putExtra("", FeatureTestFragment2.class.getName()));
        // The hosted test fragment is looked up in the content container.
        FeatureTestFragment2 test = (FeatureTestFragment2) activity.findFragmentById(com.applovin.sdk.R.id.content);
        // true means the key was consumed on its way from the activity to the test.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // getCreatedFromResId tells which drawable resource the image now shows: pg while the key
        // is held, pf after release.
        assertEquals(R.drawable.pg, shadowOf(test.imageView.getDrawable()).getCreatedFromResId());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(R.drawable.pf, shadowOf(test.imageView.getDrawable()).getCreatedFromResId());
    }

    private static FeatureTestActivity start(Intent extras) {
        // putExtras copies the given extras onto an explicit intent aimed at the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureTestActivity.class).putExtras(extras);
        return Robolectric.buildActivity(FeatureTestActivity.class, intent).setup().get();
    }
}
