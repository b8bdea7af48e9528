// Stand-in for Play services' com.google.android.gms.common.api.Api: an API's name with its client builder and
// client key, and the option and client types the code names.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {
    /**
     * Keeps nothing it is given, where Play services' Api keeps its name, builder and key.
     */
    public <C> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
    }

    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        interface HasOptions extends ApiOptions {
        }

        interface Optional extends HasOptions {
        }

        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }

    public interface AnyClient {
    }

    public interface Client extends AnyClient {
        /** Disconnects the client, giving the reason; clients here are never connected. */
        default void disconnect(String reason) {
        }
    }

    public static final class ClientKey<C> {
    }

    /** A builder overrides one of the two forms; the other is not supported. */
    public abstract static class AbstractClientBuilder<T, O> {
        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException();
        }

        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException();
        }
    }
}
