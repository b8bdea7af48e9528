/*
 * Callable singleton that reports, as a Boolean, whether external storage is currently mounted.
 */
package app.core;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class StorageMountedCallable implements Callable {
    public static final StorageMountedCallable INSTANCE = new StorageMountedCallable();

    @Override
    public final Object call() {
        // Compares against the exact state "mounted", so a read-only mount reports a different
        // state and yields false.
        return Boolean.valueOf("mounted".equals(Environment.getExternalStorageState()));
    }
}
