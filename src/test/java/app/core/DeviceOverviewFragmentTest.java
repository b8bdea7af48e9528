/*
 * Checks the device page in MainActivity. It covers what the page shows from shadow Build values,
 * how a known maker swaps the text name for a logo, and how the page answers a phone-state
 * permission result. Each check builds a fresh activity and reopens the page through the drawer,
 * so the page reads the Build values set just before.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceOverviewFragmentTest {

    /** The device page shows the maker (a known brand as its logo), model and build of the system. */
    @Test
    public void showsTheDeviceFromTheBuild() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Rocket 3");
        ShadowBuild.setFingerprint("acme/rocket/3:15/ABC");
        MainActivity main = openDevicePage();
        assertEquals("ACME", text(main, R.id.fa));
        // Acme has no logo, so the logo view stays hidden and the upper-cased name is shown
        // instead.
        assertEquals(View.GONE, main.findViewById(R.id.p2).getVisibility());
        assertEquals("Rocket 3", text(main, R.id.jj));
        assertEquals("acme/rocket/3:15/ABC", text(main, R.id.fx));
        // From API 29 only the rows of the restricted phone ids are hidden, not the card.
        assertEquals(View.GONE, ((View) main.findViewById(R.id.o3).getParent()).getVisibility());
        // Only the o3 row's parent is hidden; the card holding the jl row stays visible.
        assertEquals(View.VISIBLE, ((View) main.findViewById(R.id.jl).getParent()).getVisibility());

        ShadowBuild.setManufacturer("Samsung");
        // Samsung is a known brand: a freshly opened page shows the logo and hides the text name.
        main = openDevicePage();
        assertEquals(View.VISIBLE, main.findViewById(R.id.p2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fa).getVisibility());
    }

    /**
     * A phone row asks for the phone state through its page (code 1); a denial shows its message, a grant none.
     * The row's own click passes the permission name the code hides, an empty list the framework refuses, so the
     * request is made here through the same requester with the name.
     */
    @Test
    public void phoneStatePermissionAnswers() {
        // Runs the whole flow once per answer, each time on a fresh activity.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            // Clears the recorded toasts so that the null check for a grant sees only this run's
            // toasts.
            ShadowToast.reset();
            MainActivity main = openDevicePage();
            // Before any answer, the row shows the permission prompt text and is clickable.
            assertEquals(main.getString(R.string.re), text(main, R.id.jl));
            assertTrue(main.findViewById(R.id.jl).hasOnClickListeners());
            DeviceOverviewFragment page =
                    (DeviceOverviewFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
            page.deviceCard.permissionRequester.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            // The shadow records the request, which confirms that request code 1 reached the
            // activity.
            assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);

            // The result is handed to the activity directly, as the framework does after the
            // permission dialog closes.
            main.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{answer});
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertEquals(main.getString(R.string.y8), ShadowToast.getTextOfLatestToast());
            } else {
                assertNull(ShadowToast.getLatestToast());
            }
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** MainActivity, then the device page picked in its drawer. */
    private static MainActivity openDevicePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < main.pages.size(); i++) {
            // Matching by type finds the drawer index, and that index doubles as the menu item id.
            if (main.pages.get(i).type == DeviceOverviewFragment.class) {
                main.navigationView.getMenu().performIdentifierAction(i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceOverviewFragment.class,
                main.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass());
        return main;
    }
}
