/*
 * Drives a remote banner adapter in two phases. handle() cancels by the config's request tag and
 * then starts a remote load, passing a NativeViewCallbackAdapter built around this wrapper.
 * handleWithResult() later gets the rendered view and builds a ViewGraph around it. Both phases
 * read the INTERSCROLLER_ENABLED flag and the config's interscroller bit. When both are true they
 * use the interscroller entry point and interscrollerAdapter; otherwise they use the plain load
 * and the interscrollerView field. This class reads those two public fields but never assigns
 * them. Remote failures reach callers as WrappedException3.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

public final class BannerRtbAdapterWrapper implements RequestHandler4 {
    public final Context context;

    public final AdLoaderBase adapterFactory;

    /**
     * View returned by handleWithResult() on the non-interscroller path.
     */
    public View interscrollerView;

    /**
     * Remote adapter asked for the view and an enabled bit on the interscroller path.
     */
    public RemoteStatusService interscrollerAdapter;

    public BannerRtbAdapterWrapper(Context context, AdLoaderBase adLoaderBase) {
        this.context = context;
        this.adapterFactory = adLoaderBase;
    }

    @Override
    public final void handle(AdRequest2 request, AdRequestInfo2 config,
        TaggedValue value) throws WrappedException3 {
        try {
            IResultService service = (IResultService) value.value;
            String payload = config.payload;
            // Called with the request tag on the same service before either start call below.
            service.cancel(config.requestTag);
            Flag flag = FeatureFlags.INTERSCROLLER_ENABLED;

            // The flag value is unboxed, so a missing value would throw NullPointerException here
            // rather than count as false.
            boolean enabled = (Boolean) Config2.instance.flags.get(flag);

            if (enabled && config.isInterscroller) {
                // The server parameters go to the remote side as their toString() form.
                String requestId = config.serverParams.toString();
                AdRequestParcel2 atRequestParcel = request.source.params.requestParcel;
                Context context = this.context;

            final NativeViewCallbackAdapter adapter = new NativeViewCallbackAdapter(this,value);

                ObjectWrapper2 wrapper = new ObjectWrapper2<>(context);
                ((IResultService)value.value).startOptimizeAgain(payload, requestId, atRequestParcel,
                  wrapper, adapter, (RemoteAudioCallback)value.source,
                  request.source.params.extras);
                  // Returns so that the plain startOptimize call below is not made as well.
                  return;
              }
              String requestId = config.serverParams.toString();
              AdRequestParcel2 atRequestParcel = request.source.params.requestParcel;
              Context context = this.context;

      final NativeViewCallbackAdapter adapter = new NativeViewCallbackAdapter(this,value);
      ObjectWrapper2 wrapper = new ObjectWrapper2<>(context);

              ((IResultService)value.value).startOptimize(payload, requestId, atRequestParcel,
                wrapper, adapter, (RemoteAudioCallback)value.source,
                request.source.params.extras);
        } catch (RemoteException remoteException) {
            // A remote call failure is rethrown wrapped, so callers handle a single checked type.
            throw new WrappedException3(remoteException);
        }
    }

    @Override
    public final Object handleWithResult(AdRequest2 request, AdRequestInfo2 config,
        TaggedValue value) throws WrappedException3, StatusMessage {
        View view;
        Flag flag = FeatureFlags.INTERSCROLLER_ENABLED;

        boolean enabled = (Boolean) Config2.instance.flags.get(flag);

        if (enabled && config.isInterscroller) {
            try {
                // The remote config unwraps to the adapter's view. A null view fails the request
                // before the enabled check.
                view = (View) ObjectWrapper2.unwrap(interscrollerAdapter.getConfig());
                boolean adapterEnabled = interscrollerAdapter.isEnabled();
                if (view == null) {
                    throw new WrappedException3(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                }
                // When the adapter reports enabled, ViewActionTask runs with the view and config
                // on the blocking executor, and its result replaces the view. get() blocks this
                // thread until that task finishes.
                if (adapterEnabled) {
                    LoaderFuture loaderFuture = (LoaderFuture) PendingFutures.transform(Preconditions2.immediateFuture(null),
                        new ViewActionTask(this,view,config), TaskExecutors.blockingExecutor);
                    try {
                        view = (View) loaderFuture.get();
                    } catch (InterruptedException | ExecutionException interruptedException) {
                        // Interruption or a failure inside ViewActionTask both fail the request
                        // wrapped in WrappedException3.
                        throw new WrappedException3(interruptedException);
                    }
                }
            } catch (RemoteException remoteException) {
                throw new WrappedException3(remoteException);
            }
        } else {
            view = this.interscrollerView;
        }
        AdLoaderBase adLoaderBase = this.adapterFactory;
        // value.name becomes the adapter class name. A null name falls back to the AdMob adapter
        // name inside AdapterRequest.
        AdapterRequest adapterRequest = new AdapterRequest(request, config, value.name);

        // Only the first entry of the config's layout specs sizes the view.
        ViewComponents2 v = new ViewComponents2(view, null,
            new RemoteBinderProvider(value), (SizeSpec) config.layoutSpecs.get(0));

        // The loader given to the constructor must also be a ComponentRegistry3, or this cast
        // throws ClassCastException.
        ComponentRegistry3 registry3 = ((ComponentRegistry3)adLoaderBase);

        ViewGraph viewGraph = new ViewGraph(registry3.componentModule,registry3.self,adapterRequest,v);
        ((AdViewBinder) viewGraph.summaryResolver.get()).bindView(view);
        AdListenerProxy listenerProxy = (AdListenerProxy) value.source;

        Loader load = viewGraph.getLoader();

        // The delegate is replaced under the proxy's own monitor, so other code synchronizing on
        // the proxy sees the new loader whole.
        synchronized (listenerProxy) {
            listenerProxy.delegate = load;
        }
        return viewGraph.getDao();
    }
}
