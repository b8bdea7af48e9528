/*
 * Combines activity host and lifecycle callbacks with a notice that an activity is ready.
 */
package app.core;

import android.app.Activity;

public interface ActivityListener
extends ActivityHost,
ActivityLifecycleListener {
    public void onActivityReady(Activity activity);
}
