/*
 * Adapts a remote ad service to the AdClient calls: the constructor builds a component from the
 * given config with the context and key, then takes the service from its provider. Showing and
 * loading forward to that service with forwarders that wrap this client, and a RemoteException is
 * logged rather than thrown.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteServiceClient implements AdClient {
    public final long startTime;
    public final AdLoadListener listener;
    public final RemoteAdService remoteService;

    public RemoteServiceClient(long startTime, Context context, AdLoadListener listener, AdComponent config, String key) {
        this.startTime = startTime;
        this.listener = listener;
        AdServiceComponentBuilder builder = config.newBuilder();
        // A null context throws NullPointerException before the builder is built.
        if (context == null) {
            throw null;
        }
        builder.context = context;
        builder.key = key;
        this.remoteService = (RemoteAdService) builder.build()
                .serviceProvider
                .get();
    }

    @Override
    public final void showAd(AdRequestParcel2 request) {
        try {
            this.remoteService.show(request, new RewardedAdForwarder(this));
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }

    }

    @Override
    public final void loadAd() {
        try {
            this.remoteService.setEventListener(new RemoteEventForwarder(this));
            // The wrapper is set to a holder containing null, after the event listener is
            // registered.
            this.remoteService.setWrapper(new ObjectHolder<>(null));
        } catch (RemoteException e) {
            Logger5.error("#007 Could not call remote method.", e);
        }

    }

    /**
     * Nothing is released here; the remote service reference stays held.
     */
    @Override
    public final void release() {
    }
}
