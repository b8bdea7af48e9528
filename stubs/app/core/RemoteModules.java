// Stand-in for Play services / Mobile Ads SDK internals: loading the remote (dynamite) ads
// modules and the services around them. No remote module is present in this build: a load
// fails with RemoteLoadException, no package config is found and no client version is supported.
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.concurrent.Callable;
import java.util.function.Function;

public final class RemoteModules {
    private RemoteModules() {
    }

    /** The interface of a class in the remote ads module, made by factory from its binder. */
    public static Object loadRemoteInterface(Context context, String className, Object factory)
            throws RemoteLoadException {
        throw new RemoteLoadException("The remote module with " + className + " is not available.");
    }

    /** The creator of a class in the remote ads module, made by factory from its binder. */
    public static Object loadCreator(Context context, String className, Function<IBinder, ?> factory) throws WrappedException {
        throw new WrappedException(new RemoteLoadException("The remote module with " + className + " is not available."));
    }

    /** Calls the callable with disk reads allowed on this thread. */
    public static Object callSafely(Callable<?> callable) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /** Whether the remote client of that version supports touch signals; there is no remote client. */
    public static boolean isClientVersionSupported(int clientVersion) {
        return false;
    }

    /** Prepares the ads module for a load from this context (test ads or not); nothing to prepare. */
    public static void prepareContext(Context context, boolean forceTestAds) {
    }

    /** The remote config of a package version; none is found. */
    public static ProtoMessage6 loadPackageConfig(Context context, String packageName, String versionCode) {
        return null;
    }

    /** The signal program the installer reads; 0, the default program. */
    public static int resolveId(Context context, GassEventLogger logger) {
        return 0;
    }
}
