package app.core;

// Stand-in for a Mobile Ads SDK internal: the signals request a session holder keeps for its caller: the
// request parcel and the calling app's uid. The callers read the parcel as both config and settings, and the
// uid under the name threadCount.
public final class EventListener2 {
    public final ConfigValue4 config;
    public final ConfigValue4 settings;
    public final int threadCount;

    public EventListener2(ConfigValue4 request, int callingUid) {
        this.config = request;
        this.settings = request;
        this.threadCount = callingUid;
    }
}
