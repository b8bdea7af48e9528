package app.core;

import android.os.RemoteException;

/**
 * {@link MediationLoadListener} implementation that forwards load results to a remote service.
 */
public final class RemoteCallbackForwarder implements MediationLoadListener {

  public final SessionCallback3 service;

  public RemoteCallbackForwarder(SessionCallback3 service, RemoteAudioCallback callback) {
    this.service = service;
  }

  @Override
  public final void onLoadResult(ErrorDetail result) {
    try {
      // A RemoteException is logged and swallowed, so the caller of onLoadResult never sees it.
      service.onResultReady(result.toAdError());
    } catch (RemoteException e) {
      Logger5.error("", e);
    }
  }
}
