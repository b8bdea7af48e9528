/*
 * Handles a list of URIs delivered by an asynchronous result. If any URI is tracked, it bumps the
 * resolver's pending counter once, then hands the list to the callback. When the resolver is
 * private or forceNotify is set, it pings each URI through the uploader. Tracked URIs get the
 * tracking parameter appended first. Untracked ones are pinged unchanged, and only when the
 * PING_UNTRACKED_URIS flag is on.
 */
package app.core;

import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

import javax.annotation.Nonnull;

public final class UriBatchProcessor implements ResultListener2 {
    public final ResultCallback8 callback;
    public final boolean forceNotify;
    public final AdService4 resolver;

    public UriBatchProcessor(AdService4 resolver, ResultCallback8 callback, boolean forceNotify) {
        this.resolver = resolver;
        this.callback = callback;
        this.forceNotify = forceNotify;
    }

    @Override
    public final void onSuccess(@Nonnull Object obj) {
        List<Uri> list = (List<Uri>) obj;
        try {
            // The break limits the increment to one per batch, however many tracked URIs the list
            // holds.
            for (Uri uri : list) {
                if (this.resolver.isTracked(uri)) {
                    this.resolver.pendingCount.getAndIncrement();
                    break;
                }
            }
            // A RemoteException thrown here skips every ping below.
            this.callback.onResults(list);
            if (this.resolver.isPrivate || this.forceNotify) {
                for (Uri uri2 : list) {
                    String uri3;
                    if (this.resolver.isTracked(uri2)) {
                        // Adds the trackingId parameter with value "1" before uploading.
                        uri3 = AdService4.appendParam(uri2, this.resolver.trackingId, "1").toString();
                        this.resolver.uploader.upload(uri3, null);
                    } else if (((Boolean) Config2.store.valueReader.read(FeatureFlags.PING_UNTRACKED_URIS)).booleanValue()) {
                        uri3 = uri2.toString();
                        this.resolver.uploader.upload(uri3, null);
                    }
                }
            }
        } catch (RemoteException e) {
            Logger5.logError("", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            // Only the message text is reported, prefixed with "Internal error: "; the throwable
            // itself is not forwarded.
            this.callback.onFailure("Internal error: " + th.getMessage());
        } catch (RemoteException e) {
            Logger5.logError("", e);
        }
    }
}
