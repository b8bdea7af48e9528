package app.core;

public final class AdapterRequest extends RequestParams {
    public final AdRequest2 requestParams;

    /**
     * Session of the result held by requestParams.
     */
    public final SessionInfo2 getAdapterConfig() {
        return this.requestParams.result.session;
    }
    public final AdRequestInfo2 adConfig;

    public final String adapterClassName;

    /*
     * The same three parts under the names the view and composition graphs read: request is
     * requestParams, requestInfo adConfig, requestName, contextName (and appId, defaultValue) the adapter class name;
     * getRequestExtras() and requestOptions() are getAdapterConfig().
     */
    public final AdRequest2 request;
    public final AdRequestInfo2 requestInfo;
    public final String requestName;
    public final String contextName;
    /** The same string again, as the providers over FlagSupplier read it. */
    public final String appId;
    public final String defaultValue;

    public final SessionInfo2 getRequestExtras() {
        return getAdapterConfig();
    }

    public final SessionInfo2 requestOptions() {
        return getAdapterConfig();
    }

    /** The options the graphs read as RequestParams': getAdapterConfig(). */
    @Override
    public final Object options() {
        return getAdapterConfig();
    }

    public AdapterRequest(AdRequest2 requestParams, AdRequestInfo2 adConfig, String adapterClassName) {
        this.requestParams = requestParams;
        this.adConfig = adConfig;
        // A null adapter class name falls back to the AdMob mediation adapter.
        if (adapterClassName == null) {
            adapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
        }
        this.adapterClassName = adapterClassName;
        this.request = requestParams;
        this.requestInfo = adConfig;
        this.requestName = adapterClassName;
        this.contextName = adapterClassName;
        this.appId = adapterClassName;
        this.defaultValue = adapterClassName;
        this.spec = requestParams;
        this.target = adConfig;
        this.label = adapterClassName;
    }
}
