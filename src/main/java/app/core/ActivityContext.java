/*
 * Wraps a context so that system services and activity launches go through the context it was
 * handed, while the wrapper's own base is always that context's application context.
 * setBaseContext is the only place that sets activity, appContext and hostContext, and the
 * constructor calls it so that all three are set from the start.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContext extends MutableContextWrapper {
  public Activity activity;
  
  public Context appContext;
  
  public Context hostContext;
  
  public ActivityContext(Context context) {
    super(context);
    setBaseContext(context);
  }
  
  @Override
  public final Object getSystemService(String name) {
    return this.hostContext.getSystemService(name);
  }
  
  @Override
  public final void setBaseContext(Context context) {
    this.appContext = context.getApplicationContext();
    boolean bool = context instanceof Activity;
    Activity activity = null;
    if (bool)
      activity = (Activity)context; 
    this.activity = activity;
    this.hostContext = context;
    // Fields are set before the base is replaced, so the base becomes the application context
    // while hostContext keeps the caller's context.
    super.setBaseContext(this.appContext);
  }
  
  @Override
  public final void startActivity(Intent intent) {
    Activity activity = this.activity;
    if (activity != null) {
      activity.startActivity(intent);
    } else {
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
      // started from a non-activity context.
      intent.setFlags(268435456);
      this.appContext.startActivity(intent);
    } 
  }
}
