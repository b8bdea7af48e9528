// Stand-in for com.google.android.gms.common.internal.BaseGmsClient: with no Play services here,
// a connect attempt fails at once through the failure listener (service missing).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseGmsClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final BaseConnectionCallbacks callbacks;
    public final BaseOnConnectionFailedListener failedListener;

    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public BaseGmsClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, String realClientName) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void checkAvailabilityAndConnect() {
        if (this.failedListener != null) {
            this.failedListener.onConnectionFailed(new ConnectionResult(1));
        }
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
