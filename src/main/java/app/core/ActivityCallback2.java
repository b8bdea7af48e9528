/*
 * Joins the host and lifecycle-listener roles with a callback that receives an Activity.
 */
package app.core;

import android.app.Activity;

public interface ActivityCallback2 extends ActivityHost, ActivityLifecycleListener {
  void onActivity(Activity activity);
}
