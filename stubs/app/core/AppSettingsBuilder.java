package app.core;

// Stand-in for a Mobile Ads SDK internal: the builder of app settings; nothing set, both maps empty.
public final class AppSettingsBuilder {
    public AdConfig adConfig;
    public ResultListener6 requestConfig;
    public ResultCallback5 timing;
    public final ArrayMap2<String, ServicePair> serviceMap = new ArrayMap2<>();
    public final ArrayMap2<String, AdView> viewMap = new ArrayMap2<>();
    public DataCallback clock;
    public ServiceCallback2 logger;
}
