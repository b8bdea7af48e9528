package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectivityCheck extends InitializableComponent {
    /** The measurement host the uploads run in (its logger), under the name the upload task uses. */
    public final AppMeasurementHost environment;
    /** Where upload payloads are compressed before they are sent. */
    public final Storage storage = new Storage();

    public static final class Storage {
        public final PayloadStore fileStore = new PayloadStore();
    }

    public NetworkConnectivityCheck(AppMeasurementHost appHost) {
        super(appHost);
        this.environment = appHost;
    }

    /** Makes sure the host is ready before an upload. */
    public final void prepare() {
        environment.prepare();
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
