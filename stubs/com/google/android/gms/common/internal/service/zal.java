package com.google.android.gms.common.internal.service;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for Play services' common service binder interface: zae asks it to answer on the callback.
public interface zal extends IInterface {
    void zae(zaa callback) throws RemoteException;
}
