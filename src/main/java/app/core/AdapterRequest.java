package app.core;

public final class AdapterRequest {
    public final AdRequest2 requestParams;

    /**
     * Session of the result held by requestParams.
     */
    public final SessionInfo2 getAdapterConfig() {
        return this.requestParams.result.session;
    }
    public final AdRequestInfo2 adConfig;

    public final String adapterClassName;

    public AdapterRequest(AdRequest2 requestParams, AdRequestInfo2 adConfig, String adapterClassName) {
        this.requestParams = requestParams;
        this.adConfig = adConfig;
        // A null adapter class name falls back to the AdMob mediation adapter.
        if (adapterClassName == null) {
            adapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
        }
        this.adapterClassName = adapterClassName;
    }
}
