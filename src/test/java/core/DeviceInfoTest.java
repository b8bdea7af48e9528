/*
 * Checks DeviceInfo's label methods against the app's string resources: screen size and
 * orientation from a Configuration, and charging status from a number.
 */
package core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    @Config(qualifiers = "large-land")
    public void screenSizeAndOrientationComeFromTheDeviceConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration configuration = app.getResources().getConfiguration();
        assertEquals(app.getString(R.string.sx), DeviceInfo.getScreenSizeLabel(configuration));
        assertEquals(app.getString(R.string.xl), DeviceInfo.getOrientationLabel(configuration));
    }

    @Test
    public void chargingStatusNamesEachBatteryState() {
        Application app = DeviceDashApp.instance;
        assertEquals(app.getString(R.string.kp), DeviceInfo.getChargingStatusLabel(2, app));
        assertEquals(app.getString(R.string.hh), DeviceInfo.getChargingStatusLabel(5, app));
        // 42 is a value not checked above, and it gets wx.
        assertEquals(app.getString(R.string.wx), DeviceInfo.getChargingStatusLabel(42, app));
    }
}
