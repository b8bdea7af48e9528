package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectivityCheck extends InitializableComponent {
    public NetworkConnectivityCheck(AppMeasurementHost appHost) {
        super(appHost);
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        // getSystemService can return null, and that case reads as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.host.context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override // app.core.InitializableComponent
    public final boolean onInitialize() {
        return false;
    }
}
