/*
 * Sends a request to a remote ads service once the client connects. onConnected passes
 * serviceCallback, plus a FileDescriptorCallback wrapping this object, to sendConnectionRequest,
 * and keeps any failure in the inherited failures list. The released flag is set under the
 * instance lock, so only the first onConnected call sends anything.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.ScheduledExecutorService;

/** Class to create a remote ads service proxy. */
public final class AdsServiceConnection extends AdServiceConnectionBase {

    /**
     * Read in onConnected and passed unchanged to sendConnectionRequest.
     */
    public HttpRequestParcel serviceCallback;

  public AdsServiceConnection(Context context, ScheduledExecutorService scheduler) {
    this.context = context;
    // The looper comes from the shared service locator, not from the caller.
    this.looper = ServiceLocator.INSTANCE.audioFocusHelper.getLooper();
    this.executor = scheduler;}

  @Override
  public final synchronized void onConnected(Bundle bundle) {
    if(released)
      return;
    released = true;
    try{
      client.getInterface().sendConnectionRequest(this.serviceCallback, new FileDescriptorCallback(this));
    }catch (RemoteException e) {
      // A remote call failure is stored as ErrorResponseException(1) and is not reported.
      this.failures.add(new ErrorResponseException(1));
    }catch (Throwable e) {
        // Any other throwable is both reported through AdErrorReporter and kept in failures.
        var logger = AdErrorReporter.create(ServiceLocator.INSTANCE.threadPools.appContext, ServiceLocator.INSTANCE.threadPools.config);
      logger.report(e, "RemoteAdsServiceProxyClientTask.onConnected");
      this.failures.add(e);
    }
  }
}
