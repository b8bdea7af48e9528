// Stand-in for Play services' com.google.android.gms.common.api.internal.UnregisterListenerMethod:
// removes the listener registered under a key from an API client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class UnregisterListenerMethod {
    public final ListenerHolder.ListenerKey listenerKey;

    public UnregisterListenerMethod(ListenerHolder.ListenerKey listenerKey) {
        this.listenerKey = listenerKey;
    }

    public abstract void unregisterListener(Api.AnyClient client, TaskCompletionSource<Boolean> source) throws RemoteException;
}
