package app.core;

import android.os.IBinder;

// Stand-in for a Mobile Ads SDK internal: the binder proxy of its clearcut logging service; it
// logs nothing.
public final class ClearcutProxy implements ClearcutInterface {
    public final IBinder remote;

    public ClearcutProxy(IBinder remote) {
        this.remote = remote;
    }
}
