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

    public static Object instance;

    public Object loadState;
}
