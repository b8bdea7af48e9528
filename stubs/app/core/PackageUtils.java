package app.core;

import android.content.Context;

// Stand-in for a Play In-App Review internal: whether the Play Store's review service can be used; never here.
public final class PackageUtils {

    public static boolean isAvailable(Context context) {
        return false;
    }
}
