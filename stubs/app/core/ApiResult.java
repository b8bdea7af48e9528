package app.core;

/** Stand-in for the Mobile Ads SDK's base of a loaded ad: it keeps the services it was made with. */
public abstract class ApiResult {
    public final AdServices services;
    public AdSignalsService result;

    public ApiResult(AdServices services) {
        this.services = services;
    }

    public void recycle() {
    }

    public Object tracker;
}
