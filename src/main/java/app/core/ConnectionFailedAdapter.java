/*
 * Adapts a Google Play services OnConnectionFailedListener to the BaseGmsClient failure-listener
 * interface, so one callback object can serve both APIs.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailedAdapter implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final OnConnectionFailedListener listener;

    public ConnectionFailedAdapter(OnConnectionFailedListener onConnectionFailedListener) {
        this.listener = onConnectionFailedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Forwards the same ConnectionResult unchanged to the wrapped listener.
        this.listener.onConnectionFailed(connectionResult);
    }
}
