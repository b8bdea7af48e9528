// Stand-in for a Mobile Ads SDK internal: the factory of a view ad's ViewComponents from its
// seventeen providers, in the order of ViewComponents' constructor (ProviderGraph's decompiled
// name for it was AdServiceFactory, the ad service client's factory). Each get() builds new ones.
package app.core;

import java.util.concurrent.Executor;

public final class AdViewComponentsFactory implements ClientListener {
    public final Provider5[] providers;

    public AdViewComponentsFactory(Provider5 adLoader, Provider5 adRenderer, Provider5 viewability,
            Provider5 impressionTracker, Provider5 clickHandler, Provider5 executor,
            Provider5 visibilityTracker, Provider5 viewRef, Provider5 clock, Provider5 eventBus,
            Provider5 activeViewTracker, Provider5 renderConfig, Provider5 requestState,
            Provider5 mediaTracker, Provider5 sessionInfo, Provider5 layoutTracker, Provider5 callbacks) {
        this.providers = new Provider5[] {adLoader, adRenderer, viewability, impressionTracker,
                clickHandler, executor, visibilityTracker, viewRef, clock, eventBus, activeViewTracker,
                renderConfig, requestState, mediaTracker, sessionInfo, layoutTracker, callbacks};
    }

    @Override
    public Object get() {
        Provider5[] p = this.providers;
        return new ViewComponents((NodeSource) p[0].get(), (UnmodifiableSetView) p[1].get(),
                (BundleBroadcaster) p[2].get(), (Delegate2) p[3].get(), (PairCollector) p[4].get(),
                (Executor) p[5].get(), (VisibilityTracker) p[6].get(), (ConfigHolder2) p[7].get(),
                (NavigationTracker) p[8].get(), (AdWebBridge) p[9].get(),
                (ActiveViewTracker) p[10].get(), (CompositeListener) p[11].get(),
                (AdActionHandler) p[12].get(), (TaskDispatcher) p[13].get(),
                (ConfigSnapshot) p[14].get(), (Callback) p[15].get(), (TrackSource) p[16].get());
    }
}
