/*
 * Collects static forwarding methods that send each call to a helper inherited from
 * CoroutineLauncher, so callers reach launching, settings preferences, lists, fragment ad loading
 * and exception handling through one class.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import java.util.List;

/** The app's static helpers; all but these few forms are inherited from CoroutineLauncher. */
public final class DeviceInfoUtils extends CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStartOption start, BiInvoker block, int mask, Object obj) {
        // All six arguments are passed unchanged, including mask and obj.
        return launch$default(scope, context, start, block, mask, obj);
    }

    public static SharedPreferences getPreferences() {
        return getSettingsPrefs();
    }

    public static ObjectPredicate createCompletableJob(Job parent, int mask) {
        // Only parent is used; mask is ignored and the new SuspendableSender wraps the parent.
        return new SuspendableSender(parent);
    }

    public static <T> List<T> listOf(T element) {
        // Returns a one-element list built by singletonListOf.
        return singletonListOf(element);
    }

    /** Loads the interstitial ad of the given placement for a fragment, once ads are ready. */
    public static void logWithExtras(Fragment fragment, String key) {
        runInFragmentScopeAsync(fragment, key);
    }

    /** Loads the native ad of the given placement for a fragment, once ads are ready. */
    public static void logWithEx(Fragment fragment, String key) {
        runInFragmentScope(fragment, key);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }
}
