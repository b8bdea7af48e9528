package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' base of API call runners: turns a remote failure into a status. */
public abstract class zai {
    /** Status code 19: the remote call failed. */
    public static Status zah(RemoteException e) {
        return new Status(19);
    }
}
