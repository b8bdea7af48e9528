/*
 * Checks runtime permissions and one app op. hasPermission is the base check and can decide in
 * three ways. It treats a permission as granted on SDK levels below its entry in
 * MIN_SDK_BY_PERMISSION. On API 23 and up, with a manufacturer matching a decoded name, it
 * requires both the app op and the permission check to pass. Otherwise it asks PermissionChecker
 * and treats a RuntimeException as denied. The any and all helpers loop over hasPermission, and
 * isAppOpAllowed checks a decoded app op and stores a preference value the first time it is
 * allowed.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

public final class PermissionUtils {
    /**
     * Maps a decoded permission name to the lowest SDK level at which it is checked; below that
     * level hasPermission returns true without asking the system.
     */
    public static final ArrayMap2<String, Integer> MIN_SDK_BY_PERMISSION = new ArrayMap2<>(8);

    static {
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 9);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 14);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 16);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 16);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 16);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 20);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 23);
        MIN_SDK_BY_PERMISSION.put(
                StringUtil.decode(new byte[]{}, new byte[]{}), 23);
    }

    /**
     * Returns true at the first permission held, and false for an empty list.
     */
    public static boolean hasAnyPermissionInActivity(Activity activity, String... requiredPermissions) {
        for (String requiredPermission : requiredPermissions) {
            if (hasPermission(activity, requiredPermission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the activity variant, except that a detached fragment, whose getActivity is null,
     * counts as not holding anything; this is checked on each iteration.
     */
    public static boolean hasAnyPermissionInFragment(Fragment fragment, String... requiredPermissions) {
        for (String requiredPermission : requiredPermissions) {
            if (fragment.getActivity() != null && hasPermission(fragment.getActivity(), requiredPermission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every permission must be held, so an empty list returns true.
     */
    public static boolean hasPermissions(Context context, String... requiredPermissions) {
        for (String requiredPermission : requiredPermissions) {
            if (!hasPermission(context, requiredPermission)) {
                return false;
            }
        }
        return true;
    }

    public static void openAppSettings(Context context) {
        DeviceUtils.openAppSettings(context, context.getPackageName());
    }

    public static boolean hasPermission(Context context, String requiredPermission) {
        // For example, a permission mapped to 23, checked on an API 22 device, returns true here.
        Integer minSdk = MIN_SDK_BY_PERMISSION.getOrDefault(requiredPermission, null);
        if (minSdk != null && Build.VERSION.SDK_INT < minSdk) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 23 && StringUtil.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            String appOpsStr = AppOpsManager.permissionToOp(requiredPermission);
            // On this path, a permission that has no app op counts as granted.
            if (appOpsStr == null) {
                return true;
            }
            // An AppOpsManager result of 0 is MODE_ALLOWED, and a permission result of 0 is taken
            // as granted. Both must hold for the method to return true.
            boolean appHasPermission = ((AppOpsManager) context.getSystemService(StringUtil.decode(new byte[]{}, new byte[]{}))).noteOp(appOpsStr, android.os.Process.myUid(), context.getPackageName()) == 0;
            boolean appHasPermission2 = PermissionChecker.checkPermission(context, requiredPermission) == 0;
            return appHasPermission && appHasPermission2;
        }
        try {
            return PermissionChecker.checkPermission(context, requiredPermission) == 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * An empty array returns false, and any nonzero result denies.
     */
    public static boolean allGranted(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != 0) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint({"NewApi"})
    public static boolean isAppOpAllowed(Context context) {
        boolean appOpAllowed = true;
        // The op is checked only above LOLLIPOP; on older levels the result stays true.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            boolean hasUsageAccessIntent;
            try {
                // If the decoded intent resolves to no activity, the op check is skipped and
                // access counts as allowed. A failed lookup counts as resolving, so the op is
                // still checked.
                hasUsageAccessIntent = context.getPackageManager().queryIntentActivities(new Intent(StringUtil.decode(new byte[]{}, new byte[]{})), 65536).size() > 0;
            } catch (Exception e) {
                hasUsageAccessIntent = true;
            }
            if (hasUsageAccessIntent) {
                int mode;
                String packageName = context.getPackageName();
                AppOpsManager usageStatsManager = (AppOpsManager) context.getSystemService(StringUtil.decode(new byte[]{}, new byte[]{}));
                try {
                    mode = usageStatsManager.checkOpNoThrow(StringUtil.decode(new byte[]{}, new byte[]{}), android.os.Process.myUid(), packageName);
                } catch (Exception e) {
                    EventTracker2.INSTANCE.report(e);
                    // A failed check is reported and treated as mode 1, which denies, because only
                    // 0 allows.
                    mode = 1;
                }
                if (mode != 0) {
                    appOpAllowed = false;
                }
            }
        }
        boolean isAppOpAllowed = appOpAllowed;
        // The first allowed result, seen while the stored long is still 0, makes putTimestamp
        // write under a decoded key. After that the value is nonzero and later calls leave it
        // alone.
        if (isAppOpAllowed && PrefsHelper.prefs.getLong(StringUtil.decode(new byte[]{}, new byte[]{}), 0L) == 0) {
            StringUtil.putTimestamp(PrefsHelper.prefs.edit(), StringUtil.decode(new byte[]{}, new byte[]{}));
        }
        return isAppOpAllowed;
    }
}
