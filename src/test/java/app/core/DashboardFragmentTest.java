/*
 * Exercises the dashboard's cards in MainActivity under Robolectric. Memory figures and installed
 * packages are planted in the shadow ActivityManager and PackageManager before the activity is
 * built. The main looper is then advanced by hand to run the RAM card's timer, the click handlers
 * and page navigation. The RAM test depends on order: memory is set before setup so the first
 * reading shows it, and the controller is paused to show that the refresh stops.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.ns.dd.app.MainActivity;
import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;
import com.ns.dd.app.netspeed.NetSpeedActivity;
import com.ns.dd.card.RamUsageCard;
import com.ns.device.info.dashboard.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /** The RAM card shows the memory info of the system, and reads it again every second while the page is on. */
    @Test
    public void ramCardShowsMemoryInfoEverySecond() {
        // Set before setup so that the card's first read, made as the activity starts, already
        // sees 4096 MB total and 1024 MB free.
        setMemory(4096, 1024);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RamUsageCard card = main.findViewById(R.id.gu);
        // Used memory is total minus available: 4096 − 1024 = 3072 MB.
        assertEquals("3072 MB used", card.usedText.getText().toString());
        assertEquals("1024 MB free", card.freeText.getText().toString());
        assertEquals("4096 MB total", card.totalText.getText().toString());
        // The arc's progress is the used share as a percentage: 3072 / 4096 = 75.
        assertEquals(75, card.ramArc.progress);

        setMemory(4096, 3072);
        // Advancing the main looper by one second fires the card's next read, which now sees 4096
        // − 3072 = 1024 MB used, or 25 %.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1024 MB used", card.usedText.getText().toString());
        assertEquals(25, card.ramArc.progress);
        LineDataSet used = (LineDataSet) card.ramChart.getData().getDataSetByIndex(0);
        // The chart holds two points, the first reading and the one taken a second later; the
        // second point's y is the used megabytes, 1024.
        assertEquals(2, used.getElementCount());
        assertEquals(1024f, used.getElement(1).y, 0f);

        // After pause the timer must not fire: three more seconds with 2048 MB used leave the text
        // at the last reading.
        controller.pause();
        setMemory(4096, 2048);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("1024 MB used", card.usedText.getText().toString());
    }

    /** The CPU card's header shows and hides the cores; the speed card opens the speed monitor; the sensor and app cards open their pages. */
    @Test
    public void cardClicks() {
        MainActivity main = openDashboard();
        View cores = main.findViewById(R.id.qy);
        assertEquals(View.GONE, cores.getVisibility());
        // Each click on the header toggles the cores view, so a second click brings it back to
        // GONE.
        main.findViewById(R.id.q7).performClick();
        assertEquals(View.VISIBLE, cores.getVisibility());
        main.findViewById(R.id.q7).performClick();
        assertEquals(View.GONE, cores.getVisibility());

        main.findViewById(R.id.a6z).performClick();
        // The speed card starts an activity instead of switching the page, so the check reads the
        // shadow's queue of started activities.
        assertEquals(NetSpeedActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.zt).performClick();
        // Page switches go through the fragment manager, so the looper is idled before currentPage
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SensorListFragment.class, main.currentPage);

        // Returns to the dashboard so that the app card's view is back in the tree before it is
        // clicked.
        main.navigateTo(DashboardFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.e4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppListFragment.class, main.currentPage);
    }

    /** The app card counts the installed apps by kind; its button opens the apps analyzer. */
    @Test
    public void appCardCountsInstalledApps() throws Exception {
        // Two of the three planted apps carry a system flag (FLAG_SYSTEM or
        // FLAG_UPDATED_SYSTEM_APP), so the system count is 2 and the third app is counted with the
        // user apps.
        installApp("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        installApp("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        installApp("com.example.user", 0);
        MainActivity main = openDashboard();
        TextView system = main.findViewById(R.id.a65);
        // The counts arrive through later main-looper work. The loop yields and drains the main
        // looper until the system count shows text or ten seconds pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (system.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected total is read from the same PackageManager, so the check still holds when
        // other packages, such as the app itself, are installed.
        int total = main.getPackageManager().getInstalledApplications(0).size();
        assertEquals(String.valueOf(total), ((TextView) main.findViewById(R.id.a49)).getText().toString());
        assertEquals("2", system.getText().toString());
        // User apps are the rest: the total minus the two system apps.
        assertEquals(String.valueOf(total - 2), ((TextView) main.findViewById(R.id.a6d)).getText().toString());

        main.findViewById(R.id.fm).performClick();
        assertEquals(AppsAnalyzeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void setMemory(long totalMb, long availMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // MemoryInfo holds bytes, so megabytes are scaled by 1024 × 1024 in long arithmetic: 4096
        // MB becomes 4,294,967,296 bytes.
        info.totalMem = totalMb * 1024 * 1024;
        info.availMem = availMb * 1024 * 1024;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private static void installApp(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // The flags go on the ApplicationInfo because that is the object getInstalledApplications
        // reports.
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** MainActivity as the splash opens it: the dashboard is its first page. */
    private static MainActivity openDashboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails early if the activity opened on another page, since every later lookup expects the
        // dashboard's views.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof DashboardFragment);
        return main;
    }
}
