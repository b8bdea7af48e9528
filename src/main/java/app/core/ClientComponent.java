/*
 * Holds the module config, application context and client, and chains providers from them. The
 * client is wrapped, then combined with a provider of this component into a RequestProvider, which
 * DoubleCheck.provider wraps. getResult builds a new ClientResult from the config and this
 * component on each call.
 */
package app.core;

import android.content.Context;

public final class ClientComponent implements TaskProvider {
    public final ClientComponent self;
    public final ComponentModule config;
    public final Context context;
    public final RemoteStringCallback client;

    public final Provider5 selfProvider;

    public final Provider5 clientProvider;

    public final Provider5 providerWrapper;

    public final Provider5 resultProvider;

    public ClientComponent(ComponentModule config, Context app_context, RemoteStringCallback client) {
        super();
        this.self = this;
        this.config = config;
        this.context = app_context;
        this.client = client;
        // Lets the providers built below depend on this component itself.
        this.selfProvider = NullableHolder.of(this);;
        this.clientProvider = NullableHolder.of(client);
        this.providerWrapper = new ProviderWrapper2(this.clientProvider);
        this.resultProvider = DoubleCheck.provider(new RequestProvider(this.selfProvider, this.providerWrapper));
    }

    @Override  // app.core.TaskProvider
    public final ClientResult getResult() {
        return new ClientResult(this.config, this.self);
    }
}
