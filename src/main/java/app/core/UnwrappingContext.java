package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * Every overridden accessor here always throws a NullPointerException.
 */
public final class UnwrappingContext extends ContextWrapper {

  /**
   * Returns the base context of an {@link UnwrappingContext}; for any other context its
   * application context, or the context itself if it has none.
   */
  public static Context unwrap(Context context) {
    // Only this class yields its base context. Any other context is swapped for its application
    // context.
    if (context instanceof UnwrappingContext == false) {
      Context applicationContext = context.getApplicationContext();
      return (applicationContext != null) ? applicationContext : context;
    }
    return ((UnwrappingContext) context).getBaseContext();
  }

  @Override
  public final Context getApplicationContext() {
    throw null;
  }

  @Override
  public final synchronized ApplicationInfo getApplicationInfo() {
    throw null;
  }

  @Override
  public final synchronized String getPackageName() {
    throw null;
  }

  @Override
  public final synchronized String getPackageResourcePath() {
    throw null;
  }

  @Override
  public final synchronized void startActivity(Intent intent) {
    throw null;
  }

  protected UnwrappingContext() {
    // Starts with no base context, so getBaseContext returns null until one is attached.
    super(null);
  }
}
