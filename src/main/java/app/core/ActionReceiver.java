/*
 * Broadcast receiver that ignores the intent's contents and reports every broadcast to its owning
 * click handler as event code 3.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
  public final NativeClickHandler owner;

  public ActionReceiver(NativeClickHandler disabledReason) {
    owner = disabledReason;
  }

  @Override public final void onReceive(Context context, Intent intent) {
    owner.handleEvent(3);
  }
}
