/** Stand-in for a Mobile Ads SDK internal: the app info an ad client is built for. */
package app.core;

public class ProviderResult {
    public final EmptyBase appInfo;

    public ProviderResult(EmptyBase appInfo) {
        this.appInfo = appInfo;
    }
}
