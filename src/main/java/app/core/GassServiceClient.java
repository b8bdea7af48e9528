/*
 * Starts connecting to a GMS-based service on its own handler thread as soon as it is built. Once
 * connected, it sends one request carrying the account and scope names and puts the signals from
 * the response into a blocking queue for a reader to take. A failure while fetching, a suspended
 * connection or a failed connection each put an error result into the queue instead. After a
 * request has been tried, the client disconnects and the handler thread quits.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connects to the GASS service and queues the signals it returns.
 */
@VisibleForTesting
public final class GassServiceClient
  implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
  @VisibleForTesting
  public final GassClient gmsClient;
  public final HandlerThread handlerThread;
  public final LinkedBlockingQueue<GassSignals> resultQueue;

  public final String accountName;
  public final String scopeName;

  /** Creates and immediately initiates connection to GASS client. */
  public GassServiceClient(Context context, String accountName, String scopeName) {
    this.accountName = accountName;
    this.scopeName = scopeName;
    // The thread is started before its looper is taken, because getLooper on a thread that has not
    // started returns null.
    handlerThread = new HandlerThread("GassClient");
    handlerThread.start();
     gmsClient =
        new GassClient(
            context,
            handlerThread.getLooper(),
            this,
            this,
            9200000);
    resultQueue = new LinkedBlockingQueue<>();

    // The connection starts only after resultQueue is assigned, since the connection callbacks
    // that fill the queue may run on the handler thread at once.
    gmsClient.checkAvailabilityAndConnect();
  }

  @VisibleForTesting
  public static GassSignals createErrorResult() {
    GassSignalsBuilder builder = GassSignals.newBuilder();
    // An error result sets only its timeout, to 32768 milliseconds, and carries no signals from
    // the service.
    builder.setTimeoutMillis(32768L);
    return (GassSignals) builder.build();
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    try {
      GassServiceProxy gassService = null;
      try {
        gassService = gmsClient.getGassService();
      } catch (IllegalStateException | DeadObjectException e) {
        // gmsClient.getGassService() can throw.
      }

      if (gassService != null) {
        try {
          GassRequest gassRequest = new GassRequest(accountName, scopeName);
          Parcel parcel = gassService.obtainRequest();
          ParcelUtils.writeParcelable(parcel, gassRequest);
          // The request goes out as transaction code 1; the reply parcel is recycled once the
          // response has been read from it.
          Parcel resp = gassService.transactForResult(1, parcel);
          GassResponse response = (GassResponse) ParcelUtils.readParcelable(resp, GassResponse.CREATOR);
          resp.recycle();
          GassSignals result = response.getSignals();

          resultQueue.put(result);
        } catch (Throwable e) {
          // Any failure while fetching the signals yields an error result.
          resultQueue.put(createErrorResult());
        } finally {
          // Runs whether or not the fetch succeeded, so after one request the connection is
          // dropped and the handler thread's looper stops.
          disconnectClient();
          handlerThread.quit();
        }
      }
    } catch (InterruptedException e) {
      // Interrupted while queueing a result; nothing more is queued.
    }
  }

  public void disconnectClient() {
    // Disconnects only while a connection is live or in progress, so a second call does nothing.
    if (gmsClient != null && (gmsClient.isConnected() || gmsClient.isConnecting())) {
      gmsClient.disconnect();
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
    try {
      resultQueue.put(createErrorResult());
    } catch (InterruptedException e) {
      // Interrupted while queueing the error result.
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    try {
      resultQueue.put(createErrorResult());
    } catch (InterruptedException e) {
      // Interrupted while queueing the error result.
    }
  }
}
