/*
 * sdkInt copies the platform SDK level once, when the class is first loaded; get returns null on
 * every call.
 */
package app.core;

import android.os.Build;

/**
 * Device constants the library code reads. Its instance (DefaultsHolder.INSTANCE) is also the ad
 * graphs' provider of the SDK defaults, which gives no value.
 */
public final class Defaults implements ClientListener {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    @Override
    public Object get() {
        return null;
    }
}
