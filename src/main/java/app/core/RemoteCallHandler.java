/*
 * Calls a remote callback once an ad request becomes ready, but only if the request state has a
 * response.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallHandler implements ReadyCallback {
  public final AdRequestState adRequestState;
  public final RemoteCallback4 remoteCallback;

  @Override
  public final void onReady() {
    // If the response is null, the callback is skipped.
    if (this.adRequestState.response != null) {
      try {
        this.remoteCallback.onCallback();
      } catch (RemoteException e) {
        String message = "#007 Could not call remote method.";
        DebugLog.warn(message, e);
      }
    }
  }

  public RemoteCallHandler(AdRequestState adRequestState, RemoteCallback4 remoteCallback) {
    this.adRequestState = adRequestState;
    this.remoteCallback = remoteCallback;
  }
}
