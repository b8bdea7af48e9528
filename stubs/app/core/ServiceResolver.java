package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's ad service resolver of one ad unit: it keeps what it was built with. */
public final class ServiceResolver {
    public final String name;
    public final ServiceConfig config;
    public final Context context;
    public final StateListenerHub listeners;
    public final KeyValuePair storage;
    public final Object source;
    public final EventLogger logger;

    public ServiceResolver(String name, ServiceConfig config, Context context, StateListenerHub listeners,
            KeyValuePair storage, Object source, EventLogger logger) {
        this.name = name;
        this.config = config;
        this.context = context;
        this.listeners = listeners;
        this.storage = storage;
        this.source = source;
        this.logger = logger;
    }
}
