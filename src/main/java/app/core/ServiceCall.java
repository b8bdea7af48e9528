/*
 * Callable that forwards one work request to the proxy's binder and returns what execute returns.
 * It sends the API version, this app's package name, the action, the data and the extras. A
 * RemoteException from the binder propagates to whoever runs the callable.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Callable for service work requests.
 */
public final class ServiceCall implements Callable {

    public final ServiceProxy proxy;
    public final int apiVersion;
    public final String action;
    public final String data;
    public final CallbackHolder callback;
    public final Bundle extras;

    public ServiceCall(ServiceProxy proxy, int apiVersion, String action, String data, CallbackHolder callback, Bundle extras) {
        this.proxy = proxy;
        this.apiVersion = apiVersion;
        this.action = action;
        this.data = data;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public Object call() throws RemoteException {
        ServiceProxy proxy = this.proxy;
        int apiVersion = this.apiVersion;
        String action = this.action;
        String data = this.data;
        Bundle extras = this.extras;
        InterfaceBinder binder = proxy.service;
        Context context = proxy.context;
        // The package name is read from the proxy's context when call runs, not at construction.
        String packageName = context.getPackageName();
        // The fifth argument to execute is passed as null.
        return binder.execute(apiVersion, packageName, action, data, null, extras);
    }
}
