// Stand-in for a Play services internal: the callback a common service answers with a status code.
package com.google.android.gms.common.internal.service;

import android.os.RemoteException;

public abstract class zaa {
    public abstract void zab(int statusCode) throws RemoteException;
}
