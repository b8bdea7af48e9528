package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public class SafeContextWrapper extends ContextWrapper {
  public static final Object LOCK = new Object();
  protected SafeContextWrapper() {
    // There is no base context, so delegated Context calls fail until one is attached.
    super(null);
  }
  // Runs the resources check only for contexts that are not already wrapped; the context itself is returned unchanged.
  public static Context checkContext(final Context context) {
    // A null context throws NullPointerException here.
    if (!(context instanceof SafeContextWrapper)
        && !(context.getResources() instanceof WrappingResources)
        && !(context.getResources() instanceof ResourcesStub)) {
      ResourcesStub.isFeatureEnabled();
    }
    return context;
  }
}
