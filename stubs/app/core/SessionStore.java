package app.core;

// Stand-in for the Mobile Ads SDK's session holder: the app settings and the event snapshot it was built with.
public final class SessionStore {
    public final AppSettings settings;
    public final EventSnapshot value;

    public SessionStore(AppSettings settings, EventSnapshot value) {
        this.settings = settings;
        this.value = value;
    }
}
