/*
 * Client builder for the Google Play services API: it casts the generic options object to
 * TelemetryLoggingOptions and passes it, together with the context, looper, client settings and
 * callbacks, to the zap client constructor.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks,
                                        OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument must be a TelemetryLoggingOptions or null; any other type throws
        // ClassCastException here.
        TelemetryLoggingOptions telemetryLoggingOptions = (TelemetryLoggingOptions) obj;
        return new zap(context, looper, clientSettings, telemetryLoggingOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
