/*
 * Handles the result of a URI request: on success it hands the URI list to the listener and then
 * may record a click for each URI; on failure it sends the listener an internal error message.
 */
package app.core;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public final class UriCallback implements ResultListener2 {

    public final AdService4 attributionManager;
    public final ResultCallback8 listener;
    public final boolean allowAll;

    public UriCallback(AdService4 attributionManager, ResultCallback8 listener, boolean allowAll) {
        this.attributionManager = attributionManager;
        this.listener = listener;
        this.allowAll = allowAll;
    }

    @Override
    public final void onSuccess(@Nonnull Object res) {
        ArrayList<Uri> uris = (ArrayList<Uri>) res;

        try {
            listener.onResults(uris);
            // Recording runs only if attribution is enabled or allowAll was set; attribution URIs
            // first get the attribution domain parameter set to "1", and other URIs are recorded
            // only when ATTRIBUTION_FLAG is on.
            if (attributionManager.enabled || allowAll) {
                for (Uri uri : uris) {
                    if (attributionManager.isAttributionUrl(uri)) {
                        uri = AdService4.appendQueryParam(uri, attributionManager.attributionDomain, "1");
                        attributionManager.clickRecorder.record(uri.toString(), null);
                    } else if ((Boolean) Config2.instance.flags.get(FeatureFlags.ATTRIBUTION_FLAG)) {
                        attributionManager.clickRecorder.record(uri.toString(), null);
                    }
                }
            }
        } catch (RemoteException e) {
            Logger5.warn("", e);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            listener.onFailure("Internal error: " + throwable.getMessage());
        } catch (RemoteException e) {
            Logger5.warn("", e);
        }
    }
}
