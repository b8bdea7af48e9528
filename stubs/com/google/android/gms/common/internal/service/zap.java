package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

// Stand-in for Play services' telemetry logging client: it keeps its settings and connects to nothing.
public final class zap implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings clientSettings;
    public final TelemetryLoggingOptions options;

    /**
     * The connection callbacks and failure listener are dropped because this stub never connects,
     * whereas the Play services client hands them to its base client and reports to them.
     */
    public zap(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.options = options;
    }
}
