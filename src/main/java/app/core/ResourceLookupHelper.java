/*
 * Two lookups. mapValue translates a key between two parallel string arrays. getGoogleAppId reads
 * the "google_app_id" string resource from the app's package or a named one, returning null when
 * the resource is absent.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

public final class ResourceLookupHelper {

    public static String mapValue(String key, String[] origin, String[] target) {
        Preconditions.checkNotNull(origin);
        Preconditions.checkNotNull(target);
        // Only indexes present in both arrays are searched. For example, with origin {a,b,c} and
        // target {x,y}, key c returns null.
        int length = Math.min(origin.length, target.length);
        for (int i = 0; i < length; i++) {
            String originValue = origin[i];
            // A null key matches a null entry, and the first matching index wins when keys repeat.
            if ((key == null && originValue == null) || (key != null && key.equals(originValue))) {
                return target[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String name, String customAppName) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // An empty or null customAppName falls back to the package from getResourcePackageName.
        int id = resources.getIdentifier(
                "google_app_id",
                "string",
                TextUtils.isEmpty(customAppName) ? getResourcePackageName(context) : customAppName);
        // getIdentifier returns 0 when the package has no such resource.
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException ignore) {
            return null;
        }
    }

    /** The package whose resources the app's own values come from: the app's package. */
    public static String getResourcePackageName(Context context) {
        return context.getPackageName();
    }
}
