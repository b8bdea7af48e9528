/*
 * Robolectric test that the running application has an AppInstalledReceiver among the receivers
 * matching a package-install broadcast. It checks this by resolving a sample intent rather than by
 * sending it.
 */
package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInstalledReceiverTest {

    /**
     * PACKAGE_ADDED reaches no manifest receiver on API 26+: the application registers the receiver at its start,
     * so the install broadcast of a package is delivered to it.
     */
    @Test
    public void packageAddedReachesTheReceiverRegisteredAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The package: data URI matches what a real install broadcast carries.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh"));
        boolean found = false;
        // Any matching receiver counts, whatever the order and whatever other receivers match the
        // same intent.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(added)) {
            found |= receiver instanceof AppInstalledReceiver;
        }
        assertTrue(found);
    }
}
