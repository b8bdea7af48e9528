// Stand-in for com.google.android.gms.common.internal.BaseGmsClient: with no Play services here,
// a connect attempt fails (service missing, code 1) through the failure listener on the client's
// looper.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseGmsClient<T extends IInterface> {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface ConnectionProgressReportCallbacks {
        void onReportServiceBinding(ConnectionResult result);
    }

    public final Context context;
    public final Looper looper;
    public final Handler handler;
    public final int serviceId;
    public final BaseConnectionCallbacks callbacks;
    public final BaseOnConnectionFailedListener failedListener;
    /** Count of connection attempts; messages of older attempts are dropped. */
    public final AtomicInteger zzd = new AtomicInteger(0);
    public final ConnectionProgressReportCallbacks zzc;
    public ConnectionResult lastResult;
    public int state = 1;

    public BaseGmsClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, String realClientName) {
        this.context = context;
        this.looper = looper;
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.zzc = new ConnectionProgressReportCallbacks() {
            @Override
            public void onReportServiceBinding(ConnectionResult result) {
                if (BaseGmsClient.this.failedListener != null) {
                    BaseGmsClient.this.failedListener.onConnectionFailed(result);
                }
            }
        };
    }

    public void checkAvailabilityAndConnect() {
        connect();
    }

    /**
     * Play services' connect binds to its service and reports progress to the callbacks passed in.
     * This one takes no callbacks and leaves state unchanged. It always posts a failed result with
     * code 1 to the client's looper, and zzd still counts the attempt.
     */
    public void connect() {
        zzd.incrementAndGet();
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConnectionResult result = new ConnectionResult(1);
                lastResult = result;
                zzc.onReportServiceBinding(result);
                onConnectionFailed(result);
            }
        });
    }

    public void disconnect() {
        zzd.incrementAndGet();
        state = 1;
    }

    public boolean isConnected() {
        return state == 4;
    }

    public boolean isConnecting() {
        return state == 2 || state == 3;
    }

    public boolean hasConnectionInfo() {
        return false;
    }

    public boolean enableLocalFallback() {
        return false;
    }

    /**
     * Always throws, even in state 4, where Play services returns the bound service.
     */
    public T getService() throws DeadObjectException {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }

    public void onConnectionFailed(ConnectionResult result) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public int getGCoreServiceId() {
        return serviceId;
    }

    public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
        return null;
    }

    public static void zzg(BaseGmsClient client, ConnectionResult result) {
        client.lastResult = result;
    }

    public static ConnectionResult zza(BaseGmsClient client) {
        return client.lastResult;
    }

    public static BaseConnectionCallbacks zzb(BaseGmsClient client) {
        return client.callbacks;
    }

    /** Whether a local fallback connection should be tried: never here. */
    public static boolean zzo(BaseGmsClient client) {
        return false;
    }

    public static boolean zzm(BaseGmsClient client) {
        return false;
    }

    public static void zzi(BaseGmsClient client, int state, IInterface service) {
        client.state = state;
    }

    /** Moves to the new state if the client is in the expected one. */
    public static boolean zzn(BaseGmsClient client, int expected, int state, IInterface service) {
        if (client.state != expected) {
            return false;
        }
        client.state = state;
        return true;
    }
}
