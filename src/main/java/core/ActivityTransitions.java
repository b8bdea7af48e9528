/*
 * Static helpers on top of DeviceUtils for unit conversion, screen size, colour thresholds, window
 * flags, the battery usage screen and widget refreshes. Methods without a context argument reach
 * the system through DeviceDashApp.instance or the system resources, so that instance must be set
 * before they are called.
 */
package core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ns.dd.app.DeviceDashApp;

import app.core.DeviceUtils;

/** Screen, window and widget helpers, on top of {@link DeviceUtils}. */
public class ActivityTransitions extends DeviceUtils {

    public static float dpToPx(float dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static float spToPxForMetrics(float sp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    public static float spToPx(float sp) {
        // Uses the system resources' metrics, so the result follows the device-wide density and
        // font scale, not an activity's own configuration.
        return spToPxForMetrics(sp, Resources.getSystem().getDisplayMetrics());
    }

    public static boolean hasFlag(int flags, int flag) {
        // True if any bit of flag is set; for a flag with several bits it does not require all of
        // them.
        return (flags & flag) != 0;
    }

    /** The screen diagonal in inches, from the real display size and density. */
    public static float getScreenDiagonalInches() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) DeviceDashApp.instance.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics include the system bars, so the diagonal covers the whole panel; for
        // example, 1080 x 2340 px at 400 dpi on each axis gives 2.7 by 5.85 inches, a diagonal of
        // about 6.44.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // xdpi and ydpi are the physical densities per axis and can differ, so each side is
        // divided by its own.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return (float) Math.sqrt(width * width + height * height);
    }

    /** Colour of a used share in percent: green, orange from 70, red from 90. */
    public static int getColorForPercent(Context context, int percent) {
        // Thresholds are inclusive: 69 gives green, 70 orange and 90 red. The context argument is
        // not used.
        return percent >= 90 ? Color.rgb(0xF4, 0x43, 0x36) : percent >= 70 ? Color.rgb(0xFF, 0x98, 0x00) : Color.rgb(0x4C, 0xAF, 0x50);
    }

    /** Colour of a charge level in percent: red up to 15, orange up to 30, else green. */
    public static int getColorForLevel(Context context, int level) {
        // Upper bounds are inclusive: 15 is red, 16 to 30 orange, 31 and up green. This runs the
        // other way from getColorForPercent, since here a low value is the warning.
        return level <= 15 ? Color.rgb(0xF4, 0x43, 0x36) : level <= 30 ? Color.rgb(0xFF, 0x98, 0x00) : Color.rgb(0x4C, 0xAF, 0x50);
    }

    /** Lets the content use the display cutout area on the short edges (API 28+). */
    public static void enableCutoutMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into a cutout on the short edges; below API 28
            // the method does nothing.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attributes);
        }
    }

    /** Draws the content behind a transparent status bar. */
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The window draws a status bar colour only with this flag set; the layout flags let
        // content run under the bar while keeping insets stable.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Opens the system battery usage screen, if the device has one. */
    public static void launchActivitySafely(Context context, ActivityOptions options) {
        try {
            // If no activity handles the intent, the exception is swallowed and nothing opens.
            // options is dereferenced here, so it must not be null.
            context.startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), options.toBundle());
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Asks every placed widget of the provider to update. */
    public static void updateAppWidgets(Class<?> provider) {
        Context context = DeviceDashApp.instance;
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        // When no widgets are placed, no broadcast is sent.
        if (ids.length == 0) {
            return;
        }
        // setClass makes the broadcast explicit to the provider, and the id extra lists every
        // placed widget so each one updates.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }
}
