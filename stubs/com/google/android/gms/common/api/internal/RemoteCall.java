package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/** Stand-in for Play services' RemoteCall: one call on a connected client, completing the given task source. */
public interface RemoteCall {
    void accept(Object client, Object taskCompletionSource) throws RemoteException;
}
