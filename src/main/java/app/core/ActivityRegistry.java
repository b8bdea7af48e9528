/*
 * Holds app-wide ad state: static fields shared across the process track the resumed activity,
 * each activity's lifecycle state and the placement manager, while the constructor wires up the
 * block manager, registers a lifecycle tracker with the application and stores the ad unit id.
 * Building a second instance replaces the static placement manager and ad unit id and registers
 * one more tracker.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ad network of the app: created once by PerformanceBootstrap, it keeps the placements, the
 * click block, the channel blocks and the state of every activity.
 */
public final class ActivityRegistry {
    public static ActivityRegistry instance;
    public static final Logger logger = new Logger();
    /**
     * Weak keys let an activity drop out of the map once it is garbage-collected, so the map never
     * keeps an activity alive.
     */
    public static final Map<Activity, ActivityStates.State> activityStates = new WeakHashMap<>();
    public static WeakReference<Activity> resumedActivity;
    public static WeakReference<Activity> startedActivity;
    public static ComponentRegistry2 placementManager;

    public final Application application;
    public final AdBlockManager config;
    public final BlockConfig blockConfig = new BlockConfig();
    /** Set once the ad SDKs are ready; no load starts before. */
    public boolean initialized;

    /**
     * The two keys and the launch activity's class are for the ad SDKs, which are stand-ins here:
     * the first is the ad unit id the native loader needs, and the SDKs are ready at once.
     */
    public ActivityRegistry(Application application, String key, String key2, AppConfig launchClass) {
        this.application = application;
        this.config = new AdBlockManager(application);
        placementManager = new ComponentRegistry2(application);
        application.registerActivityLifecycleCallbacks(new ActivityStateTracker());
        PlacementConfig.adUnitId = key;
        initialized = true;
    }

    /** The ad SDKs (stand-ins) need no setup per activity. */
    public void onActivityCreated(Activity activity) {
    }

    /** Records the activity as the one in front. */
    public void register(Activity activity) {
        activityStates.put(activity, ActivityStates.State.RESUMED);
        resumedActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        WeakReference<Activity> ref = resumedActivity;
        // Null when no activity has been registered yet or the last registered one has since been
        // collected.
        return ref == null ? null : ref.get();
    }
}
