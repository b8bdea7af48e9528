/*
 * Runs one remote request with the values captured at construction. A RemoteException is reported
 * through the settable future and not thrown.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class ServiceCallTask implements Runnable{
    public final AdSignalTask service;
    public final IResultService request;
    public final Bundle extras;
    public final List ids;
    public final RemoteCallbackInterface callback;
    public final SettableFutureWrapper errorHandler;

    public ServiceCallTask(AdSignalTask service, IResultService request,
                           Bundle extras, List ids,
                           RemoteCallbackInterface callback, SettableFutureWrapper errorHandler) {
        this.service = service;
        this.request = request;
        this.extras = extras;
        this.ids = ids;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdSignalTask service = this.service;
        IResultService request = this.request;
        Bundle extras = this.extras;
        List ids = this.ids;
        RemoteCallbackInterface callback = this.callback;
        SettableFutureWrapper errorHandler = this.errorHandler;
        // A null service ends the run with a NullPointerException from throw null, before any
        // request is sent.
        if (service == null) {
            throw null;
        }
        try {
            service.sendRequest(request, extras, ids, callback);
        } catch (RemoteException e) {
            // Only a RemoteException goes to the future; any other exception from sendRequest
            // propagates out of run.
            errorHandler.setException(e);
        }
    }
}
