/*
 * Adapts the registry's result notification to complete-listener dispatch on the host; the
 * listener must be an OnCompleteListener, and the result argument is not used.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;

public final class TaskCompleteBinder implements ListenerRegistration.ResultNotifier {
  public final CallbackRegistry2 host;

  public TaskCompleteBinder(CallbackRegistry2 host) {
    this.host = host;
  }

  @Override
  public void notifyListener(Object listener, Object result) {
    CallbackRegistry2.dispatchComplete(this.host, (OnCompleteListener) listener);
  }
}
