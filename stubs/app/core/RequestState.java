/** Stand-in for a Mobile Ads SDK internal: the shared state of an ad request, its service connection and the request's fields. */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

public class RequestState {
    // The connection to the ad service: 1 idle, 2 connecting.
    public final Object lock = new Object();
    public int status = 1;
    public boolean connecting;
    public NonagonRequestParcel eventData;
    public BaseGmsClient connector;
    public ForwardingFuture future;

    // The request being served.
    public AdRequestParcel parcel;
    public Bundle extras;
    public ValueTriple valueTriple;
    public SignalProvider provider;

    /** The connection is up: nothing is sent, since there is no ad service here. */
    public void connect() {
        synchronized (lock) {
            connecting = false;
        }
    }
}
