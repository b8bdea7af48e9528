/*
 * Holds stateless static helpers for screen size and density, theme lookups, release names,
 * permission flag text, clipboard and keyboard, and starting activities. Most of them use the
 * application instance or the system display metrics rather than a given context. Every activity
 * launch goes through startView, which adds the new-task flag and swallows launch failures. The
 * two static flags are computed once, when the class loads.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.ns.dd.app.AppWebViewActivity;
import com.ns.dd.app.DeviceDashApp;

import core.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small device, screen and intent helpers used across the app's pages. */
public class DeviceUtils {
    public static final boolean isApi29 = Build.VERSION.SDK_INT >= 29;

    /**
     * Read when the class is first loaded, so DeviceDashApp.instance must already be set by then.
     */
    public static final boolean isLowRamDevice = ((ActivityManager) DeviceDashApp.instance.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();

    // Release numbers by API level; index 0 is unused.
    public static final String[] RELEASES = {"", "1.0", "1.1", "1.5", "1.6", "2.0", "2.0.1", "2.1", "2.2", "2.3", "2.3.3",
            "3.0", "3.1", "3.2", "4.0", "4.0.3", "4.1", "4.2", "4.3", "4.4", "4.4W", "5.0", "5.1", "6.0", "7.0", "7.1",
            "8.0", "8.1", "9", "10", "11", "12", "12L", "13", "14", "15"};

    public static int dpToPx(float dp) {
        // Uses the system metrics rather than any context's, so a per-context density override has
        // no effect; the result is truncated toward zero.
        return dpToPxForMetrics(dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPxForMetrics(float dp, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int getThemeColor(Context context, int attr) {
        return CoroutineLauncher.getThemeColor(context, attr);
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
        Drawable drawable = ta.getDrawable(0);
        // The drawable is read before the array is recycled, because a recycled TypedArray can't
        // be used again. An attribute that is not set gives null.
        ta.recycle();
        return drawable;
    }

    public static String defaultIfEmpty(String str) {
        return PackageInspector2.defaultIfEmpty(str);
    }

    public static String getStatusText(boolean enabled) {
        // Gives "true" or "false".
        return Boolean.toString(enabled);
    }

    public static boolean isActivityFinished(Activity activity) {
        // A null activity also counts as finished, so callers can test before touching UI without
        // a separate null check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void toggleKeyboard(View view, String serviceName) {
        // The result is cast to InputMethodManager, so callers must pass the input method service
        // name.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(serviceName);
        if (imm != null) {
            // Takes focus first so that the keyboard opens for this view.
            view.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void setImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    public static Bitmap drawableToBitmap(Context context, Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is, not a copy.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, so each side is raised to at least 1
        // pixel, because createBitmap rejects zero or negative sizes.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's bounds, and they stay changed after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Point getScreenSize() {
        Point size = new Point();
        ((WindowManager) DeviceDashApp.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    // The screen diagonal in inches.
    public static float getScreenMeasure() {
        // Divides the pixels by the dpi on each axis; 1080 x 2400 at 400 dpi gives 2.7 by 6.0
        // inches, about 6.58 inches on the diagonal.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        Point size = getScreenSize();
        double width = size.x / (double) metrics.xdpi;
        double height = size.y / (double) metrics.ydpi;
        return (float) Math.sqrt(width * width + height * height);
    }

    public static float getScreenDiagonalInches() {
        return getScreenMeasure();
    }

    public static String getDensityBucket() {
        int dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        // Each bucket takes everything up to its upper bound, so 420 dpi counts as "xxhdpi" and
        // anything above 480 dpi as "xxxhdpi".
        return dpi <= 120 ? "ldpi" : dpi <= 160 ? "mdpi" : dpi <= 240 ? "hdpi" : dpi <= 320 ? "xhdpi" : dpi <= 480 ? "xxhdpi" : "xxxhdpi";
    }

    public static int getVersionIconRes() {
        return AppPreviewBuilder.iconForCategory(Build.VERSION.SDK_INT);
    }

    public static String getDensitySummary() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Prints the dpi followed by the scale factor, for example "420 dpi (2.625x)".
        return metrics.densityDpi + " dpi (" + metrics.density + "x)";
    }

    public static String getStyledOption(int apiLevel) {
        // Levels 1 to 35 index RELEASES, so 33 gives "Android 13 (API 33)". A level outside that
        // range shows the running device's release next to the requested level.
        String release = apiLevel > 0 && apiLevel < RELEASES.length ? RELEASES[apiLevel] : Build.VERSION.RELEASE;
        return "Android " + release + " (API " + apiLevel + ")";
    }

    public static String getNamedOption(int apiLevel, Context context) {
        // The context is not used.
        return getStyledOption(apiLevel);
    }

    // Protection level names for PermissionInfo: the base level, then the flags that are set.
    public static String describeFlags(int protection, int flags) {
        String[] bases = {"normal", "dangerous", "signature", "signatureOrSystem"};
        // A protection value outside 0 to 3 is printed as its number.
        StringBuilder sb = new StringBuilder(protection >= 0 && protection < bases.length ? bases[protection] : String.valueOf(protection));
        String[] flagNames = {"privileged", "development", "appop", "pre23", "installer", "verifier", "preinstalled", "setup"};
        for (int i = 0; i < flagNames.length; i++) {
            // Flag names start at bit 0x10 and go up one bit at a time, to 0x800 for "setup".
            // Protection 2 with flags 0x30 gives "signature|privileged|development".
            if ((flags & (16 << i)) != 0) {
                sb.append('|').append(flagNames[i]);
            }
        }
        return sb.toString();
    }

    public static boolean isTelevision() {
        UiModeManager uiModeManager = (UiModeManager) DeviceDashApp.instance.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags of 0 are enough to learn whether the package exists.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static List<String> getStorageDirs(Context context) {
        String[] paths = DeviceInfo.getExternalStoragePaths(context);
        // A non-null result is a fixed-size view of the array, so callers can't add to it; only
        // the empty case returns a growable list.
        return paths == null ? new ArrayList<>() : Arrays.asList(paths);
    }

    public static Uri toMailUri(String packageName) {
        return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
    }

    /** Starts the app through its launch intent; an app with none is left alone. */
    public static void openIntentUri(Context context, String packageName) {
        // The package's launcher intent, if it has one.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            startView(context, launch);
        }
    }

    // Opens the system settings page of the given app.
    public static void openAppSettings(Context context, String packageName) {
        // Builds a "package:" URI from the package name for the app details screen.
        startView(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }

    public static void openMarketPage(Context context, String packageName) {
        startView(context, new Intent(Intent.ACTION_VIEW, toMailUri(packageName)));
    }

    public static void openWebLink(Context context, String packageName) {
        startView(context, new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName)));
    }

    /** Opens the app's web page screen on its own page. */
    public static void openWebView(Context context) {
        startView(context, new Intent(context, AppWebViewActivity.class));
    }

    public static void sendFeedbackEmail(Context context) {
        startView(context, new Intent(Intent.ACTION_SENDTO, Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }

    public static void startView(Context context, Intent intent) {
        // The new-task flag is needed when the context is not an activity, such as the application
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Launch failures, such as having no app to handle the intent, are only printed, so
            // the caller gets no signal.
            e.printStackTrace();
        }
    }
}
