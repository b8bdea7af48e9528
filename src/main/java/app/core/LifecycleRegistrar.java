/*
 * Contract for anything that takes activity lifecycle callbacks to register.
 */
package app.core;

import android.app.Application;

public interface LifecycleRegistrar {
    void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
