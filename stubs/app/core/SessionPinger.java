package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's pinger of session urls: it keeps its parts and pings nothing. */
public final class SessionPinger {
    public final Context context;
    public final Object source;
    public final ConfigCache config;
    public final Utilities2 utilities;
    public final EmptyHolder12 logger;

    public SessionPinger(Context context, Object source, ConfigCache config, Utilities2 utilities, EmptyHolder12 logger) {
        this.context = context;
        this.source = source;
        this.config = config;
        this.utilities = utilities;
        this.logger = logger;
    }
}
