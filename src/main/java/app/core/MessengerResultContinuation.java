/*
 * Chains a messenger resend onto a task when its result asks for one.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Sends the request again through the messenger when the result asks for it. */
public final class MessengerResultContinuation implements Continuation {
  public final MessengerClient owner;
  public final Bundle extras;

  public MessengerResultContinuation(MessengerClient owner, Bundle extras) {
    this.owner = owner;
    this.extras = extras;
  }

  @Override
  public Object then(Task task) {
    if (task.isSuccessful()) {
      Bundle result = (Bundle) task.getResult();
      // Only a successful, non-null result carrying the google.messenger key triggers the resend.
      // Failed tasks and other results pass through unchanged. The resend's result is unwrapped by
      // extractResult on the callback executor.
      if (result != null && result.containsKey("google.messenger")) {
        task = owner.sendWithMessenger(extras)
            .onSuccessTask(MessengerClient.callbackExecutor, MessengerClient::extractResult);
      }
    }
    return task;
  }
}
