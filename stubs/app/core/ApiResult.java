package app.core;

/** Stand-in for the Mobile Ads SDK's base of a loaded ad: it keeps the services it was made with. */
public abstract class ApiResult {
    public final AdServices services;
    /** The ad call the loaded ad answers (its metadata names the adapter). */
    public PendingAdCall result;

    /** The server transaction and the ad response of the loaded ad (from its services). */
    public final AdRequest2 transaction;
    public final AdRequestInfo2 requestInfo;

    public ApiResult(AdServices services) {
        this.services = services;
        this.transaction = services == null ? null : services.requestParams;
        this.requestInfo = services == null ? null : services.responseInfo;
    }

    /** Has the ad view take its new size; the stand-in ad has no creative to resize. */
    public void scheduleResize() {
    }

    public void recycle() {
    }

    public ResponseTracker tracker;
}
