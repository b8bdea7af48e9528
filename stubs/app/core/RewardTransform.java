/** Stand-in for the Mobile Ads SDK's last step of a rewarded ad's web view: once its template is fetched, the ad is its graph. */
package app.core;

public class RewardTransform implements ThrowingFunction {
    public final RewardedAdContext context;
    public final AdWebView adService;
    public final AdRequestInfo2 adRequest;
    public final ProviderGraph providers;

    public RewardTransform(RewardedAdContext context, AdWebView adService, AdRequestInfo2 adRequest, ProviderGraph providers) {
        this.context = context;
        this.adService = adService;
        this.adRequest = adRequest;
        this.providers = providers;
    }

    @Override
    public CallbackFuture apply(Object input) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setValue(providers);
        return future;
    }
}
