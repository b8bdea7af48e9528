package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

// Stand-in for Play services' common service client; getService hands out its zal binder interface.
public abstract class zah extends BaseGmsClient<zal> {
    public zah(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, callbacks, failedListener, null);
    }
}
