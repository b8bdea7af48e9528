package com.ns.dd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.AnimatedDialog;
import app.core.EventBus2;
import app.core.PermissionEvent;
import app.core.SettingsDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogActivityTest {

    /**
     * Type 1 (the type and id share the hidden extra key) shows the settings guide dialog, type 2
     * the animated one; closing the guide closes the overlay.
     */
    @Test
    public void typeShowsItsDialogAndDismissFinishes() {
        PermissionDialogActivity activity = start(1);
        assertTrue(activity.dialog instanceof SettingsDialog);
        assertTrue(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.dialog.dismiss();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertTrue(start(2).dialog instanceof AnimatedDialog);
    }

    /** Either dialog may be dismissed a second time, as any dialog may. */
    @Test
    public void secondDismissIsHarmless() {
        for (int type = 1; type <= 2; type++) {
            PermissionDialogActivity activity = start(type);
            activity.dialog.dismiss();
            activity.dialog.dismiss();
            assertFalse(activity.dialog.isShowing());
        }
    }

    /** A negative type or id closes the overlay at once. */
    @Test
    public void negativeTypeFinishes() {
        assertTrue(start(-1).isFinishing());
    }

    /** The storage analyzer's permission request posts a PermissionEvent; AppManager opens the guide for it. */
    @Test
    public void permissionEventOpensTheGuide() {
        // The app creates its AppManager when it starts.
        assertTrue(EventBus2.getInstance().isRegistered(AppManager.getInstance()));
        EventBus2.getInstance().post(new PermissionEvent(1, 3));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionDialogActivity.class.getName(), next.getComponent().getClassName());
        // Type and id go under the same hidden key: the id (3) is what the overlay reads.
        assertEquals(3, next.getIntExtra("", -1));
    }

    private static PermissionDialogActivity start(int type) {
        // The guide's animation restarts itself while the dialog shows: frames only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionDialogActivity.class)
                .putExtra("", type);
        return Robolectric.buildActivity(PermissionDialogActivity.class, intent).setup().get();
    }
}
