// Stand-in for a Mobile Ads SDK internal: the ad service object AdServiceFactory builds from its
// config, context, executor, handler, component, options and a fresh state (its decompiled name
// was AdService, the measurement proxy interface's). It only keeps what it was built from.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;

public final class AdServiceClient {
    public final AdServiceConfig config;
    public final Context context;
    public final Executor executor;
    public final AdServiceHandler handler;
    public final AdServiceComponent component;
    public final AdServiceOptions options;
    public final AdServiceState state;

    public AdServiceClient(AdServiceConfig config, Context context, Executor executor, AdServiceHandler handler,
            AdServiceComponent component, AdServiceOptions options, AdServiceState state) {
        this.config = config;
        this.context = context;
        this.executor = executor;
        this.handler = handler;
        this.component = component;
        this.options = options;
        this.state = state;
    }
}
