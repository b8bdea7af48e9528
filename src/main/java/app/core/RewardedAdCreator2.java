/*
 * Builds a rewarded ad around a newly created web view. The view is created from the request,
 * enabled or disabled by the request flag, and shown offscreen. A provider graph is built that
 * includes a reward overlay launcher, and the launcher is given a settable future that is filled
 * with that graph once it exists. Reward messages are routed to the graph's observers, a stop
 * callback is registered on its root, and the view is bound. The returned future finishes when the
 * template fetch and RewardTransform complete on the context executor.
 */
package app.core;

import android.content.Context;
import android.view.View;

/**
 * Creates the ad web view for a rewarded ad and wires up its providers.
 */
public final class RewardedAdCreator2 implements ThrowingFunction {

    public final RewardedAdContext context;
    public final AdRequestInfo2 adRequest;
    public final AdRequest2 adConfig;
    public final PopupHelper viewBinder;

    public RewardedAdCreator2(RewardedAdContext context, AdRequestInfo2 adRequest, AdRequest2 adConfig, PopupHelper viewBinder) {
        this.context = context;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.viewBinder = viewBinder;
    }

    @Override
    public final CallbackFuture apply(Object unused) throws WebViewInitException {
        final RewardedAdContext context = this.context;
        final AdRequestInfo2 adRequest = this.adRequest;
        final AdRequest2 adConfig = this.adConfig;
        final PopupHelper viewBinder = this.viewBinder;

        final AdWebView adService = context.requestFactory.createRequest(context.requestParcel.connectionInfo, adRequest, adConfig.requestData.params);

        final boolean enabled = adRequest.enabled;
        ((AdWebView) adService).settings.setEnabled(enabled);

        viewBinder.showOffscreen(context.context, (View) adService);

        final SettableFutureWrapper settableFuture = new SettableFutureWrapper();

        final AdapterRequest request = new AdapterRequest(adConfig, adRequest, null);

        final ProviderGraph providers = new ProviderGraph(((AdComponent) context.componentFactory).config, ((AdComponent) context.componentFactory).self, request,
                new AdWrapper(
                        new RewardOverlayLauncher(context.context, context.requestFactory, context.requestParcel, context.configSource, adRequest, settableFuture,
                        adService, context.clock, context.allowSkip), adService)
        );

        // The launcher received this future before the graph existed; setting it here gives the
        // launcher the graph it belongs to.
        settableFuture.setValue(providers);

        ObserverSet observers = providers.observers();
        ((AdWebView) adService).registerHandler("/reward", new RewardCallback(observers));

        ImpressionData info = providers.getRoot();
        // The inline executor runs the stop callback on whichever thread fires the event.
        info.register(new StopCallback(adService), TaskExecutors.inlineExecutor);

        // The clock is passed only when skipping is allowed, otherwise null.
        providers.getBinder().bind(adService, true, context.allowSkip ? context.clock : null);

        providers.getBinder();
        final NativeAdInfo nativeInfo = adRequest.nativeInfo;
        // The template id and URL come from the request's native info, which must be non-null
        // here.
        return PendingFutures.transform(ViewComponents.fetchAsync(adService, nativeInfo.templateId, nativeInfo.templateUrl),
                new RewardTransform(context, adService, adRequest, providers), context.executor);
    }
}
