/*
 * Drives the camera page under Robolectric. The test registers two fake cameras with the shadow
 * camera manager, opens MainActivity straight onto the page through an intent extra, and then
 * checks the page's toggle group and adapter. The static openPage helper is shared with the other
 * page tests in this package, and each caller casts its result to the page class it asked for.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class CameraInfoFragmentTest {

    /**
     * Two cameras with JPEG sizes: the camera page opens, but it asks for the camera service under its hidden name
     * (getSystemService("") answers null), so it lists no camera button and no characteristics.
     */
    @Test
    public void cameraPageStopsAtTheHiddenCameraServiceName() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
        // Guards the setup: if the shadow manager had dropped a camera, the later zero counts
        // would pass for the wrong reason.
        assertEquals(2, cameras.getCameraIdList().length);

        CameraInfoFragment page = (CameraInfoFragment) openPage(CameraInfoFragment.class);
        assertNotNull(page.getView());
        assertEquals(0, page.cameraToggleGroup.getChildCount());
        assertEquals(0, page.cameraAdapter.getItemCount());
    }

    /**
     * Sets only the lens facing and one output size, because the test reads no other key.
     */
    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        // JPEG sizes (the framework keeps JPEG as its internal BLOB format, 0x21).
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, new Size(4000, 3000)).build());
        return characteristics;
    }

    /** MainActivity opened on a page, as a launch mode or a widget cell opens it (the page's class name). */
    static androidx.fragment.app.Fragment openPage(Class<?> page) {
        // The extra's value is the page's fully qualified class name, and the activity opens on
        // the page named there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", page.getName());
        // setup() runs create, start, resume and visible, so the activity's views exist before the
        // looper is drained.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the fragment transaction and anything else posted during setup; without it,
        // findFragmentById could still return null or the previous page.
        ShadowLooper.idleMainLooper();
        // Returns whatever fragment holds main_content. Callers cast it, so a wrong page fails
        // with a ClassCastException rather than an assertion.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }
}
