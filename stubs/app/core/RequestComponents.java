/** Stand-in for a Mobile Ads SDK internal: what a request's components share (app id, ad controller, native assets). */
package app.core;

public class RequestComponents {
    public final String appId;
    public final AdController adController;
    public final ResultHolder2 resultHolder;

    public RequestComponents(String appId, AdController adController, ResultHolder2 resultHolder) {
        this.appId = appId;
        this.adController = adController;
        this.resultHolder = resultHolder;
    }
}
