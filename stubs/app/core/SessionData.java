package app.core;

/** Stand-in for the Mobile Ads SDK's session data: the local data and the context data it combines. */
public final class SessionData {
    public final LocalData local;
    public final ContextData context;

    public SessionData(LocalData local, ContextData context) {
        this.local = local;
        this.context = context;
    }
}
