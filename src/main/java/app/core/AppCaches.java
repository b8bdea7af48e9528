/*
 * Bundles request, user, network-state and analytics caches, all built from the application
 * context and one task runner. getInstance builds the bundle on its first call and returns that
 * same object afterwards, so the context and runner passed to later calls are ignored. Calling the
 * constructor directly makes a separate bundle that is not shared.
 */
package app.core;

import android.content.Context;

public class AppCaches {
  public static AppCaches instance;

  public RequestCache requestCache;
  public UserCache userCache;
  /** The network state tracker of the work network constraints. */
  public NetworkStateTracker sessionCache;

  public AppCaches(Context context, TaskRunner2 taskRunner) {
    Context ctx = context.getApplicationContext();

    this.requestCache = new RequestCache(ctx, taskRunner);
    this.userCache = new UserCache(ctx, taskRunner);
    this.sessionCache = new NetworkStateTracker(ctx, taskRunner);
    this.analyticsCache = new AnalyticsCache(ctx, taskRunner);
  }

  /**
   * Synchronized so that concurrent first calls cannot each see null and create their own
   * instance.
   */
  public static synchronized AppCaches getInstance(Context context, TaskRunner2 taskRunner) {
    AppCaches result = instance;
    if (result == null) {
      result = new AppCaches(context, taskRunner);
      instance = result;
    }

    return result;
  }

  public AnalyticsCache analyticsCache;
}
