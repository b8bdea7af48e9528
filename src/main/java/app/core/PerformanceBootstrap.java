/*
 * Holds process-wide listener lists and sets up the shared ActivityRegistry. initialize creates
 * the registry only on its first call, so later calls reuse the first registry even when given
 * different arguments. It then adds a ClickListener built from that registry's config, unless an
 * equal one is already in appStateListeners. isEnabled is true only after the registry exists and
 * has set its initialized flag.
 */
package app.core;

import android.app.Application;

import java.util.concurrent.CopyOnWriteArrayList;

public class PerformanceBootstrap {
    public static final CopyOnWriteArrayList<AdEventListener3> appStateListeners = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<EventLogger4> sessionListeners = new CopyOnWriteArrayList<>();

    public static void initialize(Application application, String str, String str2, AppConfig appConfig) {
        if (ActivityRegistry.instance == null) {
            ActivityRegistry.instance = new ActivityRegistry(application, str, str2, appConfig);
        }
        AdBlockManager.ClickListener clickListener = new AdBlockManager.ClickListener(ActivityRegistry.instance.config);
        CopyOnWriteArrayList<AdEventListener3> copyOnWriteArrayList = appStateListeners;
        if (copyOnWriteArrayList.contains(clickListener)) {
            return;
        }
        copyOnWriteArrayList.add(clickListener);
    }

    public static boolean isEnabled() {
        ActivityRegistry activityRegistry = ActivityRegistry.instance;
        return activityRegistry != null && activityRegistry.initialized;
    }
}
