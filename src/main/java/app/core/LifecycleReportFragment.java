package app.core;

/** Reports an activity's lifecycle to the process lifecycle; its listener is told of each step. */
public final class LifecycleReportFragment {
    private LifecycleReportFragment() {
    }

    /** Told when the activity is created, started and resumed. */
    public interface InitListener {
        default void onCreate() {
        }

        default void onStart() {
        }

        default void onResume() {
        }
    }
}
