/*
 * Requests a program response from a remote service and hands it to waiting code through
 * responseQueue. The constructor starts a dedicated HandlerThread and begins connecting a
 * GassClient on that thread's looper, with this object as both the connection callback and the
 * failure callback. On connect, the request is sent as a parcel and the response is queued. On
 * suspension or failure, an error response is queued instead. Success, failure and suspension are
 * each recorded through the listener, with the time elapsed since construction.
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

@VisibleForTesting
public final class GassDgClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {

  /**
   * Filled by the connection callbacks and read by code waiting for the result; it is created
   * without a bound, so put never waits for space.
   */
  public final LinkedBlockingQueue responseQueue;
  public final String packageName;
  public final int versionCode;
  public final String sessionId;
  public final ClientEventListener listener;
  public final HandlerThread handlerThread;
  /**
   * Taken at construction, so every recorded duration covers both connecting and the remote call.
   */
  public final long startTimeMillis;
  @VisibleForTesting
  public final GmsServiceClient client;

  public GassDgClient(Context context, int versionCode, String packageName, String actionCode, ClientEventListener
          eventListener) {
      this.packageName = packageName;
      this.versionCode = versionCode;
      this.sessionId = actionCode;
      this.listener = eventListener;
      // The thread must be started before getLooper, which returns null for a thread that is not
      // alive.
      this.handlerThread = new HandlerThread("GassDGClient");
      this.handlerThread.start();
      this.startTimeMillis = System.currentTimeMillis();
      this.client = new GassClient(context, handlerThread.getLooper(), this, this, 19621000);
      this.responseQueue = new LinkedBlockingQueue();
      // Connecting comes last, so every field, including responseQueue, is set before any callback
      // can run.
      client.checkAvailabilityAndConnect();
  }

  /**
   * Returns the response used when the call fails.
   */
  @VisibleForTesting
  public static GassResponse errorResult() {
    return new GassResponse(1, null, 1);
  }

  public void record(int actionCode, long startTimeMillis, Exception e) {
      // Turns a start time into an elapsed duration before handing it on; a start at 1000 with the
      // clock now at 1250 records 250 ms.
      this.listener.record(actionCode, System.currentTimeMillis() - startTimeMillis, e);
  }

  /**
   * Disconnects the client if it's connected or connecting.
   */
  public void disconnectClient() {
    GmsServiceClient client = this.client;
    if (client == null) {
      return;
    }
    if (client.isConnected() || client.isConnecting()) {
      client.disconnect();
    }
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    // getServiceProxy may throw when the service is unavailable or gone; service then stays null
    // and the request is skipped.
    RemoteProxy service = null;
      try {
          service = client.getServiceProxy();
      } catch (IllegalStateException | DeadObjectException e) {
          // no service to call
      }

      if(service != null) {

          try {
              ProgramRequest request = new ProgramRequest(this.versionCode, this.packageName, this.sessionId);
              Parcel data = service.obtainRequest();
              ParcelHelper.writeParcelable(data, request);
              // The transaction is synchronous: transactForResult returns the reply parcel that
              // holds the response.
              Parcel reply = service.transactForResult(3, data);
              GassResponse response = (GassResponse) ParcelHelper.readParcelable(reply, GassResponse.CREATOR);
              // The reply is recycled only after the response has been read out of it.
              reply.recycle();
              // Success is recorded before the response is queued, so the listener sees it before
              // any reader gets the response.
              this.record(5011, this.startTimeMillis, null);
              this.responseQueue.put(response);
          } catch (Throwable th) {
              // Any throwable, Errors included, is wrapped so the listener always receives an
              // Exception.
              Exception exc = new Exception(th);
              this.record(2010, this.startTimeMillis, exc);
          } finally {
              // The client is disconnected and the thread's looper stopped whether or not the call
              // succeeded, so each instance serves a single request.
              this.disconnectClient();
              this.handlerThread.quit();
          }
      } }
  @Override
  public void onConnectionSuspended(int cause) {
    try {
        this.record(4011, this.startTimeMillis, (Exception) null);
        // Suspension queues errorResult so a waiting reader still gets a response; an interrupt
        // while queuing is dropped silently.
        this.responseQueue.put(errorResult());
    } catch (InterruptedException e) {
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    try {
        // A connection failure takes the same path as a suspension, with its own event code.
        this.record(4012, this.startTimeMillis, (Exception) null);
        this.responseQueue.put(errorResult());
    } catch (InterruptedException e) {
    }
  }
}
