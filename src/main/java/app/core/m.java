/*
 * Finds an activity's declared parent for Up navigation. It reads the ActivityInfo with metadata
 * and prefers parentActivityName, falling back to the support metadata key. It then builds an
 * explicit Intent naming that class.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/** Up navigation helpers (androidx NavUtils-like): the parent activity named in the manifest. */
public final class m {
    public static final class l11 {
        public static Intent synchronized_(Activity activity) {
            try {
                return a(activity, activity.getComponentName());
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public static Intent a(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
            ActivityInfo info = context.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
            String parent = info.parentActivityName;
            if (parent == null && info.metaData != null) {
                parent = info.metaData.getString("android.support.PARENT_ACTIVITY");
            }
            if (parent == null) {
                return null;
            }
            // A leading dot marks a name relative to the app package: '.Main' becomes the package
            // name followed by '.Main'.
            if (parent.charAt(0) == '.') {
                parent = context.getPackageName() + parent;
            }
            return new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
        }
    }
}
