/*
 * Keeps one reporter per activity in a weak map, handed out by get. Callers set its listener, and
 * InitListener's methods do nothing unless they are overridden.
 */
package app.core;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** Reports an activity's lifecycle to the process lifecycle; its listener is told of each step. */
public final class LifecycleReportFragment {
    /**
     * Weak keys let an activity that is no longer referenced elsewhere be collected, together with
     * its reporter entry.
     */
    private static final Map<Activity, LifecycleReportFragment> BY_ACTIVITY = new WeakHashMap<>();

    /** Told of the activity's lifecycle steps; null until set. */
    public InitListener listener;

    private LifecycleReportFragment() {
    }

    /** The reporter of the activity, made on first request and kept while the activity lives. */
    public static synchronized LifecycleReportFragment get(Activity activity) {
        LifecycleReportFragment reporter = BY_ACTIVITY.get(activity);
        if (reporter == null) {
            reporter = new LifecycleReportFragment();
            BY_ACTIVITY.put(activity, reporter);
        }
        return reporter;
    }

    /** Told when the activity is created, started and resumed. */
    public interface InitListener {
        /**
         * Each step has an empty default, so a listener overrides only the steps it needs.
         */
        default void onCreate() {
        }

        default void onStart() {
        }

        default void onResume() {
        }
    }
}
