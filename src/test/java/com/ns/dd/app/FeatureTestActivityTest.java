package com.ns.dd.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeatureTestActivityTest {

    /** Without the extra that names its test, or naming a class that does not exist, the activity finishes. */
    @Test
    public void finishesWithoutATestToShow() {
        assertTrue(start(new Intent()).isFinishing());
        assertTrue(start(new Intent().putExtra("", "no.such.Test")).isFinishing());
    }

    private static FeatureTestActivity start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureTestActivity.class).putExtras(extras);
        return Robolectric.buildActivity(FeatureTestActivity.class, intent).setup().get();
    }
}
