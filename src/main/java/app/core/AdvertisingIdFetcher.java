/*
 * Runnable that creates and starts an AdvertisingIdClient for a shared RequestContext. It does so
 * only when the context has no client yet and fetching is enabled. If Play Services is unavailable
 * or repairable, or an I/O error occurs, the client field is left null.
 */
package app.core;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdvertisingIdFetcher implements Runnable {
    public final RequestContext info;

    public AdvertisingIdFetcher(RequestContext info) {
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestContext info = this.info;
        try {
            // Because of the null check, running this again after a client is stored does not
            // create a second one.
            if (info.advertisingIdClient == null && info.shouldFetchAdvertisingId) {
                AdvertisingIdClient client = new AdvertisingIdClient(info.context);
                client.start();
                // The client is stored only after start() returns, so a client that failed to
                // start is never published.
                info.advertisingIdClient = client;
            }
        } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
            info.advertisingIdClient = null;
        }
    }
}
