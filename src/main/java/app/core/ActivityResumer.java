/*
 * Reports one fixed activity as resumed: registerCallbacks calls onActivityResumed on the
 * callbacks it receives, right away, without keeping them.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumer implements LifecycleRegistrar {
    public final Activity activity;
    
    public ActivityResumer(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }
}
