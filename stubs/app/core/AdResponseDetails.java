package app.core;

// Stand-in for the Mobile Ads SDK's response info of a loaded ad.
public final class AdResponseDetails {
    public final AdSignalsService service;

    public AdResponseDetails(AdSignalsService service) {
        this.service = service;
    }

    public static AdResponseDetails fromInfo(AdSignalsService service) {
        return service == null ? null : new AdResponseDetails(service);
    }
}
