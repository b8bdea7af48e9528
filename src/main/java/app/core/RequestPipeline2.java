/*
 * Serves an ad request by writing its inputs into one shared RequestState, then building a
 * renderer graph around that state and running it. handleRequest stores the parcel, the extras and
 * a ValueTriple, then wraps the state in a RenderRequestModule. It checks the listener and the
 * module with Preconditions2, builds a DaggerRenderGraph under the parent component taken from
 * config, and returns the future from loading the fetched result.
 */
package app.core;

import android.os.Bundle;

public final class RequestPipeline2 extends RequestPipelineBase {

    public final Config4 config;
    public final RequestState context;
    public final SettingsHolder4 listener;
    public final EventKeyLog factory;
    public final SignalProvider provider;

    @Override
    public final CallbackFuture handleRequest(AdRequestParcel parcel, Bundle extras, AdRequestInfo2 requestInfo, AdRequest2 adRequest) {
        context.parcel = parcel;
        context.extras = extras;
        context.valueTriple = new ValueTriple(adRequest, requestInfo, factory);

        // The signal provider is attached only while FeatureFlags.requestFlag is on.
        if ((Boolean) FlagStore.configSource.flagProvider.get(FeatureFlags.requestFlag)) {
            context.provider = provider;
        }

        // config must be a ComponentModule, and its module becomes the graph's parent.
        ParentComponent parentComponent = ((ComponentModule) config).module;
        if (context == null) {
            throw new NullPointerException();
        }
        RenderRequestModule requestModule = new RenderRequestModule(context);
        Preconditions2.checkBuilderRequirement(listener, SettingsHolder4.class);
        Preconditions2.checkBuilderRequirement(requestModule, RenderRequestModule.class);

        PlatformRenderer renderer = new DaggerRenderGraph(parentComponent, new AdapterModule(), new TaskModule(),
                new ListenerModule(), new SignalModule(), listener, requestModule, new ReportingModule(),
                null, null, null).getPlatformRenderer();

        return renderer.load(renderer.fetch());
    }

    public RequestPipeline2(Config4 config, RequestState context, SettingsHolder4 listener, EventKeyLog factory, SignalProvider provider) {
        this.config = config;
        this.context = context;
        this.listener = listener;
        this.factory = factory;
        this.provider = provider;
    }
}
