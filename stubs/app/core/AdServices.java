// Stand-in for a Mobile Ads SDK internal: the dependencies a loaded ad's presenter is built from
// (the server transaction, the ad response, and the graph's renderer, clock, logger, storage,
// identity and listener parts, whose types the decompiled graphs name differently).
package app.core;

public class AdServices extends PresenterDependencies {
    public final AdRequest2 requestParams;
    public final AdRequestInfo2 responseInfo;
    public final Object[] parts;

    public AdServices(AdRequest2 requestParams, AdRequestInfo2 responseInfo, Object renderer, Object clock,
            Object logger, Object storage, Object identity, Object listeners) {
        this.requestParams = requestParams;
        this.responseInfo = responseInfo;
        this.parts = new Object[] {renderer, clock, logger, storage, identity, listeners};
    }

    /** The SDK-wide services: the filter of blocked request ids. */
    public static final Shared instance = new Shared();

    public static final class Shared {
        public final RequestFilter requestFilter = new RequestFilter();
    }

    /** The load's state as the interstitial reads it: the server response's request id. */
    public final LoadState loadState = new LoadState();

    public static final class LoadState {
        public final ServerResponse serverResponse = new ServerResponse();
    }

    public static final class ServerResponse {
        public String adLoader;
    }
}
