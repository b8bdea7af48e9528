// Stand-in for a Mobile Ads SDK internal: the ad load context, holding the parts a load is made with.
package app.core;

public class AdLoadContext {
    public final String appId;
    public final String label;
    public final AdLoadTracker tracker;
    public final LoadOptions options;
    public final AdRequestParcel request;
    public final AdConfig config;

    public AdLoadContext(String appId, String label, AdLoadTracker tracker, LoadOptions options,
            AdRequestParcel request, AdConfig config) {
        this.appId = appId;
        this.label = label;
        this.tracker = tracker;
        this.options = options;
        this.request = request;
        this.config = config;
    }
}
