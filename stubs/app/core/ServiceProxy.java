package app.core;

import android.content.Context;

/** Stand-in for the Play services proxy of a bound service: the binder it calls and the app's context. */
public final class ServiceProxy {
    public final InterfaceBinder service;
    public final Context context;

    public ServiceProxy(InterfaceBinder service, Context context) {
        this.service = service;
        this.context = context;
    }
}
